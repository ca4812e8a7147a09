// Stands in for the payment SDK's token-request callback of its profile-sharing screen: the same
// callback as app.paypal.listeners.ConnectCallback for that screen.
package listeners;

import app.paypal.listeners.ConnectCallback;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;

public final class ProfileSharingCallback extends ConnectCallback {
    public ProfileSharingCallback(PayPalProfileSharingActivity activity) {
        super(activity);
    }
}
