/*
 * Defines a table of named integer identifiers for colors, one public static int per name, with no
 * methods or logic. Other code reads a field by name to get its number, and nothing here turns a
 * number into an actual color. The names are in alphabetical order and the values rise in that
 * same order. Every value shares the upper bits 0x7f06, and the low bits have gaps where no name
 * is listed. Many names come as _dark and _light pairs, so code that switches themes picks one
 * field from each pair.
 */
package app.resources;

/**
 * The class is abstract and declares no constructor, so it cannot be created with new; it only
 * holds static fields, read as ColorIds.name. None of the fields is final, so none is a
 * compile-time constant. javac does not inline them into callers, and a switch case label cannot
 * use them. Any code with access can also reassign one at run time, and every later reader would
 * then see the new value.
 */
public abstract class ColorIds
{
	/**
	 * The first five values run from low bits 0x0000 to 0x0004, and then the numbering jumps to
	 * 0x000a. Because the values are not dense, no identifier can be found by adding an offset to
	 * another. For example, accent_material_light is 0x7f060004, but the next field,
	 * background_floating_material_dark, is 0x7f06000a and not 0x7f060005.
	 */
	public static int abc_decor_view_status_guard = 0x7f060000;
	public static int abc_decor_view_status_guard_light = 0x7f060001;
	public static int abc_tint_btn_checkable = 0x7f060002;
	public static int accent_material_dark = 0x7f060003;
	public static int accent_material_light = 0x7f060004;
	/**
	 * In this block each background stem has a _dark and a _light field, and the light value is
	 * the dark value plus one because "dark" sorts before "light". For example,
	 * background_material_dark is 0x7f06000c and background_material_light is 0x7f06000d.
	 */
	public static int background_floating_material_dark = 0x7f06000a;
	public static int background_floating_material_light = 0x7f06000b;
	public static int background_material_dark = 0x7f06000c;
	public static int background_material_light = 0x7f06000d;
	public static int foreground_material_dark = 0x7f060042;
	public static int foreground_material_light = 0x7f060043;
	/**
	 * The shade numbers after these prefixes sort as text, not as numbers. So material_grey_50
	 * (0x7f06024b) comes after material_grey_300 (0x7f06024a) and before material_grey_600
	 * (0x7f06024c), and a shade's number gives no clue to its identifier.
	 */
	public static int material_blue_grey_800 = 0x7f0601f9;
	public static int material_blue_grey_900 = 0x7f0601fa;
	public static int material_blue_grey_950 = 0x7f0601fb;
	public static int material_deep_teal_200 = 0x7f0601fd;
	public static int material_deep_teal_500 = 0x7f0601fe;
	public static int material_grey_100 = 0x7f060249;
	public static int material_grey_300 = 0x7f06024a;
	public static int material_grey_50 = 0x7f06024b;
	public static int material_grey_600 = 0x7f06024c;
	public static int material_grey_800 = 0x7f06024d;
	public static int material_grey_850 = 0x7f06024e;
	public static int material_grey_900 = 0x7f06024f;
	/**
	 * The six values 0x7f060304 to 0x7f060309 are consecutive and form three dark/light pairs. The
	 * two secondary text fields below them resume at 0x7f060313.
	 */
	public static int primary_dark_material_dark = 0x7f060304;
	public static int primary_dark_material_light = 0x7f060305;
	public static int primary_material_dark = 0x7f060306;
	public static int primary_material_light = 0x7f060307;
	public static int primary_text_default_material_dark = 0x7f060308;
	public static int primary_text_default_material_light = 0x7f060309;
	public static int secondary_text_default_material_dark = 0x7f060313;
	public static int secondary_text_default_material_light = 0x7f060314;
	/**
	 * From here on, names begin with sesl_ and make up most of the table, running from 0x7f060316
	 * to 0x7f0604f7. Not every stem has both theme forms: sesl_action_bar_ripple_color has no
	 * suffix, and sesl_action_bar_toast_text_color has only a _light field.
	 */
	public static int sesl_action_bar_background_color_dark = 0x7f060316;
	public static int sesl_action_bar_background_color_light = 0x7f060317;
	public static int sesl_action_bar_ripple_color = 0x7f060318;
	public static int sesl_action_bar_text_color_menu_dark = 0x7f060319;
	public static int sesl_action_bar_text_color_menu_light = 0x7f06031a;
	public static int sesl_action_bar_text_color_subtitle_dark = 0x7f06031b;
	public static int sesl_action_bar_text_color_subtitle_light = 0x7f06031c;
	public static int sesl_action_bar_text_color_title_dark = 0x7f06031d;
	public static int sesl_action_bar_text_color_title_light = 0x7f06031e;
	public static int sesl_action_bar_toast_text_color_light = 0x7f06031f;
	public static int sesl_action_menu_text_dark = 0x7f060320;
	public static int sesl_action_menu_text_light = 0x7f060321;
	/**
	 * The indicator off state has four fields: plain, _dark, _dark_for_theme and _for_theme. The
	 * on state has only plain and _for_theme, so code that picks by both state and theme finds no
	 * _dark field for the on state.
	 */
	public static int sesl_appbar_viewpager_indicator_off = 0x7f060326;
	public static int sesl_appbar_viewpager_indicator_off_dark = 0x7f060327;
	public static int sesl_appbar_viewpager_indicator_off_dark_for_theme = 0x7f060328;
	public static int sesl_appbar_viewpager_indicator_off_for_theme = 0x7f060329;
	public static int sesl_appbar_viewpager_indicator_on = 0x7f06032c;
	public static int sesl_appbar_viewpager_indicator_on_for_theme = 0x7f06032d;
	/**
	 * sesl_background_cache_hint_selector has no theme suffix. The background color and floating
	 * background stems after it are consecutive dark/light pairs from 0x7f060331 to 0x7f060334.
	 */
	public static int sesl_background_cache_hint_selector = 0x7f060330;
	public static int sesl_background_color_dark = 0x7f060331;
	public static int sesl_background_color_light = 0x7f060332;
	public static int sesl_background_floating_dark = 0x7f060333;
	public static int sesl_background_floating_light = 0x7f060334;
	/**
	 * sesl_black is 0x7f06033a, while sesl_white is near the end of the table at 0x7f0604f7,
	 * because the values follow alphabetical position rather than any grouping by meaning.
	 */
	public static int sesl_black = 0x7f06033a;
	public static int sesl_blue_color_dark = 0x7f06033b;
	public static int sesl_blue_color_light = 0x7f06033c;
	public static int sesl_blue_dark_color_dark = 0x7f06033d;
	public static int sesl_blue_dark_color_light = 0x7f06033e;
	/**
	 * Alphabetical order places sesl_btn_colored_borderless_text, which has no suffix, between the
	 * background pair and the default pair. sesl_btn_default_text_color_* and
	 * sesl_btn_text_color_* are separate stems with distinct identifiers.
	 */
	public static int sesl_btn_background_color_dark = 0x7f060355;
	public static int sesl_btn_background_color_light = 0x7f060356;
	public static int sesl_btn_colored_borderless_text = 0x7f060357;
	public static int sesl_btn_default_color_dark = 0x7f060358;
	public static int sesl_btn_default_color_light = 0x7f060359;
	public static int sesl_btn_default_text_color_dark = 0x7f06035a;
	public static int sesl_btn_default_text_color_light = 0x7f06035b;
	public static int sesl_btn_text_color_dark = 0x7f06035c;
	public static int sesl_btn_text_color_light = 0x7f06035d;
	/**
	 * The check and chip fields carry state or part names but no theme suffix, so one identifier
	 * serves both themes.
	 */
	public static int sesl_check_off = 0x7f060363;
	public static int sesl_check_on = 0x7f060364;
	public static int sesl_chip_background = 0x7f060365;
	public static int sesl_chip_text_color = 0x7f060366;
	/**
	 * Here the stem without a suffix is paired with a _dark field and has no _light field. The
	 * same shape appears later for the list subheader text, menu popup background, scrollbar index
	 * tip, search textfield, search view hint, icon and text, and popup menu item normal text
	 * color.
	 */
	public static int sesl_context_menu_title_text_color = 0x7f06037c;
	public static int sesl_context_menu_title_text_color_dark = 0x7f06037d;
	/**
	 * sesl_control_activated_color has no suffix, while the normal control color exists only as
	 * _light.
	 */
	public static int sesl_control_activated_color = 0x7f06037e;
	public static int sesl_control_normal_color_light = 0x7f06037f;
	public static int sesl_description_text_color_dark = 0x7f060391;
	public static int sesl_description_text_color_light = 0x7f060392;
	/**
	 * The dialog fields fill 0x7f06039a to 0x7f0603ac with no gap. Each stem is a dark/light pair
	 * except sesl_dialog_show_button_background_color, which stands alone at 0x7f0603a6 and shifts
	 * the pairs after it to start on an even low digit.
	 */
	public static int sesl_dialog_body_text_color_dark = 0x7f06039a;
	public static int sesl_dialog_body_text_color_light = 0x7f06039b;
	public static int sesl_dialog_button_red_text_dark = 0x7f06039c;
	public static int sesl_dialog_button_red_text_light = 0x7f06039d;
	public static int sesl_dialog_button_text_color_dark = 0x7f06039e;
	public static int sesl_dialog_button_text_color_light = 0x7f06039f;
	public static int sesl_dialog_divider_color_material_dark = 0x7f0603a0;
	public static int sesl_dialog_divider_color_material_light = 0x7f0603a1;
	public static int sesl_dialog_list_text_color_dark = 0x7f0603a2;
	public static int sesl_dialog_list_text_color_light = 0x7f0603a3;
	public static int sesl_dialog_scrollbar_handle_tint_color_mtrl_dark = 0x7f0603a4;
	public static int sesl_dialog_scrollbar_handle_tint_color_mtrl_light = 0x7f0603a5;
	public static int sesl_dialog_show_button_background_color = 0x7f0603a6;
	public static int sesl_dialog_sub_text_color_material_dark = 0x7f0603a7;
	public static int sesl_dialog_sub_text_color_material_light = 0x7f0603a8;
	public static int sesl_dialog_title_text_color_dark = 0x7f0603a9;
	public static int sesl_dialog_title_text_color_light = 0x7f0603aa;
	public static int sesl_dialog_window_background_color_material_dark = 0x7f0603ab;
	public static int sesl_dialog_window_background_color_material_light = 0x7f0603ac;
	/**
	 * The low bits skip 0x3ad between the dialog fields and the dropdown fields, which is another
	 * gap that rules out offset arithmetic.
	 */
	public static int sesl_dropdown_scrollbar_handle_color_dark = 0x7f0603ae;
	public static int sesl_dropdown_scrollbar_handle_color_light = 0x7f0603af;
	public static int sesl_edge_effect_device_default_dark = 0x7f0603b0;
	public static int sesl_edge_effect_device_default_light = 0x7f0603b1;
	/**
	 * Sorting by text puts the _disabled and other middle words between the dark and light forms
	 * of a stem. So sesl_edit_text_color_dark (0x7f0603b2) and sesl_edit_text_color_light
	 * (0x7f0603b5) are three apart, and the plus-one spacing seen earlier does not hold here.
	 */
	public static int sesl_edit_text_color_dark = 0x7f0603b2;
	public static int sesl_edit_text_color_disabled_dark = 0x7f0603b3;
	public static int sesl_edit_text_color_disabled_light = 0x7f0603b4;
	public static int sesl_edit_text_color_light = 0x7f0603b5;
	public static int sesl_edit_text_dark = 0x7f0603b6;
	public static int sesl_edit_text_hint_color_dark = 0x7f0603b7;
	public static int sesl_edit_text_hint_color_light = 0x7f0603b8;
	public static int sesl_edit_text_light = 0x7f0603b9;
	public static int sesl_edit_text_tint_color_dark = 0x7f0603ba;
	public static int sesl_edit_text_tint_color_disabled_dark = 0x7f0603bb;
	public static int sesl_edit_text_tint_color_disabled_light = 0x7f0603bc;
	public static int sesl_edit_text_tint_color_light = 0x7f0603bd;
	public static int sesl_edit_text_tint_color_unfocused_dark = 0x7f0603be;
	public static int sesl_edit_text_tint_color_unfocused_light = 0x7f0603bf;
	/**
	 * sesl_error_color has no suffix. The fast scrollbar background color that follows skips 0x3c3
	 * and 0x3c4.
	 */
	public static int sesl_error_color = 0x7f0603c0;
	public static int sesl_extended_appbar_subtitle_dark = 0x7f0603c1;
	public static int sesl_extended_appbar_subtitle_light = 0x7f0603c2;
	public static int sesl_fast_scrollbar_bg_color = 0x7f0603c5;
	/**
	 * Each functional color (green, orange, red) has _dark, _light and _text_dark fields, with no
	 * _text_light field. The three sets follow one another from 0x7f0603c9 to 0x7f0603d1.
	 */
	public static int sesl_functional_green_dark = 0x7f0603c9;
	public static int sesl_functional_green_light = 0x7f0603ca;
	public static int sesl_functional_green_text_dark = 0x7f0603cb;
	public static int sesl_functional_orange_dark = 0x7f0603cc;
	public static int sesl_functional_orange_light = 0x7f0603cd;
	public static int sesl_functional_orange_text_dark = 0x7f0603ce;
	public static int sesl_functional_red_dark = 0x7f0603cf;
	public static int sesl_functional_red_light = 0x7f0603d0;
	public static int sesl_functional_red_text_dark = 0x7f0603d1;
	/**
	 * The D and L gray series each have ten fields, sorted as text, so 10 comes right after 1. For
	 * example, D1 is 0x7f0603d2, D10 is 0x7f0603d3 and D2 is 0x7f0603d4, so a gray index cannot be
	 * turned into an identifier by counting.
	 */
	public static int sesl_gray_D1 = 0x7f0603d2;
	public static int sesl_gray_D10 = 0x7f0603d3;
	public static int sesl_gray_D2 = 0x7f0603d4;
	public static int sesl_gray_D3 = 0x7f0603d5;
	public static int sesl_gray_D4 = 0x7f0603d6;
	public static int sesl_gray_D5 = 0x7f0603d7;
	public static int sesl_gray_D6 = 0x7f0603d8;
	public static int sesl_gray_D7 = 0x7f0603d9;
	public static int sesl_gray_D8 = 0x7f0603da;
	public static int sesl_gray_D9 = 0x7f0603db;
	/**
	 * The L series follows the same text order, starting at 0x7f0603dc with L1, then L10 at
	 * 0x7f0603dd, and ending with L9 at 0x7f0603e5.
	 */
	public static int sesl_gray_L1 = 0x7f0603dc;
	public static int sesl_gray_L10 = 0x7f0603dd;
	public static int sesl_gray_L2 = 0x7f0603de;
	public static int sesl_gray_L3 = 0x7f0603df;
	public static int sesl_gray_L4 = 0x7f0603e0;
	public static int sesl_gray_L5 = 0x7f0603e1;
	public static int sesl_gray_L6 = 0x7f0603e2;
	public static int sesl_gray_L7 = 0x7f0603e3;
	public static int sesl_gray_L8 = 0x7f0603e4;
	public static int sesl_gray_L9 = 0x7f0603e5;
	/**
	 * The input method navigation guard has no suffix and is placed between the highlighted text
	 * pair and the list divider pair.
	 */
	public static int sesl_highlighted_text_color_dark = 0x7f0603e8;
	public static int sesl_highlighted_text_color_light = 0x7f0603e9;
	public static int sesl_input_method_navigation_guard = 0x7f0603ea;
	public static int sesl_list_divider_color_dark = 0x7f0603eb;
	public static int sesl_list_divider_color_light = 0x7f0603ec;
	/**
	 * Each part of the go-to-top control (the arrow bottom and top, the inner and outer round, and
	 * the ripple) has its own dark/light pair. Together they fill 0x7f0603ed to 0x7f0603f6 with no
	 * gap.
	 */
	public static int sesl_list_go_to_top_arrow_bottom_dark = 0x7f0603ed;
	public static int sesl_list_go_to_top_arrow_bottom_light = 0x7f0603ee;
	public static int sesl_list_go_to_top_arrow_top_dark = 0x7f0603ef;
	public static int sesl_list_go_to_top_arrow_top_light = 0x7f0603f0;
	public static int sesl_list_go_to_top_inner_round_dark = 0x7f0603f1;
	public static int sesl_list_go_to_top_inner_round_light = 0x7f0603f2;
	public static int sesl_list_go_to_top_outer_round_dark = 0x7f0603f3;
	public static int sesl_list_go_to_top_outer_round_light = 0x7f0603f4;
	public static int sesl_list_go_to_top_ripple_dark = 0x7f0603f5;
	public static int sesl_list_go_to_top_ripple_light = 0x7f0603f6;
	public static int sesl_list_ripple_color_dark = 0x7f0603f7;
	public static int sesl_list_ripple_color_light = 0x7f0603f8;
	public static int sesl_list_subheader_text_color = 0x7f0603f9;
	public static int sesl_list_subheader_text_color_dark = 0x7f0603fa;
	/**
	 * The two loading progress colors differ only by a trailing digit and sit at consecutive
	 * values. The menu badge and popup background fields follow them.
	 */
	public static int sesl_loading_progress_color1 = 0x7f0603fb;
	public static int sesl_loading_progress_color2 = 0x7f0603fc;
	public static int sesl_menu_badge_background_color = 0x7f0603fd;
	public static int sesl_menu_badge_text_color = 0x7f0603fe;
	public static int sesl_menu_popup_background_color = 0x7f0603ff;
	public static int sesl_menu_popup_background_color_dark = 0x7f060400;
	/**
	 * The numbering jumps from 0x7f060400 to 0x7f06041b before the popup menu fields begin.
	 */
	public static int sesl_popup_menu_blur_background = 0x7f06041b;
	public static int sesl_popup_menu_blur_background_dark = 0x7f06041c;
	public static int sesl_popup_menu_divider_color_dark = 0x7f06041d;
	public static int sesl_popup_menu_divider_color_light = 0x7f06041e;
	/**
	 * The checked and disabled item text colors have both theme forms. The normal item text color
	 * has a plain field and a _dark field. The sesl_popup_menu_item_text_* stems are separate from
	 * the *_text_color_* stems.
	 */
	public static int sesl_popup_menu_item_text_color_checked_dark = 0x7f06041f;
	public static int sesl_popup_menu_item_text_color_checked_light = 0x7f060420;
	public static int sesl_popup_menu_item_text_color_disabled_dark = 0x7f060421;
	public static int sesl_popup_menu_item_text_color_disabled_light = 0x7f060422;
	public static int sesl_popup_menu_item_text_color_normal = 0x7f060423;
	public static int sesl_popup_menu_item_text_color_normal_dark = 0x7f060424;
	public static int sesl_popup_menu_item_text_dark = 0x7f060425;
	public static int sesl_popup_menu_item_text_light = 0x7f060426;
	/**
	 * sesl_primary_text_color_* and sesl_primary_text_* are distinct stems with different
	 * identifiers, so picking the wrong one gives a different color entry.
	 */
	public static int sesl_primary_color_dark = 0x7f060429;
	public static int sesl_primary_color_light = 0x7f06042a;
	public static int sesl_primary_dark_color_dark = 0x7f06042b;
	public static int sesl_primary_dark_color_light = 0x7f06042c;
	public static int sesl_primary_text_color_dark = 0x7f06042d;
	public static int sesl_primary_text_color_light = 0x7f06042e;
	public static int sesl_primary_text_dark = 0x7f06042f;
	public static int sesl_primary_text_light = 0x7f060430;
	/**
	 * The activated and normal progress control colors come in dark/light pairs, the background
	 * has no suffix, and the progress dialog fields have only a _light form or none.
	 */
	public static int sesl_progress_control_color_activated_dark = 0x7f060431;
	public static int sesl_progress_control_color_activated_light = 0x7f060432;
	public static int sesl_progress_control_color_background = 0x7f060433;
	public static int sesl_progress_control_color_normal_dark = 0x7f060434;
	public static int sesl_progress_control_color_normal_light = 0x7f060435;
	public static int sesl_progress_dialog_background_color_light = 0x7f060436;
	public static int sesl_progress_dialog_circle_text_color_light = 0x7f060437;
	public static int sesl_progress_dialog_horizontal_text_color = 0x7f060438;
	public static int sesl_progress_dialog_text_body_color = 0x7f060439;
	/**
	 * The ripple and round_and_bgcolor pairs are consecutive, and then the values skip 0x43e and
	 * 0x43f before the scrollbar fields.
	 */
	public static int sesl_ripple_color_dark = 0x7f06043a;
	public static int sesl_ripple_color_light = 0x7f06043b;
	public static int sesl_round_and_bgcolor_dark = 0x7f06043c;
	public static int sesl_round_and_bgcolor_light = 0x7f06043d;
	public static int sesl_scrollbar_handle_tint_color_dark = 0x7f060440;
	public static int sesl_scrollbar_handle_tint_color_light = 0x7f060441;
	/**
	 * The search URL text has a base field and three state fields (default, pressed and selected)
	 * at consecutive values.
	 */
	public static int sesl_scrollbar_index_tip_color = 0x7f060442;
	public static int sesl_scrollbar_index_tip_color_dark = 0x7f060443;
	public static int sesl_search_result_subtitle_text_color = 0x7f060444;
	public static int sesl_search_result_title_text_color = 0x7f060445;
	public static int sesl_search_textfield_color = 0x7f060446;
	public static int sesl_search_textfield_color_dark = 0x7f060447;
	public static int sesl_search_url_text = 0x7f060448;
	public static int sesl_search_url_text_default = 0x7f060449;
	public static int sesl_search_url_text_pressed = 0x7f06044a;
	public static int sesl_search_url_text_selected = 0x7f06044b;
	/**
	 * The search view background stems have dark/light pairs, while the plain search view stems
	 * that follow use the plain-and-_dark shape instead.
	 */
	public static int sesl_search_view_background_hint_text_color_dark = 0x7f06044c;
	public static int sesl_search_view_background_hint_text_color_light = 0x7f06044d;
	public static int sesl_search_view_background_icon_color_dark = 0x7f06044e;
	public static int sesl_search_view_background_icon_color_light = 0x7f06044f;
	public static int sesl_search_view_background_text_color_dark = 0x7f060450;
	public static int sesl_search_view_background_text_color_light = 0x7f060451;
	public static int sesl_search_view_hint_text_color = 0x7f060452;
	public static int sesl_search_view_hint_text_color_dark = 0x7f060453;
	public static int sesl_search_view_icon_color = 0x7f060454;
	public static int sesl_search_view_icon_color_dark = 0x7f060455;
	public static int sesl_search_view_text_color = 0x7f060456;
	public static int sesl_search_view_text_color_dark = 0x7f060457;
	public static int sesl_secondary_text_color_dark = 0x7f060458;
	public static int sesl_secondary_text_color_light = 0x7f060459;
	public static int sesl_secondary_text_dark = 0x7f06045a;
	public static int sesl_secondary_text_light = 0x7f06045b;
	/**
	 * Most seekbar fields carry no theme suffix. Only the disable and overlap colors split into
	 * _dark and _light.
	 */
	public static int sesl_seekbar_control_color_activated = 0x7f06045c;
	public static int sesl_seekbar_control_color_default = 0x7f06045d;
	public static int sesl_seekbar_control_color_default_dark = 0x7f06045e;
	public static int sesl_seekbar_control_color_secondary = 0x7f06045f;
	public static int sesl_seekbar_disable_color_activated_dark = 0x7f060460;
	public static int sesl_seekbar_disable_color_activated_light = 0x7f060461;
	public static int sesl_seekbar_level_control_color_default = 0x7f060462;
	public static int sesl_seekbar_overlap_color_activated_dark = 0x7f060463;
	public static int sesl_seekbar_overlap_color_activated_light = 0x7f060464;
	public static int sesl_seekbar_overlap_color_default_dark = 0x7f060465;
	public static int sesl_seekbar_overlap_color_default_light = 0x7f060466;
	public static int sesl_seekbar_ripple_color = 0x7f060467;
	public static int sesl_select_dialog_list_item_text_dark = 0x7f060468;
	public static int sesl_select_dialog_list_item_text_light = 0x7f060469;
	/**
	 * The show button shapes and stroke colors are split by default and disabled state rather than
	 * by theme.
	 */
	public static int sesl_show_button_background_color = 0x7f06046a;
	public static int sesl_show_button_background_stroke_color = 0x7f06046b;
	public static int sesl_show_button_shapes_color_default = 0x7f06046c;
	public static int sesl_show_button_shapes_color_disabled = 0x7f06046d;
	public static int sesl_show_button_shapes_stroke_color_default = 0x7f06046e;
	public static int sesl_show_button_shapes_stroke_color_disabled = 0x7f06046f;
	/**
	 * The spinner fields run from 0x7f060478 to 0x7f060488. Apart from the checkmark, each stem
	 * pairs a _dark field with a _light one, and state words such as disabled and normal sort
	 * ahead of the theme suffix.
	 */
	public static int sesl_spinner_dropdown_item_checkmark = 0x7f060478;
	public static int sesl_spinner_dropdown_item_text_color_disabled_dark = 0x7f060479;
	public static int sesl_spinner_dropdown_item_text_color_disabled_light = 0x7f06047a;
	public static int sesl_spinner_dropdown_item_text_color_normal_dark = 0x7f06047b;
	public static int sesl_spinner_dropdown_item_text_color_normal_light = 0x7f06047c;
	public static int sesl_spinner_dropdown_text_color_dark = 0x7f06047d;
	public static int sesl_spinner_dropdown_text_color_light = 0x7f06047e;
	public static int sesl_spinner_icon_color_default_dark = 0x7f06047f;
	public static int sesl_spinner_icon_color_default_light = 0x7f060480;
	public static int sesl_spinner_icon_color_disabled_dark = 0x7f060481;
	public static int sesl_spinner_icon_color_disabled_light = 0x7f060482;
	public static int sesl_spinner_item_text_color_disabled_dark = 0x7f060483;
	public static int sesl_spinner_item_text_color_disabled_light = 0x7f060484;
	public static int sesl_spinner_item_text_color_normal_dark = 0x7f060485;
	public static int sesl_spinner_item_text_color_normal_light = 0x7f060486;
	public static int sesl_spinner_item_text_dark = 0x7f060487;
	public static int sesl_spinner_item_text_light = 0x7f060488;
	public static int sesl_status_bar_color_dark = 0x7f060489;
	public static int sesl_status_bar_color_light = 0x7f06048a;
	/**
	 * Switch thumb and track fields mix theme and state. Some stems exist only as _dark (for
	 * example the off disabled color) or only as _light (the on stroke color and the on track
	 * color), so a theme lookup must check which suffixes exist.
	 */
	public static int sesl_switch_divider_color_dark = 0x7f06049a;
	public static int sesl_switch_divider_color_light = 0x7f06049b;
	public static int sesl_switch_thumb_off_color = 0x7f06049c;
	public static int sesl_switch_thumb_off_disabled_color = 0x7f06049d;
	public static int sesl_switch_thumb_off_disabled_color_dark = 0x7f06049e;
	public static int sesl_switch_thumb_off_disabled_stroke_color = 0x7f06049f;
	public static int sesl_switch_thumb_off_disabled_stroke_color_dark = 0x7f0604a0;
	public static int sesl_switch_thumb_off_stroke_color = 0x7f0604a1;
	public static int sesl_switch_thumb_off_stroke_color_dark = 0x7f0604a2;
	public static int sesl_switch_thumb_on_color = 0x7f0604a3;
	public static int sesl_switch_thumb_on_disabled_color = 0x7f0604a4;
	public static int sesl_switch_thumb_on_disabled_color_dark = 0x7f0604a5;
	public static int sesl_switch_thumb_on_disabled_stroke_color = 0x7f0604a6;
	public static int sesl_switch_thumb_on_disabled_stroke_color_dark = 0x7f0604a7;
	public static int sesl_switch_thumb_on_stroke_color_light = 0x7f0604a8;
	public static int sesl_switch_track_off_color = 0x7f0604a9;
	public static int sesl_switch_track_off_color_dark = 0x7f0604aa;
	public static int sesl_switch_track_off_disabled_color = 0x7f0604ab;
	public static int sesl_switch_track_off_disabled_color_dark = 0x7f0604ac;
	public static int sesl_switch_track_on_color_light = 0x7f0604ad;
	public static int sesl_switch_track_on_disabled_color = 0x7f0604ae;
	/**
	 * The on text color exists only as _light, while the other switchbar stems have both theme
	 * forms.
	 */
	public static int sesl_switchbar_off_background_color_dark = 0x7f0604af;
	public static int sesl_switchbar_off_background_color_light = 0x7f0604b0;
	public static int sesl_switchbar_off_text_color_dark = 0x7f0604b1;
	public static int sesl_switchbar_off_text_color_light = 0x7f0604b2;
	public static int sesl_switchbar_on_background_color_dark = 0x7f0604b3;
	public static int sesl_switchbar_on_background_color_light = 0x7f0604b4;
	public static int sesl_switchbar_on_text_color_light = 0x7f0604b5;
	/**
	 * The six numbered text stems form consecutive dark/light pairs from 0x7f0604d9 to 0x7f0604e4.
	 * The spacing is regular only within this block.
	 */
	public static int sesl_text1_dark = 0x7f0604d9;
	public static int sesl_text1_light = 0x7f0604da;
	public static int sesl_text2_dark = 0x7f0604db;
	public static int sesl_text2_light = 0x7f0604dc;
	public static int sesl_text3_dark = 0x7f0604dd;
	public static int sesl_text3_light = 0x7f0604de;
	public static int sesl_text4_dark = 0x7f0604df;
	public static int sesl_text4_light = 0x7f0604e0;
	public static int sesl_text5_dark = 0x7f0604e1;
	public static int sesl_text5_light = 0x7f0604e2;
	public static int sesl_text6_dark = 0x7f0604e3;
	public static int sesl_text6_light = 0x7f0604e4;
	/**
	 * The thumb and tick mark fields have no theme suffix. The tooltip fields below them return to
	 * dark/light pairs.
	 */
	public static int sesl_thumb_control_color_activated = 0x7f0604e6;
	public static int sesl_thumb_control_fill_color_activated = 0x7f0604e7;
	public static int sesl_thumb_disable_seekbar_level = 0x7f0604e8;
	public static int sesl_thumb_tint_color_disabled = 0x7f0604e9;
	public static int sesl_tick_mark_disable_seekbar_level = 0x7f0604ea;
	public static int sesl_tick_mark_seekbar_level = 0x7f0604eb;
	public static int sesl_tooltip_background_dark = 0x7f0604ec;
	public static int sesl_tooltip_background_light = 0x7f0604ed;
	public static int sesl_tooltip_foreground_dark = 0x7f0604ee;
	public static int sesl_tooltip_foreground_light = 0x7f0604ef;
	public static int sesl_white = 0x7f0604f7;
	/**
	 * These two fields sort after every sesl_ name because "sw" comes after "se", which is why
	 * they hold the largest values, 0x7f0604fc and 0x7f0604fd.
	 */
	public static int switch_thumb_normal_material_dark = 0x7f0604fc;
	public static int switch_thumb_normal_material_light = 0x7f0604fd;
}
