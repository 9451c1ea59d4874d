package nz.co.zaldelio.FreeviewLiveTV.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A channel's guide JSON as the live screen reads it: its programmes, the first being the one on now.
 */
public class MiniguideProgram {
    @SerializedName("data")
    private List<DataItem> data;

    public List<DataItem> getData() {
        return this.data;
    }
}
