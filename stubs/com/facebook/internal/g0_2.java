package com.facebook.internal;

/** Stand-in for a Facebook SDK internal dialog (R8 name g0_2): only its cancel step, which does nothing here. */
public class g0_2 {
    public void cancel() {
    }
}
