/*
 * Keeps a ConstraintLayout root, a FrameLayout container and an overlay view, all fixed by the
 * constructor. getRoot returns the root for the caller to attach.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View spinnerOverlay;

  /**
   * progressBarOverlay is typed as plain View and stored as spinnerOverlay. The two Guideline
   * arguments share a type, so their order goes unchecked.
   */
  public LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull FrameLayout container, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull View progressBarOverlay,
      @NonNull ProgressBar spinnerKey) {
    this.rootView = rootView;
    this.container = container;
    this.spinnerOverlay = progressBarOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
