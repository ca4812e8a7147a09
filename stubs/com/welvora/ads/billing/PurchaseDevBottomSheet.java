package com.welvora.ads.billing;

import android.view.View;

/** Stand-in for the ad library's developer purchase sheet (com.welvora.ads.billing.PurchaseDevBottomSheet): nothing is bought. */
public class PurchaseDevBottomSheet {
    public static void handleClick(PurchaseDevBottomSheet sheet, View view) {
    }
}
