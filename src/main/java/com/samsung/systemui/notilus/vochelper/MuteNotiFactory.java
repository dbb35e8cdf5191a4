/*
 * Builds the helper notification for the Mute reason, naming why the buzz and the beep were muted.
 * NotificationVocHelper fills the two reason codes from the buzz and beep int extras and passes
 * them to the constructor. The MUTE_REASON lookup map turns them into names when the text is
 * built.
 */
package com.samsung.systemui.notilus.vochelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.samsung.systemui.notilus.ResourceIds;

import java.util.HashMap;
import java.util.Map;

public class MuteNotiFactory extends NotificationFactory {
    /**
     * Mute reason codes matching the MUTE_REASON constants; an absent extra arrives as 0, which is
     * MUTE_REASON_UNKNOWN.
     */
    int buzz, beep;

    public MuteNotiFactory(Context context, String PackageName, int buzz, int beep) {
        super(context, PackageName);
        this.buzz = buzz;
        this.beep = beep;
    }

    /**
     * Interface fields are implicitly public static final, so the map and the codes are shared
     * constants. The map is filled by the instance initializer of an anonymous HashMap subclass.
     */
    public interface MUTE_REASON {
        Map<Integer, String> getNameOfMuteReason =
                new HashMap<Integer, String>() {
                    {
                        put(MUTE_REASON_UNKNOWN, "MUTE_REASON_UNKNOWN");
                        put(MUTE_REASON_ALERT_DISABLED, "MUTE_REASON_ALERT_DISABLED");
                        put(MUTE_REASON_LOW_USER_IMPORTANCE, "MUTE_REASON_LOW_USER_IMPORTANCE");
                        put(MUTE_REASON_DND_INTERCEPTED, "MUTE_REASON_DND_INTERCEPTED");
                        put(MUTE_REASON_SYSTEM_NOT_READY, "MUTE_REASON_SYSTEM_NOT_READY");
                        put(MUTE_REASON_ALERT_ONCE, "MUTE_REASON_ALERT_ONCE");
                        put(MUTE_REASON_GROUP_POLICY, "MUTE_REASON_GROUP_POLICY");
                        put(MUTE_REASON_AUDIO_FOCUS_EXCLUSIVE, "MUTE_REASON_AUDIO_FOCUS_EXCLUSIVE");
                        put(MUTE_REASON_AUDIO_VOLUME, "MUTE_REASON_AUDIO_VOLUME");
                        put(MUTE_REASON_AUDIO_NO_PLAYER, "MUTE_REASON_AUDIO_NO_PLAYER");
                        put(MUTE_REASON_RINGER_MODE, "MUTE_REASON_RINGER_MODE");
                        put(MUTE_REASON_NOT_FOR_CURRENT_USER, "MUTE_REASON_NOT_FOR_CURRENT_USER");
                        put(MUTE_REASON_ALERT_RATE_LIMITED, "MUTE_REASON_ALERT_RATE_LIMITED");
                    }
                };
        /**
         * The codes are 0 and 2 through 13; 1 has no constant, so a code of 1, or any value
         * outside this table, looks up null.
         */
        public static final int MUTE_REASON_UNKNOWN = 0;
        public static final int MUTE_REASON_ALERT_DISABLED = 2;
        public static final int MUTE_REASON_LOW_USER_IMPORTANCE = 3;
        public static final int MUTE_REASON_DND_INTERCEPTED = 4;
        public static final int MUTE_REASON_SYSTEM_NOT_READY = 5;
        public static final int MUTE_REASON_ALERT_ONCE = 6;
        public static final int MUTE_REASON_GROUP_POLICY = 7;
        public static final int MUTE_REASON_AUDIO_FOCUS_EXCLUSIVE = 8;
        public static final int MUTE_REASON_AUDIO_VOLUME = 9;
        public static final int MUTE_REASON_AUDIO_NO_PLAYER = 10;
        public static final int MUTE_REASON_RINGER_MODE = 11;
        public static final int MUTE_REASON_NOT_FOR_CURRENT_USER = 12;
        public static final int MUTE_REASON_ALERT_RATE_LIMITED = 13;
    }

    @Override
    public Notification createHelperNotification(Bundle extras, StatusBarNotification sbn) {
        Notification.Builder ret = new Notification.Builder(mContext, getChannelID());
        // The package name is joined directly to "Mute Case" with no space between them. For buzz
        // 4 and beep 11 the text reads "buzz Reason: MUTE_REASON_DND_INTERCEPTED beep Reason:
        // MUTE_REASON_RINGER_MODE"; an unmapped code prints as null.
        ret.setContentTitle(mPackage + "Mute Case")
                .setContentText("buzz Reason: " + MUTE_REASON.getNameOfMuteReason.get(buzz)
                        + " beep Reason: " + MUTE_REASON.getNameOfMuteReason.get(beep))
                .setSmallIcon(ResourceIds.drawable.hospital)
                .setPriority(Notification.PRIORITY_MAX);

        new NotificationChannel("cc", "cc", NotificationManager.IMPORTANCE_DEFAULT);

        return ret.build();
    }
}
