/*
 * Inflates the activity_realtime_tracking layout and passes the root plus fifteen looked-up
 * children to a constructor that fills final fields with image views, layouts, a FrameLayout, a
 * RecyclerView, plain views and a TextView. Unlike the inflate methods that call findViewById
 * directly, every lookup here goes through find, which fails at once and names the resource when a
 * required ID is absent. getRoot returns the LinearLayout root for the caller to attach.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garravel.gpstracker.phone.R;

public final class ProfileScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddUser;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final View banner;

  @NonNull
  public final FrameLayout frBottomSheet;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView viewMap;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final LinearLayout llShareCode;

  @NonNull
  public final TextView tvNumberFriend;

  /**
   * Many parameters share a type. fab, ivBack, navigation and viewMap are ImageView; llAddUser,
   * llBanner, llShareCode and uplNavbar are LinearLayout; banner and divider are View. The compiler cannot
   * catch a swap within a group, so callers must follow this exact order.
   */
  public ProfileScreenBinding(@NonNull LinearLayout rootView, @NonNull View banner,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView fab,
      @NonNull FrameLayout frBottomSheet, @NonNull ImageView ivBack, @NonNull LinearLayout llAddUser,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llShareCode,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView navigation,
      @NonNull LinearLayout uplNavbar, @NonNull RecyclerView rvFriends, @NonNull TextView tvNumberFriend,
      @NonNull View divider, @NonNull ImageView viewMap) {
    this.rootView = rootView;
    this.llAddUser = llAddUser;
    this.fab = fab;
    this.ivBack = ivBack;
    this.navigation = navigation;
    this.banner = banner;
    this.frBottomSheet = frBottomSheet;
    this.divider = divider;
    this.viewMap = viewMap;
    this.llBanner = llBanner;
    this.rvFriends = rvFriends;
    this.llShareCode = llShareCode;
    this.tvNumberFriend = tvNumberFriend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not applied against any parent, so the
    // caller must attach the returned view.
    View root = inflater.inflate(R.layout.activity_realtime_tracking, null, false);
    // Argument order follows the constructor: mapFragment fills fragmentContainer and uplNavbar
    // its own slot, and each other ID matches its field name. The first lookup that fails stops
    // construction with a NullPointerException, so no partly filled binding is returned.
    return new ProfileScreenBinding((LinearLayout) root, find(root, R.id.banner),
        find(root, R.id.constraintLayout), find(root, R.id.fab), find(root, R.id.fr_bottom_sheet),
        find(root, R.id.ivBack), find(root, R.id.llAddUser), find(root, R.id.llBanner),
        find(root, R.id.llShareCode), find(root, R.id.mapFragment), find(root, R.id.navigation),
        find(root, R.id.uplNavbar), find(root, R.id.rvFriends), find(root, R.id.tvNumberFriend),
        find(root, R.id.divider), find(root, R.id.viewMap));
  }

  /**
   * T is inferred from the constructor parameter at each call, so the cast in inflate throws
   * ClassCastException when the found view has another class.
   */
  private static <T extends View> T find(View root, int id) {
    // findChildViewById returns null when no view has this ID, which the check below turns into an
    // exception.
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // getResourceName turns the int ID into its readable resource name for the message, and it
      // throws Resources.NotFoundException if the ID itself is unknown.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

}
