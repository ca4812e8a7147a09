package com.facebook.internal;

/** Stand-in for the Facebook SDK's platform service client (a sign-in SDK): its completion listener type. */
public class w_2 {
    public interface b_2 {
    }
}
