/*
 * Maps each of 17 dimension names to an int identifier held in a public static field, so callers
 * read a value directly as DimenRes.name with no lookup logic. The names are in character order,
 * and their values rise with them.
 */
package app.resource;

/**
 * The fields are not final, so they are not compile-time constants. None can serve as a switch
 * case label, and any assignment to one changes the value every later reader sees.
 */
public abstract class DimenRes {

    /**
     * The first seven fields hold the unbroken run 2131361865 to 2131361871. The last ten run
     * 2131361884 to 2131361893.
     */
    public static int sesl_date_picker_abnormal_start_end_date_background_alpha = 2131361865;
    public static int sesl_date_picker_spinner_long_month_text_size = 2131361866;
    public static int sesl_date_picker_spinner_number_text_size = 2131361867;
    public static int sesl_date_picker_spinner_number_text_size_with_unit = 2131361868;
    public static int sesl_day_number_disabled_alpha_dark = 2131361869;
    public static int sesl_day_number_disabled_alpha_light = 2131361870;
    public static int sesl_day_number_theme_disabled_alpha = 2131361871;
    public static int sesl_spinning_date_picker_spinner_view_weight = 2131361884;
    public static int sesl_spinning_date_time_picker_empty_view_left_weight = 2131361885;
    public static int sesl_spinning_date_time_picker_margin_view_left_weight = 2131361886;
    public static int sesl_spinning_datepicker_time_ampm_weight = 2131361887;
    public static int sesl_spinning_datepicker_time_hr_min_container_weight = 2131361888;
    public static int sesl_spinning_datepicker_time_hr_weight = 2131361889;
    public static int sesl_spinning_datepicker_time_margin_right_weight = 2131361890;
    public static int sesl_spinning_datepicker_time_min_weight = 2131361891;
    public static int sesl_spinning_datepicker_time_padding_left = 2131361892;
    public static int sesl_spinning_datepicker_time_padding_right = 2131361893;
}
