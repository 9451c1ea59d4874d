/*
 * Keeps DVB channel records in the dvb_channel table through Room. Delete, update and lookup
 * identify a channel by four columns together: channel_code, dvb_triplet, dth_dvb_triplet and lcn.
 * One shared type converter turns the related data, logo and programme list into text on every
 * write and back into objects on every read. The constructor builds the insert, delete and update
 * adapters plus a reusable statement that deletes everything. Each public write opens a
 * transaction, runs one of these and commits only if it returns normally.
 */
package nz.co.zaldelio.FreeviewLiveTV.room;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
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

import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel;
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.EpgProgram;
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.ChannelLogo;
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.Related;


public final class DVBChannelDao_Impl implements DVBChannelDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDVBChannel;
    private final EntityInsertionAdapter __insertionAdapterOfDVBChannel;
    private final SharedSQLiteStatement __preparedStmtOfDeleteChannels;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfDVBChannel;
    /**
     * One converter instance is used by every binder and both read methods, so a value serialized
     * here is parsed back by the same code.
     */
    private final DVBChannelTypeConverter __dVBChannelTypeConverter = new DVBChannelTypeConverter();

    public DVBChannelDao_Impl(RoomDatabase database) {
        this.__db = database;
        // With INSERT OR ABORT, a row that breaks a unique or primary key constraint throws.
        // insert and insertChannels run this adapter inside a transaction, so the whole batch is
        // rolled back rather than partly written.
        this.__insertionAdapterOfDVBChannel = new EntityInsertionAdapter<DVBChannel>(database) {

            @Override
            protected void bind(SupportSQLiteStatement sQLiteStatement, DVBChannel dvBChannel) {
                if (dvBChannel.getChannelCode() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindString(1, dvBChannel.getChannelCode());
                }
                if (dvBChannel.getDvbTriplet() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindString(2, dvBChannel.getDvbTriplet());
                }
                if (dvBChannel.getDthDvbTriplet() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindString(3, dvBChannel.getDthDvbTriplet());
                }
                if (dvBChannel.getChannelName() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindString(4, dvBChannel.getChannelName());
                }
                // lcn is a primitive int, so it is always bound; only the string columns can be
                // NULL.
                sQLiteStatement.bindLong(5, dvBChannel.getLcn());
                // The three object columns are stored as the converter's text, and a null result
                // from the converter becomes SQL NULL.
                String relatedToString = DVBChannelDao_Impl.this.__dVBChannelTypeConverter.relatedToString(dvBChannel.getRelated());
                if (relatedToString == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindString(6, relatedToString);
                }
                String channelLogoToString = DVBChannelDao_Impl.this.__dVBChannelTypeConverter.channelLogoToString(dvBChannel.getChannelLogo());
                if (channelLogoToString == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindString(7, channelLogoToString);
                }
                String epgProgramToString = DVBChannelDao_Impl.this.__dVBChannelTypeConverter.epgProgramToString(dvBChannel.getPrograms());
                if (epgProgramToString == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindString(8, epgProgramToString);
                }
            }

            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `dvb_channel` (`channel_code`,`dvb_triplet`,`dth_dvb_triplet`,`channel_name`,`lcn`,`related`,`channel_logo`,`programs`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Binds only the four key columns, in WHERE order. If any of the three string keys is
        // null, NULL is bound; because NULL never equals anything in SQL, that channel is not
        // deleted.
        this.__deletionAdapterOfDVBChannel = new EntityDeletionOrUpdateAdapter<DVBChannel>(database) {

            @Override
            protected void bind(SupportSQLiteStatement sQLiteStatement, DVBChannel dvBChannel) {
                if (dvBChannel.getChannelCode() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindString(1, dvBChannel.getChannelCode());
                }
                if (dvBChannel.getDvbTriplet() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindString(2, dvBChannel.getDvbTriplet());
                }
                if (dvBChannel.getDthDvbTriplet() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindString(3, dvBChannel.getDthDvbTriplet());
                }
                sQLiteStatement.bindLong(4, dvBChannel.getLcn());
            }

            @Override
            protected String createQuery() {
                return "DELETE FROM `dvb_channel` WHERE `channel_code` = ? AND `dvb_triplet` = ? AND `dth_dvb_triplet` = ? AND `lcn` = ?";
            }
        };
        // Binds twelve placeholders: the eight SET values, then the four key values again for the
        // WHERE clause. The row is matched by the keys the object holds now. If a key field on the
        // object is changed before update is called, the update targets a row that already has the
        // new keys, not the old row.
        this.__updateAdapterOfDVBChannel = new EntityDeletionOrUpdateAdapter<DVBChannel>(database) {

            @Override
            protected void bind(SupportSQLiteStatement sQLiteStatement, DVBChannel dvBChannel) {
                if (dvBChannel.getChannelCode() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindString(1, dvBChannel.getChannelCode());
                }
                if (dvBChannel.getDvbTriplet() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindString(2, dvBChannel.getDvbTriplet());
                }
                if (dvBChannel.getDthDvbTriplet() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindString(3, dvBChannel.getDthDvbTriplet());
                }
                if (dvBChannel.getChannelName() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindString(4, dvBChannel.getChannelName());
                }
                sQLiteStatement.bindLong(5, dvBChannel.getLcn());
                String relatedToString = DVBChannelDao_Impl.this.__dVBChannelTypeConverter.relatedToString(dvBChannel.getRelated());
                if (relatedToString == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindString(6, relatedToString);
                }
                String channelLogoToString = DVBChannelDao_Impl.this.__dVBChannelTypeConverter.channelLogoToString(dvBChannel.getChannelLogo());
                if (channelLogoToString == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindString(7, channelLogoToString);
                }
                String epgProgramToString = DVBChannelDao_Impl.this.__dVBChannelTypeConverter.epgProgramToString(dvBChannel.getPrograms());
                if (epgProgramToString == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindString(8, epgProgramToString);
                }
                // Placeholders 9 to 12 repeat placeholders 1, 2, 3 and 5, so the WHERE clause
                // matches the same channel being written.
                if (dvBChannel.getChannelCode() == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindString(9, dvBChannel.getChannelCode());
                }
                if (dvBChannel.getDvbTriplet() == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindString(10, dvBChannel.getDvbTriplet());
                }
                if (dvBChannel.getDthDvbTriplet() == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindString(11, dvBChannel.getDthDvbTriplet());
                }
                sQLiteStatement.bindLong(12, dvBChannel.getLcn());
            }

            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `dvb_channel` SET `channel_code` = ?,`dvb_triplet` = ?,`dth_dvb_triplet` = ?,`channel_name` = ?,`lcn` = ?,`related` = ?,`channel_logo` = ?,`programs` = ? WHERE `channel_code` = ? AND `dvb_triplet` = ? AND `dth_dvb_triplet` = ? AND `lcn` = ?";
            }
        };
        // Built once and handed out by acquire and release, so the compiled DELETE is reused
        // across calls.
        this.__preparedStmtOfDeleteChannels = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM dvb_channel";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Deletes every given channel in one transaction. An empty array deletes nothing and still
     * commits.
     */
    @Override
    public void delete(DVBChannel... dVBChannelArray) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The summed row count that handleMultiple returns is not used.
            this.__deletionAdapterOfDVBChannel.handleMultiple(dVBChannelArray);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs no SQL of its own; the interface's default implementation does the work and receives
     * this DAO. Any calls it makes back into these methods therefore run inside the transaction
     * opened here and commit or roll back together.
     */
    @Override
    public void deleteAllAndInsert(List<DVBChannel> list) {
        this.__db.beginTransaction();
        try {
            // If the delegate throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back both the clearing and the inserts.
            DVBChannelDao.DefaultImpls.deleteAllAndInsert(this, list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteChannels() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the outer finally. It
        // therefore goes back to Room even if the delete or the commit throws.
        SupportSQLiteStatement sQLiteStatement = this.__preparedStmtOfDeleteChannels.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // The number of removed rows that executeUpdateDelete returns is not used.
                sQLiteStatement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteChannels.release(sQLiteStatement);
        }
    }

    @Override
    public DVBChannel getChannel(String channelCode, String dvbTriplet, String dthDvbTriplet, int lcn) {
        // The 4 is the number of placeholders, bound below in WHERE-clause order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dvb_channel WHERE channel_code = ? AND dvb_triplet = ? AND dth_dvb_triplet = ? AND lcn = ?", 4);
        // A null key binds NULL, and because NULL = NULL is false in SQL, a call with any null key
        // finds no row and returns null.
        if (channelCode == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, channelCode);
        }
        if (dvbTriplet == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, dvbTriplet);
        }
        if (dthDvbTriplet == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, dthDvbTriplet);
        }
        query.bindLong(4, lcn);
        this.__db.assertNotSuspendingTransaction();
        // Stays null when no row matches, and that null is what the caller gets back.
        DVBChannel channel = null;
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int columnChannelCode = CursorUtil.getColumnIndexOrThrow(cursor, "channel_code");
            int columnDvbTriplet = CursorUtil.getColumnIndexOrThrow(cursor, "dvb_triplet");
            int columnDthDvbTriplet = CursorUtil.getColumnIndexOrThrow(cursor, "dth_dvb_triplet");
            int columnChannelName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            int columnLcn = CursorUtil.getColumnIndexOrThrow(cursor, "lcn");
            int columnRelated = CursorUtil.getColumnIndexOrThrow(cursor, "related");
            int columnChannelLogo = CursorUtil.getColumnIndexOrThrow(cursor, "channel_logo");
            int columnPrograms = CursorUtil.getColumnIndexOrThrow(cursor, "programs");
            // Only the first row is read; if several rows match the key, the rest are ignored.
            if (cursor.moveToFirst()) {
                String code = cursor.isNull(columnChannelCode) ? null : cursor.getString(columnChannelCode);
                String triplet = cursor.isNull(columnDvbTriplet) ? null : cursor.getString(columnDvbTriplet);
                String dthTriplet = cursor.isNull(columnDthDvbTriplet) ? null : cursor.getString(columnDthDvbTriplet);
                String channelName = cursor.isNull(columnChannelName) ? null : cursor.getString(columnChannelName);
                int channelLcn = cursor.getInt(columnLcn);
                String relatedValue = cursor.isNull(columnRelated) ? null : cursor.getString(columnRelated);
                // Converter calls turn the stored text back into Related, ChannelLogo and the
                // programme list. A NULL column passes null to the converter.
                Related related = this.__dVBChannelTypeConverter.stringToRelated(relatedValue);
                String channelLogoValue = cursor.isNull(columnChannelLogo) ? null : cursor.getString(columnChannelLogo);
                ChannelLogo channelLogo = this.__dVBChannelTypeConverter.stringToChannelLogo(channelLogoValue);
                String programsValue = cursor.isNull(columnPrograms) ? null : cursor.getString(columnPrograms);
                List<EpgProgram> programs = this.__dVBChannelTypeConverter.stringToEpgProgram(programsValue);
                channel = new DVBChannel(code, triplet, dthTriplet, channelName, channelLcn, related, channelLogo, programs);
            }
        } finally {
            // Closes the cursor and releases the query in every case, so an exception while
            // converting a row does not leak them.
            cursor.close();
            query.release();
        }
        return channel;
    }

    @Override
    public List<DVBChannel> getChannels() {
        ArrayList<DVBChannel> arrayList;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dvb_channel", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int columnChannelCode = CursorUtil.getColumnIndexOrThrow(cursor, "channel_code");
            int columnDvbTriplet = CursorUtil.getColumnIndexOrThrow(cursor, "dvb_triplet");
            int columnDthDvbTriplet = CursorUtil.getColumnIndexOrThrow(cursor, "dth_dvb_triplet");
            int columnChannelName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            int columnLcn = CursorUtil.getColumnIndexOrThrow(cursor, "lcn");
            int columnRelated = CursorUtil.getColumnIndexOrThrow(cursor, "related");
            int columnChannelLogo = CursorUtil.getColumnIndexOrThrow(cursor, "channel_logo");
            int columnPrograms = CursorUtil.getColumnIndexOrThrow(cursor, "programs");
            // Sized from the row count, so an empty table returns an empty list rather than null.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String code = cursor.isNull(columnChannelCode) ? null : cursor.getString(columnChannelCode);
                String triplet = cursor.isNull(columnDvbTriplet) ? null : cursor.getString(columnDvbTriplet);
                String dthTriplet = cursor.isNull(columnDthDvbTriplet) ? null : cursor.getString(columnDthDvbTriplet);
                String channelName = cursor.isNull(columnChannelName) ? null : cursor.getString(columnChannelName);
                int channelLcn = cursor.getInt(columnLcn);
                String relatedValue = cursor.isNull(columnRelated) ? null : cursor.getString(columnRelated);
                Related related = this.__dVBChannelTypeConverter.stringToRelated(relatedValue);
                String channelLogoValue = cursor.isNull(columnChannelLogo) ? null : cursor.getString(columnChannelLogo);
                ChannelLogo channelLogo = this.__dVBChannelTypeConverter.stringToChannelLogo(channelLogoValue);
                String programsValue = cursor.isNull(columnPrograms) ? null : cursor.getString(columnPrograms);
                List<EpgProgram> list = this.__dVBChannelTypeConverter.stringToEpgProgram(programsValue);
                // Constructor arguments follow the column order: code, triplet, DTH triplet, name,
                // lcn, related, logo, programs.
                arrayList.add(new DVBChannel(code, triplet, dthTriplet, channelName, channelLcn, related, channelLogo, list));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * The varargs and list forms share one adapter. Both write all channels in a single
     * transaction, so one aborted row leaves none of them written.
     */
    @Override
    public void insert(DVBChannel... dVBChannelArray) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDVBChannel.insert(dVBChannelArray);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertChannels(List<DVBChannel> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDVBChannel.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Each channel is matched by its four key values. Channels with no matching row are skipped
     * without error, and the count of updated rows is discarded.
     */
    @Override
    public void update(DVBChannel... dVBChannelArray) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfDVBChannel.handleMultiple(dVBChannelArray);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * List form of update, using the same adapter inside a single transaction.
     */
    @Override
    public void updateChannels(List<DVBChannel> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfDVBChannel.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

}
