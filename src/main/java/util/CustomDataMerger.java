package util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Merges custom data for the cast receiver: the extra keys join the base, whose own keys win. */
public final class CustomDataMerger {
    private CustomDataMerger() {
    }

    public static JSONObject merge(JSONObject base, JSONObject extra) throws JSONException {
        if (extra != null) {
            for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!base.has(key)) {
                    base.put(key, extra.get(key));
                }
            }
        }
        return base;
    }
}
