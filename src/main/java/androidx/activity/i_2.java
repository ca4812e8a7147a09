/*
 * A lifecycle owner that must also supply a non-null OnBackPressedDispatcher.
 */
package androidx.activity;

import androidx.annotation.NonNull;

public interface i_2 extends androidx.lifecycle.LifecycleOwner {
    @NonNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
