package com.unity3d.services.core.network.core;

import com.google.android.gms.tasks.Task;

/** Stand-in for the Unity Ads SDK's network engine set-up (an ad SDK): its completion does nothing here. */
public class CronetInitializer {
    public static void a(CronetInitializer initializer, long startTime, Task<?> task) {
    }
}
