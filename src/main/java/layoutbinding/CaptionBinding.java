/*
 * Holds direct references to a ConstraintLayout root and the one TextView inside it, so callers
 * reach that view without a lookup. getRoot returns the root for display.
 */
package layoutbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CaptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView upTitle;

  public CaptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView upTitle) {
    this.rootView = rootView;
    this.upTitle = upTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
