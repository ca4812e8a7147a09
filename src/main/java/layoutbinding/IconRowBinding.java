/*
 * Holds a LinearLayout row, its FrameLayout container and one ImageView, set once at construction
 * and exposed as final fields. getRoot returns the row.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView key;

  /**
   * The flag argument is stored in the field named key.
   */
  public IconRowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView flag) {
    this.rootView = rootView;
    this.container = container;
    this.key = flag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
