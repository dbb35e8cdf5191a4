/*
 * Plays SystemUI's part toward the PluginNotiCenter plug-in. loadPlugin resolves the service this
 * package registers for the plug-in action and instantiates it reflectively. Each test calls
 * onCreate, then setCallback, then plug-in methods, idling the main looper after each so posted
 * work runs. Results are checked through the recorded callbacks, the bound and unbound connections
 * of shadowOf(app), and, in the first test, the NotilusUIService binder. The "use_switch"
 * preference decides whether the plug-in binds at all, and switching it after start binds or
 * unbinds again.
 */
package com.samsung.systemui.notilus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.samsung.systemui.notilus.service.IRemoteService;
import com.samsung.systemui.notilus.service.NotilusUIService;
import com.samsung.systemui.splugins.noticenter.PluginNotiCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A host example doing SystemUI's part. It finds the plug-in by its action, creates it with its
 * no-arg constructor and drives it as SystemUI does; Android's part of binding (handing the
 * service's binder to the connection) is done by Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginNotiCenterImplTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** What SystemUI does with the plug-in's reports. */
    static class SystemUiCallback implements PluginNotiCenter.Callback {
        final List<Boolean> panelShown = new ArrayList<>();
        final List<Boolean> noclear = new ArrayList<>();
        final List<Bundle> noclearApps = new ArrayList<>();

        @Override
        public void onNotiStarPanelShowOnKeyguard(boolean show) {
            panelShown.add(show);
        }

        @Override
        public void onNoclearUpdate(boolean apkNoclearable) {
            noclear.add(apkNoclearable);
        }

        @Override
        public void onNoclearAppListUpdate(Bundle noClearAppList) {
            noclearApps.add(noClearAppList);
        }
    }

    private static void idle() {
        // Runs main-looper work due within the next 500 ms, including delayed posts, not only what
        // is already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private PluginNotiCenter loadPlugin() throws Exception {
        // The query is limited to this package. get(0) takes the first match, so the test needs
        // the service to be declared for that action.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.samsung.systemui.action.PLUGIN_NOTICENTER").setPackage(app.getPackageName()), 0);
        return (PluginNotiCenter) Class.forName(found.get(0).serviceInfo.name)
                .getDeclaredConstructor().newInstance();
    }

    @Test
    public void systemUiDrivesThePluginThroughTheService() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Switch on, help_guide off and noclearall on, so the first noclear report must be true.
        prefs.edit().putBoolean("use_switch", true).putBoolean("help_guide", false)
                .putBoolean("noti_noclearall", true).commit();
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        NotilusUIService service = Robolectric.buildService(NotilusUIService.class).create().get();
        // The binder from the service's onBind is registered for its component name, so when the
        // plug-in binds, Robolectric hands this binder to the plug-in's connection. remote wraps
        // the same binder so the test can read the service's state.
        IBinder binder = service.onBind(new Intent(app, NotilusUIService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NotilusUIService.class), binder);
        IRemoteService remote = IRemoteService.Stub.asInterface(binder);

        PluginNotiCenter plugin = loadPlugin();
        SystemUiCallback callback = new SystemUiCallback();
        plugin.onCreate(app, app);
        plugin.setCallback(callback);
        idle();
        // After idling, exactly one connection is bound; the first noclear report is true and one
        // app-list bundle has arrived.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertEquals(List.of(true), callback.noclear);
        assertEquals(1, callback.noclearApps.size());

        // Writing the app list sends a second bundle without any idling. Its "NoclearAppList"
        // holds the one package from the JSON array.
        prefs.edit().putString("noti_noclearall_app_list", "[\"com.example.mail\"]").commit();
        assertEquals(List.of("com.example.mail"),
                callback.noclearApps.get(1).getStringArrayList("NoclearAppList"));

        // Entering keyguard must mark the service as locked and report the panel as hidden
        // (false).
        plugin.enterKeyguard();
        idle();
        assertTrue(remote.isKeyguard());
        assertEquals(List.of(false), callback.panelShown);

        Bundle settings = new Bundle();
        settings.putInt("lock_screen_allow_private_notifications", 0);
        // Settings disallowing private notifications on the lock screen are passed on before the
        // content view is shown. The panel is reported shown (false then true), and the
        // hide-content alert becomes visible.
        plugin.updateSettings(settings);
        remote.showContentView(true, true);
        idle();
        assertEquals(List.of(false, true), callback.panelShown);
        View alert = null;
        // Scans every view added through the window manager and keeps the one containing the
        // hide-content alert.
        for (View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (v.findViewById(R.id.hide_content_alert_set) != null) alert = v.findViewById(R.id.hide_content_alert_set);
        }
        assertNotNull(alert);
        assertEquals(View.VISIBLE, alert.getVisibility());

        Notification n = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Missed").build();
        Bundle reason = new Bundle();
        reason.putString("key", "CanceledByApp");
        // Asking for help with reason "CanceledByApp" must post notification id 1000 whose text is
        // that reason.
        plugin.requestVocHelp(reason, new StatusBarNotification("com.example.mail", "com.example.mail",
                1, null, 0, 0, n, Process.myUserHandle(), null, 0));
        Notification helper = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1000);
        assertEquals("CanceledByApp", helper.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // unLock clears the service's keyguard state with no idling needed.
        plugin.unLock();
        assertFalse(remote.isKeyguard());

        // Destroying the plug-in unbinds the one connection.
        plugin.onDestroy();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void pluginBindsOnlyOnceTheProviderReportsTheSwitchOn() throws Exception {
        // use_switch is never set here, so after creation the plug-in binds nothing.
        PluginNotiCenter plugin = loadPlugin();
        plugin.onCreate(app, app);
        plugin.setCallback(new SystemUiCallback());
        idle();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());

        // Turning the switch on binds exactly once after idling.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("use_switch", true).commit();
        idle();
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        plugin.onDestroy();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void switchTurnedOffAfterStartUnbindsAndOnAgainBindsOnce() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putBoolean("use_switch", true).commit();
        // Registers NotiCenterContentProvider under its authority for this test only.
        Robolectric.setupContentProvider(NotiCenterContentProvider.class,
                "com.samsung.systemui.notilus.NotiCenterContentProvider");
        PluginNotiCenter plugin = loadPlugin();
        plugin.onCreate(app, app);
        plugin.setCallback(new SystemUiCallback());
        idle();
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        // Switching off after start unbinds the single connection; switching on again yields
        // exactly one bound connection.
        prefs.edit().putBoolean("use_switch", false).commit();
        idle();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        prefs.edit().putBoolean("use_switch", true).commit();
        idle();
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        plugin.onDestroy();
    }

    /** Unbound, requestVocHelp does nothing; after a disconnect, onDestroy stops the delayed rebind. */
    @Test
    public void unboundVocHelpIsIgnoredAndDestroyCancelsRebind() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // With the switch off the plug-in stays unbound, and the help request below must pass
        // without error.
        prefs.edit().putBoolean("use_switch", false).commit();
        PluginNotiCenter plugin = loadPlugin();
        plugin.onCreate(app, app);
        plugin.setCallback(new SystemUiCallback());
        idle();
        Notification n = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        plugin.requestVocHelp(new Bundle(), new StatusBarNotification("com.example.mail", "com.example.mail",
                1, null, 0, 0, n, Process.myUserHandle(), null, 0));

        prefs.edit().putBoolean("use_switch", true).commit();
        idle();
        // A disconnect is simulated on the connection bound once the switch went on.
        shadowOf(app).getBoundServiceConnections().get(0)
                .onServiceDisconnected(new ComponentName(app, NotilusUIService.class));
        plugin.onDestroy();
        // Three seconds of idling after onDestroy must leave no connection bound, so no rebind ran
        // after destruction.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }
}
