package androidx.activity;

import java.util.Objects;

import compat.SdkCheck;
import util.ValueConsumer;

public final class g_2
implements ValueConsumer {
    public final OnBackPressedDispatcher a;

    public g_2(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.a = onBackPressedDispatcher;
    }

    @Override
    public final void accept(Object object) {
        // The passed enabled value is not used. The dispatcher is only told to run c(), and only
        // when SdkCheck allows it.
        OnBackPressedDispatcher onBackPressedDispatcher = this.a;
        Boolean enabled = (Boolean)object;
        Objects.requireNonNull(onBackPressedDispatcher);
        if (SdkCheck.isSupported()) {
            onBackPressedDispatcher.c();
        }
    }
}
