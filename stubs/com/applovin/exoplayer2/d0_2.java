package com.applovin.exoplayer2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an R8-merged lambda group of the libraries bundled with the AppLovin SDK. s: the
 * event store function that reads transport contexts (id, backend, priority, extras); q: the
 * Facebook SDK's ANR report switch callback (a sign-in SDK), which does nothing here.
 */
public final class d0_2 implements eventstore.SqliteEventStore.Function, com.facebook.internal.k_2.a_2 {
    public static final d0_2 s = new d0_2();
    public static final d0_2 q = new d0_2();

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<b6.r_2> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Reads extras as a blob; the library reads column 3 as text and Base64-decodes it.
            contexts.add(new b6.r_2(cursor.getString(1), cursor.getBlob(3), y5.d_2.values()[cursor.getInt(2)]));
        }
        return contexts;
    }

    @Override
    public void e(boolean enabled) {
    }
}
