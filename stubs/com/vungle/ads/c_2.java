package com.vungle.ads;

/** Stand-in for a Vungle SDK ad object (R8 name c_2): no ad network here. */
public class c_2 {
}
