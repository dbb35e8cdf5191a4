// Stand-in for the SESL app picker's androidx.picker.widget.AppPickerState (Samsung library, not on
// Maven Central): the listener told of switch changes in the app list.
package androidx.picker.widget;

import androidx.picker.model.AppInfo;

public final class AppPickerState {
    private AppPickerState() {
    }

    public interface OnStateChangeListener {
        /** One app's switch was turned on or off by the user. */
        void onStateChanged(AppInfo appInfo, boolean selected);

        /** The "All apps" switch was turned on or off by the user. */
        void onStateAllChanged(boolean selected);
    }
}
