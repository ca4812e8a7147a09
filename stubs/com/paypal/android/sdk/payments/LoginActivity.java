// Stands in for the payment SDK's login screen (a payment service's screen, not rebuilt): it
// keeps the login state, the credentials and the views its listeners use.
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.widget.EditText;

import app.strings.LoginViews;
import com.paypal.android.sdk.ep;

public class LoginActivity extends Activity {
    public static int u;
    public bg_2 c = bg_2.EMAIL;
    public ep j;
    /** The scopes asked for; set when the login is for an authorization code. */
    public String k;
    public boolean m;
    public int p;
    public Views q;
    public PayPalService s;

    public static final class Views {
        public EditText o;
        public LoginViews r;
        /** Switches the views between e-mail and phone login; the stand-in has no such views. */
        public void a(boolean emailMode) {
        }
    }

    /** The credentials entered for the mode. */
    public ep a(bg_2 mode) {
        return j;
    }

    /** The service is bound: the screen enters its current state. */
    public void b() {
        d(c);
    }

    public void d(bg_2 state) {
        c = state;
    }

    /** True when an authorization code is asked for rather than a token. */
    public boolean e() {
        return k != null;
    }

    public void g() {
    }

    public void h() {
    }

    /** Retries after an error dialog. */
    public static void i(LoginActivity activity) {
        activity.b();
    }
}
