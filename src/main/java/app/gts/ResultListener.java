/*
 * Callback that receives the result of setting a single item.
 */
package app.gts;

import com.samsung.android.gtscell.data.result.GtsItemResult;

public interface ResultListener {
    void onResult(GtsItemResult gtsItemResult);
}
