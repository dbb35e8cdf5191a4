/*
 * Exposes the app's database-access permission name as a nested string constant.
 */
package com.samsung.systemui.notilus;

public final class Manifest {
    public static final class permission {
        public static final String ACCESS_DB = "com.samsung.systemui.notilus.permission.ACCESS_DB";
    }
}
