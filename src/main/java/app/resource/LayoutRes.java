/*
 * Holds one public static int identifier per layout name, which callers read as LayoutRes.name.
 * Values climb as the names go in character order, and no value here matches one in the dimension,
 * drawable or id tables of this package.
 */
package app.resource;

/**
 * Because the fields are static, a subclass shares these exact fields rather than getting its own
 * copies. A write made through any class name is seen by all readers.
 */
public abstract class LayoutRes {

    /**
     * activity_eye_dropper stands apart at 2131492873, well below the next value, 2131492990.
     */
    public static int activity_eye_dropper = 2131492873;
    /**
     * The twenty-four picker_app_ layouts form a gapless run from 2131492990 to 2131493013. The
     * entry at position k from this one, counting from zero, equals 2131492990 + k, so
     * picker_app_text at k = 23 gives 2131493013.
     */
    public static int picker_app_composable_frame_actionbutton = 2131492990;
    public static int picker_app_composable_frame_checkbox = 2131492991;
    public static int picker_app_composable_frame_expander = 2131492992;
    public static int picker_app_composable_frame_icon = 2131492993;
    public static int picker_app_composable_frame_radiobutton = 2131492994;
    public static int picker_app_composable_frame_switch = 2131492995;
    public static int picker_app_composable_frame_title_single = 2131492996;
    public static int picker_app_composable_frame_title_sublabel = 2131492997;
    public static int picker_app_composable_row_item_view = 2131492998;
    public static int picker_app_frame = 2131492999;
    public static int picker_app_frame_title = 2131493000;
    public static int picker_app_grid_item_view = 2131493001;
    public static int picker_app_grid_item_view_remove = 2131493002;
    public static int picker_app_item_skeleton_app_icon = 2131493003;
    public static int picker_app_list_checkbox_container = 2131493004;
    public static int picker_app_list_footer = 2131493005;
    public static int picker_app_list_header = 2131493006;
    /**
     * The five selectlayout templates sit in name order, so the land forms (2131493007 to
     * 2131493009) come before the portrait ones (2131493010 and 2131493011), and each base name
     * precedes its suffixed forms.
     */
    public static int picker_app_list_selectlayout_template_land = 2131493007;
    public static int picker_app_list_selectlayout_template_land_header_only = 2131493008;
    public static int picker_app_list_selectlayout_template_land_with_selected = 2131493009;
    public static int picker_app_list_selectlayout_template_portrait = 2131493010;
    public static int picker_app_list_selectlayout_template_portrait_with_selected = 2131493011;
    public static int picker_app_list_separator = 2131493012;
    public static int picker_app_text = 2131493013;
    public static int sesl_bed_time_wakeup_time_top_bottom_layout = 2131493046;
    /**
     * Color picker layouts run from 2131493052 to 2131493064 without gaps. The six oneui_3 forms,
     * at 2131493054 through 2131493059, fall between the base dialog and layout and the remaining
     * base groups.
     */
    public static int sesl_color_picker_dialog = 2131493052;
    public static int sesl_color_picker_layout = 2131493053;
    public static int sesl_color_picker_oneui_3_dialog = 2131493054;
    public static int sesl_color_picker_oneui_3_layout = 2131493055;
    public static int sesl_color_picker_oneui_3_selected_color_group = 2131493056;
    public static int sesl_color_picker_oneui_3_selected_color_layout = 2131493057;
    public static int sesl_color_picker_oneui_3_tab_layout = 2131493058;
    public static int sesl_color_picker_oneui_3_used_color_group = 2131493059;
    public static int sesl_color_picker_opacity_edittext_layout = 2131493060;
    public static int sesl_color_picker_saturation_edittext_layout = 2131493061;
    public static int sesl_color_picker_selected_color_group = 2131493062;
    public static int sesl_color_picker_selected_color_layout = 2131493063;
    public static int sesl_color_picker_used_color_group = 2131493064;
    public static int sesl_custom_toast_layout = 2131493065;
    public static int sesl_date_picker = 2131493066;
    public static int sesl_date_picker_dialog = 2131493067;
    public static int sesl_date_picker_spinner = 2131493068;
    /**
     * Values jump from 2131493068 to 2131493081 here, and again to 2131493110 for the sleep time
     * picker pair. The spinning picker layouts then run 2131493113 to 2131493120.
     */
    public static int sesl_number_picker_spinner = 2131493081;
    public static int sesl_sleep_time_picker = 2131493110;
    public static int sesl_sleep_time_picker_layout = 2131493111;
    public static int sesl_spinning_date_picker = 2131493113;
    public static int sesl_spinning_date_picker_calendar = 2131493114;
    public static int sesl_spinning_date_picker_multipane = 2131493115;
    public static int sesl_spinning_date_picker_phone = 2131493116;
    public static int sesl_spinning_date_picker_spinner = 2131493117;
    public static int sesl_spinning_datepicker_time_picker_spinner = 2131493118;
    public static int sesl_spinning_datepicker_time_picker_spinner_multipane = 2131493119;
    public static int sesl_spinning_datepicker_time_picker_spinner_phone = 2131493120;
    public static int sesl_time_picker_spinner = 2131493128;
    public static int sesl_time_picker_spinner_dialog = 2131493129;
}
