// Stands in for the payment SDK's PayPalFuturePaymentActivity screen (a payment service's screen, not rebuilt).
package com.paypal.android.sdk.payments;

import android.app.Activity;

public class PayPalFuturePaymentActivity extends Activity {
    public static int h;
    public PayPalService e;

    /** The service is bound; with no payment service the flow ends unpaid. */
    public static void b(PayPalFuturePaymentActivity activity) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }
}
