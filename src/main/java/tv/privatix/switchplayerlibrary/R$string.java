/*
 * Maps string resource names to the integer identifiers that Android resource lookups take, so
 * code names a text entry through a constant instead of a literal. Every field is a static final
 * int initialised with a literal, which Java treats as a compile-time constant and copies into
 * each class that reads it; changing a value here has no effect on already compiled callers until
 * they are rebuilt. The class has no methods or mutable state, and each value has to match the
 * resource table packaged with the app, because looking up an identifier absent from that table
 * fails at runtime.
 */
package tv.privatix.switchplayerlibrary;

/**
 * Callers pass one of these fields to a call such as Context.getString(int) or
 * Resources.getString(int), which returns the text for the device's current configuration, for
 * example its language.
 */
public final class R$string {
    /**
     * Values rise as names go alphabetically through the class, so this first entry holds
     * 2131951629 and the next holds 2131951630; lookups depend only on each value being unique and
     * matching the table, not on that order.
     */
    public static final int abc_action_bar_home_description = 2131951629;
    public static final int abc_action_bar_up_description = 2131951630;
    public static final int abc_action_menu_overflow_description = 2131951631;
    public static final int abc_action_mode_done = 2131951632;
    public static final int abc_activity_chooser_view_see_all = 2131951633;
    public static final int abc_activitychooserview_choose_application = 2131951634;
    public static final int abc_capital_off = 2131951635;
    public static final int abc_capital_on = 2131951636;
    public static final int abc_menu_alt_shortcut_label = 2131951637;
    public static final int abc_menu_ctrl_shortcut_label = 2131951638;
    public static final int abc_menu_delete_shortcut_label = 2131951639;
    public static final int abc_menu_enter_shortcut_label = 2131951640;
    public static final int abc_menu_function_shortcut_label = 2131951641;
    public static final int abc_menu_meta_shortcut_label = 2131951642;
    public static final int abc_menu_shift_shortcut_label = 2131951643;
    public static final int abc_menu_space_shortcut_label = 2131951644;
    public static final int abc_menu_sym_shortcut_label = 2131951645;
    public static final int abc_prepend_shortcut_label = 2131951646;
    public static final int abc_search_hint = 2131951647;
    public static final int abc_searchview_description_clear = 2131951648;
    public static final int abc_searchview_description_query = 2131951649;
    public static final int abc_searchview_description_search = 2131951650;
    public static final int abc_searchview_description_submit = 2131951651;
    public static final int abc_searchview_description_voice = 2131951652;
    public static final int abc_shareactionprovider_share_with = 2131951653;
    public static final int abc_shareactionprovider_share_with_application = 2131951654;
    public static final int abc_toolbar_collapse_description = 2131951655;
    /**
     * app_name and application_name are separate entries with separate identifiers, 2131951667 and
     * 2131951669, so their text can differ and code should use the one it means.
     */
    public static final int app_name = 2131951667;
    public static final int application_name = 2131951669;
    public static final int audio = 2131951672;
    /**
     * Entries prefixed cast_ run from here through cast_unmute, with gaps between some values,
     * such as cast_connecting_to_device at 2131951705 and cast_disconnect at 2131951708.
     */
    public static final int cast_ad_label = 2131951701;
    public static final int cast_casting_to_device = 2131951702;
    public static final int cast_closed_captions = 2131951703;
    public static final int cast_closed_captions_unavailable = 2131951704;
    public static final int cast_connecting_to_device = 2131951705;
    public static final int cast_disconnect = 2131951708;
    public static final int cast_expanded_controller_ad_image_description = 2131951710;
    public static final int cast_expanded_controller_ad_in_progress = 2131951711;
    public static final int cast_expanded_controller_background_image = 2131951712;
    public static final int cast_expanded_controller_live_head_description = 2131951713;
    public static final int cast_expanded_controller_live_stream_indicator = 2131951714;
    public static final int cast_expanded_controller_loading = 2131951715;
    public static final int cast_expanded_controller_skip_ad_label = 2131951716;
    public static final int cast_expanded_controller_skip_ad_text = 2131951717;
    public static final int cast_forward = 2131951718;
    /**
     * cast_forward_10 and cast_forward_30 are distinct entries, 2131951719 and 2131951720, so each
     * is looked up on its own identifier rather than derived from cast_forward.
     */
    public static final int cast_forward_10 = 2131951719;
    public static final int cast_forward_30 = 2131951720;
    public static final int cast_intro_overlay_button_text = 2131951721;
    public static final int cast_invalid_stream_duration_text = 2131951722;
    public static final int cast_invalid_stream_position_text = 2131951723;
    public static final int cast_live_label = 2131951724;
    public static final int cast_mute = 2131951725;
    public static final int cast_notification_connected_message = 2131951726;
    public static final int cast_notification_connecting_message = 2131951727;
    public static final int cast_notification_default_channel_name = 2131951728;
    public static final int cast_notification_disconnect = 2131951729;
    public static final int cast_pause = 2131951730;
    public static final int cast_play = 2131951731;
    public static final int cast_rewind = 2131951732;
    public static final int cast_rewind_10 = 2131951733;
    public static final int cast_rewind_30 = 2131951734;
    public static final int cast_seek_bar = 2131951735;
    public static final int cast_skip_next = 2131951736;
    public static final int cast_skip_prev = 2131951737;
    public static final int cast_stop = 2131951738;
    public static final int cast_stop_live_stream = 2131951739;
    public static final int cast_tracks_chooser_dialog_audio = 2131951740;
    public static final int cast_tracks_chooser_dialog_cancel = 2131951741;
    public static final int cast_tracks_chooser_dialog_closed_captions = 2131951742;
    public static final int cast_tracks_chooser_dialog_default_track_name = 2131951743;
    public static final int cast_tracks_chooser_dialog_none = 2131951744;
    public static final int cast_tracks_chooser_dialog_ok = 2131951745;
    public static final int cast_tracks_chooser_dialog_subtitles = 2131951746;
    public static final int cast_unmute = 2131951747;
    /**
     * The constant only locates a string resource; the value read through it comes from resources
     * at runtime and can change per build or configuration without touching this field.
     */
    public static final int chromecast_render_app_id = 2131951768;
    /**
     * The common_google_play_services_ entries are a consecutive run from 2131951776 to
     * 2131951790, each looked up like any other string.
     */
    public static final int common_google_play_services_enable_button = 2131951776;
    public static final int common_google_play_services_enable_text = 2131951777;
    public static final int common_google_play_services_enable_title = 2131951778;
    public static final int common_google_play_services_install_button = 2131951779;
    public static final int common_google_play_services_install_text = 2131951780;
    public static final int common_google_play_services_install_title = 2131951781;
    public static final int common_google_play_services_notification_channel_name = 2131951782;
    public static final int common_google_play_services_notification_ticker = 2131951783;
    public static final int common_google_play_services_unknown_issue = 2131951784;
    public static final int common_google_play_services_unsupported_text = 2131951785;
    public static final int common_google_play_services_update_button = 2131951786;
    public static final int common_google_play_services_update_text = 2131951787;
    public static final int common_google_play_services_update_title = 2131951788;
    public static final int common_google_play_services_updating_text = 2131951789;
    public static final int common_google_play_services_wear_update_text = 2131951790;
    public static final int common_open_on_phone = 2131951791;
    public static final int common_signin_button_text = 2131951792;
    public static final int common_signin_button_text_long = 2131951793;
    public static final int description = 2131951800;
    public static final int enable_background_audio = 2131951814;
    /**
     * The error_ entries fall into two runs, 2131951826 to 2131951828 and 2131951832 to
     * 2131951836, with no field here holding the values in between.
     */
    public static final int error_drm_not_supported = 2131951826;
    public static final int error_drm_unknown = 2131951827;
    public static final int error_drm_unsupported_scheme = 2131951828;
    public static final int error_instantiating_decoder = 2131951832;
    public static final int error_no_decoder = 2131951834;
    public static final int error_no_secure_decoder = 2131951835;
    public static final int error_querying_decoders = 2131951836;
    /**
     * As with chromecast_render_app_id, the field gives only the identifier; whatever class name
     * the string holds is read from resources when the code asks for it.
     */
    public static final int expanded_controller_activity_class_name = 2131951839;
    public static final int fullscreen = 2131951864;
    /**
     * logging, logging_normal and logging_verbose are three consecutive identifiers, 2131951948 to
     * 2131951950, each its own entry.
     */
    public static final int logging = 2131951948;
    public static final int logging_normal = 2131951949;
    public static final int logging_verbose = 2131951950;
    public static final int media_route_menu_title = 2131951982;
    /**
     * Entries prefixed mr_ continue to mr_user_route_category_name, with a jump from
     * mr_chooser_title at 2131951994 to mr_controller_album_art at 2131952003.
     */
    public static final int mr_button_content_description = 2131951987;
    public static final int mr_cast_button_connected = 2131951988;
    public static final int mr_cast_button_connecting = 2131951989;
    public static final int mr_cast_button_disconnected = 2131951990;
    public static final int mr_cast_dialog_title_view_placeholder = 2131951991;
    public static final int mr_chooser_searching = 2131951993;
    public static final int mr_chooser_title = 2131951994;
    public static final int mr_controller_album_art = 2131952003;
    public static final int mr_controller_casting_screen = 2131952004;
    public static final int mr_controller_close_description = 2131952005;
    public static final int mr_controller_collapse_group = 2131952006;
    public static final int mr_controller_disconnect = 2131952007;
    public static final int mr_controller_expand_group = 2131952008;
    public static final int mr_controller_no_info_available = 2131952009;
    public static final int mr_controller_no_media_selected = 2131952010;
    public static final int mr_controller_pause = 2131952011;
    public static final int mr_controller_play = 2131952012;
    public static final int mr_controller_stop = 2131952013;
    public static final int mr_controller_stop_casting = 2131952014;
    public static final int mr_controller_volume_slider = 2131952015;
    public static final int mr_system_route_name = 2131952019;
    public static final int mr_user_route_category_name = 2131952020;
    /**
     * Like every field, not_valid_url is an identifier, not the message itself, so comparing this
     * int with user input or displayed text would not work; resolve it to a string first.
     */
    public static final int not_valid_url = 2131952068;
    public static final int off = 2131952070;
    public static final int player_name = 2131952098;
    public static final int retry = 2131952126;
    public static final int search_menu_title = 2131952133;
    public static final int status_bar_notification_info_overflow = 2131952155;
    public static final int storage_permission_denied = 2131952156;
    public static final int text = 2131952164;
    public static final int title_activity_expanded_controls = 2131952172;
    /**
     * Resource names become field names unchanged, which is why this one keeps camelCase while the
     * others use underscores; code has to refer to it exactly as spelled.
     */
    public static final int vendorVersionPrefix = 2131952209;
    /**
     * The final entry holds the largest value in the class, 2131952213.
     */
    public static final int video = 2131952213;
}
