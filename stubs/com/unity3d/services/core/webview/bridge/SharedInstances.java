package com.unity3d.services.core.webview.bridge;

/** Stand-in for the Unity Ads SDK's web bridge (an ad SDK): a call's callback goes nowhere. */
public final class SharedInstances {
    public static void a(Invocation invocation) {
    }
}
