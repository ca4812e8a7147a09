package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.ui.d.a_2;

/** Stand-in for an AppLovin SDK mediation debugger screen (ad SDK UI): a row click does nothing. */
public class c_2 {
    public static void a(c_2 screen, com.applovin.impl.sdk.o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 network,
                         a_2 section, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
    }
}
