/*
 * Looks up item groups by a string and sets one item with a configuration, reporting the outcome
 * to a ResultListener.
 */
package app.gts;

import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;

import java.util.List;

public interface GtsItemService {
    List getGtsItemGroups(String str);
    void setGtsItem(String str, GtsItem gtsItem, GtsConfiguration gtsConfiguration, ResultListener resultListener);
}
