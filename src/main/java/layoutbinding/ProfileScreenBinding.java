package layoutbinding;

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

public final class ProfileScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final View banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final RecyclerView recyclerAar;

  @NonNull
  public final LinearLayout statsRow;

  @NonNull
  public final TextView title;

  /**
   * Many parameters share a type. arrow, avatar, badge and icon are ImageView; actionRow, infoRow,
   * statsRow and uplNavbar are LinearLayout; banner and divider are View. The compiler cannot
   * catch a swap within a group, so callers must follow this exact order.
   */
  public ProfileScreenBinding(@NonNull LinearLayout rootView, @NonNull View banner,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView arrow,
      @NonNull FrameLayout container, @NonNull ImageView avatar, @NonNull LinearLayout actionRow,
      @NonNull LinearLayout infoRow, @NonNull LinearLayout statsRow,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView badge,
      @NonNull LinearLayout uplNavbar, @NonNull RecyclerView recyclerAar, @NonNull TextView title,
      @NonNull View divider, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.actionRow = actionRow;
    this.arrow = arrow;
    this.avatar = avatar;
    this.badge = badge;
    this.banner = banner;
    this.container = container;
    this.divider = divider;
    this.icon = icon;
    this.infoRow = infoRow;
    this.recyclerAar = recyclerAar;
    this.statsRow = statsRow;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
