/*
 * A single static flag that is false until something assigns it; the class is never instantiated.
 */
package com.garravel.gpstracker.phone.services;

/** The device's network state as last seen. */
public final class NetworkReceiver {
    public static boolean connectionStatus;

    private NetworkReceiver() {
    }
}
