// Stand-in for the SESL app picker's androidx.picker.model.AppInfo (Samsung library, not on Maven
// Central): identifies one app in the picker by its package name.
package androidx.picker.model;

import java.util.Objects;

public final class AppInfo {
    private final String packageName;

    private AppInfo(String packageName) {
        this.packageName = packageName;
    }

    public static AppInfo obtain(String packageName) {
        return new AppInfo(packageName);
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppInfo && Objects.equals(((AppInfo) o).packageName, packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(packageName);
    }
}
