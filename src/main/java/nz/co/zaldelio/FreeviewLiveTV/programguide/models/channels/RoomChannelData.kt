/*
 * Room entity for the "channel" table that also implements ProgramGuideChannel, so a stored row
 * can be passed to the program guide as is. The id primary key is not generated, so the caller
 * must supply it. The EPG bean lives in its own column through EPGBeanConverter.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.ProgramGuideChannel

/**
 * channelType falls back to "UHF" when the caller leaves it out.
 */
@Entity(tableName = "channel")
class RoomChannelData (
    @ColumnInfo(name="broadcaster_code")
    val broadcaster_code: String?,
    @ColumnInfo(name="channel_code")
    val channel_code: String?,
    @ColumnInfo(name="channel_name")
    val channel_name: String?,
    @ColumnInfo(name="dth_dvb_triplet")
    val dth_dvb_triplet: String?,
    @ColumnInfo(name="dth_lcn")
    val dth_lcn: String?,
    @ColumnInfo(name="dvb_triplet")
    val dvb_triplet: String?,
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name="id")
    override val id: String,
    @ColumnInfo(name="lcn")
    val lcn: String?,
    @ColumnInfo(name="channelId")
    override val channelId: String,
    @ColumnInfo(name="channelType")
    var channelType: String = "UHF",
    @ColumnInfo(name="name")
    override val name: String?
) :
        ProgramGuideChannel{

    /**
     * Declared outside the constructor, so Room assigns it after building the object;
     * EPGBeanConverter turns the bean into a storable column value and back.
     */
    @ColumnInfo(name="roomEPGBean")
    @TypeConverters(EPGBeanConverter::class)
    var roomEpgBean: RoomEpgBean? = null
}
