/*
 * Fetches Firebase Remote Config and copies selected values into the SharePreAds store, so ad code
 * can read them synchronously. It then rebuilds UpdateFlags.flags from the stored "remote_update"
 * JSON and calls the listener. Calls run in this order: initRemoteConfig, the fetch task's
 * completion, onRemoteConfigFetched, then handleRemoteConfigResult. The listener fires whether or
 * not the fetch succeeded. On failure the preferences keep their earlier values and the flags come
 * from the last saved JSON.
 */
package com.garravel.gpstracker.phone.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.garravel.gpstracker.phone.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import remoteupdate.UpdateFlags;

public class RemoteConfig {

    public interface OnCompleteListener {
        void onComplete();
    }

    /**
     * Every key here also appears in listRemoteConfig; native_lang, inter_intro and banner_all are
     * the three left out.
     */
    public static final String[] listRemoteConfigOffCaseTestAd = {
            "open_splash",
            "inter_back",
            "inter_splash",
            "collapse_lang",
            "native_intro",
            "native_permission",
            "appopen_resume",
            "collapse_banner",
            "inter_realtime",

            "native_share_tracking",
            "native_tracking",
            "native_set_info",
            "native_home",
            "collapse_home",
            "native_item_language",

            "banner_splash",
    };

    /**
     * Each key is saved as a boolean under the same name. A key with neither a remote nor a
     * default value reads as false from Firebase and is stored as false.
     */
    private static final String[] listRemoteConfig = {
            "inter_back",
            "open_splash",
            "inter_splash",
            "native_lang",
            "collapse_lang",
            "native_intro",
            "inter_intro",
            "native_permission",
            "appopen_resume",
            "banner_all", "collapse_banner",
            "inter_realtime",
            "native_share_tracking",
            "native_tracking",
            "native_set_info",

            "native_home",
            "collapse_home",
            "native_item_language",

            "banner_splash"
    };

    private static boolean getRemoteConfigBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    /**
     * The caller's multiplication unboxes this Long.
     */
    private static Long getRemoteConfigLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    private static String getRemoteConfigString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    public static void initRemoteConfig(Context context, OnCompleteListener listener) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // The XML resource supplies defaults for any key the server does not send.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> onRemoteConfigFetched(context, listener, task));
    }

    private static void handleRemoteConfigResult(Context context, OnCompleteListener listener, Task<Boolean> task) {
        // getResult is false when fetchAndActivate activated nothing new. The copy is then skipped
        // and the values stored earlier stay.
        if (task.isSuccessful() && task.getResult()) {
            // Save all remote config boolean values to preferences
            for (String key : listRemoteConfig) {
                SharePreAds.saveBoolean(context, key, getRemoteConfigBoolean(key));
            }

            SharePreAds.saveString(context, "remote_update", getRemoteConfigString("remote_update"));
            // Save specific string and long values
            SharePreAds.setRateAdSplash(context, getRemoteConfigString("rate_aoa_inter_splash"));
            // Seconds become milliseconds: a remote 30 is stored as 30000, the unit AdsHelper
            // compares against. The collapse reload value below is stored unscaled.
            SharePreAds.saveInterval(context, "interval_between_interstitial", getRemoteConfigLong("interval_between_interstitial") * 1000);
            SharePreAds.saveInterval(context, "interval_interstitial_from_start", getRemoteConfigLong("interval_interstitial_from_start") * 1000);
            SharePreAds.saveInterval(context, "collap_reload_interval", getRemoteConfigLong("collap_reload_interval"));
        }

        // Parse the stored JSON array into a name -> apply map
        String updateJson = SharePreAds.getString(context, "remote_update");
        Map<String, Boolean> previousFlags = UpdateFlags.flags;
        HashMap<String, Boolean> flags = new HashMap<>();
        try {
            // A parse error stops the loop. Entries put before it remain, and the partial or empty
            // map still replaces the old one.
            JSONArray array = new JSONArray(updateJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                // Only a JSON boolean true counts, so a string "true" gives false. A missing name
                // or apply field throws and ends parsing. A repeated name keeps its last entry.
                flags.put(jsonObject.getString("name"),
                        jsonObject.get("apply") instanceof Boolean && jsonObject.getBoolean("apply"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("JsonUtils", "jsonToMap: Fail\n", e);
        }
        // The whole map is swapped, so names missing from the latest JSON drop out.
        UpdateFlags.flags = flags;
        listener.onComplete();
    }

    public static void onRemoteConfigFetched(Context context, OnCompleteListener listener, Task<Boolean> task) {
        handleRemoteConfigResult(context, listener, task);
    }

}
