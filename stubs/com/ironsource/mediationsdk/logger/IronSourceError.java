package com.ironsource.mediationsdk.logger;

/** Stand-in for the IronSource SDK's error (an ad SDK). */
public class IronSourceError {
}
