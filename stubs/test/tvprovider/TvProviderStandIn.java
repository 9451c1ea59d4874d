/*
 * Stand-in for the device's TV provider (TvContract's authority, android.media.tv), which Robolectric lacks: a
 * device part, for tests only. Its channel, preview_program and watch_next_program tables live in an in-memory
 * SQLite database with the id, the internal provider id and a name; insert, query and delete act on the table
 * that the URI's first path segment names. Register it with
 * Robolectric.setupContentProvider(TvProviderStandIn.class, TvContract.AUTHORITY).
 */
package tvprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public final class TvProviderStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE channel (_id INTEGER PRIMARY KEY, internal_provider_id TEXT, display_name TEXT)");
        db.execSQL("CREATE TABLE preview_program (_id INTEGER PRIMARY KEY, internal_provider_id TEXT, title TEXT)");
        db.execSQL("CREATE TABLE watch_next_program (_id INTEGER PRIMARY KEY, internal_provider_id TEXT, title TEXT)");
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, values));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
