/*
 * Reads and writes UserTracking rows through Room. The constructor prepares insert and delete
 * adapters plus two reusable UPDATE statements. Each write method binds its values and runs inside
 * its own transaction. Both getters build a query and hand it to the private query helper, which
 * maps cursor rows to entities.
 */
package tracking.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import tracking.entity.UserTracking;

/** Data access for the UserTracking table. */
public final class UserTrackingDaoImpl implements UserTrackingDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<UserTracking> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<UserTracking> deletionAdapter;

  /**
   * Both shared statements are reused across calls instead of being built anew each time; every
   * acquire below is paired with a release.
   */
  public final SharedSQLiteStatement updateNameStatement;

  public final SharedSQLiteStatement updateTrackingStatement;

  public UserTrackingDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<UserTracking>(__db) {
      @Override
      public String createQuery() {
        // Conflicting inserts replace the stored row; placeholders follow the column list, so
        // bind() fills uid, name, pin and isTracking in that order.
        return "INSERT OR REPLACE INTO `UserTracking` (`uid`,`name`,`pin`,`isTracking`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserTracking value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.pin == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pin);
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp = value.isTracking ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserTracking>(__db) {
      @Override
      public String createQuery() {
        // Matches on uid only; an entity with a null uid binds NULL, which equals no row, so it
        // deletes nothing.
        return "DELETE FROM `UserTracking` WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserTracking value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
      }
    };
    this.updateNameStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserTracking SET name =? WHERE uid =?";
        return _query;
      }
    };
    this.updateTrackingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag and placeholder 2 the uid, the order updateTracking binds
        // them.
        final String _query = "UPDATE UserTracking SET isTracking =? WHERE uid =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserTracking... user) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // setTransactionSuccessful() runs only when the adapter call returns normally. endTransaction()
    // runs either way, so a throwing batch never reaches setTransactionSuccessful().
    database.beginTransaction();
    try {
      insertionAdapter.insert(user);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final UserTracking... user) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Issues the delete once per entity, all within the one transaction.
      deletionAdapter.handleMultiple(user);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateTracking(final String uid, final boolean isTracking) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateTrackingStatement.acquire();
    // Example: updateTracking("abc", true) binds 1 and then "abc", setting isTracking to 1 on the
    // row whose uid is abc.
    final int _tmp = isTracking ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    int _argIndex = 2;
    // A null uid binds NULL, so the WHERE clause matches no row and nothing changes.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      // The count of changed rows is not returned to the caller, and zero matches is not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Frees the shared statement for reuse when it is the cached one
      updateTrackingStatement.release(_stmt);
    }
  }

  @Override
  public void updateName(final String uid, final String name) {
    database.assertNotSuspendingTransaction();
    // Placeholder 1 is name and placeholder 2 is uid.
    final SupportSQLiteStatement _stmt = updateNameStatement.acquire();
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    if (uid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Returns the shared statement even when the update threw.
      updateNameStatement.release(_stmt);
    }
  }

  @Override
  public List<UserTracking> getAll() {
    final String _sql = "SELECT * FROM UserTracking";
    // No placeholders, so no bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both getters pass their acquired query to the helper, which releases it.
    return query(_statement);
  }

  @Override
  public List<UserTracking> getAllTracking(final boolean isTracking) {
    final String _sql = "SELECT * FROM UserTracking WHERE isTracking = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final int _tmp = isTracking ? 1 : 0;
    // getAllTracking(true) binds 1 and returns only rows stored with isTracking 1.
    _statement.bindLong(1, _tmp);
    return query(_statement);
  }

  /** Runs the query and reads every row it returns; releases the query. */
  private List<UserTracking> query(final RoomSQLiteQuery _statement) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved once per query; a missing column throws before any row is
      // read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfIsTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "isTracking");
      // With no rows the result is an empty list rather than null.
      final List<UserTracking> _result = new ArrayList<UserTracking>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserTracking _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPin;
        _tmpPin = _cursor.getString(_cursorIndexOfPin);
        final boolean _tmpIsTracking;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTracking);
        // Any nonzero stored value reads as true; for example 1 gives true and 0 gives false.
        _tmpIsTracking = _tmp != 0;
        _item = new UserTracking(_tmpUid,_tmpName,_tmpPin,_tmpIsTracking);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor and the pooled query are never left open.
      _cursor.close();
      _statement.release();
    }
  }
}
