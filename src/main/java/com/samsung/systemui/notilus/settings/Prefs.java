/*
 * String constants naming shared preference keys and preference store names that other code uses
 * to read and write settings. There is no behaviour here, so renaming a value changes which stored
 * entry is read.
 */
package com.samsung.systemui.notilus.settings;

public class Prefs {

    public static final String CONTENTVIEW_BACKGROUND_COLOR = "contentview_background_color";
    public static final String CONTENTVIEW_BACKGROUND_RECENT_COLOR = "contentview_background_recent_color";
    public static final String DROPDOWN_PREFERENCE_KEY = "pref_key_divider_style";
    public static final String HEADER_PREFERENCE_KEY = "pref_key_header_preview";
    public static final String PERMISSION_GUIDE_PREFERENCE_KEY = "permission_activity";
	//서비스 환경설정 키이름 정의
    public static final String PRE_USE_SWITCH_PREFERENCE_KEY = "previous_use_switch";

    public static final String USE_SWITCH_PREFERENCE_KEY = "use_switch";//노티센터 사용/사용안함 스위치키 이름
    /**
     * Holds the same string as NotiCenterSettingsActivity.SHOW_ON_LOCKSCREEN, so both constants
     * address one entry.
     */
    public static final String SHOW_ON_LOCKSCREEN = "show_on_lockscreen";
    public static final String NOTI_NOCLEARALL = "noti_noclearall";
    public static final String NOTI_NOCLEARALL_APP_LIST = "noti_noclearall_app_list";

    /**
     * Trigger view keys. Each has a TEMP_ counterpart below with the same suffix.
     */
    public static final String TRIGGERED_VIEW_ALPHA = "triggered_view_alpha";
    public static final String TRIGGERED_VIEW_COLOR = "triggered_view_color";
    public static final String TRIGGERED_VIEW_COLOR_POS = "triggered_view_color_pos";
    public static final String TRIGGERED_VIEW_LOCK = "triggered_view_lock";
    public static final String TRIGGERED_VIEW_SCALED_X = "triggered_view_scaled_x";
    public static final String TRIGGERED_VIEW_SCALED_Y = "triggered_view_scaled_y";

    /**
     * The TEMP_ keys mirror the TRIGGERED_VIEW_ keys name for name, except
     * TEMP_TRIGGERED_VIEW_SAVE, which has no counterpart above.
     */
    public static final String TEMP_TRIGGERED_VIEW_ALPHA = "temp_triggered_view_alpha";
    public static final String TEMP_TRIGGERED_VIEW_COLOR = "temp_triggered_view_color";
    public static final String TEMP_TRIGGERED_VIEW_COLOR_POS = "temp_triggered_view_color_pos";
    public static final String TEMP_TRIGGERED_VIEW_SAVE = "temp_triggered_view_save";
    public static final String TEMP_TRIGGERED_VIEW_SCALED_X = "temp_triggered_view_scaled_x";
    public static final String TEMP_TRIGGERED_VIEW_SCALED_Y = "temp_triggered_view_scaled_y";

    public static final String SAVE_WORK_PROFILE_NOTIFICATION = "save_work_profile_notification";

    //검색 필터 적용 시작


    //사용자 검색 필터목록 키이름
    public static final String INPUT_FILTER_LIST = "PREF_NAME_FILTER_LIST";
    //사용자 검색 필터이름 키이름
    public static final String INPUT_FILTER_NAME = "PREF_NAME_FILTER_NAME";

    //검색 필터 적용끝

    public static final String NOTIFICATION_PERMISSION_GRANTED = "notification_permission_granted";
	
    /**
     * This differs from NotiCenterSettingsActivity.PREF_NAME ("pref_list"). The two constants hold
     * different strings and are not interchangeable.
     */
    public static final String PREF_NAME = "pref_filter_application";
    public static final String FILTER_PREF_NAME = "pref_search_filter_list";//검색 설정 옵션에 대한 필터
    public static final String PACKAGE_BLOCK_PREF_NAME = "pref_application";//차단된 App 이름 설정.

    //팝업 도움 오버레이 설정옵션.
    public static final String NEED_OVERLAY_PREVIEW_HELP_GUIDE = "preview_help_guide";

    //알림내용 데이터베이스저장설정
    public static final String NOTIFICATION_SAVING_PERIOD = "pref_key_database_period";
}
