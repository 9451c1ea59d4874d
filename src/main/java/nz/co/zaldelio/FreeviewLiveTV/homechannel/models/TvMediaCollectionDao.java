/*
 * Room access to the tv_media_collections table: insert replaces any row sharing the id key,
 * getCollections returns all rows unfiltered, and delete removes by key.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.models;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TvMediaCollectionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TvMediaCollection t);

    @Query("SELECT * FROM tv_media_collections")
    List<TvMediaCollection> getCollections();

    @Delete
    void delete(TvMediaCollection t);
}
