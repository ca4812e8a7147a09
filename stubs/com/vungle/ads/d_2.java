package com.vungle.ads;

import android.view.View;

/** Stand-in for a Vungle SDK ad object (R8 name d_2): its impression step (e) reports nothing. */
public class d_2 {
    public static void e(d_2 ad, View view) {
    }
}
