// Stands in for the payment SDK's two-factor login views: the chosen phone number's text.
package app.strings;

import android.widget.TextView;

public final class LoginViews {
    public TextView selectedPhoneText;
}
