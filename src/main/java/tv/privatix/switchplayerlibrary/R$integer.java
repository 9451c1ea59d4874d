/*
 * Names integer resources by id: each constant is a lookup key, not the configured number, so
 * google_play_services_version holds 2131492874 and the real value must be read through the app's
 * resources, for example with getInteger. All fields are inlined compile-time constants.
 */
package tv.privatix.switchplayerlibrary;

public final class R$integer
{
    public static final int abc_config_activityDefaultDur = 2131492864;
    public static final int abc_config_activityShortDur = 2131492865;
    public static final int cancel_button_image_alpha = 2131492868;
    public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 2131492869;
    public static final int config_tooltipAnimTime = 2131492871;
    public static final int google_play_services_version = 2131492874;
    public static final int mr_controller_volume_group_list_animation_duration_ms = 2131492917;
    public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2131492918;
    public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2131492919;
    public static final int mr_update_routes_delay_ms = 2131492920;
    public static final int status_bar_notification_info_maxnum = 2131492936;
}
