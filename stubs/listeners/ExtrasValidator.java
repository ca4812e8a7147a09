// Stands in for the payment SDK's check of a screen's intent extras and of the service's
// configuration.
package listeners;

import android.content.Intent;

public final class ExtrasValidator {
    private final Intent intent;
    private final Object configuration;

    public ExtrasValidator(Intent intent, Object configuration, boolean profileSharing) {
        this.intent = intent;
        this.configuration = configuration;
    }

    public boolean hasValidServiceExtras() {
        return configuration != null;
    }

    public boolean hasValidExtras() {
        return intent != null && intent.getExtras() != null;
    }
}
