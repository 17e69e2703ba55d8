/*
 * Maps each string resource name used by the app to the int ID that Android lookups such as
 * Context.getString or Resources.getString expect, so Java code can name a string by a checked
 * constant instead of a literal number. Every constant shares the 0x7f11 prefix and differs only
 * in its low 16 bits, which rise by one per constant in name order. There are no methods and no
 * mutable state, only constants read statically. The values must agree with the resource table
 * packed with the app, because the platform resolves each ID against that table at runtime and
 * returns the wrong text, or throws Resources.NotFoundException, if the two drift apart.
 */
package com.pj.portraitaiartist.oldpainting;

/**
 * Declared final, with only static final int fields set from constant expressions, so every field
 * is a compile-time constant that javac copies into each class that reads it. A caller compiled
 * against older values keeps those values until it is itself recompiled, so editing a number here
 * alone does not change what other classes look up.
 */
public final class R$string {
	/**
	 * An ID splits into three parts read from the top byte down: 0x7f is the package byte the
	 * platform gives the app's own resources, 0x11 is the type byte shared by every string here,
	 * and the last four hex digits are the entry index. For this first constant, 0x7f110000 gives
	 * index 0, the first string entry of the table.
	 */
	public static final int abc_action_bar_home_description = 0x7f110000;
	public static final int abc_action_bar_up_description = 0x7f110001;
	public static final int abc_action_menu_overflow_description = 0x7f110002;
	public static final int abc_action_mode_done = 0x7f110003;
	public static final int abc_activity_chooser_view_see_all = 0x7f110004;
	/**
	 * Names are compared character by character, so after the shared "abc_activity" this name's
	 * 'c' (0x63) loses to the '_' (0x5F) of abc_activity_chooser_view_see_all, which puts that one
	 * at index 4 and this one at index 5.
	 */
	public static final int abc_activitychooserview_choose_application = 0x7f110005;
	public static final int abc_capital_off = 0x7f110006;
	public static final int abc_capital_on = 0x7f110007;
	public static final int abc_menu_alt_shortcut_label = 0x7f110008;
	public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
	public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
	public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
	public static final int abc_menu_function_shortcut_label = 0x7f11000c;
	public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
	public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
	public static final int abc_menu_space_shortcut_label = 0x7f11000f;
	public static final int abc_menu_sym_shortcut_label = 0x7f110010;
	public static final int abc_prepend_shortcut_label = 0x7f110011;
	public static final int abc_search_hint = 0x7f110012;
	public static final int abc_searchview_description_clear = 0x7f110013;
	public static final int abc_searchview_description_query = 0x7f110014;
	public static final int abc_searchview_description_search = 0x7f110015;
	public static final int abc_searchview_description_submit = 0x7f110016;
	public static final int abc_searchview_description_voice = 0x7f110017;
	public static final int abc_shareactionprovider_share_with = 0x7f110018;
	public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
	/**
	 * Indexes follow sorted names with no gaps, so the 27 names starting abc_ take indexes 0
	 * through 26 (0x1a), and the next name takes 27 (0x1b). Because the numbering is dense and
	 * ordered by name, inserting a name shifts every later index by one, so no constant here can
	 * keep its value by hand once the set of strings changes.
	 */
	public static final int abc_toolbar_collapse_description = 0x7f11001a;
	public static final int ad = 0x7f11001b;
	/**
	 * A name that is a prefix of another sorts before it, which is why the shorter name above sits
	 * at 0x1b and this one at 0x1c.
	 */
	public static final int add_your_photo_here = 0x7f11001c;
	public static final int adjust_app_token = 0x7f11001d;
	/**
	 * Ordering is by characters, not by numeric value, so this group runs 10, 100, 200, 300, 400,
	 * 50, 500. The "50" suffix follows "400" because '5' is greater than '4', and precedes "500"
	 * because it is a prefix of it, so the 50 entry is 0x7f110023 rather than the second slot,
	 * 0x7f11001f. Code that walks these IDs expecting ascending suffix numbers would meet 50 out
	 * of place.
	 */
	public static final int adjust_appopen_cpm_10 = 0x7f11001e;
	public static final int adjust_appopen_cpm_100 = 0x7f11001f;
	public static final int adjust_appopen_cpm_200 = 0x7f110020;
	public static final int adjust_appopen_cpm_300 = 0x7f110021;
	public static final int adjust_appopen_cpm_400 = 0x7f110022;
	public static final int adjust_appopen_cpm_50 = 0x7f110023;
	public static final int adjust_appopen_cpm_500 = 0x7f110024;
	/**
	 * Same suffix pattern as the group above, seven entries from 0x25 to 0x2b with the 50 entry at
	 * 0x2a.
	 */
	public static final int adjust_inters_cpm_10 = 0x7f110025;
	public static final int adjust_inters_cpm_100 = 0x7f110026;
	public static final int adjust_inters_cpm_200 = 0x7f110027;
	public static final int adjust_inters_cpm_300 = 0x7f110028;
	public static final int adjust_inters_cpm_400 = 0x7f110029;
	public static final int adjust_inters_cpm_50 = 0x7f11002a;
	public static final int adjust_inters_cpm_500 = 0x7f11002b;
	/**
	 * Only three suffixes here, and again 50 sorts last, at 0x2e, after 10 at 0x2c and 100 at
	 * 0x2d.
	 */
	public static final int adjust_native_cpm_10 = 0x7f11002c;
	public static final int adjust_native_cpm_100 = 0x7f11002d;
	public static final int adjust_native_cpm_50 = 0x7f11002e;
	public static final int adjust_secret_id = 0x7f11002f;
	public static final int adjust_secret_info_1 = 0x7f110030;
	public static final int adjust_secret_info_2 = 0x7f110031;
	public static final int adjust_secret_info_3 = 0x7f110032;
	public static final int adjust_secret_info_4 = 0x7f110033;
	public static final int admob_app_id = 0x7f110034;
	public static final int android_animations_lib_name = 0x7f110035;
	public static final int androidx_startup = 0x7f110036;
	public static final int app_name = 0x7f110037;
	public static final int appbar_scrolling_view_behavior = 0x7f110038;
	public static final int bottom_sheet_behavior = 0x7f110039;
	/**
	 * Follows bottom_sheet_behavior because after the shared "bottom" the '_' (0x5F) there is
	 * lower than this name's 's' (0x73).
	 */
	public static final int bottomsheet_action_expand_halfway = 0x7f11003a;
	public static final int boy = 0x7f11003b;
	public static final int character_counter_content_description = 0x7f11003c;
	public static final int character_counter_overflowed_content_description = 0x7f11003d;
	public static final int character_counter_pattern = 0x7f11003e;
	public static final int chip_text = 0x7f11003f;
	public static final int clear_text_end_icon_content_description = 0x7f110040;
	public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110041;
	public static final int common_google_play_services_enable_button = 0x7f110042;
	public static final int common_google_play_services_enable_text = 0x7f110043;
	public static final int common_google_play_services_enable_title = 0x7f110044;
	public static final int common_google_play_services_install_button = 0x7f110045;
	public static final int common_google_play_services_install_text = 0x7f110046;
	public static final int common_google_play_services_install_title = 0x7f110047;
	public static final int common_google_play_services_notification_channel_name = 0x7f110048;
	public static final int common_google_play_services_notification_ticker = 0x7f110049;
	public static final int common_google_play_services_unknown_issue = 0x7f11004a;
	public static final int common_google_play_services_unsupported_text = 0x7f11004b;
	public static final int common_google_play_services_update_button = 0x7f11004c;
	public static final int common_google_play_services_update_text = 0x7f11004d;
	public static final int common_google_play_services_update_title = 0x7f11004e;
	public static final int common_google_play_services_updating_text = 0x7f11004f;
	public static final int common_google_play_services_wear_update_text = 0x7f110050;
	public static final int common_open_on_phone = 0x7f110051;
	public static final int common_signin_button_text = 0x7f110052;
	public static final int common_signin_button_text_long = 0x7f110053;
	public static final int default_web_client_id = 0x7f110054;
	public static final int display_consent_dialogue = 0x7f110055;
	public static final int download = 0x7f110056;
	public static final int error_icon_content_description = 0x7f110057;
	public static final int exit_dialog_msg = 0x7f110058;
	public static final int exposed_dropdown_menu_content_description = 0x7f110059;
	public static final int fab_transformation_scrim_behavior = 0x7f11005a;
	public static final int fab_transformation_sheet_behavior = 0x7f11005b;
	public static final int facebook_app_id = 0x7f11005c;
	public static final int facebook_client_token = 0x7f11005d;
	public static final int father = 0x7f11005e;
	public static final int gcm_defaultSenderId = 0x7f11005f;
	public static final int gif_saved_to_gallery = 0x7f110060;
	public static final int girl = 0x7f110061;
	public static final int give_required_permissions = 0x7f110062;
	public static final int google_api_key = 0x7f110063;
	public static final int google_app_id = 0x7f110064;
	public static final int google_crash_reporting_api_key = 0x7f110065;
	public static final int google_storage_bucket = 0x7f110066;
	public static final int hide_bottom_view_on_scroll_behavior = 0x7f110067;
	public static final int icon_content_description = 0x7f110068;
	public static final int image_saved_to_gallery = 0x7f110069;
	public static final int item_view_role_description = 0x7f11006a;
	public static final int label = 0x7f11006b;
	/**
	 * These m3_ names come before the material_ names because '3' (0x33) is lower than 'a' (0x61),
	 * so the fifteen m3_ entries fill 0x6c through 0x7a and material_clock_display_divider lands
	 * at 0x7b.
	 */
	public static final int m3_ref_typeface_brand_medium = 0x7f11006c;
	public static final int m3_ref_typeface_brand_regular = 0x7f11006d;
	public static final int m3_ref_typeface_plain_medium = 0x7f11006e;
	public static final int m3_ref_typeface_plain_regular = 0x7f11006f;
	public static final int m3_sys_motion_easing_emphasized = 0x7f110070;
	public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f110071;
	public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f110072;
	public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f110073;
	public static final int m3_sys_motion_easing_legacy = 0x7f110074;
	public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f110075;
	public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f110076;
	public static final int m3_sys_motion_easing_linear = 0x7f110077;
	public static final int m3_sys_motion_easing_standard = 0x7f110078;
	public static final int m3_sys_motion_easing_standard_accelerate = 0x7f110079;
	public static final int m3_sys_motion_easing_standard_decelerate = 0x7f11007a;
	public static final int material_clock_display_divider = 0x7f11007b;
	public static final int material_clock_toggle_content_description = 0x7f11007c;
	public static final int material_hour_selection = 0x7f11007d;
	public static final int material_hour_suffix = 0x7f11007e;
	public static final int material_minute_selection = 0x7f11007f;
	public static final int material_minute_suffix = 0x7f110080;
	public static final int material_motion_easing_accelerated = 0x7f110081;
	public static final int material_motion_easing_decelerated = 0x7f110082;
	public static final int material_motion_easing_emphasized = 0x7f110083;
	public static final int material_motion_easing_linear = 0x7f110084;
	public static final int material_motion_easing_standard = 0x7f110085;
	/**
	 * The range end entry precedes the range start entry only because 'e' sorts before 's', giving
	 * 0x86 and 0x87.
	 */
	public static final int material_slider_range_end = 0x7f110086;
	public static final int material_slider_range_start = 0x7f110087;
	public static final int material_timepicker_am = 0x7f110088;
	public static final int material_timepicker_clock_mode_description = 0x7f110089;
	public static final int material_timepicker_hour = 0x7f11008a;
	public static final int material_timepicker_minute = 0x7f11008b;
	public static final int material_timepicker_pm = 0x7f11008c;
	public static final int material_timepicker_select_time = 0x7f11008d;
	public static final int material_timepicker_text_input_mode_description = 0x7f11008e;
	/**
	 * Each _desc name precedes its _title partner because 'd' sorts before 't', so a pair always
	 * occupies two adjacent indexes with the description first, as here at 0x8f and 0x90.
	 */
	public static final int menu_aging_desc = 0x7f11008f;
	public static final int menu_aging_title = 0x7f110090;
	public static final int menu_celeb_me_desc = 0x7f110091;
	public static final int menu_celeb_me_title = 0x7f110092;
	public static final int menu_future_baby_desc = 0x7f110093;
	public static final int menu_future_baby_title = 0x7f110094;
	/**
	 * menu_home sits between the future_baby and old_painting pairs only because "home" sorts
	 * between "future" and "old"; position in this run says nothing about any menu order on
	 * screen.
	 */
	public static final int menu_home = 0x7f110095;
	public static final int menu_old_painting_desc = 0x7f110096;
	public static final int menu_old_painting_title = 0x7f110097;
	public static final int menu_painting_desc = 0x7f110098;
	public static final int menu_painting_title = 0x7f110099;
	public static final int menu_settings = 0x7f11009a;
	public static final int menu_slideshow = 0x7f11009b;
	public static final int menu_stylish_desc = 0x7f11009c;
	public static final int menu_stylish_title = 0x7f11009d;
	public static final int mn_admost_puppetjam_consent_age_confirmation = 0x7f11009e;
	public static final int mn_admost_puppetjam_consent_text = 0x7f11009f;
	public static final int mn_admost_puppetjam_consent_title = 0x7f1100a0;
	public static final int mn_admost_puppetjam_continue = 0x7f1100a1;
	public static final int mn_admost_puppetjam_no_thanks = 0x7f1100a2;
	public static final int mn_common_share_app_msg = 0x7f1100a3;
	public static final int mn_common_share_choose_one = 0x7f1100a4;
	public static final int mn_common_share_using = 0x7f1100a5;
	public static final int mn_ip_image_picker_album_all = 0x7f1100a6;
	public static final int mn_ip_image_picker_max_count = 0x7f1100a7;
	public static final int mn_ip_image_picker_min_count = 0x7f1100a8;
	public static final int mn_ip_image_picker_title = 0x7f1100a9;
	public static final int mn_ip_must_give_access_permission = 0x7f1100aa;
	public static final int mn_ip_must_give_required_permission = 0x7f1100ab;
	public static final int mn_ip_ted_image_picker_done = 0x7f1100ac;
	public static final int mn_pn_channel_description = 0x7f1100ad;
	public static final int mn_pn_channel_name = 0x7f1100ae;
	/**
	 * The suffix digits 1 to 5 are single characters, so here character order matches numeric
	 * order and the header for N stars is 0x7f1100af + (N - 1); for N = 4 that gives 0x7f1100b2,
	 * matching the constant below. That arithmetic holds only while no name sorts between these
	 * five.
	 */
	public static final int mn_rate_puppet_1_star_header = 0x7f1100af;
	public static final int mn_rate_puppet_2_star_header = 0x7f1100b0;
	public static final int mn_rate_puppet_3_star_header = 0x7f1100b1;
	public static final int mn_rate_puppet_4_star_header = 0x7f1100b2;
	public static final int mn_rate_puppet_5_star_header = 0x7f1100b3;
	public static final int mn_rate_puppet_confirm_msg = 0x7f1100b4;
	public static final int mn_rate_puppet_finger_message = 0x7f1100b5;
	public static final int mn_rate_puppet_main_message = 0x7f1100b6;
	public static final int mn_rate_puppet_please_give_5_stars = 0x7f1100b7;
	public static final int mn_rate_puppet_rate_now = 0x7f1100b8;
	public static final int mn_rate_puppet_thanks = 0x7f1100b9;
	public static final int mn_rate_puppet_txt_not_now = 0x7f1100ba;
	public static final int mn_rate_puppet_txt_ok = 0x7f1100bb;
	public static final int mn_sn_channel_description = 0x7f1100bc;
	public static final int mn_sn_channel_name = 0x7f1100bd;
	public static final int mn_subs_purchase_error = 0x7f1100be;
	/**
	 * All mn_ names come before these mnopqr_ names because after the shared "mn" the '_' (0x5F)
	 * is lower than 'o' (0x6F), so the last mn_ entry ends at 0xbe and this group starts at 0xbf.
	 */
	public static final int mnopqr_ad_attribution = 0x7f1100bf;
	public static final int mnopqr_base_number = 0x7f1100c0;
	public static final int mnopqr_human_resources = 0x7f1100c1;
	public static final int mnopqr_old_help_extension = 0x7f1100c2;
	public static final int mnopqr_old_plural_i = 0x7f1100c3;
	/**
	 * "more" (0xc4) precedes "mother" (0xc5), and both precede the mtrl_ names from 0xc6, because
	 * 'r' sorts before 't' in the first pair and 'o' before 't' in the second.
	 */
	public static final int more = 0x7f1100c4;
	public static final int mother = 0x7f1100c5;
	public static final int mtrl_badge_numberless_content_description = 0x7f1100c6;
	public static final int mtrl_chip_close_icon_content_description = 0x7f1100c7;
	public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1100c8;
	public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1100c9;
	public static final int mtrl_picker_a11y_next_month = 0x7f1100ca;
	public static final int mtrl_picker_a11y_prev_month = 0x7f1100cb;
	public static final int mtrl_picker_announce_current_selection = 0x7f1100cc;
	public static final int mtrl_picker_cancel = 0x7f1100cd;
	public static final int mtrl_picker_confirm = 0x7f1100ce;
	public static final int mtrl_picker_date_header_selected = 0x7f1100cf;
	public static final int mtrl_picker_date_header_title = 0x7f1100d0;
	public static final int mtrl_picker_date_header_unselected = 0x7f1100d1;
	public static final int mtrl_picker_day_of_week_column_header = 0x7f1100d2;
	public static final int mtrl_picker_invalid_format = 0x7f1100d3;
	public static final int mtrl_picker_invalid_format_example = 0x7f1100d4;
	public static final int mtrl_picker_invalid_format_use = 0x7f1100d5;
	public static final int mtrl_picker_invalid_range = 0x7f1100d6;
	public static final int mtrl_picker_navigate_to_year_description = 0x7f1100d7;
	public static final int mtrl_picker_out_of_range = 0x7f1100d8;
	public static final int mtrl_picker_range_header_only_end_selected = 0x7f1100d9;
	public static final int mtrl_picker_range_header_only_start_selected = 0x7f1100da;
	public static final int mtrl_picker_range_header_selected = 0x7f1100db;
	public static final int mtrl_picker_range_header_title = 0x7f1100dc;
	public static final int mtrl_picker_range_header_unselected = 0x7f1100dd;
	public static final int mtrl_picker_save = 0x7f1100de;
	public static final int mtrl_picker_text_input_date_hint = 0x7f1100df;
	public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100e0;
	public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100e1;
	public static final int mtrl_picker_text_input_day_abbr = 0x7f1100e2;
	public static final int mtrl_picker_text_input_month_abbr = 0x7f1100e3;
	public static final int mtrl_picker_text_input_year_abbr = 0x7f1100e4;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100e5;
	public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100e6;
	public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100e7;
	public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100e8;
	public static final int mtrl_timepicker_confirm = 0x7f1100e9;
	public static final int nav_app_bar_navigate_up_description = 0x7f1100ea;
	public static final int nav_app_bar_open_drawer_description = 0x7f1100eb;
	public static final int next = 0x7f1100ec;
	public static final int offline_notification_text = 0x7f1100ed;
	public static final int offline_notification_title = 0x7f1100ee;
	public static final int offline_opt_in_confirm = 0x7f1100ef;
	public static final int offline_opt_in_confirmation = 0x7f1100f0;
	public static final int offline_opt_in_decline = 0x7f1100f1;
	public static final int offline_opt_in_message = 0x7f1100f2;
	public static final int offline_opt_in_title = 0x7f1100f3;
	public static final int old_man = 0x7f1100f4;
	public static final int old_woman = 0x7f1100f5;
	public static final int password_toggle_content_description = 0x7f1100f6;
	public static final int path_password_eye = 0x7f1100f7;
	public static final int path_password_eye_mask_strike_through = 0x7f1100f8;
	public static final int path_password_eye_mask_visible = 0x7f1100f9;
	public static final int path_password_strike_through = 0x7f1100fa;
	public static final int periodic_notif_text = 0x7f1100fb;
	public static final int periodic_notif_title = 0x7f1100fc;
	public static final int photo = 0x7f1100fd;
	public static final int pick_model_to_proceed = 0x7f1100fe;
	public static final int processsing = 0x7f1100ff;
	public static final int project_id = 0x7f110100;
	public static final int reset_dialog_info = 0x7f110101;
	public static final int reset_dialog_question = 0x7f110102;
	public static final int revcat_entitlement_premium = 0x7f110103;
	public static final int revcat_public_api_key = 0x7f110104;
	public static final int s1 = 0x7f110105;
	public static final int s2 = 0x7f110106;
	public static final int s3 = 0x7f110107;
	public static final int s4 = 0x7f110108;
	public static final int s5 = 0x7f110109;
	public static final int s6 = 0x7f11010a;
	public static final int s7 = 0x7f11010b;
	public static final int search_menu_title = 0x7f11010c;
	public static final int settings_rate = 0x7f11010d;
	public static final int settings_share = 0x7f11010e;
	public static final int settings_static_notification = 0x7f11010f;
	public static final int some_error_retry = 0x7f110110;
	public static final int splash_loading = 0x7f110111;
	public static final int static_notif_text = 0x7f110112;
	public static final int static_notif_title = 0x7f110113;
	public static final int status_bar_notification_info_overflow = 0x7f110114;
	public static final int subs_advanced_beauty_effects = 0x7f110115;
	public static final int subs_auto_renew_desc = 0x7f110116;
	public static final int subs_choose_plan = 0x7f110117;
	public static final int subs_first_option_desc = 0x7f110118;
	public static final int subs_no_ads = 0x7f110119;
	public static final int subs_package_info_unavailable = 0x7f11011a;
	public static final int subs_restore_error = 0x7f11011b;
	public static final int subs_restore_subscription_missing = 0x7f11011c;
	public static final int subs_restore_success = 0x7f11011d;
	public static final int subs_second_option_desc = 0x7f11011e;
	/**
	 * These period labels are ordered annual, for_3_days, for_3_months, for_6_months, monthly,
	 * off, restore, unknown_period, weekly, purely by name, so their indexes carry no meaning
	 * about period length and each must be picked by name.
	 */
	public static final int subs_txt_annual = 0x7f11011f;
	public static final int subs_txt_for_3_days = 0x7f110120;
	public static final int subs_txt_for_3_months = 0x7f110121;
	public static final int subs_txt_for_6_months = 0x7f110122;
	public static final int subs_txt_monthly = 0x7f110123;
	public static final int subs_txt_off = 0x7f110124;
	public static final int subs_txt_restore = 0x7f110125;
	public static final int subs_txt_unknown_period = 0x7f110126;
	public static final int subs_txt_weekly = 0x7f110127;
	public static final int subs_unlimited_portrait_tools = 0x7f110128;
	public static final int tap_to_remove_watermark = 0x7f110129;
	public static final int tedpermission_close = 0x7f11012a;
	public static final int tedpermission_confirm = 0x7f11012b;
	public static final int tedpermission_setting = 0x7f11012c;
	public static final int tut_page_1_desc = 0x7f11012d;
	public static final int tut_page_2_desc = 0x7f11012e;
	public static final int tut_page_3_desc = 0x7f11012f;
	public static final int txt_cancel = 0x7f110130;
	public static final int txt_exit = 0x7f110131;
	public static final int video = 0x7f110132;
	public static final int video_file_not_found = 0x7f110133;
	public static final int video_saved_to_gallery = 0x7f110134;
	public static final int young_boy = 0x7f110135;
	/**
	 * This last entry has index 0x136, or 310, so the table holds 311 string entries numbered 0 to
	 * 310; a new name sorting after young_girl would take 0x7f110137, and one sorting earlier
	 * would push this constant up by one.
	 */
	public static final int young_girl = 0x7f110136;

	/**
	 * The private constructor stops instantiation, since the class only groups constants that
	 * callers read statically.
	 */
	private R$string() {
	}
}
