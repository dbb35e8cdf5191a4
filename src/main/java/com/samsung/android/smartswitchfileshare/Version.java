/*
 * Holds a fixed integer version code and a string version name as constants.
 */
package com.samsung.android.smartswitchfileshare;

public class Version {
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "20220525_01";
}
