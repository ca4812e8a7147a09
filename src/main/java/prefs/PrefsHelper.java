/*
 * Returns the named string from the "remote_fill" preferences, or an empty string when that key
 * was never stored.
 */
package prefs;

import android.content.Context;

/** Reads the values that the remote config completion stores in the "remote_fill" preferences. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE).getString(key, "");
    }
}
