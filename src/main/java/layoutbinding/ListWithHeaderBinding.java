/*
 * Holds a ConstraintLayout screen's root, a FrameLayout container and one LinearLayout exposed as
 * header, all set once by the constructor. getRoot returns the root.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListWithHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout header;

  /**
   * uplNavbar becomes header, not toolbarContainer. Both are LinearLayout, so passing them in the
   * wrong order compiles and binds the other view.
   */
  public ListWithHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull FrameLayout container, @NonNull Guideline centerGuide,
      @NonNull RecyclerView recycler, @NonNull LinearLayout toolbarContainer,
      @NonNull LinearLayout uplNavbar) {
    this.rootView = rootView;
    this.container = container;
    this.header = uplNavbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
