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

import epg.EpgDao;
import epg.EpgDao_Impl;

/**
 * Room database over six tables at schema version 4. The table list here, the CREATE statements
 * and the schema checks must all agree, or opening fails validation.
 */
public final class TvMediaDatabase_Impl extends TvMediaDatabase {
    /**
     * Volatile so the unlocked fast path in the getters never sees a half-built DAO.
     */
    private volatile TvMediaCollectionDao tvMediaCollectionDao;
    private volatile OnDemandItemDao onDemandItemDao;

    /**
     * Must run off the main thread; assertNotMainThread throws otherwise.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction. If any of them throws, endTransaction in the
            // finally block rolls them all back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `OnDemandItem`");
            _db.execSQL("DELETE FROM `TvMediaCollection`");
            _db.execSQL("DELETE FROM `TvMediaBackground`");
            _db.execSQL("DELETE FROM `RoomChannelData`");
            _db.execSQL("DELETE FROM `RoomEpgBean`");
            _db.execSQL("DELETE FROM `PendingEpg`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Flushes the write-ahead log into the main file before compacting. The cursor is
            // closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Observers are notified only for the tables named here. A new entity's table must be added or
     * its queries will not refresh. The maps are empty because there are no FTS shadow tables and
     * no views.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OnDemandItem","TvMediaCollection","TvMediaBackground","RoomChannelData","RoomEpgBean","PendingEpg");
    }

    /**
     * The delegate's 4 is the schema version. The first hash must equal the one written into
     * room_master_table. The second is also accepted as a match when an existing database is
     * opened.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            // IF NOT EXISTS makes a repeat run harmless. Column types and NOT NULL flags must
            // match onValidateSchema exactly. PendingEpg.channelId is INTEGER while
            // RoomEpgBean.channelId is TEXT, so the two do not compare directly.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OnDemandItem` (`id` TEXT NOT NULL, `collectionId` TEXT NOT NULL, `title` TEXT NOT NULL, `searchableTitle` TEXT NOT NULL, `contentUri` TEXT NOT NULL, `description` TEXT, `artUri` TEXT, `artAspectRatio` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `watchNext` INTEGER NOT NULL, `programType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TvMediaCollection` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `artUri` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TvMediaBackground` (`id` TEXT NOT NULL, `uri` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomChannelData` (`broadcaster_code` TEXT, `channel_code` TEXT, `channel_name` TEXT, `dth_dvb_triplet` TEXT, `dth_lcn` TEXT, `dvb_triplet` TEXT, `id` TEXT NOT NULL, `lcn` TEXT, `channelId` TEXT NOT NULL, `channelType` TEXT NOT NULL, `name` TEXT, `roomEpgBean` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomEpgBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` TEXT NOT NULL, `dayNumber` INTEGER NOT NULL, `epg` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PendingEpg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` INTEGER NOT NULL, `channelCode` TEXT NOT NULL, `dayNumber` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash that Room reads on open. If it differs from the
                // expected hash, the database is treated as a changed schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f77b335fea3fc66d1f32340c5b503f84')");
            }

            // Runs on destructive migration. Callbacks hear about it only after every table is
            // gone, and mCallbacks may be null when none were registered.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `OnDemandItem`");
                _db.execSQL("DROP TABLE IF EXISTS `TvMediaCollection`");
                _db.execSQL("DROP TABLE IF EXISTS `TvMediaBackground`");
                _db.execSQL("DROP TABLE IF EXISTS `RoomChannelData`");
                _db.execSQL("DROP TABLE IF EXISTS `RoomEpgBean`");
                _db.execSQL("DROP TABLE IF EXISTS `PendingEpg`");
                List<? extends RoomDatabase.Callback> _callbacks = TvMediaDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> _callbacks = TvMediaDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            // mDatabase and the invalidation tracker are set up before user callbacks run, so a
            // callback that queries or observes tables finds them ready.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                TvMediaDatabase_Impl.this.mDatabase = _db;
                TvMediaDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = TvMediaDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            // Removes Room's FTS sync triggers before a migration alters tables, so stale triggers
            // cannot fire against changed tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each table as found on disk with the expected shape, and returns at the
            // first mismatch. A false result makes Room refuse to open the database. The
            // Expected/Found text shows the difference. The Column arguments are name, type,
            // not-null, primary-key position (0 means not in the key), default value and origin.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsOnDemandItem = new HashMap<String, TableInfo.Column>(11);
                // Primary-key position 1 makes id the sole key, as in PRIMARY KEY(`id`).
                _columnsOnDemandItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsOnDemandItem.put("collectionId", new TableInfo.Column("collectionId", "TEXT", true, 0, null, 1));
                _columnsOnDemandItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsOnDemandItem.put("searchableTitle", new TableInfo.Column("searchableTitle", "TEXT", true, 0, null, 1));
                _columnsOnDemandItem.put("contentUri", new TableInfo.Column("contentUri", "TEXT", true, 0, null, 1));
                _columnsOnDemandItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsOnDemandItem.put("artUri", new TableInfo.Column("artUri", "TEXT", false, 0, null, 1));
                _columnsOnDemandItem.put("artAspectRatio", new TableInfo.Column("artAspectRatio", "INTEGER", true, 0, null, 1));
                _columnsOnDemandItem.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
                _columnsOnDemandItem.put("watchNext", new TableInfo.Column("watchNext", "INTEGER", true, 0, null, 1));
                _columnsOnDemandItem.put("programType", new TableInfo.Column("programType", "INTEGER", true, 0, null, 1));
                // Empty sets mean no foreign keys or indices are expected. Adding an index to the
                // entity requires adding it here too.
                final HashSet<TableInfo.ForeignKey> _foreignKeysOnDemandItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOnDemandItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOnDemandItem = new TableInfo("OnDemandItem", _columnsOnDemandItem, _foreignKeysOnDemandItem, _indicesOnDemandItem);
                final TableInfo _existingOnDemandItem = TableInfo.read(_db, "OnDemandItem");
                if (!_infoOnDemandItem.equals(_existingOnDemandItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "OnDemandItem(nz.co.zaldelio.FreeviewLiveTV.homechannel.models.OnDemandItem).\n"
                            + " Expected:\n" + _infoOnDemandItem + "\n"
                            + " Found:\n" + _existingOnDemandItem);
                }
                final HashMap<String, TableInfo.Column> _columnsTvMediaCollection = new HashMap<String, TableInfo.Column>(4);
                _columnsTvMediaCollection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTvMediaCollection.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTvMediaCollection.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsTvMediaCollection.put("artUri", new TableInfo.Column("artUri", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTvMediaCollection = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTvMediaCollection = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTvMediaCollection = new TableInfo("TvMediaCollection", _columnsTvMediaCollection, _foreignKeysTvMediaCollection, _indicesTvMediaCollection);
                final TableInfo _existingTvMediaCollection = TableInfo.read(_db, "TvMediaCollection");
                if (!_infoTvMediaCollection.equals(_existingTvMediaCollection)) {
                    return new RoomOpenHelper.ValidationResult(false, "TvMediaCollection(nz.co.zaldelio.FreeviewLiveTV.homechannel.models.TvMediaCollection).\n"
                            + " Expected:\n" + _infoTvMediaCollection + "\n"
                            + " Found:\n" + _existingTvMediaCollection);
                }
                final HashMap<String, TableInfo.Column> _columnsTvMediaBackground = new HashMap<String, TableInfo.Column>(2);
                _columnsTvMediaBackground.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTvMediaBackground.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTvMediaBackground = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTvMediaBackground = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTvMediaBackground = new TableInfo("TvMediaBackground", _columnsTvMediaBackground, _foreignKeysTvMediaBackground, _indicesTvMediaBackground);
                final TableInfo _existingTvMediaBackground = TableInfo.read(_db, "TvMediaBackground");
                if (!_infoTvMediaBackground.equals(_existingTvMediaBackground)) {
                    return new RoomOpenHelper.ValidationResult(false, "TvMediaBackground(nz.co.zaldelio.FreeviewLiveTV.homechannel.models.TvMediaBackground).\n"
                            + " Expected:\n" + _infoTvMediaBackground + "\n"
                            + " Found:\n" + _existingTvMediaBackground);
                }
                // Twelve columns, sized to match. Only id, channelId and channelType are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsRoomChannelData = new HashMap<String, TableInfo.Column>(12);
                _columnsRoomChannelData.put("broadcaster_code", new TableInfo.Column("broadcaster_code", "TEXT", false, 0, null, 1));
                _columnsRoomChannelData.put("channel_code", new TableInfo.Column("channel_code", "TEXT", false, 0, null, 1));
                _columnsRoomChannelData.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, null, 1));
                _columnsRoomChannelData.put("dth_dvb_triplet", new TableInfo.Column("dth_dvb_triplet", "TEXT", false, 0, null, 1));
                _columnsRoomChannelData.put("dth_lcn", new TableInfo.Column("dth_lcn", "TEXT", false, 0, null, 1));
                _columnsRoomChannelData.put("dvb_triplet", new TableInfo.Column("dvb_triplet", "TEXT", false, 0, null, 1));
                _columnsRoomChannelData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsRoomChannelData.put("lcn", new TableInfo.Column("lcn", "TEXT", false, 0, null, 1));
                _columnsRoomChannelData.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, 1));
                _columnsRoomChannelData.put("channelType", new TableInfo.Column("channelType", "TEXT", true, 0, null, 1));
                _columnsRoomChannelData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsRoomChannelData.put("roomEpgBean", new TableInfo.Column("roomEpgBean", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRoomChannelData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRoomChannelData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRoomChannelData = new TableInfo("RoomChannelData", _columnsRoomChannelData, _foreignKeysRoomChannelData, _indicesRoomChannelData);
                final TableInfo _existingRoomChannelData = TableInfo.read(_db, "RoomChannelData");
                if (!_infoRoomChannelData.equals(_existingRoomChannelData)) {
                    return new RoomOpenHelper.ValidationResult(false, "RoomChannelData(nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.RoomChannelData).\n"
                            + " Expected:\n" + _infoRoomChannelData + "\n"
                            + " Found:\n" + _existingRoomChannelData);
                }
                final HashMap<String, TableInfo.Column> _columnsRoomEpgBean = new HashMap<String, TableInfo.Column>(4);
                // The key is INTEGER AUTOINCREMENT, so ids are assigned by SQLite and never reused
                // after deletes.
                _columnsRoomEpgBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRoomEpgBean.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, 1));
                _columnsRoomEpgBean.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", true, 0, null, 1));
                _columnsRoomEpgBean.put("epg", new TableInfo.Column("epg", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRoomEpgBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRoomEpgBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRoomEpgBean = new TableInfo("RoomEpgBean", _columnsRoomEpgBean, _foreignKeysRoomEpgBean, _indicesRoomEpgBean);
                final TableInfo _existingRoomEpgBean = TableInfo.read(_db, "RoomEpgBean");
                if (!_infoRoomEpgBean.equals(_existingRoomEpgBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "RoomEpgBean(nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.RoomEpgBean).\n"
                            + " Expected:\n" + _infoRoomEpgBean + "\n"
                            + " Found:\n" + _existingRoomEpgBean);
                }
                final HashMap<String, TableInfo.Column> _columnsPendingEpg = new HashMap<String, TableInfo.Column>(4);
                _columnsPendingEpg.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPendingEpg.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, 1));
                _columnsPendingEpg.put("channelCode", new TableInfo.Column("channelCode", "TEXT", true, 0, null, 1));
                _columnsPendingEpg.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPendingEpg = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPendingEpg = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPendingEpg = new TableInfo("PendingEpg", _columnsPendingEpg, _foreignKeysPendingEpg, _indicesPendingEpg);
                final TableInfo _existingPendingEpg = TableInfo.read(_db, "PendingEpg");
                if (!_infoPendingEpg.equals(_existingPendingEpg)) {
                    return new RoomOpenHelper.ValidationResult(false, "PendingEpg(nz.co.zaldelio.FreeviewLiveTV.programguide.services.EPGService.PendingEpg).\n"
                            + " Expected:\n" + _infoPendingEpg + "\n"
                            + " Found:\n" + _existingPendingEpg);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f77b335fea3fc66d1f32340c5b503f84", "4a5f287f41e7bd7afe189400ef8c3904");
        // The file name comes from config.name. The open callback is what drives create, migrate,
        // validate and open.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No auto-migrations are declared, so any version change needs a manual migration or a
     * destructive fallback.
     */
    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Maps each DAO to the type converters it needs, so Room can check that each required
     * converter instance was supplied to the builder.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(OnDemandItemDao.class, OnDemandDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TvMediaCollectionDao.class, TvMediaCollectionDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(EpgDao.class, EpgDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy init. The volatile read avoids locking once the DAO is set, and the
     * locked re-check keeps a single instance under a race.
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
     * Same lazy single-instance pattern as getCollectionDao.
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
