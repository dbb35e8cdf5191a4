/*
 * Starts the launcher activity of a package as a given user on behalf of a panel. Each entry point
 * first checks the package against the activities that answer MAIN with the LAUNCHER category,
 * then fetches its launch intent, and does nothing when either is missing. The standard path
 * starts the intent through the RefActivity helper when the keyguard is unlocked and hands it to
 * executeUnlockAndStart when it is locked. The cover path hands it to
 * executeUnlockAndStartForCover.
 */
package com.samsung.systemui.notilus;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.UserHandle;
import android.util.Log;

import com.samsung.systemui.notilus.service.ui.NotilusTriggeredView;
import com.samsung.systemui.notilus.utils.reflection.RefActivity;
import com.samsung.systemui.notilus.utils.reflection.RefActivityTaskManagerService;
import com.samsung.systemui.notilus.utils.reflection.RefPendingIntent;

import java.util.List;

/**
 * Opens the launcher activity of a package as a given user. When the keyguard is locked, the
 * launch was handed to Samsung's keyguard for after unlock; stock Android has no such call.
 */
public class NotificationActivityStarter {

    private final String TAG = this.getClass().getSimpleName();
    KeyguardManager mKeyguardManager;
    Context mContext;
    NotilusTriggeredView mParentPanel;

    public void startActivity(NotiInfo notiInfo) {
        startActivityInternal(notiInfo.getPackage(), notiInfo.getId());
    }

    public void startActivity(String pkg, int notiId) {
        startActivityInternal(pkg, notiId);
    }

    /**
     * parentPanel may be null; executeUnlockAndStart then collapses nothing.
     */
    public NotificationActivityStarter(Context context, NotilusTriggeredView parentPanel) {
        mContext = context;
        mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        mParentPanel = parentPanel;
    }

    /**
     * If the reflective PendingIntent lookup returns null, nothing is launched and the panel stays
     * open. Otherwise the panel collapses right away.
     */
    private void executeUnlockAndStart(Intent intent, int userId) {
        PendingIntent pendingIntent = null;
        pendingIntent = RefPendingIntent.get().getActivityAsUser(
                mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, null,
                UserHandle.of(userId));
        if (pendingIntent == null) {
            Log.d(TAG, "can not execute activity intent. Reason: reflection failed");
            return;
        }

        if (mParentPanel != null) {
            mParentPanel.animateCallapsePanel();
        }
    }

    private void executeUnlockAndStartForCover(Intent intent, int userId) {
        PendingIntent pendingIntent = null;
        // A package enabled for the cover launcher for this user is started through that launcher
        // by RefActivityTaskManagerService, with a fixed reason string.
        if (RefActivityTaskManagerService.get().isPackageEnabledForCoverLauncher(intent.getPackage(), userId)) {
            RefActivityTaskManagerService.get().startActivityForCoverLauncherAsUser(
                    intent,
                    "NotiStar B5 Widget App Launch",
                    userId);
        } else {
            pendingIntent = RefPendingIntent.get().getActivityAsUser(
                            mContext, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, null,
                            UserHandle.of(userId));
            if (pendingIntent == null) {
                Log.d(TAG, "can not execute activity intent. Reason: reflection failed");
                return;
            }

            Intent coverIntent = new Intent();
            coverIntent.putExtra("showCoverToast", true);
            coverIntent.putExtra("ignoreKeyguardState", true);
        }
    }

    /**
     * Queries with flags 0 through the calling context's PackageManager; the result serves only as
     * a check on the package name.
     */
    private List<ResolveInfo> getInstalledApps() {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        return mContext.getPackageManager().queryIntentActivities(mainIntent, 0);
    }

    private void startActivityForCoverInternal(String pkgName, int userId) {
        List<ResolveInfo> appList = getInstalledApps();
        Intent intent;

        // The loop stops at the first entry for the package, so an app with several launcher
        // activities is handled once, through getLaunchIntentForPackage rather than the matched
        // activity.
        for (ResolveInfo packageInfo : appList) {
            if (packageInfo.activityInfo.packageName.equals(pkgName)) {
                intent = mContext.getPackageManager().getLaunchIntentForPackage(pkgName);
                if (intent != null) {
                    executeUnlockAndStartForCover(intent, userId);
                }
                break;
            }
        }
    }

    private void startActivityInternal(String pkgName, int userId) {
        List<ResolveInfo> appList = getInstalledApps();
        Intent intent;

        // The lock state is read once, before the search over launcher entries.
        boolean isKeyguardLocked = mKeyguardManager.isKeyguardLocked();
        for (ResolveInfo packageInfo : appList) {
            if(packageInfo.activityInfo.packageName.equals(pkgName)) {
                intent = mContext.getPackageManager().getLaunchIntentForPackage(pkgName);
                if (intent != null) {
                    if (isKeyguardLocked) {
                        executeUnlockAndStart(intent, userId);
                    } else {
                        // Unlocked: the launch intent is started straight away as the given user
                        // through the RefActivity helper.
                        RefActivity.get().startActivityAsUser(mContext, intent, UserHandle.of(userId));
                    }
                }
                break;
            }
        }
    }

    public void startActivityForCover(String pkgName, int userId) {
        startActivityForCoverInternal(pkgName, userId);
    }

}
