// Stands in for the payment SDK's locale source: the device's current locale.
package app.strings;

import java.util.Locale;

public final class LocaleProvider {
    private static final LocaleProvider INSTANCE = new LocaleProvider();

    public static final class CurrentLocale {
        /** The country code, e.g. "BR". */
        public final String c;

        CurrentLocale(Locale locale) {
            this.c = locale.getCountry();
        }
    }

    public static LocaleProvider getInstance() {
        return INSTANCE;
    }

    public CurrentLocale getCurrentLocale() {
        return new CurrentLocale(Locale.getDefault());
    }
}
