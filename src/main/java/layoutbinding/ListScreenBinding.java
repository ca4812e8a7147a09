/*
 * Inflates the activity_history layout and keeps its ConstraintLayout root, a background view, an
 * icon, a RecyclerView and a LinearLayout toolbar container. inflate finds every child by ID and
 * passes it by position to the constructor, and getRoot returns the root for display.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garravel.gpstracker.phone.R;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * The RecyclerView passed as recyclerAar is stored as recycler.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView icon, @NonNull LinearLayout toolbarContainer,
      @NonNull LinearLayout linear7, @NonNull RecyclerView recyclerAar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.recycler = recyclerAar;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not applied against any parent, so the
    // caller must attach the returned root itself.
    View v = inflater.inflate(R.layout.activity_history, null, false);
    // Position sets the mapping: bgHeader to background, imgBack to icon, layoutBanner to
    // toolbarContainer, then linear7, recyclerView and toolbar. A view of another class throws
    // ClassCastException at the cast to its parameter type.
    return new ListScreenBinding((ConstraintLayout) v, v.findViewById(R.id.bgHeader),
        v.findViewById(R.id.imgBack), v.findViewById(R.id.layoutBanner), v.findViewById(R.id.linear7),
        v.findViewById(R.id.recyclerView), v.findViewById(R.id.toolbar));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
