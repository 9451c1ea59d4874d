/*
 * Maps drawable names to fixed int identifiers: each public static final int field pairs one
 * drawable name with one number, and callers pass the number wherever a drawable identifier is
 * expected. No methods, shared mutable state or call order exist; the class is only a lookup table
 * read at compile time and run time. Down the list the names sort alphabetically and the values
 * strictly increase, so every field holds a distinct number. The numbers are not contiguous,
 * though, so one identifier can be derived from a neighbour only where a run is shown unbroken.
 */
package tv.privatix.switchplayerlibrary;

/**
 * Declared final with only static constant fields, so there is nothing to subclass or instantiate
 * usefully, though Java still supplies a default public constructor. Because every field is a
 * static final int set to a literal, it is a compile-time constant: classes that read it get the
 * value copied in when they are compiled. Changing a number here has no effect on such callers
 * until they are recompiled against the new value.
 */
public final class R$drawable {
    /**
     * The abc_ run starts the table at 2131230731, the smallest value in the class, and ends at
     * abc_vector_test with 2131230809; everything later in the file is larger.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
    public static final int abc_action_bar_item_background_material = 2131230732;
    public static final int abc_btn_borderless_material = 2131230733;
    public static final int abc_btn_check_material = 2131230734;
    /**
     * Steps from 2131230734 to 2131230736, so no field here holds 2131230735; adding 1 to
     * abc_btn_check_material does not give abc_btn_check_to_on_mtrl_000.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_colored_material = 2131230738;
    public static final int abc_btn_default_mtrl_shape = 2131230739;
    public static final int abc_btn_radio_material = 2131230740;
    /**
     * Same skip as the check button entries: abc_btn_radio_material is 2131230740 and this field
     * is 2131230742, so 2131230741 has no name in this class.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    /**
     * The two switch entries sit next to each other, 2131230744 and 2131230745, and the colored,
     * default and radio entries above are also single steps apart except where noted.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    public static final int abc_cab_background_internal_bg = 2131230746;
    public static final int abc_cab_background_top_material = 2131230747;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230748;
    public static final int abc_control_background_material = 2131230749;
    public static final int abc_dialog_material_background = 2131230750;
    public static final int abc_edit_text_material = 2131230751;
    public static final int abc_ic_ab_back_material = 2131230752;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    public static final int abc_ic_clear_material = 2131230754;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;
    public static final int abc_ic_go_search_api_material = 2131230756;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_overflow_material = 2131230759;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;
    public static final int abc_ic_search_api_material = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    /**
     * Jumps by three, from abc_spinner_textfield_background_material at 2131230793 to 2131230796,
     * leaving 2131230794 and 2131230795 unnamed here.
     */
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    /**
     * Another gap: abc_text_cursor_material is 2131230800 and this field is 2131230804, so three
     * values in between are not declared in this class.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * The cast_ run begins at 2131230830, which is 21 above abc_vector_test at 2131230809, and
     * stays contiguous up to cast_skip_ad_label_border at 2131230884.
     */
    public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131230830;
    public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230831;
    public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230832;
    public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131230833;
    public static final int cast_album_art_placeholder = 2131230834;
    public static final int cast_album_art_placeholder_large = 2131230835;
    public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131230836;
    public static final int cast_expanded_controller_bg_gradient_light = 2131230837;
    public static final int cast_expanded_controller_live_indicator_drawable = 2131230838;
    public static final int cast_expanded_controller_seekbar_thumb = 2131230839;
    public static final int cast_expanded_controller_seekbar_track = 2131230840;
    public static final int cast_ic_expanded_controller_closed_caption = 2131230841;
    /**
     * Forward and rewind entries for the expanded controller are separate fields, 2131230842 and
     * 2131230846, with the mute, pause and play entries between them by name order.
     */
    public static final int cast_ic_expanded_controller_forward30 = 2131230842;
    public static final int cast_ic_expanded_controller_mute = 2131230843;
    public static final int cast_ic_expanded_controller_pause = 2131230844;
    public static final int cast_ic_expanded_controller_play = 2131230845;
    public static final int cast_ic_expanded_controller_rewind30 = 2131230846;
    public static final int cast_ic_expanded_controller_skip_next = 2131230847;
    public static final int cast_ic_expanded_controller_skip_previous = 2131230848;
    public static final int cast_ic_expanded_controller_stop = 2131230849;
    public static final int cast_ic_mini_controller_closed_caption = 2131230850;
    public static final int cast_ic_mini_controller_forward30 = 2131230851;
    public static final int cast_ic_mini_controller_mute = 2131230852;
    public static final int cast_ic_mini_controller_pause = 2131230853;
    /**
     * Each large variant sits one above its plain counterpart, 2131230853 then 2131230854 for
     * pause and 2131230855 then 2131230856 for play, purely because the names sort together.
     */
    public static final int cast_ic_mini_controller_pause_large = 2131230854;
    public static final int cast_ic_mini_controller_play = 2131230855;
    public static final int cast_ic_mini_controller_play_large = 2131230856;
    public static final int cast_ic_mini_controller_rewind30 = 2131230857;
    public static final int cast_ic_mini_controller_skip_next = 2131230858;
    public static final int cast_ic_mini_controller_skip_prev = 2131230859;
    public static final int cast_ic_mini_controller_stop = 2131230860;
    public static final int cast_ic_mini_controller_stop_large = 2131230861;
    /**
     * The three numbered notification entries are contiguous, 2131230862, 2131230863 and
     * 2131230864, so within this table index n maps to 2131230862 + n for n from 0 to 2; index 3
     * would land on cast_ic_notification_connecting instead.
     */
    public static final int cast_ic_notification_0 = 2131230862;
    public static final int cast_ic_notification_1 = 2131230863;
    public static final int cast_ic_notification_2 = 2131230864;
    public static final int cast_ic_notification_connecting = 2131230865;
    public static final int cast_ic_notification_disconnect = 2131230866;
    public static final int cast_ic_notification_forward = 2131230867;
    public static final int cast_ic_notification_forward10 = 2131230868;
    public static final int cast_ic_notification_forward30 = 2131230869;
    public static final int cast_ic_notification_on = 2131230870;
    public static final int cast_ic_notification_pause = 2131230871;
    public static final int cast_ic_notification_play = 2131230872;
    public static final int cast_ic_notification_rewind = 2131230873;
    public static final int cast_ic_notification_rewind10 = 2131230874;
    public static final int cast_ic_notification_rewind30 = 2131230875;
    public static final int cast_ic_notification_skip_next = 2131230876;
    public static final int cast_ic_notification_skip_prev = 2131230877;
    public static final int cast_ic_notification_small_icon = 2131230878;
    public static final int cast_ic_notification_stop_live_stream = 2131230879;
    public static final int cast_ic_stop_circle_filled_grey600 = 2131230880;
    public static final int cast_ic_stop_circle_filled_white = 2131230881;
    public static final int cast_mini_controller_gradient_light = 2131230882;
    public static final int cast_mini_controller_progress_drawable = 2131230883;
    public static final int cast_skip_ad_label_border = 2131230884;
    /**
     * The common_ run starts at 2131230891, seven above cast_skip_ad_label_border at 2131230884,
     * so the values between are unnamed in this class.
     */
    public static final int common_full_open_on_phone = 2131230891;
    /**
     * The icon and text sign-in entries form two parallel sets of nine in the same order, dark,
     * dark_focused, dark_normal, dark_normal_background, disabled, light, light_focused,
     * light_normal, light_normal_background. Each text entry is exactly 9 above its icon entry:
     * icon_dark 2131230892 plus 9 gives text_dark 2131230901.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230892;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230893;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230894;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230895;
    public static final int common_google_signin_btn_icon_disabled = 2131230896;
    public static final int common_google_signin_btn_icon_light = 2131230897;
    public static final int common_google_signin_btn_icon_light_focused = 2131230898;
    public static final int common_google_signin_btn_icon_light_normal = 2131230899;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230900;
    /**
     * Start of the text set; its last member,
     * common_google_signin_btn_text_light_normal_background, is 2131230909, which is
     * icon_light_normal_background 2131230900 plus 9.
     */
    public static final int common_google_signin_btn_text_dark = 2131230901;
    public static final int common_google_signin_btn_text_dark_focused = 2131230902;
    public static final int common_google_signin_btn_text_dark_normal = 2131230903;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230904;
    public static final int common_google_signin_btn_text_disabled = 2131230905;
    public static final int common_google_signin_btn_text_light = 2131230906;
    public static final int common_google_signin_btn_text_light_focused = 2131230907;
    public static final int common_google_signin_btn_text_light_normal = 2131230908;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230909;
    /**
     * These expanded_ seekbar entries, 2131230925 and 2131230926, are distinct from
     * seekbar_progress and seekbar_thumb near the end of the file despite the shared suffixes.
     */
    public static final int expanded_seekbar_progress = 2131230925;
    public static final int expanded_seekbar_thumb = 2131230926;
    /**
     * Two adjacent values, 2131230929 and 2131230930, separated from the expanded_ entries by an
     * unnamed gap of two.
     */
    public static final int googleg_disabled_color_18 = 2131230929;
    public static final int googleg_standard_color_18 = 2131230930;
    /**
     * Dark and light entries for the same name are adjacent here, dark first because it sorts
     * first, 2131230943 then 2131230944.
     */
    public static final int ic_audiotrack_dark = 2131230943;
    public static final int ic_audiotrack_light = 2131230944;
    public static final int ic_dialog_close_dark = 2131230954;
    public static final int ic_dialog_close_light = 2131230955;
    /**
     * Sixteen numbered collapse frames run without gaps from 2131230956 to 2131230971, so for
     * these fields frame k equals 2131230956 + k: frame 5 is 2131230961, matching
     * ic_group_collapse_05. The formula holds only for k from 0 to 15; k of 16 reaches
     * ic_group_expand_00.
     */
    public static final int ic_group_collapse_00 = 2131230956;
    public static final int ic_group_collapse_01 = 2131230957;
    public static final int ic_group_collapse_02 = 2131230958;
    public static final int ic_group_collapse_03 = 2131230959;
    public static final int ic_group_collapse_04 = 2131230960;
    public static final int ic_group_collapse_05 = 2131230961;
    public static final int ic_group_collapse_06 = 2131230962;
    public static final int ic_group_collapse_07 = 2131230963;
    public static final int ic_group_collapse_08 = 2131230964;
    public static final int ic_group_collapse_09 = 2131230965;
    public static final int ic_group_collapse_10 = 2131230966;
    public static final int ic_group_collapse_11 = 2131230967;
    public static final int ic_group_collapse_12 = 2131230968;
    public static final int ic_group_collapse_13 = 2131230969;
    public static final int ic_group_collapse_14 = 2131230970;
    public static final int ic_group_collapse_15 = 2131230971;
    /**
     * The expand frames continue straight on from collapse frame 15, sixteen values from
     * 2131230972 to 2131230987, so frame k equals 2131230972 + k, giving 2131230987 for frame 15.
     */
    public static final int ic_group_expand_00 = 2131230972;
    public static final int ic_group_expand_01 = 2131230973;
    public static final int ic_group_expand_02 = 2131230974;
    public static final int ic_group_expand_03 = 2131230975;
    public static final int ic_group_expand_04 = 2131230976;
    public static final int ic_group_expand_05 = 2131230977;
    public static final int ic_group_expand_06 = 2131230978;
    public static final int ic_group_expand_07 = 2131230979;
    public static final int ic_group_expand_08 = 2131230980;
    public static final int ic_group_expand_09 = 2131230981;
    public static final int ic_group_expand_10 = 2131230982;
    public static final int ic_group_expand_11 = 2131230983;
    public static final int ic_group_expand_12 = 2131230984;
    public static final int ic_group_expand_13 = 2131230985;
    public static final int ic_group_expand_14 = 2131230986;
    public static final int ic_group_expand_15 = 2131230987;
    /**
     * Thirteen media-control entries occupy 2131230989 through 2131231001 with no gaps, from
     * captions to thumb_track in name order.
     */
    public static final int ic_media_controls_captions = 2131230989;
    public static final int ic_media_controls_chromecast = 2131230990;
    public static final int ic_media_controls_dismiss = 2131230991;
    public static final int ic_media_controls_fullscreen = 2131230992;
    public static final int ic_media_controls_loadingbackground = 2131230993;
    public static final int ic_media_controls_pause = 2131230994;
    public static final int ic_media_controls_play = 2131230995;
    public static final int ic_media_controls_quality = 2131230996;
    public static final int ic_media_controls_restore = 2131230997;
    public static final int ic_media_controls_selected = 2131230998;
    public static final int ic_media_controls_slider_active = 2131230999;
    public static final int ic_media_controls_slider_blank = 2131231000;
    public static final int ic_media_controls_thumb_track = 2131231001;
    /**
     * Pause, play and stop each come as a dark then light pair one apart, 2131231002 to
     * 2131231007; the mr_media entries further down are separate fields with their own values.
     */
    public static final int ic_media_pause_dark = 2131231002;
    public static final int ic_media_pause_light = 2131231003;
    public static final int ic_media_play_dark = 2131231004;
    public static final int ic_media_play_light = 2131231005;
    public static final int ic_media_stop_dark = 2131231006;
    public static final int ic_media_stop_light = 2131231007;
    /**
     * Connected frames 00 to 30 interleave dark and light, so frame k dark is 2131231010 + 2k and
     * frame k light is that plus 1. For k = 0 this gives 2131231010 and 2131231011, and the run of
     * 62 values ends at 2131231071.
     */
    public static final int ic_mr_button_connected_00_dark = 2131231010;
    public static final int ic_mr_button_connected_00_light = 2131231011;
    public static final int ic_mr_button_connected_01_dark = 2131231012;
    public static final int ic_mr_button_connected_01_light = 2131231013;
    public static final int ic_mr_button_connected_02_dark = 2131231014;
    public static final int ic_mr_button_connected_02_light = 2131231015;
    public static final int ic_mr_button_connected_03_dark = 2131231016;
    public static final int ic_mr_button_connected_03_light = 2131231017;
    public static final int ic_mr_button_connected_04_dark = 2131231018;
    public static final int ic_mr_button_connected_04_light = 2131231019;
    public static final int ic_mr_button_connected_05_dark = 2131231020;
    public static final int ic_mr_button_connected_05_light = 2131231021;
    public static final int ic_mr_button_connected_06_dark = 2131231022;
    public static final int ic_mr_button_connected_06_light = 2131231023;
    public static final int ic_mr_button_connected_07_dark = 2131231024;
    public static final int ic_mr_button_connected_07_light = 2131231025;
    public static final int ic_mr_button_connected_08_dark = 2131231026;
    public static final int ic_mr_button_connected_08_light = 2131231027;
    public static final int ic_mr_button_connected_09_dark = 2131231028;
    public static final int ic_mr_button_connected_09_light = 2131231029;
    public static final int ic_mr_button_connected_10_dark = 2131231030;
    public static final int ic_mr_button_connected_10_light = 2131231031;
    public static final int ic_mr_button_connected_11_dark = 2131231032;
    public static final int ic_mr_button_connected_11_light = 2131231033;
    public static final int ic_mr_button_connected_12_dark = 2131231034;
    public static final int ic_mr_button_connected_12_light = 2131231035;
    public static final int ic_mr_button_connected_13_dark = 2131231036;
    public static final int ic_mr_button_connected_13_light = 2131231037;
    public static final int ic_mr_button_connected_14_dark = 2131231038;
    public static final int ic_mr_button_connected_14_light = 2131231039;
    /**
     * Worked check of the connected formula: k = 15 gives 2131231010 + 30 = 2131231040 for dark
     * and 2131231041 for light, as declared on these two lines.
     */
    public static final int ic_mr_button_connected_15_dark = 2131231040;
    public static final int ic_mr_button_connected_15_light = 2131231041;
    public static final int ic_mr_button_connected_16_dark = 2131231042;
    public static final int ic_mr_button_connected_16_light = 2131231043;
    public static final int ic_mr_button_connected_17_dark = 2131231044;
    public static final int ic_mr_button_connected_17_light = 2131231045;
    public static final int ic_mr_button_connected_18_dark = 2131231046;
    public static final int ic_mr_button_connected_18_light = 2131231047;
    public static final int ic_mr_button_connected_19_dark = 2131231048;
    public static final int ic_mr_button_connected_19_light = 2131231049;
    public static final int ic_mr_button_connected_20_dark = 2131231050;
    public static final int ic_mr_button_connected_20_light = 2131231051;
    public static final int ic_mr_button_connected_21_dark = 2131231052;
    public static final int ic_mr_button_connected_21_light = 2131231053;
    public static final int ic_mr_button_connected_22_dark = 2131231054;
    public static final int ic_mr_button_connected_22_light = 2131231055;
    public static final int ic_mr_button_connected_23_dark = 2131231056;
    public static final int ic_mr_button_connected_23_light = 2131231057;
    public static final int ic_mr_button_connected_24_dark = 2131231058;
    public static final int ic_mr_button_connected_24_light = 2131231059;
    public static final int ic_mr_button_connected_25_dark = 2131231060;
    public static final int ic_mr_button_connected_25_light = 2131231061;
    public static final int ic_mr_button_connected_26_dark = 2131231062;
    public static final int ic_mr_button_connected_26_light = 2131231063;
    public static final int ic_mr_button_connected_27_dark = 2131231064;
    public static final int ic_mr_button_connected_27_light = 2131231065;
    public static final int ic_mr_button_connected_28_dark = 2131231066;
    public static final int ic_mr_button_connected_28_light = 2131231067;
    public static final int ic_mr_button_connected_29_dark = 2131231068;
    public static final int ic_mr_button_connected_29_light = 2131231069;
    public static final int ic_mr_button_connected_30_dark = 2131231070;
    public static final int ic_mr_button_connected_30_light = 2131231071;
    /**
     * Connecting frames start at 2131231072, directly after connected_30_light, and follow the
     * same interleave: frame k dark is 2131231072 + 2k and light is one more.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131231072;
    public static final int ic_mr_button_connecting_00_light = 2131231073;
    public static final int ic_mr_button_connecting_01_dark = 2131231074;
    public static final int ic_mr_button_connecting_01_light = 2131231075;
    public static final int ic_mr_button_connecting_02_dark = 2131231076;
    public static final int ic_mr_button_connecting_02_light = 2131231077;
    public static final int ic_mr_button_connecting_03_dark = 2131231078;
    public static final int ic_mr_button_connecting_03_light = 2131231079;
    public static final int ic_mr_button_connecting_04_dark = 2131231080;
    public static final int ic_mr_button_connecting_04_light = 2131231081;
    public static final int ic_mr_button_connecting_05_dark = 2131231082;
    public static final int ic_mr_button_connecting_05_light = 2131231083;
    public static final int ic_mr_button_connecting_06_dark = 2131231084;
    public static final int ic_mr_button_connecting_06_light = 2131231085;
    public static final int ic_mr_button_connecting_07_dark = 2131231086;
    public static final int ic_mr_button_connecting_07_light = 2131231087;
    public static final int ic_mr_button_connecting_08_dark = 2131231088;
    public static final int ic_mr_button_connecting_08_light = 2131231089;
    public static final int ic_mr_button_connecting_09_dark = 2131231090;
    public static final int ic_mr_button_connecting_09_light = 2131231091;
    public static final int ic_mr_button_connecting_10_dark = 2131231092;
    public static final int ic_mr_button_connecting_10_light = 2131231093;
    public static final int ic_mr_button_connecting_11_dark = 2131231094;
    public static final int ic_mr_button_connecting_11_light = 2131231095;
    public static final int ic_mr_button_connecting_12_dark = 2131231096;
    public static final int ic_mr_button_connecting_12_light = 2131231097;
    public static final int ic_mr_button_connecting_13_dark = 2131231098;
    public static final int ic_mr_button_connecting_13_light = 2131231099;
    public static final int ic_mr_button_connecting_14_dark = 2131231100;
    public static final int ic_mr_button_connecting_14_light = 2131231101;
    public static final int ic_mr_button_connecting_15_dark = 2131231102;
    public static final int ic_mr_button_connecting_15_light = 2131231103;
    public static final int ic_mr_button_connecting_16_dark = 2131231104;
    public static final int ic_mr_button_connecting_16_light = 2131231105;
    public static final int ic_mr_button_connecting_17_dark = 2131231106;
    public static final int ic_mr_button_connecting_17_light = 2131231107;
    public static final int ic_mr_button_connecting_18_dark = 2131231108;
    public static final int ic_mr_button_connecting_18_light = 2131231109;
    public static final int ic_mr_button_connecting_19_dark = 2131231110;
    public static final int ic_mr_button_connecting_19_light = 2131231111;
    public static final int ic_mr_button_connecting_20_dark = 2131231112;
    public static final int ic_mr_button_connecting_20_light = 2131231113;
    public static final int ic_mr_button_connecting_21_dark = 2131231114;
    public static final int ic_mr_button_connecting_21_light = 2131231115;
    public static final int ic_mr_button_connecting_22_dark = 2131231116;
    public static final int ic_mr_button_connecting_22_light = 2131231117;
    public static final int ic_mr_button_connecting_23_dark = 2131231118;
    public static final int ic_mr_button_connecting_23_light = 2131231119;
    public static final int ic_mr_button_connecting_24_dark = 2131231120;
    public static final int ic_mr_button_connecting_24_light = 2131231121;
    public static final int ic_mr_button_connecting_25_dark = 2131231122;
    public static final int ic_mr_button_connecting_25_light = 2131231123;
    public static final int ic_mr_button_connecting_26_dark = 2131231124;
    public static final int ic_mr_button_connecting_26_light = 2131231125;
    public static final int ic_mr_button_connecting_27_dark = 2131231126;
    public static final int ic_mr_button_connecting_27_light = 2131231127;
    public static final int ic_mr_button_connecting_28_dark = 2131231128;
    public static final int ic_mr_button_connecting_28_light = 2131231129;
    public static final int ic_mr_button_connecting_29_dark = 2131231130;
    public static final int ic_mr_button_connecting_29_light = 2131231131;
    /**
     * Last connecting frame, k = 30: 2131231072 + 60 gives 2131231132 for dark and 2131231133 for
     * light, after which the single-state button entries follow without a gap.
     */
    public static final int ic_mr_button_connecting_30_dark = 2131231132;
    public static final int ic_mr_button_connecting_30_light = 2131231133;
    /**
     * The disabled, disconnected and grey entries continue contiguously from 2131231134 to
     * 2131231138 and are not part of either numbered frame sequence.
     */
    public static final int ic_mr_button_disabled_dark = 2131231134;
    public static final int ic_mr_button_disabled_light = 2131231135;
    public static final int ic_mr_button_disconnected_dark = 2131231136;
    public static final int ic_mr_button_disconnected_light = 2131231137;
    public static final int ic_mr_button_grey = 2131231138;
    /**
     * Name order puts speaker_group between speaker_dark and speaker_light, so here light is not
     * dark plus 1: speaker_dark is 2131231160 and speaker_light is 2131231163.
     */
    public static final int ic_vol_type_speaker_dark = 2131231160;
    public static final int ic_vol_type_speaker_group_dark = 2131231161;
    public static final int ic_vol_type_speaker_group_light = 2131231162;
    public static final int ic_vol_type_speaker_light = 2131231163;
    /**
     * The tv pair is adjacent again, 2131231164 and 2131231165, because no other name sorts
     * between them.
     */
    public static final int ic_vol_type_tv_dark = 2131231164;
    public static final int ic_vol_type_tv_light = 2131231165;
    /**
     * The mr_ run starts at 2131231266, far above ic_vol_type_tv_light at 2131231165, so the
     * intervening values have no field in this class.
     */
    public static final int mr_button_connected_dark = 2131231266;
    public static final int mr_button_connected_light = 2131231267;
    public static final int mr_button_connecting_dark = 2131231268;
    public static final int mr_button_connecting_light = 2131231269;
    /**
     * A gap of two separates these: mr_button_dark is 2131231270 and mr_button_light is
     * 2131231272, so 2131231271 is not named here and dark plus 1 is not light.
     */
    public static final int mr_button_dark = 2131231270;
    public static final int mr_button_light = 2131231272;
    /**
     * The dialog entries resume at 2131231280 after mr_button_light at 2131231272, leaving seven
     * values between them unnamed in this class.
     */
    public static final int mr_dialog_close_dark = 2131231280;
    public static final int mr_dialog_close_light = 2131231281;
    public static final int mr_dialog_material_background_dark = 2131231282;
    public static final int mr_dialog_material_background_light = 2131231283;
    /**
     * Single collapse and expand fields, 2131231284 and 2131231285, distinct from the
     * sixteen-frame ic_group_collapse and ic_group_expand sequences; nothing shown links them.
     */
    public static final int mr_group_collapse = 2131231284;
    public static final int mr_group_expand = 2131231285;
    /**
     * Six media entries in dark then light pairs from 2131231286 to 2131231291, distinct from the
     * ic_media pause, play and stop values above.
     */
    public static final int mr_media_pause_dark = 2131231286;
    public static final int mr_media_pause_light = 2131231287;
    public static final int mr_media_play_dark = 2131231288;
    public static final int mr_media_play_light = 2131231289;
    public static final int mr_media_stop_dark = 2131231290;
    public static final int mr_media_stop_light = 2131231291;
    public static final int mr_vol_type_audiotrack_dark = 2131231292;
    public static final int mr_vol_type_audiotrack_light = 2131231293;
    /**
     * The notification run starts at 2131231317 and is contiguous except one skip:
     * notification_icon_background is 2131231324 and notification_template_icon_bg is 2131231326.
     */
    public static final int notification_action_background = 2131231317;
    public static final int notification_bg = 2131231318;
    public static final int notification_bg_low = 2131231319;
    public static final int notification_bg_low_normal = 2131231320;
    public static final int notification_bg_low_pressed = 2131231321;
    public static final int notification_bg_normal = 2131231322;
    public static final int notification_bg_normal_pressed = 2131231323;
    public static final int notification_icon_background = 2131231324;
    public static final int notification_template_icon_bg = 2131231326;
    public static final int notification_template_icon_low_bg = 2131231327;
    public static final int notification_tile_bg = 2131231328;
    /**
     * notify_panel_notification_icon_bg at 2131231329 sorts after every notification_ name because
     * the t in notify follows the i in notification.
     */
    public static final int notify_panel_notification_icon_bg = 2131231329;
    /**
     * The quantum_ run covers 2131231383 to 2131231423 with no gaps, 41 entries. Fields whose
     * names differ only in their trailing colour word or number are separate identifiers, so
     * swapping the suffix in a name means a different value.
     */
    public static final int quantum_ic_art_track_grey600_48 = 2131231383;
    public static final int quantum_ic_bigtop_updates_white_24 = 2131231384;
    public static final int quantum_ic_cast_connected_white_24 = 2131231385;
    public static final int quantum_ic_cast_white_36 = 2131231386;
    public static final int quantum_ic_clear_white_24 = 2131231387;
    public static final int quantum_ic_closed_caption_grey600_36 = 2131231388;
    public static final int quantum_ic_closed_caption_white_36 = 2131231389;
    /**
     * Forward and replay entries come in several suffix variants each, for example forward_30 in
     * grey600_36, white_24 and white_36 at 2131231391 to 2131231393.
     */
    public static final int quantum_ic_forward_10_white_24 = 2131231390;
    public static final int quantum_ic_forward_30_grey600_36 = 2131231391;
    public static final int quantum_ic_forward_30_white_24 = 2131231392;
    public static final int quantum_ic_forward_30_white_36 = 2131231393;
    public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131231394;
    public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131231395;
    public static final int quantum_ic_pause_circle_filled_white_36 = 2131231396;
    public static final int quantum_ic_pause_grey600_36 = 2131231397;
    public static final int quantum_ic_pause_grey600_48 = 2131231398;
    public static final int quantum_ic_pause_white_24 = 2131231399;
    public static final int quantum_ic_play_arrow_grey600_36 = 2131231400;
    public static final int quantum_ic_play_arrow_grey600_48 = 2131231401;
    public static final int quantum_ic_play_arrow_white_24 = 2131231402;
    public static final int quantum_ic_play_circle_filled_grey600_36 = 2131231403;
    public static final int quantum_ic_play_circle_filled_white_36 = 2131231404;
    public static final int quantum_ic_refresh_white_24 = 2131231405;
    public static final int quantum_ic_replay_10_white_24 = 2131231406;
    public static final int quantum_ic_replay_30_grey600_36 = 2131231407;
    public static final int quantum_ic_replay_30_white_24 = 2131231408;
    public static final int quantum_ic_replay_30_white_36 = 2131231409;
    public static final int quantum_ic_replay_white_24 = 2131231410;
    /**
     * The skip entries, next then previous, each appear in three suffix variants, running from
     * 2131231411 to 2131231416.
     */
    public static final int quantum_ic_skip_next_grey600_36 = 2131231411;
    public static final int quantum_ic_skip_next_white_24 = 2131231412;
    public static final int quantum_ic_skip_next_white_36 = 2131231413;
    public static final int quantum_ic_skip_previous_grey600_36 = 2131231414;
    public static final int quantum_ic_skip_previous_white_24 = 2131231415;
    public static final int quantum_ic_skip_previous_white_36 = 2131231416;
    public static final int quantum_ic_stop_grey600_36 = 2131231417;
    public static final int quantum_ic_stop_grey600_48 = 2131231418;
    public static final int quantum_ic_stop_white_24 = 2131231419;
    /**
     * Volume off and volume up each have grey600_36 and white_36 variants, the last quantum_
     * values, 2131231420 to 2131231423.
     */
    public static final int quantum_ic_volume_off_grey600_36 = 2131231420;
    public static final int quantum_ic_volume_off_white_36 = 2131231421;
    public static final int quantum_ic_volume_up_grey600_36 = 2131231422;
    public static final int quantum_ic_volume_up_white_36 = 2131231423;
    /**
     * These two seekbar entries, 2131231427 and 2131231428, are separate from
     * expanded_seekbar_progress and expanded_seekbar_thumb near the top.
     */
    public static final int seekbar_progress = 2131231427;
    public static final int seekbar_thumb = 2131231428;
    /**
     * Holds 2131231442, with unnamed gaps on both sides: seekbar_thumb is 2131231428 and
     * tooltip_frame_dark is 2131231447.
     */
    public static final int switch_ad_but = 2131231442;
    /**
     * The final pair, dark then light, holds the two largest values in the class, 2131231447 and
     * 2131231448.
     */
    public static final int tooltip_frame_dark = 2131231447;
    public static final int tooltip_frame_light = 2131231448;
}
