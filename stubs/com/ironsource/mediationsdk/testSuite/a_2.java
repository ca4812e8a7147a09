package com.ironsource.mediationsdk.testSuite;

import android.view.View;
import android.widget.RelativeLayout;

/** Stand-in for the IronSource SDK's test suite views (an ad SDK). */
public class a_2 {
    public RelativeLayout c;
    public View d;
}
