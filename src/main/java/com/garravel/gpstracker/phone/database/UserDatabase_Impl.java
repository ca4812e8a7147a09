package com.garravel.gpstracker.phone.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import roomcore.DatabaseConfig;
import roomcore.SchemaOpenHelper;
import roomcore.TableChangeTracker;

import tracking.db.UserTrackedDao;
import tracking.db.UserTrackedDaoImpl;
import tracking.db.UserTrackingDao;
import tracking.db.UserTrackingDaoImpl;

/**
 * Holds one lazily created instance of each DAO per database object.
 */
public final class UserDatabase_Impl extends UserDatabase {
  public volatile UserTrackedDao userTrackedDao;

  public volatile UserTrackingDao userTrackingDao;

  @Override
  public TableChangeTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names here must match the tables created in createAllTables for change tracking to
    // cover them.
    return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "UserTracked","UserTracking");
  }

  @Override
  public sqlite.OpenHelper createOpenHelper(DatabaseConfig configuration) {
    // The first hash passed after this delegate must equal the identity_hash inserted in
    // createAllTables. Change both together with the schema.
    final SchemaOpenHelper _openCallback = new SchemaOpenHelper(configuration, new SchemaOpenHelper.Delegate(4) {
      // IF NOT EXISTS lets this run against an existing file without error. The `name ` column
      // keeps its trailing space, and onValidateSchema must repeat it exactly.
      @Override
      public void createAllTables(sqlite.SqlDatabase _db) {
        ((sqliteframework.FrameworkDatabase) _db).sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `UserTracked` (`uid` TEXT NOT NULL, `email_user` TEXT, `email` TEXT, `photoUri` TEXT, `pin_code` TEXT, `phone` TEXT, `name ` TEXT, `location` TEXT, PRIMARY KEY(`uid`))");
        ((sqliteframework.FrameworkDatabase) _db).sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `UserTracking` (`uid` TEXT NOT NULL, `name` TEXT, `pin` TEXT, `isTracking` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        ((sqliteframework.FrameworkDatabase) _db).sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((sqliteframework.FrameworkDatabase) _db).sqliteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3dd3604fc8c3dce299d469cc0eef1bdd')");
      }

      @Override
      public void dropAllTables(sqlite.SqlDatabase _db) {
        ((sqliteframework.FrameworkDatabase) _db).sqliteDatabase.execSQL("DROP TABLE IF EXISTS `UserTracked`");
        ((sqliteframework.FrameworkDatabase) _db).sqliteDatabase.execSQL("DROP TABLE IF EXISTS `UserTracking`");
        if (UserDatabase_Impl.this.callbacks != null) {
          final int _size = UserDatabase_Impl.this.callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UserDatabase_Impl.this.callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(sqlite.SqlDatabase _db) {
        if (UserDatabase_Impl.this.callbacks != null) {
          final int _size = UserDatabase_Impl.this.callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UserDatabase_Impl.this.callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(sqlite.SqlDatabase _db) {
        // The database field and change tracker are set before the callbacks run, so the callbacks
        // see them in place.
        UserDatabase_Impl.this.database = _db;
        UserDatabase_Impl.this.initChangeTracker(_db);
        if (UserDatabase_Impl.this.callbacks != null) {
          final int _size = UserDatabase_Impl.this.callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UserDatabase_Impl.this.callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(sqlite.SqlDatabase _db) {
        roomutil.DbUtils.prepareMigration(_db);
      }

      @Override
      public SchemaOpenHelper.ValidationResult onValidateSchema(sqlite.SqlDatabase _db) {
        // Each column entry mirrors its CREATE statement. The boolean follows NOT NULL, and the
        // number is the primary key position: 1 for uid, 0 elsewhere.
        final HashMap<String, roomutil.TableSchema.Column> _columnsUserTracked = new HashMap<String, roomutil.TableSchema.Column>(8);
        _columnsUserTracked.put("uid", new roomutil.TableSchema.Column("uid", "TEXT", true, 1, null, 1));
        _columnsUserTracked.put("email_user", new roomutil.TableSchema.Column("email_user", "TEXT", false, 0, null, 1));
        _columnsUserTracked.put("email", new roomutil.TableSchema.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserTracked.put("photoUri", new roomutil.TableSchema.Column("photoUri", "TEXT", false, 0, null, 1));
        _columnsUserTracked.put("pin_code", new roomutil.TableSchema.Column("pin_code", "TEXT", false, 0, null, 1));
        _columnsUserTracked.put("phone", new roomutil.TableSchema.Column("phone", "TEXT", false, 0, null, 1));
        // The trailing space matches the created column. Changing it on only one side fails
        // validation.
        _columnsUserTracked.put("name ", new roomutil.TableSchema.Column("name ", "TEXT", false, 0, null, 1));
        _columnsUserTracked.put("location", new roomutil.TableSchema.Column("location", "TEXT", false, 0, null, 1));
        final HashSet<roomutil.TableSchema.ForeignKey> _foreignKeysUserTracked = new HashSet<roomutil.TableSchema.ForeignKey>(0);
        final HashSet<roomutil.TableSchema.Index> _indicesUserTracked = new HashSet<roomutil.TableSchema.Index>(0);
        final roomutil.TableSchema _infoUserTracked = new roomutil.TableSchema("UserTracked", _columnsUserTracked, _foreignKeysUserTracked, _indicesUserTracked);
        final roomutil.TableSchema _existingUserTracked = roomutil.TableSchema.read(_db, "UserTracked");
        // Returns on the first mismatch, so UserTracking is not checked when UserTracked differs.
        if (!_infoUserTracked.equals(_existingUserTracked)) {
          return new SchemaOpenHelper.ValidationResult(false, "UserTracked(com.garravel.gpstracker.phone.model.UserTracked).\n"
                  + " Expected:\n" + _infoUserTracked + "\n"
                  + " Found:\n" + _existingUserTracked);
        }

        final HashMap<String, roomutil.TableSchema.Column> _columnsUserTracking = new HashMap<String, roomutil.TableSchema.Column>(4);
        _columnsUserTracking.put("uid", new roomutil.TableSchema.Column("uid", "TEXT", true, 1, null, 1));
        _columnsUserTracking.put("name", new roomutil.TableSchema.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserTracking.put("pin", new roomutil.TableSchema.Column("pin", "TEXT", false, 0, null, 1));
        _columnsUserTracking.put("isTracking", new roomutil.TableSchema.Column("isTracking", "INTEGER", true, 0, null, 1));
        final HashSet<roomutil.TableSchema.ForeignKey> _foreignKeysUserTracking = new HashSet<roomutil.TableSchema.ForeignKey>(0);
        final HashSet<roomutil.TableSchema.Index> _indicesUserTracking = new HashSet<roomutil.TableSchema.Index>(0);
        final roomutil.TableSchema _infoUserTracking = new roomutil.TableSchema("UserTracking", _columnsUserTracking, _foreignKeysUserTracking, _indicesUserTracking);
        final roomutil.TableSchema _existingUserTracking = roomutil.TableSchema.read(_db, "UserTracking");
        if (!_infoUserTracking.equals(_existingUserTracking)) {
          return new SchemaOpenHelper.ValidationResult(false, "UserTracking(com.garravel.gpstracker.phone.model.UserTracking).\n"
                  + " Expected:\n" + _infoUserTracking + "\n"
                  + " Found:\n" + _existingUserTracking);
        }
        return new SchemaOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(sqlite.SqlDatabase _db) {}
    }, "3dd3604fc8c3dce299d469cc0eef1bdd", "30e45c7d7273a93f71968d8f37d85ff3");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context fails here with IllegalArgumentException before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final sqlite.OpenHelper.Configuration _sqliteConfig = new sqlite.OpenHelper.Configuration(_context, _name, _openCallback, false);
    final sqlite.OpenHelper _helper = configuration.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Double-checked locking. The volatile field lets the unlocked read skip the lock once set. The
   * second check inside the lock stops two threads from each creating a DAO.
   */
  @Override
  public UserTrackedDao userDao() {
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

  /**
   * Same double-checked pattern for the tracking DAO.
   */
  @Override
  public UserTrackingDao locationDao() {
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
