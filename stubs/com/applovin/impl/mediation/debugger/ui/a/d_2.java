package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.ui.d.a_2;
import com.applovin.impl.mediation.debugger.ui.d.c_2;

import java.util.List;

/** Stand-in for an AppLovin SDK mediation debugger screen (ad SDK UI): a row click does nothing. */
public class d_2 {
    public static void c(d_2 screen, List<?> items, com.applovin.impl.sdk.o_2 sdk, a_2 section, c_2 cell) {
    }
}
