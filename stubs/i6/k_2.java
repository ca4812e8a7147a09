package i6;

import android.database.Cursor;

/**
 * Stand-in for one of Google's event transport store functions (an R8-merged group): records rows
 * of (count, transport name) as dropped events, mode 0 as too old, mode 2 as past the retry limit.
 */
public final class k_2 implements m_2.b_2 {
    private final m_2 store;
    private final int mode;

    public k_2(m_2 store, int mode) {
        this.store = store;
        this.mode = mode;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        e6.c_2.a_2 reason = mode == 0 ? e6.c_2.a_2.MESSAGE_TOO_OLD : e6.c_2.a_2.MAX_RETRIES_REACHED;
        while (cursor.moveToNext()) {
            store.d(cursor.getInt(0), reason, cursor.getString(1));
        }
        return null;
    }
}
