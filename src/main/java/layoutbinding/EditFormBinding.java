/*
 * Keeps final references to a form laid out in a LinearLayout: a FrameLayout container, two
 * EditText fields and two images. getRoot returns the root.
 */
package layoutbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText firstField;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText secondField;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Fields take their values from differently named parameters: lruIdEt becomes firstField,
   * ilpIdEt secondField and imageUpOne thumbnail. Both EditTexts share a type, so swapping them
   * compiles without error.
   */
  public EditFormBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView image, @NonNull CardView box, @NonNull EditText lruIdEt,
      @NonNull EditText ilpIdEt, @NonNull LinearLayout getAttBtn,
      @NonNull ImageView imageUpOne, @NonNull LinearLayout deleteBtn) {
    this.rootView = rootView;
    this.container = container;
    this.firstField = lruIdEt;
    this.image = image;
    this.secondField = ilpIdEt;
    this.thumbnail = imageUpOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
