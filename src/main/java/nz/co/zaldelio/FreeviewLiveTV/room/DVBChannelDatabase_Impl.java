/*
 * Builds the Room database behind a single dvb_channel table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema, then hands it to
 * the configured SQLite helper factory. Opening the database stores the connection in mDatabase
 * and starts the invalidation tracker, which watches dvb_channel so observers of DAO queries learn
 * of writes. The DAO is built lazily once per database instance and shared by all callers. Both
 * migration hooks return empty collections.
 */
package nz.co.zaldelio.FreeviewLiveTV.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DVBChannelDatabase_Impl extends DVBChannelDatabase {
  // Cached DAO. It is volatile so a thread reading it outside the lock in DVBChannelDao() sees a
  // fully constructed instance.
  private volatile DVBChannelDao _dVBChannelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version Room compares with the database file's stored version to decide
    // whether to create the tables or run a migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The row key spans channel_code, dvb_triplet, dth_dvb_triplet and lcn together, so two
        // rows clash only when all four values match. The nullable columns sit outside the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dvb_channel` (`channel_code` TEXT NOT NULL, `dvb_triplet` TEXT NOT NULL, `dth_dvb_triplet` TEXT NOT NULL, `channel_name` TEXT, `lcn` INTEGER NOT NULL, `related` TEXT, `channel_logo` TEXT, `programs` TEXT, PRIMARY KEY(`channel_code`, `dvb_triplet`, `dth_dvb_triplet`, `lcn`))");
        // room_master_table holds the identity hash that RoomOpenHelper checks on open against the
        // first hash passed to its constructor, so those two literals must stay equal.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9cbfbbf204c38e62c8541d3afe860789')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `dvb_channel`");
        // Only the dvb_channel drop happens here. Callbacks registered on the builder are then
        // told so they can react to the lost data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker initialises because the tracker runs its setup
        // statements on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDvbChannel = new HashMap<String, TableInfo.Column>(8);
        // The fourth argument is the column's position in the primary key, 1 to 4 in declaration
        // order, and 0 for non-key columns. It must agree with the CREATE TABLE statement, or
        // validation fails even on a fresh database.
        _columnsDvbChannel.put("channel_code", new TableInfo.Column("channel_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvbChannel.put("dvb_triplet", new TableInfo.Column("dvb_triplet", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvbChannel.put("dth_dvb_triplet", new TableInfo.Column("dth_dvb_triplet", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvbChannel.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvbChannel.put("lcn", new TableInfo.Column("lcn", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvbChannel.put("related", new TableInfo.Column("related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvbChannel.put("channel_logo", new TableInfo.Column("channel_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvbChannel.put("programs", new TableInfo.Column("programs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDvbChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDvbChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDvbChannel = new TableInfo("dvb_channel", _columnsDvbChannel, _foreignKeysDvbChannel, _indicesDvbChannel);
        final TableInfo _existingDvbChannel = TableInfo.read(_db, "dvb_channel");
        // TableInfo equality compares columns, types, nullability, key positions, foreign keys and
        // indices. Any difference fails the open, and the message carries both the expected and
        // the found descriptions.
        if (!_infoDvbChannel.equals(_existingDvbChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "dvb_channel(nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel).\n"
                  + " Expected:\n" + _infoDvbChannel + "\n"
                  + " Found:\n" + _existingDvbChannel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9cbfbbf204c38e62c8541d3afe860789", "2a7e35c8a2a4355336173a47b4df3796");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches dvb_channel alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dvb_channel");
  }

  @Override
  public void clearAllTables() {
    // Room forbids this call on the main thread because the delete and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dvb_channel`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when the DELETE throws, so the transaction never stays open.
      super.endTransaction();
      // A full WAL checkpoint first moves logged pages into the main file. VACUUM then runs only
      // outside a transaction, because SQLite refuses to VACUUM inside one, and that happens when
      // the caller already holds an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room check that every type converter the DAO needs was supplied to the builder.
    _typeConvertersMap.put(DVBChannelDao.class, DVBChannelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DVBChannelDao DVBChannelDao() {
    // Double-checked locking: the unsynchronised read is the fast path, and the second check under
    // the lock stops two threads from building separate DAOs.
    if (_dVBChannelDao != null) {
      return _dVBChannelDao;
    } else {
      synchronized(this) {
        if(_dVBChannelDao == null) {
          _dVBChannelDao = new DVBChannelDao_Impl(this);
        }
        return _dVBChannelDao;
      }
    }
  }
}
