package com.applovin.exoplayer2;

import android.util.JsonReader;

import java.io.IOException;

/** Stand-in for an outlined helper of the libraries bundled with the AppLovin SDK: the next JSON name. */
public final class b0_2 {
    public static String a(JsonReader reader) throws IOException {
        return reader.nextName();
    }
}
