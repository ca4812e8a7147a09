package i6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Supplier;

/**
 * Stand-in for Google's event transport event store (SQLiteEventStore): the tables of events,
 * payload chunks, metadata, transport contexts and dropped-event counts in the database it is given.
 * The merged lambda classes (com.applovin.exoplayer2.a.i_2, j_2) do the reads and writes.
 */
public class m_2 implements j6.b_2 {
    /** The encoding of payloads stored without one. */
    public static final y5.b_2 h = new y5.b_2("proto");

    /** Size limits of the store. */
    public final e_2 f;
    /** Clock of the metrics time window. */
    public final Clock d;
    /** Package name reported with the metrics. */
    public final Supplier<String> g;
    private final SQLiteDatabase db;

    public interface b_2 {
        Object apply(Object input);
    }

    public interface Clock {
        long a();
    }

    public m_2(SQLiteDatabase db, e_2 config, Clock clock, Supplier<String> packageName) {
        this.db = db;
        this.f = config;
        this.d = clock;
        this.g = packageName;
        db.setForeignKeyConstraintsEnabled(true);
        // Tables are made here at construction with no schema version or migration, unlike the
        // library's schema manager.
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,"
                + " inline BOOLEAN NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_payloads (sequence_num INTEGER NOT NULL,"
                + " event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, bytes BLOB NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY,"
                + " event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        if (android.database.DatabaseUtils.queryNumEntries(db, "global_log_event_state") == 0) {
            db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.a()});
        }
    }

    public SQLiteDatabase f() {
        return db;
    }

    /** Applies the function to the cursor and closes it. */
    public static Object m(Cursor cursor, b_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of the stored transport context with this backend and priority, or null. */
    public Long g(SQLiteDatabase database, b6.r_2 context) {
        // Extras are not matched, so contexts that differ only in extras share a row id; the
        // library's store also compares extras.
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.b(), String.valueOf(l6.a_2.a(context.d()))}, null, null, null);
        return (Long) m(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    /** Adds count dropped events of a log source for a reason. */
    public void d(long count, e6.c_2.a_2 reason, String logSource) {
        Object[] key = {logSource, reason.ordinal()};
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                + " WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.ordinal()});
    }

    /** Stores an event of a transport context (the event row, its chunks and metadata). */
    public void X(b6.r_2 context, b6.n_2 event) {
        a(() -> new com.applovin.exoplayer2.a.i_2(this, event, context).apply(db));
    }

    /** Runs the section in one transaction. */
    @Override
    public Object a(j6.b_2.a_2 section) {
        // beginTransaction is tried once here, where the library's store retries a locked database
        // until its lock timeout.
        db.beginTransaction();
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
