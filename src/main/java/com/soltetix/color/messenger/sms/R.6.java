package com.soltetix.color.messenger.sms;

import androidx.annotation.StringRes;

public final class R {

  public static final class string {

    @StringRes
    public static final int menu_open_source_experiments = 2131886884;

    @StringRes
    public static final int menu_pin_conversation = 2131886885;

    @StringRes
    public static final int menu_private_conversations = 2131886886;

    @StringRes
    public static final int menu_schedule = 2131886887;

    @StringRes
    public static final int menu_search = 2131886888;

    @StringRes
    public static final int menu_search_conversation = 2131886889;

    @StringRes
    public static final int menu_settings = 2131886890;

    @StringRes
    public static final int menu_show_bubble = 2131886891;

    @StringRes
    public static final int menu_snooze = 2131886892;

    @StringRes
    public static final int menu_snooze_1 = 2131886893;

    @StringRes
    public static final int menu_snooze_2 = 2131886894;

    @StringRes
    public static final int menu_snooze_24 = 2131886895;

    @StringRes
    public static final int menu_snooze_4 = 2131886896;

    @StringRes
    public static final int menu_snooze_72 = 2131886897;

    @StringRes
    public static final int menu_snooze_8 = 2131886898;

    @StringRes
    public static final int menu_snooze_custom = 2131886899;

    @StringRes
    public static final int menu_snooze_off = 2131886900;

    @StringRes
    public static final int menu_support = 2131886901;

    @StringRes
    public static final int menu_templates = 2131886902;

    @StringRes
    public static final int menu_theme_store = 2131886903;

    @StringRes
    public static final int menu_themes = 2131886904;

    @StringRes
    public static final int menu_unread_conversations = 2131886905;

    @StringRes
    public static final int menu_view_contact = 2131886906;

    @StringRes
    public static final int menu_view_contacts = 2131886907;

    @StringRes
    public static final int menu_view_full_conversation = 2131886908;

    @StringRes
    public static final int menu_view_media = 2131886909;

    @StringRes
    public static final int menu_wallpaper = 2131886910;

    @StringRes
    public static final int message_backup = 2131886911;

    @StringRes
    public static final int message_backup_pref_summary = 2131886912;

    @StringRes
    public static final int message_coped = 2131886913;

    @StringRes
    public static final int message_copied_to_clipboard = 2131886914;

    @StringRes
    public static final int message_exit_bubble_style = 2131886916;

    @StringRes
    public static final int message_from = 2131886917;

    @StringRes
    public static final int message_from_bullet = 2131886918;

    @StringRes
    public static final int message_list_category = 2131886919;

    @StringRes
    public static final int message_restore_background = 2131886922;

    @StringRes
    public static final int message_sending_failed = 2131886923;

    @StringRes
    public static final int message_star = 2131886924;

    @StringRes
    public static final int message_starred = 2131886925;

    @StringRes
    public static final int message_time_color = 2131886926;

    @StringRes
    public static final int message_timestamp = 2131886927;

    @StringRes
    public static final int message_timestamp_summary = 2131886928;

    @StringRes
    public static final int messages = 2131886929;

    @StringRes
    public static final int messages_unknown_file = 2131886930;

    @StringRes
    public static final int messaging_features = 2131886931;

    @StringRes
    public static final int minutes = 2131886932;

    @StringRes
    public static final int mms_download_directory = 2131886933;

    @StringRes
    public static final int mms_download_directory_summary = 2131886934;

    @StringRes
    public static final int mms_image = 2131886935;

    @StringRes
    public static final int mms_port = 2131886936;

    @StringRes
    public static final int mms_proxy = 2131886937;

    @StringRes
    public static final int mmsc_url = 2131886938;

    @StringRes
    public static final int mode_reminder_tips = 2131886939;

    @StringRes
    public static final int monthly_plan = 2131886940;

    @StringRes
    public static final int mute = 2131887003;

    @StringRes
    public static final int mute_conversation = 2131887004;

    @StringRes
    public static final int mute_conversation_summary = 2131887005;

    @StringRes
    public static final int mute_mode_summary = 2131887006;

    @StringRes
    public static final int navigation_drawer_conversation_hint = 2131887010;

    @StringRes
    public static final int network_error = 2131887012;

    @StringRes
    public static final int network_error_and_check = 2131887013;

    @StringRes
    public static final int network_not_ready_notice_text = 2131887014;

    @StringRes
    public static final int new_conversation_title = 2131887015;

    @StringRes
    public static final int new_message = 2131887016;

    @StringRes
    public static final int new_mms_message = 2131887017;

    @StringRes
    public static final int no = 2131887018;

    @StringRes
    public static final int no_ad_loaded = 2131887019;

    @StringRes
    public static final int no_ad_loaded_restart_tip = 2131887020;

    @StringRes
    public static final int no_apps_found = 2131887022;

    @StringRes
    public static final int no_archived_messages_description = 2131887023;

    @StringRes
    public static final int no_blacklists = 2131887024;

    @StringRes
    public static final int no_blacklists_summary = 2131887025;

    @StringRes
    public static final int no_deleted_messages_description = 2131887026;

    @StringRes
    public static final int no_folder = 2131887027;

    @StringRes
    public static final int no_folder_messages_description = 2131887028;

    @StringRes
    public static final int no_folders = 2131887029;

    @StringRes
    public static final int no_location_found = 2131887030;

    @StringRes
    public static final int no_media = 2131887031;

    @StringRes
    public static final int no_messages = 2131887032;

    @StringRes
    public static final int no_messages_select_summary = 2131887033;

    @StringRes
    public static final int no_messages_summary = 2131887034;

    @StringRes
    public static final int no_messages_with_contact = 2131887035;

    @StringRes
    public static final int no_private_messages_description = 2131887036;

    @StringRes
    public static final int no_scheduled_messages = 2131887037;

    @StringRes
    public static final int no_scheduled_messages_summary = 2131887038;

    @StringRes
    public static final int no_starred_messages = 2131887039;

    @StringRes
    public static final int no_starred_messages_summary = 2131887040;

    @StringRes
    public static final int no_swipe = 2131887042;

    @StringRes
    public static final int no_templates = 2131887043;

    @StringRes
    public static final int no_thanks = 2131887044;

    @StringRes
    public static final int no_verification_code_found = 2131887045;

    @StringRes
    public static final int normalize_color_scheme = 2131887046;

    @StringRes
    public static final int not_now = 2131887047;

    @StringRes
    public static final int notification_action_archive = 2131887050;

    @StringRes
    public static final int notification_action_call = 2131887051;

    @StringRes
    public static final int notification_action_delete = 2131887052;

    @StringRes
    public static final int notification_action_no_action = 2131887053;

    @StringRes
    public static final int notification_action_reply = 2131887054;

    @StringRes
    public static final int notification_action_smart_reply = 2131887055;

    @StringRes
    public static final int notification_actions = 2131887056;

    @StringRes
    public static final int notification_actions_summary = 2131887057;

    @StringRes
    public static final int notification_actions_summary_2 = 2131887058;

    @StringRes
    public static final int notification_category = 2131887059;

    @StringRes
    public static final int notification_customization = 2131887060;

    @StringRes
    public static final int notification_permission_content = 2131887061;

    @StringRes
    public static final int notification_permission_title = 2131887062;

    @StringRes
    public static final int notification_settings = 2131887063;

    @StringRes
    public static final int notification_ticker = 2131887064;

    @StringRes
    public static final int notify_block_content = 2131887068;

    @StringRes
    public static final int now = 2131887069;

    @StringRes
    public static final int off = 2131887070;

    @StringRes
    public static final int older = 2131887080;

    @StringRes
    public static final int on = 2131887081;

    @StringRes
    public static final int onboarding_content_1 = 2131887082;

    @StringRes
    public static final int onboarding_content_2 = 2131887083;

    @StringRes
    public static final int onboarding_content_3 = 2131887084;

    @StringRes
    public static final int onboarding_done = 2131887085;

    @StringRes
    public static final int onboarding_title_1 = 2131887086;

    @StringRes
    public static final int onboarding_title_2 = 2131887087;

    @StringRes
    public static final int onboarding_title_3 = 2131887088;

    @StringRes
    public static final int one_minute = 2131887089;

    @StringRes
    public static final int one_month = 2131887090;

    @StringRes
    public static final int one_second = 2131887091;

    @StringRes
    public static final int one_week = 2131887092;

    @StringRes
    public static final int one_year = 2131887093;

    @StringRes
    public static final int open_link_internal = 2131887094;

    @StringRes
    public static final int open_link_to_browser = 2131887095;

    @StringRes
    public static final int open_source_title = 2131887096;

    @StringRes
    public static final int other_app = 2131887097;

    @StringRes
    public static final int others_title = 2131887098;

    @StringRes
    public static final int override_system_apn = 2131887099;

    @StringRes
    public static final int passcode = 2131887100;

    @StringRes
    public static final int permanent_delete = 2131887106;

    @StringRes
    public static final int permission_description = 2131887107;

    @StringRes
    public static final int permission_needed_for_action = 2131887108;

    @StringRes
    public static final int permission_settings_title = 2131887109;

    @StringRes
    public static final int permissions_needed = 2131887110;

    @StringRes
    public static final int phone_mms_tips = 2131887111;

    @StringRes
    public static final int picture_message = 2131887112;

    @StringRes
    public static final int pin_conversation = 2131887113;

    @StringRes
    public static final int pin_conversation_summary = 2131887114;

    @StringRes
    public static final int pin_incorrect = 2131887115;

    @StringRes
    public static final int pinned = 2131887116;

    @StringRes
    public static final int platform_info = 2131887117;

    @StringRes
    public static final int play_gif = 2131887118;

    @StringRes
    public static final int play_store_not_found = 2131887119;

    @StringRes
    public static final int popup_reply_summary = 2131887120;

    @StringRes
    public static final int popup_reply_title = 2131887121;

    @StringRes
    public static final int pref_about_app_version = 2131887122;

    @StringRes
    public static final int pref_about_beta = 2131887123;

    @StringRes
    public static final int pref_about_changelog = 2131887124;

    @StringRes
    public static final int pref_about_copyright = 2131887125;

    @StringRes
    public static final int pref_about_device_id = 2131887126;

    @StringRes
    public static final int pref_about_device_info = 2131887127;

    @StringRes
    public static final int pref_about_invite = 2131887128;

    @StringRes
    public static final int pref_about_open_source = 2131887129;

    @StringRes
    public static final int pref_about_privacy_policy = 2131887130;

    @StringRes
    public static final int pref_about_rating = 2131887131;

    @StringRes
    public static final int pref_about_tos = 2131887132;

    @StringRes
    public static final int pref_advanced_category = 2131887133;

    @StringRes
    public static final int pref_app_about = 2131887134;

    @StringRes
    public static final int pref_app_features_category = 2131887135;

    @StringRes
    public static final int pref_app_ringtone = 2131887136;

    @StringRes
    public static final int pref_apply_primary_color_toolbar = 2131887137;

    @StringRes
    public static final int pref_auto_color = 2131887138;

    @StringRes
    public static final int pref_auto_replies_group = 2131887139;

    @StringRes
    public static final int pref_auto_reply = 2131887140;

    @StringRes
    public static final int pref_auto_save_media = 2131887141;

    @StringRes
    public static final int pref_avatar_style = 2131887142;

    @StringRes
    public static final int pref_backup_restore_messages = 2131887143;

    @StringRes
    public static final int pref_base_theme = 2131887144;

    @StringRes
    public static final int pref_blacklist = 2131887145;

    @StringRes
    public static final int pref_blacklist_category = 2131887146;

    @StringRes
    public static final int pref_blacklist_keywords = 2131887147;

    @StringRes
    public static final int pref_blacklist_notification = 2131887148;

    @StringRes
    public static final int pref_blacklist_notification_content = 2131887149;

    @StringRes
    public static final int pref_blacklist_phrase_regex = 2131887150;

    @StringRes
    public static final int pref_bubble_style = 2131887151;

    @StringRes
    public static final int pref_button_shape = 2131887152;

    @StringRes
    public static final int pref_change_language = 2131887153;

    @StringRes
    public static final int pref_cleanup_messages = 2131887154;

    @StringRes
    public static final int pref_cleanup_messages_now = 2131887155;

    @StringRes
    public static final int pref_color_style = 2131887156;

    @StringRes
    public static final int pref_contact_advanced_group = 2131887157;

    @StringRes
    public static final int pref_contact_edit_recipients = 2131887158;

    @StringRes
    public static final int pref_contact_global_colors_set = 2131887159;

    @StringRes
    public static final int pref_contact_group_name = 2131887160;

    @StringRes
    public static final int pref_contact_led_color = 2131887161;

    @StringRes
    public static final int pref_contact_mute_conversation = 2131887162;

    @StringRes
    public static final int pref_contact_notification_channel = 2131887163;

    @StringRes
    public static final int pref_contact_notification_channel_restore_default = 2131887164;

    @StringRes
    public static final int pref_contact_notification_group = 2131887165;

    @StringRes
    public static final int pref_contact_pin_conversation = 2131887166;

    @StringRes
    public static final int pref_contact_private_conversation = 2131887167;

    @StringRes
    public static final int pref_contact_ringtone = 2131887168;

    @StringRes
    public static final int pref_contact_select_folder = 2131887169;

    @StringRes
    public static final int pref_conversation_categories = 2131887170;

    @StringRes
    public static final int pref_conversation_list = 2131887171;

    @StringRes
    public static final int pref_convert_to_mms = 2131887172;

    @StringRes
    public static final int pref_create_auto_reply = 2131887173;

    @StringRes
    public static final int pref_create_folder = 2131887174;

    @StringRes
    public static final int pref_custom_notification = 2131887175;

    @StringRes
    public static final int pref_customization_category = 2131887176;

    @StringRes
    public static final int pref_dark_mode = 2131887177;

    @StringRes
    public static final int pref_delayed_sending = 2131887178;

    @StringRes
    public static final int pref_delivery_reports = 2131887179;

    @StringRes
    public static final int pref_driving_mode = 2131887180;

    @StringRes
    public static final int pref_driving_mode_editable = 2131887181;

    @StringRes
    public static final int pref_driving_mode_group = 2131887182;

    @StringRes
    public static final int pref_emoji_style = 2131887183;

    @StringRes
    public static final int pref_experiment_settings = 2131887184;

    @StringRes
    public static final int pref_feature_settings = 2131887185;

    @StringRes
    public static final int pref_first_start = 2131887186;

    @StringRes
    public static final int pref_folders_category = 2131887187;

    @StringRes
    public static final int pref_font_size = 2131887188;

    @StringRes
    public static final int pref_general_category = 2131887189;

    @StringRes
    public static final int pref_giffgaff = 2131887190;

    @StringRes
    public static final int pref_global_accent_color = 2131887191;

    @StringRes
    public static final int pref_global_primary_color = 2131887192;

    @StringRes
    public static final int pref_global_primary_dark_color = 2131887193;

    @StringRes
    public static final int pref_global_primary_light_color = 2131887194;

    @StringRes
    public static final int pref_go_to_web = 2131887195;

    @StringRes
    public static final int pref_group_mms = 2131887196;

    @StringRes
    public static final int pref_heads_up = 2131887197;

    @StringRes
    public static final int pref_help_auto_start = 2131887198;

    @StringRes
    public static final int pref_help_battery_optimization = 2131887199;

    @StringRes
    public static final int pref_help_discord = 2131887200;

    @StringRes
    public static final int pref_help_email = 2131887201;

    @StringRes
    public static final int pref_help_faqs = 2131887202;

    @StringRes
    public static final int pref_help_instagram = 2131887203;

    @StringRes
    public static final int pref_help_issues = 2131887204;

    @StringRes
    public static final int pref_help_notification = 2131887205;

    @StringRes
    public static final int pref_help_telegram = 2131887206;

    @StringRes
    public static final int pref_help_troubleshooting_category = 2131887207;

    @StringRes
    public static final int pref_help_twitter = 2131887208;

    @StringRes
    public static final int pref_help_youtube = 2131887209;

    @StringRes
    public static final int pref_hide_message_content = 2131887210;

    @StringRes
    public static final int pref_hide_the_icon = 2131887211;

    @StringRes
    public static final int pref_history_in_notifications = 2131887212;

    @StringRes
    public static final int pref_install_time = 2131887213;

    @StringRes
    public static final int pref_internal_browser = 2131887214;

    @StringRes
    public static final int pref_key_enable_fingerprint = 2131887215;

    @StringRes
    public static final int pref_keyboard_layout = 2131887216;

    @StringRes
    public static final int pref_layout_style = 2131887217;

    @StringRes
    public static final int pref_left_to_right_swipe = 2131887218;

    @StringRes
    public static final int pref_manage_ads = 2131887219;

    @StringRes
    public static final int pref_meeting_mode = 2131887220;

    @StringRes
    public static final int pref_meeting_mode_editable = 2131887221;

    @StringRes
    public static final int pref_meeting_mode_group = 2131887222;

    @StringRes
    public static final int pref_message_list = 2131887223;

    @StringRes
    public static final int pref_message_timestamp = 2131887224;

    @StringRes
    public static final int pref_messages_list_starred = 2131887225;

    @StringRes
    public static final int pref_messaging_category = 2131887226;

    @StringRes
    public static final int pref_mms_configuration = 2131887227;

    @StringRes
    public static final int pref_mms_port = 2131887228;

    @StringRes
    public static final int pref_mms_proxy = 2131887229;

    @StringRes
    public static final int pref_mms_read_receipts = 2131887230;

    @StringRes
    public static final int pref_mms_save_location = 2131887231;

    @StringRes
    public static final int pref_mms_size = 2131887232;

    @StringRes
    public static final int pref_mmsc_url = 2131887233;

    @StringRes
    public static final int pref_mobile_only = 2131887234;

    @StringRes
    public static final int pref_mute_mode = 2131887235;

    @StringRes
    public static final int pref_notification = 2131887236;

    @StringRes
    public static final int pref_notification_actions = 2131887237;

    @StringRes
    public static final int pref_notification_actions_selection = 2131887238;

    @StringRes
    public static final int pref_notification_category = 2131887239;

    @StringRes
    public static final int pref_notification_popup = 2131887240;

    @StringRes
    public static final int pref_others_category = 2131887241;

    @StringRes
    public static final int pref_override_system_apn = 2131887242;

    @StringRes
    public static final int pref_phone_number = 2131887243;

    @StringRes
    public static final int pref_premium_vip = 2131887244;

    @StringRes
    public static final int pref_private_contact = 2131887245;

    @StringRes
    public static final int pref_private_contacts = 2131887246;

    @StringRes
    public static final int pref_private_conversation_passcode_last_entry = 2131887247;

    @StringRes
    public static final int pref_private_conversations_relock_time = 2131887248;

    @StringRes
    public static final int pref_private_conversations_settings = 2131887249;

    @StringRes
    public static final int pref_private_enable_notification = 2131887250;

    @StringRes
    public static final int pref_private_entrance = 2131887251;

    @StringRes
    public static final int pref_private_hide_entrance = 2131887252;

    @StringRes
    public static final int pref_private_notification = 2131887253;

    @StringRes
    public static final int pref_private_notification_content = 2131887254;

    @StringRes
    public static final int pref_private_rename = 2131887255;

    @StringRes
    public static final int pref_private_security = 2131887256;

    @StringRes
    public static final int pref_quick_compose = 2131887257;

    @StringRes
    public static final int pref_quick_compose_category = 2131887258;

    @StringRes
    public static final int pref_quick_compose_favorites = 2131887259;

    @StringRes
    public static final int pref_rate_us = 2131887260;

    @StringRes
    public static final int pref_repeat_notifications = 2131887261;

    @StringRes
    public static final int pref_right_to_left_swipe = 2131887262;

    @StringRes
    public static final int pref_ringtone = 2131887263;

    @StringRes
    public static final int pref_screen_security = 2131887264;

    @StringRes
    public static final int pref_secure_private_app = 2131887265;

    @StringRes
    public static final int pref_secure_private_app_switch = 2131887266;

    @StringRes
    public static final int pref_secure_private_conversations = 2131887267;

    @StringRes
    public static final int pref_security = 2131887268;

    @StringRes
    public static final int pref_security_category = 2131887269;

    @StringRes
    public static final int pref_seen_convo_nav_tooltip = 2131887270;

    @StringRes
    public static final int pref_select_ad_position = 2131887271;

    @StringRes
    public static final int pref_show_conversation_count = 2131887272;

    @StringRes
    public static final int pref_show_ump_privacy_option = 2131887273;

    @StringRes
    public static final int pref_signature = 2131887274;

    @StringRes
    public static final int pref_snooze = 2131887275;

    @StringRes
    public static final int pref_sound_effects = 2131887276;

    @StringRes
    public static final int pref_strip_unicode = 2131887277;

    @StringRes
    public static final int pref_supported_platforms = 2131887278;

    @StringRes
    public static final int pref_swipe_choices = 2131887279;

    @StringRes
    public static final int pref_swipe_delete = 2131887280;

    @StringRes
    public static final int pref_sync_messages = 2131887281;

    @StringRes
    public static final int pref_test_notification_category = 2131887282;

    @StringRes
    public static final int pref_test_notification_item = 2131887283;

    @StringRes
    public static final int pref_theme_settings = 2131887284;

    @StringRes
    public static final int pref_unknown_number_reception = 2131887285;

    @StringRes
    public static final int pref_upgrade_to_pro = 2131887286;

    @StringRes
    public static final int pref_use_support = 2131887287;

    @StringRes
    public static final int pref_user_agent = 2131887288;

    @StringRes
    public static final int pref_user_agent_profile_tag = 2131887289;

    @StringRes
    public static final int pref_user_agent_profile_url = 2131887290;

    @StringRes
    public static final int pref_vacation_mode = 2131887291;

    @StringRes
    public static final int pref_vacation_mode_editable = 2131887292;

    @StringRes
    public static final int pref_vacation_mode_group = 2131887293;

    @StringRes
    public static final int pref_vibrate = 2131887294;

    @StringRes
    public static final int pref_wake_screen = 2131887295;

    @StringRes
    public static final int pref_wake_screen_new = 2131887296;

    @StringRes
    public static final int pref_wallpaper = 2131887297;

    @StringRes
    public static final int pref_wallpaper_resolution = 2131887298;

    @StringRes
    public static final int pref_website = 2131887299;

    @StringRes
    public static final int preparing_video = 2131887301;

    @StringRes
    public static final int primary_color = 2131887302;

    @StringRes
    public static final int primary_dark_color = 2131887303;

    @StringRes
    public static final int privacy_option_summary = 2131887304;

    @StringRes
    public static final int privacy_option_title = 2131887305;

    @StringRes
    public static final int privacy_policy = 2131887306;

    @StringRes
    public static final int privacy_policy_summary = 2131887307;

    @StringRes
    public static final int private_box_hide_icon_summary = 2131887308;

    @StringRes
    public static final int private_box_hide_icon_title = 2131887309;

    @StringRes
    public static final int private_contact = 2131887310;

    @StringRes
    public static final int private_contacts = 2131887311;

    @StringRes
    public static final int private_conversation = 2131887312;

    @StringRes
    public static final int private_conversation_disclaimer = 2131887313;

    @StringRes
    public static final int private_conversation_summary = 2131887314;

    @StringRes
    public static final int private_conversation_summary_2 = 2131887315;

    @StringRes
    public static final int private_conversations_cannot_be_added_to_folders = 2131887316;

    @StringRes
    public static final int private_conversations_relock_summary = 2131887317;

    @StringRes
    public static final int private_conversations_relock_title = 2131887318;

    @StringRes
    public static final int private_conversations_setting_summary = 2131887319;

    @StringRes
    public static final int private_conversations_setting_title = 2131887320;

    @StringRes
    public static final int private_customize_notification_content = 2131887321;

    @StringRes
    public static final int private_message_box = 2131887322;

    @StringRes
    public static final int private_setting_enable_notification_summary = 2131887323;

    @StringRes
    public static final int private_setting_enable_notification_title = 2131887324;

    @StringRes
    public static final int private_title = 2131887325;

    @StringRes
    public static final int pro_annual = 2131887326;

    @StringRes
    public static final int pro_best_value = 2131887327;

    @StringRes
    public static final int pro_permanent = 2131887328;

    @StringRes
    public static final int pro_plan_annual = 2131887329;

    @StringRes
    public static final int pro_plan_monthly = 2131887330;

    @StringRes
    public static final int pro_plan_permanent = 2131887331;

    @StringRes
    public static final int project_id = 2131887332;

    @StringRes
    public static final int promotion_title = 2131887333;

    @StringRes
    public static final int prompt_sound_tips = 2131887334;

    @StringRes
    public static final int purchase_description = 2131887335;

    @StringRes
    public static final int purchase_forever = 2131887336;

    @StringRes
    public static final int purchase_life_time = 2131887337;

    @StringRes
    public static final int purchase_successfully = 2131887338;

    @StringRes
    public static final int quick_compose = 2131887339;

    @StringRes
    public static final int quick_compose_favorites = 2131887340;

    @StringRes
    public static final int quick_compose_favorites_summary = 2131887341;

    @StringRes
    public static final int quick_compose_favorites_title = 2131887342;

    @StringRes
    public static final int quick_compose_notification = 2131887343;

    @StringRes
    public static final int quick_compose_notification_summary = 2131887344;

    @StringRes
    public static final int quick_compose_summary = 2131887345;

    @StringRes
    public static final int quick_share = 2131887346;

    @StringRes
    public static final int quick_text_channel = 2131887347;

    @StringRes
    public static final int rate_it = 2131887350;

    @StringRes
    public static final int rate_it_not_ready = 2131887351;

    @StringRes
    public static final int rate_it_summary = 2131887352;

    @StringRes
    public static final int rate_it_title = 2131887353;

    @StringRes
    public static final int rate_us_summary = 2131887354;

    @StringRes
    public static final int rate_us_title = 2131887355;

    @StringRes
    public static final int rating_1_star = 2131887356;

    @StringRes
    public static final int rating_2_star = 2131887357;

    @StringRes
    public static final int rating_3_star = 2131887358;

    @StringRes
    public static final int rating_4_star = 2131887359;

    @StringRes
    public static final int rating_5_star = 2131887360;

    @StringRes
    public static final int rating_dialog_cancel = 2131887361;

    @StringRes
    public static final int rating_dialog_experience = 2131887362;

    @StringRes
    public static final int rating_dialog_feedback_title = 2131887363;

    @StringRes
    public static final int rating_dialog_maybe_later = 2131887364;

    @StringRes
    public static final int rating_dialog_never = 2131887365;

    @StringRes
    public static final int rating_dialog_submit = 2131887366;

    @StringRes
    public static final int rating_dialog_suggestions = 2131887367;

    @StringRes
    public static final int rating_rate = 2131887368;

    @StringRes
    public static final int rating_rate_your_experience = 2131887369;

    @StringRes
    public static final int rating_submit = 2131887370;

    @StringRes
    public static final int rating_thanks_for_feedback = 2131887371;

    @StringRes
    public static final int read = 2131887372;

    @StringRes
    public static final int received_new_message = 2131887373;

    @StringRes
    public static final int receiving_a_message = 2131887374;

    @StringRes
    public static final int recent_contacts = 2131887375;

    @StringRes
    public static final int record_audio = 2131887376;

    @StringRes
    public static final int record_video = 2131887377;

    @StringRes
    public static final int recurring_billing_cancel = 2131887378;

    @StringRes
    public static final int remove = 2131887379;

    @StringRes
    public static final int remove_ad = 2131887380;

    @StringRes
    public static final int remove_ads_popup_try_again = 2131887381;

    @StringRes
    public static final int remove_blacklist = 2131887382;

    @StringRes
    public static final int remove_image = 2131887383;

    @StringRes
    public static final int remove_image_short = 2131887384;

    @StringRes
    public static final int remove_keywords = 2131887385;

    @StringRes
    public static final int remove_scheduled_message = 2131887386;

    @StringRes
    public static final int rename = 2131887387;

    @StringRes
    public static final int renew = 2131887388;

    @StringRes
    public static final int repeat_five_mins = 2131887389;

    @StringRes
    public static final int repeat_half_hour = 2131887390;

    @StringRes
    public static final int repeat_hour = 2131887391;

    @StringRes
    public static final int repeat_interval = 2131887392;
  }
}
