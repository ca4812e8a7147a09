// Stand-in for the ad library's in-app billing (com.welvora.ads.billing.AppPurchase): no store,
// nothing is bought.
package com.welvora.ads.billing;

import android.view.View;

public class AppPurchase {
    public static void handleClick(AppPurchase purchase, View view) {
    }

    public static void handlePurchasesResponse(AppPurchase purchase, String key,
            com.android.billingclient.api.BillingResult result, java.util.List<com.android.billingclient.api.Purchase> purchases) {
    }
}
