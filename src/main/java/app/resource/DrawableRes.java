/*
 * Declares one public static int per drawable name, and callers read each as DrawableRes.name.
 * Names are listed in character order, with each value larger than the one before. No value
 * repeats, so a value points back to exactly one name here.
 */
package app.resource;

/**
 * Abstract with no declared constructor, so it cannot be created with new, though it can still be
 * subclassed. Each field is set from its literal when the class is initialized and keeps that
 * value unless some code assigns to it.
 */
public abstract class DrawableRes {

    public static int picker_app_btn_check_material_anim = 2131230968;
    public static int picker_app_btn_check_material_background = 2131230969;
    /**
     * The 27 fields suffixed 000 through 026 hold the unbroken run 2131230970 to 2131230996, so
     * the field with suffix n equals 2131230970 + n. For example, suffix 013 gives 2131230983,
     * which matches the field two lines below. Any lookup that adds an offset to the 000 value
     * relies on this run staying unbroken.
     */
    public static int picker_app_checkedtextview_check_to_on_mtrl_000 = 2131230970;
    public static int picker_app_checkedtextview_check_to_on_mtrl_001 = 2131230971;
    public static int picker_app_checkedtextview_check_to_on_mtrl_002 = 2131230972;
    public static int picker_app_checkedtextview_check_to_on_mtrl_003 = 2131230973;
    public static int picker_app_checkedtextview_check_to_on_mtrl_004 = 2131230974;
    public static int picker_app_checkedtextview_check_to_on_mtrl_005 = 2131230975;
    public static int picker_app_checkedtextview_check_to_on_mtrl_006 = 2131230976;
    public static int picker_app_checkedtextview_check_to_on_mtrl_007 = 2131230977;
    public static int picker_app_checkedtextview_check_to_on_mtrl_008 = 2131230978;
    public static int picker_app_checkedtextview_check_to_on_mtrl_009 = 2131230979;
    public static int picker_app_checkedtextview_check_to_on_mtrl_010 = 2131230980;
    public static int picker_app_checkedtextview_check_to_on_mtrl_011 = 2131230981;
    public static int picker_app_checkedtextview_check_to_on_mtrl_012 = 2131230982;
    public static int picker_app_checkedtextview_check_to_on_mtrl_013 = 2131230983;
    public static int picker_app_checkedtextview_check_to_on_mtrl_014 = 2131230984;
    public static int picker_app_checkedtextview_check_to_on_mtrl_015 = 2131230985;
    public static int picker_app_checkedtextview_check_to_on_mtrl_016 = 2131230986;
    public static int picker_app_checkedtextview_check_to_on_mtrl_017 = 2131230987;
    public static int picker_app_checkedtextview_check_to_on_mtrl_018 = 2131230988;
    public static int picker_app_checkedtextview_check_to_on_mtrl_019 = 2131230989;
    public static int picker_app_checkedtextview_check_to_on_mtrl_020 = 2131230990;
    public static int picker_app_checkedtextview_check_to_on_mtrl_021 = 2131230991;
    public static int picker_app_checkedtextview_check_to_on_mtrl_022 = 2131230992;
    public static int picker_app_checkedtextview_check_to_on_mtrl_023 = 2131230993;
    public static int picker_app_checkedtextview_check_to_on_mtrl_024 = 2131230994;
    public static int picker_app_checkedtextview_check_to_on_mtrl_025 = 2131230995;
    public static int picker_app_checkedtextview_check_to_on_mtrl_026 = 2131230996;
    /**
     * Values continue one after another from the last frame. The ten remaining picker_app entries
     * take 2131230997 through 2131231006, crossing from 2131230999 to 2131231000 without a gap.
     */
    public static int picker_app_expander_button_selector = 2131230997;
    public static int picker_app_expander_close_mtrl_alpha = 2131230998;
    public static int picker_app_expander_open_mtrl_alpha = 2131230999;
    public static int picker_app_grid_background = 2131231000;
    public static int picker_app_grid_selected_background = 2131231001;
    public static int picker_app_ic_app_list_add_bg_mtrl = 2131231002;
    public static int picker_app_ic_app_list_remove_mtrl = 2131231003;
    public static int picker_app_ic_applist_setting_mtrl = 2131231004;
    public static int picker_app_ic_gallery_btn_check_bg_mtrl = 2131231005;
    public static int picker_app_ic_gallery_btn_uncheck_bg_mtrl = 2131231006;
    /**
     * A jump comes here: the picker_app block ends at 2131231006 and this field starts at
     * 2131231037. Values are therefore not contiguous across name prefixes.
     */
    public static int sesl_bedtime = 2131231037;
    public static int sesl_bedtime_solid = 2131231038;
    public static int sesl_bedtime_wakeup_layout_ripple = 2131231039;
    /**
     * These eighteen color picker and color swatch fields form a gapless run from 2131231084 to
     * 2131231101. The _dark and _light slot pair, and each cursor with its _old form, sit at
     * consecutive values.
     */
    public static int sesl_color_picker_gradient_seekbar_drawable = 2131231084;
    public static int sesl_color_picker_gradient_wheel_cursor = 2131231085;
    public static int sesl_color_picker_oneui_3_selected_color_item_current_left_view = 2131231086;
    public static int sesl_color_picker_oneui_3_selected_color_item_current_right_view = 2131231087;
    public static int sesl_color_picker_opacity_background = 2131231088;
    public static int sesl_color_picker_opacity_seekbar_background = 2131231089;
    public static int sesl_color_picker_opacity_seekbar_shape = 2131231090;
    public static int sesl_color_picker_seekbar_cursor = 2131231091;
    public static int sesl_color_picker_selected_color_item_current = 2131231092;
    public static int sesl_color_picker_selected_color_item_current_left_view = 2131231093;
    public static int sesl_color_picker_selected_color_item_current_right_view = 2131231094;
    public static int sesl_color_picker_selected_color_item_new = 2131231095;
    public static int sesl_color_picker_used_color_item_slot_dark = 2131231096;
    public static int sesl_color_picker_used_color_item_slot_light = 2131231097;
    public static int sesl_color_swatch_view_cursor = 2131231098;
    public static int sesl_color_swatch_view_cursor_gray = 2131231099;
    public static int sesl_color_swatch_view_cursor_gray_old = 2131231100;
    public static int sesl_color_swatch_view_cursor_old = 2131231101;
    /**
     * One value is skipped in this stretch: header_background is 2131231105 and next is
     * 2131231107, so no field here holds 2131231106.
     */
    public static int sesl_custom_toast_background = 2131231103;
    public static int sesl_date_picker_background = 2131231104;
    public static int sesl_date_picker_header_background = 2131231105;
    public static int sesl_date_picker_next = 2131231107;
    public static int sesl_date_picker_prev = 2131231108;
    public static int sesl_eyedropper = 2131231137;
    public static int sesl_eyedropper_pointer = 2131231138;
    /**
     * The wakeup pair closes the list at 2131231355 and 2131231356, the highest values in the
     * class, far above the eyedropper pair at 2131231137 and 2131231138.
     */
    public static int sesl_wakeup = 2131231355;
    public static int sesl_wakeup_solid = 2131231356;
}
