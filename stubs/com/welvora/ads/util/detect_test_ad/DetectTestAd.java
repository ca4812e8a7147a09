// Stand-in for the ad library's test-ad detector
// (com.welvora.ads.util.detect_test_ad.DetectTestAd). No ad is shown, so no test ad is ever seen
// and no text recognition is run.
package com.welvora.ads.util.detect_test_ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class DetectTestAd {
    private static final DetectTestAd INSTANCE = new DetectTestAd();

    public interface IOnImageToTextSuccess {
        void onImageToTextSuccess();
    }

    public static DetectTestAd getInstance() {
        return INSTANCE;
    }

    public boolean isTestAd(Context context) {
        return false;
    }

    public Bitmap getBitmapFromView(View view) {
        // Each side is at least 1 because createBitmap throws on a zero size, as for a view not
        // yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void imageToText(Bitmap bitmap, Activity activity, IOnImageToTextSuccess listener) {
        listener.onImageToTextSuccess();
    }
}
