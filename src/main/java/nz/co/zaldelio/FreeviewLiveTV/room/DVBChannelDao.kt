package nz.co.zaldelio.FreeviewLiveTV.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel

/**
 * Data Access Object for the DVBChannel table.
 */
@Dao
interface DVBChannelDao {

    /**
     * In getChannel, a null triplet argument never matches, because SQL equality with NULL is
     * never true. The four columns are the table's key, so at most one row matches.
     */
    @Query("SELECT * FROM dvb_channel")
    fun getChannels(): List<DVBChannel>?
    @Query("SELECT * FROM dvb_channel WHERE channel_code = :channelCode AND dvb_triplet = :dvbTriplet AND dth_dvb_triplet = :dthDvbTriplet AND lcn = :lcn")
    fun getChannel(channelCode:String?, dvbTriplet:String?, dthDvbTriplet:String?, lcn:Int): DVBChannel?
    @Delete
    fun delete(vararg dvbChannel: DVBChannel)
    /**
     * REPLACE removes an existing row with the same key before inserting, so re-inserting a
     * channel overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg dvbChannel: DVBChannel)
    @Query("DELETE FROM dvb_channel")
    fun deleteChannels()
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChannels(dvbChannels: List<DVBChannel>)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg dvbChannel: DVBChannel)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateChannels(dvbChannels: List<DVBChannel>)

    /**
     * Clears the table first, so channels absent from dvbChannels are dropped; an empty list
     * leaves the table empty.
     */
    @Transaction
    fun deleteAllAndInsert(dvbChannels: List<DVBChannel>) {
        deleteChannels()
        insertChannels(dvbChannels)
    }
}
