/*
 * Room access to the ondemand_tv_media_database table: insert overwrites any row with the same id,
 * getItems returns every row unfiltered, and delete removes the row matching the item's key.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.models;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface OnDemandItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OnDemandItem onDemandItem);

    @Query("SELECT * FROM ondemand_tv_media_database")
    List<OnDemandItem> getItems();

    @Delete
    void delete(OnDemandItem onDemandItem);
}
