/*
 * Holds the integer ids of a player library's views and id-typed resources, each a static final
 * int for code that expects an Android resource id, such as a view lookup. Most fields take their
 * value in the declaration, so they are compile-time constants that javac copies into every class
 * that reads them. A smaller set are blank finals filled in by the static initializer at the end,
 * which makes each read of them a runtime field access. No methods exist, and the only state is
 * these numbers, each set once.
 */
package tv.privatix.switchplayerlibrary;

/**
 * The class is final and declares no constructor, so Java supplies a default one, but an instance
 * holds no state; callers use only the static fields.
 */
public final class R$id
{
    /**
     * Blank final with no initializer: Java requires it to be assigned exactly once in the static
     * block below, so a field like this added without a matching assignment there fails to
     * compile. Because it is not a constant variable, it also cannot be used as a case label in a
     * switch.
     */
    public static final int CastingBackgroundImage;
    public static final int CastingTo;
    /**
     * Initialized in place, so javac inlines 2131427387 into every class that reads action0; a new
     * number here has no effect on those classes until they are recompiled.
     */
    public static final int action0 = 2131427387;
    public static final int action_bar = 2131427392;
    public static final int action_bar_activity_content = 2131427393;
    public static final int action_bar_container = 2131427394;
    public static final int action_bar_root = 2131427395;
    public static final int action_bar_spinner = 2131427396;
    public static final int action_bar_subtitle = 2131427397;
    public static final int action_bar_title = 2131427398;
    public static final int action_container = 2131427399;
    public static final int action_context_bar = 2131427400;
    public static final int action_divider = 2131427401;
    /**
     * The numbers are not contiguous: action_divider is 2131427401 and action_image is 2131427405,
     * so an id cannot be found by adding an offset to a neighbour's value.
     */
    public static final int action_image = 2131427405;
    public static final int action_menu_divider = 2131427406;
    public static final int action_menu_presenter = 2131427407;
    public static final int action_mode_bar = 2131427408;
    public static final int action_mode_bar_stub = 2131427409;
    public static final int action_mode_close_button = 2131427410;
    public static final int action_text = 2131427411;
    public static final int actions = 2131427412;
    public static final int activity_chooser_view_content = 2131427414;
    /**
     * adContainer, adPlayer and ad_UI get 2131427415, 2131427416 and 2131427417 from the last
     * three assignments in the static block, just below ad_background_image_view at 2131427418.
     */
    public static final int adContainer;
    public static final int adPlayer;
    public static final int ad_UI;
    public static final int ad_background_image_view = 2131427418;
    public static final int ad_container = 2131427419;
    public static final int ad_image_view = 2131427420;
    public static final int ad_in_progress_label = 2131427421;
    public static final int ad_label = 2131427422;
    public static final int ad_skip_button = 2131427423;
    public static final int ad_skip_text = 2131427424;
    public static final int add = 2131427425;
    public static final int adjust_height = 2131427426;
    public static final int adjust_width = 2131427427;
    public static final int alertTitle = 2131427431;
    public static final int async = 2131427447;
    public static final int audio_list_view = 2131427449;
    public static final int auto = 2131427450;
    public static final int background_image_view = 2131427467;
    public static final int background_place_holder_image_view = 2131427470;
    public static final int blocking = 2131427482;
    public static final int blurred_background_image_view = 2131427483;
    public static final int bottom = 2131427484;
    /**
     * bottom_bar gets 2131427485 in the static block, one above bottom at 2131427484, so values
     * follow the alphabetical order of names even for fields assigned late.
     */
    public static final int bottom_bar;
    public static final int button = 2131427502;
    public static final int buttonPanel = 2131427503;
    /**
     * button_0 through button_3 happen to be consecutive, 2131427504 to 2131427507, but the
     * pattern does not extend: button_more_info, assigned below, is 2131427533.
     */
    public static final int button_0 = 2131427504;
    public static final int button_1 = 2131427505;
    public static final int button_2 = 2131427506;
    public static final int button_3 = 2131427507;
    public static final int button_more_info;
    public static final int button_play_pause_toggle = 2131427537;
    public static final int button_skip_ad;
    public static final int cancel_action = 2131427554;
    public static final int captions;
    /**
     * The cast_button_type_ ids run without a gap from 2131427561 to 2131427569; captions, set in
     * the static block to 2131427559, falls just before them.
     */
    public static final int cast_button_type_closed_caption = 2131427561;
    public static final int cast_button_type_custom = 2131427562;
    public static final int cast_button_type_empty = 2131427563;
    public static final int cast_button_type_forward_30_seconds = 2131427564;
    public static final int cast_button_type_mute_toggle = 2131427565;
    public static final int cast_button_type_play_pause_toggle = 2131427566;
    public static final int cast_button_type_rewind_30_seconds = 2131427567;
    public static final int cast_button_type_skip_next = 2131427568;
    public static final int cast_button_type_skip_previous = 2131427569;
    public static final int cast_featurehighlight_help_text_body_view = 2131427580;
    public static final int cast_featurehighlight_help_text_header_view = 2131427581;
    public static final int cast_featurehighlight_view = 2131427582;
    public static final int cast_notification_id = 2131427583;
    public static final int center = 2131427586;
    public static final int checkbox = 2131427599;
    public static final int chronometer = 2131427606;
    public static final int container_all = 2131427620;
    public static final int container_current = 2131427621;
    public static final int content = 2131427625;
    public static final int contentPanel = 2131427626;
    public static final int controllers = 2131427635;
    public static final int controls_root = 2131427640;
    public static final int custom = 2131427646;
    public static final int customPanel = 2131427647;
    public static final int dark = 2131427649;
    public static final int decor_content_parent = 2131427658;
    public static final int default_activity_button = 2131427659;
    public static final int dismiss;
    public static final int edit_query = 2131427710;
    public static final int end = 2131427714;
    public static final int end_padder = 2131427716;
    public static final int end_text = 2131427717;
    public static final int end_text_container = 2131427718;
    public static final int expand_activities_button = 2131427728;
    public static final int expanded_controller_layout = 2131427729;
    public static final int expanded_menu = 2131427730;
    public static final int forever = 2131427751;
    /**
     * fullscreen is a blank final given 2131427758 in the static block, so a read from another
     * class goes through the field and can trigger initialization of this class instead of using
     * an inlined copy.
     */
    public static final int fullscreen;
    public static final int group_divider = 2131427768;
    public static final int highlightAdsIV;
    public static final int home = 2131427806;
    public static final int icon = 2131427816;
    public static final int icon_group = 2131427817;
    public static final int icon_only = 2131427818;
    public static final int icon_view = 2131427819;
    public static final int image = 2131427823;
    public static final int info = 2131427828;
    public static final int italic = 2131427838;
    public static final int item_touch_helper_previous_elevation = 2131427839;
    public static final int left = 2131427879;
    public static final int light = 2131427886;
    /**
     * line1 is 2131427888 and line3 is 2131427889, one apart although no line2 field exists, so a
     * gap in the names does not mean a gap in the values.
     */
    public static final int line1 = 2131427888;
    public static final int line3 = 2131427889;
    public static final int listMode = 2131427896;
    public static final int list_item = 2131427897;
    public static final int live_indicator_dot = 2131427900;
    public static final int live_indicator_text = 2131427901;
    public static final int live_indicators = 2131427902;
    public static final int loading;
    public static final int loading_indicator = 2131427907;
    public static final int media_actions = 2131427954;
    /**
     * media_route_button, media_route_menu_item and mediacontroller_progress are assigned at
     * runtime as 2131427956, 2131427957 and 2131427958, between media_actions at 2131427954 and
     * message at 2131427964.
     */
    public static final int media_route_button;
    public static final int media_route_menu_item;
    public static final int mediacontroller_progress;
    public static final int message = 2131427964;
    public static final int middle_bar;
    /**
     * The mr_ ids span 2131427983 to 2131428043 with holes such as 2131427986 and 2131427989 to
     * 2131427990, so stepping through that range meets numbers with no field here.
     */
    public static final int mr_art = 2131427983;
    public static final int mr_cast_checkbox = 2131427984;
    public static final int mr_cast_close_button = 2131427985;
    public static final int mr_cast_group_icon = 2131427987;
    public static final int mr_cast_group_name = 2131427988;
    public static final int mr_cast_list = 2131427991;
    public static final int mr_cast_meta_art = 2131427992;
    public static final int mr_cast_meta_subtitle = 2131427995;
    public static final int mr_cast_meta_title = 2131427996;
    public static final int mr_cast_route_icon = 2131427998;
    public static final int mr_cast_route_name = 2131427999;
    public static final int mr_cast_stop_button = 2131428001;
    public static final int mr_cast_volume_layout = 2131428002;
    public static final int mr_cast_volume_slider = 2131428003;
    public static final int mr_chooser_list = 2131428004;
    public static final int mr_chooser_route_desc = 2131428007;
    public static final int mr_chooser_route_icon = 2131428008;
    public static final int mr_chooser_route_name = 2131428009;
    public static final int mr_chooser_title = 2131428013;
    public static final int mr_close = 2131428018;
    public static final int mr_control_divider = 2131428019;
    public static final int mr_control_playback_ctrl = 2131428020;
    public static final int mr_control_subtitle = 2131428021;
    public static final int mr_control_title = 2131428022;
    public static final int mr_control_title_container = 2131428023;
    public static final int mr_custom_control = 2131428024;
    public static final int mr_default_control = 2131428025;
    public static final int mr_dialog_area = 2131428026;
    public static final int mr_expandable_area = 2131428027;
    public static final int mr_group_expand_collapse = 2131428028;
    public static final int mr_group_volume_route_name = 2131428029;
    public static final int mr_media_main_control = 2131428030;
    public static final int mr_name = 2131428031;
    public static final int mr_picker_close_button = 2131428032;
    public static final int mr_picker_list = 2131428034;
    public static final int mr_picker_route_icon = 2131428035;
    public static final int mr_picker_route_name = 2131428036;
    public static final int mr_playback_control = 2131428038;
    public static final int mr_title_bar = 2131428039;
    public static final int mr_volume_control = 2131428040;
    public static final int mr_volume_group_list = 2131428041;
    public static final int mr_volume_item_icon = 2131428042;
    public static final int mr_volume_slider = 2131428043;
    public static final int multiply = 2131428067;
    public static final int none = 2131428089;
    public static final int normal = 2131428090;
    public static final int notification_background = 2131428093;
    public static final int notification_main_column = 2131428094;
    public static final int notification_main_column_container = 2131428095;
    public static final int parentPanel = 2131428123;
    /**
     * pause is a blank final set to 2131428131 in the static block, above parentPanel at
     * 2131428123 and below progressBar at 2131428166.
     */
    public static final int pause;
    public static final int progressBar = 2131428166;
    public static final int progress_circular = 2131428167;
    public static final int progress_horizontal = 2131428168;
    public static final int quality;
    public static final int radio = 2131428172;
    public static final int right = 2131428196;
    public static final int right_icon = 2131428198;
    public static final int right_side = 2131428199;
    public static final int screen = 2131428219;
    public static final int scrollIndicatorDown = 2131428221;
    public static final int scrollIndicatorUp = 2131428222;
    public static final int scrollView = 2131428223;
    public static final int search_badge = 2131428227;
    public static final int search_bar = 2131428228;
    public static final int search_button = 2131428229;
    public static final int search_close_btn = 2131428230;
    public static final int search_edit_frame = 2131428231;
    public static final int search_go_btn = 2131428232;
    public static final int search_mag_icon = 2131428234;
    public static final int search_plate = 2131428236;
    public static final int search_src_text = 2131428240;
    public static final int search_voice_btn = 2131428241;
    public static final int seek_bar = 2131428243;
    public static final int seek_bar_indicators = 2131428244;
    public static final int select_dialog_listview = 2131428245;
    public static final int shortcut = 2131428260;
    /**
     * shutter gets 2131428274 in the static block, between shortcut at 2131428260 and spacer at
     * 2131428291.
     */
    public static final int shutter;
    public static final int spacer = 2131428291;
    public static final int split_action_bar = 2131428295;
    public static final int src_atop = 2131428300;
    public static final int src_in = 2131428301;
    public static final int src_over = 2131428302;
    public static final int standard = 2131428303;
    public static final int start = 2131428304;
    public static final int start_text = 2131428308;
    public static final int start_text_container = 2131428309;
    public static final int status_bar_latest_event_content = 2131428312;
    public static final int status_text = 2131428313;
    public static final int submenuarrow = 2131428322;
    public static final int submit_area = 2131428323;
    public static final int subtitle_view = 2131428331;
    /**
     * subtitles, surface_view and switch_player are blank finals set to 2131428332, 2131428335 and
     * 2131428336, which keeps them in name order next to subtitle_view at 2131428331.
     */
    public static final int subtitles;
    public static final int surface_view;
    public static final int switch_player;
    public static final int tabMode = 2131428340;
    public static final int tab_host = 2131428341;
    public static final int tag_transition_group = 2131428351;
    public static final int tag_unhandled_key_event_manager = 2131428352;
    public static final int tag_unhandled_key_listeners = 2131428353;
    public static final int text = 2131428359;
    public static final int text2 = 2131428360;
    public static final int textSpacerNoButtons = 2131428364;
    public static final int textSpacerNoTitle = 2131428365;
    public static final int textTitle = 2131428370;
    public static final int text_list_view = 2131428386;
    /**
     * time and time_current receive the adjacent values 2131428394 and 2131428395 during class
     * initialization.
     */
    public static final int time;
    public static final int time_current;
    public static final int title = 2131428400;
    public static final int titleDividerNoCustom = 2131428401;
    public static final int title_template = 2131428408;
    public static final int title_view = 2131428410;
    public static final int toolbar = 2131428412;
    public static final int tooltip = 2131428413;
    public static final int tooltip_container = 2131428414;
    public static final int top = 2131428415;
    public static final int topPanel = 2131428416;
    public static final int top_bar;
    public static final int uniform = 2131428445;
    public static final int up = 2131428447;
    /**
     * video_frame is set to 2131428455 in the static block, between up at 2131428447 and
     * volume_item_container at 2131428466.
     */
    public static final int video_frame;
    public static final int volume_item_container = 2131428466;
    public static final int wide = 2131428473;
    public static final int wrap_content = 2131428479;

    /**
     * Runs once, when the JVM initializes this class, which can happen on the first read of any
     * blank final above; reading an inlined constant such as action0 from another class does not
     * trigger it. Each statement assigns a different field, so their order has no effect on the
     * results.
     */
    static
    {
        // The assignments here do not follow alphabetical order, unlike the declarations, so a
        // field's value must be found by searching this block for its name.
        video_frame = 2131428455;
        surface_view = 2131428335;
        pause = 2131428131;
        media_route_menu_item = 2131427957;
        quality = 2131428171;
        captions = 2131427559;
        // CastingTo and CastingBackgroundImage, 2131427334 and 2131427333, are the lowest values
        // in the class, below action0 at 2131427387, in line with capitalized names sorting before
        // lowercase ones.
        CastingTo = 2131427334;
        CastingBackgroundImage = 2131427333;
        time = 2131428394;
        time_current = 2131428395;
        shutter = 2131428274;
        subtitles = 2131428332;
        mediacontroller_progress = 2131427958;
        media_route_button = 2131427956;
        middle_bar = 2131427968;
        switch_player = 2131428336;
        top_bar = 2131428417;
        bottom_bar = 2131427485;
        dismiss = 2131427691;
        fullscreen = 2131427758;
        button_more_info = 2131427533;
        button_skip_ad = 2131427542;
        highlightAdsIV = 2131427804;
        loading = 2131427906;
        adContainer = 2131427415;
        adPlayer = 2131427416;
        ad_UI = 2131427417;
    }
}
