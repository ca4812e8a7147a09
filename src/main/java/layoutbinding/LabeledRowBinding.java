/*
 * Wraps a LinearLayout row holding a FrameLayout container, an ImageView and a TextView. The
 * fields are final and set once, and getRoot returns the row.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabeledRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView key;

  @NonNull
  public final TextView status;

  /**
   * The icon argument is stored as key and label as status, so views must be passed in
   * icon-then-label order.
   */
  public LabeledRowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.key = icon;
    this.status = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
