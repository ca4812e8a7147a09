package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class h_2 implements OnBackInvokedCallback {
    public final Object b;
    public final int a;

    public h_2(Runnable r, int type) {
        this.a = type;
        this.b = r;
    }

    public h_2(Function0 handler) {
        this.a = 2;
        b = handler;
    }

    @Override
    public final void onBackInvoked() {
        switch (a) {
            // Types 0 and 1 must hold a Runnable. Any other type is cast to Function0, which the
            // second constructor sets up as type 2.
            case 0, 1 -> ((Runnable) b).run();
            default -> ((Function0) b).invoke();
        }
    }
}
