package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.c_2;

import java.util.concurrent.Executor;

/** Stand-in for Firebase Remote Config's client (FirebaseRemoteConfig): the active config cache and its executor. */
public class b_2 {
    public final Cache e = new Cache();
    public final Executor c;

    public b_2(Executor c) {
        this.c = c;
    }

    public static class Cache {
        public c_2 active;

        /** Stores the config as the active one. */
        public Task<c_2> d(c_2 config) {
            active = config;
            return Tasks.forResult(config);
        }
    }
}
