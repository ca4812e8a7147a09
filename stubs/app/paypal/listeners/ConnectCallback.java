// Stands in for the payment SDK's token-request callback of a payment screen: the screen that
// waits for the service's token.
package app.paypal.listeners;

import android.app.Activity;

import com.paypal.android.sdk.payments.PayPalFuturePaymentActivity;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PaymentActivity;

public class ConnectCallback {
    public final Activity activity;

    public ConnectCallback(PayPalFuturePaymentActivity activity) {
        this.activity = activity;
    }

    public ConnectCallback(PayPalProfileSharingActivity activity) {
        this.activity = activity;
    }

    public ConnectCallback(PaymentActivity activity) {
        this.activity = activity;
    }
}
