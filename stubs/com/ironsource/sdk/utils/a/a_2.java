package com.ironsource.sdk.utils.a;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the IronSource SDK's URL opener type (an ad SDK). */
public interface a_2 {
    InputStream a(String url) throws IOException;
}
