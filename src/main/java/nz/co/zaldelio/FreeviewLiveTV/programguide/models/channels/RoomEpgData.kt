/*
 * Room entity that maps the "epg_list" table to one text column, epgString, which is also the
 * primary key, so each distinct string is one row.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "epg_list")
data class RoomEpgData(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "epgString")
        val epgString: String)
