package com.vungle.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for a Vungle SDK image step (an ad SDK): shows the bitmap in the view. */
public final class d_2$c {
    public static void a(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
