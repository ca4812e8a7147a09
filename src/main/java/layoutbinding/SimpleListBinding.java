package layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SimpleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  public SimpleListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull Guideline centerGuide, @NonNull RecyclerView recycler,
      @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    // The content field is the LinearLayout passed as toolbarContainer; the names differ, so look
    // it up by this parameter.
    this.content = toolbarContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
