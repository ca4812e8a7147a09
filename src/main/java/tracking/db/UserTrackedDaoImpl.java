/*
 * Reads and writes UserTracked rows through Room. The constructor builds one insert adapter and
 * one delete adapter, which map an entity's fields onto statement placeholders. The insert and
 * delete methods run those adapters over a whole batch inside one transaction. findByEmailUser
 * runs a parameterized select and maps each cursor row back into an entity.
 */
package tracking.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import tracking.entity.UserTracked;

/** Data access for the UserTracked table. */
public final class UserTrackedDaoImpl implements UserTrackedDao {
  /**
   * Shared by both adapters and by the query; every transaction here begins and ends on it.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<UserTracked> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<UserTracked> deletionAdapter;

  public UserTrackedDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<UserTracked>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict the new row replaces the stored one instead of failing; the
        // placeholder order here is the order bind() fills them in.
        return "INSERT OR REPLACE INTO `UserTracked` (`uid`,`email_user`,`email`,`photoUri`,`pin_code`,`phone`,`name `,`location`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserTracked value) {
        // Each null field is bound as SQL NULL and the rest as text; placeholder 1 is uid, through
        // placeholder 8 for location.
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
        if (value.email_user == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.email_user);
        }
        if (value.email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.email);
        }
        if (value.photoUri == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.photoUri);
        }
        if (value.pin_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pin_code);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        if (value.location == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.location);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserTracked>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by uid alone, so the other fields of the passed entity do not affect
        // which row is deleted.
        return "DELETE FROM `UserTracked` WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserTracked value) {
        // A null uid binds NULL, and uid = NULL is never true in SQL, so such an entity deletes
        // nothing.
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void insert(final UserTracked... user) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    database.assertNotSuspendingTransaction();
    // All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the whole batch back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(user);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final UserTracked... user) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the delete once per entity in the array.
      deletionAdapter.handleMultiple(user);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<UserTracked> findByEmailUser(final String email_user) {
    final String _sql = "SELECT * FROM usertracked WHERE email_user = ?";
    // One bind slot for the single placeholder; the query object comes from Room's pool and is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email_user);
    database.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up once per query, and an absent column throws, so every column read
      // below must exist in the table.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfEmailUser = CursorUtil.getColumnIndexOrThrow(_cursor, "email_user");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // The lookup name keeps the trailing space, matching the column name used by the insert.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name ");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // No matching row gives an empty list, never null.
      final List<UserTracked> _result = new ArrayList<UserTracked>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserTracked _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpEmail_user;
        _tmpEmail_user = _cursor.getString(_cursorIndexOfEmailUser);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPhotoUri;
        _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        final String _tmpPin_code;
        _tmpPin_code = _cursor.getString(_cursorIndexOfPinCode);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        // Constructor arguments follow the table's column order, uid first and location last.
        _item = new UserTracked(_tmpUid,_tmpEmail_user,_tmpEmail,_tmpPhotoUri,_tmpPin_code,_tmpPhone,_tmpName,_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
