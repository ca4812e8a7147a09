/*
 * Inflates the activity_language layout and keeps its ConstraintLayout root and one LinearLayout
 * as content. inflate passes four looked-up children by position, and getRoot returns the root.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garravel.gpstracker.phone.R;

public final class SimpleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  public SimpleListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull Guideline centerGuide, @NonNull RecyclerView recycler,
      @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.content = toolbarContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_language, null, false);
    // By position, btn_done goes to background as an ImageView, gl_SoundSetting1 to centerGuide,
    // recyclerView to recycler, and rl_banner to toolbarContainer, which becomes content. A view
    // of another class throws ClassCastException here.
    return new SimpleListBinding((ConstraintLayout) root, root.findViewById(R.id.btn_done),
        root.findViewById(R.id.gl_SoundSetting1), root.findViewById(R.id.recyclerView),
        root.findViewById(R.id.rl_banner));
  }

}
