/*
 * Inflates the activity_add_device layout and exposes its RelativeLayout root with typed
 * references to a header frame, two images, several LinearLayouts, a caption, a RecyclerView and a
 * nested RelativeLayout. inflate looks up each child by ID and passes them in constructor order,
 * and getRoot returns the root.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garravel.gpstracker.phone.R;

public final class MainListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TextView caption;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout topRow;

  /**
   * Five LinearLayout parameters sit among the twelve, so only their position tells bottomRow,
   * actions and topRow apart from linearLayout and linearLayout2.
   */
  public MainListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout header,
      @NonNull ImageView avatar, @NonNull ImageView badge, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout bottomRow, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout actions, @NonNull RecyclerView list, @NonNull RelativeLayout footer,
      @NonNull LinearLayout topRow, @NonNull TextView caption) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.bottomRow = bottomRow;
    this.actions = actions;
    this.caption = caption;
    this.footer = footer;
    this.header = header;
    this.list = list;
    this.topRow = topRow;
  }

  @NonNull
  public static MainListBinding inflate(@NonNull LayoutInflater inflater) {
    View v = inflater.inflate(R.layout.activity_add_device, null, false);
    // By position: fr_ads is header, ivBack avatar, ivGuide badge, llStatus bottomRow, llActions
    // actions, rvTracking list, rlAddDevice footer, llEmpty topRow and tvStatus caption. Any
    // mismatched view class throws ClassCastException here.
    return new MainListBinding((RelativeLayout) v, v.findViewById(R.id.fr_ads),
        v.findViewById(R.id.ivBack), v.findViewById(R.id.ivGuide), v.findViewById(R.id.linearLayout),
        v.findViewById(R.id.llStatus), v.findViewById(R.id.linearLayout2),
        v.findViewById(R.id.llActions), v.findViewById(R.id.rvTracking),
        v.findViewById(R.id.rlAddDevice), v.findViewById(R.id.llEmpty), v.findViewById(R.id.tvStatus));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
