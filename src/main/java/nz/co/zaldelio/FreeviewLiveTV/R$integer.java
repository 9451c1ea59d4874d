/*
 * Holds compile-time int constants that name integer resources. Each one is an ID, not the integer
 * itself: code passes it to Resources.getInteger, or an XML reference resolves it, to read the
 * value packaged for the current configuration. There are 73 IDs, running consecutively in name
 * order from 0x7f0c0000 to 0x7f0c0048. All of them share the high half 0x7f0c, which sets them
 * apart from the 0x7f0a and 0x7f0d IDs in the sibling classes. Since every field is a static final
 * primitive, javac inlines it into callers, so a changed value here reaches a caller only after
 * that caller is recompiled.
 */
package nz.co.zaldelio.FreeviewLiveTV;

/**
 * <p>Wrapper class for a list of integer resources</p>
 *
 * @see #abc_config_activityDefaultDur
 * @see #abc_config_activityShortDur
 * @see #app_bar_elevation_anim_duration
 * @see #bottom_sheet_slide_duration
 * @see #cancel_button_image_alpha
 * @see #cast_libraries_material_featurehighlight_pulse_base_alpha
 * @see #config_navAnimTime
 * @see #config_tooltipAnimTime
 * @see #design_snackbar_text_max_lines
 * @see #design_tab_indicator_anim_duration_ms
 * @see #google_play_services_version
 * @see #hide_password_duration
 * @see #lb_browse_headers_transition_delay
 * @see #lb_browse_headers_transition_duration
 * @see #lb_browse_rows_anim_duration
 * @see #lb_card_activated_animation_duration
 * @see #lb_card_selected_animation_delay
 * @see #lb_card_selected_animation_duration
 * @see #lb_details_description_body_max_lines
 * @see #lb_details_description_body_min_lines
 * @see #lb_details_description_subtitle_max_lines
 * @see #lb_details_description_title_max_lines
 * @see #lb_error_message_max_lines
 * @see #lb_guidedactions_item_animation_duration
 * @see #lb_guidedactions_item_description_min_lines
 * @see #lb_guidedactions_item_title_max_lines
 * @see #lb_guidedactions_item_title_min_lines
 * @see #lb_guidedstep_activity_background_fade_duration_ms
 * @see #lb_onboarding_header_description_delay
 * @see #lb_onboarding_header_title_delay
 * @see #lb_playback_bg_fade_in_ms
 * @see #lb_playback_bg_fade_out_ms
 * @see #lb_playback_controls_fade_in_ms
 * @see #lb_playback_controls_fade_out_ms
 * @see #lb_playback_controls_show_time_ms
 * @see #lb_playback_controls_tickle_timeout_ms
 * @see #lb_playback_description_fade_in_ms
 * @see #lb_playback_description_fade_out_ms
 * @see #lb_playback_rows_fade_delay_ms
 * @see #lb_playback_rows_fade_in_ms
 * @see #lb_playback_rows_fade_out_ms
 * @see #lb_search_bar_speech_mode_background_alpha
 * @see #lb_search_bar_text_mode_background_alpha
 * @see #lb_search_orb_pulse_duration_ms
 * @see #lb_search_orb_scale_duration_ms
 * @see #material_motion_duration_long_1
 * @see #material_motion_duration_long_2
 * @see #material_motion_duration_medium_1
 * @see #material_motion_duration_medium_2
 * @see #material_motion_duration_short_1
 * @see #material_motion_duration_short_2
 * @see #material_motion_path
 * @see #mr_cast_volume_slider_layout_animation_duration_ms
 * @see #mr_controller_volume_group_list_animation_duration_ms
 * @see #mr_controller_volume_group_list_fade_in_duration_ms
 * @see #mr_controller_volume_group_list_fade_out_duration_ms
 * @see #mr_update_routes_delay_ms
 * @see #mtrl_badge_max_character_count
 * @see #mtrl_btn_anim_delay_ms
 * @see #mtrl_btn_anim_duration_ms
 * @see #mtrl_calendar_header_orientation
 * @see #mtrl_calendar_selection_text_lines
 * @see #mtrl_calendar_year_selector_span
 * @see #mtrl_card_anim_delay_ms
 * @see #mtrl_card_anim_duration_ms
 * @see #mtrl_chip_anim_duration
 * @see #mtrl_tab_indicator_anim_duration_ms
 * @see #programguide_max_recycled_view_pool_time_row_item
 * @see #programguide_selection_row
 * @see #show_password_duration
 * @see #slideEdgeEnd
 * @see #slideEdgeStart
 * @see #status_bar_notification_info_maxnum
 */
public final class R$integer {
	/**
	 * This is index 0 of the type. The low 16 bits rise by one per field, so the ID of the n-th
	 * constant, counting from 0, is 0x7f0c0000 + n.
	 */
	public static final int abc_config_activityDefaultDur = 0x7f0c0000;

	/**
	 * "Default" sorts before "Short" because 'D' precedes 'S', which places this field at 0x0001
	 * and the previous one at 0x0000.
	 */
	public static final int abc_config_activityShortDur = 0x7f0c0001;

	public static final int app_bar_elevation_anim_duration = 0x7f0c0002;

	public static final int bottom_sheet_slide_duration = 0x7f0c0003;

	public static final int cancel_button_image_alpha = 0x7f0c0004;

	public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 0x7f0c0005;

	/**
	 * Underscore and mixed-case names keep their exact spelling as Java identifiers, so the field
	 * name must match the resource name character for character.
	 */
	public static final int config_navAnimTime = 0x7f0c0006;

	public static final int config_tooltipAnimTime = 0x7f0c0007;

	public static final int design_snackbar_text_max_lines = 0x7f0c0008;

	public static final int design_tab_indicator_anim_duration_ms = 0x7f0c0009;

	/**
	 * This holds the lookup key at index 0x0a = 10, like every field here, not a version number.
	 * Getting the version means resolving this ID through the resources.
	 */
	public static final int google_play_services_version = 0x7f0c000a;

	public static final int hide_password_duration = 0x7f0c000b;

	public static final int lb_browse_headers_transition_delay = 0x7f0c000c;

	public static final int lb_browse_headers_transition_duration = 0x7f0c000d;

	public static final int lb_browse_rows_anim_duration = 0x7f0c000e;

	public static final int lb_card_activated_animation_duration = 0x7f0c000f;

	public static final int lb_card_selected_animation_delay = 0x7f0c0010;

	public static final int lb_card_selected_animation_duration = 0x7f0c0011;

	/**
	 * "max" sorts before "min", giving 0x12 here and 0x13 next. The index order follows the names
	 * only and says nothing about how the two resolved values compare.
	 */
	public static final int lb_details_description_body_max_lines = 0x7f0c0012;

	public static final int lb_details_description_body_min_lines = 0x7f0c0013;

	public static final int lb_details_description_subtitle_max_lines = 0x7f0c0014;

	public static final int lb_details_description_title_max_lines = 0x7f0c0015;

	public static final int lb_error_message_max_lines = 0x7f0c0016;

	public static final int lb_guidedactions_item_animation_duration = 0x7f0c0017;

	public static final int lb_guidedactions_item_description_min_lines = 0x7f0c0018;

	public static final int lb_guidedactions_item_title_max_lines = 0x7f0c0019;

	public static final int lb_guidedactions_item_title_min_lines = 0x7f0c001a;

	public static final int lb_guidedstep_activity_background_fade_duration_ms = 0x7f0c001b;

	public static final int lb_onboarding_header_description_delay = 0x7f0c001c;

	public static final int lb_onboarding_header_title_delay = 0x7f0c001d;

	/**
	 * A unit suffix such as _ms is part of the name only. The constant is still just an ID, and
	 * any unit belongs to the resolved value.
	 */
	public static final int lb_playback_bg_fade_in_ms = 0x7f0c001e;

	public static final int lb_playback_bg_fade_out_ms = 0x7f0c001f;

	public static final int lb_playback_controls_fade_in_ms = 0x7f0c0020;

	public static final int lb_playback_controls_fade_out_ms = 0x7f0c0021;

	public static final int lb_playback_controls_show_time_ms = 0x7f0c0022;

	public static final int lb_playback_controls_tickle_timeout_ms = 0x7f0c0023;

	public static final int lb_playback_description_fade_in_ms = 0x7f0c0024;

	public static final int lb_playback_description_fade_out_ms = 0x7f0c0025;

	public static final int lb_playback_rows_fade_delay_ms = 0x7f0c0026;

	public static final int lb_playback_rows_fade_in_ms = 0x7f0c0027;

	public static final int lb_playback_rows_fade_out_ms = 0x7f0c0028;

	public static final int lb_search_bar_speech_mode_background_alpha = 0x7f0c0029;

	public static final int lb_search_bar_text_mode_background_alpha = 0x7f0c002a;

	public static final int lb_search_orb_pulse_duration_ms = 0x7f0c002b;

	public static final int lb_search_orb_scale_duration_ms = 0x7f0c002c;

	/**
	 * The numbering runs across name groups with no gaps. The last lb_ entry ends at 0x2c, and
	 * this one follows at 0x2d = 45.
	 */
	public static final int material_motion_duration_long_1 = 0x7f0c002d;

	public static final int material_motion_duration_long_2 = 0x7f0c002e;

	public static final int material_motion_duration_medium_1 = 0x7f0c002f;

	public static final int material_motion_duration_medium_2 = 0x7f0c0030;

	public static final int material_motion_duration_short_1 = 0x7f0c0031;

	public static final int material_motion_duration_short_2 = 0x7f0c0032;

	/**
	 * This entry sits in the same sequence at 0x33 = 51, so swapping it for a neighbour's ID would
	 * silently read the wrong resource rather than fail to compile.
	 */
	public static final int material_motion_path = 0x7f0c0033;

	public static final int mr_cast_volume_slider_layout_animation_duration_ms = 0x7f0c0034;

	public static final int mr_controller_volume_group_list_animation_duration_ms = 0x7f0c0035;

	public static final int mr_controller_volume_group_list_fade_in_duration_ms = 0x7f0c0036;

	public static final int mr_controller_volume_group_list_fade_out_duration_ms = 0x7f0c0037;

	public static final int mr_update_routes_delay_ms = 0x7f0c0038;

	/**
	 * Trace of the layout: 0x7f0c0039 splits into the high half 0x7f0c and the entry index 0x39 =
	 * 57. That makes it the 58th field in the class.
	 */
	public static final int mtrl_badge_max_character_count = 0x7f0c0039;

	public static final int mtrl_btn_anim_delay_ms = 0x7f0c003a;

	public static final int mtrl_btn_anim_duration_ms = 0x7f0c003b;

	public static final int mtrl_calendar_header_orientation = 0x7f0c003c;

	public static final int mtrl_calendar_selection_text_lines = 0x7f0c003d;

	public static final int mtrl_calendar_year_selector_span = 0x7f0c003e;

	public static final int mtrl_card_anim_delay_ms = 0x7f0c003f;

	public static final int mtrl_card_anim_duration_ms = 0x7f0c0040;

	public static final int mtrl_chip_anim_duration = 0x7f0c0041;

	public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0c0042;

	/**
	 * A long name costs nothing at run time. Only the int 0x7f0c0043 = index 67 is compiled into
	 * callers.
	 */
	public static final int programguide_max_recycled_view_pool_time_row_item = 0x7f0c0043;

	public static final int programguide_selection_row = 0x7f0c0044;

	public static final int show_password_duration = 0x7f0c0045;

	/**
	 * Sorting puts "End" (0x46) before "Start" (0x47) because 'E' precedes 'S'. A caller that
	 * picks between the two must name the field it wants, since the IDs are adjacent and differ by
	 * one.
	 */
	public static final int slideEdgeEnd = 0x7f0c0046;

	public static final int slideEdgeStart = 0x7f0c0047;

	/**
	 * This is the last entry, at index 0x48 = 72, so the type holds 73 IDs from 0x7f0c0000 through
	 * 0x7f0c0048. No field in this class names an ID above 0x7f0c0048.
	 */
	public static final int status_bar_notification_info_maxnum = 0x7f0c0048;

}
