// Stand-in for the ad library's remote config (com.welvora.ads.util.remote_config.RemoteConfig): a
// finished fetch is reported to the listener once.
package com.welvora.ads.util.remote_config;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicBoolean;

public class RemoteConfig {
    public interface OnCompleteListener {
        void onComplete();
    }

    public static void handleFetchComplete(RemoteConfig config, Context context, Task<?> task) {
    }

    public static void handleFetchResult(AtomicBoolean done, OnCompleteListener listener, Boolean result) {
        // compareAndSet lets only the first result through; later ones are dropped.
        if (done.compareAndSet(false, true)) listener.onComplete();
    }
}
