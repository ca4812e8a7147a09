package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in for the AppLovin SDK's mediation debugger list adapter: its row click listener. */
public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section, c_2 cell);
    }
}
