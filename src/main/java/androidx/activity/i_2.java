package androidx.activity;

import androidx.annotation.NonNull;

public interface i_2 extends androidx.lifecycle.n_2 {
    /**
     * Must not return null.
     */
    @NonNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
