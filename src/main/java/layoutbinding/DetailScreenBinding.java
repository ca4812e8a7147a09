/*
 * Inflates the activity_home layout and keeps typed references to its root LinearLayout, two
 * FrameLayout containers, an image and five row layouts. The static inflate method looks each
 * child up by ID and passes it to the constructor by position, so the argument order there must
 * match the parameter order here. getRoot then returns the inflated root for the caller to show.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garravel.gpstracker.phone.R;

public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout bodyContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * headerContainer and bodyContainer share a type, as do the five rows and uplDate, so a swapped
   * pair still compiles but binds the wrong view to a field.
   */
  public DetailScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headerContainer, @NonNull FrameLayout bodyContainer,
      @NonNull ImageView image, @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
      @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
      @NonNull LinearLayout rowFive, @NonNull LinearLayout uplDate) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.headerContainer = headerContainer;
    this.image = image;
    this.rowFive = rowFive;
    this.rowFour = rowFour;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root comes back unattached, and
    // the caller must add it to a window or parent.
    View root = inflater.inflate(R.layout.activity_home, null, false);
    // Position sets the mapping: fr_ads becomes headerContainer, fr_banner bodyContainer,
    // ivSetting image, llTrackingUser through llTrashRecover rowOne to rowFour, and rl_native
    // rowFive. Each findViewById result is cast to its parameter type, so an ID bound to another
    // view class throws ClassCastException here.
    return new DetailScreenBinding((LinearLayout) root, root.findViewById(R.id.fr_ads),
        root.findViewById(R.id.fr_banner), root.findViewById(R.id.ivSetting),
        root.findViewById(R.id.llTrackingUser), root.findViewById(R.id.llTrackingUserRealTime),
        root.findViewById(R.id.llTrackingUserShare), root.findViewById(R.id.llTrashRecover),
        root.findViewById(R.id.rl_native), root.findViewById(R.id.uplDate));
  }

}
