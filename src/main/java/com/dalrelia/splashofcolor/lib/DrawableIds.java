/*
 * Maps drawable names to fixed integer identifiers, one public static final int per name, so other
 * code can pass a named value wherever an integer id is expected instead of writing the number.
 * The fields are listed in ascending order of name, and their values rise in the same order. That
 * makes the table one sorted run with gaps where ids have no name here. Most fields are
 * compile-time constants set at their declaration. A small set is declared blank and filled by the
 * static initializer at the end, which runs once when the class is initialized and before any of
 * those fields can be read.
 */
package com.dalrelia.splashofcolor.lib;

/**
 * The class holds only static members. Being final, it cannot be subclassed, and the fields are
 * never set anywhere else, so callers read it purely as a lookup table. The initialized fields are
 * constant expressions, so a class that reads one gets the number copied into its own compiled
 * code when it is compiled. Editing a number here therefore only reaches such a class after that
 * class is recompiled too. The blank finals filled in the static block are read from this class at
 * run time instead.
 */
final public class DrawableIds {

    /**
     * This first group runs from 2131230782 to 2131230860 with no holes. That is 79 consecutive
     * ids for 79 names, so adding or removing a name in the middle would shift every later value
     * if the table were regenerated in the same sorted order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230782;

    public static final int abc_action_bar_item_background_material = 2131230783;

    public static final int abc_btn_borderless_material = 2131230784;

    public static final int abc_btn_check_material = 2131230785;

    public static final int abc_btn_check_material_anim = 2131230786;

    /**
     * The numeric suffixes in these names are not offsets. The names ending in _000 and _015 sit
     * on consecutive ids, 2131230787 and 2131230788, not fifteen apart, so an id cannot be
     * computed from a suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230787;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230788;

    public static final int abc_btn_colored_material = 2131230789;

    public static final int abc_btn_default_mtrl_shape = 2131230790;

    public static final int abc_btn_radio_material = 2131230791;

    public static final int abc_btn_radio_material_anim = 2131230792;

    /**
     * The same pattern holds here: the _000 and _015 pair takes 2131230793 and 2131230794, one
     * apart, because values follow sorted name position rather than the digits in the name.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230793;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230794;

    /**
     * This pair has suffixes 00001 and 00012 but sits on ids 2131230795 and 2131230796. As above,
     * only position in the sorted list decides the value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230795;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230796;

    public static final int abc_cab_background_internal_bg = 2131230797;

    public static final int abc_cab_background_top_material = 2131230798;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230799;

    public static final int abc_control_background_material = 2131230800;

    public static final int abc_dialog_material_background = 2131230801;

    public static final int abc_edit_text_material = 2131230802;

    public static final int abc_ic_ab_back_material = 2131230803;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230804;

    public static final int abc_ic_clear_material = 2131230805;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230806;

    public static final int abc_ic_go_search_api_material = 2131230807;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230808;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230809;

    public static final int abc_ic_menu_overflow_material = 2131230810;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230811;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230812;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230813;

    public static final int abc_ic_search_api_material = 2131230814;

    public static final int abc_ic_voice_search_api_material = 2131230815;

    public static final int abc_item_background_holo_dark = 2131230816;

    public static final int abc_item_background_holo_light = 2131230817;

    public static final int abc_list_divider_material = 2131230818;

    public static final int abc_list_divider_mtrl_alpha = 2131230819;

    public static final int abc_list_focused_holo = 2131230820;

    public static final int abc_list_longpressed_holo = 2131230821;

    public static final int abc_list_pressed_holo_dark = 2131230822;

    public static final int abc_list_pressed_holo_light = 2131230823;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230824;

    public static final int abc_list_selector_background_transition_holo_light = 2131230825;

    public static final int abc_list_selector_disabled_holo_dark = 2131230826;

    public static final int abc_list_selector_disabled_holo_light = 2131230827;

    public static final int abc_list_selector_holo_dark = 2131230828;

    public static final int abc_list_selector_holo_light = 2131230829;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230830;

    public static final int abc_popup_background_mtrl_mult = 2131230831;

    public static final int abc_ratingbar_indicator_material = 2131230832;

    public static final int abc_ratingbar_material = 2131230833;

    public static final int abc_ratingbar_small_material = 2131230834;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230835;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230836;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230837;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230838;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230839;

    public static final int abc_seekbar_thumb_material = 2131230840;

    public static final int abc_seekbar_tick_mark_material = 2131230841;

    public static final int abc_seekbar_track_material = 2131230842;

    public static final int abc_spinner_mtrl_am_alpha = 2131230843;

    public static final int abc_spinner_textfield_background_material = 2131230844;

    public static final int abc_star_black_48dp = 2131230845;

    public static final int abc_star_half_black_48dp = 2131230846;

    public static final int abc_switch_thumb_material = 2131230847;

    public static final int abc_switch_track_mtrl_alpha = 2131230848;

    public static final int abc_tab_indicator_material = 2131230849;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230850;

    public static final int abc_text_cursor_material = 2131230851;

    public static final int abc_text_select_handle_left_mtrl = 2131230852;

    public static final int abc_text_select_handle_middle_mtrl = 2131230853;

    public static final int abc_text_select_handle_right_mtrl = 2131230854;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230855;

    public static final int abc_textfield_default_mtrl_alpha = 2131230856;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230857;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230858;

    public static final int abc_textfield_search_material = 2131230859;

    /**
     * This is the last id of the opening contiguous run, at 2131230860. The next field jumps to
     * 2131230862, so 2131230861 has no name in this table.
     */
    public static final int abc_vector_test = 2131230860;

    /**
     * This value is 2131230862, two above the previous field. The skipped id means neighbouring
     * names are not guaranteed to differ by exactly one.
     */
    public static final int adjustment = 2131230862;

    public static final int adjustment_pressed = 2131230863;

    /**
     * These four names take 2131230864 to 2131230867 in a row. There is again a single skipped id,
     * 2131230863 to 2131230864 being the step from the previous pair.
     */
    public static final int adlib_native_ad_badge = 2131230864;

    public static final int adlib_native_btn_bg = 2131230865;

    public static final int adlib_native_card_bg_dark = 2131230866;

    public static final int adlib_native_card_bg_light = 2131230867;

    /**
     * These three ids, 2131230868 to 2131230870, continue directly from the previous group with no
     * gap.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230868;

    public static final int admob_close_button_white_circle_black_cross = 2131230869;

    public static final int admob_close_button_white_cross = 2131230870;

    /**
     * From here 44 names take the 44 consecutive ids 2131230871 through 2131230914. The controls,
     * notification and styled-controls sub-groups are ordered by the text after the shared prefix,
     * not by any on-screen grouping.
     */
    public static final int al_exo_controls_fastforward = 2131230871;

    public static final int al_exo_controls_fullscreen_enter = 2131230872;

    public static final int al_exo_controls_fullscreen_exit = 2131230873;

    public static final int al_exo_controls_next = 2131230874;

    public static final int al_exo_controls_pause = 2131230875;

    public static final int al_exo_controls_play = 2131230876;

    public static final int al_exo_controls_previous = 2131230877;

    public static final int al_exo_controls_repeat_all = 2131230878;

    public static final int al_exo_controls_repeat_off = 2131230879;

    public static final int al_exo_controls_repeat_one = 2131230880;

    public static final int al_exo_controls_rewind = 2131230881;

    public static final int al_exo_controls_shuffle_off = 2131230882;

    public static final int al_exo_controls_shuffle_on = 2131230883;

    public static final int al_exo_controls_vr = 2131230884;

    /**
     * The notification sub-group starts at 2131230885, right after the last controls name at
     * 2131230884. The three sub-groups share one unbroken range.
     */
    public static final int al_exo_notification_fastforward = 2131230885;

    public static final int al_exo_notification_next = 2131230886;

    public static final int al_exo_notification_pause = 2131230887;

    public static final int al_exo_notification_play = 2131230888;

    public static final int al_exo_notification_previous = 2131230889;

    public static final int al_exo_notification_rewind = 2131230890;

    public static final int al_exo_notification_small_icon = 2131230891;

    public static final int al_exo_notification_stop = 2131230892;

    /**
     * The styled-controls sub-group starts at 2131230893 and ends at 2131230914. The final value
     * is 21 above the start, matching its 22 names.
     */
    public static final int al_exo_styled_controls_audiotrack = 2131230893;

    public static final int al_exo_styled_controls_check = 2131230894;

    public static final int al_exo_styled_controls_fastforward = 2131230895;

    public static final int al_exo_styled_controls_fullscreen_enter = 2131230896;

    public static final int al_exo_styled_controls_fullscreen_exit = 2131230897;

    public static final int al_exo_styled_controls_next = 2131230898;

    public static final int al_exo_styled_controls_overflow_hide = 2131230899;

    public static final int al_exo_styled_controls_overflow_show = 2131230900;

    public static final int al_exo_styled_controls_pause = 2131230901;

    public static final int al_exo_styled_controls_play = 2131230902;

    public static final int al_exo_styled_controls_previous = 2131230903;

    public static final int al_exo_styled_controls_repeat_all = 2131230904;

    public static final int al_exo_styled_controls_repeat_off = 2131230905;

    public static final int al_exo_styled_controls_repeat_one = 2131230906;

    public static final int al_exo_styled_controls_rewind = 2131230907;

    public static final int al_exo_styled_controls_settings = 2131230908;

    public static final int al_exo_styled_controls_shuffle_off = 2131230909;

    public static final int al_exo_styled_controls_shuffle_on = 2131230910;

    public static final int al_exo_styled_controls_speed = 2131230911;

    public static final int al_exo_styled_controls_subtitle_off = 2131230912;

    public static final int al_exo_styled_controls_subtitle_on = 2131230913;

    public static final int al_exo_styled_controls_vr = 2131230914;

    /**
     * Five names take 2131230915 to 2131230919 consecutively, directly after the previous group.
     */
    public static final int ambilwarna_arrow_down = 2131230915;

    public static final int ambilwarna_arrow_right = 2131230916;

    public static final int ambilwarna_cursor = 2131230917;

    public static final int ambilwarna_hue = 2131230918;

    public static final int ambilwarna_target = 2131230919;

    /**
     * Two ids, 2131230920 and 2131230921, lie between the previous group and the numbered stickers
     * that follow.
     */
    public static final int android_core_ic_premium_item = 2131230920;

    public static final int android_core_item_try_icon = 2131230921;

    /**
     * These 25 numbered stickers take 2131230922 to 2131230946, but in text order of the number:
     * 1, 10 to 19, 2, 20 to 25, then 3 to 9. Sticker 10 is 2131230923 while sticker 2 is
     * 2131230933. Code that needs sticker N must reference the named field, not add N to the id of
     * sticker 1.
     */
    public static final int angelic_sticker_1 = 2131230922;

    public static final int angelic_sticker_10 = 2131230923;

    public static final int angelic_sticker_11 = 2131230924;

    public static final int angelic_sticker_12 = 2131230925;

    public static final int angelic_sticker_13 = 2131230926;

    public static final int angelic_sticker_14 = 2131230927;

    public static final int angelic_sticker_15 = 2131230928;

    public static final int angelic_sticker_16 = 2131230929;

    public static final int angelic_sticker_17 = 2131230930;

    public static final int angelic_sticker_18 = 2131230931;

    public static final int angelic_sticker_19 = 2131230932;

    /**
     * Sticker 2 lands at 2131230933, eleven above sticker 1, because ten two-digit names starting
     * with 1 sort between them.
     */
    public static final int angelic_sticker_2 = 2131230933;

    public static final int angelic_sticker_20 = 2131230934;

    public static final int angelic_sticker_21 = 2131230935;

    public static final int angelic_sticker_22 = 2131230936;

    public static final int angelic_sticker_23 = 2131230937;

    public static final int angelic_sticker_24 = 2131230938;

    public static final int angelic_sticker_25 = 2131230939;

    /**
     * Sticker 3 is 2131230940, after the six names 20 to 25. It illustrates that single-digit
     * names above 2 trail the two-digit ones that share their first digit.
     */
    public static final int angelic_sticker_3 = 2131230940;

    public static final int angelic_sticker_4 = 2131230941;

    public static final int angelic_sticker_5 = 2131230942;

    public static final int angelic_sticker_6 = 2131230943;

    public static final int angelic_sticker_7 = 2131230944;

    public static final int angelic_sticker_8 = 2131230945;

    public static final int angelic_sticker_9 = 2131230946;

    /**
     * The run jumps from 2131230946 to 2131230951 here, leaving four ids, 2131230947 to
     * 2131230950, unnamed in this table.
     */
    public static final int applovin_consent_flow_gdpr_flow_switch_thumb = 2131230951;

    public static final int applovin_consent_flow_gdpr_flow_switch_track = 2131230952;

    public static final int applovin_consent_flow_gdpr_positive_button_background = 2131230953;

    public static final int applovin_consent_flow_gdpr_rounded_background = 2131230954;

    public static final int applovin_creative_debugger_report_ad_rounded_button = 2131230955;

    /**
     * This name begins a long player-control run at 2131230956. Its icon names mirror the earlier
     * player group but have separate ids, so the two sets are distinct resources as far as this
     * table is concerned.
     */
    public static final int applovin_exo_edit_mode_logo = 2131230956;

    public static final int applovin_exo_ic_audiotrack = 2131230957;

    public static final int applovin_exo_ic_check = 2131230958;

    public static final int applovin_exo_ic_chevron_left = 2131230959;

    public static final int applovin_exo_ic_chevron_right = 2131230960;

    public static final int applovin_exo_ic_default_album_image = 2131230961;

    public static final int applovin_exo_ic_forward = 2131230962;

    public static final int applovin_exo_ic_fullscreen_enter = 2131230963;

    public static final int applovin_exo_ic_fullscreen_exit = 2131230964;

    public static final int applovin_exo_ic_pause_circle_filled = 2131230965;

    public static final int applovin_exo_ic_play_circle_filled = 2131230966;

    public static final int applovin_exo_ic_rewind = 2131230967;

    public static final int applovin_exo_ic_settings = 2131230968;

    public static final int applovin_exo_ic_skip_next = 2131230969;

    public static final int applovin_exo_ic_skip_previous = 2131230970;

    public static final int applovin_exo_ic_speed = 2131230971;

    public static final int applovin_exo_ic_subtitle_off = 2131230972;

    public static final int applovin_exo_ic_subtitle_on = 2131230973;

    /**
     * The icon sub-group starts at 2131230974 and continues without holes to 2131230990.
     */
    public static final int applovin_exo_icon_circular_play = 2131230974;

    public static final int applovin_exo_icon_fastforward = 2131230975;

    public static final int applovin_exo_icon_fullscreen_enter = 2131230976;

    public static final int applovin_exo_icon_fullscreen_exit = 2131230977;

    public static final int applovin_exo_icon_next = 2131230978;

    public static final int applovin_exo_icon_pause = 2131230979;

    public static final int applovin_exo_icon_play = 2131230980;

    public static final int applovin_exo_icon_previous = 2131230981;

    public static final int applovin_exo_icon_repeat_all = 2131230982;

    public static final int applovin_exo_icon_repeat_off = 2131230983;

    public static final int applovin_exo_icon_repeat_one = 2131230984;

    public static final int applovin_exo_icon_rewind = 2131230985;

    public static final int applovin_exo_icon_shuffle_off = 2131230986;

    public static final int applovin_exo_icon_shuffle_on = 2131230987;

    public static final int applovin_exo_icon_stop = 2131230988;

    public static final int applovin_exo_icon_vr = 2131230989;

    public static final int applovin_exo_rounded_rectangle = 2131230990;

    /**
     * These ids continue from 2131230991 without a break. They show that sorting on the full name
     * places the word after the shared prefix into the order.
     */
    public static final int applovin_ic_baseline_add_circle_outline = 2131230991;

    public static final int applovin_ic_check_mark_bordered = 2131230992;

    public static final int applovin_ic_check_mark_borderless = 2131230993;

    public static final int applovin_ic_disclosure_arrow = 2131230994;

    /**
     * Twenty-nine mediation names take 2131230995 to 2131231023 consecutively, in alphabetical
     * order of the word after the common prefix.
     */
    public static final int applovin_ic_mediation_adcolony = 2131230995;

    public static final int applovin_ic_mediation_admob = 2131230996;

    public static final int applovin_ic_mediation_amazon_marketplace = 2131230997;

    public static final int applovin_ic_mediation_applovin = 2131230998;

    public static final int applovin_ic_mediation_bidmachine = 2131230999;

    public static final int applovin_ic_mediation_chartboost = 2131231000;

    public static final int applovin_ic_mediation_criteo = 2131231001;

    public static final int applovin_ic_mediation_facebook = 2131231002;

    public static final int applovin_ic_mediation_fyber = 2131231003;

    public static final int applovin_ic_mediation_google_ad_manager = 2131231004;

    public static final int applovin_ic_mediation_hyprmx = 2131231005;

    public static final int applovin_ic_mediation_inmobi = 2131231006;

    public static final int applovin_ic_mediation_ironsource = 2131231007;

    public static final int applovin_ic_mediation_line = 2131231008;

    public static final int applovin_ic_mediation_maio = 2131231009;

    public static final int applovin_ic_mediation_mintegral = 2131231010;

    public static final int applovin_ic_mediation_mobilefuse = 2131231011;

    public static final int applovin_ic_mediation_mytarget = 2131231012;

    public static final int applovin_ic_mediation_nend = 2131231013;

    public static final int applovin_ic_mediation_ogury_presage = 2131231014;

    public static final int applovin_ic_mediation_pangle = 2131231015;

    /**
     * The placeholder name sorts between two other mediation names and so sits at 2131231016,
     * inside the run rather than at its end.
     */
    public static final int applovin_ic_mediation_placeholder = 2131231016;

    public static final int applovin_ic_mediation_smaato = 2131231017;

    public static final int applovin_ic_mediation_tapjoy = 2131231018;

    public static final int applovin_ic_mediation_tiktok = 2131231019;

    public static final int applovin_ic_mediation_unity = 2131231020;

    public static final int applovin_ic_mediation_verve = 2131231021;

    public static final int applovin_ic_mediation_vungle = 2131231022;

    public static final int applovin_ic_mediation_yandex = 2131231023;

    /**
     * These ids continue to 2131231037 at the end of the group. The next field starts at
     * 2131231041, leaving 2131231038 to 2131231040 unnamed.
     */
    public static final int applovin_ic_mute_to_unmute = 2131231024;

    public static final int applovin_ic_pause_icon = 2131231025;

    public static final int applovin_ic_play_icon = 2131231026;

    public static final int applovin_ic_privacy_icon = 2131231027;

    public static final int applovin_ic_privacy_icon_layered_list = 2131231028;

    public static final int applovin_ic_replay_icon = 2131231029;

    public static final int applovin_ic_unmute_to_mute = 2131231030;

    public static final int applovin_ic_warning = 2131231031;

    public static final int applovin_ic_warning_outline = 2131231032;

    public static final int applovin_ic_white_small = 2131231033;

    public static final int applovin_ic_x_mark = 2131231034;

    public static final int applovin_rounded_black_background = 2131231035;

    public static final int applovin_rounded_button = 2131231036;

    public static final int applovin_rounded_text_view_border = 2131231037;

    /**
     * The value 2131231041 follows a three-id gap after the previous group ends at 2131231037.
     */
    public static final int avd_hide_password = 2131231041;

    public static final int avd_show_password = 2131231042;

    public static final int back_white = 2131231043;

    public static final int background_dialog_light = 2131231044;

    /**
     * The value 2131231048 follows 2131231044, leaving 2131231045 to 2131231047 without names
     * here.
     */
    public static final int background_rounded_text = 2131231048;

    /**
     * The jump from 2131231048 to 2131231061 leaves twelve unnamed ids, 2131231049 to 2131231060.
     */
    public static final int bg_button_available_type = 2131231061;

    public static final int bg_button_download = 2131231062;

    public static final int bg_button_native_cta = 2131231063;

    public static final int bg_button_use = 2131231064;

    public static final int bg_collection_more_text = 2131231065;

    /**
     * The value 2131231067 skips 2131231066, which has no name in this table.
     */
    public static final int bg_download_button = 2131231067;

    public static final int bg_downloading_button = 2131231068;

    /**
     * The jump from 2131231068 to 2131231092 leaves 23 unnamed ids.
     */
    public static final int bg_pro_lib = 2131231092;

    public static final int bg_pro_white = 2131231093;

    public static final int bg_save_to_gallery = 2131231094;

    /**
     * Twenty-four names take 2131231100 to 2131231123 with no holes. The step names (first, first
     * to second, second, and so on) sort so that "first_to_second" falls right after "first".
     */
    public static final int billinguilib_bg_first_step = 2131231100;

    /**
     * This lands at 2131231101, one after the first-step name. The underscore-separated suffix
     * keeps the transition name next to its starting step.
     */
    public static final int billinguilib_bg_first_to_second_step = 2131231101;

    public static final int billinguilib_bg_play_store_btn = 2131231102;

    public static final int billinguilib_bg_purchase_btn = 2131231103;

    public static final int billinguilib_bg_purchase_btn_ripple = 2131231104;

    public static final int billinguilib_bg_second_step = 2131231105;

    public static final int billinguilib_bg_second_to_third_step = 2131231106;

    public static final int billinguilib_bg_store_error = 2131231107;

    public static final int billinguilib_bg_third_step = 2131231108;

    public static final int billinguilib_bg_third_step_to_bottom = 2131231109;

    public static final int billinguilib_bottom_text_bg = 2131231110;

    public static final int billinguilib_gradient = 2131231111;

    public static final int billinguilib_gradient_bottom = 2131231112;

    public static final int billinguilib_ic_ad = 2131231113;

    public static final int billinguilib_ic_close = 2131231114;

    public static final int billinguilib_ic_endless = 2131231115;

    public static final int billinguilib_ic_lock = 2131231116;

    public static final int billinguilib_ic_no_connection = 2131231117;

    public static final int billinguilib_ic_notification = 2131231118;

    public static final int billinguilib_ic_star = 2131231119;

    public static final int billinguilib_ic_watermark = 2131231120;

    public static final int billinguilib_play_store_icon = 2131231121;

    public static final int billinguilib_restore_text_bg = 2131231122;

    public static final int billinguilib_shimmer_placeholder = 2131231123;

    /**
     * The four numbered brushes take 2131231128 to 2131231131. They sort before the brush_ names
     * because a digit orders before an underscore.
     */
    public static final int brush1 = 2131231128;

    public static final int brush2 = 2131231129;

    public static final int brush3 = 2131231130;

    public static final int brush4 = 2131231131;

    /**
     * A blank final, so it has no value until the static initializer runs. It receives 2131231132
     * there, which slots exactly between 2131231131 above and 2131231133 below, so the sorted,
     * rising order of the table is kept. It cannot be used as a switch case label, since that
     * needs a constant expression.
     */
    public static final int brush_color;

    /**
     * The value 2131231133 directly follows the blank field above, whose id is supplied in the
     * static block.
     */
    public static final int brush_size_active = 2131231133;

    public static final int brush_size_deactive = 2131231134;

    public static final int brush_size_draw = 2131231135;

    /**
     * Blank final, assigned 2131231136 in the static block. That value follows 2131231135 just
     * above, so it keeps the table's order even though the number is not written here.
     */
    public static final int btn_black;

    /**
     * Blank final, assigned 2131231137 in the static block. It sits between 2131231136 and the
     * next field's 2131231138.
     */
    public static final int btn_blue_matte;

    /**
     * The checkbox and radio names take 2131231138 to 2131231145 consecutively. That continues
     * directly from the two blank-final ids above.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231138;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231139;

    public static final int btn_checkbox_unchecked_mtrl = 2131231140;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231141;

    public static final int btn_radio_off_mtrl = 2131231142;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231143;

    public static final int btn_radio_on_mtrl = 2131231144;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231145;

    /**
     * This value is 2131231154, after a gap from 2131231145 that leaves eight ids unnamed.
     */
    public static final int button_background = 2131231154;

    public static final int button_pro = 2131231155;

    public static final int button_round_corners_yellow = 2131231156;

    /**
     * The value 2131231157 is followed by a blank field assigned 2131231162 and then by
     * 2131231544. It is one of the widest stretches of unnamed ids in the table.
     */
    public static final int camera_icon = 2131231157;

    /**
     * Blank final, assigned 2131231162 in the static block. The next field is 2131231544, so 381
     * ids, 2131231163 through 2131231543, have no name in this table.
     */
    public static final int coach_mark;

    /**
     * This value is 2131231544. 2131231545 is skipped before the next group.
     */
    public static final int color_none = 2131231544;

    /**
     * These nineteen names take 2131231546 to 2131231564 consecutively. Dark variants sort before
     * disabled and light ones because of plain text order.
     */
    public static final int common_full_open_on_phone = 2131231546;

    public static final int common_google_signin_btn_icon_dark = 2131231547;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231548;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231549;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231550;

    public static final int common_google_signin_btn_icon_disabled = 2131231551;

    public static final int common_google_signin_btn_icon_light = 2131231552;

    public static final int common_google_signin_btn_icon_light_focused = 2131231553;

    public static final int common_google_signin_btn_icon_light_normal = 2131231554;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231555;

    public static final int common_google_signin_btn_text_dark = 2131231556;

    public static final int common_google_signin_btn_text_dark_focused = 2131231557;

    public static final int common_google_signin_btn_text_dark_normal = 2131231558;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231559;

    public static final int common_google_signin_btn_text_disabled = 2131231560;

    public static final int common_google_signin_btn_text_light = 2131231561;

    public static final int common_google_signin_btn_text_light_focused = 2131231562;

    public static final int common_google_signin_btn_text_light_normal = 2131231563;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231564;

    /**
     * Three ids, 2131231565 to 2131231567, follow on without a break.
     */
    public static final int common_libs_ic_back = 2131231565;

    public static final int common_libs_ic_redo = 2131231566;

    public static final int common_libs_ic_undo = 2131231567;

    public static final int crop_icon = 2131231568;

    /**
     * These 143 numbered stickers take 2131231570 to 2131231712 in text order of the number.
     * Sticker 1 is 2131231570, sticker 10 is 2131231571 and sticker 100 is 2131231572, while
     * sticker 2 is 2131231625. Any code picking a sticker by number must go through the named
     * fields or an explicit mapping, never through arithmetic on the first id.
     */
    public static final int cute_selfies_sticker_1 = 2131231570;

    public static final int cute_selfies_sticker_10 = 2131231571;

    public static final int cute_selfies_sticker_100 = 2131231572;

    public static final int cute_selfies_sticker_101 = 2131231573;

    public static final int cute_selfies_sticker_102 = 2131231574;

    public static final int cute_selfies_sticker_103 = 2131231575;

    public static final int cute_selfies_sticker_104 = 2131231576;

    public static final int cute_selfies_sticker_105 = 2131231577;

    public static final int cute_selfies_sticker_106 = 2131231578;

    public static final int cute_selfies_sticker_107 = 2131231579;

    public static final int cute_selfies_sticker_108 = 2131231580;

    public static final int cute_selfies_sticker_109 = 2131231581;

    /**
     * Sticker 11 is 2131231582 because the three-digit names 100 to 109 sort between sticker 10
     * and sticker 11.
     */
    public static final int cute_selfies_sticker_11 = 2131231582;

    public static final int cute_selfies_sticker_110 = 2131231583;

    public static final int cute_selfies_sticker_111 = 2131231584;

    public static final int cute_selfies_sticker_112 = 2131231585;

    public static final int cute_selfies_sticker_113 = 2131231586;

    public static final int cute_selfies_sticker_114 = 2131231587;

    public static final int cute_selfies_sticker_115 = 2131231588;

    public static final int cute_selfies_sticker_116 = 2131231589;

    public static final int cute_selfies_sticker_117 = 2131231590;

    public static final int cute_selfies_sticker_118 = 2131231591;

    public static final int cute_selfies_sticker_119 = 2131231592;

    public static final int cute_selfies_sticker_12 = 2131231593;

    public static final int cute_selfies_sticker_120 = 2131231594;

    public static final int cute_selfies_sticker_121 = 2131231595;

    public static final int cute_selfies_sticker_122 = 2131231596;

    public static final int cute_selfies_sticker_123 = 2131231597;

    public static final int cute_selfies_sticker_124 = 2131231598;

    public static final int cute_selfies_sticker_125 = 2131231599;

    public static final int cute_selfies_sticker_126 = 2131231600;

    public static final int cute_selfies_sticker_127 = 2131231601;

    public static final int cute_selfies_sticker_128 = 2131231602;

    public static final int cute_selfies_sticker_129 = 2131231603;

    public static final int cute_selfies_sticker_13 = 2131231604;

    public static final int cute_selfies_sticker_130 = 2131231605;

    public static final int cute_selfies_sticker_131 = 2131231606;

    public static final int cute_selfies_sticker_132 = 2131231607;

    public static final int cute_selfies_sticker_133 = 2131231608;

    public static final int cute_selfies_sticker_134 = 2131231609;

    public static final int cute_selfies_sticker_135 = 2131231610;

    public static final int cute_selfies_sticker_136 = 2131231611;

    public static final int cute_selfies_sticker_137 = 2131231612;

    public static final int cute_selfies_sticker_138 = 2131231613;

    public static final int cute_selfies_sticker_139 = 2131231614;

    public static final int cute_selfies_sticker_14 = 2131231615;

    public static final int cute_selfies_sticker_140 = 2131231616;

    public static final int cute_selfies_sticker_141 = 2131231617;

    public static final int cute_selfies_sticker_142 = 2131231618;

    public static final int cute_selfies_sticker_143 = 2131231619;

    public static final int cute_selfies_sticker_15 = 2131231620;

    public static final int cute_selfies_sticker_16 = 2131231621;

    public static final int cute_selfies_sticker_17 = 2131231622;

    public static final int cute_selfies_sticker_18 = 2131231623;

    public static final int cute_selfies_sticker_19 = 2131231624;

    /**
     * Sticker 2 sits at 2131231625, 55 above sticker 1. All 55 names beginning with 1 (1 itself,
     * 10 to 19 and 100 to 143) come first in the sorted run.
     */
    public static final int cute_selfies_sticker_2 = 2131231625;

    public static final int cute_selfies_sticker_20 = 2131231626;

    public static final int cute_selfies_sticker_21 = 2131231627;

    public static final int cute_selfies_sticker_22 = 2131231628;

    public static final int cute_selfies_sticker_23 = 2131231629;

    public static final int cute_selfies_sticker_24 = 2131231630;

    public static final int cute_selfies_sticker_25 = 2131231631;

    public static final int cute_selfies_sticker_26 = 2131231632;

    public static final int cute_selfies_sticker_27 = 2131231633;

    public static final int cute_selfies_sticker_28 = 2131231634;

    public static final int cute_selfies_sticker_29 = 2131231635;

    public static final int cute_selfies_sticker_3 = 2131231636;

    public static final int cute_selfies_sticker_30 = 2131231637;

    public static final int cute_selfies_sticker_31 = 2131231638;

    public static final int cute_selfies_sticker_32 = 2131231639;

    public static final int cute_selfies_sticker_33 = 2131231640;

    public static final int cute_selfies_sticker_34 = 2131231641;

    public static final int cute_selfies_sticker_35 = 2131231642;

    public static final int cute_selfies_sticker_36 = 2131231643;

    public static final int cute_selfies_sticker_37 = 2131231644;

    public static final int cute_selfies_sticker_38 = 2131231645;

    public static final int cute_selfies_sticker_39 = 2131231646;

    public static final int cute_selfies_sticker_4 = 2131231647;

    public static final int cute_selfies_sticker_40 = 2131231648;

    public static final int cute_selfies_sticker_41 = 2131231649;

    public static final int cute_selfies_sticker_42 = 2131231650;

    public static final int cute_selfies_sticker_43 = 2131231651;

    public static final int cute_selfies_sticker_44 = 2131231652;

    public static final int cute_selfies_sticker_45 = 2131231653;

    public static final int cute_selfies_sticker_46 = 2131231654;

    public static final int cute_selfies_sticker_47 = 2131231655;

    public static final int cute_selfies_sticker_48 = 2131231656;

    public static final int cute_selfies_sticker_49 = 2131231657;

    public static final int cute_selfies_sticker_5 = 2131231658;

    public static final int cute_selfies_sticker_50 = 2131231659;

    public static final int cute_selfies_sticker_51 = 2131231660;

    public static final int cute_selfies_sticker_52 = 2131231661;

    public static final int cute_selfies_sticker_53 = 2131231662;

    public static final int cute_selfies_sticker_54 = 2131231663;

    public static final int cute_selfies_sticker_55 = 2131231664;

    public static final int cute_selfies_sticker_56 = 2131231665;

    public static final int cute_selfies_sticker_57 = 2131231666;

    public static final int cute_selfies_sticker_58 = 2131231667;

    public static final int cute_selfies_sticker_59 = 2131231668;

    public static final int cute_selfies_sticker_6 = 2131231669;

    public static final int cute_selfies_sticker_60 = 2131231670;

    public static final int cute_selfies_sticker_61 = 2131231671;

    public static final int cute_selfies_sticker_62 = 2131231672;

    public static final int cute_selfies_sticker_63 = 2131231673;

    public static final int cute_selfies_sticker_64 = 2131231674;

    public static final int cute_selfies_sticker_65 = 2131231675;

    public static final int cute_selfies_sticker_66 = 2131231676;

    public static final int cute_selfies_sticker_67 = 2131231677;

    public static final int cute_selfies_sticker_68 = 2131231678;

    public static final int cute_selfies_sticker_69 = 2131231679;

    public static final int cute_selfies_sticker_7 = 2131231680;

    public static final int cute_selfies_sticker_70 = 2131231681;

    public static final int cute_selfies_sticker_71 = 2131231682;

    public static final int cute_selfies_sticker_72 = 2131231683;

    public static final int cute_selfies_sticker_73 = 2131231684;

    public static final int cute_selfies_sticker_74 = 2131231685;

    public static final int cute_selfies_sticker_75 = 2131231686;

    public static final int cute_selfies_sticker_76 = 2131231687;

    public static final int cute_selfies_sticker_77 = 2131231688;

    public static final int cute_selfies_sticker_78 = 2131231689;

    public static final int cute_selfies_sticker_79 = 2131231690;

    public static final int cute_selfies_sticker_8 = 2131231691;

    public static final int cute_selfies_sticker_80 = 2131231692;

    public static final int cute_selfies_sticker_81 = 2131231693;

    public static final int cute_selfies_sticker_82 = 2131231694;

    public static final int cute_selfies_sticker_83 = 2131231695;

    public static final int cute_selfies_sticker_84 = 2131231696;

    public static final int cute_selfies_sticker_85 = 2131231697;

    public static final int cute_selfies_sticker_86 = 2131231698;

    public static final int cute_selfies_sticker_87 = 2131231699;

    public static final int cute_selfies_sticker_88 = 2131231700;

    public static final int cute_selfies_sticker_89 = 2131231701;

    public static final int cute_selfies_sticker_9 = 2131231702;

    public static final int cute_selfies_sticker_90 = 2131231703;

    public static final int cute_selfies_sticker_91 = 2131231704;

    public static final int cute_selfies_sticker_92 = 2131231705;

    public static final int cute_selfies_sticker_93 = 2131231706;

    public static final int cute_selfies_sticker_94 = 2131231707;

    public static final int cute_selfies_sticker_95 = 2131231708;

    public static final int cute_selfies_sticker_96 = 2131231709;

    public static final int cute_selfies_sticker_97 = 2131231710;

    public static final int cute_selfies_sticker_98 = 2131231711;

    /**
     * The run ends with sticker 99 at 2131231712. This is the largest value in the group even
     * though 143 is the largest number.
     */
    public static final int cute_selfies_sticker_99 = 2131231712;

    /**
     * Eleven names take 2131231713 to 2131231723 consecutively, straight after the sticker run.
     */
    public static final int debug_panel_icon_arrow_back = 2131231713;

    public static final int debug_panel_icon_arrow_navigate = 2131231714;

    public static final int debug_panel_icon_button_background = 2131231715;

    public static final int debug_panel_icon_error = 2131231716;

    public static final int debug_panel_icon_share = 2131231717;

    public static final int debug_panel_icon_success = 2131231718;

    public static final int debug_panel_icon_warning = 2131231719;

    public static final int debug_panel_item_action_button_background = 2131231720;

    public static final int debug_panel_item_mediation_adapter_background = 2131231721;

    public static final int debug_panel_item_mediation_adapter_icon_shape = 2131231722;

    public static final int debug_panel_item_navigation_background = 2131231723;

    /**
     * The value 2131231725 skips 2131231724.
     */
    public static final int delete = 2131231725;

    public static final int design_fab_background = 2131231726;

    public static final int design_ic_visibility = 2131231727;

    public static final int design_ic_visibility_off = 2131231728;

    public static final int design_password_eye = 2131231729;

    public static final int design_snackbar_background = 2131231730;

    public static final int dialog_menu_save_session = 2131231731;

    /**
     * Thirty-three names take 2131231732 to 2131231764 with no holes, continuing from 2131231731
     * just above.
     */
    public static final int dialogslib_action_bottom_sheet_bg = 2131231732;

    public static final int dialogslib_action_bottom_sheet_indicator = 2131231733;

    public static final int dialogslib_action_bottom_sheet_primary_btn_bg = 2131231734;

    public static final int dialogslib_action_bottom_sheet_secondary_btn_bg = 2131231735;

    public static final int dialogslib_cross_promo_app_icon = 2131231736;

    public static final int dialogslib_cross_promo_bg = 2131231737;

    public static final int dialogslib_cross_promo_btn_bg = 2131231738;

    public static final int dialogslib_cross_promo_google_play_icon = 2131231739;

    public static final int dialogslib_cross_promo_wheat = 2131231740;

    public static final int dialogslib_force_update_btn_bg = 2131231741;

    public static final int dialogslib_force_update_google_play_icon = 2131231742;

    public static final int dialogslib_force_update_gplay = 2131231743;

    public static final int dialogslib_ic_cancel = 2131231744;

    public static final int dialogslib_ic_empty_star = 2131231745;

    public static final int dialogslib_ic_filled_star = 2131231746;

    public static final int dialogslib_ic_rate_star_corner = 2131231747;

    public static final int dialogslib_notification_permission_bg = 2131231748;

    public static final int dialogslib_notification_permission_btn_bg = 2131231749;

    public static final int dialogslib_notification_permission_icon = 2131231750;

    public static final int dialogslib_play_detect_bg = 2131231751;

    public static final int dialogslib_play_detect_btn_bg = 2131231752;

    public static final int dialogslib_play_detect_google_play_icon = 2131231753;

    public static final int dialogslib_play_detect_top_image = 2131231754;

    /**
     * The five rating emoji names take 2131231755 to 2131231759. Here single-digit numbers happen
     * to sort in numeric order, so the id rises with the star count: star 1 is 2131231755 and star
     * 5 is 2131231759.
     */
    public static final int dialogslib_rate_1_star_emoji = 2131231755;

    public static final int dialogslib_rate_2_star_emoji = 2131231756;

    public static final int dialogslib_rate_3_star_emoji = 2131231757;

    public static final int dialogslib_rate_4_star_emoji = 2131231758;

    public static final int dialogslib_rate_5_star_emoji = 2131231759;

    public static final int dialogslib_rate_bg = 2131231760;

    public static final int dialogslib_rate_btn_bg = 2131231761;

    public static final int dialogslib_rate_btn_bg_12dp = 2131231762;

    public static final int dialogslib_rate_default_emoji = 2131231763;

    public static final int dialogslib_rewarded_bg = 2131231764;

    public static final int div_button_background = 2131231765;

    public static final int div_gallery_item_border = 2131231766;

    public static final int done_big = 2131231767;

    public static final int dot_new = 2131231768;

    /**
     * Blank final, assigned 2131231770 in the static block. That places it between 2131231768
     * above and 2131231771 below; 2131231769 has no name here.
     */
    public static final int down;

    public static final int draw_text = 2131231771;

    public static final int drip_icon = 2131231772;

    /**
     * The value 2131231775 is followed by 2131231862, leaving 86 unnamed ids in between.
     */
    public static final int dropshadow = 2131231775;

    /**
     * The value 2131231862 ends that gap. 2131231863 is skipped before the next field.
     */
    public static final int effect_draw = 2131231862;

    public static final int emoji_icon_64x64 = 2131231864;

    /**
     * Forty-nine numbered names take 2131231865 to 2131231913 in text order of the number. Sticker
     * 2 is 2131231876 and sticker 10 is 2131231866.
     */
    public static final int emojis_activity_sticker_1 = 2131231865;

    public static final int emojis_activity_sticker_10 = 2131231866;

    public static final int emojis_activity_sticker_11 = 2131231867;

    public static final int emojis_activity_sticker_12 = 2131231868;

    public static final int emojis_activity_sticker_13 = 2131231869;

    public static final int emojis_activity_sticker_14 = 2131231870;

    public static final int emojis_activity_sticker_15 = 2131231871;

    public static final int emojis_activity_sticker_16 = 2131231872;

    public static final int emojis_activity_sticker_17 = 2131231873;

    public static final int emojis_activity_sticker_18 = 2131231874;

    public static final int emojis_activity_sticker_19 = 2131231875;

    public static final int emojis_activity_sticker_2 = 2131231876;

    public static final int emojis_activity_sticker_20 = 2131231877;

    public static final int emojis_activity_sticker_21 = 2131231878;

    public static final int emojis_activity_sticker_22 = 2131231879;

    public static final int emojis_activity_sticker_23 = 2131231880;

    public static final int emojis_activity_sticker_24 = 2131231881;

    public static final int emojis_activity_sticker_25 = 2131231882;

    public static final int emojis_activity_sticker_26 = 2131231883;

    public static final int emojis_activity_sticker_27 = 2131231884;

    public static final int emojis_activity_sticker_28 = 2131231885;

    public static final int emojis_activity_sticker_29 = 2131231886;

    public static final int emojis_activity_sticker_3 = 2131231887;

    public static final int emojis_activity_sticker_30 = 2131231888;

    public static final int emojis_activity_sticker_31 = 2131231889;

    public static final int emojis_activity_sticker_32 = 2131231890;

    public static final int emojis_activity_sticker_33 = 2131231891;

    public static final int emojis_activity_sticker_34 = 2131231892;

    public static final int emojis_activity_sticker_35 = 2131231893;

    public static final int emojis_activity_sticker_36 = 2131231894;

    public static final int emojis_activity_sticker_37 = 2131231895;

    public static final int emojis_activity_sticker_38 = 2131231896;

    public static final int emojis_activity_sticker_39 = 2131231897;

    public static final int emojis_activity_sticker_4 = 2131231898;

    public static final int emojis_activity_sticker_40 = 2131231899;

    public static final int emojis_activity_sticker_41 = 2131231900;

    public static final int emojis_activity_sticker_42 = 2131231901;

    public static final int emojis_activity_sticker_43 = 2131231902;

    public static final int emojis_activity_sticker_44 = 2131231903;

    public static final int emojis_activity_sticker_45 = 2131231904;

    public static final int emojis_activity_sticker_46 = 2131231905;

    public static final int emojis_activity_sticker_47 = 2131231906;

    public static final int emojis_activity_sticker_48 = 2131231907;

    public static final int emojis_activity_sticker_49 = 2131231908;

    public static final int emojis_activity_sticker_5 = 2131231909;

    public static final int emojis_activity_sticker_6 = 2131231910;

    public static final int emojis_activity_sticker_7 = 2131231911;

    public static final int emojis_activity_sticker_8 = 2131231912;

    public static final int emojis_activity_sticker_9 = 2131231913;

    /**
     * One hundred numbered names take 2131231914 to 2131232013, starting directly after the
     * previous group. As before, sticker 100 is 2131231916 and sticker 2 is 2131231926.
     */
    public static final int emojis_animals_nature_sticker_1 = 2131231914;

    public static final int emojis_animals_nature_sticker_10 = 2131231915;

    public static final int emojis_animals_nature_sticker_100 = 2131231916;

    public static final int emojis_animals_nature_sticker_11 = 2131231917;

    public static final int emojis_animals_nature_sticker_12 = 2131231918;

    public static final int emojis_animals_nature_sticker_13 = 2131231919;

    public static final int emojis_animals_nature_sticker_14 = 2131231920;

    public static final int emojis_animals_nature_sticker_15 = 2131231921;

    public static final int emojis_animals_nature_sticker_16 = 2131231922;

    public static final int emojis_animals_nature_sticker_17 = 2131231923;

    public static final int emojis_animals_nature_sticker_18 = 2131231924;

    public static final int emojis_animals_nature_sticker_19 = 2131231925;

    public static final int emojis_animals_nature_sticker_2 = 2131231926;

    public static final int emojis_animals_nature_sticker_20 = 2131231927;

    public static final int emojis_animals_nature_sticker_21 = 2131231928;

    public static final int emojis_animals_nature_sticker_22 = 2131231929;

    public static final int emojis_animals_nature_sticker_23 = 2131231930;

    public static final int emojis_animals_nature_sticker_24 = 2131231931;

    public static final int emojis_animals_nature_sticker_25 = 2131231932;

    public static final int emojis_animals_nature_sticker_26 = 2131231933;

    public static final int emojis_animals_nature_sticker_27 = 2131231934;

    public static final int emojis_animals_nature_sticker_28 = 2131231935;

    public static final int emojis_animals_nature_sticker_29 = 2131231936;

    public static final int emojis_animals_nature_sticker_3 = 2131231937;

    public static final int emojis_animals_nature_sticker_30 = 2131231938;

    public static final int emojis_animals_nature_sticker_31 = 2131231939;

    public static final int emojis_animals_nature_sticker_32 = 2131231940;

    public static final int emojis_animals_nature_sticker_33 = 2131231941;

    public static final int emojis_animals_nature_sticker_34 = 2131231942;

    public static final int emojis_animals_nature_sticker_35 = 2131231943;

    public static final int emojis_animals_nature_sticker_36 = 2131231944;

    public static final int emojis_animals_nature_sticker_37 = 2131231945;

    public static final int emojis_animals_nature_sticker_38 = 2131231946;

    public static final int emojis_animals_nature_sticker_39 = 2131231947;

    public static final int emojis_animals_nature_sticker_4 = 2131231948;

    public static final int emojis_animals_nature_sticker_40 = 2131231949;

    public static final int emojis_animals_nature_sticker_41 = 2131231950;

    public static final int emojis_animals_nature_sticker_42 = 2131231951;

    public static final int emojis_animals_nature_sticker_43 = 2131231952;

    public static final int emojis_animals_nature_sticker_44 = 2131231953;

    public static final int emojis_animals_nature_sticker_45 = 2131231954;

    public static final int emojis_animals_nature_sticker_46 = 2131231955;

    public static final int emojis_animals_nature_sticker_47 = 2131231956;

    public static final int emojis_animals_nature_sticker_48 = 2131231957;

    public static final int emojis_animals_nature_sticker_49 = 2131231958;

    public static final int emojis_animals_nature_sticker_5 = 2131231959;

    public static final int emojis_animals_nature_sticker_50 = 2131231960;

    public static final int emojis_animals_nature_sticker_51 = 2131231961;

    public static final int emojis_animals_nature_sticker_52 = 2131231962;

    public static final int emojis_animals_nature_sticker_53 = 2131231963;

    public static final int emojis_animals_nature_sticker_54 = 2131231964;

    public static final int emojis_animals_nature_sticker_55 = 2131231965;

    public static final int emojis_animals_nature_sticker_56 = 2131231966;

    public static final int emojis_animals_nature_sticker_57 = 2131231967;

    public static final int emojis_animals_nature_sticker_58 = 2131231968;

    public static final int emojis_animals_nature_sticker_59 = 2131231969;

    public static final int emojis_animals_nature_sticker_6 = 2131231970;

    public static final int emojis_animals_nature_sticker_60 = 2131231971;

    public static final int emojis_animals_nature_sticker_61 = 2131231972;

    public static final int emojis_animals_nature_sticker_62 = 2131231973;

    public static final int emojis_animals_nature_sticker_63 = 2131231974;

    public static final int emojis_animals_nature_sticker_64 = 2131231975;

    public static final int emojis_animals_nature_sticker_65 = 2131231976;

    public static final int emojis_animals_nature_sticker_66 = 2131231977;

    public static final int emojis_animals_nature_sticker_67 = 2131231978;

    public static final int emojis_animals_nature_sticker_68 = 2131231979;

    public static final int emojis_animals_nature_sticker_69 = 2131231980;

    public static final int emojis_animals_nature_sticker_7 = 2131231981;

    public static final int emojis_animals_nature_sticker_70 = 2131231982;

    public static final int emojis_animals_nature_sticker_71 = 2131231983;

    public static final int emojis_animals_nature_sticker_72 = 2131231984;

    public static final int emojis_animals_nature_sticker_73 = 2131231985;

    public static final int emojis_animals_nature_sticker_74 = 2131231986;

    public static final int emojis_animals_nature_sticker_75 = 2131231987;

    public static final int emojis_animals_nature_sticker_76 = 2131231988;

    public static final int emojis_animals_nature_sticker_77 = 2131231989;

    public static final int emojis_animals_nature_sticker_78 = 2131231990;

    public static final int emojis_animals_nature_sticker_79 = 2131231991;

    public static final int emojis_animals_nature_sticker_8 = 2131231992;

    public static final int emojis_animals_nature_sticker_80 = 2131231993;

    public static final int emojis_animals_nature_sticker_81 = 2131231994;

    public static final int emojis_animals_nature_sticker_82 = 2131231995;

    public static final int emojis_animals_nature_sticker_83 = 2131231996;

    public static final int emojis_animals_nature_sticker_84 = 2131231997;

    public static final int emojis_animals_nature_sticker_85 = 2131231998;

    public static final int emojis_animals_nature_sticker_86 = 2131231999;

    public static final int emojis_animals_nature_sticker_87 = 2131232000;

    public static final int emojis_animals_nature_sticker_88 = 2131232001;

    public static final int emojis_animals_nature_sticker_89 = 2131232002;

    public static final int emojis_animals_nature_sticker_9 = 2131232003;

    public static final int emojis_animals_nature_sticker_90 = 2131232004;

    public static final int emojis_animals_nature_sticker_91 = 2131232005;

    public static final int emojis_animals_nature_sticker_92 = 2131232006;

    public static final int emojis_animals_nature_sticker_93 = 2131232007;

    public static final int emojis_animals_nature_sticker_94 = 2131232008;

    public static final int emojis_animals_nature_sticker_95 = 2131232009;

    public static final int emojis_animals_nature_sticker_96 = 2131232010;

    public static final int emojis_animals_nature_sticker_97 = 2131232011;

    public static final int emojis_animals_nature_sticker_98 = 2131232012;

    public static final int emojis_animals_nature_sticker_99 = 2131232013;

    /**
     * These 139 names take 2131232014 to 2131232152 consecutively. Sticker 2 is 2131232065, 51
     * above sticker 1, because the 50 other names that begin with 1 come first.
     */
    public static final int emojis_face_sticker_1 = 2131232014;

    public static final int emojis_face_sticker_10 = 2131232015;

    public static final int emojis_face_sticker_100 = 2131232016;

    public static final int emojis_face_sticker_101 = 2131232017;

    public static final int emojis_face_sticker_102 = 2131232018;

    public static final int emojis_face_sticker_103 = 2131232019;

    public static final int emojis_face_sticker_104 = 2131232020;

    public static final int emojis_face_sticker_105 = 2131232021;

    public static final int emojis_face_sticker_106 = 2131232022;

    public static final int emojis_face_sticker_107 = 2131232023;

    public static final int emojis_face_sticker_108 = 2131232024;

    public static final int emojis_face_sticker_109 = 2131232025;

    public static final int emojis_face_sticker_11 = 2131232026;

    public static final int emojis_face_sticker_110 = 2131232027;

    public static final int emojis_face_sticker_111 = 2131232028;

    public static final int emojis_face_sticker_112 = 2131232029;

    public static final int emojis_face_sticker_113 = 2131232030;

    public static final int emojis_face_sticker_114 = 2131232031;

    public static final int emojis_face_sticker_115 = 2131232032;

    public static final int emojis_face_sticker_116 = 2131232033;

    public static final int emojis_face_sticker_117 = 2131232034;

    public static final int emojis_face_sticker_118 = 2131232035;

    public static final int emojis_face_sticker_119 = 2131232036;

    public static final int emojis_face_sticker_12 = 2131232037;

    public static final int emojis_face_sticker_120 = 2131232038;

    public static final int emojis_face_sticker_121 = 2131232039;

    public static final int emojis_face_sticker_122 = 2131232040;

    public static final int emojis_face_sticker_123 = 2131232041;

    public static final int emojis_face_sticker_124 = 2131232042;

    public static final int emojis_face_sticker_125 = 2131232043;

    public static final int emojis_face_sticker_126 = 2131232044;

    public static final int emojis_face_sticker_127 = 2131232045;

    public static final int emojis_face_sticker_128 = 2131232046;

    public static final int emojis_face_sticker_129 = 2131232047;

    public static final int emojis_face_sticker_13 = 2131232048;

    public static final int emojis_face_sticker_130 = 2131232049;

    public static final int emojis_face_sticker_131 = 2131232050;

    public static final int emojis_face_sticker_132 = 2131232051;

    public static final int emojis_face_sticker_133 = 2131232052;

    public static final int emojis_face_sticker_134 = 2131232053;

    public static final int emojis_face_sticker_135 = 2131232054;

    public static final int emojis_face_sticker_136 = 2131232055;

    public static final int emojis_face_sticker_137 = 2131232056;

    public static final int emojis_face_sticker_138 = 2131232057;

    public static final int emojis_face_sticker_139 = 2131232058;

    public static final int emojis_face_sticker_14 = 2131232059;

    public static final int emojis_face_sticker_15 = 2131232060;

    public static final int emojis_face_sticker_16 = 2131232061;

    public static final int emojis_face_sticker_17 = 2131232062;

    public static final int emojis_face_sticker_18 = 2131232063;

    public static final int emojis_face_sticker_19 = 2131232064;

    public static final int emojis_face_sticker_2 = 2131232065;

    public static final int emojis_face_sticker_20 = 2131232066;

    public static final int emojis_face_sticker_21 = 2131232067;

    public static final int emojis_face_sticker_22 = 2131232068;

    public static final int emojis_face_sticker_23 = 2131232069;

    public static final int emojis_face_sticker_24 = 2131232070;

    public static final int emojis_face_sticker_25 = 2131232071;

    public static final int emojis_face_sticker_26 = 2131232072;

    public static final int emojis_face_sticker_27 = 2131232073;

    public static final int emojis_face_sticker_28 = 2131232074;

    public static final int emojis_face_sticker_29 = 2131232075;

    public static final int emojis_face_sticker_3 = 2131232076;

    public static final int emojis_face_sticker_30 = 2131232077;

    public static final int emojis_face_sticker_31 = 2131232078;

    public static final int emojis_face_sticker_32 = 2131232079;

    public static final int emojis_face_sticker_33 = 2131232080;

    public static final int emojis_face_sticker_34 = 2131232081;

    public static final int emojis_face_sticker_35 = 2131232082;

    public static final int emojis_face_sticker_36 = 2131232083;

    public static final int emojis_face_sticker_37 = 2131232084;

    public static final int emojis_face_sticker_38 = 2131232085;

    public static final int emojis_face_sticker_39 = 2131232086;

    public static final int emojis_face_sticker_4 = 2131232087;

    public static final int emojis_face_sticker_40 = 2131232088;

    public static final int emojis_face_sticker_41 = 2131232089;

    public static final int emojis_face_sticker_42 = 2131232090;

    public static final int emojis_face_sticker_43 = 2131232091;

    public static final int emojis_face_sticker_44 = 2131232092;

    public static final int emojis_face_sticker_45 = 2131232093;

    public static final int emojis_face_sticker_46 = 2131232094;

    public static final int emojis_face_sticker_47 = 2131232095;

    public static final int emojis_face_sticker_48 = 2131232096;

    public static final int emojis_face_sticker_49 = 2131232097;

    public static final int emojis_face_sticker_5 = 2131232098;

    public static final int emojis_face_sticker_50 = 2131232099;

    public static final int emojis_face_sticker_51 = 2131232100;

    public static final int emojis_face_sticker_52 = 2131232101;

    public static final int emojis_face_sticker_53 = 2131232102;

    public static final int emojis_face_sticker_54 = 2131232103;

    public static final int emojis_face_sticker_55 = 2131232104;

    public static final int emojis_face_sticker_56 = 2131232105;

    public static final int emojis_face_sticker_57 = 2131232106;

    public static final int emojis_face_sticker_58 = 2131232107;

    public static final int emojis_face_sticker_59 = 2131232108;

    public static final int emojis_face_sticker_6 = 2131232109;

    public static final int emojis_face_sticker_60 = 2131232110;

    public static final int emojis_face_sticker_61 = 2131232111;

    public static final int emojis_face_sticker_62 = 2131232112;

    public static final int emojis_face_sticker_63 = 2131232113;

    public static final int emojis_face_sticker_64 = 2131232114;

    public static final int emojis_face_sticker_65 = 2131232115;

    public static final int emojis_face_sticker_66 = 2131232116;

    public static final int emojis_face_sticker_67 = 2131232117;

    public static final int emojis_face_sticker_68 = 2131232118;

    public static final int emojis_face_sticker_69 = 2131232119;

    public static final int emojis_face_sticker_7 = 2131232120;

    public static final int emojis_face_sticker_70 = 2131232121;

    public static final int emojis_face_sticker_71 = 2131232122;

    public static final int emojis_face_sticker_72 = 2131232123;

    public static final int emojis_face_sticker_73 = 2131232124;

    public static final int emojis_face_sticker_74 = 2131232125;

    public static final int emojis_face_sticker_75 = 2131232126;

    public static final int emojis_face_sticker_76 = 2131232127;

    public static final int emojis_face_sticker_77 = 2131232128;

    public static final int emojis_face_sticker_78 = 2131232129;

    public static final int emojis_face_sticker_79 = 2131232130;

    public static final int emojis_face_sticker_8 = 2131232131;

    public static final int emojis_face_sticker_80 = 2131232132;

    public static final int emojis_face_sticker_81 = 2131232133;

    public static final int emojis_face_sticker_82 = 2131232134;

    public static final int emojis_face_sticker_83 = 2131232135;

    public static final int emojis_face_sticker_84 = 2131232136;

    public static final int emojis_face_sticker_85 = 2131232137;

    public static final int emojis_face_sticker_86 = 2131232138;

    public static final int emojis_face_sticker_87 = 2131232139;

    public static final int emojis_face_sticker_88 = 2131232140;

    public static final int emojis_face_sticker_89 = 2131232141;

    public static final int emojis_face_sticker_9 = 2131232142;

    public static final int emojis_face_sticker_90 = 2131232143;

    public static final int emojis_face_sticker_91 = 2131232144;

    public static final int emojis_face_sticker_92 = 2131232145;

    public static final int emojis_face_sticker_93 = 2131232146;

    public static final int emojis_face_sticker_94 = 2131232147;

    public static final int emojis_face_sticker_95 = 2131232148;

    public static final int emojis_face_sticker_96 = 2131232149;

    public static final int emojis_face_sticker_97 = 2131232150;

    public static final int emojis_face_sticker_98 = 2131232151;

    public static final int emojis_face_sticker_99 = 2131232152;

    /**
     * Seventy-nine names take 2131232153 to 2131232231 with no holes.
     */
    public static final int emojis_flags_sticker_1 = 2131232153;

    public static final int emojis_flags_sticker_10 = 2131232154;

    public static final int emojis_flags_sticker_11 = 2131232155;

    public static final int emojis_flags_sticker_12 = 2131232156;

    public static final int emojis_flags_sticker_13 = 2131232157;

    public static final int emojis_flags_sticker_14 = 2131232158;

    public static final int emojis_flags_sticker_15 = 2131232159;

    public static final int emojis_flags_sticker_16 = 2131232160;

    public static final int emojis_flags_sticker_17 = 2131232161;

    public static final int emojis_flags_sticker_18 = 2131232162;

    public static final int emojis_flags_sticker_19 = 2131232163;

    public static final int emojis_flags_sticker_2 = 2131232164;

    public static final int emojis_flags_sticker_20 = 2131232165;

    public static final int emojis_flags_sticker_21 = 2131232166;

    public static final int emojis_flags_sticker_22 = 2131232167;

    public static final int emojis_flags_sticker_23 = 2131232168;

    public static final int emojis_flags_sticker_24 = 2131232169;

    public static final int emojis_flags_sticker_25 = 2131232170;

    public static final int emojis_flags_sticker_26 = 2131232171;

    public static final int emojis_flags_sticker_27 = 2131232172;

    public static final int emojis_flags_sticker_28 = 2131232173;

    public static final int emojis_flags_sticker_29 = 2131232174;

    public static final int emojis_flags_sticker_3 = 2131232175;

    public static final int emojis_flags_sticker_30 = 2131232176;

    public static final int emojis_flags_sticker_31 = 2131232177;

    public static final int emojis_flags_sticker_32 = 2131232178;

    public static final int emojis_flags_sticker_33 = 2131232179;

    public static final int emojis_flags_sticker_34 = 2131232180;

    public static final int emojis_flags_sticker_35 = 2131232181;

    public static final int emojis_flags_sticker_36 = 2131232182;

    public static final int emojis_flags_sticker_37 = 2131232183;

    public static final int emojis_flags_sticker_38 = 2131232184;

    public static final int emojis_flags_sticker_39 = 2131232185;

    public static final int emojis_flags_sticker_4 = 2131232186;

    public static final int emojis_flags_sticker_40 = 2131232187;

    public static final int emojis_flags_sticker_41 = 2131232188;

    public static final int emojis_flags_sticker_42 = 2131232189;

    public static final int emojis_flags_sticker_43 = 2131232190;

    public static final int emojis_flags_sticker_44 = 2131232191;

    public static final int emojis_flags_sticker_45 = 2131232192;

    public static final int emojis_flags_sticker_46 = 2131232193;

    public static final int emojis_flags_sticker_47 = 2131232194;

    public static final int emojis_flags_sticker_48 = 2131232195;

    public static final int emojis_flags_sticker_49 = 2131232196;

    public static final int emojis_flags_sticker_5 = 2131232197;

    public static final int emojis_flags_sticker_50 = 2131232198;

    public static final int emojis_flags_sticker_51 = 2131232199;

    public static final int emojis_flags_sticker_52 = 2131232200;

    public static final int emojis_flags_sticker_53 = 2131232201;

    public static final int emojis_flags_sticker_54 = 2131232202;

    public static final int emojis_flags_sticker_55 = 2131232203;

    public static final int emojis_flags_sticker_56 = 2131232204;

    public static final int emojis_flags_sticker_57 = 2131232205;

    public static final int emojis_flags_sticker_58 = 2131232206;

    public static final int emojis_flags_sticker_59 = 2131232207;

    public static final int emojis_flags_sticker_6 = 2131232208;

    public static final int emojis_flags_sticker_60 = 2131232209;

    public static final int emojis_flags_sticker_61 = 2131232210;

    public static final int emojis_flags_sticker_62 = 2131232211;

    public static final int emojis_flags_sticker_63 = 2131232212;

    public static final int emojis_flags_sticker_64 = 2131232213;

    public static final int emojis_flags_sticker_65 = 2131232214;

    public static final int emojis_flags_sticker_66 = 2131232215;

    public static final int emojis_flags_sticker_67 = 2131232216;

    public static final int emojis_flags_sticker_68 = 2131232217;

    public static final int emojis_flags_sticker_69 = 2131232218;

    public static final int emojis_flags_sticker_7 = 2131232219;

    public static final int emojis_flags_sticker_70 = 2131232220;

    public static final int emojis_flags_sticker_71 = 2131232221;

    public static final int emojis_flags_sticker_72 = 2131232222;

    public static final int emojis_flags_sticker_73 = 2131232223;

    public static final int emojis_flags_sticker_74 = 2131232224;

    public static final int emojis_flags_sticker_75 = 2131232225;

    public static final int emojis_flags_sticker_76 = 2131232226;

    public static final int emojis_flags_sticker_77 = 2131232227;

    public static final int emojis_flags_sticker_78 = 2131232228;

    public static final int emojis_flags_sticker_79 = 2131232229;

    public static final int emojis_flags_sticker_8 = 2131232230;

    public static final int emojis_flags_sticker_9 = 2131232231;

    /**
     * The names here run up to 38 but skip 6 and 7, so 36 names take 36 consecutive ids,
     * 2131232232 to 2131232267. Sticker 5 is 2131232265 and sticker 8 is 2131232266, adjacent ids
     * despite the missing names between them.
     */
    public static final int emojis_food_drink_sticker_1 = 2131232232;

    public static final int emojis_food_drink_sticker_10 = 2131232233;

    public static final int emojis_food_drink_sticker_11 = 2131232234;

    public static final int emojis_food_drink_sticker_12 = 2131232235;

    public static final int emojis_food_drink_sticker_13 = 2131232236;

    public static final int emojis_food_drink_sticker_14 = 2131232237;

    public static final int emojis_food_drink_sticker_15 = 2131232238;

    public static final int emojis_food_drink_sticker_16 = 2131232239;

    public static final int emojis_food_drink_sticker_17 = 2131232240;

    public static final int emojis_food_drink_sticker_18 = 2131232241;

    public static final int emojis_food_drink_sticker_19 = 2131232242;

    public static final int emojis_food_drink_sticker_2 = 2131232243;

    public static final int emojis_food_drink_sticker_20 = 2131232244;

    public static final int emojis_food_drink_sticker_21 = 2131232245;

    public static final int emojis_food_drink_sticker_22 = 2131232246;

    public static final int emojis_food_drink_sticker_23 = 2131232247;

    public static final int emojis_food_drink_sticker_24 = 2131232248;

    public static final int emojis_food_drink_sticker_25 = 2131232249;

    public static final int emojis_food_drink_sticker_26 = 2131232250;

    public static final int emojis_food_drink_sticker_27 = 2131232251;

    public static final int emojis_food_drink_sticker_28 = 2131232252;

    public static final int emojis_food_drink_sticker_29 = 2131232253;

    public static final int emojis_food_drink_sticker_3 = 2131232254;

    public static final int emojis_food_drink_sticker_30 = 2131232255;

    public static final int emojis_food_drink_sticker_31 = 2131232256;

    public static final int emojis_food_drink_sticker_32 = 2131232257;

    public static final int emojis_food_drink_sticker_33 = 2131232258;

    public static final int emojis_food_drink_sticker_34 = 2131232259;

    public static final int emojis_food_drink_sticker_35 = 2131232260;

    public static final int emojis_food_drink_sticker_36 = 2131232261;

    public static final int emojis_food_drink_sticker_37 = 2131232262;

    public static final int emojis_food_drink_sticker_38 = 2131232263;

    public static final int emojis_food_drink_sticker_4 = 2131232264;

    public static final int emojis_food_drink_sticker_5 = 2131232265;

    /**
     * Sticker 8 is 2131232266, one above sticker 5, because no field exists for 6 or 7. Code must
     * not assume a field for every number up to the highest.
     */
    public static final int emojis_food_drink_sticker_8 = 2131232266;

    public static final int emojis_food_drink_sticker_9 = 2131232267;

    /**
     * Forty-four names take 2131232268 to 2131232311 consecutively.
     */
    public static final int emojis_objects_sticker_1 = 2131232268;

    public static final int emojis_objects_sticker_10 = 2131232269;

    public static final int emojis_objects_sticker_11 = 2131232270;

    public static final int emojis_objects_sticker_12 = 2131232271;

    public static final int emojis_objects_sticker_13 = 2131232272;

    public static final int emojis_objects_sticker_14 = 2131232273;

    public static final int emojis_objects_sticker_15 = 2131232274;

    public static final int emojis_objects_sticker_16 = 2131232275;

    public static final int emojis_objects_sticker_17 = 2131232276;

    public static final int emojis_objects_sticker_18 = 2131232277;

    public static final int emojis_objects_sticker_19 = 2131232278;

    public static final int emojis_objects_sticker_2 = 2131232279;

    public static final int emojis_objects_sticker_20 = 2131232280;

    public static final int emojis_objects_sticker_21 = 2131232281;

    public static final int emojis_objects_sticker_22 = 2131232282;

    public static final int emojis_objects_sticker_23 = 2131232283;

    public static final int emojis_objects_sticker_24 = 2131232284;

    public static final int emojis_objects_sticker_25 = 2131232285;

    public static final int emojis_objects_sticker_26 = 2131232286;

    public static final int emojis_objects_sticker_27 = 2131232287;

    public static final int emojis_objects_sticker_28 = 2131232288;

    public static final int emojis_objects_sticker_29 = 2131232289;

    public static final int emojis_objects_sticker_3 = 2131232290;

    public static final int emojis_objects_sticker_30 = 2131232291;

    public static final int emojis_objects_sticker_31 = 2131232292;

    public static final int emojis_objects_sticker_32 = 2131232293;

    public static final int emojis_objects_sticker_33 = 2131232294;

    public static final int emojis_objects_sticker_34 = 2131232295;

    public static final int emojis_objects_sticker_35 = 2131232296;

    public static final int emojis_objects_sticker_36 = 2131232297;

    public static final int emojis_objects_sticker_37 = 2131232298;

    public static final int emojis_objects_sticker_38 = 2131232299;

    public static final int emojis_objects_sticker_39 = 2131232300;

    public static final int emojis_objects_sticker_4 = 2131232301;

    public static final int emojis_objects_sticker_40 = 2131232302;

    public static final int emojis_objects_sticker_41 = 2131232303;

    public static final int emojis_objects_sticker_42 = 2131232304;

    public static final int emojis_objects_sticker_43 = 2131232305;

    public static final int emojis_objects_sticker_44 = 2131232306;

    public static final int emojis_objects_sticker_5 = 2131232307;

    public static final int emojis_objects_sticker_6 = 2131232308;

    public static final int emojis_objects_sticker_7 = 2131232309;

    public static final int emojis_objects_sticker_8 = 2131232310;

    public static final int emojis_objects_sticker_9 = 2131232311;

    /**
     * Eighty-five names take 2131232312 to 2131232396 with no holes.
     */
    public static final int emojis_symbols_sticker_1 = 2131232312;

    public static final int emojis_symbols_sticker_10 = 2131232313;

    public static final int emojis_symbols_sticker_11 = 2131232314;

    public static final int emojis_symbols_sticker_12 = 2131232315;

    public static final int emojis_symbols_sticker_13 = 2131232316;

    public static final int emojis_symbols_sticker_14 = 2131232317;

    public static final int emojis_symbols_sticker_15 = 2131232318;

    public static final int emojis_symbols_sticker_16 = 2131232319;

    public static final int emojis_symbols_sticker_17 = 2131232320;

    public static final int emojis_symbols_sticker_18 = 2131232321;

    public static final int emojis_symbols_sticker_19 = 2131232322;

    public static final int emojis_symbols_sticker_2 = 2131232323;

    public static final int emojis_symbols_sticker_20 = 2131232324;

    public static final int emojis_symbols_sticker_21 = 2131232325;

    public static final int emojis_symbols_sticker_22 = 2131232326;

    public static final int emojis_symbols_sticker_23 = 2131232327;

    public static final int emojis_symbols_sticker_24 = 2131232328;

    public static final int emojis_symbols_sticker_25 = 2131232329;

    public static final int emojis_symbols_sticker_26 = 2131232330;

    public static final int emojis_symbols_sticker_27 = 2131232331;

    public static final int emojis_symbols_sticker_28 = 2131232332;

    public static final int emojis_symbols_sticker_29 = 2131232333;

    public static final int emojis_symbols_sticker_3 = 2131232334;

    public static final int emojis_symbols_sticker_30 = 2131232335;

    public static final int emojis_symbols_sticker_31 = 2131232336;

    public static final int emojis_symbols_sticker_32 = 2131232337;

    public static final int emojis_symbols_sticker_33 = 2131232338;

    public static final int emojis_symbols_sticker_34 = 2131232339;

    public static final int emojis_symbols_sticker_35 = 2131232340;

    public static final int emojis_symbols_sticker_36 = 2131232341;

    public static final int emojis_symbols_sticker_37 = 2131232342;

    public static final int emojis_symbols_sticker_38 = 2131232343;

    public static final int emojis_symbols_sticker_39 = 2131232344;

    public static final int emojis_symbols_sticker_4 = 2131232345;

    public static final int emojis_symbols_sticker_40 = 2131232346;

    public static final int emojis_symbols_sticker_41 = 2131232347;

    public static final int emojis_symbols_sticker_42 = 2131232348;

    public static final int emojis_symbols_sticker_43 = 2131232349;

    public static final int emojis_symbols_sticker_44 = 2131232350;

    public static final int emojis_symbols_sticker_45 = 2131232351;

    public static final int emojis_symbols_sticker_46 = 2131232352;

    public static final int emojis_symbols_sticker_47 = 2131232353;

    public static final int emojis_symbols_sticker_48 = 2131232354;

    public static final int emojis_symbols_sticker_49 = 2131232355;

    public static final int emojis_symbols_sticker_5 = 2131232356;

    public static final int emojis_symbols_sticker_50 = 2131232357;

    public static final int emojis_symbols_sticker_51 = 2131232358;

    public static final int emojis_symbols_sticker_52 = 2131232359;

    public static final int emojis_symbols_sticker_53 = 2131232360;

    public static final int emojis_symbols_sticker_54 = 2131232361;

    public static final int emojis_symbols_sticker_55 = 2131232362;

    public static final int emojis_symbols_sticker_56 = 2131232363;

    public static final int emojis_symbols_sticker_57 = 2131232364;

    public static final int emojis_symbols_sticker_58 = 2131232365;

    public static final int emojis_symbols_sticker_59 = 2131232366;

    public static final int emojis_symbols_sticker_6 = 2131232367;

    public static final int emojis_symbols_sticker_60 = 2131232368;

    public static final int emojis_symbols_sticker_61 = 2131232369;

    public static final int emojis_symbols_sticker_62 = 2131232370;

    public static final int emojis_symbols_sticker_63 = 2131232371;

    public static final int emojis_symbols_sticker_64 = 2131232372;

    public static final int emojis_symbols_sticker_65 = 2131232373;

    public static final int emojis_symbols_sticker_66 = 2131232374;

    public static final int emojis_symbols_sticker_67 = 2131232375;

    public static final int emojis_symbols_sticker_68 = 2131232376;

    public static final int emojis_symbols_sticker_69 = 2131232377;

    public static final int emojis_symbols_sticker_7 = 2131232378;

    public static final int emojis_symbols_sticker_70 = 2131232379;

    public static final int emojis_symbols_sticker_71 = 2131232380;

    public static final int emojis_symbols_sticker_72 = 2131232381;

    public static final int emojis_symbols_sticker_73 = 2131232382;

    public static final int emojis_symbols_sticker_74 = 2131232383;

    public static final int emojis_symbols_sticker_75 = 2131232384;

    public static final int emojis_symbols_sticker_76 = 2131232385;

    public static final int emojis_symbols_sticker_77 = 2131232386;

    public static final int emojis_symbols_sticker_78 = 2131232387;

    public static final int emojis_symbols_sticker_79 = 2131232388;

    public static final int emojis_symbols_sticker_8 = 2131232389;

    public static final int emojis_symbols_sticker_80 = 2131232390;

    public static final int emojis_symbols_sticker_81 = 2131232391;

    public static final int emojis_symbols_sticker_82 = 2131232392;

    public static final int emojis_symbols_sticker_83 = 2131232393;

    public static final int emojis_symbols_sticker_84 = 2131232394;

    public static final int emojis_symbols_sticker_85 = 2131232395;

    public static final int emojis_symbols_sticker_9 = 2131232396;

    /**
     * The names here skip 31 and 32, so 58 names take 58 consecutive ids, 2131232397 to
     * 2131232454. Sticker 30 is 2131232420 and sticker 33 is 2131232421.
     */
    public static final int emojis_travel_places_sticker_1 = 2131232397;

    public static final int emojis_travel_places_sticker_10 = 2131232398;

    public static final int emojis_travel_places_sticker_11 = 2131232399;

    public static final int emojis_travel_places_sticker_12 = 2131232400;

    public static final int emojis_travel_places_sticker_13 = 2131232401;

    public static final int emojis_travel_places_sticker_14 = 2131232402;

    public static final int emojis_travel_places_sticker_15 = 2131232403;

    public static final int emojis_travel_places_sticker_16 = 2131232404;

    public static final int emojis_travel_places_sticker_17 = 2131232405;

    public static final int emojis_travel_places_sticker_18 = 2131232406;

    public static final int emojis_travel_places_sticker_19 = 2131232407;

    public static final int emojis_travel_places_sticker_2 = 2131232408;

    public static final int emojis_travel_places_sticker_20 = 2131232409;

    public static final int emojis_travel_places_sticker_21 = 2131232410;

    public static final int emojis_travel_places_sticker_22 = 2131232411;

    public static final int emojis_travel_places_sticker_23 = 2131232412;

    public static final int emojis_travel_places_sticker_24 = 2131232413;

    public static final int emojis_travel_places_sticker_25 = 2131232414;

    public static final int emojis_travel_places_sticker_26 = 2131232415;

    public static final int emojis_travel_places_sticker_27 = 2131232416;

    public static final int emojis_travel_places_sticker_28 = 2131232417;

    public static final int emojis_travel_places_sticker_29 = 2131232418;

    public static final int emojis_travel_places_sticker_3 = 2131232419;

    public static final int emojis_travel_places_sticker_30 = 2131232420;

    /**
     * Sticker 33 directly follows sticker 30 in value, because no fields exist for 31 and 32.
     */
    public static final int emojis_travel_places_sticker_33 = 2131232421;

    public static final int emojis_travel_places_sticker_34 = 2131232422;

    public static final int emojis_travel_places_sticker_35 = 2131232423;

    public static final int emojis_travel_places_sticker_36 = 2131232424;

    public static final int emojis_travel_places_sticker_37 = 2131232425;

    public static final int emojis_travel_places_sticker_38 = 2131232426;

    public static final int emojis_travel_places_sticker_39 = 2131232427;

    public static final int emojis_travel_places_sticker_4 = 2131232428;

    public static final int emojis_travel_places_sticker_40 = 2131232429;

    public static final int emojis_travel_places_sticker_41 = 2131232430;

    public static final int emojis_travel_places_sticker_42 = 2131232431;

    public static final int emojis_travel_places_sticker_43 = 2131232432;

    public static final int emojis_travel_places_sticker_44 = 2131232433;

    public static final int emojis_travel_places_sticker_45 = 2131232434;

    public static final int emojis_travel_places_sticker_46 = 2131232435;

    public static final int emojis_travel_places_sticker_47 = 2131232436;

    public static final int emojis_travel_places_sticker_48 = 2131232437;

    public static final int emojis_travel_places_sticker_49 = 2131232438;

    public static final int emojis_travel_places_sticker_5 = 2131232439;

    public static final int emojis_travel_places_sticker_50 = 2131232440;

    public static final int emojis_travel_places_sticker_51 = 2131232441;

    public static final int emojis_travel_places_sticker_52 = 2131232442;

    public static final int emojis_travel_places_sticker_53 = 2131232443;

    public static final int emojis_travel_places_sticker_54 = 2131232444;

    public static final int emojis_travel_places_sticker_55 = 2131232445;

    public static final int emojis_travel_places_sticker_56 = 2131232446;

    public static final int emojis_travel_places_sticker_57 = 2131232447;

    public static final int emojis_travel_places_sticker_58 = 2131232448;

    public static final int emojis_travel_places_sticker_59 = 2131232449;

    public static final int emojis_travel_places_sticker_6 = 2131232450;

    public static final int emojis_travel_places_sticker_60 = 2131232451;

    public static final int emojis_travel_places_sticker_7 = 2131232452;

    public static final int emojis_travel_places_sticker_8 = 2131232453;

    public static final int emojis_travel_places_sticker_9 = 2131232454;

    /**
     * The value 2131232455 follows the sticker run with no gap. The next few fields then climb
     * with small skips.
     */
    public static final int empty_photo = 2131232455;

    public static final int error = 2131232456;

    public static final int error_counter_background = 2131232457;

    /**
     * The value 2131232467 leaves 2131232458 to 2131232466 unnamed after the previous field.
     */
    public static final int gallery_back_arrow = 2131232467;

    public static final int googleg_disabled_color_18 = 2131232474;

    public static final int googleg_standard_color_18 = 2131232475;

    public static final int grid_icon = 2131232478;

    /**
     * Thirty numbered names take 2131232481 to 2131232510 in text order of the number.
     */
    public static final int grime_art_sticker_1 = 2131232481;

    public static final int grime_art_sticker_10 = 2131232482;

    public static final int grime_art_sticker_11 = 2131232483;

    public static final int grime_art_sticker_12 = 2131232484;

    public static final int grime_art_sticker_13 = 2131232485;

    public static final int grime_art_sticker_14 = 2131232486;

    public static final int grime_art_sticker_15 = 2131232487;

    public static final int grime_art_sticker_16 = 2131232488;

    public static final int grime_art_sticker_17 = 2131232489;

    public static final int grime_art_sticker_18 = 2131232490;

    public static final int grime_art_sticker_19 = 2131232491;

    public static final int grime_art_sticker_2 = 2131232492;

    public static final int grime_art_sticker_20 = 2131232493;

    public static final int grime_art_sticker_21 = 2131232494;

    public static final int grime_art_sticker_22 = 2131232495;

    public static final int grime_art_sticker_23 = 2131232496;

    public static final int grime_art_sticker_24 = 2131232497;

    public static final int grime_art_sticker_25 = 2131232498;

    public static final int grime_art_sticker_26 = 2131232499;

    public static final int grime_art_sticker_27 = 2131232500;

    public static final int grime_art_sticker_28 = 2131232501;

    public static final int grime_art_sticker_29 = 2131232502;

    public static final int grime_art_sticker_3 = 2131232503;

    public static final int grime_art_sticker_30 = 2131232504;

    public static final int grime_art_sticker_4 = 2131232505;

    public static final int grime_art_sticker_5 = 2131232506;

    public static final int grime_art_sticker_6 = 2131232507;

    public static final int grime_art_sticker_7 = 2131232508;

    public static final int grime_art_sticker_8 = 2131232509;

    public static final int grime_art_sticker_9 = 2131232510;

    /**
     * Blank final, assigned 2131232513 in the static block. The help_ names interleave blank and
     * initialized fields: 2131232513 here, then 2131232514 and 2131232515 initialized, then
     * 2131232516 blank. Their values stay in rising name order whichever way each is set.
     */
    public static final int help_active;

    public static final int help_arrow_down = 2131232514;

    public static final int help_deactive = 2131232515;

    /**
     * Blank final, assigned 2131232516 in the static block, one above the initialized field just
     * before it.
     */
    public static final int help_draw;

    /**
     * The value 2131232599 follows 2131232516, leaving 82 unnamed ids.
     */
    public static final int ic_animated_check = 2131232599;

    public static final int ic_animated_cross = 2131232600;

    public static final int ic_arrow_back_24px = 2131232602;

    public static final int ic_arrow_back_black_24 = 2131232603;

    public static final int ic_arrow_down_24dp = 2131232604;

    public static final int ic_aspect_icon_facebook = 2131232605;

    public static final int ic_aspect_icon_free = 2131232606;

    public static final int ic_aspect_icon_instagram = 2131232607;

    public static final int ic_aspect_icon_pinterest = 2131232608;

    public static final int ic_aspect_icon_twitter = 2131232609;

    public static final int ic_aspect_icon_youtube = 2131232610;

    /**
     * From here the ic_ names climb with frequent small skips, for example 2131232610 to
     * 2131232615. Neighbouring names are therefore not one apart.
     */
    public static final int ic_blur_circular_24px = 2131232615;

    public static final int ic_brightness_7_24px = 2131232617;

    public static final int ic_call_answer = 2131232619;

    public static final int ic_call_answer_low = 2131232620;

    public static final int ic_call_answer_video = 2131232621;

    public static final int ic_call_answer_video_low = 2131232622;

    public static final int ic_call_decline = 2131232623;

    public static final int ic_call_decline_low = 2131232624;

    public static final int ic_camera_roll_white_18dp = 2131232626;

    public static final int ic_cancel = 2131232627;

    public static final int ic_check = 2131232628;

    public static final int ic_check_circle_24px = 2131232629;

    public static final int ic_clear_24px = 2131232633;

    public static final int ic_clear_black_24 = 2131232634;

    public static final int ic_clock_black_24dp = 2131232635;

    public static final int ic_cloud_download_24px = 2131232637;

    public static final int ic_compare_24px = 2131232641;

    /**
     * Crop and crop-square are 2131232644 and 2131232646; the id between them has no name here.
     */
    public static final int ic_crop_24px = 2131232644;

    public static final int ic_crop_square_24px = 2131232646;

    public static final int ic_crown_premium_lib = 2131232651;

    public static final int ic_dashboard_24px = 2131232654;

    public static final int ic_edit_24px = 2131232663;

    public static final int ic_exposure_24px = 2131232666;

    /**
     * Eight names take 2131232668 to 2131232675 consecutively, ordered by the word after the
     * shared prefix.
     */
    public static final int ic_fast_tab_activity_24px = 2131232668;

    public static final int ic_fast_tab_animal_24px = 2131232669;

    public static final int ic_fast_tab_emoji_24px = 2131232670;

    public static final int ic_fast_tab_flag_24px = 2131232671;

    public static final int ic_fast_tab_food_24px = 2131232672;

    public static final int ic_fast_tab_object_24px = 2131232673;

    public static final int ic_fast_tab_symbol_24px = 2131232674;

    public static final int ic_fast_tab_travel_24px = 2131232675;

    public static final int ic_feature_2_basic = 2131232676;

    public static final int ic_feature_3_basic = 2131232677;

    public static final int ic_feature_check = 2131232678;

    public static final int ic_feature_dash = 2131232679;

    public static final int ic_flare_24px = 2131232687;

    public static final int ic_flip_horizontal = 2131232688;

    public static final int ic_flip_vertical = 2131232689;

    public static final int ic_gesture_24px = 2131232704;

    public static final int ic_keyboard_black_24dp = 2131232748;

    public static final int ic_launcher = 2131232749;

    public static final int ic_local_mall_24px = 2131232753;

    public static final int ic_m3_chip_check = 2131232755;

    public static final int ic_m3_chip_checked_circle = 2131232756;

    public static final int ic_m3_chip_close = 2131232757;

    public static final int ic_magic_black_24dp = 2131232758;

    public static final int ic_more_vert_white_24dp = 2131232765;

    public static final int ic_mtrl_checked_circle = 2131232767;

    public static final int ic_mtrl_chip_checked_black = 2131232768;

    public static final int ic_mtrl_chip_checked_circle = 2131232769;

    public static final int ic_mtrl_chip_close_circle = 2131232770;

    public static final int ic_open_camera = 2131232774;

    public static final int ic_open_gallery = 2131232775;

    public static final int ic_ph_crown = 2131232778;

    /**
     * The five numbered feature names are single digits, so their order and their values rise
     * together from 2131232779 to 2131232783.
     */
    public static final int ic_ph_feature_1 = 2131232779;

    public static final int ic_ph_feature_2 = 2131232780;

    public static final int ic_ph_feature_3 = 2131232781;

    public static final int ic_ph_feature_4 = 2131232782;

    public static final int ic_ph_feature_5 = 2131232783;

    public static final int ic_pip_black_24dp = 2131232786;

    public static final int ic_play_circle_filled_24px = 2131232787;

    public static final int ic_portrait_24px = 2131232788;

    public static final int ic_preference_lock = 2131232790;

    public static final int ic_rate_review_white_24dp = 2131232792;

    public static final int ic_rate_us_rating_star = 2131232793;

    public static final int ic_rotate_90_24px = 2131232798;

    public static final int ic_round_check_24px = 2131232799;

    public static final int ic_save_24px = 2131232801;

    public static final int ic_scrapbook = 2131232802;

    public static final int ic_search_black_24 = 2131232803;

    public static final int ic_sketch = 2131232807;

    public static final int ic_tag_faces_24px = 2131232818;

    public static final int ic_text_bg_color = 2131232820;

    public static final int ic_text_black_bar = 2131232821;

    public static final int ic_text_fields_24px = 2131232823;

    public static final int ic_text_lib_align_center = 2131232824;

    public static final int ic_text_lib_align_left = 2131232825;

    public static final int ic_text_lib_align_right = 2131232826;

    public static final int ic_text_lib_done = 2131232827;

    public static final int ic_text_lib_font = 2131232828;

    public static final int ic_text_lib_keyboard = 2131232829;

    public static final int ic_text_lib_palette = 2131232830;

    public static final int ic_text_snap_edit2 = 2131232831;

    public static final int ic_text_snap_switch = 2131232832;

    public static final int ic_texture_24px = 2131232833;

    public static final int ic_tonality_24px = 2131232839;

    /**
     * The value 2131232851 sorts after every ic_ name because an underscore orders before the
     * letter o.
     */
    public static final int icon_crown = 2131232851;

    public static final int icon_view_pager_next = 2131232858;

    public static final int icon_view_pager_prev = 2131232859;

    public static final int image_share_lib_back_icon = 2131232861;

    public static final int image_share_lib_check_icon = 2131232862;

    public static final int image_share_lib_home_icon = 2131232863;

    public static final int image_share_lib_save_icon = 2131232864;

    public static final int image_share_lib_share_icon = 2131232865;

    public static final int image_share_lib_zoom_icon = 2131232866;

    public static final int img_star_not_selected = 2131232868;

    public static final int img_star_selected = 2131232869;

    /**
     * Twenty-one names take 2131232876 to 2131232896 consecutively.
     */
    public static final int list_icon_accesory = 2131232876;

    public static final int list_icon_animal = 2131232877;

    public static final int list_icon_beard = 2131232878;

    public static final int list_icon_candy = 2131232879;

    public static final int list_icon_cat = 2131232880;

    public static final int list_icon_comic = 2131232881;

    public static final int list_icon_emoji = 2131232882;

    public static final int list_icon_emoji_2 = 2131232883;

    public static final int list_icon_emotion_1 = 2131232884;

    public static final int list_icon_flag = 2131232885;

    public static final int list_icon_flower_crown = 2131232886;

    public static final int list_icon_glasses = 2131232887;

    public static final int list_icon_hat = 2131232888;

    public static final int list_icon_love = 2131232889;

    public static final int list_icon_love_bird = 2131232890;

    public static final int list_icon_monster = 2131232891;

    public static final int list_icon_new_arrival = 2131232892;

    public static final int list_icon_rainbow = 2131232893;

    public static final int list_icon_snap = 2131232894;

    public static final int list_icon_snap_4 = 2131232895;

    public static final int list_icon_wig = 2131232896;

    /**
     * Eight names take 2131232897 to 2131232904, continuing directly from the previous group.
     */
    public static final int load_image_camera_draw = 2131232897;

    public static final int load_image_crop_draw = 2131232898;

    public static final int load_image_facebook_draw = 2131232899;

    public static final int load_image_more_app_draw = 2131232900;

    public static final int load_image_photo_draw = 2131232901;

    public static final int load_image_rate_us_draw = 2131232902;

    public static final int load_image_session_list_draw = 2131232903;

    public static final int load_image_twitter_draw = 2131232904;

    public static final int lock = 2131232905;

    /**
     * Thirty numbered names take 2131232906 to 2131232935 in text order of the number. Item 2 is
     * 2131232917 and item 10 is 2131232907.
     */
    public static final int love_air1_1 = 2131232906;

    public static final int love_air1_10 = 2131232907;

    public static final int love_air1_11 = 2131232908;

    public static final int love_air1_12 = 2131232909;

    public static final int love_air1_13 = 2131232910;

    public static final int love_air1_14 = 2131232911;

    public static final int love_air1_15 = 2131232912;

    public static final int love_air1_16 = 2131232913;

    public static final int love_air1_17 = 2131232914;

    public static final int love_air1_18 = 2131232915;

    public static final int love_air1_19 = 2131232916;

    public static final int love_air1_2 = 2131232917;

    public static final int love_air1_20 = 2131232918;

    public static final int love_air1_21 = 2131232919;

    public static final int love_air1_22 = 2131232920;

    public static final int love_air1_23 = 2131232921;

    public static final int love_air1_24 = 2131232922;

    public static final int love_air1_25 = 2131232923;

    public static final int love_air1_26 = 2131232924;

    public static final int love_air1_27 = 2131232925;

    public static final int love_air1_28 = 2131232926;

    public static final int love_air1_29 = 2131232927;

    public static final int love_air1_3 = 2131232928;

    public static final int love_air1_30 = 2131232929;

    public static final int love_air1_4 = 2131232930;

    public static final int love_air1_5 = 2131232931;

    public static final int love_air1_6 = 2131232932;

    public static final int love_air1_7 = 2131232933;

    public static final int love_air1_8 = 2131232934;

    public static final int love_air1_9 = 2131232935;

    /**
     * Eleven names take 2131232938 to 2131232948. They sort before the magnify_ names because the
     * digit 3 orders before any letter.
     */
    public static final int m3_appbar_background = 2131232938;

    public static final int m3_avd_hide_password = 2131232939;

    public static final int m3_avd_show_password = 2131232940;

    public static final int m3_password_eye = 2131232941;

    public static final int m3_popupmenu_background_overlay = 2131232942;

    public static final int m3_radiobutton_ripple = 2131232943;

    public static final int m3_selection_control_ripple = 2131232944;

    public static final int m3_tabs_background = 2131232945;

    public static final int m3_tabs_line_indicator = 2131232946;

    public static final int m3_tabs_rounded_line_indicator = 2131232947;

    public static final int m3_tabs_transparent_background = 2131232948;

    /**
     * Blank final, assigned 2131232956 in the static block. With the next field at 2131232957 and
     * the initialized field after it at 2131232958, the three stay consecutive.
     */
    public static final int magnify_blue;

    /**
     * Blank final, assigned 2131232957 in the static block.
     */
    public static final int magnify_white;

    /**
     * The value 2131232958 sits between two pairs of blank finals: ids 2131232956 and 2131232957
     * above, and 2131232959 below.
     */
    public static final int market_detail_progress_horizontal = 2131232958;

    /**
     * Blank final, assigned 2131232959 in the static block. The mask_ names then climb with gaps:
     * 2131232963 for the next, 2131232966 and 2131232967 for the large pair, and 2131232969 for
     * the pattern.
     */
    public static final int mask_active;

    /**
     * Blank final, assigned 2131232963 in the static block. That leaves 2131232960 to 2131232962
     * unnamed between it and the previous field.
     */
    public static final int mask_deactive;

    public static final int mask_large_active = 2131232966;

    public static final int mask_large_deactive = 2131232967;

    /**
     * Blank final, assigned 2131232969 in the static block. It sits after 2131232967 above and
     * before 2131232973 below, with 2131232968 unnamed.
     */
    public static final int mask_pattern;

    /**
     * Ten names take 2131232973 to 2131232982 consecutively.
     */
    public static final int material_cursor_drawable = 2131232973;

    public static final int material_ic_calendar_black_24dp = 2131232974;

    public static final int material_ic_clear_black_24dp = 2131232975;

    public static final int material_ic_edit_black_24dp = 2131232976;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232977;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232978;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232979;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232980;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232981;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232982;

    public static final int menu_save_icon = 2131232986;

    public static final int menu_save_session = 2131232987;

    /**
     * Ninety-four names take 2131233049 to 2131233142 with no holes. This is the largest unbroken
     * run in the table after the numbered sticker groups.
     */
    public static final int monetization_ads_instream_internal_advertiser = 2131233049;

    public static final int monetization_ads_instream_internal_advertiser_social = 2131233050;

    public static final int monetization_ads_instream_internal_click_button = 2131233051;

    public static final int monetization_ads_instream_internal_progress_display = 2131233052;

    public static final int monetization_ads_instream_internal_progress_display_v2 = 2131233053;

    public static final int monetization_ads_instream_internal_skip = 2131233054;

    public static final int monetization_ads_instream_internal_skip_focused = 2131233055;

    public static final int monetization_ads_instream_internal_skip_unfocused = 2131233056;

    public static final int monetization_ads_internal_adtune_control_shape_white = 2131233057;

    public static final int monetization_ads_internal_adtune_webview_container_shape_white = 2131233058;

    public static final int monetization_ads_internal_adtune_white = 2131233059;

    public static final int monetization_ads_internal_adtune_white_background = 2131233060;

    public static final int monetization_ads_internal_app_install_circle_for_dark_background = 2131233061;

    public static final int monetization_ads_internal_app_install_circle_for_light_background = 2131233062;

    public static final int monetization_ads_internal_app_install_close_grey = 2131233063;

    public static final int monetization_ads_internal_app_install_close_white = 2131233064;

    public static final int monetization_ads_internal_app_install_feedback_grey = 2131233065;

    public static final int monetization_ads_internal_app_install_feedback_white = 2131233066;

    public static final int monetization_ads_internal_call_to_action_background = 2131233067;

    public static final int monetization_ads_internal_call_to_action_background_dark = 2131233068;

    public static final int monetization_ads_internal_call_to_action_background_light = 2131233069;

    public static final int monetization_ads_internal_call_to_action_background_shape_blue = 2131233070;

    public static final int monetization_ads_internal_call_to_action_blue_solid_background = 2131233071;

    public static final int monetization_ads_internal_call_to_action_blue_stroke_background = 2131233072;

    public static final int monetization_ads_internal_call_to_action_gradient_yellow_background = 2131233073;

    public static final int monetization_ads_internal_call_to_action_green_solid_background = 2131233074;

    public static final int monetization_ads_internal_circle_progress_bar = 2131233075;

    public static final int monetization_ads_internal_circular_close_progress = 2131233076;

    public static final int monetization_ads_internal_close_light = 2131233077;

    public static final int monetization_ads_internal_controls_background = 2131233078;

    public static final int monetization_ads_internal_default_adtune_feedback_icon = 2131233079;

    public static final int monetization_ads_internal_feed_progress = 2131233080;

    public static final int monetization_ads_internal_fullscreen_content_v1_background_tile = 2131233081;

    public static final int monetization_ads_internal_fullscreen_content_v1_background_tile_dark = 2131233082;

    public static final int monetization_ads_internal_fullscreen_content_v1_close_disabled = 2131233083;

    public static final int monetization_ads_internal_fullscreen_content_v1_close_enabled = 2131233084;

    public static final int monetization_ads_internal_fullscreen_content_v1_close_selector = 2131233085;

    public static final int monetization_ads_internal_fullscreen_content_v1_icon_background = 2131233086;

    public static final int monetization_ads_internal_google_play_icon_white = 2131233087;

    public static final int monetization_ads_internal_ic_close_gray = 2131233088;

    public static final int monetization_ads_internal_ic_sound_off_app_install = 2131233089;

    public static final int monetization_ads_internal_ic_sound_off_default = 2131233090;

    public static final int monetization_ads_internal_ic_sound_off_default_focused = 2131233091;

    public static final int monetization_ads_internal_ic_sound_off_default_unfocused = 2131233092;

    public static final int monetization_ads_internal_ic_sound_off_fullscreen_content_v1 = 2131233093;

    public static final int monetization_ads_internal_ic_sound_off_fullscreen_content_v2 = 2131233094;

    public static final int monetization_ads_internal_ic_sound_on_app_install = 2131233095;

    public static final int monetization_ads_internal_ic_sound_on_default = 2131233096;

    public static final int monetization_ads_internal_ic_sound_on_default_focused = 2131233097;

    public static final int monetization_ads_internal_ic_sound_on_default_unfocused = 2131233098;

    public static final int monetization_ads_internal_ic_sound_on_fullscreen_content_v1 = 2131233099;

    public static final int monetization_ads_internal_ic_sound_on_fullscreen_content_v2 = 2131233100;

    public static final int monetization_ads_internal_icon_empty = 2131233101;

    public static final int monetization_ads_internal_icon_grey_solid_background_large_corners = 2131233102;

    public static final int monetization_ads_internal_icon_grey_solid_background_small_corners = 2131233103;

    public static final int monetization_ads_internal_instream_adtune_control_v2 = 2131233104;

    public static final int monetization_ads_internal_instream_adtune_control_v2_focused = 2131233105;

    public static final int monetization_ads_internal_instream_adtune_control_v2_unfocused = 2131233106;

    public static final int monetization_ads_internal_instream_advertiser_block_background = 2131233107;

    public static final int monetization_ads_internal_instream_advertiser_block_background_focused = 2131233108;

    public static final int monetization_ads_internal_instream_advertiser_block_background_unfocused = 2131233109;

    public static final int monetization_ads_internal_instream_call_to_action_background = 2131233110;

    public static final int monetization_ads_internal_instream_ic_sound_off_v2 = 2131233111;

    public static final int monetization_ads_internal_instream_ic_sound_off_v2_focused = 2131233112;

    public static final int monetization_ads_internal_instream_ic_sound_on_v2 = 2131233113;

    public static final int monetization_ads_internal_instream_ic_sound_on_v2_focused = 2131233114;

    public static final int monetization_ads_internal_instream_mute_checkable_v2 = 2131233115;

    public static final int monetization_ads_internal_instream_skip_arrow = 2131233116;

    public static final int monetization_ads_internal_instream_trademark_icon = 2131233117;

    public static final int monetization_ads_internal_landscape_close_button = 2131233118;

    public static final int monetization_ads_internal_multibanner_left_button_icon = 2131233119;

    public static final int monetization_ads_internal_multibanner_right_button_icon = 2131233120;

    public static final int monetization_ads_internal_mute_checkable_app_install = 2131233121;

    public static final int monetization_ads_internal_mute_checkable_default = 2131233122;

    public static final int monetization_ads_internal_mute_checkable_fullscreen_content_v1 = 2131233123;

    public static final int monetization_ads_internal_rating_bar = 2131233124;

    public static final int monetization_ads_internal_reward_timer_view_shape_gray = 2131233125;

    public static final int monetization_ads_internal_rewarded_close = 2131233126;

    public static final int monetization_ads_internal_rewarded_close_shape_gray = 2131233127;

    public static final int monetization_ads_internal_rewarded_close_verification_background = 2131233128;

    public static final int monetization_ads_internal_rewarded_close_verification_button_close_background = 2131233129;

    public static final int monetization_ads_internal_rewarded_close_verification_button_dismiss_background = 2131233130;

    public static final int monetization_ads_internal_rewarded_close_with_padding = 2131233131;

    public static final int monetization_ads_internal_rewarded_feedback = 2131233132;

    public static final int monetization_ads_internal_rewarded_feedback_with_padding = 2131233133;

    public static final int monetization_ads_internal_rewarded_timer_background = 2131233134;

    public static final int monetization_ads_internal_sponsored_container_background = 2131233135;

    public static final int monetization_ads_internal_star_black = 2131233136;

    public static final int monetization_ads_internal_star_black_16dp = 2131233137;

    public static final int monetization_ads_internal_star_half_black = 2131233138;

    public static final int monetization_ads_internal_star_half_black_16dp = 2131233139;

    public static final int monetization_ads_progress_view_background = 2131233140;

    public static final int monetization_ads_video_ic_replay = 2131233141;

    public static final int monetization_ads_video_progress_bar_background = 2131233142;

    /**
     * Thirty-seven names take 2131233144 to 2131233180 consecutively, after a single skipped id,
     * 2131233143.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131233144;

    public static final int mtrl_checkbox_button = 2131233145;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131233146;

    public static final int mtrl_checkbox_button_icon = 2131233147;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131233148;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131233149;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131233150;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131233151;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131233152;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131233153;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131233154;

    public static final int mtrl_dialog_background = 2131233155;

    public static final int mtrl_dropdown_arrow = 2131233156;

    public static final int mtrl_ic_arrow_drop_down = 2131233157;

    public static final int mtrl_ic_arrow_drop_up = 2131233158;

    public static final int mtrl_ic_cancel = 2131233159;

    public static final int mtrl_ic_check_mark = 2131233160;

    public static final int mtrl_ic_checkbox_checked = 2131233161;

    public static final int mtrl_ic_checkbox_unchecked = 2131233162;

    public static final int mtrl_ic_error = 2131233163;

    public static final int mtrl_ic_indeterminate = 2131233164;

    public static final int mtrl_navigation_bar_item_background = 2131233165;

    public static final int mtrl_popupmenu_background = 2131233166;

    public static final int mtrl_popupmenu_background_overlay = 2131233167;

    public static final int mtrl_switch_thumb = 2131233168;

    public static final int mtrl_switch_thumb_checked = 2131233169;

    public static final int mtrl_switch_thumb_checked_pressed = 2131233170;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131233171;

    public static final int mtrl_switch_thumb_pressed = 2131233172;

    public static final int mtrl_switch_thumb_pressed_checked = 2131233173;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131233174;

    public static final int mtrl_switch_thumb_unchecked = 2131233175;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131233176;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131233177;

    public static final int mtrl_switch_track = 2131233178;

    public static final int mtrl_switch_track_decoration = 2131233179;

    public static final int mtrl_tabs_default_indicator = 2131233180;

    /**
     * From 2131233181 the ids climb without holes through 2131233199, across several differently
     * prefixed names.
     */
    public static final int native_animation_background = 2131233181;

    public static final int nav_listitem_selector = 2131233182;

    public static final int navigation_empty_icon = 2131233183;

    public static final int new_ribbon = 2131233184;

    public static final int notification_action_background = 2131233186;

    public static final int notification_bg = 2131233187;

    public static final int notification_bg_low = 2131233188;

    public static final int notification_bg_low_normal = 2131233189;

    public static final int notification_bg_low_pressed = 2131233190;

    public static final int notification_bg_normal = 2131233191;

    public static final int notification_bg_normal_pressed = 2131233192;

    public static final int notification_icon_background = 2131233193;

    public static final int notification_template_icon_bg = 2131233194;

    public static final int notification_template_icon_low_bg = 2131233195;

    public static final int notification_tile_bg = 2131233196;

    public static final int notify_panel_notification_icon_bg = 2131233197;

    public static final int offline_dialog_background = 2131233198;

    public static final int offline_dialog_default_icon_42dp = 2131233199;

    public static final int overflow_menu_button = 2131233202;

    /**
     * The paint_ names interleave: 2131233203 initialized, 2131233204 blank, 2131233205
     * initialized. Setting the middle one in the static block still keeps the order.
     */
    public static final int paint_active = 2131233203;

    /**
     * Blank final, assigned 2131233204 in the static block, exactly between the two neighbouring
     * initialized values.
     */
    public static final int paint_bucket;

    public static final int paint_deactive = 2131233205;

    public static final int pan_active = 2131233206;

    public static final int pan_deactive = 2131233207;

    /**
     * The value 2131233370 follows 2131233207, leaving 162 unnamed ids, 2131233208 to 2131233369.
     */
    public static final int ph_app_version = 2131233370;

    public static final int ph_cta_button_bg = 2131233371;

    public static final int ph_cta_button_shape = 2131233372;

    public static final int ph_ic_close = 2131233373;

    public static final int ph_ic_consent = 2131233374;

    public static final int ph_ic_customer_support = 2131233375;

    public static final int ph_ic_delete_account = 2131233376;

    public static final int ph_ic_privacy_policy = 2131233377;

    public static final int ph_ic_rate_us = 2131233378;

    public static final int ph_ic_remove_ads = 2131233379;

    public static final int ph_ic_settings = 2131233380;

    public static final int ph_ic_share = 2131233381;

    public static final int ph_ic_terms = 2131233382;

    public static final int ph_ic_thumb_down = 2131233383;

    public static final int ph_ic_thumb_up = 2131233384;

    /**
     * The value 2131233441 follows 2131233384, a gap of 56 unnamed ids.
     */
    public static final int placeholder = 2131233441;

    public static final int preference_list_divider_material = 2131233448;

    public static final int progress_horizontal = 2131233449;

    /**
     * The five numbered names are single digits and take 2131233452 to 2131233456 in numeric
     * order.
     */
    public static final int rate_smile_1 = 2131233452;

    public static final int rate_smile_2 = 2131233453;

    public static final int rate_smile_3 = 2131233454;

    public static final int rate_smile_4 = 2131233455;

    public static final int rate_smile_5 = 2131233456;

    public static final int rateus_hint_arrow = 2131233457;

    public static final int rec = 2131233458;

    public static final int redo_active = 2131233460;

    public static final int redo_button_selector_large = 2131233461;

    public static final int redo_deactive = 2131233462;

    public static final int redo_draw = 2131233463;

    public static final int remove_text = 2131233464;

    public static final int rounded_button = 2131233470;

    public static final int save_icon = 2131233471;

    public static final int save_icon_active = 2131233472;

    public static final int save_icon_selector = 2131233473;

    public static final int scale_text = 2131233475;

    public static final int selector_footer_buttons = 2131233482;

    public static final int selector_green = 2131233483;

    /**
     * Blank final, assigned 2131233485 in the static block. It sits after 2131233483 (with
     * 2131233484 unnamed) and before 2131233486.
     */
    public static final int selector_lime;

    /**
     * The eight numbered names take 2131233486 to 2131233493 consecutively, directly after the
     * blank field above.
     */
    public static final int selector_nn1 = 2131233486;

    public static final int selector_nn2 = 2131233487;

    public static final int selector_nn3 = 2131233488;

    public static final int selector_nn4 = 2131233489;

    public static final int selector_nn5 = 2131233490;

    public static final int selector_nn6 = 2131233491;

    public static final int selector_nn7 = 2131233492;

    public static final int selector_nn8 = 2131233493;

    /**
     * Blank final, assigned 2131233494 in the static block, directly after 2131233493 above.
     */
    public static final int selector_orange;

    /**
     * Blank final, assigned 2131233497 in the static block. 2131233495 and 2131233496 have no name
     * here.
     */
    public static final int selector_pink;

    /**
     * Blank final, assigned 2131233499 in the static block. 2131233498 has no name here.
     */
    public static final int selector_purple;

    /**
     * Blank final, assigned 2131233500 in the static block. The next field is 2131233512, so
     * eleven ids are unnamed.
     */
    public static final int selector_yellow;

    public static final int shadow_button_selector = 2131233512;

    public static final int shape_dialog_indicator_dark = 2131233516;

    public static final int shape_dialog_indicator_light = 2131233517;

    public static final int spiral_icon = 2131233532;

    public static final int splash_blur_icon = 2131233533;

    public static final int splash_pip_icon = 2131233534;

    public static final int square_eraser = 2131233536;

    public static final int sticker_back = 2131233537;

    public static final int sticker_flip = 2131233538;

    public static final int sticker_item_selected = 2131233539;

    public static final int sticker_new = 2131233540;

    public static final int sticker_remove_text = 2131233541;

    public static final int sticker_scale_text = 2131233542;

    public static final int sticker_snap = 2131233543;

    /**
     * The value 2131233618 follows 2131233543, a gap of 74 unnamed ids.
     */
    public static final int swipe_right = 2131233618;

    public static final int tab_indicator_bottom = 2131233620;

    public static final int tabs_default_indicator = 2131233621;

    public static final int test_level_drawable = 2131233622;

    public static final int text_lib_toolbar_button_selector = 2131233624;

    public static final int tooltip_frame_dark = 2131233642;

    public static final int tooltip_frame_light = 2131233643;

    /**
     * The undo_ names take 2131233646 to 2131233649 consecutively.
     */
    public static final int undo_active = 2131233646;

    public static final int undo_button_selector_large = 2131233647;

    public static final int undo_deactive = 2131233648;

    public static final int undo_draw = 2131233649;

    /**
     * Blank final, assigned 2131233650 in the static block, between 2131233649 above and
     * 2131233651 below.
     */
    public static final int up;

    public static final int upshadow = 2131233651;

    public static final int warning_counter_background = 2131233652;

    public static final int warning_error_counter_background = 2131233653;

    /**
     * Thirty numbered names take 2131233654 to 2131233683 in text order of the number. The last,
     * sticker 9 at 2131233683, is the largest value in the table. That is still below the int
     * maximum of 2147483647, so no value here overflows.
     */
    public static final int watercolor1_sticker_1 = 2131233654;

    public static final int watercolor1_sticker_10 = 2131233655;

    public static final int watercolor1_sticker_11 = 2131233656;

    public static final int watercolor1_sticker_12 = 2131233657;

    public static final int watercolor1_sticker_13 = 2131233658;

    public static final int watercolor1_sticker_14 = 2131233659;

    public static final int watercolor1_sticker_15 = 2131233660;

    public static final int watercolor1_sticker_16 = 2131233661;

    public static final int watercolor1_sticker_17 = 2131233662;

    public static final int watercolor1_sticker_18 = 2131233663;

    public static final int watercolor1_sticker_19 = 2131233664;

    public static final int watercolor1_sticker_2 = 2131233665;

    public static final int watercolor1_sticker_20 = 2131233666;

    public static final int watercolor1_sticker_21 = 2131233667;

    public static final int watercolor1_sticker_22 = 2131233668;

    public static final int watercolor1_sticker_23 = 2131233669;

    public static final int watercolor1_sticker_24 = 2131233670;

    public static final int watercolor1_sticker_25 = 2131233671;

    public static final int watercolor1_sticker_26 = 2131233672;

    public static final int watercolor1_sticker_27 = 2131233673;

    public static final int watercolor1_sticker_28 = 2131233674;

    public static final int watercolor1_sticker_29 = 2131233675;

    public static final int watercolor1_sticker_3 = 2131233676;

    public static final int watercolor1_sticker_30 = 2131233677;

    public static final int watercolor1_sticker_4 = 2131233678;

    public static final int watercolor1_sticker_5 = 2131233679;

    public static final int watercolor1_sticker_6 = 2131233680;

    public static final int watercolor1_sticker_7 = 2131233681;

    public static final int watercolor1_sticker_8 = 2131233682;

    public static final int watercolor1_sticker_9 = 2131233683;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Each blank final declared above must be assigned exactly once, and only in this block,
        // or the class does not compile. The assignments read no other field, so their order here
        // has no effect on the values. Until this block has run, code in the class's own
        // initialization could see these fields as 0.
        brush_color = 2131231132;
        // The value 2131231136 makes this field consecutive with the next assignment, 2131231137,
        // matching their adjacent declarations.
        btn_black = 2131231136;
        btn_blue_matte = 2131231137;
        // The value 2131231162 is the last id before the 381-id unnamed stretch that ends at
        // 2131231544.
        coach_mark = 2131231162;
        // The value 2131231770 places this field between its declared neighbours 2131231768 and
        // 2131231771.
        down = 2131231770;
        // The value 2131232513 comes first in the help_ sequence; the two initialized help_ fields
        // take 2131232514 and 2131232515.
        help_active = 2131232513;
        // The value 2131232516 follows the initialized help_ field at 2131232515 directly.
        help_draw = 2131232516;
        // This and the next assignment take 2131232956 and 2131232957, directly before the
        // initialized field at 2131232958.
        magnify_blue = 2131232956;
        magnify_white = 2131232957;
        // The value 2131232959 is one above the initialized field declared just before it.
        mask_active = 2131232959;
        // The value 2131232963 leaves three unnamed ids after 2131232959 and precedes the
        // large-mask pair at 2131232966.
        mask_deactive = 2131232963;
        // The value 2131232969 follows the large-mask pair, with 2131232968 unnamed.
        mask_pattern = 2131232969;
        // The value 2131233204 sits between the initialized paint_ fields at 2131233203 and
        // 2131233205.
        paint_bucket = 2131233204;
        // The value 2131233485 sits just before the numbered selector run, which starts at
        // 2131233486.
        selector_lime = 2131233485;
        // The values assigned from here to the end of the selector group, 2131233494, 2131233497,
        // 2131233499 and 2131233500, rise with the names as declared.
        selector_orange = 2131233494;
        selector_pink = 2131233497;
        selector_purple = 2131233499;
        selector_yellow = 2131233500;
        // The value 2131233650 sits directly before the initialized field at 2131233651, keeping
        // the table's rising order to the end.
        up = 2131233650;
    }

}
