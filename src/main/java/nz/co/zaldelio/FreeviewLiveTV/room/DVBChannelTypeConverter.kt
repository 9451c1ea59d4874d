/*
 * Lets Room store a list of programs, a channel logo and related data as JSON text columns, with
 * Gson converting each way. Each type has a matching pair: the ...ToString method writes JSON, and
 * the stringTo... method reads it back.
 */
package nz.co.zaldelio.FreeviewLiveTV.room

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.EpgProgram
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.ChannelLogo
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.Related

class DVBChannelTypeConverter {

    @TypeConverter
    fun stringToEpgProgram(value: String?): List<EpgProgram> {
        // An anonymous TypeToken subclass keeps the generic List<EpgProgram> type, which erasure
        // would otherwise lose, so that Gson builds EpgProgram elements.
        val listType: Type = object : TypeToken<List<EpgProgram>>() {
        }.type
        // A null column, or JSON that parses to null such as "null", gives an empty list, so
        // readers never get null here.
        return (if (value != null) Gson().fromJson<List<EpgProgram>>(value, listType) else null) ?: emptyList()
    }

    @TypeConverter
    fun epgProgramToString(list: List<EpgProgram>?): String {
        val gson = Gson()
        // Gson writes a null list as the text "null", and stringToEpgProgram turns that back into
        // an empty list.
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToChannelLogo(value: String?): ChannelLogo? {
        val listType: Type = object : TypeToken<ChannelLogo>() {
        }.type
        // Unlike the list case, a null column stays null, and the text "null" written by
        // channelLogoToString also parses back to null.
        return if (value != null) Gson().fromJson<ChannelLogo>(value, listType) else null
    }

    @TypeConverter
    fun channelLogoToString(channelLogo: ChannelLogo?): String {
        val gson = Gson()
        return gson.toJson(channelLogo)
    }

    @TypeConverter
    fun stringToRelated(value: String?): Related? {
        val listType: Type = object : TypeToken<Related>() {
        }.type
        return if (value != null) Gson().fromJson<Related>(value, listType) else null
    }

    @TypeConverter
    fun relatedToString(related: Related?): String {
        val gson = Gson()
        return gson.toJson(related)
    }
}
