/*
 * Maps animation, easing and interpolator names to int IDs held in public static fields, which
 * callers read directly by class and field name. Every value starts with 0x7f01, and the values
 * rise strictly in declaration order. A new entry therefore has to keep that order and must not
 * reuse a number. The fields are not final, so none of them is a compile-time constant: they
 * cannot be switch case labels or annotation arguments. Any code with access can overwrite one,
 * and every later reader then sees the new number.
 */
package app.resources;

/**
 * The class is abstract and has no instance fields, so it serves only as a holder of static values
 * and cannot be instantiated directly.
 */
public abstract class AnimationResourceIds {
  /**
   * These four easing IDs take consecutive numbers, 0x7f010002 through 0x7f010005. The next entry
   * jumps to 0x7f010016, so the sixteen numbers from 0x7f010006 to 0x7f010015 belong to no field
   * in this class.
   */
  public static int easing_custom_0_100_0_000_0_120_1_000 = 0x7f010002;
  public static int easing_custom_0_365_0_483_0_000_1_215 = 0x7f010003;
  public static int easing_custom_0_400_0_000_0_600_1_000 = 0x7f010004;
  public static int easing_custom_0_500__0_000_0_820_1_000 = 0x7f010005;
  /**
   * Enter and exit IDs sit next to each other, with exit one above enter. The same holds for the
   * dialog, list popup, menu popup and tooltip pairs.
   */
  public static int sesl_bottom_menu_popup_enter = 0x7f010016;
  public static int sesl_bottom_menu_popup_exit = 0x7f010017;
  /**
   * Check entries come in pairs, and each _reverse name takes the number one above its partner:
   * 0x7f010018 + 1 = 0x7f010019. Code that picks a direction by name has to look up both fields of
   * the pair.
   */
  public static int sesl_check_incircle_0parentlink_check_incircle_0_path_9 = 0x7f010018;
  public static int sesl_check_incircle_0parentlink_check_incircle_0_path_9_reverse = 0x7f010019;
  public static int sesl_check_incircle_0parentlink_mergepaths1custom8_check_incircle_0_bg_s2p4 = 0x7f01001a;
  public static int sesl_check_incircle_0parentlink_mergepaths1custom8_check_incircle_0_bg_s2p4_reverse = 0x7f01001b;
  public static int sesl_check_incircle_0parentlink_scaley_4 = 0x7f01001c;
  public static int sesl_check_incircle_0parentlink_scaley_4_reverse = 0x7f01001d;
  public static int sesl_check_incircle_1parentlink_check_incircle_1_path_16 = 0x7f01001e;
  public static int sesl_check_incircle_1parentlink_check_incircle_1_path_16_reverse = 0x7f01001f;
  public static int sesl_check_incircle_1parentlink_mergepaths1custom15_check_incircle_1_bg_s1p4 = 0x7f010020;
  public static int sesl_check_incircle_1parentlink_mergepaths1custom15_check_incircle_1_bg_s1p4_reverse = 0x7f010021;
  public static int sesl_check_incircle_1parentlink_scaley_11 = 0x7f010022;
  public static int sesl_check_incircle_1parentlink_scaley_11_reverse = 0x7f010023;
  /**
   * The outcircle pair is the last check entry, at 0x7f010024 and 0x7f010025.
   */
  public static int sesl_check_outcircle_scaley_0 = 0x7f010024;
  public static int sesl_check_outcircle_scaley_0_reverse = 0x7f010025;
  /**
   * The numbering jumps from 0x7f010025 to 0x7f010028, so 0x7f010026 and 0x7f010027 have no field
   * here.
   */
  public static int sesl_dialog_enter = 0x7f010028;
  public static int sesl_dialog_exit = 0x7f010029;
  public static int sesl_easing_sine_in_out_80 = 0x7f01002a;
  public static int sesl_easing_sine_in_out_90 = 0x7f01002b;
  /**
   * Another gap comes before this line: after 0x7f01002b the next number is 0x7f010034, which
   * skips the eight values 0x7f01002c to 0x7f010033.
   */
  public static int sesl_grow_fade_in_from_bottom = 0x7f010034;
  public static int sesl_hierarchy_up_enter = 0x7f010035;
  public static int sesl_hierarchy_up_exit = 0x7f010036;
  /**
   * Each size group (large, medium, small, xlarge, xsmall) holds seven consecutive IDs: path and
   * translatex for line1 to line3, and translatex alone for line4. This group runs from 0x7f010037
   * to 0x7f01003d.
   */
  public static int sesl_large_line1_group5_path_6 = 0x7f010037;
  public static int sesl_large_line1_group5_translatex_4 = 0x7f010038;
  public static int sesl_large_line2_group5_path_10 = 0x7f010039;
  public static int sesl_large_line2_group5_translatex_8 = 0x7f01003a;
  public static int sesl_large_line3_group5_path_14 = 0x7f01003b;
  public static int sesl_large_line3_group5_translatex_12 = 0x7f01003c;
  public static int sesl_large_line4_group5_translatex_16 = 0x7f01003d;
  /**
   * These six checkbox IDs run from 0x7f01003e to 0x7f010043. The first three are for the checked
   * direction and the last three for unchecked, and each three covers check mark, circle fill and
   * circle outline in that order.
   */
  public static int sesl_list_checkbox_to_checked_check_mark_anim = 0x7f01003e;
  public static int sesl_list_checkbox_to_checked_circle_fill_anim = 0x7f01003f;
  public static int sesl_list_checkbox_to_checked_circle_outline_anim = 0x7f010040;
  public static int sesl_list_checkbox_to_unchecked_check_mark_anim = 0x7f010041;
  public static int sesl_list_checkbox_to_unchecked_circle_fill_anim = 0x7f010042;
  public static int sesl_list_checkbox_to_unchecked_circle_outline_anim = 0x7f010043;
  public static int sesl_list_popup_enter = 0x7f010044;
  public static int sesl_list_popup_exit = 0x7f010045;
  public static int sesl_medium_line1_group5_path_6 = 0x7f010046;
  public static int sesl_medium_line1_group5_translatex_4 = 0x7f010047;
  public static int sesl_medium_line2_group5_path_10 = 0x7f010048;
  public static int sesl_medium_line2_group5_translatex_8 = 0x7f010049;
  public static int sesl_medium_line3_group5_path_14 = 0x7f01004a;
  public static int sesl_medium_line3_group5_translatex_12 = 0x7f01004b;
  public static int sesl_medium_line4_group5_translatex_16 = 0x7f01004c;
  public static int sesl_menu_popup_enter = 0x7f01004d;
  public static int sesl_menu_popup_exit = 0x7f01004e;
  /**
   * Nine anim IDs, 0x7f01004f to 0x7f010057, are followed by two interpolator IDs at 0x7f010058
   * and 0x7f010059. The interpolators share the same number range as the animations, so nothing in
   * a value tells the two kinds apart.
   */
  public static int sesl_progress_indeterminate_circle_anim1 = 0x7f01004f;
  public static int sesl_progress_indeterminate_circle_anim2 = 0x7f010050;
  public static int sesl_progress_indeterminate_circle_anim3 = 0x7f010051;
  public static int sesl_progress_indeterminate_circle_anim4 = 0x7f010052;
  public static int sesl_progress_indeterminate_circle_anim5 = 0x7f010053;
  public static int sesl_progress_indeterminate_circle_anim6 = 0x7f010054;
  public static int sesl_progress_indeterminate_circle_anim7 = 0x7f010055;
  public static int sesl_progress_indeterminate_circle_anim8 = 0x7f010056;
  public static int sesl_progress_indeterminate_circle_anim9 = 0x7f010057;
  public static int sesl_progress_indeterminate_circle_interpolator1 = 0x7f010058;
  public static int sesl_progress_indeterminate_circle_interpolator2 = 0x7f010059;
  /**
   * Radio entries reuse the _reverse pairing, again with the reverse one number above.
   */
  public static int sesl_radio_incircle_scaley_8 = 0x7f01005a;
  public static int sesl_radio_incircle_scaley_8_reverse = 0x7f01005b;
  public static int sesl_radio_outcircle_0_ellipsepath1custom1_stroke1_s3pg1p2 = 0x7f01005c;
  public static int sesl_radio_outcircle_0_ellipsepath1custom1_stroke1_s3pg1p2_reverse = 0x7f01005d;
  public static int sesl_radio_outcircle_0_scaley_0 = 0x7f01005e;
  public static int sesl_radio_outcircle_0_scaley_0_reverse = 0x7f01005f;
  public static int sesl_radio_outcircle_1_ellipsepath1custom5_stroke1_s2pg1p2 = 0x7f010060;
  public static int sesl_radio_outcircle_1_ellipsepath1custom5_stroke1_s2pg1p2_reverse = 0x7f010061;
  public static int sesl_radio_outcircle_1_scaley_4 = 0x7f010062;
  public static int sesl_radio_outcircle_1_scaley_4_reverse = 0x7f010063;
  /**
   * These eight radio IDs are four for to_off and then four for to_on, both in the order inner,
   * inner group, outline, outline group. The to_on set therefore starts at 0x7f010064 + 4 =
   * 0x7f010068.
   */
  public static int sesl_radio_to_off_circle_inner_anim = 0x7f010064;
  public static int sesl_radio_to_off_circle_inner_group_anim = 0x7f010065;
  public static int sesl_radio_to_off_circle_outline_anim = 0x7f010066;
  public static int sesl_radio_to_off_circle_outline_group_anim = 0x7f010067;
  public static int sesl_radio_to_on_circle_inner_anim = 0x7f010068;
  public static int sesl_radio_to_on_circle_inner_group_anim = 0x7f010069;
  public static int sesl_radio_to_on_circle_outline_anim = 0x7f01006a;
  public static int sesl_radio_to_on_circle_outline_group_anim = 0x7f01006b;
  /**
   * The recoil pressed and released IDs are adjacent, with released one above pressed.
   */
  public static int sesl_recoil_pressed = 0x7f01006c;
  public static int sesl_recoil_released = 0x7f01006d;
  /**
   * In this seekbar pair, pressed_to_unpressed takes the lower number and unpressed_to_pressed the
   * higher.
   */
  public static int sesl_seekbar_thumb_pressed_to_unpressed_thumb_anim = 0x7f01006e;
  public static int sesl_seekbar_thumb_unpressed_to_pressed_thumb_anim = 0x7f01006f;
  public static int sesl_shrink_fade_out_from_bottom = 0x7f010070;
  public static int sesl_small_line1_group5_path_6 = 0x7f010071;
  public static int sesl_small_line1_group5_translatex_4 = 0x7f010072;
  public static int sesl_small_line2_group5_path_10 = 0x7f010073;
  public static int sesl_small_line2_group5_translatex_8 = 0x7f010074;
  public static int sesl_small_line3_group5_path_14 = 0x7f010075;
  public static int sesl_small_line3_group5_translatex_12 = 0x7f010076;
  public static int sesl_small_line4_group5_translatex_16 = 0x7f010077;
  /**
   * Switch-thumb entries mostly pair by _reverse, as the check entries do.
   */
  public static int sesl_switchthumb_fillparentlink_scaley_4 = 0x7f010078;
  public static int sesl_switchthumb_fillparentlink_scaley_4_reverse = 0x7f010079;
  public static int sesl_switchthumb_parent_scaley_8 = 0x7f01007a;
  public static int sesl_switchthumb_parent_scaley_8_reverse = 0x7f01007b;
  /**
   * This pair is marked by _pressed and _unpressed suffixes instead of _reverse, with pressed one
   * below unpressed.
   */
  public static int sesl_switchthumb_stroke_ellipsepath1custom1_fill1_s3pg1p2_pressed = 0x7f01007c;
  public static int sesl_switchthumb_stroke_ellipsepath1custom1_fill1_s3pg1p2_unpressed = 0x7f01007d;
  public static int sesl_switchthumb_strokeparentlink_scaley_0 = 0x7f01007e;
  public static int sesl_switchthumb_strokeparentlink_scaley_0_reverse = 0x7f01007f;
  public static int sesl_tooltip_enter = 0x7f010080;
  public static int sesl_tooltip_exit = 0x7f010081;
  /**
   * The xlarge group follows the same seven-entry layout, from 0x7f010082 to 0x7f010088.
   */
  public static int sesl_xlarge_line1_group5_path_6 = 0x7f010082;
  public static int sesl_xlarge_line1_group5_translatex_4 = 0x7f010083;
  public static int sesl_xlarge_line2_group5_path_10 = 0x7f010084;
  public static int sesl_xlarge_line2_group5_translatex_8 = 0x7f010085;
  public static int sesl_xlarge_line3_group5_path_14 = 0x7f010086;
  public static int sesl_xlarge_line3_group5_translatex_12 = 0x7f010087;
  public static int sesl_xlarge_line4_group5_translatex_16 = 0x7f010088;
  /**
   * The xsmall group ends the class at 0x7f01008f, the highest value declared here.
   */
  public static int sesl_xsmall_line1_group5_path_6 = 0x7f010089;
  public static int sesl_xsmall_line1_group5_translatex_4 = 0x7f01008a;
  public static int sesl_xsmall_line2_group5_path_10 = 0x7f01008b;
  public static int sesl_xsmall_line2_group5_translatex_8 = 0x7f01008c;
  public static int sesl_xsmall_line3_group5_path_14 = 0x7f01008d;
  public static int sesl_xsmall_line3_group5_translatex_12 = 0x7f01008e;
  public static int sesl_xsmall_line4_group5_translatex_16 = 0x7f01008f;
}
