package androidx.activity;

import java.util.Objects;

import compat.SdkCheck;
import androidx.core.util.Consumer;

public final class g_2
implements Consumer {
    public final OnBackPressedDispatcher a;

    public g_2(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.a = onBackPressedDispatcher;
    }

    @Override
    public final void accept(Object object) {
        // The passed enabled value is not used. The dispatcher only rechecks its callbacks, and only
        // when SdkCheck allows it.
        OnBackPressedDispatcher onBackPressedDispatcher = this.a;
        Boolean enabled = (Boolean)object;
        Objects.requireNonNull(onBackPressedDispatcher);
        if (SdkCheck.isSupported()) {
            onBackPressedDispatcher.hasEnabledCallbacks();
        }
    }
}
