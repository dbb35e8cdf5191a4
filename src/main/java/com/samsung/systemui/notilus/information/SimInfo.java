/*
 * Mutable holder for the SIM operator code, split into two parts by DeviceUtil.getSimInfo.
 */
package com.samsung.systemui.notilus.information;

public class SimInfo {
    public String MCC;
    public String MNC;
}
