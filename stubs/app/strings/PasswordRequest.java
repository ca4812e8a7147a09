// Stands in for the payment SDK's request for a login code by SMS (sent to a payment server,
// which is not here).
package app.strings;

import com.paypal.android.sdk.payments.PayPalService;

public final class PasswordRequest {
    public PasswordRequest(PayPalService.RequestQueue queue, String environment, String serverUrl, String clientId, String clientMetadataId, String phoneKey) {
    }
}
