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

import u0.a_2;
import u0.b_2;
import w0.k_2;

/**
 * DAO for the OnDemandItem table. Every statement is built once in the constructor and reused on
 * each call.
 */
public final class OnDemandDao_Impl implements OnDemandItemDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter insertionAdapter;

    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    /**
     * One instance both writes and reads contentUri and artUri, so uriToString and stringToUri
     * must stay a matching pair.
     */
    private final UriConverter converter = new UriConverter();

    public OnDemandDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<OnDemandItem>(database) {

            @Override
            protected void bind(k_2 sQLiteStatement, OnDemandItem onDemandItem) {
                if (onDemandItem.getId() == null) {
                    sQLiteStatement.j0(1);
                } else {
                    sQLiteStatement.j(1, onDemandItem.getId());
                }
                if (onDemandItem.getCollectionId() == null) {
                    sQLiteStatement.j0(2);
                } else {
                    sQLiteStatement.j(2, onDemandItem.getCollectionId());
                }
                if (onDemandItem.getTitle() == null) {
                    sQLiteStatement.j0(3);
                } else {
                    sQLiteStatement.j(3, onDemandItem.getTitle());
                }
                if (onDemandItem.getSearchableTitle() == null) {
                    sQLiteStatement.j0(4);
                } else {
                    sQLiteStatement.j(4, onDemandItem.getSearchableTitle());
                }
                // The null check applies to the converted string, not to the Uri itself.
                String uriToString = converter.uriToString(onDemandItem.getContentUri());
                if (uriToString == null) {
                    sQLiteStatement.j0(5);
                } else {
                    sQLiteStatement.j(5, uriToString);
                }
                if (onDemandItem.getDescription() == null) {
                    sQLiteStatement.j0(6);
                } else {
                    sQLiteStatement.j(6, onDemandItem.getDescription());
                }
                String uriToString2 = converter.uriToString(onDemandItem.getArtUri());
                if (uriToString2 == null) {
                    sQLiteStatement.j0(7);
                } else {
                    sQLiteStatement.j(7, uriToString2);
                }
                // The two flags are stored as 1 or 0. In getItems any nonzero value reads back as
                // true, not only 1.
                sQLiteStatement.K(8, onDemandItem.getArtAspectRatio());
                sQLiteStatement.K(9, onDemandItem.isHidden() ? 1 : 0);
                sQLiteStatement.K(10, onDemandItem.isWatchNext() ? 1 : 0);
                sQLiteStatement.K(11, (long) onDemandItem.getProgramType());
            }

            @Override
            protected String createQuery() {
                // OR REPLACE means an item whose id already exists overwrites the stored row
                // instead of failing.
                return "INSERT OR REPLACE INTO `OnDemandItem` (`id`,`collectionId`,`title`,`searchableTitle`,`contentUri`,`description`,`artUri`,`artAspectRatio`,`hidden`,`watchNext`,`programType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<OnDemandItem>(database) {

            @Override
            protected void bind(k_2 sQLiteStatement, OnDemandItem onDemandItem) {
                if (onDemandItem.getId() == null) {
                    sQLiteStatement.j0(1);
                } else {
                    sQLiteStatement.j(1, onDemandItem.getId());
                }
            }

            @Override
            protected String createQuery() {
                // Matches on id only, so no other field of the item passed in affects which row is
                // removed.
                return "DELETE FROM `OnDemandItem` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<OnDemandItem>(database) {

            @Override
            protected void bind(k_2 sQLiteStatement, OnDemandItem onDemandItem) {
                if (onDemandItem.getId() == null) {
                    sQLiteStatement.j0(1);
                } else {
                    sQLiteStatement.j(1, onDemandItem.getId());
                }
                if (onDemandItem.getCollectionId() == null) {
                    sQLiteStatement.j0(2);
                } else {
                    sQLiteStatement.j(2, onDemandItem.getCollectionId());
                }
                if (onDemandItem.getTitle() == null) {
                    sQLiteStatement.j0(3);
                } else {
                    sQLiteStatement.j(3, onDemandItem.getTitle());
                }
                if (onDemandItem.getSearchableTitle() == null) {
                    sQLiteStatement.j0(4);
                } else {
                    sQLiteStatement.j(4, onDemandItem.getSearchableTitle());
                }
                String uriToString = converter.uriToString(onDemandItem.getContentUri());
                if (uriToString == null) {
                    sQLiteStatement.j0(5);
                } else {
                    sQLiteStatement.j(5, uriToString);
                }
                if (onDemandItem.getDescription() == null) {
                    sQLiteStatement.j0(6);
                } else {
                    sQLiteStatement.j(6, onDemandItem.getDescription());
                }
                String uriToString2 = converter.uriToString(onDemandItem.getArtUri());
                if (uriToString2 == null) {
                    sQLiteStatement.j0(7);
                } else {
                    sQLiteStatement.j(7, uriToString2);
                }
                sQLiteStatement.K(8, onDemandItem.getArtAspectRatio());
                sQLiteStatement.K(9, onDemandItem.isHidden() ? 1 : 0);
                sQLiteStatement.K(10, onDemandItem.isWatchNext() ? 1 : 0);
                sQLiteStatement.K(11, (long) onDemandItem.getProgramType());
                if (onDemandItem.getId() == null) {
                    sQLiteStatement.j0(12);
                } else {
                    sQLiteStatement.j(12, onDemandItem.getId());
                }
            }

            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation fail this statement with an error instead
                // of replacing rows.
                return "UPDATE OR ABORT `OnDemandItem` SET `id` = ?,`collectionId` = ?,`title` = ?,`searchableTitle` = ?,`contentUri` = ?,`description` = ?,`artUri` = ?,`artAspectRatio` = ?,`hidden` = ?,`watchNext` = ?,`programType` = ? WHERE `id` = ?";
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Unconditional, so it clears every row. SQLite matches table names regardless of
                // case, so this is the same table as `OnDemandItem`.
                return "DELETE FROM ondemandItem";
            }
        };
    }

    // No type converters are required by this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<OnDemandItem> getItems() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ondemandItem", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = b_2.b(this.db, query, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, so reading does not
            // depend on the table's column order.
            int columnId = a_2.d(cursor, "id");
            int columnCollectionId = a_2.d(cursor, "collectionId");
            int columnTitle = a_2.d(cursor, "title");
            int columnSearchableTitle = a_2.d(cursor, "searchableTitle");
            int columnContentUri = a_2.d(cursor, "contentUri");
            int columnDescription = a_2.d(cursor, "description");
            int columnArtUri = a_2.d(cursor, "artUri");
            int columnArtAspectRatio = a_2.d(cursor, "artAspectRatio");
            int columnHidden = a_2.d(cursor, "hidden");
            int columnWatchNext = a_2.d(cursor, "watchNext");
            int columnProgramType = a_2.d(cursor, "programType");
            // Sized from the row count. An empty table yields an empty list, never null.
            ArrayList<OnDemandItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new OnDemandItem(cursor.isNull(columnId) ? null : cursor.getString(columnId), cursor.isNull(columnCollectionId) ? null : cursor.getString(columnCollectionId), cursor.isNull(columnTitle) ? null : cursor.getString(columnTitle), cursor.isNull(columnSearchableTitle) ? null : cursor.getString(columnSearchableTitle), this.converter.stringToUri(cursor.isNull(columnContentUri) ? null : cursor.getString(columnContentUri)), cursor.isNull(columnDescription) ? null : cursor.getString(columnDescription), this.converter.stringToUri(cursor.isNull(columnArtUri) ? null : cursor.getString(columnArtUri)), cursor.getInt(columnArtAspectRatio), cursor.getInt(columnHidden) != 0, cursor.getInt(columnWatchNext) != 0, cursor.getInt(columnProgramType)));
            }
            return arrayList;
        } finally {
            // Both the cursor close and the query release run even when building an item throws.
            cursor.close();
            query.release();
        }
    }

    // Passes the item to the deletion adapter inside a transaction.
    @Override
    public void insert(OnDemandItem onDemandItem) {
        // The write is committed only if handle returns normally. Without
        // setTransactionSuccessful, endTransaction rolls it back.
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
