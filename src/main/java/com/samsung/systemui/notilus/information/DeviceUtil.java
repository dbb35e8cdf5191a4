/*
 * Reads device facts used for locale and region decisions: the SIM operator split into MCC and
 * MNC, the SDK level, the model name and a sales code read from a system property. isKoreanUse and
 * isChinaSim both build on getSimInfo, and isKoreanUse falls back to getCSC only when the locale
 * and SIM checks fail.
 */
package com.samsung.systemui.notilus.information;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Locale;

public class DeviceUtil {
    public static final String TAG = "DeviceUtil";
    public static final String KOREA_MCC = "450";
    public static final String CHINA_MCC = "460";
    private final Context mContext;

    public DeviceUtil(Context context) {
        mContext = context;
    }

    public SimInfo getSimInfo() {
        String MCC = "";
        String MNC = "";
        String simOperator = ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        // A string such as "45005" splits into MCC "450" and MNC "05"; a null string, or one of
        // three or fewer characters, leaves both fields empty.
        if (simOperator != null && simOperator.length() > 3) {
            MCC = simOperator.substring(0, 3);
            MNC = simOperator.substring(3);
        }

        SimInfo simInfo = new SimInfo();

        simInfo.MCC = MCC;
        simInfo.MNC = MNC;

        Log.v(TAG, "MCC" + " - " + MCC);
        Log.v(TAG, "MNC" + " - " + MNC);
        return simInfo;
    }

    public int getDeviceSDKVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public String getDeviceId() {
        return android.os.Build.MODEL.replaceFirst("SAMSUNG-", "");
    }

    public boolean isKoreanUse() {
        // Only the language is compared, so any Korean-language default locale counts whatever its
        // country; the property lookup in getCSC runs only when neither the language nor the MCC
        // matches.
        boolean isKorean = Locale.getDefault().getLanguage().equals(Locale.KOREA.getLanguage()) || getSimInfo().MCC.equals(KOREA_MCC);
        if (isKorean) return true;
        String CSC = getCSC();
        return CSC.equals("LUC") || CSC.equals("KTC") || CSC.equals("SKT") || CSC.equals("KOO");
    }

    public boolean isChinaSim() {
        return getSimInfo().MCC.equals(CHINA_MCC);
    }

    public String getCSC() {
        String CSC = "FAIL";
        try {
            // Sales code is read through the hidden SystemProperties API
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // The first argument to invoke has no effect on a static method, so passing the Class
            // object here changes nothing.
            CSC = (String) get.invoke(c, "ro.csc.sales_code");
        } catch (Exception ignored) {
        }
        // A reflection failure keeps "FAIL" and a null or empty property becomes "NONE", so the
        // result is never null and neither value matches the four codes checked in isKoreanUse.
        if (CSC == null || CSC.isEmpty()) CSC = "NONE";
        Log.v(TAG, "CSC" + " - " + CSC);
        return CSC;
    }
}
