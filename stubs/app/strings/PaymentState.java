// Stands in for the payment SDK's session state: the consent request, the client metadata id and
// the two-factor login info.
package app.strings;

import java.util.Map;

public final class PaymentState {
    public ConsentRequest consentRequest;
    public String clientMetadataId;
    public TwoFactorInfo twoFactorInfo;

    public static final class ConsentRequest {
        /** The consent's nonce. */
        public String c;
    }

    public static final class TwoFactorInfo {
        /** The phone numbers an SMS code can go to, by key. */
        public Map<String, String> c;
    }
}
