package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for the IronSource SDK's test suite screen (an ad SDK): its container. */
public class TestSuiteActivity extends Activity {
    public FrameLayout container;
}
