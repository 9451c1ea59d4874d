/*
 * Lists the ids of layout resources in a player library, each a compile-time constant int that
 * code passes to a layout inflater or a similar call, not a layout itself. Every field is
 * initialized in place, so its value is copied into each class that reads it, and such reads never
 * run class initialization. Values start at 2131623936 and rise with the names, with gaps between
 * groups.
 */
package tv.privatix.switchplayerlibrary;

public final class R$layout
{
    /**
     * The abc_ group is contiguous, 2131623936 through 2131623963, one number for each of its 28
     * entries.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    /**
     * After abc_tooltip at 2131623963 the numbering jumps to 2131623974, so the values between the
     * groups have no field here.
     */
    public static final int cast_expanded_controller_activity = 2131623974;
    public static final int cast_help_text = 2131623975;
    public static final int cast_intro_overlay = 2131623976;
    public static final int cast_mini_controller = 2131623977;
    public static final int cast_tracks_chooser_dialog_layout = 2131623978;
    public static final int cast_tracks_chooser_dialog_row_layout = 2131623979;
    /**
     * mr_cast_group_volume_item is 2131624110 and mr_cast_media_metadata is 2131624112, with no
     * field for 2131624111, so neighbouring values cannot be assumed to be one apart.
     */
    public static final int mr_cast_dialog = 2131624108;
    public static final int mr_cast_group_item = 2131624109;
    public static final int mr_cast_group_volume_item = 2131624110;
    public static final int mr_cast_media_metadata = 2131624112;
    public static final int mr_cast_route_item = 2131624113;
    public static final int mr_chooser_dialog = 2131624114;
    public static final int mr_chooser_list_item = 2131624115;
    public static final int mr_controller_material_dialog_b = 2131624116;
    public static final int mr_controller_volume_item = 2131624117;
    public static final int mr_picker_dialog = 2131624118;
    public static final int mr_picker_route_item = 2131624120;
    public static final int mr_playback_control = 2131624121;
    public static final int mr_volume_control = 2131624122;
    /**
     * The notification_ layouts run without a gap from 2131624152 to 2131624166.
     */
    public static final int notification_action = 2131624152;
    public static final int notification_action_tombstone = 2131624153;
    public static final int notification_media_action = 2131624154;
    public static final int notification_media_cancel_action = 2131624155;
    public static final int notification_template_big_media = 2131624156;
    public static final int notification_template_big_media_custom = 2131624157;
    public static final int notification_template_big_media_narrow = 2131624158;
    public static final int notification_template_big_media_narrow_custom = 2131624159;
    public static final int notification_template_custom_big = 2131624160;
    public static final int notification_template_icon_group = 2131624161;
    public static final int notification_template_lines_media = 2131624162;
    public static final int notification_template_media = 2131624163;
    public static final int notification_template_media_custom = 2131624164;
    public static final int notification_template_part_chronometer = 2131624165;
    public static final int notification_template_part_time = 2131624166;
    public static final int select_dialog_item_material = 2131624185;
    public static final int select_dialog_multichoice_material = 2131624186;
    public static final int select_dialog_singlechoice_material = 2131624187;
    public static final int support_simple_spinner_dropdown_item = 2131624203;
    /**
     * switch_controls and switch_player_fragment, 2131624204 and 2131624205, are the highest
     * layout ids here and the only ones with the switch prefix.
     */
    public static final int switch_controls = 2131624204;
    public static final int switch_player_fragment = 2131624205;
}
