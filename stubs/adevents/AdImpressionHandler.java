// Stand-in for the Vungle SDK's impression handler: no ad network here, nothing is reported.
package adevents;

import android.view.View;

import com.vungle.ads.c_2;

public class AdImpressionHandler {
    public static void handleImpression(c_2 ad, View view) {
    }
}
