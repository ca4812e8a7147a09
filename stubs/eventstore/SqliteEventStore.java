package eventstore;

import android.database.Cursor;

/** Stand-in for Google's event transport event store under its other name: see i6.m_2. */
public final class SqliteEventStore {
    public static final y5.b_2 ENCODING = i6.m_2.h;

    public interface Function extends i6.m_2.b_2 {
    }

    public static Object tryWithCursor(Cursor cursor, i6.m_2.b_2 function) {
        return i6.m_2.m(cursor, function);
    }
}
