/*
 * Creates, checks, clears and opens the SQLite schema behind the home-channel media data, and
 * hands out one shared instance of each of its two DAOs. RoomOpenHelper drives the anonymous
 * delegate: createAllTables builds a new file, onValidateSchema compares the tables found with the
 * expected ones, and onOpen records the database and starts the invalidation tracker before user
 * callbacks run. The tracker list, the CREATE and DROP statements and clearAllTables each name the
 * same three tables, so adding or renaming a table means editing every one. DAO getters create
 * their instance lazily under a lock on this object.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.models;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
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

/**
 * Room database over three tables at schema version 1. The table list here, the CREATE statements
 * and the schema checks must all agree, or opening fails validation.
 */
public final class TvMediaDatabase_Impl extends TvMediaDatabase {
    /**
     * Volatile so the unlocked null check in getCollectionDao sees a fully built DAO once another
     * thread has set it; stays null until first requested.
     */
    private volatile TvMediaCollectionDao tvMediaCollectionDao;
    /**
     * Same lazy, volatile pattern as the collection DAO field, filled by getOnDemandDao.
     */
    private volatile OnDemandItemDao onDemandItemDao;

    /**
     * Empties all three tables in one transaction, then compacts the file; this is blocking work
     * kept off the main thread by the assert below.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All the deletes share one transaction. If any of them throws, endTransaction in the
            // finally block rolls them all back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ondemand_tv_media_database`");
            _db.execSQL("DELETE FROM `tv_media_collections`");
            _db.execSQL("DELETE FROM `backgrounds`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether the transaction committed or rolled back: a full WAL checkpoint moves
            // logged pages into the main file, and its cursor is closed at once so nothing stays
            // open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open; otherwise VACUUM rebuilds the file to release the space
            // the deletes freed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so both maps stay empty; observers are told only
        // about writes to the three names passed below.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ondemand_tv_media_database","tv_media_collections","backgrounds");
    }

    /**
     * The delegate's 1 is the schema version. The first hash must equal the one written into
     * room_master_table. The second is also accepted as a match when an existing database is
     * opened.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // IF NOT EXISTS makes a repeat run harmless. Column types and NOT NULL flags must
            // match onValidateSchema exactly.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The TEXT id columns are the primary keys, so an insert with an existing id under
                // the DAOs' REPLACE strategy overwrites that row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ondemand_tv_media_database` (`id` TEXT NOT NULL, `collectionId` TEXT NOT NULL, `title` TEXT NOT NULL, `searchableTitle` TEXT NOT NULL, `contentUri` TEXT NOT NULL, `description` TEXT, `artUri` TEXT, `artAspectRatio` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `watchNext` INTEGER NOT NULL, `programType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tv_media_collections` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `artUri` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `backgrounds` (`id` TEXT NOT NULL, `uri` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table keeps the identity hash that RoomOpenHelper reads on later
                // opens to detect a changed schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f77b335fea3fc66d1f32340c5b503f84')");
            }

            // Drops the three data tables but leaves room_master_table, then tells each registered
            // callback through onDestructiveMigration; the null check covers a database built with
            // no callbacks.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `ondemand_tv_media_database`");
                _db.execSQL("DROP TABLE IF EXISTS `tv_media_collections`");
                _db.execSQL("DROP TABLE IF EXISTS `backgrounds`");
                List<? extends RoomDatabase.Callback> _callbacks = TvMediaDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            // Forwards creation of a new file to every registered callback, once the tables exist.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> _callbacks = TvMediaDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised and before callbacks run, so
                // both already see the open database.
                TvMediaDatabase_Impl.this.mDatabase = _db;
                TvMediaDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = TvMediaDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any FTS content-sync triggers before migration steps alter the tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Builds the expected TableInfo for each table, reads the actual one from the file,
            // and returns failure with an Expected/Found message at the first table that differs;
            // success comes only after all three match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsOnDemandItem = new HashMap<String, TableInfo.Column>(11);
                // Column arguments are name, SQL type, NOT NULL flag, position in the primary key
                // (1 for the single key column, 0 for the rest) and default value, where null
                // means none.
                _columnsOnDemandItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsOnDemandItem.put("collectionId", new TableInfo.Column("collectionId", "TEXT", true, 0, null, 1));
                _columnsOnDemandItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsOnDemandItem.put("searchableTitle", new TableInfo.Column("searchableTitle", "TEXT", true, 0, null, 1));
                _columnsOnDemandItem.put("contentUri", new TableInfo.Column("contentUri", "TEXT", true, 0, null, 1));
                // false marks a nullable column: description and artUri are created without NOT
                // NULL, so flipping either flag here makes equals fail and the open is rejected.
                _columnsOnDemandItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsOnDemandItem.put("artUri", new TableInfo.Column("artUri", "TEXT", false, 0, null, 1));
                _columnsOnDemandItem.put("artAspectRatio", new TableInfo.Column("artAspectRatio", "INTEGER", true, 0, null, 1));
                _columnsOnDemandItem.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
                _columnsOnDemandItem.put("watchNext", new TableInfo.Column("watchNext", "INTEGER", true, 0, null, 1));
                _columnsOnDemandItem.put("programType", new TableInfo.Column("programType", "INTEGER", true, 0, null, 1));
                // Empty sets, because the expected table has no foreign keys or indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysOnDemandItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOnDemandItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOnDemandItem = new TableInfo("ondemand_tv_media_database", _columnsOnDemandItem, _foreignKeysOnDemandItem, _indicesOnDemandItem);
                final TableInfo _existingOnDemandItem = TableInfo.read(_db, "ondemand_tv_media_database");
                if (!_infoOnDemandItem.equals(_existingOnDemandItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "ondemand_tv_media_database(nz.co.zaldelio.FreeviewLiveTV.homechannel.models.OnDemandItem).\n"
                            + " Expected:\n" + _infoOnDemandItem + "\n"
                            + " Found:\n" + _existingOnDemandItem);
                }
                // Unlike the on-demand table, this table's description is NOT NULL (true),
                // matching its CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsTvMediaCollection = new HashMap<String, TableInfo.Column>(4);
                _columnsTvMediaCollection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTvMediaCollection.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTvMediaCollection.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsTvMediaCollection.put("artUri", new TableInfo.Column("artUri", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTvMediaCollection = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTvMediaCollection = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTvMediaCollection = new TableInfo("tv_media_collections", _columnsTvMediaCollection, _foreignKeysTvMediaCollection, _indicesTvMediaCollection);
                final TableInfo _existingTvMediaCollection = TableInfo.read(_db, "tv_media_collections");
                if (!_infoTvMediaCollection.equals(_existingTvMediaCollection)) {
                    return new RoomOpenHelper.ValidationResult(false, "tv_media_collections(nz.co.zaldelio.FreeviewLiveTV.homechannel.models.TvMediaCollection).\n"
                            + " Expected:\n" + _infoTvMediaCollection + "\n"
                            + " Found:\n" + _existingTvMediaCollection);
                }
                // backgrounds has two NOT NULL TEXT columns, with id as the key.
                final HashMap<String, TableInfo.Column> _columnsTvMediaBackground = new HashMap<String, TableInfo.Column>(2);
                _columnsTvMediaBackground.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTvMediaBackground.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTvMediaBackground = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTvMediaBackground = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTvMediaBackground = new TableInfo("backgrounds", _columnsTvMediaBackground, _foreignKeysTvMediaBackground, _indicesTvMediaBackground);
                final TableInfo _existingTvMediaBackground = TableInfo.read(_db, "backgrounds");
                if (!_infoTvMediaBackground.equals(_existingTvMediaBackground)) {
                    return new RoomOpenHelper.ValidationResult(false, "backgrounds(nz.co.zaldelio.FreeviewLiveTV.homechannel.models.TvMediaBackground).\n"
                            + " Expected:\n" + _infoTvMediaBackground + "\n"
                            + " Found:\n" + _existingTvMediaBackground);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f77b335fea3fc66d1f32340c5b503f84", "4a5f287f41e7bd7afe189400ef8c3904");
        // config.name names the file, and the delegate above becomes the callback through which
        // creation, opening and version changes reach Room.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory from config picks the helper implementation; the file itself is opened
        // later, on the first request for a readable or writable database.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Empty because no automatic migrations are declared; at schema version 1 there is no older
     * version to step from.
     */
    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // No auto-migration needs a spec class.
        return new HashSet<>();
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports needing, so Room
     * can check at build time that they were supplied.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(OnDemandItemDao.class, OnDemandDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TvMediaCollectionDao.class, TvMediaCollectionDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the DAO is set, and the second
     * check inside the lock stops two threads that both saw null from creating two instances.
     */
    @Override
    public TvMediaCollectionDao getCollectionDao() {
        if (this.tvMediaCollectionDao != null) {
            return this.tvMediaCollectionDao;
        } else {
            synchronized(this) {
                if(this.tvMediaCollectionDao == null) {
                    this.tvMediaCollectionDao = new TvMediaCollectionDaoImpl(this);
                }
                return this.tvMediaCollectionDao;
            }
        }
    }

    /**
     * Same pattern as getCollectionDao, sharing the lock on this object.
     */
    @Override
    public OnDemandItemDao getOnDemandDao() {
        if (this.onDemandItemDao != null) {
            return this.onDemandItemDao;
        } else {
            synchronized(this) {
                if(this.onDemandItemDao == null) {
                    this.onDemandItemDao = new OnDemandDao_Impl(this);
                }
                return this.onDemandItemDao;
            }
        }
    }
}
