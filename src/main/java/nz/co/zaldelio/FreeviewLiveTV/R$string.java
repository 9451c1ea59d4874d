/*
 * Maps each string resource name of the app to the integer ID that Android's resource lookups,
 * such as Context.getString, take in place of the text. The class keeps no state and runs no code:
 * every member is a public static final int. All IDs share the prefix 0x7f13. Their low 16 bits
 * rise by exactly one per field, from 0x0000 to 0x026f, in the character-code order of the field
 * names. Callers hold and pass these numbers, and the text itself is read at run time from the
 * packaged resources, never from this class.
 */
package nz.co.zaldelio.FreeviewLiveTV;

/**
 * Being final and holding only constants, the class is read as R$string.name and never needs an
 * instance. Each field is a compile-time constant, so every class that reads one embeds the number
 * itself. A reader built against different values keeps its old numbers until it is rebuilt, and
 * its lookups then fetch another entry's text or fail.
 */
public final class R$string {
  /**
   * Index 0, so its ID is the bare prefix 0x7f130000, which is 2131951616 in decimal. It leads the
   * list because ordering is by character code: uppercase C (0x43) comes before underscore (0x5F)
   * and before every lowercase letter (0x61 and up).
   */
  public static final int Channel_List = 0x7f130000;
  
  /**
   * Index 1. Names that start with an underscore fall after the single uppercase-led name and
   * before all lowercase-led ones, because 0x5F lies between the two letter ranges. Digits inside
   * a name are compared as characters, not as numbers.
   */
  public static final int _00_00 = 0x7f130001;
  
  public static final int _1 = 0x7f130002;
  
  /**
   * A name that is a prefix of another sorts first, so _1 takes 0x0002 and this longer name takes
   * 0x0003. A new field named _10 would land between them, because the character 0 (0x30) is below
   * underscore (0x5F). That would push this field and every later one up by one.
   */
  public static final int _1_using_your_phone_or_computer_go = 0x7f130003;
  
  public static final int _2 = 0x7f130004;
  
  /**
   * The same prefix rule as for the _1 pair applies: _2 gets 0x0004 and this name gets 0x0005.
   * Only the number reaches a lookup, so a long name costs nothing at run time.
   */
  public static final int _2_sign_in_with_your_facebook_account_and_enter_this_code = 0x7f130005;
  
  public static final int _3 = 0x7f130006;
  
  public static final int _4 = 0x7f130007;
  
  public static final int _5 = 0x7f130008;
  
  public static final int _6 = 0x7f130009;
  
  public static final int _7 = 0x7f13000a;
  
  /**
   * _3 through _8 take 0x0006 through 0x000b with no gap. The same holds across the whole class:
   * the field at position n, counting from zero, has the ID 0x7f130000 plus n. Here _8 is position
   * 11, which is 0x000b.
   */
  public static final int _8 = 0x7f13000b;
  
  public static final int a = 0x7f13000c;
  
  /**
   * The 27 fields starting abc_ sit together at 0x000d through 0x0027 only because they share a
   * prefix and sorting keeps them adjacent. Nothing in the number marks them as a group. Adding
   * any name that sorts before this block would move every ID here up by one. For that reason an
   * ID must not be saved across builds, for example in preferences, and compared later.
   */
  public static final int abc_action_bar_home_description = 0x7f13000d;
  
  public static final int abc_action_bar_up_description = 0x7f13000e;
  
  public static final int abc_action_menu_overflow_description = 0x7f13000f;
  
  public static final int abc_action_mode_done = 0x7f130010;
  
  public static final int abc_activity_chooser_view_see_all = 0x7f130011;
  
  public static final int abc_activitychooserview_choose_application = 0x7f130012;
  
  public static final int abc_capital_off = 0x7f130013;
  
  public static final int abc_capital_on = 0x7f130014;
  
  public static final int abc_menu_alt_shortcut_label = 0x7f130015;
  
  public static final int abc_menu_ctrl_shortcut_label = 0x7f130016;
  
  public static final int abc_menu_delete_shortcut_label = 0x7f130017;
  
  public static final int abc_menu_enter_shortcut_label = 0x7f130018;
  
  public static final int abc_menu_function_shortcut_label = 0x7f130019;
  
  public static final int abc_menu_meta_shortcut_label = 0x7f13001a;
  
  public static final int abc_menu_shift_shortcut_label = 0x7f13001b;
  
  public static final int abc_menu_space_shortcut_label = 0x7f13001c;
  
  public static final int abc_menu_sym_shortcut_label = 0x7f13001d;
  
  public static final int abc_prepend_shortcut_label = 0x7f13001e;
  
  public static final int abc_search_hint = 0x7f13001f;
  
  public static final int abc_searchview_description_clear = 0x7f130020;
  
  public static final int abc_searchview_description_query = 0x7f130021;
  
  public static final int abc_searchview_description_search = 0x7f130022;
  
  public static final int abc_searchview_description_submit = 0x7f130023;
  
  public static final int abc_searchview_description_voice = 0x7f130024;
  
  public static final int abc_shareactionprovider_share_with = 0x7f130025;
  
  public static final int abc_shareactionprovider_share_with_application = 0x7f130026;
  
  public static final int abc_toolbar_collapse_description = 0x7f130027;
  
  public static final int access = 0x7f130028;
  
  public static final int alja_logo = 0x7f130029;
  
  public static final int already_have_an_account = 0x7f13002a;
  
  public static final int am_i_using_data_when_i_watch_tv = 0x7f13002b;
  
  public static final int androidx_startup = 0x7f13002c;
  
  public static final int answer_channels_missing = 0x7f13002d;
  
  public static final int answer_free_service = 0x7f13002e;
  
  public static final int answer_quality = 0x7f13002f;
  
  public static final int answer_tvnz_login = 0x7f130030;
  
  public static final int answer_using_data = 0x7f130031;
  
  public static final int api_search = 0x7f130032;
  
  /**
   * app_name, application_name and apps_name are three separate IDs, 0x0033, 0x0035 and 0x0036,
   * and a lookup with one never returns another's text. app_name comes first because underscore
   * (0x5F) is below b and l. application comes before apps because l (0x6C) is below s (0x73).
   */
  public static final int app_name = 0x7f130033;
  
  public static final int appbar_scrolling_view_behavior = 0x7f130034;
  
  public static final int application_name = 0x7f130035;
  
  public static final int apps_name = 0x7f130036;
  
  public static final int atsymbol = 0x7f130037;
  
  public static final int audio = 0x7f130038;
  
  /**
   * The sandbox and plain base URL names are two distinct constants, 0x0039 and 0x003a. Choosing
   * between them therefore depends only on which ID a caller passes; this class holds no flag for
   * it. The sandbox name sorts first because s is below u.
   */
  public static final int auth_base_sandbox_url = 0x7f130039;
  
  public static final int auth_base_url = 0x7f13003a;
  
  public static final int authority = 0x7f13003b;
  
  public static final int avalibility_on_demand = 0x7f13003c;
  
  public static final int b = 0x7f13003d;
  
  public static final int back = 0x7f13003e;
  
  public static final int back_to_on_demand = 0x7f13003f;
  
  public static final int blur_image = 0x7f130040;
  
  public static final int blur_latter = 0x7f130041;
  
  /**
   * bottom_sheet_behavior (0x0042) precedes bottomsheet_action_expand_halfway (0x0043). After the
   * shared "bottom" the next characters are underscore (0x5F) and s (0x73), and the lower code
   * wins.
   */
  public static final int bottom_sheet_behavior = 0x7f130042;
  
  public static final int bottomsheet_action_expand_halfway = 0x7f130043;
  
  public static final int brand = 0x7f130044;
  
  public static final int bravo = 0x7f130045;
  
  public static final int bravo_logo = 0x7f130046;
  
  public static final int broadcaster_logo = 0x7f130047;
  
  public static final int browse_title = 0x7f130048;
  
  public static final int button_instructions = 0x7f130049;
  
  public static final int by_registering_with_freeview_nz_you_agree_to_our_terms_and_conditions_and_our_privacy_policy = 0x7f13004a;
  
  public static final int c = 0x7f13004b;
  
  public static final int call_notification_answer_action = 0x7f13004c;
  
  public static final int call_notification_answer_video_action = 0x7f13004d;
  
  public static final int call_notification_decline_action = 0x7f13004e;
  
  public static final int call_notification_hang_up_action = 0x7f13004f;
  
  public static final int call_notification_incoming_text = 0x7f130050;
  
  public static final int call_notification_ongoing_text = 0x7f130051;
  
  public static final int call_notification_screening_text = 0x7f130052;
  
  public static final int can_i_use_my_tvnz_login = 0x7f130053;
  
  public static final int cancel = 0x7f130054;
  
  /**
   * The 52 cast_ fields run unbroken from 0x0055 to 0x0088, that is decimal 85 to 136. The count
   * follows from 136 minus 85 plus 1, which is 52. Removing one of them would shift every later ID
   * in the class down by one, not just the rest of this run.
   */
  public static final int cast_ad_label = 0x7f130055;
  
  public static final int cast_casting_to_device = 0x7f130056;
  
  public static final int cast_closed_captions = 0x7f130057;
  
  public static final int cast_closed_captions_unavailable = 0x7f130058;
  
  public static final int cast_connecting_to_device = 0x7f130059;
  
  public static final int cast_device_chooser_searching_for_devices = 0x7f13005a;
  
  public static final int cast_device_chooser_title = 0x7f13005b;
  
  public static final int cast_disconnect = 0x7f13005c;
  
  public static final int cast_dynamic_group_name_format = 0x7f13005d;
  
  public static final int cast_expanded_controller_ad_image_description = 0x7f13005e;
  
  public static final int cast_expanded_controller_ad_in_progress = 0x7f13005f;
  
  public static final int cast_expanded_controller_background_image = 0x7f130060;
  
  public static final int cast_expanded_controller_live_head_description = 0x7f130061;
  
  public static final int cast_expanded_controller_live_stream_indicator = 0x7f130062;
  
  public static final int cast_expanded_controller_loading = 0x7f130063;
  
  public static final int cast_expanded_controller_skip_ad_label = 0x7f130064;
  
  public static final int cast_expanded_controller_skip_ad_text = 0x7f130065;
  
  public static final int cast_forward = 0x7f130066;
  
  /**
   * cast_forward, cast_forward_10 and cast_forward_30 take 0x0066, 0x0067 and 0x0068. The bare
   * name comes first as a prefix, then 1 (0x31) before 3 (0x33). The digits belong only to the
   * identifiers; the constant values are lookup IDs and carry no such number.
   */
  public static final int cast_forward_10 = 0x7f130067;
  
  public static final int cast_forward_30 = 0x7f130068;
  
  public static final int cast_intro_overlay_button_text = 0x7f130069;
  
  public static final int cast_invalid_stream_duration_text = 0x7f13006a;
  
  public static final int cast_invalid_stream_position_text = 0x7f13006b;
  
  public static final int cast_live_label = 0x7f13006c;
  
  public static final int cast_mute = 0x7f13006d;
  
  public static final int cast_notification_connected_message = 0x7f13006e;
  
  public static final int cast_notification_connecting_message = 0x7f13006f;
  
  public static final int cast_notification_default_channel_name = 0x7f130070;
  
  public static final int cast_notification_disconnect = 0x7f130071;
  
  public static final int cast_pause = 0x7f130072;
  
  public static final int cast_play = 0x7f130073;
  
  public static final int cast_rewind = 0x7f130074;
  
  public static final int cast_rewind_10 = 0x7f130075;
  
  public static final int cast_rewind_30 = 0x7f130076;
  
  public static final int cast_seek_bar = 0x7f130077;
  
  public static final int cast_skip_next = 0x7f130078;
  
  public static final int cast_skip_prev = 0x7f130079;
  
  public static final int cast_stop = 0x7f13007a;
  
  public static final int cast_stop_live_stream = 0x7f13007b;
  
  public static final int cast_tracks_chooser_dialog_audio = 0x7f13007c;
  
  public static final int cast_tracks_chooser_dialog_cancel = 0x7f13007d;
  
  public static final int cast_tracks_chooser_dialog_closed_captions = 0x7f13007e;
  
  public static final int cast_tracks_chooser_dialog_default_track_name = 0x7f13007f;
  
  public static final int cast_tracks_chooser_dialog_none = 0x7f130080;
  
  public static final int cast_tracks_chooser_dialog_ok = 0x7f130081;
  
  public static final int cast_tracks_chooser_dialog_subtitles = 0x7f130082;
  
  public static final int cast_unmute = 0x7f130083;
  
  public static final int cast_wifi_warning_description = 0x7f130084;
  
  public static final int cast_wifi_warning_title = 0x7f130085;
  
  public static final int cast_zero_devices_found = 0x7f130086;
  
  public static final int cast_zero_devices_found_done_button_label = 0x7f130087;
  
  public static final int cast_zero_devices_learn_more_description = 0x7f130088;
  
  public static final int cat_videos = 0x7f130089;
  
  public static final int cat_videos_description = 0x7f13008a;
  
  /**
   * Near-identical names such as chanlogo, channel_logo and channel_logo_number are separate
   * entries at 0x008b, 0x008e and 0x008f. Swapping one for another therefore compiles without
   * complaint yet shows different text. chanlogo sorts first because l (0x6C) is below n (0x6E) at
   * the fifth character.
   */
  public static final int chanlogo = 0x7f13008b;
  
  public static final int channel_added = 0x7f13008c;
  
  public static final int channel_intent = 0x7f13008d;
  
  public static final int channel_logo = 0x7f13008e;
  
  public static final int channel_logo_number = 0x7f13008f;
  
  public static final int channel_not_added = 0x7f130090;
  
  public static final int channels_missing = 0x7f130091;
  
  public static final int character_counter_content_description = 0x7f130092;
  
  public static final int character_counter_overflowed_content_description = 0x7f130093;
  
  public static final int character_counter_pattern = 0x7f130094;
  
  /**
   * check_network (0x0095) and checknet (0x0096) are another pair split only by an underscore.
   * Because underscore sorts below n, the underscored name always takes the lower ID.
   */
  public static final int check_network = 0x7f130095;
  
  public static final int checknet = 0x7f130096;
  
  public static final int chip_text = 0x7f130097;
  
  public static final int chromecast_render_app_id = 0x7f130098;
  
  public static final int clear = 0x7f130099;
  
  public static final int clear_text_end_icon_content_description = 0x7f13009a;
  
  public static final int client = 0x7f13009b;
  
  public static final int close = 0x7f13009c;
  
  public static final int co_nz = 0x7f13009d;
  
  public static final int com = 0x7f13009e;
  
  /**
   * Values like this one are plain lookup handles. Whatever text the entry holds is read at run
   * time from the packaged resources, so changing that text needs no change here unless the name
   * itself changes.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f13009f;
  
  /**
   * The fifteen common_google_play_services_ fields fill 0x00a0 to 0x00ae, decimal 160 to 174.
   * common_open_on_phone follows at 0x00af because o is above g at the eighth character.
   */
  public static final int common_google_play_services_enable_button = 0x7f1300a0;
  
  public static final int common_google_play_services_enable_text = 0x7f1300a1;
  
  public static final int common_google_play_services_enable_title = 0x7f1300a2;
  
  public static final int common_google_play_services_install_button = 0x7f1300a3;
  
  public static final int common_google_play_services_install_text = 0x7f1300a4;
  
  public static final int common_google_play_services_install_title = 0x7f1300a5;
  
  public static final int common_google_play_services_notification_channel_name = 0x7f1300a6;
  
  public static final int common_google_play_services_notification_ticker = 0x7f1300a7;
  
  public static final int common_google_play_services_unknown_issue = 0x7f1300a8;
  
  public static final int common_google_play_services_unsupported_text = 0x7f1300a9;
  
  public static final int common_google_play_services_update_button = 0x7f1300aa;
  
  public static final int common_google_play_services_update_text = 0x7f1300ab;
  
  public static final int common_google_play_services_update_title = 0x7f1300ac;
  
  public static final int common_google_play_services_updating_text = 0x7f1300ad;
  
  public static final int common_google_play_services_wear_update_text = 0x7f1300ae;
  
  public static final int common_open_on_phone = 0x7f1300af;
  
  public static final int common_signin_button_text = 0x7f1300b0;
  
  public static final int common_signin_button_text_long = 0x7f1300b1;
  
  public static final int content = 0x7f1300b2;
  
  public static final int content_movie = 0x7f1300b3;
  
  public static final int d = 0x7f1300b4;
  
  public static final int date_pattern = 0x7f1300b5;
  
  public static final int default_web_client_id = 0x7f1300b6;
  
  public static final int delete_button = 0x7f1300b7;
  
  public static final int description = 0x7f1300b8;
  
  public static final int dest_title = 0x7f1300b9;
  
  public static final int dev_compat = 0x7f1300ba;
  
  public static final int device_not_compatible = 0x7f1300bb;
  
  public static final int dismiss_error = 0x7f1300bc;
  
  public static final int done = 0x7f1300bd;
  
  public static final int dont_have_an_account = 0x7f1300be;
  
  public static final int dot = 0x7f1300bf;
  
  public static final int duke_logo = 0x7f1300c0;
  
  public static final int dvbalja = 0x7f1300c1;
  
  public static final int dvbthreelife = 0x7f1300c2;
  
  public static final int e = 0x7f1300c3;
  
  public static final int eleven = 0x7f1300c4;
  
  public static final int email_address = 0x7f1300c5;
  
  public static final int enable_background_audio = 0x7f1300c6;
  
  public static final int end = 0x7f1300c7;
  
  public static final int enterpass = 0x7f1300c8;
  
  /**
   * As with the auth pair, epg_base_sandbox_url (0x00c9) and epg_base_url (0x00ca) are independent
   * constants. Deleting one would renumber every later field, not just its partner, so any reader
   * compiled earlier would then point one entry off.
   */
  public static final int epg_base_sandbox_url = 0x7f1300c9;
  
  public static final int epg_base_url = 0x7f1300ca;
  
  public static final int epg_program_cancel = 0x7f1300cb;
  
  public static final int epg_program_on_now = 0x7f1300cc;
  
  public static final int epg_program_record = 0x7f1300cd;
  
  public static final int epg_program_reminder = 0x7f1300ce;
  
  public static final int epg_program_show_details = 0x7f1300cf;
  
  public static final int episodes = 0x7f1300d0;
  
  /**
   * error_blank_password through error_querying_decoders are twelve consecutive IDs, 0x00d1 to
   * 0x00dc. Because the fields are final constants, a switch over an ID may use them as case
   * labels. No two fields share a value, so such a switch never has duplicate labels.
   */
  public static final int error_blank_password = 0x7f1300d1;
  
  public static final int error_drm_not_supported = 0x7f1300d2;
  
  public static final int error_drm_unknown = 0x7f1300d3;
  
  public static final int error_drm_unsupported_scheme = 0x7f1300d4;
  
  public static final int error_fragment = 0x7f1300d5;
  
  public static final int error_fragment_message = 0x7f1300d6;
  
  public static final int error_icon_content_description = 0x7f1300d7;
  
  public static final int error_instantiating_decoder = 0x7f1300d8;
  
  public static final int error_invalid_email = 0x7f1300d9;
  
  public static final int error_no_decoder = 0x7f1300da;
  
  public static final int error_no_secure_decoder = 0x7f1300db;
  
  public static final int error_querying_decoders = 0x7f1300dc;
  
  public static final int exit_ya_reckon = 0x7f1300dd;
  
  public static final int exitmessage = 0x7f1300de;
  
  public static final int expanded_controller_activity_class_name = 0x7f1300df;
  
  public static final int exposed_dropdown_menu_content_description = 0x7f1300e0;
  
  public static final int expried_trial = 0x7f1300e1;
  
  public static final int f = 0x7f1300e2;
  
  public static final int fab_transformation_scrim_behavior = 0x7f1300e3;
  
  public static final int fab_transformation_sheet_behavior = 0x7f1300e4;
  
  public static final int faq = 0x7f1300e5;
  
  public static final int favorites_answer = 0x7f1300e6;
  
  public static final int featured_films = 0x7f1300e7;
  
  public static final int firebase_database_url = 0x7f1300e8;
  
  public static final int fithteen = 0x7f1300e9;
  
  public static final int fivesecs = 0x7f1300ea;
  
  public static final int for_a_good_experience_an_adsl2_broadband_or_faster_connection_is_recommended = 0x7f1300eb;
  
  public static final int for_full = 0x7f1300ec;
  
  public static final int forgot_your_password = 0x7f1300ed;
  
  public static final int four = 0x7f1300ee;
  
  public static final int fourteen = 0x7f1300ef;
  
  public static final int fplink = 0x7f1300f0;
  
  public static final int freeservice_update = 0x7f1300f1;
  
  public static final int freeview_logo = 0x7f1300f2;
  
  public static final int freeview_logo_welcome = 0x7f1300f3;
  
  public static final int freeview_streaming_tv_is_here = 0x7f1300f4;
  
  public static final int freeviewlogo = 0x7f1300f5;
  
  public static final int freeviewnz_tv_fblogin = 0x7f1300f6;
  
  public static final int frequently_asked_questions = 0x7f1300f7;
  
  public static final int fullscreen = 0x7f1300f8;
  
  public static final int g = 0x7f1300f9;
  
  public static final int gcm_defaultSenderId = 0x7f1300fa;
  
  public static final int genre_belt = 0x7f1300fb;
  
  public static final int genres = 0x7f1300fc;
  
  /**
   * Only this entry's ID appears here: 0x7f1300fd, position 253. The value it names is fetched
   * through the resource system and may differ between resource configurations without this
   * constant changing.
   */
  public static final int google_api_key = 0x7f1300fd;
  
  public static final int google_app_id = 0x7f1300fe;
  
  public static final int google_crash_reporting_api_key = 0x7f1300ff;
  
  /**
   * Position 256 is the first whose low 16 bits need three hex digits, 0x0100. The ID is still
   * just prefix plus position. google_play1 precedes google_play2 (0x0101) because 1 is below 2.
   */
  public static final int google_play1 = 0x7f130100;
  
  public static final int google_play2 = 0x7f130101;
  
  public static final int google_storage_bucket = 0x7f130102;
  
  public static final int grid_view = 0x7f130103;
  
  public static final int h = 0x7f130104;
  
  public static final int hello_blank_fragment = 0x7f130105;
  
  public static final int help = 0x7f130106;
  
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130107;
  
  public static final int highlightadsiv = 0x7f130108;
  
  public static final int home = 0x7f130109;
  
  public static final int homepage_url = 0x7f13010a;
  
  public static final int host_name = 0x7f13010b;
  
  public static final int how_to_use_the_mini_guide_and_tv_guide = 0x7f13010c;
  
  public static final int https = 0x7f13010d;
  
  public static final int i = 0x7f13010e;
  
  public static final int i_have_read_and_agree_to_the_terms_and_conditions = 0x7f13010f;
  
  public static final int ic_media_route_learn_more_accessibility = 0x7f130110;
  
  public static final int icon_content_description = 0x7f130111;
  
  public static final int id = 0x7f130112;
  
  public static final int id_tok = 0x7f130113;
  
  public static final int implement_movie_presenter_here = 0x7f130114;
  
  public static final int instructions_sent = 0x7f130115;
  
  public static final int is_freeview_a_free_service = 0x7f130116;
  
  public static final int item_view_role_description = 0x7f130117;
  
  public static final int j = 0x7f130118;
  
  public static final int k = 0x7f130119;
  
  public static final int l = 0x7f13011a;
  
  public static final int later_url = 0x7f13011b;
  
  /**
   * The 38 lb_ fields span 0x011c to 0x0141, decimal 284 to 321, which is 321 minus 284 plus 1.
   * Within them, lb_playback_controls_ names follow lb_onboarding_ names because p is above o.
   */
  public static final int lb_control_display_fast_forward_multiplier = 0x7f13011c;
  
  public static final int lb_control_display_rewind_multiplier = 0x7f13011d;
  
  public static final int lb_guidedaction_continue_title = 0x7f13011e;
  
  public static final int lb_guidedaction_finish_title = 0x7f13011f;
  
  public static final int lb_media_player_error = 0x7f130120;
  
  public static final int lb_navigation_menu_contentDescription = 0x7f130121;
  
  public static final int lb_onboarding_accessibility_next = 0x7f130122;
  
  public static final int lb_onboarding_get_started = 0x7f130123;
  
  public static final int lb_playback_controls_closed_captioning_disable = 0x7f130124;
  
  public static final int lb_playback_controls_closed_captioning_enable = 0x7f130125;
  
  public static final int lb_playback_controls_fast_forward = 0x7f130126;
  
  public static final int lb_playback_controls_fast_forward_multiplier = 0x7f130127;
  
  public static final int lb_playback_controls_hidden = 0x7f130128;
  
  public static final int lb_playback_controls_high_quality_disable = 0x7f130129;
  
  public static final int lb_playback_controls_high_quality_enable = 0x7f13012a;
  
  public static final int lb_playback_controls_more_actions = 0x7f13012b;
  
  public static final int lb_playback_controls_pause = 0x7f13012c;
  
  public static final int lb_playback_controls_picture_in_picture = 0x7f13012d;
  
  public static final int lb_playback_controls_play = 0x7f13012e;
  
  public static final int lb_playback_controls_repeat_all = 0x7f13012f;
  
  public static final int lb_playback_controls_repeat_none = 0x7f130130;
  
  public static final int lb_playback_controls_repeat_one = 0x7f130131;
  
  public static final int lb_playback_controls_rewind = 0x7f130132;
  
  public static final int lb_playback_controls_rewind_multiplier = 0x7f130133;
  
  public static final int lb_playback_controls_shown = 0x7f130134;
  
  public static final int lb_playback_controls_shuffle_disable = 0x7f130135;
  
  public static final int lb_playback_controls_shuffle_enable = 0x7f130136;
  
  public static final int lb_playback_controls_skip_next = 0x7f130137;
  
  public static final int lb_playback_controls_skip_previous = 0x7f130138;
  
  public static final int lb_playback_controls_thumb_down = 0x7f130139;
  
  public static final int lb_playback_controls_thumb_down_outline = 0x7f13013a;
  
  public static final int lb_playback_controls_thumb_up = 0x7f13013b;
  
  public static final int lb_playback_controls_thumb_up_outline = 0x7f13013c;
  
  public static final int lb_playback_time_separator = 0x7f13013d;
  
  public static final int lb_search_bar_hint = 0x7f13013e;
  
  public static final int lb_search_bar_hint_speech = 0x7f13013f;
  
  public static final int lb_search_bar_hint_with_title = 0x7f130140;
  
  public static final int lb_search_bar_hint_with_title_speech = 0x7f130141;
  
  /**
   * license (0x0142) comes first by the prefix rule, then license_content_error (0x0143).
   * license_is_loading (0x0144) precedes license_list_is_loading (0x0145) because i is below l.
   */
  public static final int license = 0x7f130142;
  
  public static final int license_content_error = 0x7f130143;
  
  public static final int license_is_loading = 0x7f130144;
  
  public static final int license_list_is_loading = 0x7f130145;
  
  public static final int live_a_update = 0x7f130146;
  
  public static final int live_q_update = 0x7f130147;
  
  /**
   * log_out (0x0148) and logout (0x0153) are eleven IDs apart. Underscore sorts below every
   * lowercase letter, so log_out precedes logfb, logged_in and the login names. logout follows the
   * login_ names because u is above i.
   */
  public static final int log_out = 0x7f130148;
  
  public static final int logfb = 0x7f130149;
  
  public static final int logfblink = 0x7f13014a;
  
  public static final int logged_in = 0x7f13014b;
  
  public static final int logging = 0x7f13014c;
  
  public static final int logging_normal = 0x7f13014d;
  
  public static final int logging_verbose = 0x7f13014e;
  
  public static final int login = 0x7f13014f;
  
  public static final int login_with_email = 0x7f130150;
  
  public static final int login_with_facebook = 0x7f130151;
  
  public static final int login_with_your_freeview_account = 0x7f130152;
  
  public static final int logout = 0x7f130153;
  
  public static final int lu = 0x7f130154;
  
  public static final int m = 0x7f130155;
  
  public static final int maori = 0x7f130156;
  
  public static final int maori_logo = 0x7f130157;
  
  public static final int maoridvb = 0x7f130158;
  
  /**
   * The twenty material_ fields occupy 0x0159 through 0x016c, decimal 345 to 364. They are
   * unrelated by number to the mtrl_ block further on, which starts at 0x0195, because material
   * and mtrl differ at the second character.
   */
  public static final int material_clock_display_divider = 0x7f130159;
  
  public static final int material_clock_toggle_content_description = 0x7f13015a;
  
  public static final int material_hour_selection = 0x7f13015b;
  
  public static final int material_hour_suffix = 0x7f13015c;
  
  public static final int material_minute_selection = 0x7f13015d;
  
  public static final int material_minute_suffix = 0x7f13015e;
  
  public static final int material_motion_easing_accelerated = 0x7f13015f;
  
  public static final int material_motion_easing_decelerated = 0x7f130160;
  
  public static final int material_motion_easing_emphasized = 0x7f130161;
  
  public static final int material_motion_easing_linear = 0x7f130162;
  
  public static final int material_motion_easing_standard = 0x7f130163;
  
  public static final int material_slider_range_end = 0x7f130164;
  
  public static final int material_slider_range_start = 0x7f130165;
  
  public static final int material_timepicker_am = 0x7f130166;
  
  public static final int material_timepicker_clock_mode_description = 0x7f130167;
  
  public static final int material_timepicker_hour = 0x7f130168;
  
  public static final int material_timepicker_minute = 0x7f130169;
  
  public static final int material_timepicker_pm = 0x7f13016a;
  
  public static final int material_timepicker_select_time = 0x7f13016b;
  
  public static final int material_timepicker_text_input_mode_description = 0x7f13016c;
  
  public static final int media_notification_channel_name = 0x7f13016d;
  
  public static final int media_route_menu_title = 0x7f13016e;
  
  public static final int media_url = 0x7f13016f;
  
  public static final int media_url_latter = 0x7f130170;
  
  public static final int mediafeed = 0x7f130171;
  
  /**
   * Like every field here, this value cannot change after the class is loaded. Reading it needs no
   * synchronization from any thread, and because it is a compile-time constant, using it does not
   * even trigger loading of this class.
   */
  public static final int message = 0x7f130172;
  
  /**
   * The 34 mr_ fields span 0x0173 to 0x0194, decimal 371 to 404. mr_button_content_description
   * opens the run because b is the lowest letter used in the third position among them.
   */
  public static final int mr_button_content_description = 0x7f130173;
  
  public static final int mr_cast_button_connected = 0x7f130174;
  
  public static final int mr_cast_button_connecting = 0x7f130175;
  
  public static final int mr_cast_button_disconnected = 0x7f130176;
  
  public static final int mr_cast_dialog_title_view_placeholder = 0x7f130177;
  
  public static final int mr_chooser_looking_for_devices = 0x7f130178;
  
  public static final int mr_chooser_searching = 0x7f130179;
  
  public static final int mr_chooser_title = 0x7f13017a;
  
  public static final int mr_chooser_wifi_learn_more = 0x7f13017b;
  
  public static final int mr_chooser_wifi_warning_description_car = 0x7f13017c;
  
  public static final int mr_chooser_wifi_warning_description_phone = 0x7f13017d;
  
  public static final int mr_chooser_wifi_warning_description_tablet = 0x7f13017e;
  
  public static final int mr_chooser_wifi_warning_description_tv = 0x7f13017f;
  
  public static final int mr_chooser_wifi_warning_description_unknown = 0x7f130180;
  
  public static final int mr_chooser_wifi_warning_description_watch = 0x7f130181;
  
  public static final int mr_chooser_zero_routes_found_title = 0x7f130182;
  
  public static final int mr_controller_album_art = 0x7f130183;
  
  public static final int mr_controller_casting_screen = 0x7f130184;
  
  public static final int mr_controller_close_description = 0x7f130185;
  
  public static final int mr_controller_collapse_group = 0x7f130186;
  
  public static final int mr_controller_disconnect = 0x7f130187;
  
  public static final int mr_controller_expand_group = 0x7f130188;
  
  public static final int mr_controller_no_info_available = 0x7f130189;
  
  public static final int mr_controller_no_media_selected = 0x7f13018a;
  
  public static final int mr_controller_pause = 0x7f13018b;
  
  public static final int mr_controller_play = 0x7f13018c;
  
  public static final int mr_controller_stop = 0x7f13018d;
  
  public static final int mr_controller_stop_casting = 0x7f13018e;
  
  public static final int mr_controller_volume_slider = 0x7f13018f;
  
  public static final int mr_dialog_default_group_name = 0x7f130190;
  
  public static final int mr_dialog_groupable_header = 0x7f130191;
  
  public static final int mr_dialog_transferable_header = 0x7f130192;
  
  public static final int mr_system_route_name = 0x7f130193;
  
  public static final int mr_user_route_category_name = 0x7f130194;
  
  /**
   * The 35 mtrl_ fields span 0x0195 to 0x01b7, decimal 405 to 439. Those starting mtrl_picker_
   * make up most of the run, ordered by the characters after that prefix.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f130195;
  
  public static final int mtrl_chip_close_icon_content_description = 0x7f130196;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f130197;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f130198;
  
  public static final int mtrl_picker_a11y_next_month = 0x7f130199;
  
  public static final int mtrl_picker_a11y_prev_month = 0x7f13019a;
  
  public static final int mtrl_picker_announce_current_selection = 0x7f13019b;
  
  public static final int mtrl_picker_cancel = 0x7f13019c;
  
  public static final int mtrl_picker_confirm = 0x7f13019d;
  
  public static final int mtrl_picker_date_header_selected = 0x7f13019e;
  
  public static final int mtrl_picker_date_header_title = 0x7f13019f;
  
  public static final int mtrl_picker_date_header_unselected = 0x7f1301a0;
  
  public static final int mtrl_picker_day_of_week_column_header = 0x7f1301a1;
  
  public static final int mtrl_picker_invalid_format = 0x7f1301a2;
  
  public static final int mtrl_picker_invalid_format_example = 0x7f1301a3;
  
  public static final int mtrl_picker_invalid_format_use = 0x7f1301a4;
  
  public static final int mtrl_picker_invalid_range = 0x7f1301a5;
  
  public static final int mtrl_picker_navigate_to_year_description = 0x7f1301a6;
  
  public static final int mtrl_picker_out_of_range = 0x7f1301a7;
  
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1301a8;
  
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1301a9;
  
  public static final int mtrl_picker_range_header_selected = 0x7f1301aa;
  
  public static final int mtrl_picker_range_header_title = 0x7f1301ab;
  
  public static final int mtrl_picker_range_header_unselected = 0x7f1301ac;
  
  public static final int mtrl_picker_save = 0x7f1301ad;
  
  public static final int mtrl_picker_text_input_date_hint = 0x7f1301ae;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1301af;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1301b0;
  
  public static final int mtrl_picker_text_input_day_abbr = 0x7f1301b1;
  
  public static final int mtrl_picker_text_input_month_abbr = 0x7f1301b2;
  
  public static final int mtrl_picker_text_input_year_abbr = 0x7f1301b3;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1301b4;
  
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1301b5;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1301b6;
  
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1301b7;
  
  public static final int n = 0x7f1301b8;
  
  public static final int nav_app_bar_navigate_up_description = 0x7f1301b9;
  
  public static final int nav_app_bar_open_drawer_description = 0x7f1301ba;
  
  public static final int new_for_you = 0x7f1301bb;
  
  public static final int new_for_you_description = 0x7f1301bc;
  
  public static final int next = 0x7f1301bd;
  
  public static final int next_air_time = 0x7f1301be;
  
  public static final int next_browsing_amp_discovery = 0x7f1301bf;
  
  public static final int nine = 0x7f1301c0;
  
  public static final int no = 0x7f1301c1;
  
  public static final int no_licenses_available = 0x7f1301c2;
  
  public static final int nologgedin = 0x7f1301c3;
  
  public static final int not_valid_url = 0x7f1301c4;
  
  public static final int o = 0x7f1301c5;
  
  /**
   * off (0x01c6) precedes ok (0x01c7) because f is below k. ok precedes ok_got_it (0x01c8) by the
   * prefix rule.
   */
  public static final int off = 0x7f1301c6;
  
  public static final int ok = 0x7f1301c7;
  
  public static final int ok_got_it = 0x7f1301c8;
  
  /**
   * onDemandEvent (0x01c9) sorts ahead of on_demand (0x01ca). At the third character, capital D
   * (0x44) is below underscore (0x5F), so case inside a name can decide its slot.
   */
  public static final int onDemandEvent = 0x7f1301c9;
  
  public static final int on_demand = 0x7f1301ca;
  
  public static final int on_now = 0x7f1301cb;
  
  public static final int ondemandminiguide = 0x7f1301cc;
  
  public static final int one = 0x7f1301cd;
  
  public static final int orb_search_action = 0x7f1301ce;
  
  public static final int oss_license_title = 0x7f1301cf;
  
  public static final int p = 0x7f1301d0;
  
  /**
   * parse_art through parse_url are eight consecutive IDs, 0x01d1 to 0x01d8, ordered by the word
   * after the shared prefix: art, desc, feed, id, image, items, title, url.
   */
  public static final int parse_art = 0x7f1301d1;
  
  public static final int parse_desc = 0x7f1301d2;
  
  public static final int parse_feed = 0x7f1301d3;
  
  public static final int parse_id = 0x7f1301d4;
  
  public static final int parse_image = 0x7f1301d5;
  
  public static final int parse_items = 0x7f1301d6;
  
  public static final int parse_title = 0x7f1301d7;
  
  public static final int parse_url = 0x7f1301d8;
  
  public static final int password = 0x7f1301d9;
  
  public static final int password_toggle_content_description = 0x7f1301da;
  
  public static final int path_password_eye = 0x7f1301db;
  
  public static final int path_password_eye_mask_strike_through = 0x7f1301dc;
  
  public static final int path_password_eye_mask_visible = 0x7f1301dd;
  
  public static final int path_password_strike_through = 0x7f1301de;
  
  public static final int permission = 0x7f1301df;
  
  public static final int personal_settings = 0x7f1301e0;
  
  public static final int phimage = 0x7f1301e1;
  
  /**
   * player_name, player_prod and player_sandbox take 0x01e2, 0x01e3 and 0x01e4. Each is its own
   * entry, so which one a caller uses is settled by the ID it passes, not by anything here.
   */
  public static final int player_name = 0x7f1301e2;
  
  public static final int player_prod = 0x7f1301e3;
  
  public static final int player_sandbox = 0x7f1301e4;
  
  public static final int please_go_to = 0x7f1301e5;
  
  public static final int post = 0x7f1301e6;
  
  public static final int preferences_license_summary = 0x7f1301e7;
  
  public static final int program_intent = 0x7f1301e8;
  
  /**
   * The nine programguide_ fields run from 0x01e9 to 0x01f1. Within them, _button_ precedes _day_
   * and _day_ precedes _error_ by first letter, b before d before e.
   */
  public static final int programguide_button_jump_to_live = 0x7f1301e9;
  
  public static final int programguide_day_time_selector_title = 0x7f1301ea;
  
  public static final int programguide_day_today = 0x7f1301eb;
  
  public static final int programguide_day_yesterday = 0x7f1301ec;
  
  public static final int programguide_error_fetching_content = 0x7f1301ed;
  
  public static final int programguide_part_of_day_afternoon = 0x7f1301ee;
  
  public static final int programguide_part_of_day_evening = 0x7f1301ef;
  
  public static final int programguide_part_of_day_morning = 0x7f1301f0;
  
  public static final int programguide_title_no_program = 0x7f1301f1;
  
  public static final int project_id = 0x7f1301f2;
  
  public static final int provider = 0x7f1301f3;
  
  public static final int q = 0x7f1301f4;
  
  public static final int quality_faq = 0x7f1301f5;
  
  public static final int r = 0x7f1301f6;
  
  public static final int re_register = 0x7f1301f7;
  
  public static final int recommend = 0x7f1301f8;
  
  public static final int refresh_token = 0x7f1301f9;
  
  public static final int register = 0x7f1301fa;
  
  public static final int registration = 0x7f1301fb;
  
  public static final int related_movies = 0x7f1301fc;
  
  public static final int resend_email = 0x7f1301fd;
  
  public static final int retry = 0x7f1301fe;
  
  public static final int s = 0x7f1301ff;
  
  /**
   * Position 512, exactly 0x0200. It confirms the rule that the low bits equal the count of fields
   * before this one: 512 fields precede it, from Channel_List at 0x0000 onward.
   */
  public static final int screen_view_advance_settings = 0x7f130200;
  
  public static final int screen_view_search_results = 0x7f130201;
  
  public static final int screen_view_settings = 0x7f130202;
  
  public static final int search = 0x7f130203;
  
  public static final int search_hint = 0x7f130204;
  
  public static final int search_menu_title = 0x7f130205;
  
  public static final int search_titles_or_genre = 0x7f130206;
  
  /**
   * season2 (0x0207) precedes season_header (0x0208) because the digit 2 (0x32) is below
   * underscore (0x5F).
   */
  public static final int season2 = 0x7f130207;
  
  public static final int season_header = 0x7f130208;
  
  public static final int season_sysnopsis = 0x7f130209;
  
  public static final int season_title = 0x7f13020a;
  
  public static final int seasons = 0x7f13020b;
  
  public static final int settings = 0x7f13020c;
  
  public static final int sevensecs = 0x7f13020d;
  
  public static final int shift_key = 0x7f13020e;
  
  public static final int shinedvb = 0x7f13020f;
  
  public static final int shinelogo = 0x7f130210;
  
  public static final int show_categories = 0x7f130211;
  
  public static final int show_object = 0x7f130212;
  
  public static final int show_object_later = 0x7f130213;
  
  public static final int show_tile = 0x7f130214;
  
  public static final int show_title = 0x7f130215;
  
  public static final int showimage = 0x7f130216;
  
  public static final int shows_found = 0x7f130217;
  
  public static final int signupwithfb = 0x7f130218;
  
  public static final int sixteen = 0x7f130219;
  
  public static final int space = 0x7f13021a;
  
  public static final int status_bar_notification_info_overflow = 0x7f13021b;
  
  public static final int storage_permission_denied = 0x7f13021c;
  
  /**
   * subDisabled (0x021d) and subEnabled (0x021e) sort ahead of subscribe (0x021f). At the fourth
   * character, capital D and E (0x44, 0x45) are below lowercase s (0x73).
   */
  public static final int subDisabled = 0x7f13021d;
  
  public static final int subEnabled = 0x7f13021e;
  
  public static final int subscribe = 0x7f13021f;
  
  public static final int t = 0x7f130220;
  
  public static final int tensecs = 0x7f130221;
  
  public static final int tereodvb = 0x7f130222;
  
  public static final int terms_and_conditions = 0x7f130223;
  
  /**
   * IDs compare exactly with ==. Since every value in the class is distinct, two equal IDs mean
   * the same entry, and two entries with identical text still have different IDs.
   */
  public static final int text = 0x7f130224;
  
  public static final int the_tv_guide = 0x7f130225;
  
  public static final int theedge = 0x7f130226;
  
  public static final int thirteen = 0x7f130227;
  
  public static final int three = 0x7f130228;
  
  public static final int three_life_logo = 0x7f130229;
  
  public static final int three_logo = 0x7f13022a;
  
  public static final int three_third = 0x7f13022b;
  
  public static final int title_activity_expanded_controls = 0x7f13022c;
  
  public static final int title_epg_empty = 0x7f13022d;
  
  public static final int title_tv_shows = 0x7f13022e;
  
  public static final int to = 0x7f13022f;
  
  public static final int tok_ref = 0x7f130230;
  
  public static final int trending_videos = 0x7f130231;
  
  public static final int trending_videos_description = 0x7f130232;
  
  public static final int tv_guide = 0x7f130233;
  
  public static final int tv_shows = 0x7f130234;
  
  public static final int tv_shows_description = 0x7f130235;
  
  public static final int tvguideminiuide = 0x7f130236;
  
  public static final int tvnz1 = 0x7f130237;
  
  public static final int tvnz1_logo = 0x7f130238;
  
  public static final int tvnz2 = 0x7f130239;
  
  public static final int tvnz2_logo = 0x7f13023a;
  
  public static final int tvnz3 = 0x7f13023b;
  
  public static final int tvnz_exit_faq = 0x7f13023c;
  
  public static final int tvnz_exit_stage_1 = 0x7f13023d;
  
  public static final int tvnz_exit_stage_2 = 0x7f13023e;
  
  public static final int tvnzduke = 0x7f13023f;
  
  public static final int tvsn = 0x7f130240;
  
  public static final int tvsnlogo = 0x7f130241;
  
  /**
   * twenty, twentyeight and twentyfive take 0x0242, 0x0243 and 0x0244. The bare word comes first
   * by the prefix rule, then e before f. Order follows the letters of a name, not any quantity it
   * spells.
   */
  public static final int twenty = 0x7f130242;
  
  public static final int twentyeight = 0x7f130243;
  
  public static final int twentyfive = 0x7f130244;
  
  public static final int two = 0x7f130245;
  
  public static final int u = 0x7f130246;
  
  public static final int underscore = 0x7f130247;
  
  public static final int unsuccessful = 0x7f130248;
  
  public static final int update_epg = 0x7f130249;
  
  public static final int update_to_use = 0x7f13024a;
  
  public static final int update_verified = 0x7f13024b;
  
  public static final int url_info = 0x7f13024c;
  
  public static final int user = 0x7f13024d;
  
  public static final int userverified = 0x7f13024e;
  
  public static final int v = 0x7f13024f;
  
  public static final int validate_email = 0x7f130250;
  
  /**
   * vendorVersionPrefix (0x0251) precedes verificationlink (0x0252) because n is below r at the
   * third character, so the later capitals play no part. version_name (0x0253) then precedes
   * versionsw (0x0254) because underscore is below s.
   */
  public static final int vendorVersionPrefix = 0x7f130251;
  
  public static final int verificationlink = 0x7f130252;
  
  public static final int version_name = 0x7f130253;
  
  public static final int versionsw = 0x7f130254;
  
  public static final int video = 0x7f130255;
  
  public static final int video_clips = 0x7f130256;
  
  public static final int view_intent = 0x7f130257;
  
  public static final int visit_our_website_freeviewnz_tv_for_more_support_and_tips = 0x7f130258;
  
  public static final int w = 0x7f130259;
  
  public static final int watched_uri = 0x7f13025a;
  
  public static final int welcome_one = 0x7f13025b;
  
  public static final int welcome_sign_in = 0x7f13025c;
  
  public static final int welcome_to_the_future_of_tv = 0x7f13025d;
  
  public static final int welcometwo = 0x7f13025e;
  
  public static final int what_download_speed_is_needed_to_watch_on_demand_content = 0x7f13025f;
  
  public static final int what_happen_to_my_favourites = 0x7f130260;
  
  public static final int what_is_the_freeview_account = 0x7f130261;
  
  public static final int what_will_happen_to_tvnz_content_on_28_june = 0x7f130262;
  
  public static final int where_can_i_get_more_information = 0x7f130263;
  
  public static final int would_you_like_to_exit = 0x7f130264;
  
  public static final int www_freeviewnz_tv_company_terms_conditions = 0x7f130265;
  
  public static final int x = 0x7f130266;
  
  public static final int y = 0x7f130267;
  
  public static final int yagone = 0x7f130268;
  
  /**
   * yes (0x0269) and no (0x01c1) sit 168 positions apart even if they are shown together. Position
   * depends only on the name, so how entries are grouped on screen has no bearing on their
   * numbers.
   */
  public static final int yes = 0x7f130269;
  
  public static final int you_are_now_logged_in_to_freeview_on_demand = 0x7f13026a;
  
  public static final int your_free_account = 0x7f13026b;
  
  public static final int your_videos = 0x7f13026c;
  
  public static final int your_videos_description = 0x7f13026d;
  
  public static final int z = 0x7f13026e;
  
  /**
   * Last entry, position 623 (0x026f), so the class holds 624 constants. In decimal the ID is
   * 2131952239, below Integer.MAX_VALUE of 2147483647, so every ID here is a positive int. None
   * equals 0, which leaves 0 free to mean no resource, as Android's resource APIs treat it.
   */
  public static final int zero = 0x7f13026f;
}
