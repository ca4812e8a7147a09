package com.applovin.exoplayer2;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for an R8-merged lambda group of the libraries bundled with the AppLovin SDK. v: the
 * event store function that joins the "bytes" column of every row into one array; t: the Facebook
 * SDK's error report switch callback (a sign-in SDK), which does nothing here.
 */
public final class c0_2 implements i6.m_2.b_2, com.facebook.internal.k_2.a_2 {
    public static final c0_2 v = new c0_2();
    public static final c0_2 t = new c0_2();

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            bytes.write(cursor.getBlob(0), 0, cursor.getBlob(0).length);
        }
        return bytes.toByteArray();
    }

    @Override
    public void e(boolean enabled) {
    }
}
