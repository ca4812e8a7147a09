/*
 * Holds a ConstraintLayout screen with a ViewPager, a FrameLayout container, a LinearLayout bottom
 * bar and two labels, all fixed at construction. getRoot returns the root.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class PagerScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  /**
   * The TextView named center is stored as leftLabel and deleteBtn as rightLabel. Because both are
   * TextView, swapping them compiles but flips the two labels, and the Guideline argument comes
   * between container and bottomBar.
   */
  public PagerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull Guideline centerGuide, @NonNull LinearLayout bottomBar,
      @NonNull TextView center, @NonNull TextView deleteBtn, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.pager = pager;
    this.leftLabel = center;
    this.rightLabel = deleteBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
