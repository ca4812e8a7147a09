/*
 * Keeps typed references to a LinearLayout screen: a container, an icon, a title, left and right
 * icons, a top row, two SwitchCompat toggles and two subtitles. All of them are final and set by
 * the constructor, and getRoot returns the root.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView firstSubtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final TextView secondSubtitle;

  /**
   * Several parameters share a type: icon, leftIcon and rightIcon are ImageView, title and both
   * subtitles are TextView, and the two switches are SwitchCompat. Argument order, not type,
   * decides which view lands in which field, so a swap within a group compiles and binds the wrong
   * view.
   */
  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout topRow, @NonNull SwitchCompat firstSwitch,
      @NonNull SwitchCompat secondSwitch, @NonNull TextView firstSubtitle,
      @NonNull TextView secondSubtitle) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topRow = topRow;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.firstSubtitle = firstSubtitle;
    this.secondSubtitle = secondSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
