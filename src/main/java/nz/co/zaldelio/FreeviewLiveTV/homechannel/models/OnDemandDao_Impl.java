/*
 * Stores and loads on-demand items in the ondemand_tv_media_database table through Room. The
 * constructor builds one statement adapter per kind of write. Each adapter binds an item's eleven
 * columns, or just its id, in the same order as its SQL. The two URIs are turned into text by the
 * shared converter, and the two flags are stored as 1 or 0. getItems reads every row back through
 * the same converter, while insert and delete each wrap their adapter call in a transaction.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.models;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OnDemandDao_Impl implements OnDemandItemDao {

    /**
     * Database that every adapter, query and transaction in this class runs against.
     */
    private final RoomDatabase db;

    private final EntityInsertionAdapter insertionAdapter;

    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    /**
     * One converter instance is shared by the insert and update binders and by getItems, so URIs
     * are written and read back by the same code.
     */
    private final UriConverter converter = new UriConverter();

    public OnDemandDao_Impl(RoomDatabase database) {
        this.db = database;
        // INSERT OR REPLACE means that when a new row clashes with an existing one on a unique or
        // primary key constraint, the old row is removed instead of the insert failing. Inserting
        // the same item again therefore overwrites it.
        this.insertionAdapter = new EntityInsertionAdapter<OnDemandItem>(database) {

            @Override
            protected void bind(SupportSQLiteStatement sQLiteStatement, OnDemandItem onDemandItem) {
                // Placeholder indexes are 1-based and follow the column list in createQuery. Each
                // nullable string binds SQL NULL instead of passing null to bindString.
                if (onDemandItem.getId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindString(1, onDemandItem.getId());
                }
                if (onDemandItem.getCollectionId() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindString(2, onDemandItem.getCollectionId());
                }
                if (onDemandItem.getTitle() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindString(3, onDemandItem.getTitle());
                }
                if (onDemandItem.getSearchableTitle() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindString(4, onDemandItem.getSearchableTitle());
                }
                // The converter's text is bound as is; if the converter returns null, the column
                // is set to NULL.
                String uriToString = converter.uriToString(onDemandItem.getContentUri());
                if (uriToString == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindString(5, uriToString);
                }
                if (onDemandItem.getDescription() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindString(6, onDemandItem.getDescription());
                }
                String uriToString2 = converter.uriToString(onDemandItem.getArtUri());
                if (uriToString2 == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindString(7, uriToString2);
                }
                sQLiteStatement.bindLong(8, onDemandItem.getArtAspectRatio());
                // Flags are stored as integers, with true binding 1 and false binding 0. This
                // matches the != 0 test in getItems.
                sQLiteStatement.bindLong(9, onDemandItem.getHidden() ? 1 : 0);
                sQLiteStatement.bindLong(10, onDemandItem.getWatchNext() ? 1 : 0);
                // programType is widened to long for bindLong and read back with getInt.
                sQLiteStatement.bindLong(11, (long) onDemandItem.getProgramType());
            }

            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `ondemand_tv_media_database` (`id`,`collectionId`,`title`,`searchableTitle`,`contentUri`,`description`,`artUri`,`artAspectRatio`,`hidden`,`watchNext`,`programType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Deletes by id alone, so differences in the item's other fields are ignored. A null id
        // binds NULL, and because NULL = NULL is never true in SQL, no row is deleted.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<OnDemandItem>(database) {

            @Override
            protected void bind(SupportSQLiteStatement sQLiteStatement, OnDemandItem onDemandItem) {
                if (onDemandItem.getId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindString(1, onDemandItem.getId());
                }
            }

            @Override
            protected String createQuery() {
                return "DELETE FROM `ondemand_tv_media_database` WHERE `id` = ?";
            }
        };
        // Binds twelve placeholders: the eleven SET values in column order, then the item's id
        // again for the WHERE clause. The row is found by the id the object holds now, so an
        // update cannot move an existing row to a new id.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<OnDemandItem>(database) {

            @Override
            protected void bind(SupportSQLiteStatement sQLiteStatement, OnDemandItem onDemandItem) {
                if (onDemandItem.getId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindString(1, onDemandItem.getId());
                }
                if (onDemandItem.getCollectionId() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindString(2, onDemandItem.getCollectionId());
                }
                if (onDemandItem.getTitle() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindString(3, onDemandItem.getTitle());
                }
                if (onDemandItem.getSearchableTitle() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindString(4, onDemandItem.getSearchableTitle());
                }
                String uriToString = converter.uriToString(onDemandItem.getContentUri());
                if (uriToString == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindString(5, uriToString);
                }
                if (onDemandItem.getDescription() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindString(6, onDemandItem.getDescription());
                }
                String uriToString2 = converter.uriToString(onDemandItem.getArtUri());
                if (uriToString2 == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindString(7, uriToString2);
                }
                sQLiteStatement.bindLong(8, onDemandItem.getArtAspectRatio());
                sQLiteStatement.bindLong(9, onDemandItem.getHidden() ? 1 : 0);
                sQLiteStatement.bindLong(10, onDemandItem.getWatchNext() ? 1 : 0);
                sQLiteStatement.bindLong(11, (long) onDemandItem.getProgramType());
                // Placeholder 12 is the WHERE id. It must equal placeholder 1 so the row is
                // matched by the item's own id.
                if (onDemandItem.getId() == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindString(12, onDemandItem.getId());
                }
            }

            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `ondemand_tv_media_database` SET `id` = ?,`collectionId` = ?,`title` = ?,`searchableTitle` = ?,`contentUri` = ?,`description` = ?,`artUri` = ?,`artAspectRatio` = ?,`hidden` = ?,`watchNext` = ?,`programType` = ? WHERE `id` = ?";
            }
        };
        // Room keeps this compiled statement and hands it out through acquire and release, instead
        // of compiling it for each call.
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Unconditional, so it clears every row.
                return "DELETE FROM ondemand_tv_media_database";
            }
        };
    }

    // No type converters are required by this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<OnDemandItem> getItems() {
        // The 0 is the number of bind arguments, since the query has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ondemand_tv_media_database", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws before any row is read.
            int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnCollectionId = CursorUtil.getColumnIndexOrThrow(cursor, "collectionId");
            int columnTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnSearchableTitle = CursorUtil.getColumnIndexOrThrow(cursor, "searchableTitle");
            int columnContentUri = CursorUtil.getColumnIndexOrThrow(cursor, "contentUri");
            int columnDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int columnArtUri = CursorUtil.getColumnIndexOrThrow(cursor, "artUri");
            int columnArtAspectRatio = CursorUtil.getColumnIndexOrThrow(cursor, "artAspectRatio");
            int columnHidden = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int columnWatchNext = CursorUtil.getColumnIndexOrThrow(cursor, "watchNext");
            int columnProgramType = CursorUtil.getColumnIndexOrThrow(cursor, "programType");
            // Sized to the row count, so an empty table gives an empty list, never null.
            ArrayList<OnDemandItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow OnDemandItem's constructor order. Any nonzero hidden or
                // watchNext value reads as true: 1 gives true and 0 gives false.
                arrayList.add(new OnDemandItem(cursor.isNull(columnId) ? null : cursor.getString(columnId), cursor.isNull(columnCollectionId) ? null : cursor.getString(columnCollectionId), cursor.isNull(columnTitle) ? null : cursor.getString(columnTitle), cursor.isNull(columnSearchableTitle) ? null : cursor.getString(columnSearchableTitle), this.converter.stringToUri(cursor.isNull(columnContentUri) ? null : cursor.getString(columnContentUri)), cursor.isNull(columnDescription) ? null : cursor.getString(columnDescription), this.converter.stringToUri(cursor.isNull(columnArtUri) ? null : cursor.getString(columnArtUri)), cursor.getInt(columnArtAspectRatio), cursor.getInt(columnHidden) != 0, cursor.getInt(columnWatchNext) != 0, cursor.getInt(columnProgramType)));
            }
            return arrayList;
        } finally {
            // Runs on success and on exception, closing the cursor and returning the query object
            // to Room's pool.
            cursor.close();
            query.release();
        }
    }

    // Passes the item to the insertion adapter inside a transaction.
    @Override
    public void insert(OnDemandItem onDemandItem) {
        // The write is committed only if insert returns normally. Without
        // setTransactionSuccessful, endTransaction rolls it back.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(onDemandItem);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(OnDemandItem onDemandItem) {
        // The delete commits only if handle returns normally, and the row count that handle
        // returns is dropped.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionAdapter.handle(onDemandItem);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
