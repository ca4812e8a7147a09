package tracking.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.util.h_2;
import app.util.k_2;
import app.util.l_2;

import r1.f_2;

import tracking.entity.UserTracking;

/** Data access for the UserTracking table. */
public final class UserTrackingDaoImpl implements UserTrackingDao {
  public final h_2 db;

  public final m1.c_2<UserTracking> insertionAdapter;

  public final m1.b_2<UserTracking> deletionAdapter;

  public final l_2 updateNameStatement;

  public final l_2 updateTrackingStatement;

  public UserTrackingDaoImpl(h_2 __db) {
    this.db = __db;
    this.insertionAdapter = new m1.c_2<UserTracking>(__db) {
      @Override
      public String b() {
        // A row that conflicts on a unique key is replaced, so inserting an existing user
        // overwrites its name, pin and flag.
        return "INSERT OR REPLACE INTO `UserTracking` (`uid`,`name`,`pin`,`isTracking`) VALUES (?,?,?,?)";
      }

      @Override
      public void d(final f_2 stmt, final UserTracking value) {
        if (value.uid == null) {
          stmt.c.bindNull(1);
        } else {
          stmt.c.bindString(1, value.uid);
        }
        if (value.name == null) {
          stmt.c.bindNull(2);
        } else {
          stmt.c.bindString(2, value.name);
        }
        if (value.pin == null) {
          stmt.c.bindNull(3);
        } else {
          stmt.c.bindString(3, value.pin);
        }
        // The flag is stored as an integer, with true as 1 and false as 0.
        final int _tmp = value.isTracking ? 1 : 0;
        stmt.c.bindLong(4, _tmp);
      }
    };
    this.deletionAdapter = new m1.b_2<UserTracking>(__db) {
      @Override
      public String b() {
        return "DELETE FROM `UserTracking` WHERE `uid` = ?";
      }

      @Override
      public void d(final f_2 stmt, final UserTracking value) {
        if (value.uid == null) {
          stmt.c.bindNull(1);
        } else {
          stmt.c.bindString(1, value.uid);
        }
      }
    };
    this.updateNameStatement = new l_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE UserTracking SET name =? WHERE uid =?";
        return _query;
      }
    };
    this.updateTrackingStatement = new l_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE UserTracking SET isTracking =? WHERE uid =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserTracking... user) {
    db.b();
    // db.l() runs only when the adapter call returns normally. db.g() runs either way, so a
    // throwing batch never reaches db.l().
    db.c();
    try {
      insertionAdapter.f(user);
      db.l();
    } finally {
      db.g();
    }
  }

  @Override
  public void delete(final UserTracking... user) {
    db.b();
    db.c();
    try {
      // Every object in the varargs goes through the same single bracket, so the whole array is
      // handled as one batch.
      deletionAdapter.e(user);
      db.l();
    } finally {
      db.g();
    }
  }

  @Override
  public void updateTracking(final String uid, final boolean isTracking) {
    db.b();
    // Bind order follows the SQL. Placeholder 1 is isTracking and placeholder 2 is uid.
    final f_2 _stmt = updateTrackingStatement.a();
    final int _tmp = isTracking ? 1 : 0;
    _stmt.c.bindLong(1, _tmp);
    int _argIndex = 2;
    if (uid == null) {
      _stmt.c.bindNull(_argIndex);
    } else {
      _stmt.c.bindString(_argIndex, uid);
    }
    db.c();
    try {
      _stmt.a();
      db.l();
    } finally {
      db.g();
      // Frees the shared statement for reuse when it is the cached one
      if (_stmt == updateTrackingStatement.c) {
        updateTrackingStatement.a.set(false);
      }
    }
  }

  @Override
  public List<UserTracking> getAll() {
    final String _sql = "SELECT * FROM UserTracking";
    final k_2 _statement = k_2.a(_sql, 0);
    db.b();
    final Cursor _cursor = o1.c_2.b(db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = o1.b_2.a(_cursor, "uid");
      final int _cursorIndexOfName = o1.b_2.a(_cursor, "name");
      final int _cursorIndexOfPin = o1.b_2.a(_cursor, "pin");
      final int _cursorIndexOfIsTracking = o1.b_2.a(_cursor, "isTracking");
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
        // Any nonzero value reads as true, not only 1.
        _tmpIsTracking = _tmp != 0;
        _item = new UserTracking(_tmpUid,_tmpName,_tmpPin,_tmpIsTracking);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
