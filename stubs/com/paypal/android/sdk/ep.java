// Stands in for the payment SDK's login credentials: an e-mail (c) or a phone number (e), with
// the password or PIN.
package com.paypal.android.sdk;

public final class ep {
    public final String c;
    public final CharSequence e;
    public final String secret;

    public ep(String email, String password) {
        this.c = email;
        this.e = null;
        this.secret = password;
    }

    public ep(CharSequence phone, String pin) {
        this.c = null;
        this.e = phone;
        this.secret = pin;
    }

    /** True for an e-mail login. */
    public boolean c() {
        return c != null;
    }
}
