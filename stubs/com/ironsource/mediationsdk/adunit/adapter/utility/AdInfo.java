package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Stand-in for the IronSource SDK's ad description (an ad SDK). */
public class AdInfo {
}
