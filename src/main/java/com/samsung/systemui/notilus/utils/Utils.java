/*
 * Static helpers that classify the device and build by reading system properties: the One UI
 * version, the hinge type from a floating-feature value, and model families found by substring
 * search over build flavor, product and model. The class also wraps Android SDK-level checks,
 * builds an intent for this app's battery usage page in Settings, and checks notification listener
 * access. It keeps one shared Toast so that a new message replaces the last one.
 * setOnApplyWindowInsetsListener installs a listener that turns window insets into view padding.
 * Every property is re-read on each call, except the China flag, which is read once when the class
 * loads.
 */
package com.samsung.systemui.notilus.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SemSystemProperties;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.samsung.android.feature.SemFloatingFeature;
import com.samsung.android.view.SemWindowManager;

import java.util.HashSet;

public class Utils {
    /**
     * Only its initial value of false is set in this class; nothing here reads or changes it.
     */
    public static boolean launchedOnCover = false;
    private final String URI = "content://com.samsung.systemui.notilus.NotiCenterContentProvider";
    /**
     * Holds the last toast shown by makeToast, so that the next makeToast or stopToast can cancel
     * it; it is null until the first toast.
     */
    public static Toast toast;
    /**
     * Evaluated once when the class loads, so later changes to the property are not seen; the
     * comparison ignores case.
     */
    public static boolean isChinaModel = SemSystemProperties.get("ro.csc.country_code").equalsIgnoreCase("CHINA");
    /**
     * Thresholds for the number that getOneUiVersion parses; each isOneUI check uses >=, so any
     * later version also passes.
     */
    public static final int ONE_UI_3_0 = 120000;
    public static final int ONE_UI_3_1 = 120100;
    public static final int ONE_UI_3_1_1 = 120500;
    public static final int ONE_UI_4_0 = 130000;
    public static final int ONE_UI_4_1_1 = 130500;
    public static final int ONE_UI_5_0 = 140000;
    public static final int ONE_UI_5_1_1 = 140500;
    public static final int ONE_UI_6_0 = 150000;
    public static final int ONE_UI_6_1 = 150100;
    public static final int ONE_UI_6_1_1 = 150500;

    /**
     * Keeps only the low four bits of the fold UX value. isFold tests for 1, isFlip for 2 and
     * isFoldable for any nonzero value, so a value of 0x12 gives 2 and counts as both flip and
     * foldable.
     */
    private static int foldableModelHingeDirection() {
        return getFoldUXValue() & 0xF;
    }

    /**
     * Names the Settings activity explicitly and passes a package: URI for this app; if that
     * activity is absent on the device, starting the intent throws ActivityNotFoundException.
     */
    public static Intent getBatteryOptimizationIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.android.settings", "com.android.settings.fuelgauge.AdvancedPowerUsageDetailActivity");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    private static int getFoldUXValue() {
        return SemFloatingFeature.getInstance().getInt("SEC_FLOATING_FEATURE_SIP_CONFIG_FOLD_UX_VERSION");
    }

    /**
     * Parses the property as a decimal integer. On NumberFormatException the stack trace is
     * printed and -1 is returned, so every isOneUI check becomes -1 >= threshold and is false.
     */
    public static int getOneUiVersion() {
        try {
            String versionString = SemSystemProperties.get("ro.build.version.sep");
            if (versionString != null) {
                return Integer.parseInt(versionString);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * Like the other model checks, this matches the text anywhere in the lowercased
     * flavor:product:model string, so a hit in any one of the three fields is enough.
     */
    public static boolean isB5() {
        return readProductInfo().contains("b5");
    }

    public static boolean isB6() {
        return readProductInfo().contains("b6");
    }

    public static boolean isChinaModelAndBackgroundRestricted(Context context) {
        // Both the system service result and the static flag must be true; the service is queried
        // first, even on builds that are not China models.
        if (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isBackgroundRestricted() && isChinaModel) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isE5() {
        return readProductInfo().contains("e5");
    }

    public static boolean isFlip() {
        return foldableModelHingeDirection() == 2;
    }

    public static boolean isFlipCoverFolded() {
        // Queried live on every call, so the result follows the current fold state.
        return SemWindowManager.getInstance().isFolded();
    }

    public static boolean isFold() {
        return foldableModelHingeDirection() == 1;
    }

    /**
     * Samsung's Configuration.semDisplayDeviceType 5 marks the folded cover display; the stock
     * Configuration has no display device type, so the app always runs on the main display.
     */
    public static boolean isFoldCoverFolded(Context context) {
        return false;
    }

    public static boolean isFoldable() {
        return foldableModelHingeDirection() != 0;
    }

    /**
     * True when a notification listener component of this package is enabled.
     */
    public static boolean isNotificationListenerPermissionGranted(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Each version check re-reads and re-parses the property on every call.
     */
    public static boolean isONEUI3_1_1() {
        return getOneUiVersion() >= ONE_UI_3_1_1;
    }

    public static boolean isOneUI3_1() {
        return getOneUiVersion() >= ONE_UI_3_1;
    }

    public static boolean isOneUI4_0() {
        return getOneUiVersion() >= ONE_UI_4_0;
    }

    public static boolean isOneUI4_1_1() {
        return getOneUiVersion() >= ONE_UI_4_1_1;
    }

    public static boolean isOneUI5_0() {
        return getOneUiVersion() >= ONE_UI_5_0;
    }

    public static boolean isOneUI5_1_1() {
        return getOneUiVersion() >= ONE_UI_5_1_1;
    }

    public static boolean isOneUI6_0() {
        return getOneUiVersion() >= ONE_UI_6_0;
    }

    public static boolean isQ5() {
        return readProductInfo().contains("q5");
    }

    /**
     * SDK thresholds run from 29 to 35; there is no check for 32, and isTosAndAbove starts at 33.
     */
    public static boolean isQosAndAbove() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isRosAndAbove() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isSosAndAbove() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isTosAndAbove() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isUosAndAbove() {
        return Build.VERSION.SDK_INT >= 34;
    }

    public static boolean isV5() {
        return readProductInfo().contains("v5");
    }

    public static boolean isVosAndAbove() {
        return Build.VERSION.SDK_INT >= 35;
    }

    /**
     * The margin params are set back unchanged. Padding takes all four insets from type mask 15,
     * and WindowInsetsCompat.CONSUMED is returned instead of the incoming insets.
     */
    private static WindowInsetsCompat applyPaddingFromInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Mask 15 is passed unchanged to getInsets, which returns the combined insets of those
        // types.
        Insets insets = windowInsetsCompat.getInsets(15);
        // The cast throws ClassCastException unless the view's layout params are
        // MarginLayoutParams, so the parent must supply that kind.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        view.setLayoutParams(marginLayoutParams);
        // All four padding values are replaced, so any padding set in the layout is overwritten
        // each time insets arrive.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // Because the insets are consumed, child views receive none from this dispatch.
        return WindowInsetsCompat.CONSUMED;
    }

    public static void makeToast(Context context, String str) {
        // The previous toast is cancelled before the new one is created, so rapid calls show only
        // the latest message.
        Toast toast2 = toast;
        if (toast2 != null) {
            toast2.cancel();
        }
        Toast makeText = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        toast = makeText;
        makeText.show();
    }

    /**
     * A missing property falls back to "None". Each part is trimmed and the whole string
     * lowercased, so the model checks ignore case; for example, " AB5x ", "p" and "m" give
     * "ab5x:p:m", which isB5 matches.
     */
    private static String readProductInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(SemSystemProperties.get("ro.build.flavor", "None").trim());
        sb.append(":");
        sb.append(SemSystemProperties.get("ro.build.product", "None").trim());
        sb.append(":");
        sb.append(SemSystemProperties.get("ro.product.model", "None").trim());
        return sb.toString().toLowerCase();
    }

    public static void setOnApplyWindowInsetsListener(View view) {
        // ViewCompat keeps one insets listener per view, so this replaces any listener set
        // earlier.
        ViewCompat.setOnApplyWindowInsetsListener(view, Utils::applyPaddingFromInsets);
    }

    public static void stopToast() {
        // Cancels without clearing the field, so the reference stays until the next makeToast
        // replaces it.
        Toast toast2 = toast;
        if (toast2 != null) {
            toast2.cancel();
        }
    }

    /**
     * An instance method over the instance field URI, so callers need a Utils object; each call
     * parses a new Uri.
     */
    public Uri getContentObserverUri() {
        return Uri.parse(URI);
    }
}
