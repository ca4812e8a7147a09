package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in for the AppLovin SDK's mediation debugger list section. */
public class a_2 {
}
