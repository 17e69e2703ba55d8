/*
 * Holds int identifiers for drawable resources as static final fields, one field per name, so
 * callers can pass a name's ID to resource-loading APIs instead of a bare number. Every value has
 * 0x7f07 as its upper half, and the lower half rises with declaration order, though not always by
 * one. Most fields are set where they are declared. Eight are blank finals, filled in by the
 * static initializer when the class is first initialized. Nothing creates an instance or writes a
 * field, so callers only read these values.
 */
package com.google.android.material;

/**
 * Being final with a private constructor, the class cannot be subclassed or instantiated and acts
 * only as a holder of static IDs.
 */
public final class R$drawable {
    /**
     * A field initialized inline like this is a constant variable in Java terms, so javac copies
     * its literal value into every class that reads it. Changing a value here does not reach code
     * that is already compiled until that code is recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_voice_search_api_material = 0x7f070027;
    public static final int abc_item_background_holo_dark = 0x7f070028;
    public static final int abc_item_background_holo_light = 0x7f070029;
    public static final int abc_list_divider_material = 0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
    public static final int abc_list_focused_holo = 0x7f07002c;
    public static final int abc_list_longpressed_holo = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark = 0x7f07002e;
    public static final int abc_list_pressed_holo_light = 0x7f07002f;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
    public static final int abc_list_selector_holo_dark = 0x7f070034;
    public static final int abc_list_selector_holo_light = 0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
    public static final int abc_popup_background_mtrl_mult = 0x7f070037;
    public static final int abc_ratingbar_indicator_material = 0x7f070038;
    public static final int abc_ratingbar_material = 0x7f070039;
    public static final int abc_ratingbar_small_material = 0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
    public static final int abc_seekbar_thumb_material = 0x7f070040;
    public static final int abc_seekbar_tick_mark_material = 0x7f070041;
    public static final int abc_seekbar_track_material = 0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
    public static final int abc_spinner_textfield_background_material = 0x7f070044;
    /**
     * The lower half jumps from 0x0044 on the line above to 0x0047 here, so IDs are not
     * contiguous. Never derive one ID from a neighbour by adding an offset; always read the named
     * field.
     */
    public static final int abc_switch_thumb_material = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
    public static final int abc_tab_indicator_material = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    public static final int abc_text_cursor_material = 0x7f07004b;
    /**
     * Another jump, from 0x004b to 0x004f, so the alphabetical order of names and the numeric
     * order of IDs happen to agree but with holes between them.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_material = 0x7f070053;
    public static final int abc_vector_test = 0x7f070054;
    public static final int avd_hide_password = 0x7f070057;
    public static final int avd_show_password = 0x7f070058;
    public static final int btn_checkbox_checked_mtrl = 0x7f070059;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07005a;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07005b;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07005c;
    public static final int btn_radio_off_mtrl = 0x7f07005d;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07005e;
    public static final int btn_radio_on_mtrl = 0x7f07005f;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070060;
    public static final int design_fab_background = 0x7f070074;
    public static final int design_ic_visibility = 0x7f070075;
    public static final int design_ic_visibility_off = 0x7f070076;
    /**
     * This field has no initializer, so it is a blank final and gets 0x7f070077 in the static
     * block. That value keeps the ascending run between 0x7f070076 above and 0x7f070078 below.
     * Because it is not a constant variable, it cannot be used as a switch case label or an
     * annotation value, and readers load it at run time instead of inlining it.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f070078;
    public static final int ic_clock_black_24dp = 0x7f07007d;
    public static final int ic_keyboard_black_24dp = 0x7f07007e;
    public static final int ic_m3_chip_check = 0x7f07007f;
    public static final int ic_m3_chip_checked_circle = 0x7f070080;
    public static final int ic_m3_chip_close = 0x7f070081;
    public static final int ic_mtrl_checked_circle = 0x7f070082;
    public static final int ic_mtrl_chip_checked_black = 0x7f070083;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070084;
    public static final int ic_mtrl_chip_close_circle = 0x7f070085;
    public static final int m3_appbar_background = 0x7f070089;
    public static final int m3_popupmenu_background_overlay = 0x7f07008a;
    public static final int m3_radiobutton_ripple = 0x7f07008b;
    public static final int m3_selection_control_ripple = 0x7f07008c;
    public static final int m3_tabs_background = 0x7f07008d;
    public static final int m3_tabs_line_indicator = 0x7f07008e;
    public static final int m3_tabs_rounded_line_indicator = 0x7f07008f;
    public static final int m3_tabs_transparent_background = 0x7f070090;
    public static final int material_cursor_drawable = 0x7f070091;
    /**
     * This is also blank and is set to 0x7f070092 in the static block, sitting between 0x7f070091
     * above and 0x7f070093 below.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f070093;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070095;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070096;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070097;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070098;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070099;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07009a;
    /**
     * From here the run is contiguous from 0x00c4 through 0x00cd, with inline constants and blank
     * finals mixed. For example, 0x00c5, 0x00c6, 0x00c8 and 0x00ca come from the static block, and
     * 0x00c7 and 0x00c9 are set inline.
     */
    public static final int mtrl_dialog_background = 0x7f0700c4;
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0700c7;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 0x7f0700c9;
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 0x7f0700cb;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0700cc;
    public static final int mtrl_tabs_default_indicator = 0x7f0700cd;
    /**
     * This blank final is assigned 0x7f0700ce. The next field starts at 0x7f0700d0, so the order
     * stays ascending but skips a value.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 0x7f0700d0;
    public static final int notification_bg = 0x7f0700d1;
    public static final int notification_bg_low = 0x7f0700d2;
    public static final int notification_bg_low_normal = 0x7f0700d3;
    public static final int notification_bg_low_pressed = 0x7f0700d4;
    public static final int notification_bg_normal = 0x7f0700d5;
    public static final int notification_bg_normal_pressed = 0x7f0700d6;
    public static final int notification_icon_background = 0x7f0700d7;
    public static final int notification_template_icon_bg = 0x7f0700d8;
    public static final int notification_template_icon_low_bg = 0x7f0700d9;
    public static final int notification_tile_bg = 0x7f0700da;
    public static final int notify_panel_notification_icon_bg = 0x7f0700db;
    /**
     * The sequence goes from 0x7f0700db straight to 0x7f070125, the widest jump in the list, and
     * the last three fields keep rising from there.
     */
    public static final int test_custom_background = 0x7f070125;
    public static final int tooltip_frame_dark = 0x7f070127;
    public static final int tooltip_frame_light = 0x7f070128;

    static {
        // This block runs once, during class initialization, before any outside code can read
        // these eight fields. Java requires each blank final to be assigned exactly once here, so
        // leaving out or repeating an assignment is a compile error. A new field declared without
        // an initializer needs its own line in this block.
        design_password_eye = 0x7f070077;
        material_ic_calendar_black_24dp = 0x7f070092;
        material_ic_edit_black_24dp = 0x7f070094;
        mtrl_dropdown_arrow = 0x7f0700c5;
        mtrl_ic_arrow_drop_down = 0x7f0700c6;
        mtrl_ic_cancel = 0x7f0700c8;
        mtrl_navigation_bar_item_background = 0x7f0700ca;
        // Assigned values follow declaration order. For example, navigation_empty_icon gets
        // 0x7f0700ce, which fits between mtrl_tabs_default_indicator at 0x7f0700cd and
        // notification_action_background at 0x7f0700d0.
        navigation_empty_icon = 0x7f0700ce;
    }

    /**
     * The constructor is private and empty, so no instance can be made from outside and all access
     * goes through the static fields.
     */
    private R$drawable() {
    }
}
