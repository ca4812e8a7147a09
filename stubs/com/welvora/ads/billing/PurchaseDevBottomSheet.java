// Stand-in for the ad library's developer purchase sheet
// (com.welvora.ads.billing.PurchaseDevBottomSheet): nothing is bought.
package com.welvora.ads.billing;

import android.view.View;

public class PurchaseDevBottomSheet {
    public static void handleClick(PurchaseDevBottomSheet sheet, View view) {
    }
}
