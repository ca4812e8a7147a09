// Stands in for the payment SDK's consent request (sent to a payment server, which is not here).
package app.strings;

import java.util.List;

import com.paypal.android.sdk.payments.PayPalService;

public final class PaymentRequest {
    public PaymentRequest(PayPalService.RequestQueue queue, String environment, String serverUrl, String clientId, String nonce, String clientMetadataId, List scopes) {
    }
}
