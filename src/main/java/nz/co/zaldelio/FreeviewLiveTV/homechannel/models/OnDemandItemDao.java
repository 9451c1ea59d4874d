package nz.co.zaldelio.FreeviewLiveTV.homechannel.models;

import java.util.List;

/**
 * Access to OnDemandItem rows. getOnDemandDao returns one shared instance per database.
 */
public interface OnDemandItemDao {
    void insert(OnDemandItem onDemandItem);

    List<OnDemandItem> getItems();

    void delete(OnDemandItem onDemandItem);
}
