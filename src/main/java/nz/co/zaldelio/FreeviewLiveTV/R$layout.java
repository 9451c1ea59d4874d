package nz.co.zaldelio.FreeviewLiveTV;

/**
 * <p>Wrapper class for a list of layout resources</p>
 *
 * @see #abc_action_bar_title_item
 * @see #abc_action_bar_up_container
 * @see #abc_action_menu_item_layout
 * @see #abc_action_menu_layout
 * @see #abc_action_mode_bar
 * @see #abc_action_mode_close_item_material
 * @see #abc_activity_chooser_view
 * @see #abc_activity_chooser_view_list_item
 * @see #abc_alert_dialog_button_bar_material
 * @see #abc_alert_dialog_material
 * @see #abc_alert_dialog_title_material
 * @see #abc_cascading_menu_item_layout
 * @see #abc_dialog_title_material
 * @see #abc_expanded_menu_layout
 * @see #abc_list_menu_item_checkbox
 * @see #abc_list_menu_item_icon
 * @see #abc_list_menu_item_layout
 * @see #abc_list_menu_item_radio
 * @see #abc_popup_menu_header_item_layout
 * @see #abc_popup_menu_item_layout
 * @see #abc_screen_content_include
 * @see #abc_screen_simple
 * @see #abc_screen_simple_overlay_action_mode
 * @see #abc_screen_toolbar
 * @see #abc_search_dropdown_item_icons_2line
 * @see #abc_search_view
 * @see #abc_select_dialog_material
 * @see #abc_tooltip
 * @see #activity_advance_settings
 * @see #activity_faq
 * @see #activity_faq_after
 * @see #activity_help_settings
 * @see #activity_main
 * @see #activity_search
 * @see #activity_settings_on_demand
 * @see #activity_show_details
 * @see #activity_t_v_guide
 * @see #cast_device_chooser_dialog
 * @see #cast_expanded_controller_activity
 * @see #cast_help_text
 * @see #cast_intro_overlay
 * @see #cast_mini_controller
 * @see #cast_tracks_chooser_dialog_layout
 * @see #cast_tracks_chooser_dialog_row_layout
 * @see #change_password_numpad
 * @see #container_show_data
 * @see #continue_watching
 * @see #custom_dialog
 * @see #design_bottom_navigation_item
 * @see #design_bottom_sheet_dialog
 * @see #design_layout_snackbar
 * @see #design_layout_snackbar_include
 * @see #design_layout_tab_icon
 * @see #design_layout_tab_text
 * @see #design_menu_item_action_area
 * @see #design_navigation_item
 * @see #design_navigation_item_header
 * @see #design_navigation_item_separator
 * @see #design_navigation_item_subheader
 * @see #design_navigation_menu
 * @see #design_navigation_menu_item
 * @see #design_text_input_end_icon
 * @see #design_text_input_start_icon
 * @see #dialog_epg_program
 * @see #epg_fragment
 * @see #fragment_liveplayer
 * @see #fragment_menu
 * @see #fragment_miniguide_nood
 * @see #fragment_password_setting
 * @see #fragment_pop_up
 * @see #fragment_reset
 * @see #fragment_unlock_play
 * @see #freeview_activity_ondemand_interstitial
 * @see #grid_item
 * @see #help_menu_base
 * @see #help_settings
 * @see #image_card_view
 * @see #image_card_view_air_date
 * @see #image_card_view_title_view
 * @see #ime_base_split_test_activity
 * @see #ime_secondary_split_test_activity
 * @see #interstitials_layout
 * @see #item_epg_program
 * @see #item_guide
 * @see #item_time_line
 * @see #keyboard
 * @see #keyboardreg
 * @see #layout_internet_error
 * @see #layout_menu
 * @see #lb_action_1_line
 * @see #lb_action_2_lines
 * @see #lb_background_window
 * @see #lb_browse_fragment
 * @see #lb_browse_title
 * @see #lb_control_bar
 * @see #lb_control_button_primary
 * @see #lb_control_button_secondary
 * @see #lb_details_description
 * @see #lb_details_fragment
 * @see #lb_details_overview
 * @see #lb_divider
 * @see #lb_error_fragment
 * @see #lb_fullwidth_details_overview
 * @see #lb_fullwidth_details_overview_logo
 * @see #lb_guidance
 * @see #lb_guidedactions
 * @see #lb_guidedactions_datepicker_item
 * @see #lb_guidedactions_item
 * @see #lb_guidedbuttonactions
 * @see #lb_guidedstep_background
 * @see #lb_guidedstep_fragment
 * @see #lb_header
 * @see #lb_headers_fragment
 * @see #lb_image_card_view
 * @see #lb_image_card_view_air_date
 * @see #lb_image_card_view_progress_bar
 * @see #lb_image_card_view_themed_badge_left
 * @see #lb_image_card_view_themed_badge_right
 * @see #lb_image_card_view_themed_content
 * @see #lb_image_card_view_themed_title
 * @see #lb_list_row
 * @see #lb_list_row_hovercard
 * @see #lb_media_item_number_view_flipper
 * @see #lb_media_list_header
 * @see #lb_onboarding_fragment
 * @see #lb_picker
 * @see #lb_picker_column
 * @see #lb_picker_item
 * @see #lb_picker_separator
 * @see #lb_playback_controls
 * @see #lb_playback_controls_row
 * @see #lb_playback_fragment
 * @see #lb_playback_now_playing_bars
 * @see #lb_playback_transport_controls
 * @see #lb_playback_transport_controls_row
 * @see #lb_row_container
 * @see #lb_row_header
 * @see #lb_row_media_item
 * @see #lb_row_media_item_action
 * @see #lb_rows_fragment
 * @see #lb_search_bar
 * @see #lb_search_fragment
 * @see #lb_search_orb
 * @see #lb_section_header
 * @see #lb_shadow
 * @see #lb_speech_orb
 * @see #lb_title_view
 * @see #lb_vertical_grid
 * @see #lb_vertical_grid_fragment
 * @see #lb_video_surface
 * @see #libraries_social_licenses_license
 * @see #libraries_social_licenses_license_activity
 * @see #libraries_social_licenses_license_loading
 * @see #libraries_social_licenses_license_menu_activity
 * @see #license
 * @see #license_menu_activity_loading
 * @see #license_menu_activity_no_licenses
 * @see #login_fb
 * @see #material_chip_input_combo
 * @see #material_clock_display
 * @see #material_clock_display_divider
 * @see #material_clock_period_toggle
 * @see #material_clock_period_toggle_land
 * @see #material_clockface_textview
 * @see #material_clockface_view
 * @see #material_radial_view_group
 * @see #material_textinput_timepicker
 * @see #material_time_chip
 * @see #material_time_input
 * @see #material_timepicker
 * @see #material_timepicker_dialog
 * @see #material_timepicker_textinput_display
 * @see #mr_cast_dialog
 * @see #mr_cast_group_item
 * @see #mr_cast_group_volume_item
 * @see #mr_cast_header_item
 * @see #mr_cast_media_metadata
 * @see #mr_cast_route_item
 * @see #mr_chooser_dialog
 * @see #mr_chooser_list_item
 * @see #mr_controller_material_dialog_b
 * @see #mr_controller_volume_item
 * @see #mr_picker_dialog
 * @see #mr_picker_header_item
 * @see #mr_picker_route_item
 * @see #mr_playback_control
 * @see #mr_volume_control
 * @see #mtrl_alert_dialog
 * @see #mtrl_alert_dialog_actions
 * @see #mtrl_alert_dialog_title
 * @see #mtrl_alert_select_dialog_item
 * @see #mtrl_alert_select_dialog_multichoice
 * @see #mtrl_alert_select_dialog_singlechoice
 * @see #mtrl_calendar_day
 * @see #mtrl_calendar_day_of_week
 * @see #mtrl_calendar_days_of_week
 * @see #mtrl_calendar_horizontal
 * @see #mtrl_calendar_month
 * @see #mtrl_calendar_month_labeled
 * @see #mtrl_calendar_month_navigation
 * @see #mtrl_calendar_months
 * @see #mtrl_calendar_vertical
 * @see #mtrl_calendar_year
 * @see #mtrl_layout_snackbar
 * @see #mtrl_layout_snackbar_include
 * @see #mtrl_navigation_rail_item
 * @see #mtrl_picker_actions
 * @see #mtrl_picker_dialog
 * @see #mtrl_picker_fullscreen
 * @see #mtrl_picker_header_dialog
 * @see #mtrl_picker_header_fullscreen
 * @see #mtrl_picker_header_selection_text
 * @see #mtrl_picker_header_title_text
 * @see #mtrl_picker_header_toggle
 * @see #mtrl_picker_text_input_date
 * @see #mtrl_picker_text_input_date_range
 * @see #notification_action
 * @see #notification_action_tombstone
 * @see #notification_media_action
 * @see #notification_media_cancel_action
 * @see #notification_template_big_media
 * @see #notification_template_big_media_custom
 * @see #notification_template_big_media_narrow
 * @see #notification_template_big_media_narrow_custom
 * @see #notification_template_custom_big
 * @see #notification_template_icon_group
 * @see #notification_template_lines_media
 * @see #notification_template_media
 * @see #notification_template_media_custom
 * @see #notification_template_part_chronometer
 * @see #notification_template_part_time
 * @see #od_image
 * @see #popup_clear_watched_history
 * @see #popup_exit_message
 * @see #popup_loading
 * @see #popup_login
 * @see #popup_login_error
 * @see #popup_miniguide_expanded
 * @see #popup_no_internet
 * @see #popup_player_error
 * @see #programguide_item_channel
 * @see #programguide_item_date
 * @see #programguide_item_day
 * @see #programguide_item_filter
 * @see #programguide_item_program
 * @see #programguide_item_time_indicator
 * @see #recently_watched_episode_not_available_anymore
 * @see #register
 * @see #registerprompt
 * @see #select_dialog_item_material
 * @see #select_dialog_multichoice_material
 * @see #select_dialog_singlechoice_material
 * @see #settings_fragment_admin
 * @see #settings_fragment_aspectratio
 * @see #settings_fragment_audio
 * @see #settings_fragment_audio_lang
 * @see #settings_fragment_audiodesc
 * @see #settings_fragment_audiotype
 * @see #settings_fragment_menu_timeout
 * @see #settings_fragment_osd
 * @see #settings_fragment_pvr
 * @see #settings_fragment_pvr_time
 * @see #settings_fragment_subtitle
 * @see #settings_fragment_system_info
 * @see #settings_fragment_tuner_config
 * @see #settings_fragment_video
 * @see #splash_screen
 * @see #support_simple_spinner_dropdown_item
 * @see #switch_controls
 * @see #switch_player_fragment
 * @see #test_action_chip
 * @see #test_chip_zero_corner_radius
 * @see #test_design_checkbox
 * @see #test_design_radiobutton
 * @see #test_navigation_bar_item_layout
 * @see #test_reflow_chipgroup
 * @see #test_toolbar
 * @see #test_toolbar_custom_background
 * @see #test_toolbar_elevation
 * @see #test_toolbar_surface
 * @see #text_view_with_line_height_from_appearance
 * @see #text_view_with_line_height_from_layout
 * @see #text_view_with_line_height_from_style
 * @see #text_view_with_theme_line_height
 * @see #text_view_without_line_height
 * @see #video_surface_fragment
 * @see #welcome
 */
public final class R$layout {
	/**
	 * Layout ids use type byte 0x0e and start at entry 0. Because the value is a static final int
	 * literal, each use is copied into the calling class at compile time. A changed value only
	 * reaches code that is recompiled.
	 */
	public static final int abc_action_bar_title_item = 0x7f0e0000;

	public static final int abc_action_bar_up_container = 0x7f0e0001;

	public static final int abc_action_menu_item_layout = 0x7f0e0002;

	public static final int abc_action_menu_layout = 0x7f0e0003;

	public static final int abc_action_mode_bar = 0x7f0e0004;

	public static final int abc_action_mode_close_item_material = 0x7f0e0005;

	public static final int abc_activity_chooser_view = 0x7f0e0006;

	public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;

	public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;

	public static final int abc_alert_dialog_material = 0x7f0e0009;

	public static final int abc_alert_dialog_title_material = 0x7f0e000a;

	public static final int abc_cascading_menu_item_layout = 0x7f0e000b;

	public static final int abc_dialog_title_material = 0x7f0e000c;

	public static final int abc_expanded_menu_layout = 0x7f0e000d;

	public static final int abc_list_menu_item_checkbox = 0x7f0e000e;

	public static final int abc_list_menu_item_icon = 0x7f0e000f;

	public static final int abc_list_menu_item_layout = 0x7f0e0010;

	public static final int abc_list_menu_item_radio = 0x7f0e0011;

	public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;

	public static final int abc_popup_menu_item_layout = 0x7f0e0013;

	public static final int abc_screen_content_include = 0x7f0e0014;

	public static final int abc_screen_simple = 0x7f0e0015;

	public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;

	public static final int abc_screen_toolbar = 0x7f0e0017;

	public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;

	public static final int abc_search_view = 0x7f0e0019;

	public static final int abc_select_dialog_material = 0x7f0e001a;

	public static final int abc_tooltip = 0x7f0e001b;

	/**
	 * Layout names beginning with activity_ sort after every abc_ name. That is why they start at
	 * 0x1c, right after the 28 abc_ entries from 0x00 to 0x1b.
	 */
	public static final int activity_advance_settings = 0x7f0e001c;

	public static final int activity_faq = 0x7f0e001d;

	public static final int activity_faq_after = 0x7f0e001e;

	public static final int activity_help_settings = 0x7f0e001f;

	public static final int activity_main = 0x7f0e0020;

	public static final int activity_search = 0x7f0e0021;

	public static final int activity_settings_on_demand = 0x7f0e0022;

	public static final int activity_show_details = 0x7f0e0023;

	/**
	 * The name activity_t_v_guide is used exactly as it stands. Looking it up under a different
	 * spelling would not find this id.
	 */
	public static final int activity_t_v_guide = 0x7f0e0024;

	public static final int cast_device_chooser_dialog = 0x7f0e0025;

	public static final int cast_expanded_controller_activity = 0x7f0e0026;

	public static final int cast_help_text = 0x7f0e0027;

	public static final int cast_intro_overlay = 0x7f0e0028;

	public static final int cast_mini_controller = 0x7f0e0029;

	public static final int cast_tracks_chooser_dialog_layout = 0x7f0e002a;

	public static final int cast_tracks_chooser_dialog_row_layout = 0x7f0e002b;

	public static final int change_password_numpad = 0x7f0e002c;

	public static final int container_show_data = 0x7f0e002d;

	public static final int continue_watching = 0x7f0e002e;

	public static final int custom_dialog = 0x7f0e002f;

	public static final int design_bottom_navigation_item = 0x7f0e0030;

	public static final int design_bottom_sheet_dialog = 0x7f0e0031;

	public static final int design_layout_snackbar = 0x7f0e0032;

	public static final int design_layout_snackbar_include = 0x7f0e0033;

	public static final int design_layout_tab_icon = 0x7f0e0034;

	public static final int design_layout_tab_text = 0x7f0e0035;

	public static final int design_menu_item_action_area = 0x7f0e0036;

	public static final int design_navigation_item = 0x7f0e0037;

	public static final int design_navigation_item_header = 0x7f0e0038;

	public static final int design_navigation_item_separator = 0x7f0e0039;

	public static final int design_navigation_item_subheader = 0x7f0e003a;

	public static final int design_navigation_menu = 0x7f0e003b;

	public static final int design_navigation_menu_item = 0x7f0e003c;

	public static final int design_text_input_end_icon = 0x7f0e003d;

	public static final int design_text_input_start_icon = 0x7f0e003e;

	public static final int dialog_epg_program = 0x7f0e003f;

	public static final int epg_fragment = 0x7f0e0040;

	public static final int fragment_liveplayer = 0x7f0e0041;

	public static final int fragment_menu = 0x7f0e0042;

	public static final int fragment_miniguide_nood = 0x7f0e0043;

	public static final int fragment_password_setting = 0x7f0e0044;

	public static final int fragment_pop_up = 0x7f0e0045;

	public static final int fragment_reset = 0x7f0e0046;

	public static final int fragment_unlock_play = 0x7f0e0047;

	public static final int freeview_activity_ondemand_interstitial = 0x7f0e0048;

	public static final int grid_item = 0x7f0e0049;

	public static final int help_menu_base = 0x7f0e004a;

	public static final int help_settings = 0x7f0e004b;

	public static final int image_card_view = 0x7f0e004c;

	public static final int image_card_view_air_date = 0x7f0e004d;

	public static final int image_card_view_title_view = 0x7f0e004e;

	public static final int ime_base_split_test_activity = 0x7f0e004f;

	public static final int ime_secondary_split_test_activity = 0x7f0e0050;

	public static final int interstitials_layout = 0x7f0e0051;

	public static final int item_epg_program = 0x7f0e0052;

	public static final int item_guide = 0x7f0e0053;

	public static final int item_time_line = 0x7f0e0054;

	public static final int keyboard = 0x7f0e0055;

	public static final int keyboardreg = 0x7f0e0056;

	public static final int layout_internet_error = 0x7f0e0057;

	public static final int layout_menu = 0x7f0e0058;

	public static final int lb_action_1_line = 0x7f0e0059;

	public static final int lb_action_2_lines = 0x7f0e005a;

	public static final int lb_background_window = 0x7f0e005b;

	public static final int lb_browse_fragment = 0x7f0e005c;

	public static final int lb_browse_title = 0x7f0e005d;

	public static final int lb_control_bar = 0x7f0e005e;

	public static final int lb_control_button_primary = 0x7f0e005f;

	public static final int lb_control_button_secondary = 0x7f0e0060;

	public static final int lb_details_description = 0x7f0e0061;

	public static final int lb_details_fragment = 0x7f0e0062;

	public static final int lb_details_overview = 0x7f0e0063;

	public static final int lb_divider = 0x7f0e0064;

	public static final int lb_error_fragment = 0x7f0e0065;

	public static final int lb_fullwidth_details_overview = 0x7f0e0066;

	public static final int lb_fullwidth_details_overview_logo = 0x7f0e0067;

	public static final int lb_guidance = 0x7f0e0068;

	public static final int lb_guidedactions = 0x7f0e0069;

	public static final int lb_guidedactions_datepicker_item = 0x7f0e006a;

	public static final int lb_guidedactions_item = 0x7f0e006b;

	public static final int lb_guidedbuttonactions = 0x7f0e006c;

	public static final int lb_guidedstep_background = 0x7f0e006d;

	public static final int lb_guidedstep_fragment = 0x7f0e006e;

	public static final int lb_header = 0x7f0e006f;

	public static final int lb_headers_fragment = 0x7f0e0070;

	public static final int lb_image_card_view = 0x7f0e0071;

	public static final int lb_image_card_view_air_date = 0x7f0e0072;

	public static final int lb_image_card_view_progress_bar = 0x7f0e0073;

	public static final int lb_image_card_view_themed_badge_left = 0x7f0e0074;

	public static final int lb_image_card_view_themed_badge_right = 0x7f0e0075;

	public static final int lb_image_card_view_themed_content = 0x7f0e0076;

	public static final int lb_image_card_view_themed_title = 0x7f0e0077;

	public static final int lb_list_row = 0x7f0e0078;

	public static final int lb_list_row_hovercard = 0x7f0e0079;

	public static final int lb_media_item_number_view_flipper = 0x7f0e007a;

	public static final int lb_media_list_header = 0x7f0e007b;

	public static final int lb_onboarding_fragment = 0x7f0e007c;

	public static final int lb_picker = 0x7f0e007d;

	public static final int lb_picker_column = 0x7f0e007e;

	public static final int lb_picker_item = 0x7f0e007f;

	public static final int lb_picker_separator = 0x7f0e0080;

	public static final int lb_playback_controls = 0x7f0e0081;

	public static final int lb_playback_controls_row = 0x7f0e0082;

	public static final int lb_playback_fragment = 0x7f0e0083;

	public static final int lb_playback_now_playing_bars = 0x7f0e0084;

	public static final int lb_playback_transport_controls = 0x7f0e0085;

	public static final int lb_playback_transport_controls_row = 0x7f0e0086;

	public static final int lb_row_container = 0x7f0e0087;

	public static final int lb_row_header = 0x7f0e0088;

	public static final int lb_row_media_item = 0x7f0e0089;

	public static final int lb_row_media_item_action = 0x7f0e008a;

	public static final int lb_rows_fragment = 0x7f0e008b;

	public static final int lb_search_bar = 0x7f0e008c;

	public static final int lb_search_fragment = 0x7f0e008d;

	public static final int lb_search_orb = 0x7f0e008e;

	public static final int lb_section_header = 0x7f0e008f;

	public static final int lb_shadow = 0x7f0e0090;

	public static final int lb_speech_orb = 0x7f0e0091;

	public static final int lb_title_view = 0x7f0e0092;

	public static final int lb_vertical_grid = 0x7f0e0093;

	public static final int lb_vertical_grid_fragment = 0x7f0e0094;

	public static final int lb_video_surface = 0x7f0e0095;

	public static final int libraries_social_licenses_license = 0x7f0e0096;

	public static final int libraries_social_licenses_license_activity = 0x7f0e0097;

	public static final int libraries_social_licenses_license_loading = 0x7f0e0098;

	public static final int libraries_social_licenses_license_menu_activity = 0x7f0e0099;

	public static final int license = 0x7f0e009a;

	public static final int license_menu_activity_loading = 0x7f0e009b;

	public static final int license_menu_activity_no_licenses = 0x7f0e009c;

	public static final int login_fb = 0x7f0e009d;

	public static final int material_chip_input_combo = 0x7f0e009e;

	public static final int material_clock_display = 0x7f0e009f;

	public static final int material_clock_display_divider = 0x7f0e00a0;

	public static final int material_clock_period_toggle = 0x7f0e00a1;

	public static final int material_clock_period_toggle_land = 0x7f0e00a2;

	public static final int material_clockface_textview = 0x7f0e00a3;

	public static final int material_clockface_view = 0x7f0e00a4;

	public static final int material_radial_view_group = 0x7f0e00a5;

	public static final int material_textinput_timepicker = 0x7f0e00a6;

	public static final int material_time_chip = 0x7f0e00a7;

	public static final int material_time_input = 0x7f0e00a8;

	public static final int material_timepicker = 0x7f0e00a9;

	public static final int material_timepicker_dialog = 0x7f0e00aa;

	public static final int material_timepicker_textinput_display = 0x7f0e00ab;

	public static final int mr_cast_dialog = 0x7f0e00ac;

	public static final int mr_cast_group_item = 0x7f0e00ad;

	public static final int mr_cast_group_volume_item = 0x7f0e00ae;

	public static final int mr_cast_header_item = 0x7f0e00af;

	public static final int mr_cast_media_metadata = 0x7f0e00b0;

	public static final int mr_cast_route_item = 0x7f0e00b1;

	public static final int mr_chooser_dialog = 0x7f0e00b2;

	public static final int mr_chooser_list_item = 0x7f0e00b3;

	public static final int mr_controller_material_dialog_b = 0x7f0e00b4;

	public static final int mr_controller_volume_item = 0x7f0e00b5;

	public static final int mr_picker_dialog = 0x7f0e00b6;

	public static final int mr_picker_header_item = 0x7f0e00b7;

	public static final int mr_picker_route_item = 0x7f0e00b8;

	public static final int mr_playback_control = 0x7f0e00b9;

	public static final int mr_volume_control = 0x7f0e00ba;

	public static final int mtrl_alert_dialog = 0x7f0e00bb;

	public static final int mtrl_alert_dialog_actions = 0x7f0e00bc;

	public static final int mtrl_alert_dialog_title = 0x7f0e00bd;

	public static final int mtrl_alert_select_dialog_item = 0x7f0e00be;

	public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e00bf;

	public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e00c0;

	public static final int mtrl_calendar_day = 0x7f0e00c1;

	public static final int mtrl_calendar_day_of_week = 0x7f0e00c2;

	public static final int mtrl_calendar_days_of_week = 0x7f0e00c3;

	public static final int mtrl_calendar_horizontal = 0x7f0e00c4;

	public static final int mtrl_calendar_month = 0x7f0e00c5;

	public static final int mtrl_calendar_month_labeled = 0x7f0e00c6;

	public static final int mtrl_calendar_month_navigation = 0x7f0e00c7;

	public static final int mtrl_calendar_months = 0x7f0e00c8;

	public static final int mtrl_calendar_vertical = 0x7f0e00c9;

	public static final int mtrl_calendar_year = 0x7f0e00ca;

	public static final int mtrl_layout_snackbar = 0x7f0e00cb;

	public static final int mtrl_layout_snackbar_include = 0x7f0e00cc;

	public static final int mtrl_navigation_rail_item = 0x7f0e00cd;

	public static final int mtrl_picker_actions = 0x7f0e00ce;

	public static final int mtrl_picker_dialog = 0x7f0e00cf;

	public static final int mtrl_picker_fullscreen = 0x7f0e00d0;

	public static final int mtrl_picker_header_dialog = 0x7f0e00d1;

	public static final int mtrl_picker_header_fullscreen = 0x7f0e00d2;

	public static final int mtrl_picker_header_selection_text = 0x7f0e00d3;

	public static final int mtrl_picker_header_title_text = 0x7f0e00d4;

	public static final int mtrl_picker_header_toggle = 0x7f0e00d5;

	public static final int mtrl_picker_text_input_date = 0x7f0e00d6;

	public static final int mtrl_picker_text_input_date_range = 0x7f0e00d7;

	public static final int notification_action = 0x7f0e00d8;

	public static final int notification_action_tombstone = 0x7f0e00d9;

	public static final int notification_media_action = 0x7f0e00da;

	public static final int notification_media_cancel_action = 0x7f0e00db;

	public static final int notification_template_big_media = 0x7f0e00dc;

	public static final int notification_template_big_media_custom = 0x7f0e00dd;

	public static final int notification_template_big_media_narrow = 0x7f0e00de;

	public static final int notification_template_big_media_narrow_custom = 0x7f0e00df;

	public static final int notification_template_custom_big = 0x7f0e00e0;

	public static final int notification_template_icon_group = 0x7f0e00e1;

	public static final int notification_template_lines_media = 0x7f0e00e2;

	public static final int notification_template_media = 0x7f0e00e3;

	public static final int notification_template_media_custom = 0x7f0e00e4;

	public static final int notification_template_part_chronometer = 0x7f0e00e5;

	public static final int notification_template_part_time = 0x7f0e00e6;

	public static final int od_image = 0x7f0e00e7;

	public static final int popup_clear_watched_history = 0x7f0e00e8;

	public static final int popup_exit_message = 0x7f0e00e9;

	public static final int popup_loading = 0x7f0e00ea;

	public static final int popup_login = 0x7f0e00eb;

	public static final int popup_login_error = 0x7f0e00ec;

	public static final int popup_miniguide_expanded = 0x7f0e00ed;

	public static final int popup_no_internet = 0x7f0e00ee;

	public static final int popup_player_error = 0x7f0e00ef;

	public static final int programguide_item_channel = 0x7f0e00f0;

	public static final int programguide_item_date = 0x7f0e00f1;

	public static final int programguide_item_day = 0x7f0e00f2;

	public static final int programguide_item_filter = 0x7f0e00f3;

	public static final int programguide_item_program = 0x7f0e00f4;

	public static final int programguide_item_time_indicator = 0x7f0e00f5;

	public static final int recently_watched_episode_not_available_anymore = 0x7f0e00f6;

	public static final int register = 0x7f0e00f7;

	public static final int registerprompt = 0x7f0e00f8;

	public static final int select_dialog_item_material = 0x7f0e00f9;

	public static final int select_dialog_multichoice_material = 0x7f0e00fa;

	public static final int select_dialog_singlechoice_material = 0x7f0e00fb;

	public static final int settings_fragment_admin = 0x7f0e00fc;

	public static final int settings_fragment_aspectratio = 0x7f0e00fd;

	public static final int settings_fragment_audio = 0x7f0e00fe;

	/**
	 * 0x00ff is 255, the largest entry index that fits in the low byte.
	 */
	public static final int settings_fragment_audio_lang = 0x7f0e00ff;

	/**
	 * Entry 256 is written 0x0100. The index is 16 bits wide, so it carries into the third byte
	 * without touching the type byte 0x0e.
	 */
	public static final int settings_fragment_audiodesc = 0x7f0e0100;

	public static final int settings_fragment_audiotype = 0x7f0e0101;

	public static final int settings_fragment_menu_timeout = 0x7f0e0102;

	public static final int settings_fragment_osd = 0x7f0e0103;

	public static final int settings_fragment_pvr = 0x7f0e0104;

	public static final int settings_fragment_pvr_time = 0x7f0e0105;

	public static final int settings_fragment_subtitle = 0x7f0e0106;

	public static final int settings_fragment_system_info = 0x7f0e0107;

	public static final int settings_fragment_tuner_config = 0x7f0e0108;

	public static final int settings_fragment_video = 0x7f0e0109;

	public static final int splash_screen = 0x7f0e010a;

	public static final int support_simple_spinner_dropdown_item = 0x7f0e010b;

	public static final int switch_controls = 0x7f0e010c;

	public static final int switch_player_fragment = 0x7f0e010d;

	/**
	 * Test layouts still take entry indices in the same name order. Removing them would shift
	 * every later layout id down.
	 */
	public static final int test_action_chip = 0x7f0e010e;

	public static final int test_chip_zero_corner_radius = 0x7f0e010f;

	public static final int test_design_checkbox = 0x7f0e0110;

	public static final int test_design_radiobutton = 0x7f0e0111;

	public static final int test_navigation_bar_item_layout = 0x7f0e0112;

	public static final int test_reflow_chipgroup = 0x7f0e0113;

	public static final int test_toolbar = 0x7f0e0114;

	public static final int test_toolbar_custom_background = 0x7f0e0115;

	public static final int test_toolbar_elevation = 0x7f0e0116;

	public static final int test_toolbar_surface = 0x7f0e0117;

	public static final int text_view_with_line_height_from_appearance = 0x7f0e0118;

	public static final int text_view_with_line_height_from_layout = 0x7f0e0119;

	public static final int text_view_with_line_height_from_style = 0x7f0e011a;

	public static final int text_view_with_theme_line_height = 0x7f0e011b;

	public static final int text_view_without_line_height = 0x7f0e011c;

	public static final int video_surface_fragment = 0x7f0e011d;

	/**
	 * 0x11e is 286, so there are 287 layout ids from 0x7f0e0000 to 0x7f0e011e.
	 */
	public static final int welcome = 0x7f0e011e;

}
