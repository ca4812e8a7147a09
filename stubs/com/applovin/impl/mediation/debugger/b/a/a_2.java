package com.applovin.impl.mediation.debugger.b.a;

/** Stand-in for the AppLovin SDK's mediation debugger network entry. */
public class a_2 {
}
