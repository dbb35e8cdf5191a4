/*
 * Stores incoming notifications in the "notification" table through NotiCenterDBHelper and serves
 * search suggestions and a switch state to other callers. Each insert call starts its own thread,
 * which runs the synchronized insertValues. That method builds a search suffix, filters the
 * notification with isSkip, moves any picture to storage, writes the row, then notifies observers
 * on the provider URL and refreshes the widget. The last stored package, title and text are kept
 * in fields so a repeat can be dropped, and a preference listener clears them when "use_switch" is
 * turned on. query routes through a lazily built UriMatcher, while delete and update change
 * nothing.
 */
package com.samsung.systemui.notilus;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.samsung.systemui.notilus.utils.PictureUtils;
import com.samsung.systemui.notilus.utils.Utils;
import com.samsung.systemui.notilus.widget.WidgetUIManger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.StringTokenizer;

public class NotiCenterContentProvider extends ContentProvider {
  private final boolean DEBUG = false;
  private final String AUTHORITY = "com.samsung.systemui.notilus.NotiCenterContentProvider";
  private final String URL = "content://com.samsung.systemui.notilus.NotiCenterContentProvider";
  private final String TAG = "NotiCenterContentProvider";
  private final String CALL_METHID_IN_APP_SEARCH_INTENT = "getInAppSearchIntent";
  private final String CALL_KEY_IN_APP_SEARCH_INTENT = "inAppSearchIntent";
  private NotiCenterDBHelper mNotiCenterDBHelper;
  /**
   * Package, title and chosen text of the last notification passed to the database insert, used by
   * isTwiceNoti to drop repeats; null until the first insert or after the switch is turned on.
   */
  private String mPrePkg, mPreTitle, mPreText;
  private UriMatcher mUriMatcher;
  /**
   * Mirrors the "use_switch" preference, and mPreUseChecked holds its previous value so the
   * listener reacts only to a real change.
   */
  private boolean mPreUseChecked = false;
  private boolean mUseChecked = false;
  /**
   * Last result of the Utils check, reused by call when no context is available.
   */
  private boolean isChinaModelAndRestricted = false;

  /**
   * Static entry used by the background thread that insert starts.
   */
  public static void insertNotification(NotiCenterContentProvider notiCenterContentProvider, ContentValues values) {
    notiCenterContentProvider.insertValues(values);
  }

  /**
   * Builds one row for the effect columns, in the order name, params, special effect URI, frame
   * effect URI, icon URI, supported options. Each file URI comes from the app's FileProvider and
   * is granted to the system UI package with flag 1, which is read permission. The params string
   * holds key:value pairs separated by "!".
   */
  private Object[] dotEffect() {
    String edgeEffectName = "DOT effect";
    Context ctx = getContext();
    String backKraundParams = "centerPosition:true!edgeSpecialEffect:false!edgeFrameEffect:false!repeatCount:5!specialSize:800x800!startAfterToastFinished:true";
    String designer = "EFFECT:COLOR:DURATION:TRANSPARENCY:WIDTH";
    File file = new File(ctx.getFilesDir(), "/effects/");
    Uri effect = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", new File(file, "Edge_Eclipse_small.json"));
    ctx.grantUriPermission("com.android.systemui", effect, 1);

    File frameEffectDir = new File(ctx.getFilesDir(), "/effects/");
    Uri frameEffect = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", new File(frameEffectDir, "Edge_Heart.json"));
    ctx.grantUriPermission("com.android.systemui", frameEffect, 1);

    File imageDir = new File(ctx.getFilesDir(), "/images/");
    Uri icon = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", new File(imageDir, "baseline_favorite_black_48.png"));
    ctx.grantUriPermission("com.android.systemui", icon, 1);
    return new Object[]{edgeEffectName, backKraundParams, effect.toString(), frameEffect.toString(), icon.toString(), designer};
  }

  /**
   * Same row layout as dotEffect, with a different name, a 500x500 special size, and different
   * effect and icon files.
   */
  private Object[] heartEffect() {
    String edgeEffectName = "HEART effect";
    Context context = getContext();
    String repeatCount = "centerPosition:true!edgeSpecialEffect:false!edgeFrameEffect:false!repeatCount:5!specialSize:500x500!startAfterToastFinished:true";
    String effect = "EFFECT:COLOR:DURATION:TRANSPARENCY:WIDTH";
    File specialEffectDir = new File(context.getFilesDir(), "/effects/");
    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(specialEffectDir, "Edge_Heart.json"));
    context.grantUriPermission("com.android.systemui", uri, 1);

    File file = new File(context.getFilesDir(), "/effects/");
    Uri frameUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(file, "Edge_Fireworks.json"));
    context.grantUriPermission("com.android.systemui", frameUri, 1);

    File imageDir = new File(context.getFilesDir(), "/images/");
    Uri iconUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(imageDir, "edge_prism.png"));
    context.grantUriPermission("com.android.systemui", iconUri, 1);
    return new Object[]{edgeEffectName, repeatCount, uri.toString(), frameUri.toString(), iconUri.toString(), effect};
  }

  private boolean isContainPicture(ContentValues values) {
    byte[] picture = values.getAsByteArray("picture");
    return picture != null;
  }

  /**
   * Skips a package the helper does not list as a notification package, a blocked package, and an
   * empty or repeated notification. A notification carrying a picture bypasses the repeat check,
   * so the same text with a new image is still stored.
   */
  private boolean isSkip(ContentValues values) {
    String pkg = values.getAsString("package");
    return !(mNotiCenterDBHelper.isNotiPackage(pkg)) || mNotiCenterDBHelper.isBlockPackage(pkg)
            || (!isContainPicture(values) && isTwiceNoti(values));
  }

  // True for a notification without title and text, or one equal to the previously stored one
  private boolean isTwiceNoti(ContentValues values) {
    String pkg = values.getAsString("package");
    String title = values.getAsString("title");
    String stringExtra = values.getAsString("content_text");
    String bigText = values.getAsString("big_text");
    // big_text takes precedence over content_text, and a missing content_text becomes "" so trim
    // never sees null. For example, content "a" with big text "abc" compares as "abc".
    if (bigText == null) {
      if (stringExtra == null) {
        stringExtra = "";
      }
    } else {
      stringExtra = bigText;
    }
    // A repeat needs all three remembered fields set, so right after startup or after the switch
    // is turned on, nothing counts as a repeat.
    return ((title == null || title.trim().equals("")) && stringExtra.trim().equals("")) || (mPrePkg != null && mPreTitle != null && mPreText != null && mPrePkg.equals(pkg) && mPreTitle.equals(title) && mPreText.equals(stringExtra));
  }

  /**
   * Synchronized because every insert runs on its own thread; this serializes the remembered
   * fields and the database writes. notificationId, isOngoing, remoteInput and time must be
   * present, or unboxing throws NullPointerException before the try and the thread ends without
   * inserting.
   */
  private synchronized void insertValues(ContentValues values) {
    values.getAsInteger("notificationId").intValue();
    String key = values.getAsString("key");
    String pkg = values.getAsString("package");
    values.getAsBoolean("isOngoing").booleanValue();
    boolean remoteInput = values.getAsBoolean("remoteInput");
    Long time = values.getAsLong("time");
    time.longValue();
    String title = values.getAsString("title");
    String text = values.getAsString("content_text");
    String bigText = values.getAsString("big_text");
    if (bigText == null) {
      if (text == null) {
        text = "";
      }
    } else {
      text = bigText;
    }
    // The suffix is added before the skip check and is stored with the row. Title "Hi" with text
    // "yo" gives " Hi i yo o".
    values.put("suffix", makeSuffix(title + " " + text));
    if (!isSkip(values)) {
      try {
        // The badge is updated before the row is written, and inside the same try.
        mNotiCenterDBHelper.addNewNotificationBadge(values);
        if (isContainPicture(values)) {
          byte[] picture = values.getAsByteArray("picture");
          // The picture is written to storage under the key and time. On success the returned URI
          // goes into "notification_when" and the blob is cleared, so the row holds a reference
          // instead of bytes. If saving returns null, the bytes stay in the values.
          String pictureURI = PictureUtils.saveToInternalStorage(getContext(), picture, key, time.longValue());
          if (pictureURI != null) {
            values.put("notification_when", pictureURI);
            values.put("picture", (byte[]) null);
          }
        }
        mNotiCenterDBHelper.getWritableDatabase().insert("notification", null, values);
        // Remembered after the insert call, so the next notification is compared against this one.
        mPrePkg = pkg;
        mPreTitle = title;
        mPreText = text;
        // Notifications that accept a reply are recorded by key with their time in the shared
        // static map of NotiInfoPositionalDataSource.
        if (remoteInput)
          NotiInfoPositionalDataSource.sRemoteReplyList.put(key, time);
      } catch (Exception e) {
        // Any exception in the block is only logged; observers and the widget are still notified
        // below.
        Log.e("NotiCenterContentProvider", "insert error");
      }
      // Observers and the widget are notified only for notifications that were not skipped.
      getContext().getContentResolver().notifyChange(Uri.parse(URL), (ContentObserver) null);
      WidgetUIManger.getInstance(getContext()).updateRemoteWidget();
    }
  }

  // Concatenates every suffix of every token, separated by spaces, for substring search
  private String makeSuffix(String search) {
    StringTokenizer st = new StringTokenizer(search);
    String param = "";
    // Each token contributes all of its tail substrings, each with a leading space: "ab cd" gives
    // " ab b cd d". Input with no tokens yields "". The output grows quadratically with token
    // length.
    while (st.hasMoreTokens()) {
      String token = st.nextToken();
      for (int i = 0; i < token.length(); i++)
        param = param + " " + token.substring(i);
    }
    return param;
  }

  /**
   * Returns true when a notification row has the given id. For an ongoing notification the row
   * must also match the given package; otherwise the package must match "android". LIKE without
   * wildcards matches whole values, ignoring ASCII case. The cursor loops only log the matched
   * ids.
   */
  private boolean mustUpdate(int i, String str, boolean isOngoingNoti) {
    String[] selectionArgs;

    if ((isOngoingNoti)) {
      selectionArgs = new String[2];
      selectionArgs[0] = Integer.toString(i);
      selectionArgs[1] = str;
      Cursor cursor = null;
      try {
        cursor = mNotiCenterDBHelper.getReadableDatabase().query("notification", null, "notificationId LIKE ? AND package LIKE ?", selectionArgs, null, null, null);
      } catch (Exception e) {
        Log.e("NotiCenterContentProvider", "query error 1");
      }
      int count = cursor.getCount();
      boolean result = (count) > 0;
      while (cursor.moveToNext()) {
        int idx = cursor.getColumnIndex("notificationId");
        int value = cursor.getInt(idx);
        Log.d("NotiDebug", " ID is ONGOING - " + value + " : " + str);
      }
      cursor.close();
      return result;
    } else {
      selectionArgs = new String[2];
      selectionArgs[0] = Integer.toString(i);
      selectionArgs[1] = "android";
      Cursor cursor = null;
      try {
        cursor = mNotiCenterDBHelper.getReadableDatabase().query("notification", null, "notificationId LIKE ? AND package LIKE ?", selectionArgs, null, null, null);
      } catch (Exception e) {
        Log.e("NotiCenterContentProvider", "query error 2");
      }
      int count = cursor.getCount();
      boolean result = (count) > 0;
      int value = 0;
      while (cursor.moveToNext()) {
        int idx = cursor.getColumnIndex("notificationId");
        value = cursor.getInt(idx);
        Log.d("NotiDebug", " ID is duplicated - " + value);
      }
      cursor.close();
      return result;
    }
  }

  /**
   * Copies the named asset into filesDir/effects/ in 1 KB chunks. mkdir creates only that one
   * directory level. An IOException is logged with its stack trace.
   */
  private void writeEffectFile(String str) {
    try {
      Context context = getContext();
      InputStream in = context.getAssets().open(str);
      String dirPath = context.getFilesDir() + "/effects/";
      String filePath = dirPath + str;
      byte[] buffer = new byte[1024];
      File f = new File(dirPath);
      if (!f.exists()) {
        f.mkdir();
      }
      FileOutputStream fos = new FileOutputStream(filePath);
      while (true) {
        int n = in.read(buffer);
        if (n == -1) {
          in.close();
          fos.flush();
          fos.close();
          return;
        }
        fos.write(buffer, 0, n);
      }
    } catch (IOException e) {
      Log.d("NotiCenterContentProvider", Arrays.toString(e.getStackTrace()));
    }
  }

  private void writeThumbnailFile(String str) {
  }

  private SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      // Only "use_switch" changes are handled.
      if (key.equals("use_switch")) {
        mUseChecked = sharedPreferences.getBoolean("use_switch", false);
        if(mUseChecked != mPreUseChecked) {
          // Turning the switch on forgets the last notification, so the next one is never dropped
          // as a repeat.
          if (mUseChecked) {
            mPrePkg = null;
            mPreTitle = null;
            mPreText = null;
          }
          mPreUseChecked = mUseChecked;
          // Observers of the provider URL are told about the change in either direction.
          getContext().getContentResolver().notifyChange(Uri.parse(URL), (ContentObserver) null);
        }
      }
    }
  };

  @Override
  public Bundle call(String method, String param, Bundle bundle) {
    // Only "isUseChecked" is handled. It returns the current switch and the Utils result; any
    // other method gets null.
    switch (method) {
      case "isUseChecked":
        Bundle bundle1;
        (bundle1 = new Bundle()).putBoolean("isUseChecked", mUseChecked);
        if(getContext() != null) {
          isChinaModelAndRestricted = Utils.isChinaModelAndBackgroundRestricted(getContext());
        }
        bundle1.putBoolean("isChinaModelAndRestricted", isChinaModelAndRestricted);
        return bundle1;
    }

    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selecrionargs) {
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues contentvalues) {
    // Returns null at once and performs the insert on a new thread, so callers get neither a row
    // URI nor any failure signal.
    new Thread(() -> insertNotification(this, contentvalues)).start();
    return null;
  }

  @Override
  public boolean onCreate() {
    Log.d(TAG, "NotiCenterContentProvider::onCreate");
    Context context = getContext();
    mNotiCenterDBHelper = NotiCenterDBHelper.getInstance(context);
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // The listener is kept in a field because SharedPreferences does not hold strong references to
    // its listeners.
    prefs.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);

    if(getContext() != null) {
      // Both fields start equal, so the first preference event only reacts if the value actually
      // differs from startup.
      mPreUseChecked = mUseChecked = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("use_switch", false);
      getContext().getContentResolver().notifyChange(Uri.parse(URL), (ContentObserver)null);
    }

    return true;
  }

  /**
   * Suggestion rows hold title, text, an empty third column, time as a string, and the search
   * term.
   */
  private static final String[] SUGGEST_COLUMNS = {"suggest_text_1", "suggest_text_2", "suggest_text_3", "suggest_text_4", "suggest_group"};
  private static final String EFFECT_NAME_COLUMN = "name";
  private static final String EFFECT_PARAMS_COLUMN = "params";
  private static final String EFFECT_SPECIAL_COLUMN = "special_effect";
  private static final String EFFECT_FRAME_COLUMN = "frame_effect";
  private static final String EFFECT_ICON_COLUMN = "icon";
  private static final String EFFECT_SUPPORT_OPTIONS_COLUMN = "supportOptions";
  /**
   * Column order matches the arrays built by dotEffect and heartEffect.
   */
  private static final String[] EDGE_LIGHTING_EFFECT_COLUMNS = {EFFECT_NAME_COLUMN, EFFECT_PARAMS_COLUMN, EFFECT_SPECIAL_COLUMN, EFFECT_FRAME_COLUMN, EFFECT_ICON_COLUMN, EFFECT_SUPPORT_OPTIONS_COLUMN};
  private final String EDGE_LIGHTING_PLUS_EFFECT_URI = "edgelighting_plus_effect";
  private final int EDGE_LIGHTING_EFFECT_CURSOR = 100;
  private final int SEARCH_SUGGEST_REGEX = 1;

  /**
   * Returns a cursor with the effect columns and no rows.
   */
  private Cursor getEffectAttrCursor() {
    final MatrixCursor effectCursor = new MatrixCursor(EDGE_LIGHTING_EFFECT_COLUMNS);

    return effectCursor;
  }

  /**
   * Built once. Any path other than the two registered ones matches NO_MATCH, and query then
   * returns null.
   */
  private UriMatcher getUriMatcher() {
    if (mUriMatcher == null) {
      UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
      mUriMatcher.addURI(AUTHORITY, "search_suggest_regex_query", SEARCH_SUGGEST_REGEX);
      mUriMatcher.addURI(AUTHORITY, EDGE_LIGHTING_PLUS_EFFECT_URI, EDGE_LIGHTING_EFFECT_CURSOR);
      this.mUriMatcher = mUriMatcher;
    }
    return mUriMatcher;
  }

  @Override
  public Cursor query(Uri uri, String[] string, String param, String[] strings, String sort) {
    int match = getUriMatcher().match(uri);
    Log.d(TAG, "query match uri " + match + " uri " + uri);
    switch (match) {
      case SEARCH_SUGGEST_REGEX:
        // selectionArgs[0] carries the search text and is required.
        if (strings == null || strings[0] == null) {
          throw new IllegalArgumentException(
                  "selectionArgs is null, uri : " + uri);
        }
        String str = null;
        String etime = null;
        // stime, etime and limit must parse as numbers, or Long.valueOf or Integer.valueOf throws
        // NumberFormatException.
        if (uri.getQueryParameter("stime") != null) {
          str = uri.getQueryParameter("stime");
          Long.valueOf(str).longValue();
        }
        if (uri.getQueryParameter("etime") != null) {
          etime = uri.getQueryParameter("etime");
          Long.valueOf(etime).longValue();
        }
        String limit = null;
        if (uri.getQueryParameter("limit") != null) {
          limit = uri.getQueryParameter("limit");
          Integer.valueOf(limit).intValue();
        }
        // Only the first line of the argument is searched: "foo\nbar" searches "foo".
        String[] split = strings[0].split("\n");
        long stime = 0;
        boolean prefixQuery = true;
        if (split != null && split.length > 0) {
          // The search always uses start time 0 and prefix mode.
          Cursor cursor = mNotiCenterDBHelper.searchCursor(split[0], null, false, stime, prefixQuery);
          if (cursor != null) {
            final MatrixCursor suggestions = new MatrixCursor(SUGGEST_COLUMNS);
            if (cursor.moveToFirst()) {
              int count = 0;
              // At most 100 suggestion rows
              do {
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String contentText = cursor.getString(cursor.getColumnIndex("content_text"));
                String bigText = cursor.getString(cursor.getColumnIndex("big_text"));
                // big_text is shown when present; otherwise content_text is shown.
                if (bigText == null) {
                  bigText = contentText;
                }
                suggestions.addRow(new Object[]{title, bigText, null, String.valueOf(cursor
                        .getLong(cursor.getColumnIndex("time"))), split[0]});
              } while (++count < 100 && cursor.moveToNext());
              cursor.close();
              return suggestions;
            }
            // A search with no rows closes the cursor and falls through to return null.
            cursor.close();
          }
        }

        break;
      // Returns the empty effect cursor built by getEffectAttrCursor.
      case EDGE_LIGHTING_EFFECT_CURSOR:
        Cursor effectCursor = getEffectAttrCursor();
        if (effectCursor != null) {
          return effectCursor;
        }
        break;
    }
    return null;
  }

  @Override
  public int update(Uri uri, ContentValues contentvalues, String selection, String[] selectionargs) {
    return 0;
  }
}
