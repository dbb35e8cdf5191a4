/*
 * Assigns an int identifier to each of a set of names, exposed as public static fields that
 * callers read directly as IdRes.name. Values rise strictly as the names go in character order,
 * which puts capitals before the underscore and the underscore before lowercase letters. None of
 * these values appears in the dimension, drawable or layout tables of this package.
 */
package app.resource;

/**
 * Declares no methods, so it serves purely as a namespace for its fields. Being abstract stops
 * direct construction with new but does not stop subclassing.
 */
public abstract class IdRes {

    public static int app_picker_state_view_container = 2131296354;
    public static int auto = 2131296363;
    public static int basic_guideline = 2131296373;
    /**
     * The four bedtime fields take 2131296376 to 2131296379 in name order, so the plain left and
     * right pair comes before the center left and right pair. The wakeuptime group further down
     * repeats this layout at 2131297284 to 2131297287.
     */
    public static int bedtime_am_pm_left = 2131296376;
    public static int bedtime_am_pm_right = 2131296377;
    public static int bedtime_center_am_pm_left = 2131296378;
    public static int bedtime_center_am_pm_right = 2131296379;
    public static int check_widget = 2131296413;
    public static int circular_seekbar = 2131296422;
    /**
     * circular_seekbar and circular_seekbar_id are distinct values, 2131296422 and 2131296423, so
     * the two are not interchangeable.
     */
    public static int circular_seekbar_id = 2131296423;
    public static int datepicker_input = 2131296482;
    public static int defaultMode = 2131296486;
    public static int dummy_view = 2131296524;
    public static int extra_label = 2131296552;
    public static int frame = 2131296582;
    public static int group_title_view = 2131296598;
    public static int header_only_under_bg = 2131296601;
    public static int horizontal_scroll_view = 2131296618;
    public static int icon = 2131296620;
    public static int icon_frame = 2131296621;
    public static int icon_layout = 2131296623;
    public static int image_button = 2131296628;
    public static int item = 2131296640;
    public static int label = 2131296651;
    public static int land = 2131296654;
    public static int left_frame = 2131296660;
    public static int magnifierView = 2131296675;
    public static int main_view_title = 2131296681;
    public static int message = 2131296713;
    public static int multiPaneMode = 2131296752;
    public static int no_results_found = 2131296773;
    public static int numberpicker_input = 2131296811;
    /**
     * off and on are not adjacent: off is 2131296812 and on is 2131296814, and no field here holds
     * 2131296813.
     */
    public static int off = 2131296812;
    public static int on = 2131296814;
    public static int phoneMode = 2131296874;
    public static int pivot = 2131296876;
    public static int pointerView = 2131296878;
    public static int port = 2131296880;
    public static int radio_widget = 2131296910;
    public static int remove_icon = 2131296915;
    public static int root_app_picker_container = 2131296925;
    public static int round = 2131296926;
    public static int screenshotView = 2131296947;
    public static int selected_app_picker_header = 2131296986;
    public static int selected_app_picker_view = 2131296987;
    public static int selected_view_bg = 2131296988;
    public static int selected_view_title = 2131296989;
    public static int separator = 2131296993;
    /**
     * From here the color edit and text fields come in pairs, with each edit_text name sorting
     * before its text name. For blue, the edit field is 2131296998 and the text field is
     * 2131296999; red repeats the pattern at 2131297029 and 2131297030.
     */
    public static int sesl_color_blue_edit_text = 2131296998;
    public static int sesl_color_blue_text = 2131296999;
    public static int sesl_color_green_edit_text = 2131297000;
    public static int sesl_color_green_text = 2131297001;
    public static int sesl_color_hex_edit_text = 2131297002;
    public static int sesl_color_hex_text = 2131297003;
    /**
     * The twenty-five sesl_color_picker_ fields run without gaps from 2131297004 to 2131297028.
     * For example, the opacity seekbar at 2131297014 sits directly after the opacity layout at
     * 2131297013.
     */
    public static int sesl_color_picker_color_spectrum_view = 2131297004;
    public static int sesl_color_picker_color_spectrum_view_container = 2131297005;
    public static int sesl_color_picker_color_swatch_view = 2131297006;
    public static int sesl_color_picker_color_swatch_view_container = 2131297007;
    public static int sesl_color_picker_content_view = 2131297008;
    public static int sesl_color_picker_current_color_focus = 2131297009;
    public static int sesl_color_picker_current_color_text = 2131297010;
    public static int sesl_color_picker_current_color_view = 2131297011;
    public static int sesl_color_picker_main_content_container = 2131297012;
    public static int sesl_color_picker_opacity_layout = 2131297013;
    public static int sesl_color_picker_opacity_seekbar = 2131297014;
    public static int sesl_color_picker_opacity_seekbar_container = 2131297015;
    public static int sesl_color_picker_opacity_text = 2131297016;
    public static int sesl_color_picker_picked_color_focus = 2131297017;
    public static int sesl_color_picker_picked_color_text = 2131297018;
    public static int sesl_color_picker_picked_color_view = 2131297019;
    public static int sesl_color_picker_recently_divider = 2131297020;
    public static int sesl_color_picker_recently_used_color_text = 2131297021;
    public static int sesl_color_picker_saturation_layout = 2131297022;
    public static int sesl_color_picker_saturation_seekbar = 2131297023;
    public static int sesl_color_picker_saturation_seekbar_container = 2131297024;
    public static int sesl_color_picker_saturation_text = 2131297025;
    public static int sesl_color_picker_tab_layout = 2131297026;
    public static int sesl_color_picker_used_color_divider_text = 2131297027;
    public static int sesl_color_picker_used_color_item_list_layout = 2131297028;
    public static int sesl_color_red_edit_text = 2131297029;
    public static int sesl_color_red_text = 2131297030;
    public static int sesl_color_seek_bar_opacity_value_edit_view = 2131297031;
    public static int sesl_color_seek_bar_saturation_value_edit_view = 2131297032;
    /**
     * sesl_datePicker sorts before sesl_date_picker_ because the capital P has a lower character
     * code than the underscore. It therefore takes 2131297033, one below the first underscore form
     * at 2131297034.
     */
    public static int sesl_datePicker = 2131297033;
    public static int sesl_date_picker_between_header_and_weekend = 2131297034;
    public static int sesl_date_picker_between_weekend_and_calender = 2131297035;
    public static int sesl_date_picker_calendar = 2131297036;
    public static int sesl_date_picker_calendar_header = 2131297037;
    public static int sesl_date_picker_calendar_header_layout = 2131297038;
    public static int sesl_date_picker_calendar_header_next_button = 2131297039;
    public static int sesl_date_picker_calendar_header_prev_button = 2131297040;
    public static int sesl_date_picker_calendar_header_spinner = 2131297041;
    public static int sesl_date_picker_calendar_header_text = 2131297042;
    public static int sesl_date_picker_calendar_header_text_spinner_layout = 2131297043;
    public static int sesl_date_picker_calendar_view = 2131297044;
    public static int sesl_date_picker_day_of_the_week = 2131297045;
    public static int sesl_date_picker_layout = 2131297046;
    public static int sesl_date_picker_pickers = 2131297047;
    /**
     * spinner_day and spinner_day_padding are separate identifiers, 2131297048 and 2131297049. The
     * year pair follows the same one-apart pattern at 2131297052 and 2131297053.
     */
    public static int sesl_date_picker_spinner_day = 2131297048;
    public static int sesl_date_picker_spinner_day_padding = 2131297049;
    public static int sesl_date_picker_spinner_month = 2131297050;
    public static int sesl_date_picker_spinner_view = 2131297051;
    public static int sesl_date_picker_spinner_year = 2131297052;
    public static int sesl_date_picker_spinner_year_padding = 2131297053;
    public static int sesl_date_picker_view_animator = 2131297054;
    public static int sesl_datetimepicker_padding_left = 2131297055;
    public static int sesl_datetimepicker_padding_right = 2131297056;
    public static int sesl_eye_dropper = 2131297057;
    public static int sesl_last_used_color_slot = 2131297058;
    /**
     * Four values are skipped after the last color slot at 2131297058. The spinning picker fields
     * then run 2131297063 to 2131297069.
     */
    public static int sesl_spinning_date_picker_margin_view_center = 2131297063;
    public static int sesl_spinning_date_picker_spinner_view = 2131297064;
    public static int sesl_spinning_date_picker_view = 2131297065;
    public static int sesl_spinning_date_picker_view_animator = 2131297066;
    public static int sesl_spinning_date_time_picker_empty_view_left = 2131297067;
    public static int sesl_spinning_date_time_picker_layout = 2131297068;
    public static int sesl_spinning_date_time_picker_margin_view_left = 2131297069;
    /**
     * The nine timepicker fields hold the consecutive values 2131297076 to 2131297084. In name
     * order, ampm comes first and the two padding fields come last.
     */
    public static int sesl_timepicker_ampm = 2131297076;
    public static int sesl_timepicker_ampm_picker_margin = 2131297077;
    public static int sesl_timepicker_divider = 2131297078;
    public static int sesl_timepicker_hour = 2131297079;
    public static int sesl_timepicker_hour_minute_layout = 2131297080;
    public static int sesl_timepicker_layout = 2131297081;
    public static int sesl_timepicker_minute = 2131297082;
    public static int sesl_timepicker_padding_left = 2131297083;
    public static int sesl_timepicker_padding_right = 2131297084;
    public static int shimmerFrameLayout = 2131297095;
    /**
     * sleepTimePicker comes before every sleep_ field for the same capital-before-underscore
     * reason and takes 2131297103. The 27 sleep_ names then fill 2131297104 to 2131297130 without
     * a gap.
     */
    public static int sleepTimePicker = 2131297103;
    public static int sleep_bottom_center_duration_wakeupimage = 2131297104;
    public static int sleep_bottom_center_duration_wakeupimage_right = 2131297105;
    public static int sleep_bottom_center_duration_wakeuptime = 2131297106;
    public static int sleep_center_duration_bedtime = 2131297107;
    public static int sleep_center_duration_container = 2131297108;
    public static int sleep_center_duration_wakeuptime = 2131297109;
    public static int sleep_center_icon_bedtime = 2131297110;
    public static int sleep_center_icon_bedtime_right = 2131297111;
    public static int sleep_center_icon_wakeuptime = 2131297112;
    public static int sleep_center_icon_wakeuptime_right = 2131297113;
    public static int sleep_duration_text_id = 2131297114;
    public static int sleep_goal_text_id = 2131297115;
    public static int sleep_record_bottom_wakeup_time_layout = 2131297116;
    public static int sleep_record_center_bedtime = 2131297117;
    public static int sleep_record_center_wakeuptime = 2131297118;
    /**
     * Clock labels sort by their suffix as text, not as numbers: 0 gets 2131297119, 12 gets
     * 2131297120, 18 gets 2131297121 and 6 gets 2131297122. Going through these by value therefore
     * visits 0, 12, 18, 6 rather than the hours in numeric order.
     */
    public static int sleep_record_clock_time_0 = 2131297119;
    public static int sleep_record_clock_time_12 = 2131297120;
    public static int sleep_record_clock_time_18 = 2131297121;
    public static int sleep_record_clock_time_6 = 2131297122;
    public static int sleep_record_top_bed_time_layout = 2131297123;
    public static int sleep_time_picker_bottom_layout = 2131297124;
    public static int sleep_time_picker_layout = 2131297125;
    public static int sleep_top_center_duration_bedimage = 2131297126;
    public static int sleep_top_center_duration_bedimage_right = 2131297127;
    public static int sleep_top_center_duration_bedtime = 2131297128;
    public static int sleep_visual_edit_inner_circle_container = 2131297129;
    public static int sleep_visual_edit_outer_circle_container = 2131297130;
    public static int solid = 2131297137;
    public static int sub_icon = 2131297161;
    public static int summary = 2131297171;
    public static int switch_divider_widget = 2131297176;
    public static int switch_widget = 2131297177;
    /**
     * timePicker (2131297219) comes just before title (2131297220) because m sorts before t.
     * title_frame then skips one value to 2131297222.
     */
    public static int timePicker = 2131297219;
    public static int title = 2131297220;
    public static int title_frame = 2131297222;
    public static int transparent = 2131297245;
    public static int wakeuptime_am_pm_left = 2131297284;
    public static int wakeuptime_am_pm_right = 2131297285;
    public static int wakeuptime_center_am_pm_left = 2131297286;
    public static int wakeuptime_center_am_pm_right = 2131297287;
    /**
     * widget_frame holds 2131297296, the highest value in the class; every other field here is
     * smaller.
     */
    public static int widget_frame = 2131297296;
}
