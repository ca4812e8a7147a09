// Stands in for the payment SDK's profile-sharing screen (a payment service's screen, not
// rebuilt).
package com.paypal.android.sdk.payments;

import android.app.Activity;

import java.util.Date;

public class PayPalProfileSharingActivity extends Activity {
    public static int h;
    public PayPalService e;
    /** When the token request was made. */
    public Date c;

    /** A token is held; with no payment service nothing is shared. */
    public static void a(PayPalProfileSharingActivity activity) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }
}
