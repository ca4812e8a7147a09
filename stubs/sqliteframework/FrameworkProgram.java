// Stands in for androidx.sqlite's FrameworkSQLiteProgram, whose platform program is private in the
// served library: binds the arguments of a query to the platform's SQLite program.
package sqliteframework;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class FrameworkProgram implements SupportSQLiteProgram {
    public final SQLiteProgram delegate;

    public FrameworkProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override public void bindNull(int index) { delegate.bindNull(index); }

    @Override public void bindLong(int index, long value) { delegate.bindLong(index, value); }

    @Override public void bindDouble(int index, double value) { delegate.bindDouble(index, value); }

    @Override public void bindString(int index, String value) { delegate.bindString(index, value); }

    @Override public void bindBlob(int index, byte[] value) { delegate.bindBlob(index, value); }

    @Override public void clearBindings() { delegate.clearBindings(); }

    @Override public void close() { delegate.close(); }
}
