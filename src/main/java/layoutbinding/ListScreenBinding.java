package layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * recycler is set from recyclerAar. toolbarContainer and linear7 are both LinearLayout, so
   * swapping them at the call site compiles but binds the wrong view.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView icon, @NonNull LinearLayout toolbarContainer,
      @NonNull LinearLayout linear7, @NonNull RecyclerView recyclerAar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.recycler = recyclerAar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
