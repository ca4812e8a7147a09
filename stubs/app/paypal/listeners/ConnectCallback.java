// Stands in for the payment SDK's token-request callback of a payment screen (no token ever
// comes, so it keeps nothing).
package app.paypal.listeners;

import com.paypal.android.sdk.payments.PayPalFuturePaymentActivity;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PaymentActivity;

public class ConnectCallback {
    public ConnectCallback(PayPalFuturePaymentActivity activity) {
    }

    public ConnectCallback(PayPalProfileSharingActivity activity) {
    }

    public ConnectCallback(PaymentActivity activity) {
    }
}
