/*
 * Maps layout resource ids to data binding classes for three layouts. A layout id is turned into
 * an internal code from 1 to 3, and the view's tag string then picks the concrete binding, so the
 * landscape and default variants of the settings layout get different classes. Reverse lookups
 * turn a tag string into a layout id and a binding id into its name. Binders of other modules are
 * reached through collectDependencies.
 */
package com.samsung.systemui.notilus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.systemui.notilus.databinding.NotiCenterTriggeredviewSettingsBindingImpl;
import com.samsung.systemui.notilus.databinding.NotiCenterTriggeredviewSettingsBindingLandImpl;
import com.samsung.systemui.notilus.databinding.NotiStarPreviewOverlayHelpBindingImpl;
import com.samsung.systemui.notilus.databinding.VocHelperLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_NOTICENTERTRIGGEREDVIEWSETTINGS = 1;
    private static final int LAYOUT_NOTISTARPREVIEWOVERLAYHELP = 2;
    private static final int LAYOUT_VOCHELPERLAYOUT = 3;
    /**
     * Maps layout resource id to internal code; SparseIntArray.get returns 0 for an unknown id,
     * which getDataBinder treats as not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        private InnerBrLookup() {
        }

        static {
            // Binding id 0 is named _all, matching BR._all.
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Maps tag string to layout id; both orientation tags of the settings layout give the same
         * layout id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(4);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout-land/noti_center_triggeredview_settings_0", Integer.valueOf((int) R.layout.noti_center_triggeredview_settings));
            sKeys.put("layout/noti_center_triggeredview_settings_0", Integer.valueOf((int) R.layout.noti_center_triggeredview_settings));
            sKeys.put("layout/noti_star_preview_overlay_help_0", Integer.valueOf((int) R.layout.noti_star_preview_overlay_help));
            sKeys.put("layout/voc_helper_layout_0", Integer.valueOf((int) R.layout.voc_helper_layout));
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noti_center_triggeredview_settings, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noti_star_preview_overlay_help, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voc_helper_layout, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        // The one dependency is the data binding library's base adapters mapper.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    public String convertBrIdToString(int i) {
        return InnerBrLookup.sKeys.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        Object obj = null;
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        // The tag is read only for a known layout. A known layout with no tag throws. An unknown
        // layout (code 0) matches no case and returns null.
        if (i2 <= 0 || (obj = view.getTag()) != null) {
            switch (i2) {
                case 1:
                    // For example, a view tagged
                    // "layout-land/noti_center_triggeredview_settings_0" gets the Land binding,
                    // the "layout/..." tag gets the default one, and any other tag throws.
                    if ("layout-land/noti_center_triggeredview_settings_0".equals(obj)) {
                        return new NotiCenterTriggeredviewSettingsBindingLandImpl(dataBindingComponent, view);
                    }
                    if ("layout/noti_center_triggeredview_settings_0".equals(obj)) {
                        return new NotiCenterTriggeredviewSettingsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for noti_center_triggeredview_settings is invalid. Received: " + obj);
                case 2:
                    if ("layout/noti_star_preview_overlay_help_0".equals(obj)) {
                        return new NotiStarPreviewOverlayHelpBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for noti_star_preview_overlay_help is invalid. Received: " + obj);
                case 3:
                    if ("layout/voc_helper_layout_0".equals(obj)) {
                        return new VocHelperLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for voc_helper_layout is invalid. Received: " + obj);
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // No binding is built for several root views. A known layout whose first root has no tag
        // throws; every other case, including a null or empty array, returns null.
        if (!(viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public int getLayoutId(String str) {
        Integer num;
        // A null or unknown tag gives 0, the same no-layout value that the SparseIntArray lookup
        // returns.
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
