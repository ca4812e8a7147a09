package com.android.billingclient.api;

/** Stand-in for Google Play Billing's result (a billing service). */
public class BillingResult {
}
