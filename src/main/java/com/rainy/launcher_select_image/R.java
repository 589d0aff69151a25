package com.rainy.launcher_select_image;

public final class R {
    private R() {
    }

    /**
     * Every field is a static final int initialized with a literal, so each is a compile-time constant
     * that javac copies into the classes that read it. Changing a value here has no effect on those
     * callers until they are recompiled as well.
     */
    @SuppressWarnings("checkstyle")
    public static final class anim {
      /**
       * All values share the high half 0x7f01 and differ only in the low 16 bits. The leading 0x7f
       * byte keeps every value positive: 0x7f010000 is 2130771968, which is below Integer.MAX_VALUE.
       */
      public static final int abc_fade_in = 0x7f010000;

      public static final int abc_fade_out = 0x7f010001;

      public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

      public static final int abc_popup_enter = 0x7f010003;

      public static final int abc_popup_exit = 0x7f010004;

      public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

      public static final int abc_slide_in_bottom = 0x7f010006;

      public static final int abc_slide_in_top = 0x7f010007;

      public static final int abc_slide_out_bottom = 0x7f010008;

      public static final int abc_slide_out_top = 0x7f010009;

      public static final int abc_tooltip_enter = 0x7f01000a;

      public static final int abc_tooltip_exit = 0x7f01000b;

      /**
       * Values are not contiguous: 0x7f01000b is followed by 0x7f010012. An ID therefore cannot be
       * reached by adding an offset to a neighbour.
       */
      public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010012;

      public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010013;

      public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010014;

      public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010015;

      public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010016;

      public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010017;

      public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010018;

      public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010019;

      public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001a;

      public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001b;

      public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001c;

      public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001d;

      public static final int design_bottom_sheet_slide_in = 0x7f01002e;

      public static final int design_bottom_sheet_slide_out = 0x7f01002f;

      public static final int design_snackbar_in = 0x7f010030;

      public static final int design_snackbar_out = 0x7f010031;

      public static final int focusview_show = 0x7f010049;

      public static final int fragment_fast_out_extra_slow_in = 0x7f01004a;

      public static final int mtrl_bottom_sheet_slide_in = 0x7f010051;

      public static final int mtrl_bottom_sheet_slide_out = 0x7f010052;

      public static final int mtrl_card_lowers_interpolator = 0x7f010053;

      public static final int ps_anim_album_dismiss = 0x7f010058;

      public static final int ps_anim_album_show = 0x7f010059;

      public static final int ps_anim_alpha_enter = 0x7f01005a;

      public static final int ps_anim_alpha_exit = 0x7f01005b;

      public static final int ps_anim_anticipate_interpolator = 0x7f01005c;

      public static final int ps_anim_down_out = 0x7f01005d;

      public static final int ps_anim_enter = 0x7f01005e;

      public static final int ps_anim_exit = 0x7f01005f;

      public static final int ps_anim_fade_in = 0x7f010060;

      public static final int ps_anim_fade_out = 0x7f010061;

      public static final int ps_anim_fall_enter = 0x7f010062;

      public static final int ps_anim_layout_fall_enter = 0x7f010063;

      public static final int ps_anim_modal_in = 0x7f010064;

      public static final int ps_anim_modal_out = 0x7f010065;

      public static final int ps_anim_overshoot_interpolator = 0x7f010066;

      public static final int ps_anim_up_in = 0x7f010067;

      public static final int ucrop_item_animation_fall_down = 0x7f010080;

      public static final int ucrop_layout_animation_fall_down = 0x7f010081;

      public static final int ucrop_loader_circle_path = 0x7f010082;

      public static final int ucrop_loader_circle_scale = 0x7f010083;
    }

    /**
     * Every field except ps_ic_placeholder is initialized with a literal, so javac inlines those
     * values into the classes that read them. Callers compiled against old values keep using the old
     * numbers until they are rebuilt. ps_ic_placeholder is read from this class at run time instead.
     */
    @SuppressWarnings("checkstyle")
    public static final class drawable {
      /**
       * Every value here carries the high half 0x7f08, and only the low 16 bits differ between
       * entries. Each value appears once, so no two names resolve to the same ID. Values rise in the
       * same order as the names sort, from 0x7f080008 here up to 0x7f080872 at the end. The top byte
       * 0x7f keeps them all positive ints.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

      public static final int abc_action_bar_item_background_material = 0x7f080009;

      public static final int abc_btn_borderless_material = 0x7f08000a;

      public static final int abc_btn_check_material = 0x7f08000b;

      public static final int abc_btn_check_material_anim = 0x7f08000c;

      public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

      public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

      public static final int abc_btn_colored_material = 0x7f08000f;

      public static final int abc_btn_default_mtrl_shape = 0x7f080010;

      public static final int abc_btn_radio_material = 0x7f080011;

      public static final int abc_btn_radio_material_anim = 0x7f080012;

      public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

      public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

      public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

      public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

      public static final int abc_cab_background_internal_bg = 0x7f080017;

      public static final int abc_cab_background_top_material = 0x7f080018;

      public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;

      public static final int abc_control_background_material = 0x7f08001a;

      public static final int abc_dialog_material_background = 0x7f08001b;

      public static final int abc_edit_text_material = 0x7f08001c;

      public static final int abc_ic_ab_back_material = 0x7f08001d;

      public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;

      public static final int abc_ic_clear_material = 0x7f08001f;

      public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;

      public static final int abc_ic_go_search_api_material = 0x7f080021;

      public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;

      public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;

      public static final int abc_ic_menu_overflow_material = 0x7f080024;

      public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

      public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

      public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

      public static final int abc_ic_search_api_material = 0x7f080028;

      public static final int abc_ic_voice_search_api_material = 0x7f080029;

      public static final int abc_item_background_holo_dark = 0x7f08002a;

      public static final int abc_item_background_holo_light = 0x7f08002b;

      public static final int abc_list_divider_material = 0x7f08002c;

      public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;

      public static final int abc_list_focused_holo = 0x7f08002e;

      public static final int abc_list_longpressed_holo = 0x7f08002f;

      public static final int abc_list_pressed_holo_dark = 0x7f080030;

      public static final int abc_list_pressed_holo_light = 0x7f080031;

      public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;

      public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;

      public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;

      public static final int abc_list_selector_disabled_holo_light = 0x7f080035;

      public static final int abc_list_selector_holo_dark = 0x7f080036;

      public static final int abc_list_selector_holo_light = 0x7f080037;

      public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;

      public static final int abc_popup_background_mtrl_mult = 0x7f080039;

      public static final int abc_ratingbar_indicator_material = 0x7f08003a;

      public static final int abc_ratingbar_material = 0x7f08003b;

      public static final int abc_ratingbar_small_material = 0x7f08003c;

      public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;

      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;

      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;

      public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;

      public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;

      public static final int abc_seekbar_thumb_material = 0x7f080042;

      public static final int abc_seekbar_tick_mark_material = 0x7f080043;

      public static final int abc_seekbar_track_material = 0x7f080044;

      public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;

      public static final int abc_spinner_textfield_background_material = 0x7f080046;

      public static final int abc_star_black_48dp = 0x7f080047;

      public static final int abc_star_half_black_48dp = 0x7f080048;

      public static final int abc_switch_thumb_material = 0x7f080049;

      public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

      public static final int abc_tab_indicator_material = 0x7f08004b;

      public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

      public static final int abc_text_cursor_material = 0x7f08004d;

      public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;

      public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;

      public static final int abc_text_select_handle_right_mtrl = 0x7f080050;

      public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;

      public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;

      public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;

      public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;

      public static final int abc_textfield_search_material = 0x7f080055;

      /**
       * The next value jumps from 0x7f080056 to 0x7f08009f, a difference of 73 (0x49). Neighbouring
       * names do not imply neighbouring IDs, so never derive one ID from another by arithmetic.
       */
      public static final int abc_vector_test = 0x7f080056;

      public static final int avd_hide_password = 0x7f08009f;

      public static final int avd_show_password = 0x7f0800a0;

      public static final int btn_checkbox_checked_mtrl = 0x7f080145;

      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080146;

      public static final int btn_checkbox_unchecked_mtrl = 0x7f080147;

      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080148;

      public static final int btn_radio_off_mtrl = 0x7f08014e;

      public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08014f;

      public static final int btn_radio_on_mtrl = 0x7f080150;

      public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080151;

      public static final int design_fab_background = 0x7f080189;

      public static final int design_ic_visibility = 0x7f08018a;

      public static final int design_ic_visibility_off = 0x7f08018b;

      public static final int design_password_eye = 0x7f08018c;

      public static final int design_snackbar_background = 0x7f08018d;

      /**
       * Another gap follows: 0x7f08018d is followed by 0x7f080275, so the low 16 bits are not a count
       * of the fields declared above.
       */
      public static final int focus_failed = 0x7f080275;

      public static final int focus_focused = 0x7f080276;

      public static final int focus_focusing = 0x7f080277;

      public static final int ic_clock_black_24dp = 0x7f080318;

      public static final int ic_keyboard_black_24dp = 0x7f080349;

      public static final int ic_m3_chip_check = 0x7f080350;

      public static final int ic_m3_chip_checked_circle = 0x7f080351;

      public static final int ic_m3_chip_close = 0x7f080352;

      public static final int ic_mtrl_checked_circle = 0x7f08035a;

      public static final int ic_mtrl_chip_checked_black = 0x7f08035b;

      public static final int ic_mtrl_chip_checked_circle = 0x7f08035c;

      public static final int ic_mtrl_chip_close_circle = 0x7f08035d;

      /**
       * The low half jumps from 0x035d to 0x0666 here; the ascending order still holds across the gap.
       */
      public static final int m3_appbar_background = 0x7f080666;

      public static final int m3_popupmenu_background_overlay = 0x7f080667;

      public static final int m3_radiobutton_ripple = 0x7f080668;

      public static final int m3_selection_control_ripple = 0x7f080669;

      public static final int m3_tabs_background = 0x7f08066a;

      public static final int m3_tabs_line_indicator = 0x7f08066b;

      public static final int m3_tabs_rounded_line_indicator = 0x7f08066c;

      public static final int m3_tabs_transparent_background = 0x7f08066d;

      public static final int material_cursor_drawable = 0x7f08066f;

      public static final int material_ic_calendar_black_24dp = 0x7f080671;

      public static final int material_ic_clear_black_24dp = 0x7f080672;

      public static final int material_ic_edit_black_24dp = 0x7f080673;

      public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080674;

      public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080675;

      public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080676;

      public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080677;

      public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080678;

      public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080679;

      public static final int mtrl_dialog_background = 0x7f08069e;

      public static final int mtrl_dropdown_arrow = 0x7f08069f;

      public static final int mtrl_ic_arrow_drop_down = 0x7f0806a0;

      public static final int mtrl_ic_arrow_drop_up = 0x7f0806a1;

      public static final int mtrl_ic_cancel = 0x7f0806a2;

      public static final int mtrl_ic_error = 0x7f0806a3;

      public static final int mtrl_navigation_bar_item_background = 0x7f0806a4;

      public static final int mtrl_popupmenu_background = 0x7f0806a5;

      public static final int mtrl_popupmenu_background_overlay = 0x7f0806a6;

      public static final int mtrl_tabs_default_indicator = 0x7f0806a7;

      public static final int navigation_empty_icon = 0x7f0806b7;

      public static final int notification_action_background = 0x7f0806b9;

      public static final int notification_bg = 0x7f0806ba;

      public static final int notification_bg_low = 0x7f0806bb;

      public static final int notification_bg_low_normal = 0x7f0806bc;

      public static final int notification_bg_low_pressed = 0x7f0806bd;

      public static final int notification_bg_normal = 0x7f0806be;

      public static final int notification_bg_normal_pressed = 0x7f0806bf;

      public static final int notification_icon_background = 0x7f0806c0;

      public static final int notification_template_icon_bg = 0x7f0806c1;

      public static final int notification_template_icon_low_bg = 0x7f0806c2;

      public static final int notification_tile_bg = 0x7f0806c3;

      public static final int notify_panel_notification_icon_bg = 0x7f0806c4;

      public static final int picture_ic_camera = 0x7f0806cf;

      public static final int picture_ic_flash_auto = 0x7f0806d0;

      public static final int picture_ic_flash_off = 0x7f0806d1;

      public static final int picture_ic_flash_on = 0x7f0806d2;

      public static final int ps_album_bg = 0x7f0806ed;

      public static final int ps_anim_progress = 0x7f0806ee;

      public static final int ps_audio_placeholder = 0x7f0806ef;

      public static final int ps_btn_left_bottom_selector = 0x7f0806f0;

      public static final int ps_btn_left_normal = 0x7f0806f1;

      public static final int ps_btn_left_select = 0x7f0806f2;

      public static final int ps_btn_right_bottom_selector = 0x7f0806f3;

      public static final int ps_btn_right_normal = 0x7f0806f4;

      public static final int ps_btn_right_select = 0x7f0806f5;

      public static final int ps_btn_selector = 0x7f0806f6;

      public static final int ps_cancel_default_bg = 0x7f0806f7;

      public static final int ps_checkbox_selector = 0x7f0806f8;

      public static final int ps_default_num_oval_normal = 0x7f0806f9;

      public static final int ps_default_num_oval_selected = 0x7f0806fa;

      public static final int ps_default_num_selector = 0x7f0806fb;

      public static final int ps_dialog_loading_bg = 0x7f0806fc;

      public static final int ps_dialog_shadow = 0x7f0806fd;

      public static final int ps_gif_tag = 0x7f0806fe;

      public static final int ps_ic_audio = 0x7f0806ff;

      public static final int ps_ic_audio_placeholder = 0x7f080700;

      public static final int ps_ic_audio_play = 0x7f080701;

      public static final int ps_ic_audio_play_cover = 0x7f080702;

      public static final int ps_ic_audio_stop = 0x7f080703;

      public static final int ps_ic_back = 0x7f080704;

      public static final int ps_ic_black_back = 0x7f080705;

      public static final int ps_ic_camera = 0x7f080706;

      public static final int ps_ic_default_arrow = 0x7f080707;

      public static final int ps_ic_delete = 0x7f080708;

      public static final int ps_ic_editor = 0x7f080709;

      public static final int ps_ic_fast_play = 0x7f08070a;

      public static final int ps_ic_grey_arrow = 0x7f08070b;

      public static final int ps_ic_no_data = 0x7f08070c;

      public static final int ps_ic_normal = 0x7f08070d;

      public static final int ps_ic_normal_back = 0x7f08070e;

      /**
       * Declared without an initializer, so this is a blank final. It must be assigned exactly once,
       * in the static block at the end of the class. Removing that assignment, or adding a second one,
       * is a compile error. Because its value is not a constant expression, it cannot be used as a
       * switch case label or as an annotation element value, as the literal-initialized fields above
       * and below can. Reading it from another class triggers initialization of R$drawable, which
       * reading one of the inlined constants does not.
       */
      public static final int ps_ic_placeholder;

      public static final int ps_ic_preview_selected = 0x7f080710;

      public static final int ps_ic_progress = 0x7f080711;

      public static final int ps_ic_seek_bar_thumb = 0x7f080712;

      public static final int ps_ic_selected = 0x7f080713;

      public static final int ps_ic_shadow_bg = 0x7f080714;

      public static final int ps_ic_slow_audio = 0x7f080715;

      public static final int ps_ic_trans_1px = 0x7f080716;

      public static final int ps_ic_video = 0x7f080717;

      public static final int ps_ic_video_play = 0x7f080718;

      public static final int ps_image_placeholder = 0x7f080719;

      public static final int ps_item_select_bg = 0x7f08071a;

      public static final int ps_layer_progress = 0x7f08071b;

      public static final int ps_num_oval = 0x7f08071c;

      public static final int ps_orange_oval = 0x7f08071d;

      public static final int ps_original_checkbox = 0x7f08071e;

      public static final int ps_original_wechat_normal = 0x7f08071f;

      public static final int ps_original_wechat_selected = 0x7f080720;

      public static final int ps_preview_checkbox_selector = 0x7f080721;

      public static final int ps_preview_gallery_bg = 0x7f080722;

      public static final int ps_preview_gallery_frame = 0x7f080723;

      public static final int ps_seek_bar_thumb_normal = 0x7f080724;

      public static final int ps_seek_bar_thumb_pressed = 0x7f080725;

      public static final int ps_select_complete_bg = 0x7f080726;

      public static final int ps_select_complete_normal_bg = 0x7f080727;

      public static final int ps_view_normal = 0x7f080728;

      public static final int ps_view_press = 0x7f080729;

      /**
       * Worked example of the low half: 0x7f0807ad has low 16 bits 0x07ad, which is 1965. That number
       * reflects position in the full table, not position in this class, since many values are absent
       * between entries.
       */
      public static final int test_custom_background = 0x7f0807ad;

      public static final int test_level_drawable = 0x7f0807ae;

      public static final int tooltip_frame_dark = 0x7f0807b8;

      public static final int tooltip_frame_light = 0x7f0807b9;

      public static final int ucrop_crop = 0x7f08085e;

      public static final int ucrop_gallery_bg = 0x7f08085f;

      public static final int ucrop_gallery_current = 0x7f080860;

      public static final int ucrop_ic_angle = 0x7f080861;

      public static final int ucrop_ic_crop = 0x7f080862;

      public static final int ucrop_ic_crop_unselected = 0x7f080863;

      public static final int ucrop_ic_cross = 0x7f080864;

      public static final int ucrop_ic_done = 0x7f080865;

      public static final int ucrop_ic_next = 0x7f080866;

      public static final int ucrop_ic_reset = 0x7f080867;

      public static final int ucrop_ic_rotate = 0x7f080868;

      public static final int ucrop_ic_rotate_unselected = 0x7f080869;

      public static final int ucrop_ic_scale = 0x7f08086a;

      public static final int ucrop_ic_scale_unselected = 0x7f08086b;

      public static final int ucrop_rotate = 0x7f08086c;

      public static final int ucrop_scale = 0x7f08086d;

      public static final int ucrop_shadow_upside = 0x7f08086e;

      public static final int ucrop_vector_ic_crop = 0x7f08086f;

      public static final int ucrop_vector_loader = 0x7f080870;

      public static final int ucrop_vector_loader_animated = 0x7f080871;

      public static final int ucrop_wrapper_controls_shape = 0x7f080872;

      // Assigned at class initialization, so it is not a compile-time constant.
      static {
        // The value 0x7f08070f fills the single slot between ps_ic_normal_back (0x7f08070e) and
        // ps_ic_preview_selected (0x7f080710). Any other value would break the ascending order the
        // rest of the class keeps. It could also collide with an existing entry, making two names
        // indistinguishable.
        ps_ic_placeholder = 0x7f08070f;
      }
    }
}
