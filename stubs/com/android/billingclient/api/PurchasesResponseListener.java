package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing's purchases query listener (a billing service). */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
