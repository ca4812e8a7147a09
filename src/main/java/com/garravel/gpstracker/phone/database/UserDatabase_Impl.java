/*
 * Implements the Room database for two tables, UserTracked and UserTracking, at schema version 4.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops and validates the tables.
 * The delegate also forwards create, open and destructive-migration events to registered
 * callbacks. The invalidation tracker watches both tables so observers learn of changes. Each DAO
 * is built lazily once per database instance and then reused, and clearAllTables empties both
 * tables in one transaction before checkpointing and vacuuming the file.
 */
package com.garravel.gpstracker.phone.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import tracking.db.UserTrackedDao;
import tracking.db.UserTrackedDaoImpl;
import tracking.db.UserTrackingDao;
import tracking.db.UserTrackingDaoImpl;

public final class UserDatabase_Impl extends UserDatabase {
  public volatile UserTrackedDao userTrackedDao;

  public volatile UserTrackingDao userTrackingDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserTracked","UserTracking");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares version 4 with the version on disk to decide whether migrations run. The two
    // hash strings passed after the delegate must match the hash written into room_master_table,
    // or Room refuses to open the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names and types here must match onValidateSchema character for character, or
        // every open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTracked` (`uid` TEXT NOT NULL, `email_user` TEXT, `email` TEXT, `photoUri` TEXT, `pin_code` TEXT, `phone` TEXT, `name ` TEXT, `location` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTracking` (`uid` TEXT NOT NULL, `name` TEXT, `pin` TEXT, `isTracking` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this row back on open to compare identity hashes. INSERT OR REPLACE keeps it
        // to a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3dd3604fc8c3dce299d469cc0eef1bdd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration; afterwards each registered callback gets
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `UserTracked`");
        _db.execSQL("DROP TABLE IF EXISTS `UserTracking`");
        if (UserDatabase_Impl.this.mCallbacks != null) {
          final int _size = UserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (UserDatabase_Impl.this.mCallbacks != null) {
          final int _size = UserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before tracker setup and the callbacks, so both can use the open database.
        UserDatabase_Impl.this.mDatabase = _db;
        UserDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (UserDatabase_Impl.this.mCallbacks != null) {
          final int _size = UserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserTracked = new HashMap<String, TableInfo.Column>(8);
        // The arguments are name, type, not-null, primary-key position and default value. uid is
        // NOT NULL at key position 1, and 0 marks a column outside the key.
        _columnsUserTracked.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsUserTracked.put("email_user", new TableInfo.Column("email_user", "TEXT", false, 0, null, 1));
        _columnsUserTracked.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserTracked.put("photoUri", new TableInfo.Column("photoUri", "TEXT", false, 0, null, 1));
        _columnsUserTracked.put("pin_code", new TableInfo.Column("pin_code", "TEXT", false, 0, null, 1));
        _columnsUserTracked.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUserTracked.put("name ", new TableInfo.Column("name ", "TEXT", false, 0, null, 1));
        _columnsUserTracked.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTracked = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTracked = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTracked = new TableInfo("UserTracked", _columnsUserTracked, _foreignKeysUserTracked, _indicesUserTracked);
        // TableInfo.read queries the live schema. Equality covers columns, foreign keys and
        // indices, and a failed result makes Room throw with the expected and found text.
        final TableInfo _existingUserTracked = TableInfo.read(_db, "UserTracked");
        if (!_infoUserTracked.equals(_existingUserTracked)) {
          return new RoomOpenHelper.ValidationResult(false, "UserTracked(tracking.entity.UserTracked).\n"
                  + " Expected:\n" + _infoUserTracked + "\n"
                  + " Found:\n" + _existingUserTracked);
        }

        final HashMap<String, TableInfo.Column> _columnsUserTracking = new HashMap<String, TableInfo.Column>(4);
        _columnsUserTracking.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsUserTracking.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserTracking.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, 1));
        // NOT NULL here matches the CREATE statement. Changing it in one place but not the other
        // fails validation.
        _columnsUserTracking.put("isTracking", new TableInfo.Column("isTracking", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTracking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTracking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTracking = new TableInfo("UserTracking", _columnsUserTracking, _foreignKeysUserTracking, _indicesUserTracking);
        final TableInfo _existingUserTracking = TableInfo.read(_db, "UserTracking");
        if (!_infoUserTracking.equals(_existingUserTracking)) {
          return new RoomOpenHelper.ValidationResult(false, "UserTracking(tracking.entity.UserTracking).\n"
                  + " Expected:\n" + _infoUserTracking + "\n"
                  + " Found:\n" + _existingUserTracking);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {}
    }, "3dd3604fc8c3dce299d469cc0eef1bdd", "30e45c7d7273a93f71968d8f37d85ff3");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Guards the configuration builder below, which needs a context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration builds the actual helper, with the open callback
    // attached.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure rolls back and leaves both tables
      // untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserTracked`");
      _db.execSQL("DELETE FROM `UserTracking`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, after the transaction ends. The full checkpoint flushes the WAL, and
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserTrackedDao userDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO is set. The second
    // check under the lock stops two threads from each building a DAO.
    if (userTrackedDao != null) {
      return userTrackedDao;
    } else {
      synchronized(this) {
        if(userTrackedDao == null) {
          userTrackedDao = new UserTrackedDaoImpl(this);
        }
        return userTrackedDao;
      }
    }
  }

  @Override
  public UserTrackingDao locationDao() {
    // Same lazy, locked creation for the UserTracking DAO.
    if (userTrackingDao != null) {
      return userTrackingDao;
    } else {
      synchronized(this) {
        if(userTrackingDao == null) {
          userTrackingDao = new UserTrackingDaoImpl(this);
        }
        return userTrackingDao;
      }
    }
  }
}
