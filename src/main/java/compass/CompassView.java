/*
 * Shows a north-pointing image rotated to the map bearing and fades it out once the bearing is
 * back near north. In updateBearing, an off-north bearing shows and rotates the view and, while
 * tracking, reports a camera move; a near-north bearing posts this view to run 500 ms later. There
 * run checks the bearing again, clears tracking, reports that the camera is idle and fades the
 * view out over 500 ms. A tracked move and a delayed run both cast listener to p_2, so it must be
 * one by then.
 */
package compass;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.mapbox.mapboxsdk.maps.p_2;
import com.mapbox.mapboxsdk.maps.u_2;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Custom Android View that displays an image indicating the direction of North.
 * <p>
 * This class uses the view animation framework to fade the compass out.
 * </p>
 */
public final class CompassView extends ImageView implements Runnable {

  //
  // Instance members
  //
  public u_2.f_2 listener;
  public float bearing = 0;
  public boolean autoHide = true;
  public boolean tracking = false;
  public ViewPropertyAnimatorCompat animator;

  //
  // Constructors
  //
  public CompassView(@NonNull Context context) {
    super(context);
    // Starts disabled, so the view stays invisible with alpha 0 until it is enabled.
    setEnabled(false);
    float density = context.getResources().getDisplayMetrics().density;
    // 48 by 48 density-independent pixels, e.g. 96 px at density 2.
    setLayoutParams(new ViewGroup.LayoutParams((int) (48 * density), (int) (48 * density)));
  }

  //
  // Superclass overrides
  //

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);

    // Enabling while near north keeps the view hidden; the first off-north bearing then shows it.
    if (enabled && !isNorthAligned()) {
      cancelAnimation();
      setAlpha(1.0f);
      setVisibility(View.VISIBLE);
      updateBearing(bearing);
    } else {
      cancelAnimation();
      setAlpha(0.0f);
      setVisibility(View.INVISIBLE);
    }
  }

  public boolean isNorthAligned() {
    // With autoHide off this is never true, so the compass never hides. Bearings of 359.5 and 0.5
    // count as north, while 2 does not.
    return (autoHide && ((Math.abs(bearing) >= 359) || (Math.abs(bearing) <= 1)));
  }

  public void cancelAnimation() {
    if (animator != null) {
      animator.cancel();
    }
    animator = null;
  }

  public void updateBearing(double bearing) {
    this.bearing = (float) bearing;
    if (!isEnabled()) {
      return;
    }

    if (isNorthAligned()) {
      // The fade is scheduled only while the view is showing and no fade is in progress.
      if (getVisibility() != INVISIBLE && animator == null) {
        postDelayed(this, 500);
      }
    } else {
      cancelAnimation();
      setAlpha(1.0f);
      setVisibility(View.VISIBLE);
      if (tracking) {
        ((p_2) listener).a.onCameraMove();
      }

      // Rotate compass
      setRotation(this.bearing);
    }
  }

  public Drawable getCompassImage() {
    return getDrawable();
  }

  public void setCompassImage(Drawable compassImage) {
    setImageDrawable(compassImage);
  }

  //
  // Runnable
  //

  @Override
  public void run() {
    // Checked again because the bearing may have moved off north during the delay.
    if (isNorthAligned()) {
      final p_2 sensorListener = (p_2) listener;
      CompassView compassView = sensorListener.b.m;
      if (compassView != null) {
        compassView.tracking = false;
      }
      sensorListener.a.onCameraIdle();

      // Fades compass out
      cancelAnimation();
      // The hardware layer is kept only for the fade; the end listener resets it and hides the
      // view.
      setLayerType(View.LAYER_TYPE_HARDWARE, null);
      ViewPropertyAnimatorCompat fadeOut = ViewCompat.animate(this);
      fadeOut.alpha(0.0f);
      fadeOut.setDuration(500);
      animator = fadeOut;
      ViewPropertyAnimatorListenerAdapter endListener = new ViewPropertyAnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(View view) {
          CompassView.this.setLayerType(View.LAYER_TYPE_NONE, null);
          CompassView.this.setVisibility(View.INVISIBLE);
          CompassView.this.cancelAnimation();
        }
      };
      fadeOut.setListener(endListener);
    }
  }
}
