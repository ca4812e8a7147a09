/*
 * Holds a LinearLayout screen with a FrameLayout container, an icon and four SwitchCompat toggles,
 * stored in final fields by the constructor. getRoot returns the root.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class SwitchGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat fourthSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final SwitchCompat thirdSwitch;

  /**
   * The four CardView parameters share a type, and so do the four SwitchCompat ones, so only
   * argument order tells them apart. After cardView4on, the switches come last in order from first
   * to fourth, so a swap compiles and binds the wrong toggle.
   */
  public SwitchGridBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull FrameLayout container,
      @NonNull ImageView icon, @NonNull CardView cardView4on, @NonNull SwitchCompat firstSwitch,
      @NonNull SwitchCompat secondSwitch, @NonNull SwitchCompat thirdSwitch,
      @NonNull SwitchCompat fourthSwitch) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.firstSwitch = firstSwitch;
    this.fourthSwitch = fourthSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
