/*
 * Data access for the tv_media_collections table. Two prebuilt statement adapters do the writes,
 * each inside its own transaction, and one query reads every row back into TvMediaCollection
 * objects. A shared UriConverter turns artUri into a stored string and back, so a null Uri is
 * stored as SQL NULL and comes back as null.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for the TvMediaCollection table, in the form of OnDemandDao_Impl.
 */
public final class TvMediaCollectionDaoImpl implements TvMediaCollectionDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter<TvMediaCollection> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<TvMediaCollection> deletionAdapter;

    private final UriConverter converter = new UriConverter();

    public TvMediaCollectionDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<TvMediaCollection>(database) {

            @Override
            protected void bind(SupportSQLiteStatement statement, TvMediaCollection collection) {
                // Indexes 1 to 4 follow the column order in createQuery. Only artUri has a null
                // branch; id, title and description are always bound as strings.
                statement.bindString(1, collection.getId());
                statement.bindString(2, collection.getTitle());
                statement.bindString(3, collection.getDescription());
                String artUri = converter.uriToString(collection.getArtUri());
                if (artUri == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, artUri);
                }
            }

            @Override
            protected String createQuery() {
                // OR REPLACE makes a second insert with an existing id overwrite that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `tv_media_collections` (`id`,`title`,`description`,`artUri`) VALUES (?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TvMediaCollection>(database) {

            @Override
            protected void bind(SupportSQLiteStatement statement, TvMediaCollection collection) {
                statement.bindString(1, collection.getId());
            }

            @Override
            protected String createQuery() {
                // Only the id is bound, so the stored row is deleted even when the collection's
                // other fields differ from it.
                return "DELETE FROM `tv_media_collections` WHERE `id` = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(TvMediaCollection collection) {
        this.db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(collection);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<TvMediaCollection> getCollections() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tv_media_collections", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Columns are looked up by name, so a missing column throws here rather than reading
            // the wrong one.
            int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int columnArtUri = CursorUtil.getColumnIndexOrThrow(cursor, "artUri");
            // The list is sized to the row count; an empty table gives an empty list, never null.
            List<TvMediaCollection> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new TvMediaCollection(cursor.getString(columnId), cursor.getString(columnTitle),
                        cursor.getString(columnDescription),
                        this.converter.stringToUri(cursor.isNull(columnArtUri) ? null : cursor.getString(columnArtUri))));
            }
            return list;
        } finally {
            // Closing the cursor and releasing the query both run even when reading throws;
            // release hands the query object back for reuse.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void delete(TvMediaCollection collection) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle binds the id and runs the delete; a collection with no stored row changes
            // nothing.
            this.deletionAdapter.handle(collection);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
