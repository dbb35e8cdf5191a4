/*
 * Chooses widget colours from two dark-mode flags and decides between dark and light fonts from
 * the wallpaper setting and the background alpha. Each colour getter uses the same order:
 * autoDarkMode wins, then manualDarkMode, otherwise the light variant. The colours come from app
 * resources read through the given context.
 */
package com.samsung.systemui.notilus.widget;

import android.app.WallpaperManager;
import android.content.Context;
import android.provider.Settings;

import com.samsung.systemui.notilus.ResourceIds;

public class WidgetUtils {
    
    private static final String KEY_NEED_DARK_FONT = "need_dark_font";
    private static final int NEED_DARK_FONT_DEFAULT = 0;
    private static final String TAG = "WidgetUtils";
    private static final int USER_ID = 0;

    /**
     * Auto mode is checked before manual mode, so when both flags are true the auto colour is
     * used.
     */
    public static int getBackgroundColor(Context context, boolean autoDarkMode, boolean manualDarkMode) {
        if (autoDarkMode) {
            return context.getColor(ResourceIds.color.noti_star_empty_space);
        }
        if (manualDarkMode) {
            return context.getColor(ResourceIds.color.noti_star_black_empty_space);
        }
        return context.getColor(ResourceIds.color.noti_star_white_empty_space);
    }

    public static int getContentTextColor(Context context, boolean autoDarkMode, boolean manualDarkMode) {
        if (autoDarkMode) {
            return context.getColor(ResourceIds.color.noticard_time_body_color);
        }
        if (manualDarkMode) {
            return context.getColor(ResourceIds.color.noticard_time_body_color_dark);
        }
        return context.getColor(ResourceIds.color.noticard_time_body_color_light);
    }

    public static int getListViewBackgroundColor(Context context, boolean autoDarkMode, boolean manualDarkMode) {
        if (autoDarkMode) {
            return context.getColor(ResourceIds.color.widget_list_view_bg);
        }
        if (manualDarkMode) {
            return context.getColor(ResourceIds.color.widget_list_view_bg_dark);
        }
        return context.getColor(ResourceIds.color.widget_list_view_bg_light);
    }

    /**
     * alpha does not affect the colour chosen here. The result depends only on the two flags.
     */
    public static int getTitleTextColor(Context context, boolean autoDarkMode, boolean manualDarkMode, int alpha) {
        if (autoDarkMode) {
            return context.getColor(ResourceIds.color.noticard_title_color);
        }
        if (manualDarkMode) {
            return context.getColor(ResourceIds.color.noticard_title_color_dark);
        }
        return context.getColor(ResourceIds.color.noticard_title_color_light);
    }

    /**
     * Math.round(127.5f) rounds up to 128. With both modes off, a dark font is chosen when the
     * wallpaper is white or alpha is 128 or less. Alpha 200 on a non-white wallpaper gives false.
     * With either mode on, it needs a white wallpaper and alpha above 128.
     */
    public static boolean isDarkFont(Context context, boolean autoDarkMode, boolean manualDarkMode, int alpha) {
        boolean whiteWallPaper = isWhiteWallPaper(context);
        int th = Math.round(127.5f);
        if (autoDarkMode) {
            return whiteWallPaper && alpha > th;
        }
        if (!manualDarkMode) {
            return whiteWallPaper || alpha <= th;
        }
        return whiteWallPaper && alpha > th;
    }

    public static boolean isWhiteWallPaper(Context context) {
        WallpaperManager wm = WallpaperManager.getInstance(context);
        // The wallpaper counts as white when the system setting need_dark_font is above 0. When
        // the setting is absent it defaults to 0, which means not white.
        return (wm == null) ? false : (Settings.System.getInt(context.getContentResolver(), KEY_NEED_DARK_FONT, NEED_DARK_FONT_DEFAULT) > 0);
    }
}
