package com.unity3d.services.core.webview.bridge;

/** Stand-in for a Unity Ads SDK web bridge call (an ad SDK). */
public class Invocation {
}
