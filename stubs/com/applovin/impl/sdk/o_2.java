package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK's core instance. */
public class o_2 {
}
