/*
 * Keeps the chosen language code in the "language" preferences and pushes it into both Locale's
 * default and a context's resource configuration. setLocale writes with apply(), which updates the
 * in-memory preferences at once, so the applyLocale call right after already reads the new code.
 */
package consent;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** The app language the user picked: stored, read back and applied to each screen. */
public final class ConsentHelper {
    private static final String PREFS = "language";
    private static final String KEY = "language_code";

    private ConsentHelper() {
    }

    /** Stores the code and applies it at once. */
    public static void setLocale(Context context, String code) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, code).apply();
        applyLocale(context);
    }

    /** The stored code, "" until one is picked. */
    public static String getLocale(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "");
    }

    /** Applies the stored language to the context's resources; nothing when none is stored. */
    public static void applyLocale(Context context) {
        String code = getLocale(context);
        // An empty code skips every step, so the device language stays in effect.
        if (code == null || code.isEmpty()) {
            return;
        }
        Locale locale = new Locale(code);
        // Also changes the JVM-wide default, so locale-dependent formatting follows the chosen
        // language, not only resource lookup.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Rewrites the configuration of this context's Resources object in place, so its later
        // string and layout lookups use the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
