// Stand-in for the SESL app picker's androidx.picker.model.AppData (Samsung library, not on Maven
// Central): one row of the app list, an app with its label and switch state.
package androidx.picker.model;

/**
 * In this stub a built row keeps its AppInfo and switch state, and a label left null falls back to
 * the app's package name.
 */
public interface AppData {
    AppInfo getAppInfo();

    String getPackageName();

    String getLabel();

    boolean isSelected();

    void setSelected(boolean selected);

    /** Builds a row shown with a switch. */
    final class ListSwitchAppDataBuilder {
        private final AppInfo appInfo;
        private String label;
        private boolean selected;

        public ListSwitchAppDataBuilder(AppInfo appInfo) {
            this.appInfo = appInfo;
        }

        public ListSwitchAppDataBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public ListSwitchAppDataBuilder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public AppData build() {
            return new ListSwitchAppData(appInfo, label, selected);
        }
    }

    final class ListSwitchAppData implements AppData {
        private final AppInfo appInfo;
        private final String label;
        private volatile boolean selected;

        ListSwitchAppData(AppInfo appInfo, String label, boolean selected) {
            this.appInfo = appInfo;
            this.label = label == null ? appInfo.getPackageName() : label;
            this.selected = selected;
        }

        @Override
        public AppInfo getAppInfo() {
            return appInfo;
        }

        @Override
        public String getPackageName() {
            return appInfo.getPackageName();
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
