// Stands in for the payment SDK's PaymentActivity screen (a payment service's screen, not rebuilt).
package com.paypal.android.sdk.payments;

import android.app.Activity;

public class PaymentActivity extends Activity {
    public static int h;
    public PayPalService e;

    /** The service is bound; with no payment service the flow ends unpaid. */
    public static void b(PaymentActivity activity) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }
}
