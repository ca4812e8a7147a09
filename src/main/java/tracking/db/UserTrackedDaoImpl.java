package tracking.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.h_2;
import app.util.k_2;

import r1.f_2;

import tracking.entity.UserTracked;

/** Data access for the UserTracked table. */
public final class UserTrackedDaoImpl implements UserTrackedDao {
  public final h_2 db;

  public final m1.c_2<UserTracked> insertionAdapter;

  public final m1.b_2<UserTracked> deletionAdapter;

  public UserTrackedDaoImpl(h_2 __db) {
    this.db = __db;
    this.insertionAdapter = new m1.c_2<UserTracked>(__db) {
      @Override
      public String b() {
        // A row that conflicts on a unique key is replaced rather than failing. The quoted column
        // `name ` includes a trailing space, and findByEmailUser looks it up with the same
        // spelling, so keep both in step.
        return "INSERT OR REPLACE INTO `UserTracked` (`uid`,`email_user`,`email`,`photoUri`,`pin_code`,`phone`,`name `,`location`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(final f_2 stmt, final UserTracked value) {
        if (value.uid == null) {
          stmt.c.bindNull(1);
        } else {
          stmt.c.bindString(1, value.uid);
        }
        if (value.email_user == null) {
          stmt.c.bindNull(2);
        } else {
          stmt.c.bindString(2, value.email_user);
        }
        if (value.email == null) {
          stmt.c.bindNull(3);
        } else {
          stmt.c.bindString(3, value.email);
        }
        if (value.photoUri == null) {
          stmt.c.bindNull(4);
        } else {
          stmt.c.bindString(4, value.photoUri);
        }
        if (value.pin_code == null) {
          stmt.c.bindNull(5);
        } else {
          stmt.c.bindString(5, value.pin_code);
        }
        if (value.phone == null) {
          stmt.c.bindNull(6);
        } else {
          stmt.c.bindString(6, value.phone);
        }
        if (value.name == null) {
          stmt.c.bindNull(7);
        } else {
          stmt.c.bindString(7, value.name);
        }
        if (value.location == null) {
          stmt.c.bindNull(8);
        } else {
          stmt.c.bindString(8, value.location);
        }
      }
    };
    this.deletionAdapter = new m1.b_2<UserTracked>(__db) {
      @Override
      public String b() {
        // Rows are matched on uid alone, and the other fields of the passed object are ignored.
        return "DELETE FROM `UserTracked` WHERE `uid` = ?";
      }

      @Override
      public void d(final f_2 stmt, final UserTracked value) {
        if (value.uid == null) {
          stmt.c.bindNull(1);
        } else {
          stmt.c.bindString(1, value.uid);
        }
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public List<UserTracked> findByEmailUser(final String email_user) {
    // SQLite table names are case-insensitive, so lower-case usertracked names the same table as
    // UserTracked.
    final String _sql = "SELECT * FROM usertracked WHERE email_user = ?";
    final k_2 _statement = k_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.g(_argIndex, email_user);
    db.b();
    final Cursor _cursor = o1.c_2.b(db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = o1.b_2.a(_cursor, "uid");
      final int _cursorIndexOfEmailUser = o1.b_2.a(_cursor, "email_user");
      final int _cursorIndexOfEmail = o1.b_2.a(_cursor, "email");
      final int _cursorIndexOfPhotoUri = o1.b_2.a(_cursor, "photoUri");
      final int _cursorIndexOfPinCode = o1.b_2.a(_cursor, "pin_code");
      final int _cursorIndexOfPhone = o1.b_2.a(_cursor, "phone");
      final int _cursorIndexOfName = o1.b_2.a(_cursor, "name ");
      final int _cursorIndexOfLocation = o1.b_2.a(_cursor, "location");
      // The list is sized from the row count. No matching rows gives an empty list, never null.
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
        // Constructor arguments follow the column order of the insert statement.
        _item = new UserTracked(_tmpUid,_tmpEmail_user,_tmpEmail,_tmpPhotoUri,_tmpPin_code,_tmpPhone,_tmpName,_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
