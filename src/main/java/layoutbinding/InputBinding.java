/*
 * Keeps a ConstraintLayout root and its EditText input for direct access. getRoot returns the root
 * so a caller can attach it.
 */
package layoutbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText input;

  /**
   * end, icon, start and top are all TextView, so their order is not checked by the compiler.
   */
  public InputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText input,
      @NonNull TextView end, @NonNull TextView icon, @NonNull TextView start,
      @NonNull TextView top) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
