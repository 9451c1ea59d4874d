/*
 * Gives a single shared Room database for the DVBChannel table, built lazily from the application
 * context. getInstance returns the cached instance and builds one under a lock when none exists,
 * and close drops it so that the next call rebuilds it.
 */
package nz.co.zaldelio.FreeviewLiveTV.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import nz.co.zaldelio.FreeviewLiveTV.DemoApplication
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel

/**
 * The Room database that contains the channel table
 */
@Database(entities = [DVBChannel::class], version = 1, exportSchema = false)
@TypeConverters(DVBChannelTypeConverter::class)
abstract class DVBChannelDatabase : RoomDatabase() {

    abstract fun DVBChannelDao(): DVBChannelDao

    /**
     * Also clears INSTANCE, so the next getInstance builds a new database (Room's prepared statements don't
     * survive a close).
     */
    override fun close() {
        super.close()
        INSTANCE = null
    }

    companion object {

        private const val DATABASE_NAME = "channel_database"

        @Volatile
        private var INSTANCE: DVBChannelDatabase? = null

        fun getInstance(): DVBChannelDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: buildDatabase(DemoApplication.instance.applicationContext).also { INSTANCE = it }
            }

        /**
         * When the schema version changes and no migration is given, Room drops and recreates the
         * tables, and the stored channels are lost.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, DVBChannelDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC).build()
    }
}
