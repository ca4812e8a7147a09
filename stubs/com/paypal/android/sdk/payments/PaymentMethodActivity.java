// Stands in for the payment SDK's PaymentMethodActivity screen (a payment service's screen, not rebuilt).
package com.paypal.android.sdk.payments;

import android.app.Activity;

public class PaymentMethodActivity extends Activity {
    public static int m;
    public PayPalService j;

    /** The service is bound; with no payment service the flow ends unpaid. */
    public static void c(PaymentMethodActivity activity) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }
}
