// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served). The
// server is the local map serverValues, which a test fills; fetchAndActivate() makes it the active
// config. A read takes the active value, else the default from setDefaultsAsync, else false, 0
// or the empty string.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.c_2;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public final Map<String, String> serverValues = new HashMap<>();
    private final Map<String, String> activeValues = new HashMap<>();
    private final Map<String, String> defaultValues = new HashMap<>();
    /** The activated-config store and the executor that the SDK's own activate step (i_2) uses. */
    public final Cache e = new Cache();
    public final Executor c = Runnable::run;

    public static class Cache {
        public c_2 active;

        /** Stores the config as the active one. */
        public Task<c_2> d(c_2 config) {
            active = config;
            return Tasks.forResult(config);
        }
    }

    /**
     * No FirebaseApp is needed here, unlike Remote Config, whose getInstance throws
     * IllegalStateException when the default app is not initialized.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The local server needs no fetch throttling, so the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are dropped, unlike Remote Config, which keeps the minimum fetch interval
        // and the fetch timeout for later fetches.
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML resource: a defaultsMap of entry elements, each with a key and a value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            XmlResourceParser parser = context.getResources().getXml(resourceId);
            String key = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) {
                    defaultValues.put(key, parser.nextText());
                }
            }
            parser.close();
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Completes with true when the fetched values differ from the active ones and were activated. */
    public Task<Boolean> fetchAndActivate() {
        if (activeValues.equals(serverValues)) {
            return Tasks.forResult(false);
        }
        activeValues.clear();
        activeValues.putAll(serverValues);
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        if (value == null) {
            value = defaultValues.get(key);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        // Only "true" in any case and "1" count as true here, while Remote Config also takes t,
        // yes, y and on.
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
