package com.facebook.internal;

/** Stand-in for the Facebook SDK's fetched app settings (a sign-in SDK): the app events switch. */
public class m_2 {
    public boolean h;
}
