package com.android.billingclient.api;

/** Stand-in for a Google Play Billing purchase (a billing service). */
public class Purchase {
}
