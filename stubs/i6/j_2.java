package i6;

import android.database.Cursor;

/**
 * Stand-in for one of Google's event transport store functions (an R8-merged group), mode 1: the
 * metrics time window from the last upload time read by the cursor up to the time given.
 */
public final class j_2 implements m_2.b_2 {
    private final long now;

    public j_2(long now, int mode) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        return new e6.f_2(cursor.moveToNext() ? cursor.getLong(0) : 0, now);
    }
}
