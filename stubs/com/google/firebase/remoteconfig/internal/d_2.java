// Stand-in for Firebase Remote Config's fetch handler (ConfigFetchHandler): its fetch status
// preferences. No Remote Config server can be had, so a fetch fails.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Map;

public class d_2 {
    public Metadata h;

    /** The stored fetch status, written under lock b. */
    public static final class Metadata {
        public SharedPreferences a;
        public final Object b = new Object();
    }

    /** A fetch response. */
    public static final class a_2 {
    }

    public Task<a_2> b(Task<?> cached, long minimumInterval, Map<String, String> headers) {
        return Tasks.forException(new IOException("no Remote Config server"));
    }
}
