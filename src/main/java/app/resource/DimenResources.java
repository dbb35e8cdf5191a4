/*
 * Holds a flat table of named int values, one public static field per name, grouped by name prefix
 * into picker_app_ entries and a larger set of sesl_ entries. The class has no methods and no
 * constructor of its own, so callers read each field directly through the class name, and nothing
 * here computes, checks or converts a value. None of the fields is final, so each value is read
 * from this class at run time rather than copied into callers when they compile. Any code that can
 * see the class can also reassign a field, and every later reader gets the new value.
 */
package app.resource;

/**
 * Declared abstract but with no abstract members, so it cannot be created with new, yet it can
 * still be subclassed. Static fields are reached through the class name either way. Because the
 * fields are not final they are not constant expressions, so they cannot serve as case labels in a
 * switch statement; callers that branch on them must compare with if/else instead.
 */
public abstract class DimenResources {
    /**
     * Inside a run, values rise by exactly one per field in declaration order. This picker_app_
     * run holds 51 fields, from 2131165926 here to 2131165976 at its end. Inserting a field
     * mid-run without renumbering the rest would give two fields the same value. Any caller that
     * uses these values as distinct keys, for example in a map, would then merge the two entries.
     */
    public static int picker_app_check_width = 2131165926;
    public static int picker_app_grid_icon_size = 2131165927;
    public static int picker_app_grid_icon_title_size = 2131165928;
    public static int picker_app_grid_item_interval_spacing = 2131165929;
    public static int picker_app_grid_item_view_icon_layout_margin_bottom = 2131165930;
    public static int picker_app_grid_item_view_icon_layout_margin_top = 2131165931;
    public static int picker_app_grid_item_view_item_bottom_padding = 2131165932;
    public static int picker_app_grid_item_view_item_top_padding = 2131165933;
    /**
     * This field and the _land field below hold separate values, 2131165934 and 2131165935. A
     * caller that switches between them by orientation must name the field it wants; it cannot
     * derive one from the other.
     */
    public static int picker_app_grid_item_view_item_width = 2131165934;
    public static int picker_app_grid_item_view_item_width_land = 2131165935;
    public static int picker_app_grid_item_view_remove_icon_layout_margin = 2131165936;
    public static int picker_app_grid_item_view_title_width = 2131165937;
    public static int picker_app_grid_layout_horizontal_padding = 2131165938;
    public static int picker_app_grid_main_icon_size = 2131165939;
    public static int picker_app_grid_main_icon_title_size = 2131165940;
    /**
     * The main_ fields carry their own values, 2131165941 to 2131165943. These differ from the
     * plainly named grid item fields above, which hold 2131165930, 2131165931 and 2131165937.
     * Moving a caller from one set to the other therefore changes every value it reads, even where
     * the rest of the name matches.
     */
    public static int picker_app_grid_main_item_view_icon_layout_margin_bottom = 2131165941;
    public static int picker_app_grid_main_item_view_icon_layout_margin_top = 2131165942;
    public static int picker_app_grid_main_item_view_title_width = 2131165943;
    public static int picker_app_grid_sub_icon_margin = 2131165944;
    public static int picker_app_grid_sub_icon_size = 2131165945;
    public static int picker_app_grid_sub_icon_size_offset = 2131165946;
    /**
     * The picker_app_list_ group continues the same run without a break, from 2131165947 here to
     * 2131165967. That makes 21 fields counted by value, and they lie between the grid fields
     * above and the selected-layout fields below.
     */
    public static int picker_app_list_actionbutton_divider_height = 2131165947;
    public static int picker_app_list_actionbutton_divider_width = 2131165948;
    public static int picker_app_list_category_margin_left = 2131165949;
    public static int picker_app_list_checkbox_container_dummy_view_width = 2131165950;
    public static int picker_app_list_group_margin_between_text = 2131165951;
    public static int picker_app_list_icon_frame_icon_size = 2131165952;
    public static int picker_app_list_icon_frame_width = 2131165953;
    public static int picker_app_list_icon_padding_start = 2131165954;
    public static int picker_app_list_left_frame_width = 2131165955;
    public static int picker_app_list_padding_bottom = 2131165956;
    public static int picker_app_list_padding_end = 2131165957;
    public static int picker_app_list_padding_start = 2131165958;
    public static int picker_app_list_padding_top = 2131165959;
    public static int picker_app_list_radio_padding_start = 2131165960;
    public static int picker_app_list_single_line_height = 2131165961;
    public static int picker_app_list_sub_icon_frame_icon_margin_left = 2131165962;
    public static int picker_app_list_sub_icon_frame_icon_margin_top = 2131165963;
    public static int picker_app_list_sub_icon_frame_icon_size = 2131165964;
    public static int picker_app_list_sub_label_height = 2131165965;
    public static int picker_app_list_text_only_padding_start = 2131165966;
    public static int picker_app_list_widget_frame_padding_start = 2131165967;
    public static int picker_app_padding_horizontal = 2131165968;
    /**
     * The _on_port and _on_land fields are separate entries, 2131165969 and 2131165970. Code that
     * picks one by orientation reads a different value for each case.
     */
    public static int picker_app_selected_item_view_interval_horizontal_on_port = 2131165969;
    public static int picker_app_selected_item_view_interval_vertical_on_land = 2131165970;
    public static int picker_app_selected_layout_horizontal_interval = 2131165971;
    public static int picker_app_selected_layout_horizontal_padding = 2131165972;
    public static int picker_app_selected_layout_subheader_padding_bottom = 2131165973;
    public static int picker_app_selected_layout_subheader_padding_start = 2131165974;
    public static int picker_app_selected_layout_subheader_padding_top = 2131165975;
    public static int picker_app_selected_layout_vertical_padding = 2131165976;
    /**
     * The sequence jumps here from 2131165976 to 2131166047, a step of 71, so the class is not one
     * contiguous range. Do not find a field's value by adding an index to the first field's value.
     * Do not assume that the highest value minus the lowest, plus one, equals the number of
     * fields.
     */
    public static int sesl_bedtime_ftu_bottom_navigation_height = 2131166047;
    public static int sesl_bedtime_time_picker_ampm_padding = 2131166048;
    public static int sesl_bottom_bedtime_layout_radius = 2131166049;
    /**
     * A long unbroken run starts here at 2131166086 and climbs by one per field to 2131166210.
     * That covers 125 fields across the chip, circular bar, seekbar, color picker and color
     * seekbar names. The blank lines inside the run change nothing; only declaration order sets
     * the step.
     */
    public static int sesl_chip_rec_view_container_max_height = 2131166086;
    public static int sesl_circular_bar_icon_width = 2131166087;
    public static int sesl_circular_seekbar_bottom_margin = 2131166088;
    public static int sesl_circular_seekbar_circle_stroke_width = 2131166089;
    /**
     * Names spelled one_ui_3 and names spelled oneui_3 are distinct fields with distinct values,
     * such as 2131166090 here and 2131166092 two fields on. A text search for one spelling will
     * not find fields that use the other.
     */
    public static int sesl_color_picker_color_one_ui_3_swatch_view_container_margin_left = 2131166090;
    public static int sesl_color_picker_color_one_ui_3_swatch_view_container_margin_right = 2131166091;

    public static int sesl_color_picker_color_oneui_3_swatch_view_container_margin_bottom = 2131166092;

    public static int sesl_color_picker_color_spectrum_view_container_margin_top = 2131166093;

    public static int sesl_color_picker_color_swatch_view_container_margin_bottom = 2131166094;
    public static int sesl_color_picker_color_swatch_view_container_margin_right = 2131166095;
    public static int sesl_color_picker_color_swatch_view_container_margin_top = 2131166096;

    public static int sesl_color_picker_color_swatch_view_cursor_stroke_radius = 2131166097;
    public static int sesl_color_picker_color_swatch_view_cursor_stroke_size = 2131166098;
    /**
     * The _old field is a separate entry one step above the plain name, 2131166099 against
     * 2131166098. Choosing between the two changes the value the caller reads.
     */
    public static int sesl_color_picker_color_swatch_view_cursor_stroke_size_old = 2131166099;
    public static int sesl_color_picker_color_swatch_view_height = 2131166100;
    public static int sesl_color_picker_color_swatch_view_width = 2131166101;

    public static int sesl_color_picker_dialog_extra_horizontal_margin = 2131166102;
    public static int sesl_color_picker_dialog_padding_bottom = 2131166103;
    public static int sesl_color_picker_dialog_padding_left = 2131166104;
    public static int sesl_color_picker_dialog_padding_right = 2131166105;
    public static int sesl_color_picker_dialog_padding_top = 2131166106;

    public static int sesl_color_picker_divider_text_view_margin_end = 2131166107;

    public static int sesl_color_picker_edit_text_size = 2131166108;

    public static int sesl_color_picker_gradient_wheel_cursor_radius = 2131166109;

    public static int sesl_color_picker_hex_edit_width = 2131166110;

    public static int sesl_color_picker_main_content_width = 2131166111;

    public static int sesl_color_picker_negative_margin_start = 2131166112;

    /**
     * Each _background field sits one step after its plain partner; here 2131166113 is paired with
     * 2131166114. The same holds for the width pair just below, 2131166115 and 2131166116. Callers
     * that draw a view and its background read two separate values.
     */
    public static int sesl_color_picker_oneui_3_color_spectrum_view_height = 2131166113;
    public static int sesl_color_picker_oneui_3_color_spectrum_view_height_background = 2131166114;
    public static int sesl_color_picker_oneui_3_color_spectrum_view_width = 2131166115;
    public static int sesl_color_picker_oneui_3_color_spectrum_view_width_background = 2131166116;

    public static int sesl_color_picker_oneui_3_color_swatch_view_container_margin_top = 2131166117;

    public static int sesl_color_picker_oneui_3_color_swatch_view_height = 2131166118;
    public static int sesl_color_picker_oneui_3_color_swatch_view_height_background = 2131166119;
    public static int sesl_color_picker_oneui_3_color_swatch_view_margin_bottom_background = 2131166120;
    public static int sesl_color_picker_oneui_3_color_swatch_view_margin_right_background = 2131166121;
    public static int sesl_color_picker_oneui_3_color_swatch_view_margin_top_background = 2131166122;

    public static int sesl_color_picker_oneui_3_color_swatch_view_width = 2131166123;
    public static int sesl_color_picker_oneui_3_color_swatch_view_width_background = 2131166124;

    public static int sesl_color_picker_oneui_3_current_view_height = 2131166125;
    public static int sesl_color_picker_oneui_3_current_view_radius = 2131166126;
    public static int sesl_color_picker_oneui_3_current_view_stroke = 2131166127;
    public static int sesl_color_picker_oneui_3_current_view_width = 2131166128;

    public static int sesl_color_picker_oneui_3_dialog_bottom_margin = 2131166129;

    public static int sesl_color_picker_oneui_3_dialog_extra_bottom_margin = 2131166130;
    public static int sesl_color_picker_oneui_3_dialog_extra_horizontal_margin = 2131166131;
    public static int sesl_color_picker_oneui_3_dialog_extra_top_margin = 2131166132;
    public static int sesl_color_picker_oneui_3_dialog_padding_bottom = 2131166133;
    public static int sesl_color_picker_oneui_3_dialog_padding_left = 2131166134;
    public static int sesl_color_picker_oneui_3_dialog_padding_right = 2131166135;
    public static int sesl_color_picker_oneui_3_dialog_padding_top = 2131166136;

    public static int sesl_color_picker_oneui_3_edittext_margin_bottom = 2131166137;

    public static int sesl_color_picker_oneui_3_main_content_height = 2131166138;

    public static int sesl_color_picker_oneui_3_main_content_width = 2131166139;

    public static int sesl_color_picker_oneui_3_seekbar_height = 2131166140;
    public static int sesl_color_picker_oneui_3_seekbar_layout_width = 2131166141;
    public static int sesl_color_picker_oneui_3_seekbar_margin_bottom = 2131166142;
    public static int sesl_color_picker_oneui_3_seekbar_margin_top = 2131166143;
    public static int sesl_color_picker_oneui_3_seekbar_padding = 2131166144;
    /**
     * These are the last fields of the oneui_3 group, 2131166145 and 2131166146. After them the
     * used_color fields continue the run from 2131166147 with no step skipped.
     */
    public static int sesl_color_picker_oneui_3_selected_color_extra_margin = 2131166145;

    public static int sesl_color_picker_oneui_3_selected_color_text_size = 2131166146;
    public static int sesl_color_picker_oneui_3_used_color_divider_container_height = 2131166147;
    public static int sesl_color_picker_oneui_3_used_color_divider_padding_start = 2131166148;
    public static int sesl_color_picker_oneui_3_used_color_group_margin = 2131166149;
    public static int sesl_color_picker_oneui_3_used_color_item_gap_margin = 2131166150;
    public static int sesl_color_picker_oneui_3_used_color_item_size = 2131166151;
    public static int sesl_color_picker_oneui_3_used_color_spoid_icon_margin = 2131166152;
    public static int sesl_color_picker_oneui_3_used_color_spoid_icon_size = 2131166153;
    public static int sesl_color_picker_opacity_margin_bottom = 2131166154;
    public static int sesl_color_picker_opacity_seekbar_background_height = 2131166155;
    public static int sesl_color_picker_opacity_seekbar_background_width = 2131166156;

    public static int sesl_color_picker_opacity_seekbar_margin_bottom = 2131166157;
    public static int sesl_color_picker_opacity_seekbar_margin_top = 2131166158;

    /**
     * The field names are used exactly as declared, including their spelling. Any lookup by name,
     * such as reflection over the declared fields, must use this spelling to find this value,
     * 2131166159.
     */
    public static int sesl_color_picker_perecent_edit_text_width = 2131166159;


    public static int sesl_color_picker_recently_used_color_text_size = 2131166160;
    public static int sesl_color_picker_rgb_edit_width = 2131166161;


    public static int sesl_color_picker_rgb_layout_margin = 2131166162;

    public static int sesl_color_picker_saturation_seekbar_area_height = 2131166163;
    public static int sesl_color_picker_seekbar_content_width = 2131166164;
    public static int sesl_color_picker_seekbar_cursor_inner_size = 2131166165;
    public static int sesl_color_picker_seekbar_cursor_out_stroke_size = 2131166166;
    public static int sesl_color_picker_seekbar_cursor_outer_size = 2131166167;
    public static int sesl_color_picker_seekbar_edittext_margin_left = 2131166168;
    public static int sesl_color_picker_seekbar_edittext_margin_right = 2131166169;
    public static int sesl_color_picker_seekbar_height = 2131166170;
    /**
     * The _old seekbar height, 2131166171, sits one step after the plain seekbar height,
     * 2131166170. Code switching between the two reads different values.
     */
    public static int sesl_color_picker_seekbar_height_old = 2131166171;
    public static int sesl_color_picker_seekbar_margin_bottom = 2131166172;
    public static int sesl_color_picker_seekbar_padding = 2131166173;
    public static int sesl_color_picker_seekbar_track_height = 2131166174;
    public static int sesl_color_picker_seekbar_track_radius = 2131166175;
    public static int sesl_color_picker_seekbar_width = 2131166176;
    public static int sesl_color_picker_selected_color_focus_height = 2131166177;
    public static int sesl_color_picker_selected_color_focus_width = 2131166178;
    public static int sesl_color_picker_selected_color_group_background_padding_vertical = 2131166179;
    public static int sesl_color_picker_selected_color_group_height = 2131166180;
    public static int sesl_color_picker_selected_color_group_width = 2131166181;
    public static int sesl_color_picker_selected_color_hex_width = 2131166182;
    public static int sesl_color_picker_selected_color_item_height = 2131166183;
    public static int sesl_color_picker_selected_color_item_margin = 2131166184;
    public static int sesl_color_picker_selected_color_item_radius = 2131166185;
    public static int sesl_color_picker_selected_color_item_width = 2131166186;
    public static int sesl_color_picker_selected_color_layout_height = 2131166187;
    public static int sesl_color_picker_selected_color_rgb_width = 2131166188;
    public static int sesl_color_picker_selected_color_text_height = 2131166189;
    public static int sesl_color_picker_selected_color_text_margin = 2131166190;
    public static int sesl_color_picker_selected_color_text_size = 2131166191;
    public static int sesl_color_picker_selected_color_text_width = 2131166192;
    public static int sesl_color_picker_selected_color_title_text_height = 2131166193;
    public static int sesl_color_picker_selected_color_value_text_height = 2131166194;
    public static int sesl_color_picker_selected_current_width = 2131166195;
    /**
     * The spectrum cursor fields, 2131166196 and 2131166197, are not the same entries as the
     * seekbar cursor fields above, 2131166166 and 2131166167. Names ending in the same words must
     * not be treated as interchangeable.
     */
    public static int sesl_color_picker_spectrum_cursor_out_stroke_size = 2131166196;
    public static int sesl_color_picker_spectrum_cursor_paint_size = 2131166197;
    public static int sesl_color_picker_spectrum_size = 2131166198;
    public static int sesl_color_picker_swatch_empty_area_height = 2131166199;
    public static int sesl_color_picker_tab_layout_height = 2131166200;
    public static int sesl_color_picker_tab_text_size = 2131166201;
    public static int sesl_color_picker_used_color_divider_container_height = 2131166202;
    public static int sesl_color_picker_used_color_divider_container_margin_bottom = 2131166203;
    public static int sesl_color_picker_used_color_divider_container_margin_top = 2131166204;
    public static int sesl_color_picker_used_color_divider_container_width = 2131166205;
    public static int sesl_color_picker_used_color_group_width = 2131166206;
    public static int sesl_color_picker_used_color_item_gap_margin = 2131166207;
    public static int sesl_color_picker_used_color_item_size = 2131166208;
    public static int sesl_color_picker_used_color_item_stroke_size = 2131166209;
    public static int sesl_color_seekbar_title_text_size = 2131166210;
    /**
     * The sequence jumps from 2131166210 to 2131166221, a step of 11. It then runs unbroken
     * through the toast padding fields and all of the date picker fields, up to 2131166251.
     */
    public static int sesl_custom_toast_padding_bottom = 2131166221;
    public static int sesl_custom_toast_padding_end = 2131166222;
    public static int sesl_custom_toast_padding_start = 2131166223;
    public static int sesl_custom_toast_padding_top = 2131166224;
    /**
     * This date picker run holds 27 fields, from 2131166225 here to 2131166251 at the spinner
     * height. Values keep declaration order, so sorting these fields by value gives the order
     * shown.
     */
    public static int sesl_date_picker_calendar_day_height = 2131166225;
    public static int sesl_date_picker_calendar_header_button_height = 2131166226;
    public static int sesl_date_picker_calendar_header_button_width = 2131166227;
    public static int sesl_date_picker_calendar_header_height = 2131166228;
    public static int sesl_date_picker_calendar_header_layout_padding_left = 2131166229;
    public static int sesl_date_picker_calendar_header_layout_padding_right = 2131166230;
    public static int sesl_date_picker_calendar_header_month_text_size = 2131166231;
    public static int sesl_date_picker_calendar_header_spinner_height = 2131166232;
    public static int sesl_date_picker_calendar_header_spinner_width = 2131166233;
    public static int sesl_date_picker_calendar_view_height = 2131166234;
    public static int sesl_date_picker_calendar_view_margin = 2131166235;
    public static int sesl_date_picker_calendar_view_margin_bottom = 2131166236;
    public static int sesl_date_picker_calendar_view_padding = 2131166237;
    public static int sesl_date_picker_calendar_view_width = 2131166238;
    public static int sesl_date_picker_calendar_week_height = 2131166239;
    public static int sesl_date_picker_day_number_text_size = 2131166240;
    public static int sesl_date_picker_dialog_min_height = 2131166241;
    public static int sesl_date_picker_dialog_min_width = 2131166242;
    public static int sesl_date_picker_dialog_padding_bottom = 2131166243;
    public static int sesl_date_picker_dialog_padding_top = 2131166244;
    public static int sesl_date_picker_gap_between_header_and_weekend = 2131166245;
    public static int sesl_date_picker_gap_between_weekend_and_calender = 2131166246;
    public static int sesl_date_picker_lunar_calendar_header_margin = 2131166247;
    public static int sesl_date_picker_month_day_label_text_size = 2131166248;
    public static int sesl_date_picker_selected_day_circle_radius = 2131166249;
    public static int sesl_date_picker_selected_day_circle_stroke = 2131166250;
    public static int sesl_date_picker_spinner_height = 2131166251;
    /**
     * Two jumps follow closely. The first goes from 2131166251 to 2131166318 for the dot line
     * pair. The second goes from 2131166319 to 2131166326 for the six eyedropper fields, which end
     * at 2131166331.
     */
    public static int sesl_dot_line_gap_width = 2131166318;
    public static int sesl_dot_line_stroke_width = 2131166319;
    public static int sesl_eyedropper_center_square_stroke_width = 2131166326;
    public static int sesl_eyedropper_color_border_stroke_width = 2131166327;
    public static int sesl_eyedropper_dividers_stroke_width = 2131166328;
    public static int sesl_eyedropper_inner_border_stroke_width = 2131166329;
    public static int sesl_eyedropper_y_animation_offset = 2131166330;
    public static int sesl_eyedropper_y_offset = 2131166331;
    /**
     * Single fields and short runs stand apart in value here: 2131166344 on this line, then the
     * margin pair 2131166385 and 2131166386. Adjacent lines do not imply adjacent values.
     */
    public static int sesl_horizontal_padding = 2131166344;
    public static int sesl_margin_between_time = 2131166385;
    public static int sesl_margin_between_time_min = 2131166386;
    /**
     * The number picker spinner fields run from 2131166438 to 2131166440. The two picker fields
     * after them begin at 2131166443, so the step between these neighbouring groups is three, not
     * one.
     */
    public static int sesl_number_picker_spinner_edit_text_height = 2131166438;
    public static int sesl_number_picker_spinner_height = 2131166439;
    public static int sesl_number_picker_spinner_width = 2131166440;
    public static int sesl_picker_dialog_width = 2131166443;
    public static int sesl_picker_spinner_height = 2131166444;
    /**
     * The sleep fields form an unbroken run of 15 values, from 2131166533 here to 2131166547 at
     * the outer circle size.
     */
    public static int sesl_sleep_goal_margin_bottom = 2131166533;
    public static int sesl_sleep_goal_wheel_width = 2131166534;
    /**
     * Digits inside this name are part of the identifier only; the field's value is 2131166535,
     * the next step in the sleep run.
     */
    public static int sesl_sleep_picker_margin_numeric_18_6 = 2131166535;
    public static int sesl_sleep_record_bed_image_icon_size = 2131166536;
    public static int sesl_sleep_record_bed_image_margin_right = 2131166537;
    public static int sesl_sleep_record_clock_dimen = 2131166538;
    public static int sesl_sleep_time_am_pm_size = 2131166539;
    public static int sesl_sleep_time_duration_text_size = 2131166540;
    public static int sesl_sleep_time_icon_touch_width = 2131166541;
    public static int sesl_sleep_time_pointer_size = 2131166542;
    public static int sesl_sleep_time_text_size = 2131166543;
    public static int sesl_sleep_visual_edit_inner_circle_dimens = 2131166544;
    public static int sesl_sleep_visual_edit_inner_circle_size = 2131166545;
    public static int sesl_sleep_visual_edit_outer_circle_min_size = 2131166546;
    public static int sesl_sleep_visual_edit_outer_circle_size = 2131166547;
    /**
     * Three short runs follow, each separated by a jump. The spectrum fields hold 2131166552 to
     * 2131166554, the spinning date picker fields 2131166567 to 2131166570, and the swatch pair
     * 2131166578 and 2131166579.
     */
    public static int sesl_spectrum_rect_starting = 2131166552;
    public static int sesl_spectrum_rect_top = 2131166553;
    public static int sesl_spectrum_stroke_width = 2131166554;
    public static int sesl_spinning_date_picker_date_spinner_text_size = 2131166567;
    public static int sesl_spinning_date_picker_height = 2131166568;
    public static int sesl_spinning_date_picker_height_dialog = 2131166569;
    public static int sesl_spinning_date_picker_margin_top = 2131166570;
    public static int sesl_swatch_rect_starting = 2131166578;
    public static int sesl_swatch_rect_top = 2131166579;
    /**
     * The time picker fields and the title size close the class as one run of 10 values, from
     * 2131166625 to 2131166634.
     */
    public static int sesl_time_picker_dialog_min_width = 2131166625;
    public static int sesl_time_picker_divider_padding_bottom = 2131166626;
    public static int sesl_time_picker_inner_circle_container_ratio = 2131166627;
    public static int sesl_time_picker_spinner_am_pm_text_size = 2131166628;
    public static int sesl_time_picker_spinner_dialog_padding_bottom = 2131166629;
    public static int sesl_time_picker_spinner_dialog_padding_top = 2131166630;
    public static int sesl_time_picker_spinner_divider_text_size = 2131166631;
    public static int sesl_time_picker_spinner_height = 2131166632;
    public static int sesl_time_picker_spinner_text_size = 2131166633;
    /**
     * This is the last field and holds the largest value, 2131166634. Every field in the class
     * therefore lies between 2131165926 and 2131166634 inclusive, and all values are distinct and
     * rise in declaration order.
     */
    public static int sesl_title_textSize = 2131166634;
}
