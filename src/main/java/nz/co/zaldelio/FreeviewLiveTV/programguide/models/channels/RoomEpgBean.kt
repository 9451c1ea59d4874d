/*
 * Room entity for the "epg_list" table that stores a channel's list of EPG entries together with a
 * day number.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs.EPGData

/**
 * channelId, not id, is the primary key, so each channel has at most one row and id is an ordinary
 * column.
 */
@Entity(tableName = "epg_list")
data class RoomEpgBean(
        @ColumnInfo(name = "id")
               val id : Int,
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "channelId")
        val channelId : String,
        @ColumnInfo(name = "dayNumber")
               val dayNumber: Int,
        @ColumnInfo(name = "epg")
               val epg: List<EPGData>)
