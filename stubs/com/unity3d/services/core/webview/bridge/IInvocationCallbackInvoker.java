package com.unity3d.services.core.webview.bridge;

/** Stand-in for the Unity Ads SDK's web bridge callback invoker (an ad SDK). */
public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
