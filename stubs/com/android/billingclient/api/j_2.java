// Stands in for Google Play Billing's result of a query (a billing service; only its type is
// used here).
package com.android.billingclient.api;

public final class j_2 {
}
