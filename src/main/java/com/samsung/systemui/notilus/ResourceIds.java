/*
 * Gives symbolic names to fixed int identifiers, sorted into nested classes by kind: arrays,
 * booleans, colors, dimensions, drawables, view ids, layouts, menus, mipmaps, raw files, strings,
 * styles and XML files. There are no methods and no call order to follow. The only state is the
 * public static int fields, read directly as ResourceIds.kind.name. Each nested class is a
 * separate class, so its field initializers run the first time one of its own fields is read, not
 * when another group is touched. Every value is a plain int, so the compiler cannot tell a color
 * identifier from a string identifier.
 */
package com.samsung.systemui.notilus;

/**
 * Declared final and made up only of static members, so it works purely as a namespace and cannot
 * be extended. Because the fields are not final, they are not compile-time constants. The compiler
 * cannot inline them and they cannot be switch case labels, so code that branches on them has to
 * use if/else comparisons. Any code can also reassign a field, and every reader in the same class
 * loader then sees the new value.
 */
public final class ResourceIds {
    private ResourceIds() { // suppress default constructor for noninstantiability
    }

    /**
     * Six entries in three pairs, each plain name followed by a name ending in _key. Within each
     * pair the _key value is exactly one more than its partner, so for example divider_type is
     * 2130903042 and divider_type_key is 2130903043.
     */
    public static final class array {
        private array() {
        }

        /**
         * The database_period pair starts this group at 2130903040, the lowest value in the whole
         * table. A lookup that wants the key identifier has to name database_period_key directly:
         * the plus-one spacing holds only for the numbers written here and nothing in the code
         * enforces it.
         */
        public static int database_period = 2130903040;
        public static int database_period_key = 2130903041;
        public static int divider_type = 2130903042;
        public static int divider_type_key = 2130903043;
        /**
         * triggerview_place, 2130903044, and its key, 2130903045, close the group. An added entry
         * whose name sorts after these would have to be placed below them to keep the field order
         * by name.
         */
        public static int triggerview_place = 2130903044;
        public static int triggerview_place_key = 2130903045;
    }

    /**
     * This class puts its private constructor after the fields, while array puts it first. Java
     * gives member order no meaning here, so the difference does not affect initialization or
     * access.
     */
    public static final class bool {
        /**
         * Two adjacent values, 2131034118 and 2131034119. They are identifiers like every other
         * field in the table, not boolean flags. Code that tests them for truth must first resolve
         * them through whatever lookup consumes these identifiers.
         */
        public static int theme_status_bar_icon_color = 2131034118;
        public static int use_light_status_bar = 2131034119;

        private bool() {
        }
    }

    /**
     * The colors are listed by the character codes of their names, so uppercase letters sort
     * before the underscore. That is why colorAboutBg through colorPermissionTint come before
     * color_hide_alert. The values are not contiguous: activity_window_color is 2131099655 but
     * button_disabled is 2131099662. An identifier can never be worked out by adding an offset to
     * a neighbouring field.
     */
    public static final class color {
        public static int actionbar_divider_color = 2131099653;
        public static int actionbar_text_color = 2131099654;
        public static int activity_window_color = 2131099655;
        /**
         * The jump from 2131099655 to 2131099662 means button_disabled is seven above the line
         * before it. Any code that iterates over a range of color values would land on numbers
         * that no field here names.
         */
        public static int button_disabled = 2131099662;
        public static int colorAboutBg = 2131099669;
        public static int colorAboutComment = 2131099670;
        public static int colorAboutName = 2131099671;
        public static int colorAboutTitle = 2131099672;
        public static int colorFavorite = 2131099673;
        public static int colorPermissionTint = 2131099674;
        public static int color_hide_alert = 2131099675;
        /**
         * filter_item_round_stroke, 2131099713, follows color_hide_alert, 2131099675, with a gap
         * of 38. Neighbouring names in this list do not imply neighbouring values.
         */
        public static int filter_item_round_stroke = 2131099713;
        public static int holo_orange_dark = 2131099717;
        public static int info_background_color = 2131099718;
        public static int info_text_color = 2131099719;
        public static int info_text_hint_color = 2131099720;
        /**
         * The values jump from 2131099720 to 2131100364 here, the largest gap in the color group.
         * The new_* entries and the noti_center_* entries after them then run in unbroken steps of
         * one up to 2131100398.
         */
        public static int new_action_bar_colour = 2131100364;
        public static int new_configuration_background = 2131100365;
        /**
         * Each noti_center_layout_* color comes as a set of plain, _dark and _light. Sorting by
         * name puts them in that order with consecutive values, for example background 2131100366,
         * background_dark 2131100367 and background_light 2131100368. Theme-dependent code has to
         * name the wanted variant. Computing plain plus one or plus two would rely on the name
         * order happening to match.
         */
        public static int noti_center_layout_background = 2131100366;
        public static int noti_center_layout_background_dark = 2131100367;
        public static int noti_center_layout_background_light = 2131100368;
        public static int noti_center_layout_bottom_background = 2131100369;
        public static int noti_center_layout_clear_color = 2131100370;
        public static int noti_center_layout_clear_color_dark = 2131100371;
        public static int noti_center_layout_clear_color_light = 2131100372;
        public static int noti_center_layout_clear_text_color = 2131100373;
        public static int noti_center_layout_clear_text_color_dark = 2131100374;
        public static int noti_center_layout_clear_text_color_light = 2131100375;
        public static int noti_center_layout_divider_color = 2131100376;
        public static int noti_center_layout_divider_color_dark = 2131100377;
        public static int noti_center_layout_divider_color_light = 2131100378;
        public static int noti_star_black_empty_space = 2131100379;
        public static int noti_star_boundry_line_black = 2131100380;
        public static int noti_star_empty_space = 2131100381;
        public static int noti_star_overlay_help_background = 2131100382;
        public static int noti_star_overlay_help_button_background = 2131100383;
        public static int noti_star_white_empty_space = 2131100384;
        public static int noti_star_white_empty_space_filter_setting = 2131100385;
        /**
         * noticard_* colors come in sets of four, plain, _dark, _keyguard and _light, at
         * 2131100386 to 2131100389. Here the light variant is plain plus three, not plus two as in
         * the noti_center_layout sets. This is another reason variant choice should name fields
         * instead of applying offsets.
         */
        public static int noticard_background_color = 2131100386;
        public static int noticard_background_color_dark = 2131100387;
        public static int noticard_background_color_keyguard = 2131100388;
        public static int noticard_background_color_light = 2131100389;
        public static int noticard_time_body_color = 2131100390;
        public static int noticard_time_body_color_dark = 2131100391;
        public static int noticard_time_body_color_keyguard = 2131100392;
        public static int noticard_time_body_color_light = 2131100393;
        public static int noticard_title_color = 2131100394;
        public static int noticard_title_color_dark = 2131100395;
        public static int noticard_title_color_keyguard = 2131100396;
        public static int noticard_title_color_light = 2131100397;
        /**
         * notification_default_color is 2131100399, two above noticard_title_color_light at
         * 2131100397. Even inside a run that looks contiguous, a single value can be skipped.
         */
        public static int notification_default_color = 2131100399;
        public static int popup_menu_color_Background = 2131100413;
        public static int preview_save_text_color = 2131100415;
        public static int preview_save_text_color_disabled = 2131100416;
        public static int preview_save_text_shadow_color = 2131100417;
        public static int preview_trigger_view_black = 2131100418;
        public static int preview_trigger_view_white = 2131100419;
        public static int search_hint_color = 2131100426;
        public static int search_history_text_color = 2131100427;
        public static int search_icon_color = 2131100428;
        public static int sec_search_magnifier_icon_tint_color = 2131100429;
        public static int sec_widget_ripple_color = 2131100430;
        /**
         * The two switch-bar background colors, plain and _checked, sit at 2131100431 and
         * 2131100432. The on and off text colors follow at 2131100433 and 2131100434. Their names
         * put off before on.
         */
        public static int sec_widget_switchbar_background_color = 2131100431;
        public static int sec_widget_switchbar_checked_background_color = 2131100432;
        public static int sec_widget_switchbar_off_text_color = 2131100433;
        public static int sec_widget_switchbar_on_text_color = 2131100434;
        public static int sesl_action_bar_background_color = 2131100437;
        /**
         * The values jump from 2131100437 to 2131100920 at setting_primary_color. From there to
         * the end of the group they rise by one per line, through to widget_list_view_bg_light at
         * 2131100934.
         */
        public static int setting_primary_color = 2131100920;
        public static int settings_app_name_color = 2131100921;
        public static int settings_color_sub_app_bar = 2131100922;
        public static int settings_status_bar = 2131100923;
        public static int theme_status_bar_bg_color = 2131100926;
        public static int theme_tab_background_color = 2131100927;
        public static int wallpaper_null_background_color = 2131100928;
        public static int wallpaper_null_line_color = 2131100929;
        public static int widget_badge_count_text_color = 2131100930;
        public static int widget_list_divider_color = 2131100931;
        /**
         * widget_list_view_bg follows the same plain, _dark, _light pattern as the noti_center
         * colors, at 2131100932, 2131100933 and 2131100934.
         */
        public static int widget_list_view_bg = 2131100932;
        public static int widget_list_view_bg_dark = 2131100933;
        public static int widget_list_view_bg_light = 2131100934;

        private color() {
        }
    }

    /**
     * Values in this group lie between 2131165202 and 2131166668, the same size of number as every
     * other group. A field such as badge_icon_size, 2131165204, is therefore a key to look up and
     * not a length. Using the int itself as a size would give a meaningless figure of about two
     * billion.
     */
    public static final class dimen {
        public static int actionbar_divider_height = 2131165202;
        public static int badge_icon_size = 2131165204;
        public static int bottom_navi_height = 2131165205;
        public static int edge_effect_thumbnail_size = 2131165277;
        public static int lockscreen_clear_all_end_margin = 2131165288;
        public static int lockscreen_notification_container_horizontal_margin = 2131165289;
        /**
         * margin_overlay_help_guide, 2131165672, jumps far above
         * lockscreen_notification_container_horizontal_margin at 2131165289. The dimension values
         * are sparse, so entries close together in the list can be hundreds apart in value.
         */
        public static int margin_overlay_help_guide = 2131165672;
        public static int multi_select_checkbox_height = 2131165907;
        public static int multi_select_checkbox_width = 2131165908;
        public static int noti_star_elevation = 2131165909;
        public static int notification_large_icon_width = 2131165915;
        public static int preview_center_guide_width = 2131165984;
        public static int preview_center_threshold = 2131165985;
        public static int preview_preset_text_size = 2131165986;
        public static int preview_wallpaper_radius = 2131165987;
        public static int searchview_overflow_menu_width = 2131165988;
        public static int searchview_vertical_divider_height = 2131165989;
        public static int searchview_vertical_divider_width = 2131165990;
        /**
         * Another jump, from searchview_vertical_divider_width at 2131165990 to tab_icon_size at
         * 2131166656. After it the values rise by one per line through
         * widget_conversation_unread_text_size at 2131166668.
         */
        public static int tab_icon_size = 2131166656;
        public static int tab_item_text_area_height = 2131166657;
        public static int tab_text_font_size = 2131166658;
        public static int tab_text_max_width = 2131166659;
        public static int tab_text_side_padding = 2131166660;
        public static int toolbar_back_key_size = 2131166661;
        public static int toolbar_home_up_size = 2131166662;
        public static int toolbar_home_up_width = 2131166663;
        public static int trigger_view_setting_btn_font_size = 2131166664;
        public static int trigger_window_height = 2131166665;
        public static int trigger_window_overlay_help_bottom_margin = 2131166666;
        public static int trigger_window_width = 2131166667;
        public static int widget_conversation_unread_text_size = 2131166668;

        private dimen() {
        }
    }

    /**
     * The drawables are listed by name, and their values are not evenly spaced. For example,
     * actionbar_back_key through arrow_down_float run in steps of one, from 2131230786 to
     * 2131230794. A field's position in this list therefore gives no reliable way to work out its
     * value.
     */
    public static final class drawable {
        public static int actionbar_back_key = 2131230786;
        public static int actionbar_background_need_divider = 2131230787;
        public static int actionbar_background_normal = 2131230788;
        public static int airplane = 2131230789;
        public static int app = 2131230790;
        public static int app_list = 2131230791;
        public static int apps_appbar_ic_back = 2131230792;
        public static int arrow = 2131230793;
        public static int arrow_down_float = 2131230794;
        /**
         * arrow_up_float is 2131230797, three above arrow_down_float at 2131230794. The two arrows
         * are not adjacent in value even though they are adjacent in name.
         */
        public static int arrow_up_float = 2131230797;
        public static int baseball = 2131230800;
        public static int baseline_favorite_black_48 = 2131230801;
        public static int basketball = 2131230802;
        public static int bicycle = 2131230803;
        public static int book = 2131230804;
        public static int bottom_bar = 2131230805;
        public static int bottom_line = 2131230806;
        public static int bottom_line2 = 2131230807;
        public static int bowling = 2131230808;
        public static int breifcase = 2131230809;
        public static int calendar = 2131230810;
        public static int car = 2131230811;
        public static int card_view_bg_bottom_rounded = 2131230812;
        public static int card_view_bg_bottom_rounded_widget = 2131230813;
        public static int card_view_bg_not_rounded = 2131230814;
        public static int card_view_bg_not_rounded_widget = 2131230815;
        public static int card_view_bg_rounded = 2131230816;
        public static int card_view_bg_rounded_keyguard = 2131230817;
        public static int card_view_bg_rounded_widget = 2131230818;
        public static int card_view_bg_top_rounded = 2131230819;
        public static int card_view_bg_top_rounded_widget = 2131230820;
        public static int checkbox_bg = 2131230821;
        public static int clear_button_drawable = 2131230825;
        public static int clear_button_drawable_keyguard = 2131230826;
        public static int coffee = 2131230827;
        public static int color_circle = 2131230828;
        public static int color_picker_oval_icon_dark = 2131230829;
        public static int color_picker_oval_icon_light = 2131230830;
        /**
         * The three developer drawables are consecutive, 2131230836 to 2131230838. The string
         * group has matching developer names and descriptions, but nothing in the code links a
         * drawable to its strings except the shared name prefix.
         */
        public static int developer1 = 2131230836;
        public static int developer2 = 2131230837;
        public static int developer3 = 2131230838;
        public static int divider_line = 2131230839;
        public static int drawable_wallpaper_preview = 2131230841;
        public static int dumbbell = 2131230842;
        public static int edge_ic_addtray_empty = 2131230843;
        public static int empty_icon = 2131230844;
        public static int filter = 2131230845;
        public static int fish = 2131230846;
        public static int golf = 2131230847;
        public static int guide_line = 2131230848;
        public static int home = 2131230849;
        public static int hospital = 2131230850;
        /**
         * ic_launcher_background is listed here under drawable, while ic_launcher and
         * ic_launcher_foreground are in mipmap. Code that wants the launcher background must read
         * it from this class.
         */
        public static int ic_launcher_background = 2131230862;
        public static int ic_lock = 2131230863;
        public static int ic_notify_more = 2131230871;
        public static int ic_notistar = 2131230872;
        public static int ic_settings = 2131230874;
        public static int ic_triggerview2 = 2131230875;
        public static int ic_unlock = 2131230876;
        public static int if_apps = 2131230877;
        public static int list_widget_background_listview = 2131230878;
        public static int meal = 2131230900;
        public static int message_boundary = 2131230901;
        public static int minus_circle_border = 2131230902;
        public static int mountain = 2131230903;
        public static int new_clock = 2131230941;
        public static int noti_center_top_area = 2131230942;
        public static int noticenter_grid_view_search_bar_first_button_off_bg = 2131230943;
        public static int noticenter_grid_view_search_bar_first_button_on_bg = 2131230944;
        public static int notification_bg = 2131230946;
        public static int notilus_handler = 2131230958;
        public static int notistar_area_boundry_line_border = 2131230959;
        public static int notistar_area_boundry_line_border_filter_setting = 2131230960;
        public static int notistar_button_ripple_background = 2131230961;
        public static int orc_search_cancel = 2131230962;
        public static int overflow_menu_ripple_bg_ltr = 2131230963;
        public static int perm_group_files_and_media = 2131230964;
        public static int perm_group_notifications = 2131230965;
        public static int perm_group_photos_and_videos = 2131230966;
        public static int perm_group_storage = 2131230967;
        public static int preview_item_bg_not_selected = 2131231008;
        public static int preview_item_bg_overbound = 2131231009;
        public static int preview_item_bg_selected = 2131231010;
        public static int preview_item_center_guide = 2131231011;
        public static int preview_item_center_guide_vertical = 2131231012;
        public static int preview_save_text_selector = 2131231013;
        public static int recent_all_notification_button_background = 2131231014;
        public static int recycler_view_divider = 2131231015;
        public static int school = 2131231016;
        public static int sec_ic_ab_search_apps_mtrl = 2131231017;
        public static int sec_switchbar_background = 2131231018;
        public static int sec_switchbar_background_checked = 2131231019;
        /**
         * The values jump from 2131231019 to 2131231357 at the first setting_ic_* entry. The three
         * setting_ic_* drawables then run 2131231357 to 2131231359.
         */
        public static int setting_ic_color_button_pallet_black = 2131231357;
        public static int setting_ic_opacity_button_water_drop = 2131231358;
        public static int setting_ic_save_button_check_circle_black = 2131231359;
        public static int shape_new_config_button_rect = 2131231360;
        public static int shape_round_rect_about = 2131231361;
        public static int shopping = 2131231362;
        public static int ski = 2131231363;
        public static int skywheel = 2131231364;
        public static int snorkel = 2131231365;
        public static int soccerball = 2131231366;
        public static int stat_notify_lockscreen_setting = 2131231367;
        public static int textfield_search_background = 2131231369;
        public static int theme_tab_background = 2131231370;
        public static int tiled_dot = 2131231371;
        public static int tiled_dot_rotated = 2131231372;
        public static int trigger_bar_area_overlay_help = 2131231373;
        public static int trigger_bar_overlay_help_circle = 2131231374;
        public static int trigger_view_round = 2131231375;
        public static int tw_ic_ab_back_mtrl = 2131231376;
        public static int tw_ic_ab_back_mtrl_new = 2131231377;
        public static int tw_list_icon_minus_mtrl = 2131231378;
        /**
         * tw_section_divider_mtrl is 2131231381, three above tw_list_icon_minus_mtrl. The small
         * gaps in this group look like the ones in the colors.
         */
        public static int tw_section_divider_mtrl = 2131231381;
        public static int unlock_button = 2131231382;
        public static int wallpaper_default = 2131231384;
        public static int widget_bg_shape = 2131231385;
        public static int widget_counter_bubble = 2131231386;
        public static int widget_listview_divider = 2131231387;
        public static int widget_preview = 2131231388;

        private drawable() {
        }
    }

    /**
     * This is the largest group. Many of its names also appear in other groups with different
     * values, for example activity_permission, item_color_pick, noti_center_layout, typed_divider
     * and widget_listview in layout, and ok, keyword, permission, switch_all and thanks_to in
     * string. Since every value is an int, writing the wrong class before a shared name still
     * compiles but yields the other group's number.
     */
    public static final class id {
        /**
         * OverLayHelpLayout comes first because names are ordered by character code, and an
         * uppercase O (79) sorts before any lowercase letter (97 and up). Its value, 2131296267,
         * is also the lowest in the group, well below action_search at 2131296330.
         */
        public static int OverLayHelpLayout = 2131296267;
        public static int action_search = 2131296330;
        public static int action_system_visible = 2131296331;
        public static int activity_permission = 2131296335;
        public static int all_check_box = 2131296341;
        public static int app_bar = 2131296348;
        public static int app_filter_button = 2131296350;
        public static int app_ic_back = 2131296351;
        public static int app_icon = 2131296352;
        public static int app_jump_button = 2131296353;
        public static int appbar = 2131296355;
        public static int appbar_recyclerview = 2131296356;
        public static int application_number_indicator = 2131296357;
        public static int apppickerview = 2131296358;
        public static int auto_dark_mode_container = 2131296367;
        public static int back_key = 2131296368;
        public static int badge = 2131296369;
        public static int battery_optimize_button = 2131296374;
        public static int battery_optimize_container = 2131296375;
        public static int bottom_bar_area = 2131296386;
        public static int bottom_divider = 2131296388;
        public static int choose_icon = 2131296417;
        public static int circle_pick = 2131296421;
        public static int clear_all = 2131296424;
        public static int clear_all_progress = 2131296425;
        public static int clear_all_progress_text = 2131296426;
        public static int clear_search_list = 2131296427;
        public static int clickable_divider = 2131296429;
        public static int clock_view = 2131296432;
        public static int collapsed_app_icon = 2131296436;
        public static int collapsed_title = 2131296437;
        public static int collapsed_title_frame = 2131296438;
        public static int collapsing_app_bar = 2131296439;
        public static int colorButtonIcon = 2131296444;
        public static int colorButtonTitle = 2131296445;
        public static int colorPanel = 2131296446;
        public static int container_guide_trigger_view = 2131296451;
        public static int container_item_color_pick = 2131296452;
        public static int contents_container = 2131296455;
        public static int copy = 2131296459;
        public static int dark_mode_container = 2131296473;
        public static int dark_mode_container_title = 2131296474;
        /**
         * dark_mode_radio1 and dark_mode_radio2 are 2131296475 and 2131296476. They are separate
         * from the radio1 to radio5 set further down, so code handling one radio group cannot
         * reuse the other group's numbers.
         */
        public static int dark_mode_radio1 = 2131296475;
        public static int dark_mode_radio2 = 2131296476;
        public static int dark_mode_radio_group = 2131296477;
        public static int dark_mode_switch = 2131296478;
        public static int dark_mode_title = 2131296479;
        public static int delete_button = 2131296488;
        public static int delete_selected = 2131296489;
        public static int dev_comment = 2131296497;
        public static int dev_image = 2131296498;
        public static int dev_members_frame = 2131296499;
        public static int dev_name = 2131296500;
        public static int divider = 2131296509;
        public static int divider_line1 = 2131296510;
        public static int divider_line2 = 2131296511;
        public static int divider_text = 2131296512;
        public static int done = 2131296513;
        public static int edit_bottom_navigation = 2131296530;
        public static int empty_filter_list = 2131296536;
        public static int empty_notification_text = 2131296537;
        public static int expanded_content = 2131296546;
        public static int expanded_noti_icon = 2131296548;
        public static int expanded_noti_picture = 2131296549;
        public static int expanded_noti_text = 2131296550;
        public static int expanded_noti_title = 2131296551;
        public static int fab = 2131296553;
        public static int filter_cancel_text_view = 2131296559;
        public static int filter_edit_app_bar_cancel = 2131296560;
        public static int filter_edit_app_bar_delete = 2131296561;
        public static int filter_icon = 2131296562;
        public static int filter_save_text_view = 2131296563;
        public static int filter_setting_app_bar_add = 2131296564;
        public static int filter_setting_edit_app_bar_cancel = 2131296565;
        public static int filter_setting_edit_app_bar_save = 2131296566;
        public static int filterlist_app_bar_group = 2131296567;
        public static int fragment_for_noti = 2131296579;
        public static int fragment_for_search = 2131296580;
        public static int fragment_for_search_result = 2131296581;
        public static int frame_layout_voc_item = 2131296583;
        public static int full_toolbar_search = 2131296585;
        public static int grid_container = 2131296593;
        public static int grid_first_search = 2131296594;
        public static int grid_scroll = 2131296595;
        public static int grid_second_search = 2131296596;
        public static int help_icon_image_container = 2131296603;
        public static int help_icon_imageview = 2131296604;
        public static int hide_content_alert = 2131296605;
        public static int hide_content_alert_set = 2131296606;
        public static int historic_noti_icon = 2131296609;
        public static int historic_noti_picture = 2131296610;
        public static int historic_noti_text = 2131296611;
        public static int historic_noti_title = 2131296612;
        public static int historic_noti_view = 2131296613;
        public static int ic_hide_content_alert = 2131296619;
        public static int item_color_pick = 2131296641;
        public static int item_container_preview_area = 2131296642;
        public static int item_plus_button = 2131296643;
        public static int keyguard_bottom_menu_frame = 2131296647;
        public static int keyword = 2131296648;
        public static int large_icon = 2131296655;
        public static int layout_container = 2131296657;
        public static int linear_layout_voc_content = 2131296667;
        public static int linear_layout_voc_pkg_info = 2131296668;
        public static int load_progress_bar = 2131296671;
        public static int main_icon = 2131296676;
        public static int main_summary = 2131296677;
        public static int main_title = 2131296679;
        public static int main_view = 2131296680;
        public static int master_switch_button = 2131296684;
        public static int master_switch_text_container = 2131296685;
        public static int master_switch_text_view = 2131296686;
        public static int menu_information = 2131296711;
        public static int menu_settings = 2131296712;
        public static int message_text = 2131296714;
        public static int messages_activity_toolbar = 2131296715;
        public static int messages_container = 2131296716;
        public static int messages_list = 2131296717;
        public static int minus_button = 2131296721;
        public static int navigation_bar = 2131296755;
        public static int new_badge = 2131296767;
        public static int next = 2131296768;
        public static int no_search_list = 2131296774;
        public static int no_search_result = 2131296775;
        public static int noti_card = 2131296779;
        public static int noti_card_container = 2131296780;
        public static int noti_center_layout = 2131296781;
        public static int noti_center_layout_for_keyguard = 2131296782;
        public static int noti_center_list_view = 2131296783;
        public static int noti_center_panel_view = 2131296784;
        public static int noti_center_trigger_view = 2131296785;
        public static int noti_content_view = 2131296786;
        public static int noti_detail = 2131296787;
        public static int noti_grid_view_item = 2131296788;
        public static int noti_header_text = 2131296789;
        public static int noti_header_time = 2131296790;
        public static int noti_hour_min = 2131296791;
        public static int noti_inline_container = 2131296792;
        /**
         * The seven noti_inline_text_* fields hold consecutive values, 2131296793 for text_0
         * through 2131296799 for text_6. So text_k equals 2131296793 plus k for k from 0 to 6.
         * That relation holds only for the numbers written here, and inserting a name that sorts
         * between them would not renumber them.
         */
        public static int noti_inline_text_0 = 2131296793;
        public static int noti_inline_text_1 = 2131296794;
        public static int noti_inline_text_2 = 2131296795;
        public static int noti_inline_text_3 = 2131296796;
        public static int noti_inline_text_4 = 2131296797;
        public static int noti_inline_text_5 = 2131296798;
        public static int noti_inline_text_6 = 2131296799;
        public static int noti_large_icon = 2131296800;
        public static int noti_picture = 2131296801;
        public static int noti_title_view = 2131296802;
        public static int noti_view = 2131296803;
        public static int noti_view_content = 2131296804;
        public static int noti_view_icon = 2131296805;
        /**
         * id.ok is 2131296813, while string.ok is 2131886298. The two share a name but are
         * unrelated values, and only the enclosing class tells them apart.
         */
        public static int ok = 2131296813;
        public static int opacityButtonIcon = 2131296818;
        public static int opacityButtonTitle = 2131296819;
        public static int opacityPanel = 2131296820;
        public static int osl = 2131296835;
        public static int overflow_menu = 2131296838;
        public static int overflow_menu_container = 2131296839;
        /**
         * The overlay_help_* ids run without gaps from 2131296840 for overlay_help_arrow_below to
         * 2131296856 for overlay_help_stick, seventeen values in all. The _button_color,
         * _button_opacity and _button_save variants of circle, guide_text and line are each
         * grouped under their base name by the name sort.
         */
        public static int overlay_help_arrow_below = 2131296840;
        public static int overlay_help_arrow_left = 2131296841;
        public static int overlay_help_arrow_right = 2131296842;
        public static int overlay_help_arrow_upper = 2131296843;
        public static int overlay_help_circle = 2131296844;
        public static int overlay_help_circle_button_color = 2131296845;
        public static int overlay_help_circle_button_opacity = 2131296846;
        public static int overlay_help_circle_button_save = 2131296847;
        public static int overlay_help_guide_text = 2131296848;
        public static int overlay_help_guide_text_button_color = 2131296849;
        public static int overlay_help_guide_text_button_opacity = 2131296850;
        public static int overlay_help_guide_text_button_save = 2131296851;
        public static int overlay_help_line = 2131296852;
        public static int overlay_help_line_button_color = 2131296853;
        public static int overlay_help_line_button_opacity = 2131296854;
        public static int overlay_help_line_button_save = 2131296855;
        public static int overlay_help_stick = 2131296856;
        public static int permission = 2131296869;
        public static int permission_content = 2131296870;
        public static int permission_icon = 2131296871;
        public static int permission_item_container = 2131296872;
        public static int permission_title = 2131296873;
        public static int plus_button = 2131296877;
        public static int prev = 2131296889;
        public static int preview_background = 2131296890;
        public static int preview_root = 2131296891;
        public static int preview_wallpaper = 2131296892;
        public static int preview_wallpaper_outline = 2131296893;
        public static int profile_badge = 2131296894;
        public static int progress_icon = 2131296898;
        /**
         * radio1 to radio5 are 2131296903 to 2131296907. radio_group follows at 2131296908 and
         * radio_title at 2131296909, because a digit sorts before an underscore.
         */
        public static int radio1 = 2131296903;
        public static int radio2 = 2131296904;
        public static int radio3 = 2131296905;
        public static int radio4 = 2131296906;
        public static int radio5 = 2131296907;
        public static int radio_group = 2131296908;
        public static int radio_title = 2131296909;
        public static int recycler_view_colorList = 2131296914;
        public static int row_check_box = 2131296928;
        public static int row_filter_item_name = 2131296929;
        public static int row_icon = 2131296930;
        public static int row_main_title = 2131296932;
        public static int row_sub_title = 2131296933;
        public static int row_switch = 2131296934;
        public static int row_title_container = 2131296935;
        public static int run_notistar = 2131296937;
        public static int saveButtonIcon = 2131296938;
        public static int saveButtonTitle = 2131296939;
        public static int saveContainer = 2131296940;
        public static int save_image = 2131296941;
        public static int search_activity_layout = 2131296953;
        public static int search_activity_toolbar = 2131296954;
        public static int search_add_edit = 2131296955;
        public static int search_add_filter_name = 2131296956;
        public static int search_history_fragment = 2131296964;
        public static int search_list_view = 2131296965;
        public static int search_list_view_item = 2131296966;
        public static int search_navigation_layout = 2131296969;
        public static int search_result_list_view = 2131296971;
        public static int search_sub_add_edit = 2131296973;
        public static int search_view = 2131296974;
        public static int section_title = 2131296976;
        public static int seekbar_opacity = 2131296978;
        public static int seekbar_text = 2131296979;
        public static int seekbar_transparency = 2131296980;
        public static int seekbar_transparency_guide = 2131296981;
        public static int select_all_check = 2131296983;
        /**
         * The values jump from select_all_check at 2131296983 to setting_filter_icon_layout at
         * 2131297085, a gap of 102.
         */
        public static int setting_filter_icon_layout = 2131297085;
        public static int setting_home = 2131297086;
        public static int setting_recycler_view = 2131297087;
        public static int settings_first_row_layout = 2131297088;
        public static int settings_item_container = 2131297089;
        public static int settings_row_switch = 2131297090;
        public static int settings_row_switch_container = 2131297091;
        public static int share = 2131297092;
        public static int start = 2131297153;
        public static int sub_text = 2131297163;
        public static int switch_all = 2131297173;
        public static int tabs = 2131297180;
        public static int terms = 2131297194;
        public static int textView = 2131297202;
        public static int textView1 = 2131297203;
        public static int text_container = 2131297205;
        public static int thanks_to = 2131297215;
        public static int tile_divider = 2131297217;
        public static int title = 2131297220;
        public static int title_frame = 2131297222;
        public static int toolbar = 2131297227;
        public static int toolbar_application_setting = 2131297228;
        public static int top_layout = 2131297231;
        public static int top_view = 2131297235;
        public static int transparency_title = 2131297244;
        public static int trigger_view_area = 2131297247;
        public static int tv_transparency_high = 2131297248;
        public static int tv_transparency_low = 2131297249;
        public static int tv_wallpaper_null = 2131297250;
        public static int typed_divider = 2131297251;
        public static int unlock_key = 2131297255;
        public static int update_badge = 2131297260;
        public static int update_time = 2131297261;
        public static int upper_area_bottom_bar = 2131297262;
        public static int version = 2131297264;
        public static int version_bottom = 2131297265;
        public static int voc_content = 2131297276;
        public static int voc_helper = 2131297277;
        public static int voc_large_icon = 2131297278;
        public static int voc_pkg_name = 2131297279;
        public static int voc_pkg_small_icon = 2131297280;
        public static int voc_title = 2131297281;
        public static int voc_type = 2131297282;
        public static int voc_view = 2131297283;
        public static int wallpaper = 2131297288;
        public static int widget_app_label = 2131297291;
        public static int widget_app_picker_layout = 2131297292;
        public static int widget_background_image = 2131297293;
        public static int widget_background_listview = 2131297294;
        public static int widget_empty_view = 2131297295;
        public static int widget_frame = 2131297296;
        public static int widget_listview = 2131297297;
        public static int widget_setting_seek_bar = 2131297298;
        public static int widget_title = 2131297299;
        public static int widget_title_edit = 2131297300;

        private id() {
        }
    }

    /**
     * Most layout names match an id of the same spelling. For example, layout.noti_center_layout
     * is 2131492964 while id.noti_center_layout is 2131296781. A layout value and a view id are
     * never interchangeable even when the names match.
     */
    public static final class layout {
        public static int activity_about = 2131492872;
        public static int activity_permission = 2131492874;
        public static int activity_permission_item = 2131492875;
        public static int activity_permission_section_item = 2131492876;
        public static int application_setting_toolbar = 2131492877;
        public static int divider_setting_preview = 2131492891;
        public static int entrymark_setting_preview = 2131492892;
        public static int filter_add_list_setting_menu_app_bar = 2131492894;
        public static int filter_add_modify_layout = 2131492895;
        public static int filter_list_setting_menu_app_bar = 2131492896;
        public static int fragment_expanded_noti = 2131492897;
        public static int historic_noti_list_view_item = 2131492898;
        public static int item_color_pick = 2131492902;
        public static int layout_developer_profile = 2131492903;
        public static int layout_shortcut_home = 2131492904;
        public static int layout_shortcut_home_guide = 2131492905;
        public static int list_space = 2131492906;
        public static int lockscreen_notification_top_margin_layout = 2131492907;
        public static int message_list_view_item = 2131492927;
        public static int messages_activity_layout = 2131492928;
        public static int more_button_layout = 2131492929;
        public static int noclear_app_setting = 2131492962;
        public static int noti_center_divider_settings = 2131492963;
        public static int noti_center_layout = 2131492964;
        public static int noti_center_layout_cover = 2131492965;
        /**
         * noti_center_layout_for_keyguard here is 2131492966, and the id of the same name is
         * 2131296782. Keyguard-specific code must pick the group that matches how the number is
         * used.
         */
        public static int noti_center_layout_for_keyguard = 2131492966;
        public static int noti_center_panel_view = 2131492967;
        public static int noti_center_settings_main = 2131492968;
        public static int noti_center_trigger_view = 2131492969;
        public static int noti_center_triggeredview_settings = 2131492970;
        public static int noti_detail_layout = 2131492971;
        public static int noti_filter_settings_main = 2131492972;
        /**
         * noti_list_view_item has plain, _keyguard and _widget forms at 2131492973, 2131492974 and
         * 2131492975. They follow name order, as the color variants do.
         */
        public static int noti_list_view_item = 2131492973;
        public static int noti_list_view_item_keyguard = 2131492974;
        public static int noti_list_view_item_widget = 2131492975;
        public static int noti_setting_title_layout = 2131492976;
        public static int noti_settings_filter_app = 2131492977;
        public static int noti_settings_main = 2131492978;
        public static int noti_star_preview_overlay_help = 2131492979;
        public static int noti_star_swipe_overlay_help = 2131492980;
        public static int notistar_filter_setting_box = 2131492987;
        public static int notistar_lock_settings_box = 2131492988;
        public static int notistar_main_settings_row = 2131492989;
        public static int recent_all_notification_for_widget = 2131493024;
        public static int search_activity_layout = 2131493025;
        public static int search_history_layout = 2131493026;
        public static int search_layout = 2131493027;
        public static int search_list_view_item = 2131493028;
        public static int search_navigation_button_layout = 2131493029;
        public static int search_result_layout = 2131493030;
        public static int sesl_app_picker_with_all_apps = 2131493045;
        public static int settings_main_row = 2131493132;
        public static int settings_master_switch_bar = 2131493133;
        public static int settings_sub_base_row = 2131493134;
        public static int settings_sub_search_filter_add_item_layout = 2131493135;
        public static int settings_sub_search_filter_add_modify_layout = 2131493136;
        public static int settings_sub_search_filter_row = 2131493137;
        public static int test_notification = 2131493141;
        public static int tool_bar_all_select = 2131493142;
        public static int typed_divider = 2131493143;
        public static int typed_divider_keyguard = 2131493144;
        public static int voc_helper_item_list_view = 2131493145;
        public static int voc_helper_layout = 2131493146;
        public static int widget_app_picker_layout = 2131493147;
        public static int widget_listview = 2131493148;
        public static int widget_listview_b5 = 2131493149;
        public static int widget_option_dialog = 2131493150;

        private layout() {
        }
    }

    /**
     * The menu values run 2131623936 to 2131623941 and then skip to 2131623943 for
     * widget_app_bar_done, so no field here holds 2131623942.
     */
    public static final class menu {
        /**
         * filter_list_app_bar_menu and filterlist_app_bar_menu are two separate fields, 2131623938
         * and 2131623940, even though they differ only by an underscore. Picking the wrong
         * spelling compiles without complaint and gives a different value.
         */
        public static int application_search_menu = 2131623936;
        public static int card_option_menu = 2131623937;
        public static int filter_list_app_bar_menu = 2131623938;
        public static int filter_setting_app_bar_menu = 2131623939;
        public static int filterlist_app_bar_menu = 2131623940;
        public static int noticenter_action_menu = 2131623941;
        public static int widget_app_bar_done = 2131623943;

        private menu() {
        }
    }

    /**
     * Three consecutive launcher entries, 2131689472 to 2131689474. Plain, _foreground and _round
     * follow name order.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    /**
     * Two consecutive entries, license at 2131820544 and the terms entry at 2131820545.
     */
    public static final class raw {
        public static int license = 2131820544;
        public static int terms_20210108_v1 = 2131820545;

        private raw() {
        }
    }

    /**
     * The strings share many names with the id group, for example empty_filter_list, keyword, ok
     * and permission. Their values, between 2131886107 and 2131886582, never overlap any other
     * group's range, so the number alone shows which group a value came from.
     */
    public static final class string {
        public static int about_notistar = 2131886107;
        public static int activate_notistar = 2131886109;
        public static int add = 2131886110;
        public static int add_keyword = 2131886111;
        public static int all_apps = 2131886112;
        public static int all_tab_text = 2131886113;
        public static int app_name = 2131886115;
        public static int battery_manual_route = 2131886118;
        public static int battery_not_optimized = 2131886119;
        public static int battery_optimize = 2131886120;
        public static int cancel = 2131886134;
        public static int clear_alling_text = 2131886138;
        public static int color_change_overlay_help_guide_text = 2131886140;
        public static int color_picker_title = 2131886141;
        public static int confirm = 2131886142;
        public static int delete = 2131886144;
        public static int delete_all = 2131886145;
        public static int deny = 2131886146;
        /**
         * Each developer's description comes before their name because of the name sort. So
         * developer1_description is 2131886147 and developer1_name is 2131886148, and so on up to
         * developer3_name at 2131886152.
         */
        public static int developer1_description = 2131886147;
        public static int developer1_name = 2131886148;
        public static int developer2_description = 2131886149;
        public static int developer2_name = 2131886150;
        public static int developer3_description = 2131886151;
        public static int developer3_name = 2131886152;
        public static int empty_filter_list = 2131886157;
        public static int empty_notification = 2131886158;
        public static int filter_name = 2131886165;
        public static int goodlock_not_installed = 2131886166;
        public static int goodlock_unplugged = 2131886167;
        public static int guide_default_icon_color = 2131886168;
        public static int hello = 2131886169;
        public static int hello_blank_fragment = 2131886170;
        public static int hide_content_alert_text = 2131886172;
        public static int hint_name = 2131886173;
        public static int icon = 2131886174;
        public static int information = 2131886176;
        public static int keyword = 2131886178;
        public static int move_overlay_help_guide_text = 2131886217;
        public static int multiwindow_warning_for_triggerview_setting = 2131886280;
        public static int no_recent_search_history = 2131886281;
        public static int noti_center_label = 2131886283;
        public static int notistar_permission_notification_listener = 2131886284;
        public static int notistar_permission_notification_listener_description = 2131886285;
        public static int notistar_permission_optional = 2131886286;
        public static int notistar_permission_optional_section = 2131886287;
        public static int notistar_permission_photos_and_videos = 2131886288;
        public static int notistar_permission_required_section = 2131886289;
        public static int notistar_permission_special_sensitive_optional_section = 2131886290;
        public static int notistar_permission_special_sensitive_required_section = 2131886291;
        public static int notistar_permission_start = 2131886292;
        public static int notistar_permission_storage = 2131886293;
        public static int notistar_permission_storage_description = 2131886294;
        public static int notistar_permission_storage_toast = 2131886295;
        public static int notistar_permission_welcome_description = 2131886296;
        public static int notistar_permission_welcome_title = 2131886297;
        public static int ok = 2131886298;
        public static int open_source_license = 2131886299;
        public static int option_copy_text = 2131886300;
        public static int option_save_image = 2131886301;
        public static int option_save_image_toast = 2131886302;
        public static int option_share_text = 2131886303;
        public static int permission = 2131886309;
        public static int recent_notifications = 2131886311;
        public static int save = 2131886313;
        public static int save_overlay_help_guide_text = 2131886314;
        public static int search_hint_text = 2131886315;
        public static int search_history_clear_all = 2131886316;
        public static int search_history_voc_helper = 2131886317;
        public static int search_keyword = 2131886318;
        public static int search_list = 2131886319;
        public static int search_text = 2131886322;
        public static int selected_count = 2131886327;
        public static int settings_actionbar_title = 2131886482;
        public static int settings_current_filter_list = 2131886483;
        /**
         * Several settings_* strings end in _db_key. Like every field here, they hold only an
         * identifier, 2131886484 for settings_db_key_null. Code that needs the key text has to
         * resolve the identifier first.
         */
        public static int settings_db_key_null = 2131886484;
        public static int settings_main_db_key_application = 2131886485;
        /**
         * The misspelled segment notificaiton is part of the field names
         * settings_main_db_key_notificaiton, settings_main_sub_title_notificaiton and
         * settings_main_title_notificaiton. Code must use that exact spelling to reach them.
         */
        public static int settings_main_db_key_notificaiton = 2131886486;
        public static int settings_main_db_key_search_filter_list = 2131886487;
        public static int settings_main_divider_content = 2131886488;
        public static int settings_main_divider_title = 2131886489;
        public static int settings_main_divider_type = 2131886490;
        public static int settings_main_entry_mark_color_change = 2131886491;
        public static int settings_main_entry_mark_content = 2131886492;
        public static int settings_main_entry_mark_save_button = 2131886493;
        public static int settings_main_entry_mark_title = 2131886494;
        public static int settings_main_entry_mark_trigger_color_button = 2131886495;
        public static int settings_main_entry_mark_trigger_transparency_button = 2131886496;
        public static int settings_main_entry_mark_trigger_transparency_high = 2131886497;
        public static int settings_main_entry_mark_trigger_transparency_low = 2131886498;
        public static int settings_main_extend_lock = 2131886499;
        public static int settings_main_labs = 2131886500;
        public static int settings_main_menu_system_hide = 2131886501;
        public static int settings_main_menu_system_show = 2131886502;
        public static int settings_main_noclear_content = 2131886503;
        public static int settings_main_noclear_title = 2131886504;
        public static int settings_main_notification_period = 2131886505;
        public static int settings_main_notification_period_dialog_message = 2131886506;
        public static int settings_main_show_on_lock_content = 2131886507;
        public static int settings_main_show_on_lock_title = 2131886508;
        public static int settings_main_show_on_lock_title_disabled_b5 = 2131886509;
        public static int settings_main_smart_lock = 2131886510;
        public static int settings_main_sub_title_application = 2131886511;
        public static int settings_main_sub_title_notificaiton = 2131886512;
        public static int settings_main_sub_title_save_work_profile_notification = 2131886513;
        public static int settings_main_sub_title_search_filter_list = 2131886514;
        public static int settings_main_title_application = 2131886515;
        public static int settings_main_title_need_notification_listener_permission = 2131886516;
        public static int settings_main_title_notificaiton = 2131886517;
        public static int settings_main_title_null = 2131886518;
        public static int settings_main_title_save_work_profile_notification = 2131886519;
        public static int settings_main_title_search_filter_list = 2131886520;
        public static int settings_main_trigger_lock_content = 2131886521;
        public static int settings_main_trigger_lock_title = 2131886522;
        public static int settings_sub_application_actionbar_title = 2131886523;
        public static int settings_sub_application_db_key = 2131886524;
        public static int settings_sub_application_main_title_application = 2131886525;
        public static int settings_sub_application_sub_title_application = 2131886526;
        public static int settings_sub_filter_list_actionbar_title = 2131886527;
        public static int settings_sub_filter_setting_title = 2131886528;
        public static int settings_sub_notification_actionbar_title = 2131886529;
        /**
         * The notification db_key strings are consecutive: the plain name at 2131886530, then
         * key2, key3 and key4 at 2131886531, 2131886532 and 2131886533. The unsuffixed name sorts
         * first because it is a prefix of the others.
         */
        public static int settings_sub_notification_db_key = 2131886530;
        public static int settings_sub_notification_db_key2 = 2131886531;
        public static int settings_sub_notification_db_key3 = 2131886532;
        public static int settings_sub_notification_db_key4 = 2131886533;
        public static int settings_sub_notification_main_title = 2131886534;
        /**
         * settings_sub_ntofication_sub_title is spelled differently from its neighbours. Its
         * value, 2131886535, still falls in sequence after settings_sub_notification_main_title at
         * 2131886534.
         */
        public static int settings_sub_ntofication_sub_title = 2131886535;
        public static int settings_sub_title_null = 2131886536;
        public static int swipe_up_overlay_help_guide_text = 2131886545;
        public static int switch_all = 2131886546;
        public static int terms_short = 2131886547;
        public static int text_limit_reached = 2131886548;
        public static int thanks_to = 2131886549;
        public static int today = 2131886554;
        public static int transparency_change_overlay_help_guide_text = 2131886555;
        public static int triggered_view_swipe_up_to_open = 2131886556;
        public static int wallpaper_null_message = 2131886559;
        public static int warn_blank_keyword = 2131886560;
        public static int warn_delete_message = 2131886561;
        public static int warn_duplicated_filter_name = 2131886562;
        public static int warn_filter_name = 2131886563;
        public static int warn_icon = 2131886564;
        public static int warn_max_filter_count = 2131886565;
        public static int widget_dialog_one_or_more = 2131886566;
        public static int widget_need_setup = 2131886567;
        public static int widget_notification_count = 2131886568;
        public static int widget_option_all_selection = 2131886569;
        public static int widget_option_app_selection = 2131886570;
        public static int widget_select_title = 2131886571;
        public static int widget_settings = 2131886572;
        public static int widget_settings_background_color = 2131886573;
        public static int widget_settings_background_transparency = 2131886574;
        public static int widget_settings_complete = 2131886575;
        public static int widget_settings_dark_mode = 2131886576;
        public static int widget_settings_light_mode = 2131886577;
        public static int widget_settings_match_with_dark_mode = 2131886578;
        public static int widget_settings_next = 2131886579;
        public static int widget_settings_transparency_text = 2131886580;
        public static int widget_title_guide = 2131886581;
        public static int yesterday = 2131886582;

        private string() {
        }
    }

    /**
     * Fields are sorted by name, but here the values do not rise with that order.
     * Theme_SettingActivityForAppComp, 2131952497, comes before
     * Theme_SettingActivity_ApplicationSetting, 2131952494, because F (70) sorts before an
     * underscore (95). Field order is therefore no guide to value order in this group.
     */
    public static final class style {
        /**
         * ActionbarIconDisable is the lowest style value, 2131951616.
         * Base_Widget_AppCompat_ActionBar jumps to 2131951880 two lines later.
         */
        public static int ActionbarIconDisable = 2131951616;
        public static int Appbar_Overflow = 2131951628;
        public static int Base_Widget_AppCompat_ActionBar = 2131951880;
        public static int BottomNavigationView_DayNight_Notilus = 2131952026;
        public static int Checkbox = 2131952031;
        public static int CollapsingToolbar_DayNight_Notilus = 2131952032;
        public static int EmptyContentText = 2131952035;
        public static int FilterTabText = 2131952036;
        public static int LightStatusApp = 2131952038;
        public static int MsgActionBar = 2131952059;
        public static int MsgActionBarTitle = 2131952060;
        public static int MsgTabWidget = 2131952061;
        public static int OverflowButton = 2131952062;
        public static int PopupMenu_DayNight_Notilus = 2131952079;
        public static int PopupMenu_LongPress_Notilus = 2131952080;
        public static int PreferenceThemeOverlay = 2131952112;
        public static int RobotoBoldFontStyle = 2131952115;
        public static int RobotoLightFontStyle = 2131952116;
        public static int RobotoMediumFontStyle = 2131952117;
        public static int RobotoRegularFontStyle = 2131952118;
        public static int SeslDialogTheme = 2131952141;
        public static int SettingTheme = 2131952144;
        public static int SettingTheme_Button = 2131952145;
        public static int SettingTheme_ContainerTitle = 2131952146;
        public static int SettingTheme_MainSettingBox = 2131952147;
        /**
         * The TextAppearance_* styles come in sets of plain, _Dark, _Keyguard and _Light for both
         * NotiBody and NotiTitle. The values run in order from 2131952242 to 2131952249, matching
         * the four-variant pattern of the noticard colors.
         */
        public static int TextAppearance_AppCompat_NotiBody = 2131952242;
        public static int TextAppearance_AppCompat_NotiBody_Dark = 2131952243;
        public static int TextAppearance_AppCompat_NotiBody_Keyguard = 2131952244;
        public static int TextAppearance_AppCompat_NotiBody_Light = 2131952245;
        public static int TextAppearance_AppCompat_NotiTitle = 2131952246;
        public static int TextAppearance_AppCompat_NotiTitle_Dark = 2131952247;
        public static int TextAppearance_AppCompat_NotiTitle_Keyguard = 2131952248;
        public static int TextAppearance_AppCompat_NotiTitle_Light = 2131952249;
        public static int Theme_DeviceDefault = 2131952418;
        public static int Theme_SettingActivity = 2131952493;
        public static int Theme_SettingActivityForAppComp = 2131952497;
        /**
         * The three Theme_SettingActivity_* styles run 2131952494 to 2131952496, right after
         * Theme_SettingActivity at 2131952493. ForAppComp, listed above them, holds the next
         * value, 2131952497.
         */
        public static int Theme_SettingActivity_ApplicationSetting = 2131952494;
        public static int Theme_SettingActivity_OverlayHelpGuide = 2131952495;
        public static int Theme_SettingActivity_TriggeredViewSettingsActivity = 2131952496;
        public static int Theme_SettingSubActivity = 2131952498;
        public static int Theme_SettingSubActivity_FilterAddModification_CollapsingToolbar = 2131952499;
        public static int Theme_ToggleSwitchTheme = 2131952500;
        public static int WhiteToolBarArrow = 2131952619;
        /**
         * overlay_help_arrow and preview_text_style come last because they begin with lowercase
         * letters, which sort after every uppercase name. Their values, 2131953076 and 2131953077,
         * are also the highest in this group.
         */
        public static int overlay_help_arrow = 2131953076;
        public static int preview_text_style = 2131953077;

        private style() {
        }
    }

    /**
     * Eight consecutive entries, 2132082688 through 2132082695. This group holds the highest
     * values in the whole table.
     */
    public static final class xml {
        public static int aod_widget_provider = 2132082688;
        public static int b5_cover_widget_provider = 2132082689;
        public static int filepaths = 2132082690;
        public static int samsung_widget_cover_info = 2132082691;
        public static int searchable = 2132082692;
        public static int settings_application_list = 2132082693;
        public static int settings_divider = 2132082694;
        public static int settings_main_preference = 2132082695;

        private xml() {
        }
    }
}
