/*
 * Listens for posted notifications and, while the use_switch preference is on, copies each
 * qualifying one into a content provider row. onCreate has to run before any post is handled: it
 * reads both preferences, registers the listener that keeps mUseChecked and
 * mSaveWorkProfileNotification current, and sets up mIconUtils and the user services. Each post is
 * handled on its own daemon thread. That thread drops group summaries, ongoing and
 * foreground-service notifications and, unless opted in, work-profile and secure-folder ones. It
 * then extracts text, inbox lines, icons and a picture and passes them to insert. Message images
 * are decoded downsampled by a power of two toward a 240-pixel bound.
 */
package com.samsung.systemui.notilus.service;

import android.app.Notification;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserManager;
import android.preference.PreferenceManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Size;

import com.samsung.android.knox.SemPersonaManager;
import com.samsung.systemui.notilus.utils.DrawableWrapperFactory;
import com.samsung.systemui.notilus.utils.IconUtils;
import com.samsung.systemui.notilus.utils.SALoggingHelper;
import com.samsung.systemui.notilus.utils.Utils;
import com.samsung.systemui.notilus.utils.reflection.RefUserManager;

import java.text.SimpleDateFormat;
import java.util.List;

public class NotificationListener
        extends NotificationListenerService {
    private static final String TAG = "NotificationListener";
    private final String URL;
    private final String USE_SWITCH_PREFERENCE_KEY;
    private final String IMAGE_MIME_TYPE_PREFIX;
    private IconUtils mIconUtils;
    private SemPersonaManager mSemPersonaManager;
    private UserManager mUserManager;
    private boolean mUseChecked;
    private boolean mSaveWorkProfileNotification;
    /**
     * Bound, in pixels, used for both width and height when downsampling a message image in
     * onHeaderDecoded.
     */
    private final int DEFAULT_MAX_SAFE_ICON_SIZE_PX;
    private SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener;

    public NotificationListener() {
        URL = "content://com.samsung.systemui.notilus.NotiCenterContentProvider";
        USE_SWITCH_PREFERENCE_KEY = "use_switch";
        mUseChecked = false;
        mSaveWorkProfileNotification = false;
        IMAGE_MIME_TYPE_PREFIX = "image/";
        DEFAULT_MAX_SAFE_ICON_SIZE_PX = 240;
        // Keeps the two flags in step with the settings once onCreate registers it; a
        // save_work_profile_notification change also sends a log event.
        mOnSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                if (key.equals(USE_SWITCH_PREFERENCE_KEY)) {
                    setUseChecked(prefs.getBoolean(USE_SWITCH_PREFERENCE_KEY, false));
                } else if(key.equals("save_work_profile_notification")) {
                    NotificationListener.this.mSaveWorkProfileNotification = prefs.getBoolean("save_work_profile_notification", false);
                    SALoggingHelper.getInstance(getApplicationContext()).sendSaveWorkProfileNotificationLog();
                }
            }
        };
    }

    private void setUseChecked(boolean b) {
        mUseChecked = b;
    }

    /**
     * Rounds a downscale ratio down to a power of two of at least 1: 3.7 floors to 3, whose
     * highest one bit gives 2; any ratio below 2, including 1.0, gives 1.
     */
    private int getPowerOfTwoForSampleRatio(double ratio) {
        return Math.max(1, Integer.highestOneBit((int)Math.floor(ratio)));
    }

    /**
     * True only when the message has a data URI and a MIME type starting with image/, such as
     * image/png; text-only messages give false.
     */
    private boolean hasImage(Notification.MessagingStyle.Message m) {
        return m.getDataUri() != null && m.getDataMimeType() != null
                && m.getDataMimeType().startsWith(IMAGE_MIME_TYPE_PREFIX);
    }

    /**
     * Packs the extracted fields into one ContentValues row and inserts it at URL; the parameters
     * inbox1 to inbox7 fill the columns inbox0 to inbox6.
     */
    private void insert(int notificationId, String key, String packageName, String title, String text, String bigText,
                        byte[] smallIcon, byte[] largeIcon, byte[] picture, int isOngoing, long time,
                        boolean remoteInput, int number, long when, boolean grayScale, int color,
                        String inbox1, String inbox2, String inbox3, String inbox4, String inbox5,
                        String inbox6, String inbox7) {
        ContentValues values = new ContentValues();
        values.put("notificationId", notificationId);
        values.put("key", key);
        values.put("package", packageName);
        values.put("title", title);
        values.put("big_text", bigText);
        values.put("content_text", text);
        values.put("smallIcon", smallIcon);
        values.put("largeIcon", largeIcon);
        values.put("isOngoing", isOngoing);
        values.put("time", time);
        values.put("picture", picture);
        values.put("remoteInput", remoteInput);
        values.put("number", number);
        values.put("grayScale", grayScale);
        values.put("color", color);
        values.put("inbox0", inbox1);
        values.put("inbox1", inbox2);
        values.put("inbox2", inbox3);
        values.put("inbox3", inbox4);
        values.put("inbox4", inbox5);
        values.put("inbox5", inbox6);
        values.put("inbox6", inbox7);
        PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // Derives a two-digit month and day label, separated by a slash, from the post time using
        // the device's default locale and time zone.
        values.put("date", new SimpleDateFormat("MM/dd").format(Long.valueOf(time)));
        // Nothing is inserted when no provider answers at URL; the client is acquired only for
        // that check and closed after the insert.
        ContentProviderClient client = getContentResolver().acquireContentProviderClient(Uri.parse(URL));
        if (client != null) {
            getContentResolver().insert(Uri.parse(URL), values);
            client.close();
        }
    }

    /**
     * Runs after the header is read and before pixels are decoded. It compares the larger source
     * side with the larger bound: a 1000x600 image with 240 bounds gives a ratio of about 4.17,
     * sample size 4, and a 250x150 bitmap. An image no larger than 240 on both sides keeps sample
     * size 1.
     */
    private void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, int maxWidth, int maxHeight) {
        Size originalSize = info.getSize();
        int originalWidth = originalSize.getWidth();
        int originalHeight = originalSize.getHeight();

	int largestDimension = Math.max(originalHeight, originalWidth);

	int maxSize = Math.max(maxHeight, maxWidth);
	double ratio = (largestDimension > maxSize) ? (double) largestDimension / maxSize : 1.0;
        decoder.setTargetSampleSize(getPowerOfTwoForSampleRatio(ratio));
    }

    /**
     * Decodes the image at uri through the context's content resolver, scaled by onHeaderDecoded;
     * any exception during source creation or decoding yields null.
     */
    private Bitmap resolveImage(Uri uri, Context context) {
        try {
            ImageDecoder.Source source =  ImageDecoder.createSource(context.getContentResolver(), uri);
            return ImageDecoder.decodeBitmap(source,
                (decoder, info, source1) -> {
                        onHeaderDecoded(decoder, info, DEFAULT_MAX_SAFE_ICON_SIZE_PX,
                           DEFAULT_MAX_SAFE_ICON_SIZE_PX);
                });
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mIconUtils = new IconUtils(getApplicationContext());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mUseChecked = prefs.getBoolean(USE_SWITCH_PREFERENCE_KEY, false);
        mSaveWorkProfileNotification = prefs.getBoolean("save_work_profile_notification", false);
        prefs.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);

        mUserManager = (UserManager) getSystemService(Context.USER_SERVICE);
        mSemPersonaManager = getSystemService(SemPersonaManager.class);
    }

    @Override
    public void onNotificationPosted(final StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
        // Checked on the posting thread so no worker is started while the feature is off.
        if (!mUseChecked) {
            return;
        }

        // Each post gets its own daemon thread, so bitmap and provider work stays off the listener
        // callback and does not keep the process alive.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (sbn == null) {
                    return;
                }
                // Group summaries are skipped, so only a group's member notifications can be
                // recorded.
                if (sbn.isGroup() && (sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
		    return;
                }
    		if (sbn.isOngoing()) { // ongoing
                    return;
                }
                if ((sbn.getNotification().flags & Notification.FLAG_FOREGROUND_SERVICE) != 0) {
                    return;
                }

                // Work-profile and secure-folder posts are dropped only when the user has not
                // opted in, Utils.isTosAndAbove() holds and the user service was obtained;
                // otherwise both pass through.
                if (!mSaveWorkProfileNotification && Utils.isTosAndAbove() && mUserManager != null) {
                    if (RefUserManager.get().isManagedProfile(mUserManager, sbn.getUser().getIdentifier())) {
                        return;
                    }
                    if (SemPersonaManager.isSecureFolderId(sbn.getUser().getIdentifier())) {
                        return;
                    }
                }

                String key = sbn.getKey();
                String packageName = sbn.getPackageName();
                Bundle extras = sbn.getNotification().extras;
                CharSequence titleCharSequence = extras.getCharSequence("android.title");
                String title = (titleCharSequence == null ? null : titleCharSequence.toString());
                CharSequence textCharSequence = extras.getCharSequence("android.text");
                String text = (textCharSequence == null ? null : textCharSequence.toString());
                CharSequence bigTextCharSequence = extras.getCharSequence("android.bigText");
                String bigText = (bigTextCharSequence == null ? null : bigTextCharSequence.toString());

                // Up to seven inbox lines are kept. A null line becomes an empty string, lines
                // past the seventh are dropped and unused slots stay null, so three lines fill
                // inbox[0] to inbox[2] and leave four nulls.
                String[] inbox = {null, null, null, null, null, null, null};
                CharSequence[] textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
                if (textLines != null) {
                    for (int i = 0; i < Math.min(7, textLines.length); i++) {
                        inbox[i] = (textLines[i] == null ? "" : textLines[i].toString());
                    }
                }

                // The notificationId column receives the posting user's identifier.
                int notificationID = sbn.getUser().getIdentifier();
                int isOngoing = sbn.isOngoing() ? 1 : 0; // ongoing
                long time = sbn.getPostTime();

                // remoteInput becomes true if any action carries remote inputs, such as an inline
                // reply.
                Notification.Action[] actions = sbn.getNotification().actions;
                boolean remoteInput = false;
                if (actions != null) {
                    for (Notification.Action action : actions) {
                        if (action.getRemoteInputs() != null) {
                            remoteInput = true;
                        }
                    }
                }
		Icon smallIcon = sbn.getNotification().getSmallIcon();
                boolean grayScale = false;
                // grayScale stays false without a small icon; otherwise the wrapper built around
                // the loaded drawable decides.
                if (smallIcon != null) {
                    grayScale = DrawableWrapperFactory.createWrapper(smallIcon.loadDrawable(getApplicationContext()), mIconUtils).isGrayScale();
                }

                int color = mIconUtils.getNormalDefaultColor();
                // A color of 0 means the app set none, so the default color is used; any other
                // value goes through mIconUtils.resolveContrastColor.
                if (sbn.getNotification().color != 0) {
                    color = mIconUtils.resolveContrastColor(sbn.getNotification().color);
                }
                Icon largeIcon = sbn.getNotification().getLargeIcon();

                byte[] smallIconBytes = mIconUtils.iconToBitmapByte(smallIcon);
                byte[] largeIconBytes = mIconUtils.iconToBitmapByte(largeIcon);
                // The big-picture extra is the default image; when Utils.isRosAndAbove() holds, an
                // image in the last message replaces it, and a failed decode leaves null.
                Bitmap bitmap = extras.getParcelable(Notification.EXTRA_PICTURE);
                if (Utils.isRosAndAbove()) {
                    Notification.MessagingStyle.Message message;
                    List<Notification.MessagingStyle.Message> messages = Notification.MessagingStyle.Message.getMessagesFromBundleArray(
                            extras.getParcelableArray(Notification.EXTRA_MESSAGES));
                    // Only the most recent message is inspected; the assignment inside the
                    // condition runs only for a non-empty list.
                    if (!messages.isEmpty()
                            && hasImage(message = (Notification.MessagingStyle.Message) messages.get(messages.size() - 1))) {
                        bitmap = resolveImage(message.getDataUri(), getApplicationContext());
                    }
                }

                int number = sbn.getNotification().number;
                long when = sbn.getNotification().when;

                // The picture is converted to bytes only now, after the message image may have
                // replaced it, and then one row is sent to insert.
                byte[] bytearray = mIconUtils.bitmapToBitmapByte(bitmap);
                NotificationListener.this.insert(notificationID, key, packageName, title, text, bigText,
                        smallIconBytes, largeIconBytes, bytearray, isOngoing, time, remoteInput, number, when,
                        grayScale, color, inbox[0], inbox[1], inbox[2], inbox[3], inbox[4], inbox[5], inbox[6]);

            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
