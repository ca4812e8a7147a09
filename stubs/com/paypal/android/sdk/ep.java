// Stands in for the payment SDK's login credentials: an e-mail (c) or a phone number (e); the
// password or PIN is not kept, as no server checks it.
package com.paypal.android.sdk;

public final class ep {
    public final String c;
    public final CharSequence e;

    public ep(String email, String password) {
        this.c = email;
        this.e = null;
    }

    public ep(CharSequence phone, String pin) {
        this.c = null;
        this.e = phone;
    }

    /** True for an e-mail login. */
    public boolean c() {
        return c != null;
    }
}
