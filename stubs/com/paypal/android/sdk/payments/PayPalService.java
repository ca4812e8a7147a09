// Stands in for the payment SDK's service (a payment service, not rebuilt). It runs in the SDK's
// no-network environment: requests go nowhere and are never answered, tracking goes nowhere and it
// never holds a token, so nothing gets paid or authorized.
package com.paypal.android.sdk.payments;

import app.paypal.listeners.ConnectCallback;
import app.paypal.listeners.PendingAction;
import app.strings.PaymentState;
import com.paypal.android.sdk.l_2;

public final class PayPalService {
    public final PaymentState d = new PaymentState();
    public final RequestQueue k = new RequestQueue();
    public final Config e = new Config();

    public static final class RequestQueue {
        public void b(Object request) {
        }

        /** The server's address; the no-network environment has none. */
        public String c() {
            return null;
        }
    }

    /** The merchant's configuration: its client id. */
    public static final class Config {
        public String l;
    }

    /** The environment name. */
    public String b() {
        return "mock";
    }

    public void d(l_2 event) {
    }

    public void e(l_2 event, boolean flag) {
    }

    public void q() {
    }

    /** True when the service is ready, so the caller runs the step itself; this one always is. */
    public boolean h(PendingAction action) {
        return true;
    }

    /** Asks for a token for the callback's screen; with no server the reply never comes. */
    public void g(ConnectCallback callback, boolean refresh) {
        k.b(callback);
    }

    /** True while a valid token is held. */
    public boolean o() {
        return false;
    }
}
