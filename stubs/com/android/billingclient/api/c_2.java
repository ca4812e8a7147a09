// Stands in for Google Play Billing's listener of the user's billing choice (a billing service;
// only its type is used here).
package com.android.billingclient.api;

public interface c_2 {
}
