/*
 * Holds a flat table that maps each name to one int value, with no methods and no logic. Callers
 * read a field such as DimenIds.sesl_dialog_padding directly. Because the fields are not final,
 * the first such read triggers class initialization, which assigns every literal below before any
 * value is returned. There is one shared copy per class loader, so any assignment made from
 * outside is seen by every later reader. Across the listing the names run in ascending ASCII order
 * and the values rise strictly, so no two fields share a value.
 */
package app.resources;

/**
 * Declaring the class abstract stops direct instantiation with new, and the class declares no
 * constructor. A subclass would get no copies of these fields, because static fields belong to
 * this class alone. All access therefore goes through the class name rather than through an
 * instance.
 */
public abstract class DimenIds {

    /**
     * Every field here is public static int and not final, so none is a compile-time constant.
     * Callers read the current value at run time instead of a copy fixed into their own code. A
     * field cannot serve as a case label in a switch. Any code can reassign a field, and the new
     * value then holds for all readers until it is reassigned again.
     */
    public static int abc_cascading_menus_min_smallest_width = 2131165184;
    public static int abc_config_prefDialogWidth = 2131165185;
    public static int abc_dialog_corner_radius_material = 2131165186;
    public static int abc_dialog_fixed_height_major = 2131165187;
    public static int abc_dialog_fixed_height_minor = 2131165188;
    public static int abc_dialog_fixed_width_major = 2131165189;
    public static int abc_dialog_fixed_width_minor = 2131165190;
    /**
     * The values rise by one per field until this entry, which jumps from 2131165190 to
     * 2131165193. No field in this class takes 2131165191 or 2131165192, so lookups by value find
     * nothing there.
     */
    public static int abc_dialog_padding_top_material = 2131165193;
    public static int abc_dialog_title_divider_material = 2131165194;
    public static int abc_star_big = 2131165195;
    public static int abc_star_medium = 2131165196;
    public static int abc_star_small = 2131165197;
    public static int abc_text_size_body_1_material = 2131165198;
    public static int abc_text_size_body_2_material = 2131165199;
    public static int abc_text_size_button_material = 2131165200;
    public static int abc_text_size_caption_material = 2131165201;
    /**
     * The sesl_ names begin here, and the value jumps from 2131165201 to 2131165991, a difference
     * of 790. The 789 values in between belong to no field in this class. From this entry through
     * sesl_appbar_bottom_padding the values run without a break: 2131166014 minus 2131165991 plus
     * one gives 24 values for the 24 fields.
     */
    public static int sesl_action_bar_background_divider_height = 2131165991;
    public static int sesl_action_bar_content_inset = 2131165992;
    public static int sesl_action_bar_content_inset_with_nav = 2131165993;
    public static int sesl_action_bar_default_height = 2131165994;
    public static int sesl_action_bar_elevation = 2131165995;
    public static int sesl_action_bar_height_with_padding = 2131165996;
    public static int sesl_action_bar_last_padding = 2131165997;
    public static int sesl_action_bar_overflow_padding_end = 2131165998;
    public static int sesl_action_bar_overflow_padding_start = 2131165999;
    public static int sesl_action_bar_overflow_side_padding = 2131166000;
    public static int sesl_action_bar_top_padding = 2131166001;
    public static int sesl_action_button_icon_size = 2131166002;
    public static int sesl_action_button_min_width = 2131166003;
    public static int sesl_action_button_padding_horizontal = 2131166004;
    public static int sesl_action_button_side_padding = 2131166005;
    public static int sesl_action_item_icon_show_button_background_padding_horizontal = 2131166006;
    public static int sesl_action_item_show_button_background_inset_horizontal = 2131166007;
    public static int sesl_action_item_show_button_background_inset_vertical = 2131166008;
    public static int sesl_action_item_show_button_background_padding_horizontal = 2131166009;
    public static int sesl_action_menu_item_text_ripple_radius = 2131166010;
    public static int sesl_alert_dialog_button_bar_height = 2131166011;
    /**
     * The two shadow entries with alpha in their names are plain int fields like the rest, at
     * 2131166012 and 2131166013. Their order follows the name order, so _dark comes before _light.
     */
    public static int sesl_ambient_shadow_alpha_dark = 2131166012;
    public static int sesl_ambient_shadow_alpha_light = 2131166013;
    public static int sesl_appbar_bottom_padding = 2131166014;
    /**
     * The value jumps from 2131166014 to 2131166044, leaving 29 values unused in this class. A new
     * field placed between these names can take any value in that range and still keep both the
     * name order and the value order.
     */
    public static int sesl_background_dim = 2131166044;
    public static int sesl_badge_additional_width = 2131166045;
    public static int sesl_badge_default_width = 2131166046;
    /**
     * The value jumps from 2131166046 to 2131166077, so 30 values between the badge and button
     * entries belong to no field here.
     */
    public static int sesl_button_corner_radius = 2131166077;
    public static int sesl_button_inset_horizontal = 2131166078;
    public static int sesl_button_inset_vertical = 2131166079;
    public static int sesl_button_padding_horizontal = 2131166080;
    public static int sesl_button_padding_vertical = 2131166081;
    public static int sesl_button_small_corner_radius = 2131166082;
    public static int sesl_button_text_size = 2131166083;
    public static int sesl_checked_spinner_padding_end = 2131166084;
    public static int sesl_checked_text_padding = 2131166085;
    /**
     * The value jumps from 2131166085 to 2131166211, leaving 125 values unused. The next entry
     * then skips 2131166212, so this field stands alone between two gaps.
     */
    public static int sesl_config_prefDialogWidth = 2131166211;
    public static int sesl_context_menu_title_bottom_padding = 2131166213;
    public static int sesl_context_menu_title_end_padding = 2131166214;
    public static int sesl_context_menu_title_start_padding = 2131166215;
    public static int sesl_context_menu_title_text_size = 2131166216;
    public static int sesl_context_menu_title_top_padding = 2131166217;
    public static int sesl_control_corner = 2131166218;
    public static int sesl_control_inset = 2131166219;
    public static int sesl_control_padding = 2131166220;
    /**
     * Here 2131166220 jumps to 2131166252, leaving 31 values unused. The next jump, to 2131166271,
     * leaves 18 more.
     */
    public static int sesl_description_text_size = 2131166252;
    /**
     * The sesl_dialog_ entries form one unbroken run from 2131166271 to 2131166316, which is 46
     * values for 46 fields. Inserting a field inside this run means either reusing a value or
     * breaking the ascending order.
     */
    public static int sesl_dialog_background_corner_radius = 2131166271;
    public static int sesl_dialog_background_inset_horizontal = 2131166272;
    public static int sesl_dialog_background_inset_vertical = 2131166273;
    public static int sesl_dialog_body_text_line_spacing_extra = 2131166274;
    public static int sesl_dialog_body_text_margin_end = 2131166275;
    public static int sesl_dialog_body_text_margin_start = 2131166276;
    public static int sesl_dialog_body_text_padding_bottom = 2131166277;
    public static int sesl_dialog_body_text_padding_top = 2131166278;
    public static int sesl_dialog_body_text_scroll_margin_bottom = 2131166279;
    public static int sesl_dialog_body_text_scroll_margin_top = 2131166280;
    public static int sesl_dialog_body_text_scroll_padding_end = 2131166281;
    public static int sesl_dialog_body_text_scroll_padding_start = 2131166282;
    public static int sesl_dialog_body_text_size = 2131166283;
    public static int sesl_dialog_button_bar_margin_bottom = 2131166284;
    public static int sesl_dialog_button_bar_padding_bottom = 2131166285;
    public static int sesl_dialog_button_bar_padding_horizontal = 2131166286;
    public static int sesl_dialog_button_min_height = 2131166287;
    public static int sesl_dialog_button_min_width = 2131166288;
    public static int sesl_dialog_button_padding_horizontal = 2131166289;
    public static int sesl_dialog_button_padding_horizontal_with_three_button = 2131166290;
    public static int sesl_dialog_button_padding_vertical = 2131166291;
    public static int sesl_dialog_button_shape_corner = 2131166292;
    public static int sesl_dialog_button_shape_inset_horizontal = 2131166293;
    public static int sesl_dialog_button_shape_inset_vertical = 2131166294;
    public static int sesl_dialog_button_shape_padding_horizontal = 2131166295;
    public static int sesl_dialog_button_show_background_inset_horizontal = 2131166296;
    public static int sesl_dialog_button_show_background_inset_vertical = 2131166297;
    public static int sesl_dialog_button_text_size = 2131166298;
    public static int sesl_dialog_button_text_size_with_three_button = 2131166299;
    public static int sesl_dialog_fixed_height_major = 2131166300;
    public static int sesl_dialog_fixed_height_minor = 2131166301;
    public static int sesl_dialog_fixed_width_major = 2131166302;
    public static int sesl_dialog_fixed_width_minor = 2131166303;
    public static int sesl_dialog_list_padding_bottom_no_buttons = 2131166304;
    public static int sesl_dialog_list_padding_top_no_title = 2131166305;
    public static int sesl_dialog_min_width_major = 2131166306;
    public static int sesl_dialog_min_width_minor = 2131166307;
    public static int sesl_dialog_padding = 2131166308;
    public static int sesl_dialog_padding_horizontal = 2131166309;
    public static int sesl_dialog_padding_top = 2131166310;
    public static int sesl_dialog_padding_vertical = 2131166311;
    public static int sesl_dialog_title_padding_bottom = 2131166312;
    public static int sesl_dialog_title_padding_top = 2131166313;
    public static int sesl_dialog_title_text_size = 2131166314;
    public static int sesl_dialog_width_with_large_screen = 2131166315;
    public static int sesl_dialog_window_elevation = 2131166316;
    /**
     * The value 2131166317 follows directly after the last dialog entry, while the next field
     * jumps to 2131166320. No field here holds 2131166318 or 2131166319.
     */
    public static int sesl_disabled_color_alpha = 2131166317;
    public static int sesl_dropdown_list_item_min_width = 2131166320;
    public static int sesl_edit_text_inset_bottom_material = 2131166321;
    public static int sesl_edit_text_inset_horizontal_material = 2131166322;
    public static int sesl_edit_text_inset_top_material = 2131166323;
    public static int sesl_edit_text_size = 2131166324;
    /**
     * The value jumps from 2131166324 to 2131166341, leaving 16 unused. The next entry after these
     * three skips 2131166344.
     */
    public static int sesl_go_to_top_elevation = 2131166341;
    public static int sesl_go_to_top_scrollable_view_gap = 2131166342;
    public static int sesl_go_to_top_scrollable_view_size = 2131166343;
    /**
     * The hover entries run without a break from 2131166345 to 2131166356, giving 12 values for 12
     * fields. Popup names sort before tooltip names, so the popup entries come first.
     */
    public static int sesl_hover_popup_corner_radius = 2131166345;
    public static int sesl_hover_popup_elevation = 2131166346;
    public static int sesl_hover_popup_padding_bottom = 2131166347;
    public static int sesl_hover_popup_padding_left = 2131166348;
    public static int sesl_hover_popup_padding_right = 2131166349;
    public static int sesl_hover_popup_padding_top = 2131166350;
    public static int sesl_hover_popup_text_size = 2131166351;
    public static int sesl_hover_tooltip_popup_area_margin = 2131166352;
    public static int sesl_hover_tooltip_popup_bottom_margin = 2131166353;
    public static int sesl_hover_tooltip_popup_left_margin = 2131166354;
    public static int sesl_hover_tooltip_popup_right_margin = 2131166355;
    public static int sesl_hover_tooltip_popup_top_margin = 2131166356;
    /**
     * The value jumps from 2131166356 to 2131166366, leaving 9 unused. The sesl_list_ entries then
     * run unbroken to 2131166384, giving 19 values for 19 fields.
     */
    public static int sesl_list_divider_height = 2131166366;
    public static int sesl_list_divider_inset = 2131166367;
    public static int sesl_list_dropdown_item_start_padding = 2131166368;
    public static int sesl_list_image_end_padding = 2131166369;
    public static int sesl_list_item_padding_end = 2131166370;
    public static int sesl_list_item_padding_horizontal = 2131166371;
    public static int sesl_list_menu_item_dot_badge_end_margin = 2131166372;
    public static int sesl_list_menu_item_dot_badge_top_margin = 2131166373;
    public static int sesl_list_preferred_item_height = 2131166374;
    public static int sesl_list_preferred_item_height_small = 2131166375;
    public static int sesl_list_primary_text_size = 2131166376;
    public static int sesl_list_secondary_text_size = 2131166377;
    public static int sesl_list_subheader_min_height = 2131166378;
    public static int sesl_list_subheader_padding_bottom = 2131166379;
    public static int sesl_list_subheader_padding_top = 2131166380;
    public static int sesl_list_subheader_text_size = 2131166381;
    /**
     * The name is used exactly as written. It sorts after list_subheader because s-u comes before
     * s-w, and its value keeps the run unbroken at 2131166382.
     */
    public static int sesl_list_switch_sreen_start_padding = 2131166382;
    public static int sesl_list_widget_end_padding = 2131166383;
    public static int sesl_list_widget_start_padding = 2131166384;
    /**
     * The values 2131166385 and 2131166386 are skipped. The menu entries then run unbroken from
     * 2131166387 through the sesl_more_ pair at 2131166406, giving 20 values for 20 fields.
     */
    public static int sesl_menu_item_badge_end_margin = 2131166387;
    public static int sesl_menu_item_badge_size = 2131166388;
    public static int sesl_menu_item_badge_text_size = 2131166389;
    public static int sesl_menu_item_badge_top_margin = 2131166390;
    public static int sesl_menu_item_number_badge_end_margin = 2131166391;
    public static int sesl_menu_item_number_badge_top_margin = 2131166392;
    public static int sesl_menu_popup_bottom_margin = 2131166393;
    public static int sesl_menu_popup_bottom_padding = 2131166394;
    public static int sesl_menu_popup_corner_radius = 2131166395;
    public static int sesl_menu_popup_elevation = 2131166396;
    public static int sesl_menu_popup_max_height = 2131166397;
    public static int sesl_menu_popup_max_height_mobile_keyboard = 2131166398;
    public static int sesl_menu_popup_offset_horizontal = 2131166399;
    public static int sesl_menu_popup_offset_vertical = 2131166400;
    /**
     * The pivot entries are plain int values at 2131166401 and 2131166402, like every other field.
     * Their x and y suffixes only fix their order by name.
     */
    public static int sesl_menu_popup_scale_anim_pivot_x = 2131166401;
    public static int sesl_menu_popup_scale_anim_pivot_y = 2131166402;
    public static int sesl_menu_popup_top_margin = 2131166403;
    public static int sesl_menu_popup_top_padding = 2131166404;
    public static int sesl_more_show_button_background_inset_left = 2131166405;
    public static int sesl_more_show_button_background_inset_right = 2131166406;
    /**
     * This field stands alone between two gaps. It sits 9 above 2131166406, and the next field
     * sits 26 above it at 2131166441, so 33 values near it belong to no field here.
     */
    public static int sesl_navigation_bar_height = 2131166415;
    public static int sesl_overflow_button_min_width = 2131166441;
    public static int sesl_panel_menu_list_width = 2131166442;
    /**
     * The values 2131166443 and 2131166444 are skipped. The sesl_popup_menu_ entries then run
     * unbroken from 2131166445 to 2131166456, giving 12 values for 12 fields.
     */
    public static int sesl_popup_menu_divider_bottom_margin = 2131166445;
    public static int sesl_popup_menu_divider_end_margin = 2131166446;
    public static int sesl_popup_menu_divider_start_margin = 2131166447;
    public static int sesl_popup_menu_divider_top_margin = 2131166448;
    public static int sesl_popup_menu_first_last_item_vertical_edge_padding = 2131166449;
    public static int sesl_popup_menu_item_bottom_padding = 2131166450;
    public static int sesl_popup_menu_item_end_padding = 2131166451;
    public static int sesl_popup_menu_item_min_height = 2131166452;
    public static int sesl_popup_menu_item_min_width = 2131166453;
    public static int sesl_popup_menu_item_start_padding = 2131166454;
    public static int sesl_popup_menu_item_text_size = 2131166455;
    public static int sesl_popup_menu_item_top_padding = 2131166456;
    /**
     * The preference entries are not contiguous. 2131166457 and 2131166458 come before this one,
     * and 2131166460 through 2131166462 come after it, with no field taking any of those five
     * values.
     */
    public static int sesl_preference_item_padding_vertical = 2131166459;
    public static int sesl_preference_seekbar_value_width = 2131166463;
    public static int sesl_preference_switch_padding_vertical = 2131166464;
    /**
     * From here through sesl_quick_controller_size the values run unbroken from 2131166465 to
     * 2131166491, which is 27 values for 27 fields. Names with bar sort before names with circle,
     * and those before names with dialog, and the values follow that same order.
     */
    public static int sesl_progress_bar_height = 2131166465;
    public static int sesl_progress_bar_indeterminate_large = 2131166466;
    public static int sesl_progress_bar_indeterminate_medium = 2131166467;
    public static int sesl_progress_bar_indeterminate_small = 2131166468;
    public static int sesl_progress_bar_indeterminate_xsmall = 2131166469;
    public static int sesl_progress_bar_min_height = 2131166470;
    public static int sesl_progress_bar_size_large = 2131166471;
    public static int sesl_progress_bar_size_small = 2131166472;
    public static int sesl_progress_bar_size_small_title = 2131166473;
    public static int sesl_progress_bar_size_xlarge = 2131166474;
    public static int sesl_progress_circle_size = 2131166475;
    public static int sesl_progress_circle_size_large_padding = 2131166476;
    public static int sesl_progress_circle_size_large_width = 2131166477;
    public static int sesl_progress_circle_size_small_padding = 2131166478;
    public static int sesl_progress_circle_size_small_title_padding = 2131166479;
    public static int sesl_progress_circle_size_small_title_width = 2131166480;
    public static int sesl_progress_circle_size_small_width = 2131166481;
    public static int sesl_progress_circle_size_xlarge_padding = 2131166482;
    public static int sesl_progress_circle_size_xlarge_width = 2131166483;
    public static int sesl_progress_circle_thickness = 2131166484;
    public static int sesl_progress_dialog_circle_message_text_size = 2131166485;
    public static int sesl_progress_dialog_circle_message_width = 2131166486;
    public static int sesl_progress_dialog_circle_size = 2131166487;
    public static int sesl_progress_dialog_padding_horizontal = 2131166488;
    public static int sesl_progress_dialog_padding_vertical = 2131166489;
    public static int sesl_progress_dialog_text_size = 2131166490;
    public static int sesl_quick_controller_size = 2131166491;
    /**
     * The value 2131166492 is skipped. From this entry the values run unbroken through
     * sesl_show_button_background_stroke_width at 2131166532, which is 40 values for 40 fields,
     * spanning the search, seekbar and select_dialog names.
     */
    public static int sesl_rounded_corner_radius = 2131166493;
    public static int sesl_search_dropdown_item_icon_width = 2131166494;
    public static int sesl_search_margin_end = 2131166495;
    public static int sesl_search_margin_start = 2131166496;
    public static int sesl_search_plate_height = 2131166497;
    public static int sesl_search_plate_margin = 2131166498;
    public static int sesl_search_plate_radius_size = 2131166499;
    public static int sesl_search_result_subtitle_text_size = 2131166500;
    public static int sesl_search_result_title_text_size = 2131166501;
    public static int sesl_search_view_icon_height = 2131166502;
    public static int sesl_search_view_icon_width = 2131166503;
    public static int sesl_search_view_preferred_height = 2131166504;
    public static int sesl_search_view_preferred_width = 2131166505;
    public static int sesl_search_view_search_text_size = 2131166506;
    public static int sesl_search_view_text_min_height = 2131166507;
    public static int sesl_search_view_text_min_width = 2131166508;
    public static int sesl_seekbar_level_progress_padding_start_end = 2131166509;
    public static int sesl_seekbar_level_progress_radius = 2131166510;
    public static int sesl_seekbar_level_tick_mark_height_width = 2131166511;
    public static int sesl_seekbar_mode_expand_thumb_radius = 2131166512;
    public static int sesl_seekbar_mode_expand_track_height = 2131166513;
    public static int sesl_seekbar_mode_expand_track_height_expand = 2131166514;
    public static int sesl_seekbar_padding_horizontal = 2131166515;
    public static int sesl_seekbar_ripple_radius = 2131166516;
    public static int sesl_seekbar_thumb_radius = 2131166517;
    public static int sesl_seekbar_thumb_stroke = 2131166518;
    public static int sesl_seekbar_track_height = 2131166519;
    public static int sesl_seekbar_track_height_expand = 2131166520;
    /**
     * The select_dialog entries continue the same unbroken run. The name order puts item before
     * list, list before padding, and padding before single, and the values rise in that order.
     */
    public static int sesl_select_dialog_item_padding_horizontal = 2131166521;
    public static int sesl_select_dialog_item_padding_vertical = 2131166522;
    public static int sesl_select_dialog_list_item_text_disabled_alpha = 2131166523;
    public static int sesl_select_dialog_list_item_text_size = 2131166524;
    public static int sesl_select_dialog_list_item_text_size_secondary = 2131166525;
    public static int sesl_select_dialog_padding_bottom = 2131166526;
    public static int sesl_select_dialog_padding_end = 2131166527;
    public static int sesl_select_dialog_padding_start = 2131166528;
    public static int sesl_select_dialog_padding_top = 2131166529;
    public static int sesl_select_dialog_single_multi_item_padding_start = 2131166530;
    public static int sesl_show_button_background_radius = 2131166531;
    public static int sesl_show_button_background_stroke_width = 2131166532;
    /**
     * The value jumps from 2131166532 to 2131166555, leaving 22 unused. The spinner entries then
     * run unbroken to 2131166566, which is 12 values for 12 fields.
     */
    public static int sesl_spinner_arrow_icon_end_padding = 2131166555;
    public static int sesl_spinner_arrow_icon_entire_width = 2131166556;
    public static int sesl_spinner_arrow_icon_width = 2131166557;
    public static int sesl_spinner_item_bottom_padding = 2131166558;
    public static int sesl_spinner_item_end_padding = 2131166559;
    public static int sesl_spinner_item_start_padding = 2131166560;
    public static int sesl_spinner_item_text_size = 2131166561;
    public static int sesl_spinner_item_top_padding = 2131166562;
    public static int sesl_spinner_narrow_icon_end_padding = 2131166563;
    public static int sesl_spinner_narrow_icon_entire_width = 2131166564;
    public static int sesl_spinner_narrow_item_end_padding = 2131166565;
    public static int sesl_spinner_narrow_item_start_padding = 2131166566;
    /**
     * Here 2131166566 jumps to 2131166571, leaving 4 values unused. The shadow pair mirrors the
     * ambient pair earlier, with _dark just below _light.
     */
    public static int sesl_spot_shadow_alpha_dark = 2131166571;
    public static int sesl_spot_shadow_alpha_light = 2131166572;
    public static int sesl_suggestive_dialog_min_width_major = 2131166573;
    public static int sesl_suggestive_dialog_min_width_minor = 2131166574;
    public static int sesl_suggestive_dialog_padding_horizontal = 2131166575;
    public static int sesl_suggestive_dialog_title_padding_bottom = 2131166576;
    public static int sesl_suggestive_dialog_title_padding_top = 2131166577;
    /**
     * The values 2131166578 and 2131166579 are skipped. The names sort switch_ before switchbar
     * because the underscore comes before the letter b in ASCII order.
     */
    public static int sesl_switch_divider_height = 2131166580;
    public static int sesl_switch_width = 2131166581;
    public static int sesl_switchbar_height = 2131166582;
    public static int sesl_switchbar_margin_end = 2131166583;
    public static int sesl_switchbar_margin_start = 2131166584;
    public static int sesl_switchbar_progress_margin_right = 2131166585;
    /**
     * The value jumps from 2131166585 to 2131166611, leaving 25 unused. The text entries then run
     * unbroken to 2131166624, which is 14 values for 14 fields.
     */
    public static int sesl_text_cursor_inset = 2131166611;
    public static int sesl_text_cursor_width = 2131166612;
    public static int sesl_text_size_body_1 = 2131166613;
    public static int sesl_text_size_display_1 = 2131166614;
    public static int sesl_text_size_display_2 = 2131166615;
    public static int sesl_text_size_display_3 = 2131166616;
    public static int sesl_text_size_display_4 = 2131166617;
    public static int sesl_text_size_headline = 2131166618;
    public static int sesl_text_size_large = 2131166619;
    public static int sesl_text_size_medium = 2131166620;
    public static int sesl_text_size_menu = 2131166621;
    public static int sesl_text_size_small = 2131166622;
    public static int sesl_text_size_subhead = 2131166623;
    public static int sesl_text_size_title = 2131166624;
    /**
     * The value jumps from 2131166624 to 2131166635, leaving 10 unused. From here to the last
     * field the values run unbroken through 2131166655, which is 21 values for 21 fields.
     */
    public static int sesl_toast_padding_bottom = 2131166635;
    public static int sesl_toast_padding_end = 2131166636;
    public static int sesl_toast_padding_start = 2131166637;
    public static int sesl_toast_padding_top = 2131166638;
    public static int sesl_toast_text_size = 2131166639;
    public static int sesl_toggle_button_ripple_radius = 2131166640;
    public static int sesl_toolbar_content_inset = 2131166641;
    public static int sesl_toolbar_menu_text_size = 2131166642;
    public static int sesl_toolbar_subtitle_margin_top = 2131166643;
    public static int sesl_toolbar_subtitle_text_size = 2131166644;
    public static int sesl_toolbar_title_text_size = 2131166645;
    public static int sesl_toolbar_title_text_size_with_subtitle = 2131166646;
    public static int sesl_tooltip_horizontal_padding = 2131166647;
    public static int sesl_tooltip_margin = 2131166648;
    public static int sesl_tooltip_precise_anchor_extra_offset = 2131166649;
    public static int sesl_tooltip_precise_anchor_threshold = 2131166650;
    public static int sesl_tooltip_vertical_padding = 2131166651;
    public static int sesl_tooltip_y_offset_non_touch = 2131166652;
    public static int sesl_tooltip_y_offset_touch = 2131166653;
    public static int sesl_viewpager_indicator_horizontal_padding = 2131166654;
    /**
     * This field holds the largest value in the table, 2131166655. Integer.MAX_VALUE is
     * 2147483647, so the gap is 16316992. Every value here is therefore positive and fits in an
     * int, and a new value above this one stays in range as long as it stays within that margin.
     */
    public static int sesl_viewpager_indicator_size = 2131166655;

}
