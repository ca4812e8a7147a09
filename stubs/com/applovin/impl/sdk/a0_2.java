package com.applovin.impl.sdk;

/** Stand-in for an AppLovin SDK task (an ad SDK): it does nothing here. */
public final class a0_2 {
    public static final Runnable f = () -> {
    };
}
