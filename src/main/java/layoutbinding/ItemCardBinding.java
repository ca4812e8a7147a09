/*
 * Inflates the activity_about layout and binds its ConstraintLayout root, a divider, an icon and
 * two text views to final fields. inflate looks up each child by ID and hands it to the
 * constructor by position. getRoot returns the root.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garravel.gpstracker.phone.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView handle, @NonNull ImageView icon, @NonNull LinearLayout key,
      @NonNull CardView root, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_about, null, false);
    // Arguments go by position: divider to divider, header to handle, ivBack to icon, ll_banner to
    // key, main_card to root, tvVersion to subtitle and tvVersionCode to title. Each result is
    // cast to its parameter type, so a view of another class throws ClassCastException here.
    return new ItemCardBinding((ConstraintLayout) root, root.findViewById(R.id.divider),
        root.findViewById(R.id.header), root.findViewById(R.id.ivBack),
        root.findViewById(R.id.ll_banner), root.findViewById(R.id.main_card),
        root.findViewById(R.id.tvVersion), root.findViewById(R.id.tvVersionCode));
  }

}
