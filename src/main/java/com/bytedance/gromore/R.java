package com.bytedance.gromore;

public final class R {
    public static final class string {
        public static final int abc_action_bar_home_description = 2131951630;
        public static final int abc_action_bar_up_description = 2131951631;
        public static final int abc_action_menu_overflow_description = 2131951632;
        public static final int abc_action_mode_done = 2131951633;
        public static final int abc_activity_chooser_view_see_all = 2131951634;
        public static final int abc_activitychooserview_choose_application = 2131951635;
        public static final int abc_capital_off = 2131951636;
        public static final int abc_capital_on = 2131951637;
        public static final int abc_menu_alt_shortcut_label = 2131951638;
        public static final int abc_menu_ctrl_shortcut_label = 2131951639;
        public static final int abc_menu_delete_shortcut_label = 2131951640;
        public static final int abc_menu_enter_shortcut_label = 2131951641;
        public static final int abc_menu_function_shortcut_label = 2131951642;
        public static final int abc_menu_meta_shortcut_label = 2131951643;
        public static final int abc_menu_shift_shortcut_label = 2131951644;
        public static final int abc_menu_space_shortcut_label = 2131951645;
        public static final int abc_menu_sym_shortcut_label = 2131951646;
        public static final int abc_prepend_shortcut_label = 2131951647;
        public static final int abc_search_hint = 2131951648;
        public static final int abc_searchview_description_clear = 2131951649;
        public static final int abc_searchview_description_query = 2131951650;
        public static final int abc_searchview_description_search = 2131951651;
        public static final int abc_searchview_description_submit = 2131951652;
        public static final int abc_searchview_description_voice = 2131951653;
        public static final int abc_shareactionprovider_share_with = 2131951654;
        public static final int abc_shareactionprovider_share_with_application = 2131951655;
        public static final int abc_toolbar_collapse_description = 2131951656;
        public static final int app_name = 2131951851;
        public static final int live_in_loading = 2131952465;
        public static final int live_in_loading_failed = 2131952466;
        public static final int search_menu_title = 2131952855;
        public static final int status_bar_notification_info_overflow = 2131953039;
        public static final int tt_00_00 = 2131953127;
        public static final int tt_ad = 2131953128;
        public static final int tt_ad_logo_txt = 2131953129;
        public static final int tt_agg_page_close = 2131953130;
        public static final int tt_app_name = 2131953131;
        public static final int tt_app_privacy_dialog_title = 2131953132;
        public static final int tt_appdownloader_button_cancel_download = 2131953133;
        public static final int tt_appdownloader_button_queue_for_wifi = 2131953134;
        public static final int tt_appdownloader_button_start_now = 2131953135;
        public static final int tt_appdownloader_download_percent = 2131953136;
        public static final int tt_appdownloader_download_remaining = 2131953137;
        public static final int tt_appdownloader_download_unknown_title = 2131953138;
        public static final int tt_appdownloader_duration_hours = 2131953139;
        public static final int tt_appdownloader_duration_minutes = 2131953140;
        public static final int tt_appdownloader_duration_seconds = 2131953141;
        public static final int tt_appdownloader_jump_unknown_source = 2131953142;
        public static final int tt_appdownloader_label_cancel = 2131953143;
        public static final int tt_appdownloader_label_cancel_directly = 2131953144;
        public static final int tt_appdownloader_label_ok = 2131953145;
        public static final int tt_appdownloader_label_reserve_wifi = 2131953146;
        public static final int tt_appdownloader_notification_download = 2131953147;
        public static final int tt_appdownloader_notification_download_complete_open = 2131953148;
        public static final int tt_appdownloader_notification_download_complete_with_install = 2131953149;
        public static final int tt_appdownloader_notification_download_complete_without_install = 2131953150;
        public static final int tt_appdownloader_notification_download_continue = 2131953151;
        public static final int tt_appdownloader_notification_download_delete = 2131953152;
        public static final int tt_appdownloader_notification_download_failed = 2131953153;
        public static final int tt_appdownloader_notification_download_install = 2131953154;
        public static final int tt_appdownloader_notification_download_open = 2131953155;
        public static final int tt_appdownloader_notification_download_pause = 2131953156;
        public static final int tt_appdownloader_notification_download_restart = 2131953157;
        public static final int tt_appdownloader_notification_download_resume = 2131953158;
        public static final int tt_appdownloader_notification_download_space_failed = 2131953159;
        public static final int tt_appdownloader_notification_download_waiting_net = 2131953160;
        public static final int tt_appdownloader_notification_download_waiting_wifi = 2131953161;
        public static final int tt_appdownloader_notification_downloading = 2131953162;
        public static final int tt_appdownloader_notification_install_finished_open = 2131953163;
        public static final int tt_appdownloader_notification_insufficient_space_error = 2131953164;
        public static final int tt_appdownloader_notification_need_wifi_for_size = 2131953165;
        public static final int tt_appdownloader_notification_no_internet_error = 2131953166;
        public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131953167;
        public static final int tt_appdownloader_notification_paused_in_background = 2131953168;
        public static final int tt_appdownloader_notification_pausing = 2131953169;
        public static final int tt_appdownloader_notification_prepare = 2131953170;
        public static final int tt_appdownloader_notification_request_btn_no = 2131953171;
        public static final int tt_appdownloader_notification_request_btn_yes = 2131953172;
        public static final int tt_appdownloader_notification_request_message = 2131953173;
        public static final int tt_appdownloader_notification_request_title = 2131953174;
        public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131953175;
        public static final int tt_appdownloader_resume_in_wifi = 2131953176;
        public static final int tt_appdownloader_tip = 2131953177;
        public static final int tt_appdownloader_wifi_recommended_body = 2131953178;
        public static final int tt_appdownloader_wifi_recommended_title = 2131953179;
        public static final int tt_appdownloader_wifi_required_body = 2131953180;
        public static final int tt_appdownloader_wifi_required_title = 2131953181;
        public static final int tt_application_detail = 2131953182;
        public static final int tt_auto_play_cancel_text = 2131953183;
        public static final int tt_cancel = 2131953184;
        public static final int tt_change_other = 2131953185;
        public static final int tt_click_replay = 2131953186;
        public static final int tt_comment_num = 2131953187;
        public static final int tt_comment_num_backup = 2131953188;
        public static final int tt_comment_score = 2131953189;
        public static final int tt_common_download_app_detail = 2131953190;
        public static final int tt_common_download_app_privacy = 2131953191;
        public static final int tt_common_download_cancel = 2131953192;
        public static final int tt_confirm_download = 2131953193;
        public static final int tt_confirm_download_have_app_name = 2131953194;
        public static final int tt_dislike_comment_hint = 2131953195;
        public static final int tt_dislike_feedback_repeat = 2131953196;
        public static final int tt_dislike_feedback_success = 2131953197;
        public static final int tt_dislike_header_tv_back = 2131953198;
        public static final int tt_dislike_header_tv_title = 2131953199;
        public static final int tt_dislike_other_suggest = 2131953200;
        public static final int tt_dislike_other_suggest_out = 2131953201;
        public static final int tt_dislike_submit = 2131953202;
        public static final int tt_download = 2131953203;
        public static final int tt_download_finish = 2131953204;
        public static final int tt_ecomm_page_reward_acquire = 2131953205;
        public static final int tt_ecomm_page_reward_slide_tip = 2131953206;
        public static final int tt_ecomm_page_reward_tip = 2131953207;
        public static final int tt_ensure_exit = 2131953208;
        public static final int tt_feedback = 2131953209;
        public static final int tt_full_screen_skip_tx = 2131953210;
        public static final int tt_image_download_apk = 2131953211;
        public static final int tt_install = 2131953212;
        public static final int tt_label_cancel = 2131953213;
        public static final int tt_label_ok = 2131953214;
        public static final int tt_live_back_btn = 2131953215;
        public static final int tt_live_fans_text = 2131953216;
        public static final int tt_live_feed_btn = 2131953217;
        public static final int tt_live_feed_logo = 2131953218;
        public static final int tt_live_finish = 2131953219;
        public static final int tt_live_full_reward_btn = 2131953220;
        public static final int tt_live_loading_btn = 2131953221;
        public static final int tt_live_loading_text = 2131953222;
        public static final int tt_live_watch_text = 2131953223;
        public static final int tt_logo_cn = 2131953224;
        public static final int tt_logo_en = 2131953225;
        public static final int tt_mediation_format_adapter_name = 2131953226;
        public static final int tt_mediation_format_error_msg = 2131953227;
        public static final int tt_mediation_format_no_ad_error_msg = 2131953228;
        public static final int tt_mediation_format_setting_error_msg = 2131953229;
        public static final int tt_mediation_format_show_success_msg = 2131953230;
        public static final int tt_mediation_format_success_msg = 2131953231;
        public static final int tt_mediation_label_cancel = 2131953232;
        public static final int tt_mediation_label_ok = 2131953233;
        public static final int tt_mediation_permission_denied = 2131953234;
        public static final int tt_mediation_request_permission_descript_external_storage = 2131953235;
        public static final int tt_mediation_request_permission_descript_location = 2131953236;
        public static final int tt_mediation_request_permission_descript_read_phone_state = 2131953237;
        public static final int tt_no_network = 2131953238;
        public static final int tt_open_app_detail_developer = 2131953239;
        public static final int tt_open_app_detail_privacy = 2131953240;
        public static final int tt_open_app_detail_privacy_list = 2131953241;
        public static final int tt_open_app_name = 2131953242;
        public static final int tt_open_app_version = 2131953243;
        public static final int tt_open_landing_page_app_name = 2131953244;
        public static final int tt_permission_denied = 2131953245;
        public static final int tt_permission_list = 2131953246;
        public static final int tt_privacy_back = 2131953247;
        public static final int tt_privacy_policy = 2131953248;
        public static final int tt_privacy_start_download = 2131953249;
        public static final int tt_quit = 2131953250;
        public static final int tt_request_permission_descript_external_storage = 2131953251;
        public static final int tt_request_permission_descript_location = 2131953252;
        public static final int tt_request_permission_descript_read_phone_state = 2131953253;
        public static final int tt_retain_tips_message = 2131953254;
        public static final int tt_reward_auto_jump_live = 2131953255;
        public static final int tt_reward_empty = 2131953256;
        public static final int tt_reward_feedback = 2131953257;
        public static final int tt_reward_full_skip_count_down = 2131953258;
        public static final int tt_reward_live_dialog_btn_text = 2131953259;
        public static final int tt_reward_live_dialog_cancel_count_down_text = 2131953260;
        public static final int tt_reward_live_dialog_cancel_text = 2131953261;
        public static final int tt_reward_live_grant = 2131953262;
        public static final int tt_reward_screen_skip_tx = 2131953263;
        public static final int tt_reward_slip_up_lp_tip = 2131953264;
        public static final int tt_reward_slip_up_tip = 2131953265;
        public static final int tt_reward_slip_up_tip2 = 2131953266;
        public static final int tt_slide_up_3d = 2131953267;
        public static final int tt_splash_backup_ad_btn = 2131953268;
        public static final int tt_splash_backup_ad_title = 2131953269;
        public static final int tt_splash_brush_mask_hint = 2131953270;
        public static final int tt_splash_brush_mask_title = 2131953271;
        public static final int tt_splash_click_bar_text = 2131953272;
        public static final int tt_splash_default_click_shake = 2131953273;
        public static final int tt_splash_rock_desc = 2131953274;
        public static final int tt_splash_rock_text = 2131953275;
        public static final int tt_splash_rock_top = 2131953276;
        public static final int tt_splash_rock_top_text = 2131953277;
        public static final int tt_splash_skip_tv_text = 2131953278;
        public static final int tt_splash_wriggle_text = 2131953279;
        public static final int tt_splash_wriggle_top_text = 2131953280;
        public static final int tt_splash_wriggle_top_text_style_17 = 2131953281;
        public static final int tt_text_privacy_app_version = 2131953282;
        public static final int tt_text_privacy_development = 2131953283;
        public static final int tt_tip = 2131953284;
        public static final int tt_unlike = 2131953285;
        public static final int tt_video_bytesize = 2131953286;
        public static final int tt_video_bytesize_M = 2131953287;
        public static final int tt_video_bytesize_MB = 2131953288;
        public static final int tt_video_continue_play = 2131953289;
        public static final int tt_video_dial_phone = 2131953290;
        public static final int tt_video_dial_replay = 2131953291;
        public static final int tt_video_download_apk = 2131953292;
        public static final int tt_video_mobile_go_detail = 2131953293;
        public static final int tt_video_retry_des_txt = 2131953294;
        public static final int tt_video_without_wifi_tips = 2131953295;
        public static final int tt_web_title_default = 2131953296;
        public static final int tt_will_play = 2131953297;
    }

    /**
     * Animation resource IDs, one int constant per entry. These are static final primitives, so Java
     * copies the values into any class that uses them at compile time. Code that refers to them must
     * be recompiled if a value here changes.
     */
    public static final class anim {
        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int abc_tooltip_enter = 2130771978;
        public static final int abc_tooltip_exit = 2130771979;
        /**
         * The IDs are not contiguous: this one jumps from 2130771979 to 2130771998. Code must not loop
         * over a numeric range or assume that neighbouring names have neighbouring values.
         */
        public static final int bullet_bottom_dialog_enter = 2130771998;
        public static final int bullet_bottom_dialog_exit = 2130771999;
        public static final int cj_pay_activity_add_in_animation = 2130772000;
        public static final int cj_pay_activity_fade_in_animation = 2130772001;
        public static final int cj_pay_activity_fade_out_animation = 2130772002;
        public static final int cj_pay_activity_remove_out_animation = 2130772003;
        public static final int cj_pay_expo_easeout_interpolator = 2130772004;
        public static final int cj_pay_fragment_down_out_animation = 2130772005;
        public static final int cj_pay_fragment_up_in_animation = 2130772006;
        public static final int cj_pay_quadratic_easein_interpolator = 2130772007;
        public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772008;
        public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772009;
        public static final int cj_pay_slide_right_in = 2130772010;
        public static final int ec_alpha_in = 2130772022;
        public static final int ec_alpha_out = 2130772023;
        public static final int ec_base_enter = 2130772024;
        public static final int ec_base_exit = 2130772025;
        public static final int ec_bottom_in = 2130772026;
        public static final int ec_bottom_out = 2130772027;
        public static final int ec_commerce_activity_in = 2130772028;
        public static final int ec_commerce_activity_out = 2130772029;
        public static final int ec_commerce_pre_out = 2130772030;
        public static final int ec_pop_bottom_in = 2130772031;
        public static final int ec_pop_bottom_out = 2130772032;
        public static final int ec_pop_slide_in = 2130772033;
        public static final int ec_pop_slide_out = 2130772034;
        public static final int ec_slide_in = 2130772035;
        public static final int ec_slide_out = 2130772036;
        public static final int ec_zoom_in = 2130772037;
        public static final int ec_zoom_out = 2130772038;
        /**
         * Another gap, from 2130772038 to 2130772079. Look each animation up by its name, never by an
         * offset from another ID.
         */
        public static final int shopping_popup_fade_in = 2130772079;
        public static final int shopping_popup_fade_out = 2130772080;
        public static final int tt_text_animation_x_in = 2130772093;
        public static final int tt_text_animation_y_in = 2130772094;
        public static final int tt_text_animation_y_out = 2130772095;
    }

    /*
     * Holds the int identifiers of drawable resources, one public static final field per drawable,
     * which code hands to Android resource APIs such as Resources.getDrawable or
     * View.setBackgroundResource in place of a name. The fields are sorted by name, and their values
     * rise strictly with that order, mostly in steps of one, with jumps where IDs fall outside this
     * list. Every field is a compile-time constant, so javac copies its value into each class that
     * reads it. Editing a value here changes only code that is compiled afterwards; classes compiled
     * earlier keep the old number.
     */

    /**
     * Final, and holding nothing but constant variables, the class keeps no state and needs no
     * instance. Under the language rules, reading a constant variable does not even trigger class
     * initialization, so no call order matters. No two fields share a value, so a lookup by ID can
     * never confuse two names. Any added entry needs a number not already used here.
     */
    public static final class drawable {
        /**
         * First and lowest value in the class. The run that follows climbs by one per field:
         * 2131230728, then 2131230729 on the next line, then 2131230730. Because each field is a
         * constant variable, a reader gets this literal baked in at compile time, not a reference back
         * to this class.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
        public static final int abc_action_bar_item_background_material = 2131230729;
        public static final int abc_btn_borderless_material = 2131230730;
        public static final int abc_btn_check_material = 2131230731;
        /**
         * The value skips 2131230732, so the step from the previous field is two, not one. No field in
         * this class uses 2131230732, so it cannot be reached by name through this class.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
        public static final int abc_btn_colored_material = 2131230735;
        public static final int abc_btn_default_mtrl_shape = 2131230736;
        public static final int abc_btn_radio_material = 2131230737;
        /**
         * Here 2131230738 is skipped, mirroring the gap a few lines up. 2131230737 on the previous
         * line jumps straight to 2131230739.
         */
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
        /**
         * The two abc_btn_switch_to_on entries keep the plus-one step: 2131230741 and 2131230742
         * follow the 2131230740 on the line above.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
        public static final int abc_cab_background_internal_bg = 2131230743;
        public static final int abc_cab_background_top_material = 2131230744;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
        public static final int abc_control_background_material = 2131230746;
        public static final int abc_dialog_material_background = 2131230747;
        public static final int abc_edit_text_material = 2131230748;
        public static final int abc_ic_ab_back_material = 2131230749;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
        public static final int abc_ic_clear_material = 2131230751;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
        public static final int abc_ic_go_search_api_material = 2131230753;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
        public static final int abc_ic_menu_overflow_material = 2131230756;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
        public static final int abc_ic_search_api_material = 2131230760;
        public static final int abc_ic_voice_search_api_material = 2131230761;
        public static final int abc_item_background_holo_dark = 2131230762;
        public static final int abc_item_background_holo_light = 2131230763;
        public static final int abc_list_divider_material = 2131230764;
        public static final int abc_list_divider_mtrl_alpha = 2131230765;
        public static final int abc_list_focused_holo = 2131230766;
        public static final int abc_list_longpressed_holo = 2131230767;
        public static final int abc_list_pressed_holo_dark = 2131230768;
        public static final int abc_list_pressed_holo_light = 2131230769;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
        public static final int abc_list_selector_background_transition_holo_light = 2131230771;
        public static final int abc_list_selector_disabled_holo_dark = 2131230772;
        public static final int abc_list_selector_disabled_holo_light = 2131230773;
        public static final int abc_list_selector_holo_dark = 2131230774;
        public static final int abc_list_selector_holo_light = 2131230775;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
        public static final int abc_popup_background_mtrl_mult = 2131230777;
        public static final int abc_ratingbar_indicator_material = 2131230778;
        public static final int abc_ratingbar_material = 2131230779;
        public static final int abc_ratingbar_small_material = 2131230780;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
        public static final int abc_seekbar_thumb_material = 2131230786;
        public static final int abc_seekbar_tick_mark_material = 2131230787;
        public static final int abc_seekbar_track_material = 2131230788;
        public static final int abc_spinner_mtrl_am_alpha = 2131230789;
        public static final int abc_spinner_textfield_background_material = 2131230790;
        /**
         * Two values, 2131230791 and 2131230792, are skipped here. The step from 2131230790 on the
         * previous line to 2131230793 is three.
         */
        public static final int abc_switch_thumb_material = 2131230793;
        public static final int abc_switch_track_mtrl_alpha = 2131230794;
        public static final int abc_tab_indicator_material = 2131230795;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
        public static final int abc_text_cursor_material = 2131230797;
        /**
         * The gap widens to three unused numbers: 2131230798, 2131230799 and 2131230800 lie between
         * the text cursor entry and this one.
         */
        public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
        public static final int abc_textfield_default_mtrl_alpha = 2131230802;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
        public static final int abc_textfield_search_material = 2131230805;
        /**
         * Last value of the abc_ run. The next field starts far higher, so any new abc_ name slotted
         * in by name order would not get the next integer automatically.
         */
        public static final int abc_vector_test = 2131230806;
        /**
         * The value jumps from 2131230806 to 2131231033, a difference of 227. The two bg_round entries
         * then continue with plus-one steps.
         */
        public static final int bg_round_blue = 2131231033;
        public static final int bg_round_white = 2131231034;
        /**
         * Another jump, from 2131231034 to 2131231563, a difference of 529. The launcher pair uses
         * 2131231563 and 2131231564.
         */
        public static final int ic_launcher_background = 2131231563;
        public static final int ic_launcher_foreground = 2131231564;
        /**
         * The gap here is 790, from 2131231564 to 2131232354. The two live_loading entries take
         * consecutive values.
         */
        public static final int live_loading_anim = 2131232354;
        public static final int live_loading_background = 2131232355;
        /**
         * The notification and notify_ entries form an unbroken run of twelve values. It starts at
         * 2131232441 and ends at 2131232452.
         */
        public static final int notification_action_background = 2131232441;
        public static final int notification_bg = 2131232442;
        public static final int notification_bg_low = 2131232443;
        public static final int notification_bg_low_normal = 2131232444;
        public static final int notification_bg_low_pressed = 2131232445;
        public static final int notification_bg_normal = 2131232446;
        public static final int notification_bg_normal_pressed = 2131232447;
        public static final int notification_icon_background = 2131232448;
        public static final int notification_template_icon_bg = 2131232449;
        public static final int notification_template_icon_low_bg = 2131232450;
        public static final int notification_tile_bg = 2131232451;
        public static final int notify_panel_notification_icon_bg = 2131232452;
        /**
         * The value jumps from 2131232452 to 2131232696, a difference of 244. The two tooltip_frame
         * fields take 2131232696 and 2131232697.
         */
        public static final int tooltip_frame_dark = 2131232696;
        public static final int tooltip_frame_light = 2131232697;
        /**
         * The tt_ run starts at 2131232702, which leaves 2131232698 through 2131232701 without any
         * field here. From this point the values stay dense, with only single skips, through to the
         * end of the class.
         */
        public static final int tt_ad_download_progress_bar_horizontal = 2131232702;
        public static final int tt_ad_logo = 2131232703;
        public static final int tt_ad_logo_backup = 2131232704;
        public static final int tt_ad_logo_new = 2131232705;
        public static final int tt_ad_logo_small = 2131232706;
        public static final int tt_ad_skip_btn_bg = 2131232707;
        /**
         * The three tt_adapter logo entries take consecutive values, 2131232708, 2131232709 and
         * 2131232710, in name order.
         */
        public static final int tt_adapter_baidu_logo = 2131232708;
        public static final int tt_adapter_gdt_logo = 2131232709;
        public static final int tt_adapter_ks_logo = 2131232710;
        public static final int tt_adl_action_bg = 2131232711;
        public static final int tt_adl_action_new_bg = 2131232712;
        public static final int tt_adl_download_progress_bar_horizontal = 2131232713;
        public static final int tt_adl_download_progress_bar_horizontal_new = 2131232714;
        public static final int tt_adl_install_action_bg = 2131232715;
        public static final int tt_app_detail_back_btn = 2131232716;
        public static final int tt_app_detail_black = 2131232717;
        public static final int tt_app_detail_info = 2131232718;
        public static final int tt_appdownloader_action_bg = 2131232719;
        public static final int tt_appdownloader_action_new_bg = 2131232720;
        public static final int tt_appdownloader_ad_detail_download_progress = 2131232721;
        public static final int tt_appdownloader_detail_download_success_bg = 2131232722;
        public static final int tt_appdownloader_download_progress_bar_horizontal = 2131232723;
        public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131232724;
        public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131232725;
        public static final int tt_arrow_down = 2131232726;
        public static final int tt_arrow_left = 2131232727;
        public static final int tt_arrow_right = 2131232728;
        public static final int tt_arrow_up = 2131232729;
        public static final int tt_back_video = 2131232730;
        /**
         * The value 2131232731 is skipped. tt_back_video holds 2131232730 and this field holds
         * 2131232732.
         */
        public static final int tt_blue_hand = 2131232732;
        public static final int tt_browser_progress_style = 2131232733;
        public static final int tt_close_btn = 2131232734;
        public static final int tt_close_move_details_normal = 2131232735;
        public static final int tt_copy_privacy_url_btn = 2131232736;
        public static final int tt_coupon_bg = 2131232737;
        public static final int tt_dislike_icon = 2131232738;
        public static final int tt_dislike_icon2 = 2131232739;
        public static final int tt_dislike_icon_inter_night = 2131232740;
        public static final int tt_dislike_icon_night = 2131232741;
        public static final int tt_download_btn_bg = 2131232742;
        public static final int tt_download_dialog_btn_bg = 2131232743;
        public static final int tt_ecomm_page_backup_img = 2131232744;
        public static final int tt_ecomm_page_btn_bg = 2131232745;
        public static final int tt_ecomm_page_line = 2131232746;
        public static final int tt_enlarge_video = 2131232747;
        public static final int tt_forward_video = 2131232748;
        /**
         * A one-value skip: 2131232749 sits between tt_forward_video at 2131232748 and this field at
         * 2131232750.
         */
        public static final int tt_ic_back_light = 2131232750;
        public static final int tt_ic_top_again_bg = 2131232751;
        public static final int tt_ic_top_arrow_right = 2131232752;
        public static final int tt_icon_live_video = 2131232753;
        public static final int tt_im_fs_handle = 2131232754;
        public static final int tt_im_fs_tip = 2131232755;
        /**
         * Again one value is skipped. 2131232756 falls between tt_im_fs_tip at 2131232755 and this
         * field at 2131232757.
         */
        public static final int tt_live_ad_loading_btn_status = 2131232757;
        /**
         * From here, every field to the end of the class goes up by exactly one. That makes 104
         * consecutive values in all, from 2131232757 to 2131232861 with no gap after the one just
         * above.
         */
        public static final int tt_live_ad_status_icon = 2131232758;
        public static final int tt_live_avatar_bg = 2131232759;
        public static final int tt_live_feed_status_icon = 2131232760;
        public static final int tt_live_icon_red = 2131232761;
        public static final int tt_live_loading = 2131232762;
        public static final int tt_live_video_loading_progress = 2131232763;
        public static final int tt_lu_backup_img = 2131232764;
        public static final int tt_mute = 2131232765;
        public static final int tt_new_pause_video = 2131232766;
        public static final int tt_new_play_video = 2131232767;
        public static final int tt_normalscreen_loading = 2131232768;
        public static final int tt_open_app_detail_download_btn_bg = 2131232769;
        public static final int tt_open_app_detail_list_item = 2131232770;
        public static final int tt_play_movebar_textpage = 2131232771;
        public static final int tt_playable_btn_bk = 2131232772;
        public static final int tt_playable_game_icon = 2131232773;
        public static final int tt_ratingbar_empty_star2 = 2131232774;
        public static final int tt_ratingbar_full_star2 = 2131232775;
        public static final int tt_refreshing_video_textpage = 2131232776;
        public static final int tt_refreshing_video_textpage_normal = 2131232777;
        public static final int tt_refreshing_video_textpage_pressed = 2131232778;
        public static final int tt_retain_gift = 2131232779;
        /**
         * The tt_reward entries run from 2131232780 to 2131232793 without a break. Each is one above
         * the field before it.
         */
        public static final int tt_reward_again_gift = 2131232780;
        public static final int tt_reward_auth_gold_icon = 2131232781;
        public static final int tt_reward_box_time_bg = 2131232782;
        public static final int tt_reward_browse_multi_icon = 2131232783;
        public static final int tt_reward_chest_box = 2131232784;
        public static final int tt_reward_chest_btn_bg = 2131232785;
        public static final int tt_reward_chest_gift2 = 2131232786;
        public static final int tt_reward_chest_gift_open2 = 2131232787;
        public static final int tt_reward_chest_tip = 2131232788;
        public static final int tt_reward_coin = 2131232789;
        public static final int tt_reward_dislike_icon = 2131232790;
        public static final int tt_reward_full_feedback = 2131232791;
        public static final int tt_reward_full_mute = 2131232792;
        public static final int tt_reward_full_unmute = 2131232793;
        public static final int tt_right_arrow = 2131232794;
        public static final int tt_saas_close = 2131232795;
        public static final int tt_shadow_fullscreen_top = 2131232796;
        public static final int tt_shop_page_red_bag = 2131232797;
        public static final int tt_shop_page_return = 2131232798;
        public static final int tt_shrink_fullscreen = 2131232799;
        public static final int tt_shrink_video = 2131232800;
        public static final int tt_skip_btn = 2131232801;
        /**
         * The tt_splash entries occupy 2131232802 through 2131232828 in name order. That makes 27
         * consecutive values for 27 fields.
         */
        public static final int tt_splash_ad_backup_bg = 2131232802;
        public static final int tt_splash_ad_backup_btn_bg = 2131232803;
        public static final int tt_splash_arrow = 2131232804;
        public static final int tt_splash_card_btn_bg = 2131232805;
        public static final int tt_splash_card_close = 2131232806;
        public static final int tt_splash_card_feedback_bg = 2131232807;
        public static final int tt_splash_card_shake = 2131232808;
        public static final int tt_splash_click_bar_go = 2131232809;
        public static final int tt_splash_hand = 2131232810;
        public static final int tt_splash_hand2 = 2131232811;
        public static final int tt_splash_hand3 = 2131232812;
        public static final int tt_splash_mute = 2131232813;
        public static final int tt_splash_rock = 2131232814;
        public static final int tt_splash_shake_hand = 2131232815;
        public static final int tt_splash_slide_right_bg = 2131232816;
        public static final int tt_splash_slide_right_circle = 2131232817;
        public static final int tt_splash_slide_up_10 = 2131232818;
        public static final int tt_splash_slide_up_arrow = 2131232819;
        public static final int tt_splash_slide_up_bg = 2131232820;
        public static final int tt_splash_slide_up_circle = 2131232821;
        public static final int tt_splash_slide_up_finger = 2131232822;
        public static final int tt_splash_twist = 2131232823;
        public static final int tt_splash_unlock_btn_bg = 2131232824;
        public static final int tt_splash_unlock_icon_empty = 2131232825;
        public static final int tt_splash_unlock_image_arrow = 2131232826;
        public static final int tt_splash_unlock_image_go = 2131232827;
        public static final int tt_splash_unmute = 2131232828;
        /**
         * The four star entries continue the plus-one pattern, from 2131232829 to 2131232832.
         */
        public static final int tt_star = 2131232829;
        public static final int tt_star_empty_bg = 2131232830;
        public static final int tt_star_full_bg = 2131232831;
        public static final int tt_star_thick = 2131232832;
        public static final int tt_stop_movebar_textpage = 2131232833;
        public static final int tt_suggestion_logo = 2131232834;
        public static final int tt_tooltip_people = 2131232835;
        /**
         * The six tt_ugen entries take 2131232836 through 2131232841. Like every field here, each is
         * inlined at compile time wherever it is read.
         */
        public static final int tt_ugen_back = 2131232836;
        public static final int tt_ugen_close = 2131232837;
        public static final int tt_ugen_logo = 2131232838;
        public static final int tt_ugen_muted = 2131232839;
        public static final int tt_ugen_rating_star = 2131232840;
        public static final int tt_ugen_unmuted = 2131232841;
        public static final int tt_unmute = 2131232842;
        public static final int tt_user = 2131232843;
        public static final int tt_video_close_drawable = 2131232844;
        public static final int tt_video_loading_progress_bar = 2131232845;
        public static final int tt_white_hand = 2131232846;
        public static final int tt_white_righterbackicon_titlebar = 2131232847;
        public static final int tt_white_slide_up = 2131232848;
        public static final int tt_wriggle_union = 2131232849;
        public static final int tt_wriggle_union_white = 2131232850;
        /**
         * The ttdownloader_ run continues directly from the tt_ run with no gap. 2131232850 on the
         * previous line is followed by 2131232851 here.
         */
        public static final int ttdownloader_bg_appinfo_btn = 2131232851;
        public static final int ttdownloader_bg_appinfo_dialog = 2131232852;
        public static final int ttdownloader_bg_button_blue_corner = 2131232853;
        public static final int ttdownloader_bg_kllk_btn1 = 2131232854;
        public static final int ttdownloader_bg_kllk_btn2 = 2131232855;
        public static final int ttdownloader_bg_transparent = 2131232856;
        public static final int ttdownloader_bg_white_corner = 2131232857;
        public static final int ttdownloader_dash_line = 2131232858;
        public static final int ttdownloader_icon_back_arrow = 2131232859;
        public static final int ttdownloader_icon_download = 2131232860;
        /**
         * Last and highest value, 2131232861. All values in this class are positive and well below
         * Integer.MAX_VALUE, 2147483647, so none of them can overflow an int.
         */
        public static final int ttdownloader_icon_yes = 2131232861;
    }
}
