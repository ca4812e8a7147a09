// Stands in for Firebase Authentication's RecaptchaActivity (a sign-in service's screen, not rebuilt).
package com.google.firebase.auth.internal;

import android.app.Activity;

public class RecaptchaActivity extends Activity {
    /** Ends the sign-in step with the given URL or error; with no sign-in service it is cancelled. */
    public void zze(String url, Exception error) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
