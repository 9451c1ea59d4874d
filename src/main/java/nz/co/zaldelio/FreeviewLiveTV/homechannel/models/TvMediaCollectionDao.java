package nz.co.zaldelio.FreeviewLiveTV.homechannel.models;

import java.util.List;

/**
 * Access to TvMediaCollection rows. The database creates one shared instance through
 * getCollectionDao.
 */
public interface TvMediaCollectionDao {
    void insert(TvMediaCollection t);

    List<TvMediaCollection> getCollections();

    void delete(TvMediaCollection t);
}
