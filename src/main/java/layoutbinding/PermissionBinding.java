/*
 * Holds the root LinearLayout of the permission screen and five child views, all passed in already
 * found, and returns the root from getRoot.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgArrowNext;

  @NonNull
  public final ImageView ivSelectStoragePermission;

  @NonNull
  public final ImageView ivSetStoragePermission;

  @NonNull
  public final TextView tvContinue;

  /**
   * Stores the references exactly as given and looks nothing up, so every view passed must come
   * from the same inflated layout as rootView.
   */
  public PermissionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView imgArrowNext, @NonNull ImageView ivSelectStoragePermission,
      @NonNull ImageView ivSetStoragePermission, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.imgArrowNext = imgArrowNext;
    this.ivSelectStoragePermission = ivSelectStoragePermission;
    this.ivSetStoragePermission = ivSetStoragePermission;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
