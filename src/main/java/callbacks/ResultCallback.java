/*
 * Callback interface that hands an implementer a String key along with a ResultData value.
 */
package callbacks;

import model.ResultData;

public interface ResultCallback {
    public void onResult(String key, ResultData result);
}
