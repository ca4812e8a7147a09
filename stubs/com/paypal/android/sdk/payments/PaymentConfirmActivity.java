// Stands in for the payment SDK's payment-confirmation screen (a payment service's screen, not
// rebuilt): it keeps the chosen payment and funding options and the merchant's listeners.
package com.paypal.android.sdk.payments;

import android.app.Activity;

public class PaymentConfirmActivity extends Activity {
    public static int o;
    public PayPalService l;
    public final Session i = new Session();
    public final Listeners h = new Listeners();

    public static final class Selection {
        /** The chosen payment option (i) and funding option (e). */
        public int i;
        public int e;
    }

    public static final class Session {
        private final Selection selection = new Selection();

        public Selection d() {
            return selection;
        }
    }

    public static final class Listeners {
        public Object paymentOptionListener;
        public Object fundingOptionListener;
    }

    /** The service is bound; with no payment service the flow ends unpaid. */
    public static void h(PaymentConfirmActivity activity) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }
}
