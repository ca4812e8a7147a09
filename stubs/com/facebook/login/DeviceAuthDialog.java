package com.facebook.login;

/** Stand-in for the Facebook SDK's device login dialog: its cancel step (R8 name d) does nothing here. */
public class DeviceAuthDialog {
    public void d() {
    }
}
