// Stand-in for the ad library's app-open ads on resume (com.welvora.ads.util.AppOpenManager): none
// is shown.
package com.welvora.ads.util;

import android.app.Application;

public class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void initApi(Application application) {
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }
}
