// Stand-in for the Play app-update library's factory: the real one needs the Play Store app (a
// host), so this hands on to the library's own FakeAppUpdateManager, one per application like the
// real factory's. No update is available unless a test sets one on it. It is compiled over the
// served class of the same name (javac writes after the AAR is unpacked into target/classes).
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public class AppUpdateManagerFactory {
    private static Context application;
    private static FakeAppUpdateManager manager;

    public static synchronized AppUpdateManager create(Context context) {
        if (application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            manager = new FakeAppUpdateManager(application);
        }
        return manager;
    }
}
