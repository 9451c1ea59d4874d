/*
 * Declares the Room database that holds the background, collection and on-demand item tables and
 * exposes DAOs for collections and on-demand items. getDatabase lazily builds one shared instance,
 * which calls reuse. Because of fallbackToDestructiveMigration, a version change with no migration
 * drops and recreates the tables, losing their data.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.models

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomDatabase.JournalMode

@Database(
    entities = [TvMediaBackground::class, TvMediaCollection::class, OnDemandItem::class],
    version = 1,
    exportSchema = false
)
abstract class TvMediaDatabase : RoomDatabase() {

    abstract val collectionDao: TvMediaCollectionDao

    abstract val onDemandDao: OnDemandItemDao

    companion object {
        @Volatile
        private var instance: TvMediaDatabase? = null

        fun getDatabase(context: Context): TvMediaDatabase {
            // The second null check inside synchronized stops two threads that both passed the
            // first check from building two databases.
            return (instance ?: synchronized(this) {
                // The application context is used so the shared database does not keep a
                // shorter-lived context alive.
                instance ?: context.applicationContext.let {
                    Room.databaseBuilder(
                        it,
                        TvMediaDatabase::class.java,
                        "tv_media_database"
                    )
                        .fallbackToDestructiveMigration()
                        .setJournalMode(JournalMode.AUTOMATIC)
                        .build()
                        .also { database ->
                            instance = database
                        }
                }
            })
        }
    }
}
