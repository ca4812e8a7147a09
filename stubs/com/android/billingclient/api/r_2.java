// Stands in for Google Play Billing's listener of purchase updates (a billing service; only its
// type is used here: the stand-in receiver reports no purchase).
package com.android.billingclient.api;

public interface r_2 {
}
