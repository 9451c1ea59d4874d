/*
 * Groups lists of episodes, seasons and shows, and parcels them as three length-prefixed lists.
 * writeToParcel writes each list's size and then each element's fields, in the order episodes,
 * seasons, shows. createFromParcel reads each count and rebuilds that many elements with each
 * type's CREATOR. Every element's writer and reader must consume exactly what it produces, or all
 * later elements are misread.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs

import android.os.Parcel
import android.os.Parcelable

data class Related(
        var episodes: List<Episode> = ArrayList(),
        var seasons: List<Season> = ArrayList(),
        var shows: List<Show> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(episodes.size)
       for(index in episodes){
           index.writeToParcel(parcel,flags)
       }
        parcel.writeInt(seasons.size)
        for(index in seasons){
            index.writeToParcel(parcel,flags)
        }
        parcel.writeInt(shows.size)
        for(index in shows){
            index.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Related> {
        override fun createFromParcel(parcel: Parcel): Related {
            // ArrayList(ep) only presizes the list's capacity; a count of 0 gives an empty list,
            // and the loop does not run.
            val ep = parcel.readInt()
            val episodes =  ArrayList<Episode>(ep)
            for(index in 0 until ep){
                episodes.add(Episode.createFromParcel(parcel))
            }

            val se = parcel.readInt()
            val seasons =  ArrayList<Season>(se)
            for(index in 0 until se){
                seasons.add(Season.createFromParcel(parcel))
            }

            val sh = parcel.readInt()
            val shows =  ArrayList<Show>(sh)
            for(index in 0 until sh){
                shows.add(Show.createFromParcel(parcel))
            }
            return Related(episodes,seasons,shows)
        }

        override fun newArray(size: Int): Array<Related?> {
            return arrayOfNulls(size)
        }
    }
}
