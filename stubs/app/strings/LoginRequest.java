// Stands in for the payment SDK's login request (sent to a payment server, which is not here).
package app.strings;

import com.paypal.android.sdk.ep;
import com.paypal.android.sdk.payments.PayPalService;

public final class LoginRequest {
    public LoginRequest(PayPalService.RequestQueue queue, String environment, String serverUrl, String clientId, ep credentials, boolean stayLoggedIn, String responseType, boolean useCode, String scopes) {
    }

    /** The same login finished with the one-time code of an SMS. */
    public LoginRequest(PayPalService.RequestQueue queue, String environment, String serverUrl, String clientId, ep credentials, String oneTimeCode, String clientMetadataId, boolean stayLoggedIn, String responseType, boolean useCode, String scopes) {
    }
}
