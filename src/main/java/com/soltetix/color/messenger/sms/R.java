package com.soltetix.color.messenger.sms;

import androidx.annotation.StringRes;

// Nested resource classes map resource names to their integer identifiers.
public final class R {
    private R() {}

    public static final class anim {
        public static final int accelerate_quad = 0x7f01000c;
        public static final int activity_hold = 0x7f01000d;
        public static final int activity_slide_in_top = 0x7f01000e;
        public static final int activity_slide_out_bottom = 0x7f01000f;
        public static final int decelerate_quad = 0x7f010024;
        public static final int fade = 0x7f010029;
        public static final int fade_in = 0x7f01002a;
        public static final int fade_out = 0x7f01002b;
        public static final int fast_fade_in = 0x7f01002c;
        public static final int fast_fade_out = 0x7f01002d;
        public static final int my_anticipate_overshoot = 0x7f01003e;
        public static final int my_overshoot_interpolator = 0x7f01003f;
        public static final int screen_zoom_in = 0x7f010042;
        public static final int screen_zoom_out = 0x7f010043;
        public static final int shake = 0x7f010044;
        public static final int slide_bottom_in = 0x7f010045;
        public static final int slide_bottom_out = 0x7f010046;
        public static final int slide_top_in = 0x7f010047;
        public static final int slide_top_out = 0x7f010048;
        private anim() {}
    }

    public static final class animator {
        public static final int raise = 0x7f020024;
        private animator() {}
    }

    public static final class array {
        public static final int ad_position = 0x7f030000;
        public static final int ad_position_values = 0x7f030001;
        public static final int answer_list = 0x7f030002;
        public static final int attach_contact_options = 0x7f030004;
        public static final int base_theme = 0x7f030005;
        public static final int base_theme_values = 0x7f030006;
        public static final int button_shape_array = 0x7f030007;
        public static final int button_shape_values = 0x7f030008;
        public static final int cleanup = 0x7f030009;
        public static final int cleanup_values = 0x7f03000a;
        public static final int com_google_android_gms_fonts_certs = 0x7f03000b;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f03000c;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f03000d;
        public static final int convert_to_mms = 0x7f03000e;
        public static final int convert_to_mms_values = 0x7f03000f;
        public static final int delayed_sending = 0x7f030015;
        public static final int delayed_sending_values = 0x7f030016;
        public static final int emoji_style = 0x7f030017;
        public static final int emoji_style_values = 0x7f030018;
        public static final int font_size = 0x7f030019;
        public static final int font_size_values = 0x7f03001a;
        public static final int keyboard_layout = 0x7f03001c;
        public static final int keyboard_layout_values = 0x7f03001d;
        public static final int mms_size = 0x7f03001e;
        public static final int mms_size_values = 0x7f03001f;
        public static final int notification_actions = 0x7f030020;
        public static final int notification_actions_values = 0x7f030021;
        public static final int question_list = 0x7f030022;
        public static final int random_colors = 0x7f030023;
        public static final int relock_time_entries = 0x7f030024;
        public static final int relock_time_values = 0x7f030025;
        public static final int repeat = 0x7f030026;
        public static final int repeat_values = 0x7f030027;
        public static final int reply_choices = 0x7f030028;
        public static final int scheduled_message_attachment_options = 0x7f030029;
        public static final int scheduled_message_repeat = 0x7f03002a;
        public static final int send_button_no_signature_delay = 0x7f03002b;
        public static final int send_button_signature_delay = 0x7f03002c;
        public static final int send_button_signature_no_delay = 0x7f03002d;
        public static final int swipe_actions = 0x7f03002e;
        public static final int swipe_actions_values = 0x7f03002f;
        public static final int templates_list = 0x7f030030;
        public static final int unknown_numbers = 0x7f030031;
        public static final int unknown_numbers_values = 0x7f030032;
        public static final int vibrate = 0x7f030033;
        public static final int vibrate_values = 0x7f030034;
        public static final int wake_screen = 0x7f030035;
        public static final int wake_screen_values = 0x7f030036;
        public static final int wallpaper_resolution = 0x7f030037;
        public static final int wallpaper_resolution_values = 0x7f030038;
        private array() {}
    }

    public static final class attr {
        public static final int avatarPosition = 0x7f04004d;
        public static final int bgColor = 0x7f04007b;
        public static final int bgDrawable = 0x7f04007c;

        public static final int bsb_always_show_bubble = 0x7f040193;
        public static final int bsb_always_show_bubble_delay = 0x7f040194;
        public static final int bsb_anim_duration = 0x7f040195;
        public static final int bsb_auto_adjust_section_mark = 0x7f040196;
        public static final int bsb_bubble_color = 0x7f040197;
        public static final int bsb_bubble_text_color = 0x7f040198;
        public static final int bsb_bubble_text_size = 0x7f040199;
        public static final int bsb_hide_bubble = 0x7f04019a;
        public static final int bsb_is_float_type = 0x7f04019b;
        public static final int bsb_max = 0x7f04019c;
        public static final int bsb_min = 0x7f04019d;
        public static final int bsb_progress = 0x7f04019e;
        public static final int bsb_rtl = 0x7f04019f;
        public static final int bsb_second_track_color = 0x7f0401a0;
        public static final int bsb_second_track_size = 0x7f0401a1;
        public static final int bsb_section_count = 0x7f0401a2;
        public static final int bsb_section_text_color = 0x7f0401a3;
        public static final int bsb_section_text_interval = 0x7f0401a4;
        public static final int bsb_section_text_position = 0x7f0401a5;
        public static final int bsb_section_text_size = 0x7f0401a6;
        public static final int bsb_seek_by_section = 0x7f0401a7;
        public static final int bsb_seek_step_section = 0x7f0401a8;
        public static final int bsb_show_progress_in_float = 0x7f0401a9;
        public static final int bsb_show_section_mark = 0x7f0401aa;
        public static final int bsb_show_section_text = 0x7f0401ab;
        public static final int bsb_show_thumb_text = 0x7f0401ac;
        public static final int bsb_thumb_color = 0x7f0401ad;
        public static final int bsb_thumb_radius = 0x7f0401ae;
        public static final int bsb_thumb_radius_on_dragging = 0x7f0401af;
        public static final int bsb_thumb_text_color = 0x7f0401b0;
        public static final int bsb_thumb_text_size = 0x7f0401b1;
        public static final int bsb_touch_to_seek = 0x7f0401b2;
        public static final int bsb_track_color = 0x7f0401b3;
        public static final int bsb_track_size = 0x7f0401b4;
        public static final int changeable = 0x7f0401d5;
        public static final int chipBackground = 0x7f0401e6;
        public static final int chipBackgroundPressed = 0x7f0401e8;
        public static final int chipDelete = 0x7f0401ea;
        public static final int chipFontSize = 0x7f0401ec;
        public static final int chipHeight = 0x7f0401ee;
        public static final int chipPadding = 0x7f0401f6;
        public static final int color_checked = 0x7f04025e;
        public static final int color_tick = 0x7f04025f;
        public static final int color_unchecked = 0x7f040260;
        public static final int color_unchecked_stroke = 0x7f040261;
        public static final int default_rating = 0x7f0402b9;
        public static final int disableDelete = 0x7f0402c6;
        public static final int display_normalize = 0x7f0402c9;
        public static final int duration = 0x7f0402ef;
        public static final int el_duration = 0x7f0402f5;
        public static final int el_expanded = 0x7f0402f6;
        public static final int el_parallax = 0x7f0402f7;
        public static final int emojiEdtSize = 0x7f0402ff;
        public static final int emojiTvSize = 0x7f040304;
        public static final int evp_autoFullscreen = 0x7f04031f;
        public static final int evp_autoPlay = 0x7f040320;
        public static final int evp_bottomText = 0x7f040321;
        public static final int evp_customLabelText = 0x7f040322;
        public static final int evp_disableControls = 0x7f040323;
        public static final int evp_hideControlsOnPlay = 0x7f040324;
        public static final int evp_leftAction = 0x7f040325;
        public static final int evp_loop = 0x7f040326;
        public static final int evp_pauseDrawable = 0x7f040327;
        public static final int evp_playDrawable = 0x7f040328;
        public static final int evp_restartDrawable = 0x7f040329;
        public static final int evp_retryText = 0x7f04032a;
        public static final int evp_rightAction = 0x7f04032b;
        public static final int evp_source = 0x7f04032c;
        public static final int evp_submitText = 0x7f04032d;
        public static final int evp_themeColor = 0x7f04032e;
        public static final int eyes_color = 0x7f040342;
        public static final int face_color = 0x7f04034c;
        public static final int icon = 0x7f0403a5;
        public static final int imageSpanAlignment = 0x7f0403b2;
        public static final int invalidChipBackground = 0x7f0403bf;
        public static final int isClickable = 0x7f0403c0;
        public static final int is_show_line = 0x7f0403c6;
        public static final int is_show_pro = 0x7f0403c7;
        public static final int keepOriginColor = 0x7f0403e6;
        public static final int key = 0x7f0403e7;
        public static final int lockPatternColor = 0x7f040455;
        public static final int lockPinColor = 0x7f040456;
        public static final int lock_autoLink = 0x7f040457;
        public static final int lock_enableVibrate = 0x7f040458;
        public static final int lock_lineColor = 0x7f040459;
        public static final int lock_lineCorrectColor = 0x7f04045a;
        public static final int lock_lineErrorColor = 0x7f04045b;
        public static final int lock_lineWidth = 0x7f04045c;
        public static final int lock_nodeCorrectSrc = 0x7f04045d;
        public static final int lock_nodeErrorSrc = 0x7f04045e;
        public static final int lock_nodeHighlightSrc = 0x7f04045f;
        public static final int lock_nodeOnAnim = 0x7f040460;
        public static final int lock_nodeSize = 0x7f040461;
        public static final int lock_nodeSrc = 0x7f040462;
        public static final int lock_nodeTouchExpand = 0x7f040463;
        public static final int lock_padding = 0x7f040464;
        public static final int lock_size = 0x7f040465;
        public static final int lock_spacing = 0x7f040466;
        public static final int lock_vibrateTime = 0x7f040467;
        public static final int max_height = 0x7f0404c0;
        public static final int mouth_color = 0x7f040513;
        public static final int pinColor = 0x7f040554;
        public static final int radiusX = 0x7f040579;
        public static final int radiusY = 0x7f04057a;
        public static final int right2Left = 0x7f040586;
        public static final int scaleFactor = 0x7f040597;
        public static final int searchBackIcon = 0x7f04059c;
        public static final int searchBackground = 0x7f04059d;
        public static final int searchCloseIcon = 0x7f04059e;
        public static final int searchSuggestionBackground = 0x7f0405a2;
        public static final int searchSuggestionIcon = 0x7f0405a3;
        public static final int searchVoiceIcon = 0x7f0405a5;
        public static final int size = 0x7f0405f0;
        public static final int snowflakeAlphaMax = 0x7f0405f6;
        public static final int snowflakeAlphaMin = 0x7f0405f7;
        public static final int snowflakeAngleMax = 0x7f0405f8;
        public static final int snowflakeImage = 0x7f0405f9;
        public static final int snowflakeSizeMax = 0x7f0405fa;
        public static final int snowflakeSizeMin = 0x7f0405fb;
        public static final int snowflakeSpeedMax = 0x7f0405fc;
        public static final int snowflakeSpeedMin = 0x7f0405fd;
        public static final int snowflakesAlreadyFalling = 0x7f0405fe;
        public static final int snowflakesFadingEnabled = 0x7f0405ff;
        public static final int snowflakesNum = 0x7f040600;
        public static final int starColor = 0x7f04060e;
        public static final int starDrawable = 0x7f04060f;
        public static final int starSpacing = 0x7f040610;
        public static final int stroke_width = 0x7f040627;
        public static final int subStarColor = 0x7f040629;
        public static final int summary = 0x7f040638;
        public static final int title = 0x7f0406b7;
        public static final int tongue_color = 0x7f0406c7;
        public static final int typeface = 0x7f0406eb;
        public static final int widget = 0x7f04070d;
        private attr() {}
    }

    public static final class bool {
        public static final int check_subscription = 0x7f050002;
        public static final int feature_flag_default = 0x7f050007;
        public static final int is_night = 0x7f050008;
        public static final int is_tablet = 0x7f050009;
        public static final int pin_drawer = 0x7f05000b;
        private bool() {}
    }

    public static final class color {
        public static final int actionModeBackground = 0x7f06001b;
        public static final int ad_layout_bg = 0x7f06001c;
        public static final int ads_placeholder_bg = 0x7f06001d;
        public static final int background = 0x7f060026;
        public static final int black = 0x7f06002c;
        public static final int black_10p_color = 0x7f06002d;
        public static final int black_15p_color = 0x7f06002e;
        public static final int black_16p_color = 0x7f06002f;
        public static final int black_1p_color = 0x7f060030;
        public static final int black_20p_color = 0x7f060031;
        public static final int black_24p_color = 0x7f060032;
        public static final int black_30p_color = 0x7f060033;
        public static final int black_35p_color = 0x7f060034;
        public static final int black_40p_color = 0x7f060035;
        public static final int black_45p_color = 0x7f060036;
        public static final int black_50p_color = 0x7f060037;
        public static final int black_56p_color = 0x7f060038;
        public static final int black_5p_color = 0x7f060039;
        public static final int black_60p_color = 0x7f06003a;
        public static final int black_70p_color = 0x7f06003b;
        public static final int black_80p_color = 0x7f06003c;
        public static final int black_85p_color = 0x7f06003d;
        public static final int black_87p_color = 0x7f06003e;
        public static final int black_8p_color = 0x7f06003f;
        public static final int black_90p_color = 0x7f060040;
        public static final int black_a50 = 0x7f060041;
        public static final int black_alpha_02 = 0x7f060042;
        public static final int blue_700 = 0x7f060043;
        public static final int bubble_text_color = 0x7f06004e;
        public static final int bubble_text_color_1 = 0x7f06004f;
        public static final int bubble_text_color_10 = 0x7f060050;
        public static final int bubble_text_color_11 = 0x7f060051;
        public static final int bubble_text_color_12 = 0x7f060052;
        public static final int bubble_text_color_2 = 0x7f060053;
        public static final int bubble_text_color_3 = 0x7f060054;
        public static final int bubble_text_color_4 = 0x7f060055;
        public static final int bubble_text_color_5 = 0x7f060056;
        public static final int bubble_text_color_6 = 0x7f060057;
        public static final int bubble_text_color_7 = 0x7f060058;
        public static final int bubble_text_color_8 = 0x7f060059;
        public static final int bubble_text_color_9 = 0x7f06005a;
        public static final int code_block_color = 0x7f060065;
        public static final int colorSurface = 0x7f06006b;
        public static final int colorToReplaceWhite = 0x7f06006c;
        public static final int darkSecondaryText = 0x7f060078;
        public static final int darkText = 0x7f060079;
        public static final int dark_background = 0x7f06007a;
        public static final int deleteIcon = 0x7f06007b;
        public static final int divider = 0x7f0600a6;
        public static final int drawerBackground = 0x7f0600b0;
        public static final int emptyIconTint = 0x7f0600b9;
        public static final int emptyTextPrimary = 0x7f0600ba;
        public static final int emptyTextSecondary = 0x7f0600bb;
        public static final int error_color = 0x7f0600bc;
        public static final int eyesColor = 0x7f0600bf;
        public static final int faceColor = 0x7f0600c0;
        public static final int font_bg_color = 0x7f0600c1;
        public static final int green = 0x7f0600c4;
        public static final int green_200 = 0x7f0600c5;
        public static final int grey = 0x7f0600c6;
        public static final int grey_100 = 0x7f0600c7;
        public static final int grey_200 = 0x7f0600c8;
        public static final int grey_300 = 0x7f0600c9;
        public static final int grey_400 = 0x7f0600ca;
        public static final int grey_400_transparent = 0x7f0600cb;
        public static final int grey_50 = 0x7f0600cc;
        public static final int grey_500 = 0x7f0600cd;
        public static final int grey_600 = 0x7f0600ce;
        public static final int grey_700 = 0x7f0600cf;
        public static final int grey_800 = 0x7f0600d0;
        public static final int grey_900 = 0x7f0600d1;
        public static final int hintText = 0x7f0600d4;
        public static final int input_bg_color = 0x7f0600d6;
        public static final int lightBackgroundTextColor = 0x7f0600d7;
        public static final int lightSecondaryText = 0x7f0600d8;
        public static final int lightText = 0x7f0600d9;
        public static final int lightToolbarTextColor = 0x7f0600da;
        public static final int light_colorAccent = 0x7f0600db;
        public static final int light_gray = 0x7f0600dc;
        public static final int materialAmber = 0x7f060290;
        public static final int materialAmberAccent = 0x7f060291;
        public static final int materialAmberDark = 0x7f060292;
        public static final int materialAmberLight = 0x7f060293;
        public static final int materialBlue = 0x7f060294;
        public static final int materialBlueAccent = 0x7f060295;
        public static final int materialBlueDark = 0x7f060296;
        public static final int materialBlueGrey = 0x7f060297;
        public static final int materialBlueGreyDark = 0x7f060298;
        public static final int materialBlueGreyLight = 0x7f060299;
        public static final int materialBlueLight = 0x7f06029a;
        public static final int materialBrown = 0x7f06029b;
        public static final int materialBrownDark = 0x7f06029c;
        public static final int materialBrownLight = 0x7f06029d;
        public static final int materialCyan = 0x7f06029e;
        public static final int materialCyanAccent = 0x7f06029f;
        public static final int materialCyanDark = 0x7f0602a0;
        public static final int materialCyanLight = 0x7f0602a1;
        public static final int materialDeepOrange = 0x7f0602a2;
        public static final int materialDeepOrangeAccent = 0x7f0602a3;
        public static final int materialDeepOrangeDark = 0x7f0602a4;
        public static final int materialDeepOrangeLight = 0x7f0602a5;
        public static final int materialDeepPurple = 0x7f0602a6;
        public static final int materialDeepPurpleAccent = 0x7f0602a7;
        public static final int materialDeepPurpleDark = 0x7f0602a8;
        public static final int materialDeepPurpleLight = 0x7f0602a9;
        public static final int materialGreen = 0x7f0602aa;
        public static final int materialGreenAccent = 0x7f0602ab;
        public static final int materialGreenDark = 0x7f0602ac;
        public static final int materialGreenLight = 0x7f0602ad;
        public static final int materialGrey = 0x7f0602ae;
        public static final int materialGreyDark = 0x7f0602af;
        public static final int materialGreyLight = 0x7f0602b0;
        public static final int materialIndigo = 0x7f0602b1;
        public static final int materialIndigoAccent = 0x7f0602b2;
        public static final int materialIndigoDark = 0x7f0602b3;
        public static final int materialIndigoLight = 0x7f0602b4;
        public static final int materialLightBlue = 0x7f0602b5;
        public static final int materialLightBlueAccent = 0x7f0602b6;
        public static final int materialLightBlueDark = 0x7f0602b7;
        public static final int materialLightBlueLight = 0x7f0602b8;
        public static final int materialLightGreen = 0x7f0602b9;
        public static final int materialLightGreenAccent = 0x7f0602ba;
        public static final int materialLightGreenDark = 0x7f0602bb;
        public static final int materialLightGreenLight = 0x7f0602bc;
        public static final int materialLime = 0x7f0602bd;
        public static final int materialLimeAccent = 0x7f0602be;
        public static final int materialLimeDark = 0x7f0602bf;
        public static final int materialLimeLight = 0x7f0602c0;
        public static final int materialOrange = 0x7f0602c1;
        public static final int materialOrangeAccent = 0x7f0602c2;
        public static final int materialOrangeDark = 0x7f0602c3;
        public static final int materialOrangeLight = 0x7f0602c4;
        public static final int materialPink = 0x7f0602c5;
        public static final int materialPinkAccent = 0x7f0602c6;
        public static final int materialPinkDark = 0x7f0602c7;
        public static final int materialPinkLight = 0x7f0602c8;
        public static final int materialPurple = 0x7f0602c9;
        public static final int materialPurpleAccent = 0x7f0602ca;
        public static final int materialPurpleDark = 0x7f0602cb;
        public static final int materialPurpleLight = 0x7f0602cc;
        public static final int materialRed = 0x7f0602cd;
        public static final int materialRedAccent = 0x7f0602ce;
        public static final int materialRedDark = 0x7f0602cf;
        public static final int materialRedLight = 0x7f0602d0;
        public static final int materialTeal = 0x7f0602d1;
        public static final int materialTealAccent = 0x7f0602d2;
        public static final int materialTealDark = 0x7f0602d3;
        public static final int materialTealLight = 0x7f0602d4;
        public static final int materialWhiteDark = 0x7f0602d5;
        public static final int materialYellow = 0x7f0602d6;
        public static final int materialYellowAccent = 0x7f0602d7;
        public static final int materialYellowDark = 0x7f0602d8;
        public static final int materialYellowLight = 0x7f0602d9;
        public static final int mcam_color_dark = 0x7f06037e;
        public static final int mcam_color_light = 0x7f06037f;
        public static final int messageColorAccent = 0x7f060389;
        public static final int messageColorPrimary = 0x7f06038a;
        public static final int messageColorPrimaryDark = 0x7f06038b;
        public static final int messageColorPrimaryLight = 0x7f06038c;
        public static final int mouthColor = 0x7f06038d;
        public static final int navigationBarDivider = 0x7f0603c5;
        public static final int orange = 0x7f0603ca;
        public static final int pink = 0x7f0603cc;
        public static final int pink_100 = 0x7f0603cd;
        public static final int primaryText = 0x7f0603cf;
        public static final int purple = 0x7f0603d8;
        public static final int quickReplyBackground = 0x7f0603d9;
        public static final int reb = 0x7f0603da;
        public static final int remove_color = 0x7f0603db;
        public static final int replyBarCard = 0x7f0603dc;
        public static final int ripple = 0x7f0603dd;
        public static final int rippleDark = 0x7f0603de;
        public static final int rippleLight = 0x7f0603df;
        public static final int ripple_material_dark = 0x7f0603e0;
        public static final int ripple_material_light = 0x7f0603e1;
        public static final int ripples_ripple_color = 0x7f0603e2;
        public static final int search_layover_bg = 0x7f0603e3;
        public static final int secondaryText = 0x7f0603e4;
        public static final int selectedBackground = 0x7f0603ea;
        public static final int statusBarDarker = 0x7f0603eb;
        public static final int subscriptionPrimaryText = 0x7f0603ec;
        public static final int subscriptionSecondaryText = 0x7f0603ed;
        public static final int swipeBackground = 0x7f0603ee;
        public static final int swipe_color_archive = 0x7f0603ef;
        public static final int swipe_color_block = 0x7f0603f0;
        public static final int swipe_color_delete = 0x7f0603f1;
        public static final int swipe_color_private = 0x7f0603f2;
        public static final int swipe_color_trash = 0x7f0603f3;
        public static final int tongueColor = 0x7f0603fa;
        public static final int toolbarEditTextHint = 0x7f0603fb;
        public static final int tools_theme = 0x7f0603fc;
        public static final int tooltipBackground = 0x7f0603fd;
        public static final int transparent = 0x7f060400;
        public static final int tutorial_dark_background_indicator = 0x7f060401;
        public static final int tutorial_light_background_indicator = 0x7f060402;
        public static final int tutorial_ripple_color = 0x7f060403;
        public static final int white = 0x7f06041f;
        public static final int white_10p_color = 0x7f060420;
        public static final int white_16p_color = 0x7f060421;
        public static final int white_20p_color = 0x7f060422;
        public static final int white_24p_color = 0x7f060423;
        public static final int white_30p_color = 0x7f060424;
        public static final int white_3p_color = 0x7f060425;
        public static final int white_40p_color = 0x7f060426;
        public static final int white_50p_color = 0x7f060427;
        public static final int white_56p_color = 0x7f060428;
        public static final int white_5p_color = 0x7f060429;
        public static final int white_60p_color = 0x7f06042a;
        public static final int white_64p_color = 0x7f06042b;
        public static final int white_70p_color = 0x7f06042c;
        public static final int white_80p_color = 0x7f06042d;
        public static final int white_85p_color = 0x7f06042e;
        public static final int white_8p_color = 0x7f06042f;
        public static final int white_90p_color = 0x7f060430;
        public static final int yellow = 0x7f060431;
        private color() {}
    }

    public static final class dimen {
        public static final int attach_menu_height = 0x7f070052;
        public static final int attached_image_size = 0x7f070053;
        public static final int bottom_extra_padding = 0x7f070054;
        public static final int bottom_sheet_padding = 0x7f070055;
        public static final int chip_height = 0x7f07005b;
        public static final int chip_icon_margin_start = 0x7f07005c;
        public static final int chip_padding = 0x7f07005d;
        public static final int chip_subtitle_padding_start = 0x7f07005e;
        public static final int chip_text_size = 0x7f07005f;
        public static final int chip_title_padding_start = 0x7f070060;
        public static final int compose_forward_margin = 0x7f07006a;
        public static final int conversation_list_header_padding = 0x7f07006b;
        public static final int conversation_list_padding = 0x7f07006c;
        public static final int delete_margin = 0x7f070076;
        public static final int drag_down_dismiss_distance = 0x7f0700a9;
        public static final int evp_button_size = 0x7f0700b5;
        public static final int evp_content_inset = 0x7f0700b6;
        public static final int evp_content_inset_half = 0x7f0700b7;
        public static final int evp_content_inset_iconbuttons = 0x7f0700b8;
        public static final int evp_content_inset_less = 0x7f0700b9;
        public static final int evp_negative_inset_large = 0x7f0700ba;
        public static final int evp_negative_inset_small = 0x7f0700bb;
        public static final int evp_text_size_medium = 0x7f0700bc;
        public static final int evp_text_size_small = 0x7f0700bd;
        public static final int extra_chip_height = 0x7f0700be;
        public static final int extra_expand_distance = 0x7f0700bf;
        public static final int fab_margin = 0x7f0700c0;
        public static final int header_height = 0x7f0700d6;
        public static final int header_image_top_margin = 0x7f0700d7;
        public static final int line_spacing_extra = 0x7f0700e2;
        public static final int margin_default = 0x7f070267;
        public static final int margin_large = 0x7f070268;
        public static final int margin_small = 0x7f070269;
        public static final int max_gif_width = 0x7f07028f;
        public static final int max_message_width = 0x7f070290;
        public static final int mcam_action_icon_size = 0x7f070291;
        public static final int mcam_action_icon_size_smaller = 0x7f070292;
        public static final int mcam_content_inset = 0x7f070293;
        public static final int mcam_content_inset_double = 0x7f070294;
        public static final int mcam_content_inset_less = 0x7f070295;
        public static final int mcam_regular_content_fontsize = 0x7f070296;
        public static final int mcam_regular_header_fontsize = 0x7f070297;
        public static final int mcam_regular_title_fontsize = 0x7f070298;
        public static final int mcam_toolbar_elevation = 0x7f070299;
        public static final int message_list_padding = 0x7f0702be;
        public static final int min_mms_picture_width = 0x7f0702bf;
        public static final int multiwindow_defaultsize_h = 0x7f070386;
        public static final int multiwindow_defaultsize_w = 0x7f070387;
        public static final int multiwindow_minimumsize_h = 0x7f070388;
        public static final int multiwindow_minimumsize_w = 0x7f070389;
        public static final int overlay_size = 0x7f070399;
        public static final int padding_no_picture = 0x7f07039a;
        public static final int rate_content_padding = 0x7f0703a2;
        public static final int search_icon_padding = 0x7f0703a3;
        public static final int search_view_text_padding = 0x7f0703a4;
        public static final int text_size_button = 0x7f0703b0;
        public static final int text_size_title_1 = 0x7f0703b1;
        public static final int text_size_title_2 = 0x7f0703b2;
        public static final int timestamp_height = 0x7f0703b3;
        public static final int top_extra_padding = 0x7f0703bc;

        private dimen() {}
    }

    public static final class drawable {
        public static final int action_button_background = 0x7f080079;
        public static final int ad_badge = 0x7f08007a;
        public static final int ad_icon_light = 0x7f08007b;
        public static final int app_splash = 0x7f080082;
        public static final int background_button_create = 0x7f080085;
        public static final int background_default = 0x7f080086;
        public static final int background_radius_select = 0x7f080087;
        public static final int bg_billing_bottom_corner = 0x7f080088;
        public static final int bg_billing_btn = 0x7f080089;
        public static final int bg_billing_selected = 0x7f08008a;
        public static final int bg_billing_unselected = 0x7f08008b;
        public static final int bg_bottom_menu_rounded = 0x7f08008c;
        public static final int bg_color_preview = 0x7f08008d;
        public static final int bg_container_bg = 0x7f08008e;
        public static final int bg_fonts_item = 0x7f08008f;
        public static final int bg_fonts_panel = 0x7f080090;
        public static final int bg_icon_vip = 0x7f080091;
        public static final int bg_mask = 0x7f080092;
        public static final int bg_round_corner_color_primary = 0x7f080093;
        public static final int bg_round_corner_grey = 0x7f080094;
        public static final int bg_rounded_corner_light_color_primary = 0x7f080095;
        public static final int bg_solid_b1_corner28 = 0x7f080096;
        public static final int bg_solid_white_corner28 = 0x7f080097;
        public static final int bg_theme_default_preview = 0x7f080098;
        public static final int bg_vip_continue = 0x7f080099;
        public static final int billing_arrow = 0x7f08009a;
        public static final int bottom_shadow = 0x7f08009b;
        public static final int btn_ads = 0x7f08009c;
        public static final int bubble_color_selected_bg = 0x7f0800a5;
        public static final int chevron_right = 0x7f0800a6;
        public static final int chip_background = 0x7f0800a7;
        public static final int chip_background_invalid = 0x7f0800a8;
        public static final int chip_background_selected = 0x7f0800a9;
        public static final int chip_delete = 0x7f0800aa;
        public static final int circle = 0x7f0800ab;
        public static final int circle_ripple = 0x7f0800ac;
        public static final int color_cursor_white = 0x7f0800ad;
        public static final int conversation_list_item_background = 0x7f0800c6;
        public static final int conversation_list_item_background_selected = 0x7f0800c7;
        public static final int conversation_list_item_selectable_background = 0x7f0800c8;
        public static final int custom_bg = 0x7f0800ce;
        public static final int custom_popup_background = 0x7f0800cf;
        public static final int decoration_premium = 0x7f0800d0;
        public static final int dot_pattern_error = 0x7f0800d9;
        public static final int dot_pattern_highlight = 0x7f0800da;
        public static final int dot_pattern_normal = 0x7f0800db;
        public static final int drawer_icon_selector = 0x7f0800df;
        public static final int drawer_text_selector = 0x7f0800e0;
        public static final int edt_line_bg = 0x7f0800e1;
        public static final int evp_action_pause = 0x7f080132;
        public static final int evp_action_play = 0x7f080133;
        public static final int evp_action_restart = 0x7f080134;
        public static final int extra_rounded_rect = 0x7f080136;
        public static final int focusable_background = 0x7f08013f;
        public static final int giffy = 0x7f080141;
        public static final int ic_about = 0x7f080144;
        public static final int ic_account = 0x7f080145;
        public static final int ic_action_action_search = 0x7f080146;
        public static final int ic_action_navigation_arrow_back = 0x7f080147;
        public static final int ic_action_navigation_arrow_back_inverted = 0x7f080148;
        public static final int ic_action_navigation_close = 0x7f080149;
        public static final int ic_action_navigation_close_inverted = 0x7f08014a;
        public static final int ic_action_voice_search = 0x7f08014b;
        public static final int ic_action_voice_search_inverted = 0x7f08014c;
        public static final int ic_ad = 0x7f08014d;
        public static final int ic_ad_round = 0x7f08014e;
        public static final int ic_ad_video = 0x7f08014f;
        public static final int ic_add = 0x7f080150;
        public static final int ic_add_emoji = 0x7f080151;
        public static final int ic_archive = 0x7f080153;
        public static final int ic_archive_dark = 0x7f080154;
        public static final int ic_archive_light = 0x7f080155;
        public static final int ic_arrow = 0x7f080156;
        public static final int ic_arrow_down = 0x7f080158;
        public static final int ic_attach = 0x7f08015a;
        public static final int ic_attach_audio = 0x7f08015b;
        public static final int ic_attach_camera = 0x7f08015c;
        public static final int ic_attach_contact = 0x7f08015d;
        public static final int ic_attach_file = 0x7f08015e;
        public static final int ic_attach_gallery = 0x7f08015f;
        public static final int ic_attach_gif = 0x7f080160;
        public static final int ic_attach_location = 0x7f080161;
        public static final int ic_attach_schedule = 0x7f080162;
        public static final int ic_attach_sticker = 0x7f080163;
        public static final int ic_attach_template = 0x7f080164;
        public static final int ic_attach_video = 0x7f080165;
        public static final int ic_audio = 0x7f080166;
        public static final int ic_audio_sent = 0x7f080167;
        public static final int ic_back = 0x7f080168;
        public static final int ic_back_black = 0x7f080169;
        public static final int ic_backup_restore = 0x7f08016a;
        public static final int ic_backup_upload = 0x7f08016b;
        public static final int ic_baseline_format = 0x7f08016c;
        public static final int ic_battery = 0x7f08016d;
        public static final int ic_black_list = 0x7f08016e;
        public static final int ic_block_white = 0x7f08016f;
        public static final int ic_blur = 0x7f080170;
        public static final int ic_brightness = 0x7f080171;
        public static final int ic_browser = 0x7f080172;
        public static final int ic_bubble = 0x7f080173;
        public static final int ic_bx_support = 0x7f080174;
        public static final int ic_calendar_clock = 0x7f080175;
        public static final int ic_calendar_remove = 0x7f080176;
        public static final int ic_call = 0x7f080177;
        public static final int ic_call_dark = 0x7f08017c;
        public static final int ic_call_video = 0x7f08017f;
        public static final int ic_camera = 0x7f080180;
        public static final int ic_cancel = 0x7f080181;
        public static final int ic_capture_photo = 0x7f080182;
        public static final int ic_chat_private = 0x7f080183;
        public static final int ic_chevron_right = 0x7f08019c;
        public static final int ic_close = 0x7f08019f;
        public static final int ic_close_black_24dp = 0x7f0801a0;
        public static final int ic_close_dark = 0x7f0801a1;
        public static final int ic_collapse = 0x7f0801a2;
        public static final int ic_color_circle = 0x7f0801a3;
        public static final int ic_color_gradient = 0x7f0801a4;
        public static final int ic_color_palette = 0x7f0801a5;
        public static final int ic_color_settings = 0x7f0801a6;
        public static final int ic_color_theme = 0x7f0801a7;
        public static final int ic_color_wheel = 0x7f0801a8;
        public static final int ic_compose_person = 0x7f0801a9;
        public static final int ic_computer = 0x7f0801aa;
        public static final int ic_contact_picture = 0x7f0801ab;
        public static final int ic_contacts = 0x7f0801ac;
        public static final int ic_contacts_sent = 0x7f0801ad;
        public static final int ic_conversations = 0x7f0801ae;
        public static final int ic_copy = 0x7f0801af;
        public static final int ic_copy_dark = 0x7f0801b0;
        public static final int ic_custom_bubble_close = 0x7f0801b1;
        public static final int ic_custom_bubble_close_blue = 0x7f0801b2;
        public static final int ic_custom_bubble_close_pink = 0x7f0801b3;
        public static final int ic_custom_bubble_close_red = 0x7f0801b4;
        public static final int ic_custom_bubble_color = 0x7f0801b5;
        public static final int ic_custom_bubble_color_pink = 0x7f0801b6;
        public static final int ic_custom_bubble_text = 0x7f0801b7;
        public static final int ic_custom_bubble_text_pink = 0x7f0801b8;
        public static final int ic_custom_check = 0x7f0801b9;
        public static final int ic_delete = 0x7f0801ba;
        public static final int ic_delete_dark = 0x7f0801bb;
        public static final int ic_delete_sweep = 0x7f0801bc;
        public static final int ic_delete_white = 0x7f0801bd;
        public static final int ic_devices = 0x7f0801be;
        public static final int ic_done = 0x7f0801bf;
        public static final int ic_done_all = 0x7f0801c0;
        public static final int ic_done_dark = 0x7f0801c1;
        public static final int ic_done_white = 0x7f0801c2;
        public static final int ic_down = 0x7f0801c3;
        public static final int ic_download = 0x7f0801c4;
        public static final int ic_drive = 0x7f0801c5;
        public static final int ic_edit = 0x7f0801c6;
        public static final int ic_edit_small = 0x7f0801c7;
        public static final int ic_empty_star = 0x7f0801c8;
        public static final int ic_empty_transparent = 0x7f0801c9;
        public static final int ic_enter_pin_bg = 0x7f0801ca;
        public static final int ic_error = 0x7f0801cb;
        public static final int ic_feature_settings = 0x7f0801cc;
        public static final int ic_file_download_black_24dp = 0x7f0801cd;
        public static final int ic_file_upload_black_24dp = 0x7f0801ce;
        public static final int ic_fingerprint = 0x7f0801cf;
        public static final int ic_flip_camera = 0x7f0801d0;
        public static final int ic_folder = 0x7f0801d1;
        public static final int ic_font = 0x7f0801d3;
        public static final int ic_foreground = 0x7f0801d4;
        public static final int ic_forward = 0x7f0801d5;
        public static final int ic_fullscreen = 0x7f0801d6;
        public static final int ic_fun_star = 0x7f0801d7;
        public static final int ic_gif = 0x7f0801d8;
        public static final int ic_group = 0x7f0801d9;
        public static final int ic_header_archived = 0x7f0801da;
        public static final int ic_header_mode = 0x7f0801db;
        public static final int ic_header_settings = 0x7f0801dc;
        public static final int ic_header_template = 0x7f0801dd;
        public static final int ic_heads_up = 0x7f0801de;
        public static final int ic_help = 0x7f0801df;
        public static final int ic_help_faq = 0x7f0801e0;
        public static final int ic_history = 0x7f0801e1;
        public static final int ic_history_black_24dp = 0x7f0801e2;
        public static final int ic_image_sending = 0x7f0801e3;
        public static final int ic_import_export_black_24dp = 0x7f0801e4;
        public static final int ic_inbox = 0x7f0801e5;
        public static final int ic_inbox_archive = 0x7f0801e6;
        public static final int ic_inbox_small = 0x7f0801e7;
        public static final int ic_info = 0x7f0801e8;
        public static final int ic_insert_file = 0x7f0801e9;
        public static final int ic_invite = 0x7f0801ea;
        public static final int ic_keyboard = 0x7f0801eb;
        public static final int ic_keyword = 0x7f0801ed;
        public static final int ic_link = 0x7f0801ee;
        public static final int ic_location = 0x7f0801ef;
        public static final int ic_lock = 0x7f0801f0;
        public static final int ic_logo_fore = 0x7f0801f1;
        public static final int ic_logo_foreground = 0x7f0801f2;
        public static final int ic_media = 0x7f0801f6;
        public static final int ic_menu = 0x7f0801f7;
        public static final int ic_menu_about = 0x7f0801f8;
        public static final int ic_menu_about_round = 0x7f0801f9;
        public static final int ic_menu_app = 0x7f0801fa;
        public static final int ic_menu_app_round = 0x7f0801fb;
        public static final int ic_menu_archive = 0x7f0801fc;
        public static final int ic_menu_archive_round = 0x7f0801fd;
        public static final int ic_menu_avatar = 0x7f0801fe;
        public static final int ic_menu_block = 0x7f0801ff;
        public static final int ic_menu_block_round = 0x7f080200;
        public static final int ic_menu_deleted = 0x7f080201;
        public static final int ic_menu_deleted_round = 0x7f080202;
        public static final int ic_menu_help = 0x7f080203;
        public static final int ic_menu_help_round = 0x7f080204;
        public static final int ic_menu_inbox = 0x7f080205;
        public static final int ic_menu_inbox_round = 0x7f080206;
        public static final int ic_menu_mode = 0x7f080207;
        public static final int ic_menu_mode_round = 0x7f080208;
        public static final int ic_menu_pin = 0x7f080209;
        public static final int ic_menu_premium = 0x7f08020a;
        public static final int ic_menu_premium_round = 0x7f08020b;
        public static final int ic_menu_private = 0x7f08020c;
        public static final int ic_menu_private_round = 0x7f08020d;
        public static final int ic_menu_schedule = 0x7f08020e;
        public static final int ic_menu_schedule_round = 0x7f08020f;
        public static final int ic_menu_settings = 0x7f080210;
        public static final int ic_menu_settings_round = 0x7f080211;
        public static final int ic_menu_template = 0x7f080212;
        public static final int ic_menu_template_round = 0x7f080213;
        public static final int ic_menu_theme = 0x7f080214;
        public static final int ic_menu_theme_round = 0x7f080215;
        public static final int ic_menu_unknown = 0x7f080216;
        public static final int ic_menu_unknown_round = 0x7f080217;
        public static final int ic_menu_unread = 0x7f080218;
        public static final int ic_menu_unread_round = 0x7f080219;
        public static final int ic_message_create = 0x7f08021a;
        public static final int ic_message_forward = 0x7f08021b;
        public static final int ic_message_icon = 0x7f08021c;
        public static final int ic_mode_close = 0x7f08021d;
        public static final int ic_more_setting = 0x7f08021e;
        public static final int ic_move_trash = 0x7f08021f;
        public static final int ic_mute = 0x7f080224;
        public static final int ic_mute_dark = 0x7f080225;
        public static final int ic_mute_white = 0x7f080226;
        public static final int ic_my_location = 0x7f080227;
        public static final int ic_new_block = 0x7f080228;
        public static final int ic_new_inbox = 0x7f080229;
        public static final int ic_new_unread = 0x7f08022a;
        public static final int ic_no_network = 0x7f08022b;
        public static final int ic_notifications_list = 0x7f08022c;
        public static final int ic_notifications_off_light = 0x7f08022d;
        public static final int ic_number_lock = 0x7f08022e;
        public static final int ic_onboarding_computer = 0x7f08022f;
        public static final int ic_onboarding_devices = 0x7f080230;
        public static final int ic_onboarding_inbox = 0x7f080231;
        public static final int ic_onboarding_person = 0x7f080232;
        public static final int ic_onboarding_redeem = 0x7f080233;
        public static final int ic_onboarding_subscription = 0x7f080234;
        public static final int ic_overflow = 0x7f080235;
        public static final int ic_pattern_lock = 0x7f080236;
        public static final int ic_payment_monthly = 0x7f080237;
        public static final int ic_payment_three_month = 0x7f080238;
        public static final int ic_payment_yearly = 0x7f080239;
        public static final int ic_person = 0x7f08023a;
        public static final int ic_person_black_24dp = 0x7f08023b;
        public static final int ic_person_mine = 0x7f08023c;
        public static final int ic_person_mine_select = 0x7f08023d;
        public static final int ic_phone = 0x7f08023e;
        public static final int ic_photo_gallery = 0x7f08023f;
        public static final int ic_picture_frame = 0x7f080240;
        public static final int ic_pin = 0x7f080241;
        public static final int ic_pink_btn_bg = 0x7f080242;
        public static final int ic_play = 0x7f080243;
        public static final int ic_play_sent = 0x7f080244;
        public static final int ic_plus_theme_center = 0x7f080245;
        public static final int ic_premium_big = 0x7f080246;
        public static final int ic_private_add = 0x7f080247;
        public static final int ic_private_contact = 0x7f080248;
        public static final int ic_pro_small = 0x7f080249;
        public static final int ic_pro_toolbar = 0x7f08024a;
        public static final int ic_rating_star_border = 0x7f08024b;
        public static final int ic_rating_star_solid = 0x7f08024c;
        public static final int ic_record_audio = 0x7f08024d;
        public static final int ic_record_video = 0x7f08024e;
        public static final int ic_reminder_mode = 0x7f08024f;
        public static final int ic_remove_ad = 0x7f080250;
        public static final int ic_remove_eye = 0x7f080251;
        public static final int ic_reply = 0x7f080252;
        public static final int ic_reply_dark = 0x7f080253;
        public static final int ic_reply_white = 0x7f080254;
        public static final int ic_reward = 0x7f080255;
        public static final int ic_ringtone = 0x7f080256;
        public static final int ic_ringtone_item = 0x7f080257;
        public static final int ic_ringtone_system = 0x7f080258;
        public static final int ic_schedule = 0x7f080259;
        public static final int ic_schedule_small = 0x7f08025a;
        public static final int ic_search = 0x7f08025b;
        public static final int ic_search_back = 0x7f08025c;
        public static final int ic_search_close = 0x7f08025e;
        public static final int ic_selected = 0x7f08025f;
        public static final int ic_send = 0x7f080260;
        public static final int ic_send_24 = 0x7f080261;
        public static final int ic_send_theme_center = 0x7f080262;
        public static final int ic_sentiment_satisfied = 0x7f080263;
        public static final int ic_setting_radio_button_checked = 0x7f080264;
        public static final int ic_setting_theme = 0x7f080265;
        public static final int ic_settings = 0x7f080266;
        public static final int ic_settings_about = 0x7f080267;
        public static final int ic_settings_about_round = 0x7f080268;
        public static final int ic_settings_action = 0x7f080269;
        public static final int ic_settings_action_round = 0x7f08026a;
        public static final int ic_settings_category = 0x7f08026b;
        public static final int ic_settings_category_round = 0x7f08026c;
        public static final int ic_settings_darkmode = 0x7f08026d;
        public static final int ic_settings_darkmode_round = 0x7f08026e;
        public static final int ic_settings_emoji = 0x7f08026f;
        public static final int ic_settings_emoji_round = 0x7f080270;
        public static final int ic_settings_folders = 0x7f080271;
        public static final int ic_settings_folders_round = 0x7f080272;
        public static final int ic_settings_invite = 0x7f080273;
        public static final int ic_settings_invite_round = 0x7f080274;
        public static final int ic_settings_language = 0x7f080275;
        public static final int ic_settings_language_round = 0x7f080276;
        public static final int ic_settings_layout = 0x7f080277;
        public static final int ic_settings_layout_round = 0x7f080278;
        public static final int ic_settings_notification = 0x7f080279;
        public static final int ic_settings_notification_round = 0x7f08027a;
        public static final int ic_settings_number = 0x7f08027b;
        public static final int ic_settings_number_round = 0x7f08027c;
        public static final int ic_settings_premium = 0x7f08027d;
        public static final int ic_settings_premium_round = 0x7f08027e;
        public static final int ic_settings_radio_button_unchecked = 0x7f08027f;
        public static final int ic_settings_rate = 0x7f080280;
        public static final int ic_settings_rate_round = 0x7f080281;
        public static final int ic_settings_security = 0x7f080282;
        public static final int ic_settings_security_round = 0x7f080283;
        public static final int ic_settings_signature = 0x7f080284;
        public static final int ic_settings_signature_round = 0x7f080285;
        public static final int ic_settings_sound = 0x7f080286;
        public static final int ic_settings_sound_round = 0x7f080287;
        public static final int ic_settings_starred = 0x7f080288;
        public static final int ic_settings_starred_round = 0x7f080289;
        public static final int ic_settings_support = 0x7f08028a;
        public static final int ic_settings_support_round = 0x7f08028b;
        public static final int ic_settings_unicode = 0x7f08028c;
        public static final int ic_settings_unicode_round = 0x7f08028d;
        public static final int ic_share = 0x7f08028e;
        public static final int ic_share_24 = 0x7f08028f;
        public static final int ic_shirt = 0x7f080290;
        public static final int ic_shortcut_group = 0x7f080291;
        public static final int ic_shortcut_person = 0x7f080292;
        public static final int ic_signal_cellular = 0x7f080293;
        public static final int ic_sim = 0x7f080294;
        public static final int ic_sim_select = 0x7f080295;
        public static final int ic_sms_ringtone = 0x7f080296;
        public static final int ic_snooze = 0x7f080297;
        public static final int ic_snoozed = 0x7f080298;
        public static final int ic_star = 0x7f080299;
        public static final int ic_star_black_24dp = 0x7f08029a;
        public static final int ic_stat_notify_group = 0x7f0802a0;
        public static final int ic_wallpaper = 0x7f0802a4;
        public static final int ic_word_add = 0x7f0802a8;
        public static final int pin_high_light = 0x7f0802ac;
        public static final int pin_normal = 0x7f0802b0;
        public static final int rating_face_angry = 0x7f0802b4;
        public static final int rating_face_confused = 0x7f0802b8;
        public static final int rating_face_happy = 0x7f0802bc;
        public static final int rating_face_in_love = 0x7f0802c0;
        public static final int rating_face_sad = 0x7f0802c4;
        public static final int rating_intro_star = 0x7f0802c8;
        public static final int rating_star_default = 0x7f0802cc;
        public static final int rating_star_default_fill = 0x7f0802d0;
        public static final int rating_star_low = 0x7f0802d4;
        public static final int rating_star_normal = 0x7f0802d8;
        public static final int unknown_contacts = 0x7f0802dc;
        public static final int wallpaper_bg_color = 0x7f0802e0;
        public static final int wallpaper_bg_gradient = 0x7f0802e4;
        public static final int wallpaper_bg_photo = 0x7f0802e8;
    }

    public static final class id {
        public static final int accept_btn = 0x7f090000;
        public static final int action_close = 0x7f090002;
        public static final int action_divider = 0x7f090004;
        public static final int action_empty_btn = 0x7f090006;
        public static final int action_one = 0x7f090009;
        public static final int action_repeat = 0x7f09000b;
        public static final int action_screen = 0x7f09000d;
        public static final int action_three = 0x7f090010;
        public static final int action_two = 0x7f090012;
        public static final int action_up_btn = 0x7f090014;
        public static final int action_voice_btn = 0x7f090017;
        public static final int actionbar = 0x7f090019;
        public static final int ad_app_icon = 0x7f09001b;
        public static final int ad_body = 0x7f09001e;
        public static final int ad_call_to_action = 0x7f090020;
        public static final int ad_choices_container = 0x7f090022;
        public static final int ad_headline = 0x7f090025;
        public static final int ad_tv = 0x7f090027;
        public static final int ad_video_iv = 0x7f090029;
        public static final int ad_view_container = 0x7f09002c;
        public static final int ad_view_container_bottom = 0x7f09002e;
        public static final int ad_view_container_top = 0x7f090030;
        public static final int add_emoji = 0x7f090033;
        public static final int animation_view = 0x7f090035;
        public static final int answer = 0x7f090037;
        public static final int answerTextView = 0x7f09003a;
        public static final int app_ad_iv = 0x7f09003c;
        public static final int app_bar_layout = 0x7f09003e;
        public static final int app_content_tv = 0x7f090041;
        public static final int app_icon = 0x7f090043;
        public static final int app_name_tv = 0x7f090045;
        public static final int app_ringtone = 0x7f090048;
        public static final int app_title_tv = 0x7f09004a;
        public static final int apply = 0x7f09004c;
        public static final int apply_template = 0x7f09004f;
        public static final int arrow_down_iv = 0x7f090051;
        public static final int attach = 0x7f090053;
        public static final int attach_button_holder = 0x7f090056;
        public static final int attach_contact = 0x7f090058;
        public static final int attach_file = 0x7f09005a;
        public static final int attach_gif = 0x7f09005d;
        public static final int attach_holder = 0x7f09005f;
        public static final int attach_image = 0x7f090061;
        public static final int attach_sticker = 0x7f090064;
        public static final int attach_stub = 0x7f090066;
        public static final int attached_image = 0x7f090068;
        public static final int attached_image_holder = 0x7f09006b;
        public static final int attached_image_scroller = 0x7f09006d;
        public static final int audio = 0x7f09006f;
        public static final int auto_replies_content_tv = 0x7f090072;
        public static final int auto_replies_create_tv = 0x7f090074;
        public static final int auto_replies_title_tv = 0x7f090076;
        public static final int auto_reply_list = 0x7f090079;
        public static final int auto_reply_ll = 0x7f09007b;
        public static final int avatar = 0x7f09007d;
        public static final int avatar_iv = 0x7f090080;
        public static final int back_iv = 0x7f090082;
        public static final int background = 0x7f090084;
        public static final int background_iv = 0x7f090087;
        public static final int backgrounds = 0x7f090089;
        public static final int battery_iv = 0x7f09008b;
        public static final int bottom_layout = 0x7f09008d;
        public static final int bottom_navigation = 0x7f090090;
        public static final int bottom_sheet = 0x7f090092;
        public static final int bottom_text_1 = 0x7f090094;
        public static final int bottom_text_2 = 0x7f090097;
        public static final int btn = 0x7f090099;
        public static final int btnApply = 0x7f09009b;
        public static final int btnPlayPause = 0x7f09009e;
        public static final int btnRestart = 0x7f0900a0;
        public static final int btnRetry = 0x7f0900a2;
        public static final int btnSubmit = 0x7f0900a5;
        public static final int btn_close = 0x7f0900a7;
        public static final int btn_container = 0x7f0900a9;
        public static final int btn_layout = 0x7f0900ac;
        public static final int btn_set = 0x7f0900ae;
        public static final int bubble = 0x7f0900b0;
        public static final int bubbleSeekBar = 0x7f0900b3;
        public static final int bubble_1 = 0x7f0900b5;
        public static final int bubble_2 = 0x7f0900b7;
        public static final int bubble_color_group = 0x7f0900ba;
        public static final int bubble_color_received = 0x7f0900bc;
        public static final int bubble_color_received_image = 0x7f0900be;
        public static final int bubble_color_sent = 0x7f0900c1;
        public static final int bubble_color_sent_image = 0x7f0900c3;
        public static final int bubble_item = 0x7f0900c5;
        public static final int button = 0x7f0900c8;
        public static final int camera_view = 0x7f0900ca;
        public static final int cancel = 0x7f0900cc;
        public static final int cancel_container = 0x7f0900cf;
        public static final int cancel_subscription = 0x7f0900d1;
        public static final int capture_image = 0x7f0900d3;
        public static final int card_view = 0x7f0900d6;
        public static final int chat_preview_root = 0x7f0900d8;
        public static final int check = 0x7f0900da;
        public static final int check_box = 0x7f0900dd;
        public static final int check_layout = 0x7f0900df;
        public static final int check_mark = 0x7f0900e1;
        public static final int check_mark_iv = 0x7f0900e4;
        public static final int checkbox = 0x7f0900e6;
        public static final int circle_iv = 0x7f0900e8;
        public static final int civ_forward_send_color = 0x7f0900eb;
        public static final int civ_forward_send_image = 0x7f0900ed;
        public static final int clContainerBg = 0x7f0900ef;
        public static final int clipped_image = 0x7f0900f2;
        public static final int close = 0x7f0900f4;
        public static final int collapse = 0x7f0900f6;
        public static final int color = 0x7f0900f9;
        public static final int colorPickerView = 0x7f0900fb;
        public static final int color_image = 0x7f0900fd;
        public static final int color_picker = 0x7f090100;
        public static final int color_picker_view = 0x7f090102;
        public static final int color_title = 0x7f090104;
        public static final int compose = 0x7f090107;
        public static final int confirm = 0x7f090109;
        public static final int contact = 0x7f09010b;
        public static final int contact_entry = 0x7f09010e;
        public static final int contact_name = 0x7f090110;
        public static final int contact_one = 0x7f090112;
        public static final int contact_three = 0x7f090115;
        public static final int contact_two = 0x7f090117;
        public static final int content = 0x7f090119;
        public static final int content_tv = 0x7f09011b;
        public static final int controlsFrame = 0x7f09011e;
        public static final int conversation_holder = 0x7f090120;
        public static final int conversation_list = 0x7f090122;
        public static final int conversation_summary = 0x7f090125;
        public static final int conversation_title = 0x7f090127;
        public static final int copyIv = 0x7f090129;
        public static final int copy_all = 0x7f09012c;
        public static final int copy_text = 0x7f09012e;
        public static final int create_btn = 0x7f090130;
        public static final int create_template = 0x7f090133;
        public static final int customize_preview = 0x7f090135;
        public static final int date = 0x7f090137;
        public static final int date_1 = 0x7f09013a;
        public static final int date_2 = 0x7f09013c;
        public static final int decline_btn = 0x7f09013e;
        public static final int default_thumbnail_image = 0x7f090141;
        public static final int delayStartCountdown = 0x7f090143;
        public static final int delete = 0x7f090145;
        public static final int delivered = 0x7f090148;
        public static final int des_layout = 0x7f09014a;
        public static final int des_tv = 0x7f09014c;
        public static final int desc = 0x7f09014f;
        public static final int divider_view = 0x7f090151;
        public static final int done = 0x7f090153;
        public static final int dots_indicator = 0x7f090156;
        public static final int drag_iv = 0x7f090158;
        public static final int drawer_about = 0x7f09015a;
        public static final int drawer_ad = 0x7f09015d;
        public static final int drawer_archived = 0x7f09015f;
        public static final int drawer_conversation = 0x7f090161;
        public static final int drawer_customize = 0x7f090164;
        public static final int drawer_edit_folders = 0x7f090166;
        public static final int drawer_header_image = 0x7f090168;
        public static final int drawer_header_my_name = 0x7f09016b;
        public static final int drawer_header_my_phone_number = 0x7f09016d;
        public static final int drawer_help = 0x7f09016f;
        public static final int drawer_layout = 0x7f090172;
        public static final int drawer_mode = 0x7f090174;
        public static final int drawer_mute_contacts = 0x7f090176;
        public static final int drawer_premium = 0x7f090179;
        public static final int drawer_private = 0x7f09017b;
        public static final int drawer_schedule = 0x7f09017d;
        public static final int drawer_settings = 0x7f090180;
        public static final int drawer_starred = 0x7f090182;
        public static final int drawer_template = 0x7f090184;
        public static final int drawer_trash = 0x7f090187;
        public static final int drawer_unknown = 0x7f090189;
        public static final int drawer_unread = 0x7f09018b;
        public static final int driving_mode_cl = 0x7f09018e;
        public static final int driving_mode_content_tv = 0x7f090190;
        public static final int driving_mode_edit_content_tv = 0x7f090192;
        public static final int driving_mode_edit_tv = 0x7f090195;
        public static final int driving_mode_switch = 0x7f090197;
        public static final int driving_mode_title_tv = 0x7f090199;
        public static final int duration = 0x7f09019c;
        public static final int edit_image = 0x7f09019e;
        public static final int edit_image_background = 0x7f0901a0;
        public static final int edit_text = 0x7f0901a2;
        public static final int emoji_picker = 0x7f0901a5;
        public static final int empty_icon = 0x7f0901a7;
        public static final int empty_iv = 0x7f0901a9;
        public static final int empty_view = 0x7f0901ac;
        public static final int endColor = 0x7f0901ae;
        public static final int et_input = 0x7f0901b0;
        public static final int expand_button = 0x7f0901b3;
        public static final int expandable_layout = 0x7f0901b5;
        public static final int extra = 0x7f0901b7;
        public static final int fab = 0x7f0901ba;
        public static final int fab_share = 0x7f0901bc;
        public static final int face_text = 0x7f0901be;
        public static final int facing = 0x7f0901c1;
        public static final int features = 0x7f0901c3;
        public static final int fireworks = 0x7f0901c5;
        public static final int flContainerBg = 0x7f0901c8;
        public static final int fl_dotted_line = 0x7f0901ca;
        public static final int fl_forward_send_image_container = 0x7f0901cc;
        public static final int flash = 0x7f0901cf;
        public static final int flip_picture = 0x7f0901d1;
        public static final int font_size = 0x7f0901d3;
        public static final int font_size_panel = 0x7f0901d6;
        public static final int font_size_tv = 0x7f0901d8;
        public static final int fonts = 0x7f0901da;
        public static final int forward_to_contact = 0x7f0901dd;
        public static final int fragmentContainer = 0x7f0901df;
        public static final int fragment_container = 0x7f0901e1;
        public static final int fullscreen = 0x7f0901e4;
        public static final int gif = 0x7f0901e6;
        public static final int gifpreview = 0x7f0901e8;
        public static final int giphy = 0x7f0901eb;
        public static final int got_it_button = 0x7f0901ed;
        public static final int group_icon = 0x7f0901ef;
        public static final int header = 0x7f0901f2;
        public static final int header_card = 0x7f0901f4;
        public static final int header_container = 0x7f0901f6;
        public static final int header_setting_iv = 0x7f0901f9;
        public static final int heads_up = 0x7f0901fb;
        public static final int hint_tv1 = 0x7f0901fd;
        public static final int hint_tv2 = 0x7f090200;
        public static final int hint_tv3 = 0x7f090202;
        public static final int hours = 0x7f090204;
        public static final int ic_ad = 0x7f090207;
        public static final int icon = 0x7f090209;
        public static final int icon_frame = 0x7f09020b;
        public static final int image = 0x7f09020e;
        public static final int image_bg = 0x7f090210;
        public static final int image_bg_shadow = 0x7f090212;
        public static final int image_holder = 0x7f090215;
        public static final int image_letter = 0x7f090217;
        public static final int imgScreen = 0x7f090219;
        public static final int img_icon = 0x7f09021c;
        public static final int input_layout = 0x7f09021e;
        public static final int intro_star = 0x7f090220;
        public static final int itemColorSelect = 0x7f090223;
        public static final int itemGradientSelect = 0x7f090225;
        public static final int itemPictureSelect = 0x7f090227;
        public static final int iv_achieve = 0x7f09022b;
        public static final int iv_add = 0x7f09022c;
        public static final int iv_back = 0x7f09022d;
        
        public static final int iv_backup_close = 0x7f09022e;
		public static final int iv_backup_icon = 0x7f09022f;
		public static final int iv_close = 0x7f090230;
		public static final int iv_done = 0x7f090231;
		public static final int iv_forward_send_group_icon = 0x7f090232;
		public static final int iv_warning = 0x7f090233;
        
		public static final int keyword = 0x7f090236;
		public static final int konfettiView = 0x7f090237;
		public static final int labelBottom = 0x7f090238;
		public static final int labelCustom = 0x7f090239;
		public static final int layoutProgressBar = 0x7f09023e;
		public static final int layout_check = 0x7f090240;
		public static final int layout_select_lock = 0x7f090243;
		public static final int leftAvatar = 0x7f090245;
		public static final int leftBackground = 0x7f090246;
		public static final int leftChange = 0x7f090247;
		public static final int leftIcon = 0x7f090248;
		public static final int leftLabel = 0x7f090249;
		public static final int leftSummaryRect = 0x7f09024a;
		public static final int leftTitle = 0x7f09024b;
		public static final int leftTitleRect = 0x7f09024c;

		public static final int left_container = 0x7f09024e;
		public static final int left_to_right = 0x7f09024f;
		public static final int license = 0x7f090251;
		public static final int lifetime = 0x7f090252;
		public static final int lifetime_deprecated = 0x7f090253;
		public static final int lifetime_subtitle = 0x7f090254;
		public static final int lifetime_subtitle_old = 0x7f090255;
		public static final int line = 0x7f090257;
		public static final int line1 = 0x7f090258;
		public static final int line_view = 0x7f09025a;
		public static final int linearLayout = 0x7f09025c;
		public static final int list = 0x7f09025d;
		public static final int list_preview_root = 0x7f090260;
		public static final int list_progress = 0x7f090261;
		public static final int llContainerAdjust = 0x7f090262;
		public static final int llContainerSelect = 0x7f090263;
		public static final int llProgressbar = 0x7f090264;
		public static final int ll_backup_restore_btn = 0x7f090265;
		public static final int ll_backup_show_container = 0x7f090266;
		public static final int ll_backup_start_btn = 0x7f090267;
		public static final int ll_backup_upload = 0x7f090268;
		public static final int ll_layout = 0x7f090269;
		public static final int loading = 0x7f09026a;
		public static final int loading_progress = 0x7f09026b;
		public static final int loading_tv = 0x7f09026c;
		public static final int locationIv = 0x7f09026e;
		public static final int lock = 0x7f09026f;
		public static final int lock_cancel_tv = 0x7f090270;
		public static final int lock_switch = 0x7f090271;
		public static final int lock_view = 0x7f090272;
		public static final int logo_iv = 0x7f090273;
		public static final int logo_tv = 0x7f090274;
		public static final int lottie_view = 0x7f090276;
		public static final int map = 0x7f090279;
		public static final int mask = 0x7f09027b;
		public static final int mcab_toolbar = 0x7f090293;
		public static final int meeting_mode_cl = 0x7f0902a5;
		public static final int meeting_mode_content_tv = 0x7f0902a6;
		public static final int meeting_mode_edit_content_tv = 0x7f0902a7;
		public static final int meeting_mode_edit_tv = 0x7f0902a8;
		public static final int meeting_mode_switch = 0x7f0902a9;
		public static final int meeting_mode_title_tv = 0x7f0902aa;
		public static final int menu_add_home_screen = 0x7f0902ad;
		public static final int menu_archive_conversation = 0x7f0902ae;
		public static final int menu_block_add = 0x7f0902af;
		public static final int menu_block_conversation = 0x7f0902b0;
		public static final int menu_block_settings = 0x7f0902b1;
		public static final int menu_call = 0x7f0902b2;
		public static final int menu_contact_settings = 0x7f0902b3;
		public static final int menu_conversation_blacklist = 0x7f0902b4;
		public static final int menu_conversation_blacklist_all = 0x7f0902b5;
		public static final int menu_conversation_information = 0x7f0902b6;
		public static final int menu_conversation_schedule = 0x7f0902b7;
		public static final int menu_conversations_select_all = 0x7f0902b8;
		public static final int menu_copy_message = 0x7f0902b9;
		public static final int menu_delete_conversation = 0x7f0902bb;
		public static final int menu_delete_messages = 0x7f0902bc;
		public static final int menu_faq = 0x7f0902bd;
		public static final int menu_forward_message = 0x7f0902be;
		public static final int menu_group_mms = 0x7f0902bf;
		public static final int menu_lock_message = 0x7f0902c1;
		public static final int menu_mark_as_unread = 0x7f0902c2;
		public static final int menu_mark_read = 0x7f0902c3;
		public static final int menu_message_code = 0x7f0902c4;
		public static final int menu_message_details = 0x7f0902c5;
		public static final int menu_message_select_all = 0x7f0902c6;
		public static final int menu_mobile_only = 0x7f0902c7;
		public static final int menu_mute_conversation = 0x7f0902c8;
		public static final int menu_pin_conversation = 0x7f0902c9;
		public static final int menu_private_add = 0x7f0902ca;
		public static final int menu_private_conversation = 0x7f0902cb;
		public static final int menu_private_settings = 0x7f0902cc;
		public static final int menu_save = 0x7f0902cd;
		public static final int menu_search = 0x7f0902ce;
		public static final int menu_search_conversation = 0x7f0902cf;
		public static final int menu_settings = 0x7f0902d0;
		public static final int menu_share_message = 0x7f0902d1;
		public static final int menu_show_bubble = 0x7f0902d2;
		public static final int menu_snooze_1 = 0x7f0902d3;
		public static final int menu_snooze_2 = 0x7f0902d4;
		public static final int menu_snooze_24 = 0x7f0902d5;
		public static final int menu_snooze_4 = 0x7f0902d6;
		public static final int menu_snooze_8 = 0x7f0902d7;
		public static final int menu_snooze_custom = 0x7f0902d8;
		public static final int menu_snooze_off = 0x7f0902d9;
		public static final int menu_speak_message = 0x7f0902da;
		public static final int menu_star_message = 0x7f0902db;
		public static final int menu_store = 0x7f0902dc;
		public static final int menu_sync = 0x7f0902dd;
		public static final int menu_test = 0x7f0902de;
		public static final int menu_trash_conversation = 0x7f0902df;
		public static final int menu_view_contact = 0x7f0902e0;
		public static final int menu_view_media = 0x7f0902e1;
		public static final int menu_vip = 0x7f0902e2;
		public static final int message = 0x7f0902e3;
		public static final int message_entry = 0x7f0902e4;
		public static final int message_holder = 0x7f0902e5;
		public static final int message_list = 0x7f0902e6;
		public static final int message_list_container = 0x7f0902e7;
		public static final int message_stub = 0x7f0902e8;
		public static final int messages_initial = 0x7f0902e9;
		public static final int messages_initial_holder = 0x7f0902ea;
		public static final int messages_more = 0x7f0902eb;
		public static final int minutes = 0x7f0902ee;
		public static final int monthly = 0x7f0902f6;
		public static final int monthly_deprecated = 0x7f0902f7;
		public static final int monthly_subtitle = 0x7f0902f8;
		public static final int monthly_title = 0x7f0902f9;
		public static final int mute_indicator = 0x7f090314;
		public static final int mute_mode_content_tv = 0x7f090315;
		public static final int mute_mode_switch = 0x7f090316;
		public static final int mute_mode_title_tv = 0x7f090317;
		public static final int name = 0x7f090318;
		public static final int name_tv = 0x7f090319;
		public static final int nav_bar_divider = 0x7f09031a;
		public static final int navigation_view = 0x7f090322;
		public static final int network_layout = 0x7f090323;
		public static final int nev_contact_container = 0x7f090324;
		public static final int no_ads = 0x7f09032a;
		public static final int no_messages_description = 0x7f09032b;
		public static final int no_messages_title = 0x7f09032c;
		public static final int none = 0x7f09032e;
		public static final int normalize = 0x7f090330;
		public static final int not_now = 0x7f090331;
		public static final int number = 0x7f090335;
		public static final int number_iv = 0x7f090336;
		public static final int number_rcl = 0x7f090337;
		public static final int onetime_title = 0x7f09033d;
		public static final int open_external = 0x7f09033e;
		public static final int open_internal = 0x7f09033f;
		public static final int other_section = 0x7f09034e;
		public static final int overflow = 0x7f090352;
		public static final int pager_panel = 0x7f090355;
		public static final int pager_preview = 0x7f090356;
		public static final int panel = 0x7f090357;
		public static final int pattern_lock = 0x7f090362;
		public static final int pb_backup_load_file = 0x7f090363;
		public static final int pb_backup_progress = 0x7f090364;
		public static final int permission_needed = 0x7f090367;
		public static final int phone = 0x7f090368;
		public static final int phone_iv = 0x7f090369;
		public static final int photo = 0x7f09036a;
		public static final int picture = 0x7f09036b;
		public static final int pin_lock = 0x7f09036d;
		public static final int pin_rcl = 0x7f09036e;
		public static final int pinned_indicator = 0x7f09036f;
		public static final int placeholder = 0x7f090370;
		public static final int play_audio = 0x7f090371;
		public static final int play_audio_background = 0x7f090372;
		public static final int play_button = 0x7f090373;
		public static final int play_image_background = 0x7f090374;
		public static final int play_video = 0x7f090375;
		public static final int playbackView = 0x7f090376;
		public static final int player = 0x7f090377;
		public static final int position = 0x7f090379;
		public static final int preference_setting_ll = 0x7f09037b;
		public static final int preview_bg = 0x7f090381;
		public static final int preview_list = 0x7f090382;
		public static final int preview_live_bg = 0x7f090383;
		public static final int preview_root = 0x7f090384;
		public static final int primary_section = 0x7f090385;
		public static final int privacy_txt = 0x7f090386;
		public static final int private_conversations = 0x7f090387;
		public static final int pro_faq = 0x7f090388;
		public static final int pro_iv = 0x7f090389;
		public static final int pro_recommend_text = 0x7f09038a;
		public static final int pro_restore = 0x7f09038b;
		public static final int pro_year_title = 0x7f09038c;
		public static final int progress = 0x7f09038d;
		public static final int progress_bar = 0x7f09038e;
		public static final int progress_circular = 0x7f09038f;
		public static final int progressbar = 0x7f090391;
		public static final int purchase_description = 0x7f090392;
		public static final int question = 0x7f090393;
		public static final int questionTextView = 0x7f090394;
		public static final int radio = 0x7f090396;
		public static final int radioButton = 0x7f090397;
		public static final int rate_text = 0x7f090398;
		public static final int rate_text_container = 0x7f090399;
		public static final int rcColor = 0x7f09039b;
		public static final int rcGradient = 0x7f09039c;
		public static final int recent_contacts = 0x7f09039d;
		public static final int record = 0x7f09039e;
		public static final int recordDuration = 0x7f09039f;
		public static final int record_audio = 0x7f0903a0;
		public static final int record_text = 0x7f0903a1;
		public static final int record_video = 0x7f0903a2;
		public static final int recycler = 0x7f0903a5;
		public static final int recycler_view = 0x7f0903a7;
		public static final int refresh_layout = 0x7f0903a8;
		public static final int reminder = 0x7f0903aa;
		public static final int reminder_text = 0x7f0903ab;
		public static final int reminder_title = 0x7f0903ac;
		public static final int remove_ad_container = 0x7f0903ad;
		public static final int remove_image = 0x7f0903ae;
		public static final int remove_image_background = 0x7f0903af;
		public static final int repeat = 0x7f0903b0;
		public static final int repeat_interval = 0x7f0903b1;
		public static final int reply_bar_card = 0x7f0903b2;
		public static final int response = 0x7f0903b4;
		public static final int restart = 0x7f0903b5;
		public static final int retry = 0x7f0903b6;
		public static final int revamp_content = 0x7f0903b7;
		public static final int reward_container = 0x7f0903ba;
		public static final int rightAvatar = 0x7f0903bc;
		public static final int rightBackground = 0x7f0903bd;
		public static final int rightChange = 0x7f0903be;
		public static final int rightIcon = 0x7f0903bf;
		public static final int rightLabel = 0x7f0903c0;
		public static final int rightSummaryRect = 0x7f0903c1;
		public static final int rightTitle = 0x7f0903c2;
		public static final int rightTitleRect = 0x7f0903c3;
		public static final int right_container = 0x7f0903c5;
		public static final int right_to_left = 0x7f0903c8;
		public static final int ringtone = 0x7f0903ca;

		public static final int rl_forward_send_contact_container = 0x7f0903cb;
		public static final int rl_setting_container = 0x7f0903cc;
		public static final int root = 0x7f0903cd;
		public static final int rootFrame = 0x7f0903ce;
		public static final int root_layout = 0x7f0903cf;
		public static final int root_view = 0x7f0903d0;

		public static final int rv_backup_list = 0x7f0903d5;
		public static final int rv_choose = 0x7f0903d6;
		public static final int rv_contact = 0x7f0903d7;
		public static final int rv_forward_contact_container = 0x7f0903d8;
		public static final int rv_forward_recent_contact_container = 0x7f0903d9;
		public static final int rv_star_list = 0x7f0903da;

		public static final int sampleMessage1 = 0x7f0903db;
		public static final int sampleMessage2 = 0x7f0903dc;
		public static final int sampleMessageRight1 = 0x7f0903dd;
		public static final int sampleMessageRight2 = 0x7f0903de;
		public static final int sampleMessageRight21 = 0x7f0903df;

		public static final int save = 0x7f0903e0;
		public static final int save_btn = 0x7f0903e1;

		public static final int scheduled_messages = 0x7f0903e7;
        public static final int scrollView = 0x7f0903ec;
        public static final int scroll_view = 0x7f0903ed;
        public static final int scrollview_filler = 0x7f0903ef;
        public static final int searchTextView = 0x7f0903f0;
        public static final int search_layout = 0x7f0903f7;
        public static final int search_top_bar = 0x7f0903fb;
        public static final int search_view = 0x7f0903fc;
        public static final int section_done = 0x7f0903ff;
        public static final int security_layout = 0x7f090400;
        public static final int seekBarBlur = 0x7f090401;
        public static final int seekBarBrightness = 0x7f090402;
        public static final int seeker = 0x7f090405;
        public static final int select_image = 0x7f090408;
        public static final int select_iv = 0x7f090409;
        public static final int select_lock_iv = 0x7f09040a;
        public static final int select_lock_tv = 0x7f09040b;
        public static final int select_sim = 0x7f09040c;
        public static final int selected_checkmark_iv = 0x7f09040e;
        public static final int selected_checkmark_layout = 0x7f09040f;
        public static final int send = 0x7f090411;
        public static final int send_bar = 0x7f090412;
        public static final int send_button = 0x7f090413;
        public static final int send_progress = 0x7f090414;
        public static final int send_time = 0x7f090415;
        public static final int set = 0x7f090416;
        public static final int setAsDefault = 0x7f090417;
        public static final int set_as_default_cancel_btn = 0x7f090418;
        public static final int set_as_default_content = 0x7f090419;
        public static final int set_as_default_guideline = 0x7f09041a;
        public static final int set_as_default_guideline_end = 0x7f09041b;
        public static final int set_as_default_ok_btn = 0x7f09041c;
        public static final int set_as_default_title = 0x7f09041d;
        public static final int set_as_default_top_image = 0x7f09041e;
        public static final int set_default_ll = 0x7f09041f;
        public static final int settings = 0x7f090420;

        public static final int settings_content = 0x7f090421;
        public static final int share = 0x7f090424;
        public static final int share_external = 0x7f090425;
        public static final int sheet_content = 0x7f090426;
        public static final int shimmer_view_container = 0x7f090427;

        public static final int shimmer_view_container_bottom = 0x7f090428;
        public static final int shimmer_view_container_top = 0x7f090429;
        public static final int sides = 0x7f09042f;
        public static final int signal_iv = 0x7f090430;
        public static final int sim_icon = 0x7f090431;
        public static final int sim_text = 0x7f090432;
        public static final int skip = 0x7f090434;

        public static final int snackbar_container = 0x7f090439;
        public static final int snooze = 0x7f09043d;
        public static final int snow_fall_view = 0x7f09043e;
        public static final int sponsored_tv = 0x7f090447;
        public static final int sponsored_tv_bottom = 0x7f090448;
        public static final int sponsored_tv_top = 0x7f090449;
        public static final int star1 = 0x7f090452;
        public static final int star2 = 0x7f090453;
        public static final int star3 = 0x7f090454;
        public static final int star4 = 0x7f090455;
        public static final int star5 = 0x7f090456;
        public static final int starIv = 0x7f090457;
        public static final int star_1 = 0x7f090458;
        public static final int star_2 = 0x7f090459;
        public static final int star_3 = 0x7f09045a;
        public static final int star_4 = 0x7f09045b;
        public static final int star_5 = 0x7f09045c;
        public static final int stars = 0x7f09045d;
        public static final int start = 0x7f09045e;
        public static final int startColor = 0x7f09045f;
        public static final int status_bar = 0x7f090468;
        public static final int stickers = 0x7f09046a;
        public static final int stillshot = 0x7f09046b;
        public static final int stillshot_imageview = 0x7f09046c;
        public static final int stroke_default = 0x7f090471;
        public static final int submit = 0x7f090473;
        public static final int subscription_tip = 0x7f090475;
        public static final int suggestion_icon = 0x7f090476;
        public static final int suggestion_list = 0x7f090477;
        public static final int suggestion_text = 0x7f090478;
        public static final int summary = 0x7f090479;
        public static final int summaryView = 0x7f09047a;
        public static final int tab_all_contacts = 0x7f09047e;
        public static final int tab_groups = 0x7f09047f;
        public static final int tab_icon = 0x7f090480;
        public static final int tab_layout = 0x7f090481;
        public static final int tab_recents = 0x7f090482;
        public static final int tab_text = 0x7f090483;
        public static final int template_iv = 0x7f090491;
        public static final int terms_tv = 0x7f090492;
        public static final int terms_txt = 0x7f090493;
        public static final int test_notification = 0x7f090494;
        public static final int text = 0x7f090495;

        public static final int text1 = 0x7f090496;

        public static final int text_color_group = 0x7f09049e;
        public static final int text_color_received = 0x7f09049f;
        public static final int text_color_received_image = 0x7f0904a0;
        public static final int text_color_received_image_temp = 0x7f0904a1;
        public static final int text_color_received_temp = 0x7f0904a2;
        public static final int text_color_sent = 0x7f0904a3;
        public static final int text_color_sent_image = 0x7f0904a4;
        public static final int text_color_sent_image_temp = 0x7f0904a5;
        public static final int text_color_sent_temp = 0x7f0904a6;
        public static final int text_counter = 0x7f0904a7;
        public static final int text_in = 0x7f0904a8;
        public static final int text_lock_tv = 0x7f0904ac;
        public static final int texthold = 0x7f0904b0;
        public static final int texture = 0x7f0904b7;
        public static final int theme_chat_preview = 0x7f0904b8;
        public static final int theme_list_preview = 0x7f0904b9;
        public static final int theme_root = 0x7f0904ba;
        public static final int themes = 0x7f0904bb;
        public static final int thumbnail = 0x7f0904bc;
        public static final int time_tv = 0x7f0904be;
        public static final int timestamp = 0x7f0904bf;
        public static final int tip_text = 0x7f0904c0;
        public static final int tips = 0x7f0904c1;
        public static final int title = 0x7f0904c2;
        public static final int titleView = 0x7f0904c4;
        public static final int title_date = 0x7f0904c5;
        public static final int title_layout = 0x7f0904c6;
        public static final int title_tv = 0x7f0904c8;
        public static final int toggle_button = 0x7f0904ca;
        public static final int toolbar = 0x7f0904cb;
        public static final int toolbarTitle = 0x7f0904cc;
        public static final int toolbar_container = 0x7f0904cd;
        public static final int toolbar_holder = 0x7f0904ce;
        public static final int top_background = 0x7f0904d2;
        public static final int top_bg = 0x7f0904d3;
        public static final int top_container = 0x7f0904d4;
        public static final int top_image = 0x7f0904d5;
        public static final int top_shape_bg = 0x7f0904d6;
        public static final int top_text = 0x7f0904d7;

        public static final int tp_ad_choices_container = 0x7f0904da;
        public static final int tp_native_cta_btn = 0x7f0904db;
        public static final int tp_native_icon_image = 0x7f0904dc;
        public static final int tp_native_text = 0x7f0904dd;
        public static final int tp_native_title = 0x7f0904de;
        public static final int transparent_view = 0x7f0904ed;

        public static final int try_it = 0x7f0904ef;
        public static final int tutorial_back_button = 0x7f0904f0;
        public static final int tutorial_next_button = 0x7f0904f1;
        public static final int tutorial_page_content = 0x7f0904f2;
        public static final int tutorial_page_holder = 0x7f0904f3;
        public static final int tutorial_progress = 0x7f0904f4;
        public static final int tvColor = 0x7f0904f5;
        public static final int tvGradient = 0x7f0904f6;
        public static final int tvLarge = 0x7f0904f7;
        public static final int tvLarger = 0x7f0904f8;
        public static final int tvLoading = 0x7f0904f9;
        public static final int tvMessageApply = 0x7f0904fa;
        public static final int tvNormal = 0x7f0904fb;
        public static final int tvPicture = 0x7f0904fc;
        public static final int tvSmall = 0x7f0904fd;
        public static final int tv_backup_empty = 0x7f0904fe;
        public static final int tv_backup_finish = 0x7f0904ff;
        public static final int tv_backup_messages = 0x7f090500;
        public static final int tv_backup_size = 0x7f090501;
        public static final int tv_backup_start_title = 0x7f090502;
        public static final int tv_backup_timestamp = 0x7f090503;
        public static final int tv_backup_title = 0x7f090504;
        public static final int tv_cancel = 0x7f090505;
        public static final int tv_content = 0x7f090506;
        public static final int tv_empty = 0x7f090507;
        public static final int tv_forward_recent = 0x7f090508;
        public static final int tv_forward_send_cancel_btn = 0x7f090509;
        public static final int tv_forward_send_content = 0x7f09050a;
        public static final int tv_forward_send_image = 0x7f09050b;

        public static final int tv_forward_send_image_letter = 0x7f09050c;
        public static final int tv_forward_send_send_btn = 0x7f09050d;
        public static final int tv_forward_send_title = 0x7f09050e;
        public static final int tv_menu_number = 0x7f09050f;
        public static final int tv_ok = 0x7f090510;
        public static final int tv_send_forward_title = 0x7f090511;
        public static final int tv_title = 0x7f090512;
        public static final int tv_unblock = 0x7f090513;
        public static final int txt_number = 0x7f090514;

        public static final int unread_container = 0x7f09051b;
        public static final int unread_count = 0x7f09051c;
        public static final int unread_indicator = 0x7f09051d;

        public static final int user_info_ll = 0x7f090520;
        public static final int user_input = 0x7f090521;

        public static final int vacation_mode_cl = 0x7f090522;
        public static final int vacation_mode_content_tv = 0x7f090523;
        public static final int vacation_mode_edit_content_tv = 0x7f090524;
        public static final int vacation_mode_edit_tv = 0x7f090525;
        public static final int vacation_mode_switch = 0x7f090526;
        public static final int vacation_mode_title_tv = 0x7f090527;

        public static final int vibrate = 0x7f090529;
        public static final int video = 0x7f09052a;
        public static final int video_image = 0x7f09052b;
        public static final int viewPreview = 0x7f09052c;
        public static final int view_pager = 0x7f09052f;
        public static final int view_scheduled_messages = 0x7f090530;
        public static final int vip = 0x7f090535;
        public static final int vip_iv = 0x7f090536;
        public static final int wake_screen = 0x7f090539;
        public static final int wallpaper = 0x7f09053a;
        public static final int wallpaper_iv = 0x7f09053b;
        public static final int wallpaper_list = 0x7f09053c;
        public static final int webview_container = 0x7f09053d;
        public static final int widgetFrame = 0x7f09053f;
        public static final int widget_empty = 0x7f090540;
        public static final int widget_item = 0x7f090541;
        public static final int widget_list = 0x7f090542;
        public static final int wifi_iv = 0x7f090543;

        public static final int yearly = 0x7f09054f;
        public static final int yearly_deprecated = 0x7f090550;
        public static final int yearly_line = 0x7f090551;
        public static final int yearly_monthly_avg = 0x7f090552;

        private id() {}

        public static final int yearly_monthly_subtitle = 0x7f090553;
    }

    public static final class integer {
        private integer() {}

        public static final int chips_max_lines = 0x7f0a0005;
        public static final int images_column_count = 0x7f0a000c;
        public static final int message_list_fastscroll_handle_alpha = 0x7f0a0032;
        public static final int message_list_fragment_line_entry_count = 0x7f0a0033;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_ad_app = 0x7f0c001c;
        public static final int activity_backup_messages = 0x7f0c001d;
        public static final int activity_blacklist_contact = 0x7f0c001e;
        public static final int activity_contact_compose = 0x7f0c001f;
        public static final int activity_conversation_select = 0x7f0c0020;
        public static final int activity_edit_private_contact = 0x7f0c0021;
        public static final int activity_feedback = 0x7f0c0022;
        public static final int activity_font_center = 0x7f0c0023;
        public static final int activity_fragment_container = 0x7f0c0024;
        public static final int activity_full_conversation = 0x7f0c0025;
        public static final int activity_help_faq = 0x7f0c0026;
        public static final int activity_home_messenger = 0x7f0c0027;
        public static final int activity_image_viewer = 0x7f0c0028;
        public static final int activity_initial_load = 0x7f0c0029;
        public static final int activity_media_viewer = 0x7f0c002a;
        public static final int activity_message_forward = 0x7f0c002b;
        public static final int activity_messages_search = 0x7f0c002c;
        public static final int activity_notification_reply = 0x7f0c002d;
        public static final int activity_private_hide = 0x7f0c002e;
        public static final int activity_pro_faq = 0x7f0c002f;
        public static final int activity_reset_defaut = 0x7f0c0030;
        public static final int activity_select_contact_list = 0x7f0c0031;
        public static final int activity_set_as_default_message = 0x7f0c0032;
        public static final int activity_settings = 0x7f0c0033;
        public static final int activity_setup_passcode = 0x7f0c0034;
        public static final int activity_splash = 0x7f0c0035;
        public static final int activity_store = 0x7f0c0036;
        public static final int activity_subscription = 0x7f0c0037;
        public static final int activity_theme_center = 0x7f0c0038;
        public static final int activity_transparent_container = 0x7f0c0039;
        public static final int activity_verifi_passcode = 0x7f0c003a;
        public static final int activity_webview = 0x7f0c003b;
        public static final int activity_welcome_theme = 0x7f0c003c;
        public static final int ad_conversation_item_native_ad = 0x7f0c003d;
        public static final int ad_conversation_list_admob = 0x7f0c003e;
        public static final int adapter_app_item = 0x7f0c003f;
        public static final int adapter_avatar_list_item = 0x7f0c0040;
        public static final int adapter_bubble_item = 0x7f0c0041;
        public static final int adapter_faq_item = 0x7f0c0042;
        public static final int adapter_item_bubble_style_line = 0x7f0c0043;
        public static final int adapter_item_bubble_style_system = 0x7f0c0044;
        public static final int adapter_item_bubble_style_theme = 0x7f0c0045;
        public static final int adapter_item_color_select = 0x7f0c0046;
        public static final int adapter_item_colors = 0x7f0c0047;
        public static final int adapter_item_enter_pin = 0x7f0c0048;
        public static final int adapter_item_gif = 0x7f0c0049;
        public static final int adapter_item_gif_square = 0x7f0c004a;
        public static final int adapter_item_list_preview = 0x7f0c004b;
        public static final int adapter_item_number = 0x7f0c004c;
        public static final int adapter_item_template = 0x7f0c004d;
        public static final int adapter_list_preview = 0x7f0c004e;
        public static final int appwidget = 0x7f0c0050;
        public static final int backup_list_item = 0x7f0c0051;
        public static final int bottom_sheet_copy = 0x7f0c0052;
        public static final int bottom_sheet_custom_snooze = 0x7f0c0053;
        public static final int bottom_sheet_edit_scheduled_message = 0x7f0c0054;
        public static final int bottom_sheet_link = 0x7f0c0055;
        public static final int bottom_sheet_share = 0x7f0c0056;
        public static final int bottom_sheet_tablet_optimized = 0x7f0c0057;
        public static final int chips_alternate_item = 0x7f0c005a;
        public static final int chips_recipient_dropdown_item = 0x7f0c005b;
        public static final int contact_list_item = 0x7f0c005e;
        public static final int conversation_list_header = 0x7f0c005f;
        public static final int conversation_list_item = 0x7f0c0060;
        public static final int copy_chip_dialog_layout = 0x7f0c0061;
        public static final int dialog_backup_list = 0x7f0c007b;
        public static final int dialog_choose_add_contact = 0x7f0c007c;
        public static final int dialog_color_preference = 0x7f0c007d;
        public static final int dialog_contact_auto_reply = 0x7f0c007e;
        public static final int dialog_edit_folder = 0x7f0c007f;
        public static final int dialog_edit_text = 0x7f0c0080;
        public static final int dialog_forward_send = 0x7f0c0081;
        public static final int dialog_gradient_color = 0x7f0c0082;
        public static final int dialog_keyword_auto_reply = 0x7f0c0083;
        public static final int dialog_loading_ads = 0x7f0c0084;
        public static final int dialog_mode_edit_text = 0x7f0c0085;
        public static final int dialog_private_input_number = 0x7f0c0086;
        public static final int dialog_rating = 0x7f0c0087;
        public static final int dialog_recipient_edit_text = 0x7f0c0088;
        public static final int dialog_scheduled_message_content = 0x7f0c0089;
        public static final int dialog_swipe_actions = 0x7f0c008a;
        public static final int dialog_terms = 0x7f0c008b;
        public static final int dialog_unlock_reward = 0x7f0c008c;
        public static final int evp_include_controls = 0x7f0c0097;
        public static final int evp_include_progress = 0x7f0c0098;
        public static final int fragment_ad_app = 0x7f0c009c;
        public static final int fragment_avatar = 0x7f0c009d;
        public static final int fragment_background = 0x7f0c009e;
        public static final int fragment_blacklist = 0x7f0c009f;
        public static final int fragment_blacklist_conversation = 0x7f0c00a0;
        public static final int fragment_bubble_color_advanced = 0x7f0c00a1;
        public static final int fragment_bubble_color_common = 0x7f0c00a2;
        public static final int fragment_bubble_color_select = 0x7f0c00a3;
        public static final int fragment_bubble_tab_color = 0x7f0c00a4;
        public static final int fragment_bubble_tab_style = 0x7f0c00a5;
        public static final int fragment_camera2_basic = 0x7f0c00a6;
        public static final int fragment_color = 0x7f0c00a7;
        public static final int fragment_color_list = 0x7f0c00a8;
        public static final int fragment_conversation_list = 0x7f0c00a9;
        public static final int fragment_conversation_select = 0x7f0c00aa;
        public static final int fragment_customize_bubble = 0x7f0c00ab;
        public static final int fragment_font_center = 0x7f0c00ac;
        public static final int fragment_forward_select_contact = 0x7f0c00ad;
        public static final int fragment_forward_select_conversation = 0x7f0c00ae;
        public static final int fragment_fotoapparat = 0x7f0c00af;
        public static final int fragment_grid_media = 0x7f0c00b0;
        public static final int fragment_image_viewer = 0x7f0c00b1;
        public static final int fragment_invite_friends = 0x7f0c00b2;
        public static final int fragment_message_list = 0x7f0c00b3;
        public static final int fragment_premium = 0x7f0c00b4;
        public static final int fragment_private_conversations = 0x7f0c00b5;
        public static final int fragment_ringtone = 0x7f0c00b6;
        public static final int fragment_schedule_messages = 0x7f0c00b7;
        public static final int fragment_search = 0x7f0c00b8;
        public static final int fragment_set_mode = 0x7f0c00b9;
        public static final int fragment_star_detail = 0x7f0c00ba;
        public static final int fragment_star_list = 0x7f0c00bb;
        public static final int fragment_swipe_actions = 0x7f0c00bc;
        public static final int fragment_template = 0x7f0c00bd;
        public static final int fragment_theme_list = 0x7f0c00be;
        public static final int fragment_theme_store = 0x7f0c00bf;
        public static final int fragment_wallpaper = 0x7f0c00c0;
        public static final int item_attach_contact = 0x7f0c00c5;
        public static final int item_attach_image = 0x7f0c00c6;
        public static final int item_attach_video = 0x7f0c00c7;
        public static final int item_attached_media = 0x7f0c00c8;
        public static final int item_background_prefs = 0x7f0c00c9;
        public static final int item_blacklist = 0x7f0c00ca;
        public static final int item_blacklist_keyword = 0x7f0c00cb;
        public static final int item_changelog = 0x7f0c00cc;
        public static final int item_choose_pattern = 0x7f0c00cd;
        public static final int item_contact_select_list = 0x7f0c00ce;
        public static final int item_faqs = 0x7f0c00cf;
        public static final int item_folder_list = 0x7f0c00d0;
        public static final int item_font = 0x7f0c00d1;
        public static final int item_font_local = 0x7f0c00d2;
        public static final int item_help_faq = 0x7f0c00d3;
        public static final int item_invite_list = 0x7f0c00d4;
        public static final int item_open_source = 0x7f0c00d5;
        public static final int item_private_contact = 0x7f0c00d6;
        public static final int item_ringtone_choose = 0x7f0c00d7;
        public static final int item_scheduled_message = 0x7f0c00d8;
        public static final int item_star_list_view = 0x7f0c00d9;
        public static final int item_template = 0x7f0c00da;
        public static final int item_theme_center = 0x7f0c00db;
        public static final int item_theme_preview = 0x7f0c00dc;
        public static final int item_wallpaper_color = 0x7f0c00dd;
        public static final int item_welcome_theme = 0x7f0c00de;
        public static final int layout_customize_preview = 0x7f0c00df;
        public static final int layout_giphy_search = 0x7f0c00e0;
        public static final int layout_item_wallpaper = 0x7f0c00e1;
        public static final int layout_notification_view = 0x7f0c00e3;
        public static final int layout_page_fingerprint = 0x7f0c00e4;
        public static final int layout_page_quick_share = 0x7f0c00e5;
        public static final int layout_page_rating = 0x7f0c00e6;
        public static final int layout_pattern_lock = 0x7f0c00e7;
        public static final int layout_permission_request = 0x7f0c00e8;
        public static final int layout_pin_lock = 0x7f0c00e9;
        public static final int layout_progress_bar = 0x7f0c00ea;
        public static final int layout_reply_list_item = 0x7f0c00eb;
        public static final int layout_theme_chat_preview = 0x7f0c00ec;
        public static final int layout_theme_list_preview = 0x7f0c00ed;
        public static final int mcab_toolbar = 0x7f0c0101;
        public static final int mcam_activity_videocapture = 0x7f0c0102;
        public static final int mcam_fragment_stillshot = 0x7f0c0103;
        public static final int mcam_fragment_videocapture = 0x7f0c0104;
        public static final int mcam_fragment_videoplayback = 0x7f0c0105;
        public static final int mcam_include_camera_preview = 0x7f0c0106;
        public static final int menu_drawer_number = 0x7f0c011a;
        public static final int message_info = 0x7f0c011b;
        public static final int message_media = 0x7f0c011c;
        public static final int message_theme_delivered = 0x7f0c011d;
        public static final int message_theme_error = 0x7f0c011e;
        public static final int message_theme_image_received = 0x7f0c011f;
        public static final int message_theme_image_sending = 0x7f0c0120;
        public static final int message_theme_image_sent = 0x7f0c0121;
        public static final int message_theme_received = 0x7f0c0122;
        public static final int message_theme_sending = 0x7f0c0123;
        public static final int message_theme_sent = 0x7f0c0124;
        public static final int navigation_drawer_header = 0x7f0c0145;
        public static final int phone_number_list_item = 0x7f0c0156;
        public static final int preference_category_card = 0x7f0c0159;
        public static final int preference_color = 0x7f0c015b;
        public static final int preference_custom = 0x7f0c015c;
        public static final int preference_layout = 0x7f0c0162;
        public static final int preference_notification_actions = 0x7f0c0165;
        public static final int preference_notifications = 0x7f0c0166;
        public static final int preference_quick_text_favorites = 0x7f0c0167;
        public static final int preference_switch = 0x7f0c0169;
        public static final int preference_view = 0x7f0c016a;
        public static final int radio_preference_view = 0x7f0c0170;
        public static final int reminder_header = 0x7f0c0171;
        public static final int search_view = 0x7f0c0175;
        public static final int suggest_item = 0x7f0c017c;
        public static final int tab_item_store = 0x7f0c017e;
        public static final int toolbar = 0x7f0c017f;
        public static final int tutorial_activity_base = 0x7f0c0180;
        public static final int tutorial_page_root = 0x7f0c0181;
        public static final int view_attach_contact = 0x7f0c0189;
        public static final int view_attach_location = 0x7f0c018a;
        public static final int view_attach_menu = 0x7f0c018b;
        public static final int view_giphy_search = 0x7f0c018c;
        public static final int view_more_item = 0x7f0c018d;
        public static final int view_record_audio = 0x7f0c018e;
        public static final int view_select_emoji = 0x7f0c018f;
        public static final int view_template_manager = 0x7f0c0190;
        public static final int view_tooltip_layout = 0x7f0c0191;
        public static final int widget_item = 0x7f0c0192;
        public static final int widget_shortcuts = 0x7f0c0193;
    }

    public static final class menu {
        private menu() {}

        public static final int action_mode_archive_list = 0x7f0e0000;
        public static final int action_mode_block_list = 0x7f0e0001;
        public static final int action_mode_conversation_list = 0x7f0e0002;
        public static final int action_mode_message_list = 0x7f0e0003;
        public static final int action_mode_private_list = 0x7f0e0004;
        public static final int action_mode_trash_list = 0x7f0e0005;
        public static final int bottom_bar_compose = 0x7f0e0006;
        public static final int fragment_messages = 0x7f0e0007;
        public static final int fragment_messages_group = 0x7f0e0008;
        public static final int global_settings = 0x7f0e0009;
        public static final int home_navigation_drawer = 0x7f0e000a;
        public static final int image_viewer = 0x7f0e000b;
        public static final int menu_block = 0x7f0e000c;
        public static final int menu_compose = 0x7f0e000d;
        public static final int menu_messenger = 0x7f0e000e;
        public static final int menu_passcode = 0x7f0e000f;
        public static final int menu_private = 0x7f0e0010;
        public static final int menu_store = 0x7f0e0011;
        public static final int navigation = 0x7f0e0012;
        public static final int snooze = 0x7f0e0013;
        public static final int snooze_off = 0x7f0e0014;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_background = 0x7f0f0001;
        public static final int ic_launcher_foreground = 0x7f0f0002;
        public static final int ic_launcher_round = 0x7f0f0003;
        public static final int ic_shortcut_compose = 0x7f0f0004;
        public static final int ic_shortcut_compose_background = 0x7f0f0005;
        public static final int ic_shortcut_compose_foreground = 0x7f0f0006;
    }

    public static final class plurals {
        private plurals() {}

        public static final int conversation_count = 0x7f100000;
        public static final int conversations_archived = 0x7f100001;
        public static final int conversations_blocked = 0x7f100002;
        public static final int conversations_deleted = 0x7f100003;
        public static final int conversations_private = 0x7f100004;
        public static final int conversations_trash = 0x7f100005;
        public static final int conversations_unarchived = 0x7f100006;
        public static final int message_count = 0x7f100007;
        public static final int new_conversations = 0x7f100009;
        public static final int new_messages = 0x7f10000a;
    }

    public static final class raw {
        private raw() {}

        public static final int keep = 0x7f110004;
        public static final int lottie_loading = 0x7f110005;
        public static final int lottie_messages = 0x7f110006;
        public static final int lottie_rating = 0x7f110007;
        public static final int message_ping = 0x7f110008;
        public static final int ringtone_air_report = 0x7f110009;
        public static final int ringtone_alert = 0x7f11000a;
        public static final int ringtone_bird = 0x7f11000b;
        public static final int ringtone_bullfrog = 0x7f11000c;
        public static final int ringtone_car_lock = 0x7f11000d;
        public static final int ringtone_christmas = 0x7f11000e;
        public static final int ringtone_imessage = 0x7f11000f;
        public static final int ringtone_inbox = 0x7f110010;
        public static final int ringtone_iphone = 0x7f110011;
        public static final int ringtone_kidding = 0x7f110012;
        public static final int ringtone_lenovo = 0x7f110013;
        public static final int ringtone_relentless = 0x7f110014;
        public static final int ringtone_simple = 0x7f110015;
        public static final int ringtone_sonic = 0x7f110016;
        public static final int ringtone_sooth = 0x7f110017;
        public static final int theme_fish_livewallpaper = 0x7f110018;
        public static final int theme_raindrop_livewallpaper = 0x7f110019;
        public static final int theme_sea_livewallpaper = 0x7f11001a;
    }

    public static final class string {
        public static final int accent_color = 0x7f12001b;
        public static final int account_actions = 0x7f12001c;
        public static final int account_activity_notifications = 0x7f12001d;
        public static final int account_information = 0x7f12001e;
        public static final int action_lock_title = 0x7f12001f;
        public static final int activity_welcome_theme_title = 0x7f120020;
        public static final int ad_select_position_bottom = 0x7f120021;
        public static final int ad_select_position_summary = 0x7f120022;
        public static final int ad_select_position_title = 0x7f120023;
        public static final int ad_select_position_top = 0x7f120024;
        public static final int add = 0x7f120025;
        public static final int add_blacklist = 0x7f120026;
        public static final int add_blacklist_all = 0x7f120027;
        public static final int add_blacklist_phrase = 0x7f120028;
        public static final int add_home_screen = 0x7f120029;
        public static final int add_to_private = 0x7f12002a;
        public static final int admob_app_unit_id = 0x7f12002b;
        public static final int advanced = 0x7f12002c;
        public static final int after_four_messages = 0x7f12002d;
        public static final int after_one_message = 0x7f12002e;
        public static final int after_three_messages = 0x7f12002f;
        public static final int after_two_messages = 0x7f120030;
        public static final int alert_types = 0x7f120031;
        public static final int alert_types_summary = 0x7f120032;
        public static final int already_private_contact = 0x7f120033;
        public static final int already_selected_this_number = 0x7f120034;
        public static final int always_black = 0x7f120035;
        public static final int always_dark = 0x7f120036;
        public static final int always_light = 0x7f120037;
        public static final int apn_configuration = 0x7f120043;
        public static final int app_features = 0x7f120044;
        public static final int app_info = 0x7f120045;
        public static final int app_name = 0x7f120046;
        public static final int app_name_long = 0x7f120047;
        public static final int app_not_install = 0x7f120048;
        public static final int app_title = 0x7f120049;
        public static final int app_version = 0x7f12004a;
        public static final int apply_primary_theme_toolbar = 0x7f12004c;
        public static final int apply_primary_theme_toolbar_summary = 0x7f12004d;
        public static final int apply_template = 0x7f12004e;
        public static final int apply_theme_globally = 0x7f12004f;
        public static final int apply_theme_globally_summary = 0x7f120050;
        public static final int attach = 0x7f120051;
        public static final int attach_contact = 0x7f120052;
        public static final int attach_contact_summary = 0x7f120053;
        public static final int attach_gif = 0x7f120054;
        public static final int attach_image = 0x7f120055;
        public static final int attach_location = 0x7f120056;
        public static final int attach_plain_text = 0x7f120057;
        public static final int attach_sticker = 0x7f120058;
        public static final int attach_vcard = 0x7f120059;
        public static final int attached_image = 0x7f12005a;
        public static final int audio_message = 0x7f12005b;
        public static final int audio_message_flag = 0x7f12005c;
        public static final int audio_recording_error = 0x7f12005d;
        public static final int auto_replies = 0x7f12005e;
        public static final int auto_reply_configuration = 0x7f12005f;
        public static final int auto_reply_configuration_summary = 0x7f120060;
        public static final int auto_reply_mode_drive_message_1 = 0x7f120061;
        public static final int auto_reply_mode_drive_message_2 = 0x7f120062;
        public static final int auto_reply_mode_drive_message_3 = 0x7f120063;
        public static final int auto_reply_mode_meeting_message_1 = 0x7f120064;
        public static final int auto_reply_mode_meeting_message_2 = 0x7f120065;
        public static final int auto_reply_mode_meeting_message_3 = 0x7f120066;
        public static final int auto_reply_mode_vacation_message_1 = 0x7f120067;
        public static final int auto_reply_mode_vacation_message_2 = 0x7f120068;
        public static final int auto_reply_mode_vacation_message_3 = 0x7f120069;
        public static final int auto_reply_parse_text = 0x7f12006a;
        public static final int auto_reply_text = 0x7f12006b;
        public static final int auto_reply_top_pref_summary = 0x7f12006c;
        public static final int auto_save_media = 0x7f12006d;
        public static final int auto_save_media_summary = 0x7f12006e;
        public static final int automatic_colors_summary = 0x7f120072;
        public static final int automatic_colors_title = 0x7f120073;
        public static final int autostart_permission_content = 0x7f120074;
        public static final int autostart_permission_title = 0x7f120075;
        public static final int avatar_fore_color = 0x7f120076;
        public static final int avatar_style_tip1 = 0x7f120077;
        public static final int avatar_style_tip2 = 0x7f120078;
        public static final int background_apply = 0x7f120079;
        public static final int background_blur = 0x7f12007a;
        public static final int background_brightness = 0x7f12007b;
        public static final int background_color = 0x7f12007c;
        public static final int background_gradient = 0x7f12007d;
        public static final int background_picture = 0x7f12007e;
        public static final int background_popups_tips = 0x7f12007f;
        public static final int background_popups_title = 0x7f120080;
        public static final int background_service_channel = 0x7f120081;
        public static final int backing_up = 0x7f120082;
        public static final int backup_configuration = 0x7f120083;
        public static final int backup_detail = 0x7f120084;
        public static final int backup_finish = 0x7f120085;
        public static final int backup_list_title = 0x7f120086;
        public static final int backup_messages = 0x7f120087;
        public static final int backup_messages_split = 0x7f120088;
        public static final int backup_now = 0x7f120089;
        public static final int backup_restore_empty = 0x7f12008a;
        public static final int backup_summery = 0x7f12008b;
        public static final int backups_title = 0x7f12008c;
        public static final int base_theme = 0x7f12008d;
        public static final int battery_optimize_content = 0x7f12008e;
        public static final int battery_optimize_title = 0x7f12008f;
        public static final int be_careful_using_these_settings = 0x7f120090;
        public static final int beta_disclaimer = 0x7f120091;
        public static final int billed_monthly = 0x7f120092;
        public static final int billed_onetime = 0x7f120093;
        public static final int billed_year = 0x7f120094;
        public static final int billed_year_text = 0x7f120095;
        public static final int billing_continue = 0x7f120096;
        public static final int biometric_prompt_app_title = 0x7f120097;
        public static final int biometric_prompt_failed = 0x7f120098;
        public static final int biometric_prompt_summary = 0x7f120099;
        public static final int biometric_prompt_title = 0x7f12009a;
        public static final int blacklist_blocking_notification = 0x7f12009b;
        public static final int blacklist_category = 0x7f12009c;
        public static final int blacklist_hint = 0x7f12009d;
        public static final int blacklist_need_number = 0x7f12009e;
        public static final int blacklist_need_phrase = 0x7f12009f;
        public static final int blacklist_notification_alert = 0x7f1200a0;
        public static final int blacklist_phrase_hint = 0x7f1200a1;
        public static final int blacklist_phrase_regex = 0x7f1200a2;
        public static final int blacklist_phrase_regex_summary = 0x7f1200a3;
        public static final int blacklist_setting = 0x7f1200a4;
        public static final int block_conversations_cannot_be_added = 0x7f1200a5;
        public static final int bubble_bg_title = 0x7f1200ac;
        public static final int bubble_channel = 0x7f1200ad;
        public static final int bubble_choose_style = 0x7f1200ae;
        public static final int bubble_name_cat = 0x7f1200af;
        public static final int bubble_name_daisy = 0x7f1200b0;
        public static final int bubble_name_fish = 0x7f1200b1;
        public static final int bubble_name_glass = 0x7f1200b2;
        public static final int bubble_name_love = 0x7f1200b3;
        public static final int bubble_name_raindrop = 0x7f1200b4;

        public static final int bubble_name_sea=0x7f1200b5;
        public static final int bubble_received=0x7f1200b6;
        public static final int bubble_sent=0x7f1200b7;
        public static final int bubble_style=0x7f1200b8;
        public static final int bubble_style_tip1=0x7f1200b9;
        public static final int bubble_style_tip2=0x7f1200ba;
        public static final int bubble_text_title=0x7f1200bb;
        public static final int button_bg_color=0x7f1200bc;
        public static final int button_cancel=0x7f1200bd;
        public static final int button_continue=0x7f1200be;
        public static final int button_delete=0x7f1200bf;
        public static final int button_fore_color=0x7f1200c0;
        public static final int button_more=0x7f1200c1;
        public static final int button_save=0x7f1200c2;
        public static final int button_set=0x7f1200c3;
        public static final int button_shape=0x7f1200c4;
        public static final int button_shape_circle=0x7f1200c5;
        public static final int button_shape_round=0x7f1200c6;
        public static final int button_stop=0x7f1200c7;
        public static final int button_undo=0x7f1200c8;
        public static final int button_yes=0x7f1200c9;
        public static final int call=0x7f1200ca;
        public static final int camera_permission_needed=0x7f1200d2;
        public static final int cancel=0x7f1200d3;
        public static final int cancel_star=0x7f1200d4;
        public static final int cancel_subscription=0x7f1200d5;
        public static final int capture_image=0x7f1200d6;
        public static final int change_log_summary=0x7f1200d7;
        public static final int changelog=0x7f1200d8;
        public static final int channel_settings=0x7f1200d9;
        public static final int channel_settings_summary=0x7f1200da;
        public static final int channels=0x7f1200db;
        public static final int channels_global_warning=0x7f1200dc;
        public static final int channels_global_warning_2=0x7f1200dd;
        public static final int channels_global_warning_3=0x7f1200de;
        public static final int chips_copy_email=0x7f1200e2;
        public static final int chips_copy_number=0x7f1200e3;
        public static final int chips_more_string=0x7f1200e4;
        public static final int choose_color_gradient=0x7f1200e5;
        public static final int choose_theme_title=0x7f1200e8;
        public static final int cleanup_old_messages=0x7f1200e9;
        public static final int cleanup_old_messages_now_summary=0x7f1200ea;
        public static final int cleanup_old_messages_summary=0x7f1200eb;
        public static final int click_create_password=0x7f1200ed;
        public static final int click_default_agree=0x7f1200ee;
        public static final int close=0x7f1200ef;
        public static final int color_picker_title=0x7f1200f2;
        public static final int color_select=0x7f1200f3;
        public static final int color_summary=0x7f1200f4;
        public static final int color_title_chat=0x7f1200f5;
        public static final int color_title_list=0x7f1200f6;
        public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f1200f7;
        public static final int compose_all_contacts=0x7f12010a;
        public static final int compose_btn_color=0x7f12010b;
        public static final int compose_groups=0x7f12010c;
        public static final int compose_message=0x7f12010d;
        public static final int compose_recents=0x7f12010e;
        public static final int confirm_archive=0x7f12010f;
        public static final int confirm_block=0x7f120110;
        public static final int confirm_delete=0x7f120111;
        public static final int confirm_fingerprint=0x7f120113;
        public static final int confirm_move_inbox=0x7f120114;
        public static final int confirm_passcode=0x7f120115;
        public static final int confirm_trash=0x7f120116;
        public static final int contact=0x7f120117;
        public static final int contact_card=0x7f120118;
        public static final int content_create_pin=0x7f120119;
        public static final int content_pattern=0x7f12011a;
        public static final int conversation=0x7f12011b;
        public static final int conversation_already_in_a_folder=0x7f12011c;
        public static final int conversation_categories=0x7f12011d;
        public static final int conversation_categories_summary=0x7f12011e;
        public static final int conversation_list_category=0x7f12011f;
        public static final int conversation_list_default_sms_app_screen_button_text=0x7f120120;
        public static final int conversation_list_default_sms_app_screen_sub_text=0x7f120121;
        public static final int conversation_list_enable_notification_button_text=0x7f120122;
        public static final int conversation_list_enable_notification_sub_text=0x7f120123;
        public static final int conversation_msg_failed=0x7f120124;
        public static final int conversation_name=0x7f120125;
        public static final int conversation_with=0x7f120126;
        public static final int conversations=0x7f120127;
        public static final int convo_list_not_now=0x7f120128;
        public static final int convo_list_try_it=0x7f120129;
        public static final int copy_all_text=0x7f12012b;
        public static final int copy_link=0x7f12012c;
        public static final int copy_message=0x7f12012d;
        public static final int copy_message_text=0x7f12012e;
        public static final int copy_otp=0x7f12012f;
        public static final int copy_verification_code=0x7f120131;
        public static final int copyright=0x7f120132;
        public static final int copyright_summary=0x7f120133;
        public static final int create=0x7f120139;
        public static final int create_auto_reply=0x7f12013a;
        public static final int create_contact=0x7f12013b;
        public static final int create_folder=0x7f12013c;
        public static final int create_folder_summary=0x7f12013d;
        public static final int create_keyword=0x7f12013e;
        public static final int create_successful=0x7f12013f;
        public static final int creating_channels_text=0x7f120140;
        public static final int custom_bubble=0x7f120141;
        public static final int custom_bubble_advance_color_title=0x7f120142;
        public static final int custom_bubble_back_dialog_message=0x7f120143;
        public static final int custom_bubble_back_dialog_title=0x7f120144;
        public static final int custom_bubble_color=0x7f120145;
        public static final int custom_bubble_color_title=0x7f120146;
        public static final int custom_bubble_recommend_color_title=0x7f120147;
        public static final int custom_bubble_restore_dialog_message=0x7f120148;
        public static final int custom_bubble_style=0x7f120149;
        public static final int custom_bubble_text_title=0x7f12014a;
        public static final int custom_font_bold=0x7f12014b;
        public static final int custom_font_medium=0x7f12014c;
        public static final int custom_font_regular=0x7f12014d;
        public static final int custom_font_semibold=0x7f12014e;
        public static final int customize=0x7f12014f;
        public static final int danger_zone=0x7f120150;
        public static final int dashclock_description=0x7f120151;
        public static final int day_night=0x7f120152;
        public static final int default_channel=0x7f120153;
        public static final int default_notifications_channel=0x7f120156;
        public static final int default_notifications_channel_description=0x7f120157;
        public static final int default_text=0x7f120159;
        public static final int delayed_sending=0x7f12015b;
        public static final int delayed_sending_summary=0x7f12015c;
        public static final int delete=0x7f12015d;
        public static final int delete_auto_reply=0x7f12015e;
        public static final int delete_conversations_cannot_be_added=0x7f12015f;
        public static final int delete_error=0x7f120160;
        public static final int delete_message=0x7f120161;
        public static final int delete_scheduled_message=0x7f120162;
        public static final int delete_template=0x7f120163;
        public static final int delivered=0x7f120164;
        public static final int delivery_reports=0x7f120165;
        public static final int delivery_reports_summary=0x7f120166;
        public static final int desktop_shortcut_support=0x7f120167;
        public static final int desktop_shortcut_tips=0x7f120168;
        public static final int device_id=0x7f120169;
        public static final int device_info=0x7f12016a;
        public static final int did_you_know=0x7f12016b;
        public static final int disable_battery_optimization=0x7f12016c;
        public static final int disable_battery_optimization_summary=0x7f12016d;
        public static final int dismiss=0x7f12016e;
        public static final int dismiss_notifications_on_reply=0x7f12016f;
        public static final int dismiss_notifications_on_reply_summary=0x7f120170;
        public static final int draft=0x7f120173;
        public static final int draw_overlay_tips=0x7f120174;
        public static final int draw_overlay_title=0x7f120175;
        public static final int driving_mode=0x7f120176;
        public static final int driving_mode_summary=0x7f120177;
        public static final int edit=0x7f120179;
        public static final int edit_bg_color=0x7f12017a;
        public static final int edit_folder=0x7f12017b;
        public static final int edit_fore_color=0x7f12017c;
        public static final int edit_image=0x7f12017d;
        public static final int edit_message=0x7f12017e;
        public static final int edit_or_delete_template=0x7f12017f;
        public static final int edit_recipients=0x7f120180;
        public static final int email=0x7f120181;
        public static final int email_summary=0x7f120182;
        public static final int emoji_style=0x7f120187;
        public static final int emoji_style_android_compat=0x7f120188;
        public static final int emoji_style_android_o=0x7f120189;
        public static final int emoji_style_default=0x7f12018a;
        public static final int emoji_style_ios=0x7f12018b;
        public static final int enable_passcode_disclaimer=0x7f12018c;
        public static final int encrypting_and_compress_count=0x7f12018d;
        public static final int encrypting_and_compress_media=0x7f12018e;
        public static final int enter_contact_name=0x7f12018f;
        public static final int enter_contact_name_or_number=0x7f120190;
        public static final int enter_number=0x7f120191;
        public static final int enter_pattern=0x7f120192;
        public static final int enter_phone=0x7f120193;
        public static final int enter_phone_number_warning_message=0x7f120194;
        public static final int enter_phone_number_warning_title=0x7f120195;
        public static final int enter_phrase=0x7f120196;
        public static final int enter_pin=0x7f120197;
        public static final int enter_search=0x7f120198;
        public static final int entrance=0x7f120199;
        public static final int environment=0x7f12019a;
        public static final int error_downloading_gif=0x7f12019d;
        public static final int error_processing_vcard=0x7f12019f;
        public static final int ever_blacklist=0x7f1201a0;
        public static final int evp_done=0x7f1201a1;
        public static final int evp_retry=0x7f1201a2;
        public static final int experiments_preferences_section_title=0x7f1201a4;
        public static final int failed=0x7f1201a9;
        public static final int failed_messages_channel=0x7f1201aa;
        public static final int failed_to_save=0x7f1201ab;
        public static final int failed_unlock_tip=0x7f1201ac;
        public static final int faq_answer_1=0x7f1201b0;
        public static final int faq_answer_2=0x7f1201b1;
        public static final int faq_answer_3=0x7f1201b2;
        public static final int faq_answer_4=0x7f1201b3;
        public static final int faq_answer_5=0x7f1201b4;
        public static final int faq_answer_6=0x7f1201b5;
        public static final int faq_other_help_center=0x7f1201b6;
        public static final int faq_question_1=0x7f1201b7;
        public static final int faq_question_2=0x7f1201b8;
        public static final int faq_question_3=0x7f1201b9;
        public static final int faq_question_4=0x7f1201ba;
        public static final int faq_question_5=0x7f1201bb;
        public static final int faq_question_6=0x7f1201bc;
        public static final int faqs=0x7f1201bd;
        public static final int features=0x7f1201be;
        public static final int feedback_how_can_we_help_you=0x7f1201bf;
        public static final int feedback_message_hint=0x7f1201c0;
        public static final int feedback_summary=0x7f1201c1;
        public static final int fifteen_seconds=0x7f1201c2;
        public static final int find_a_gif=0x7f1201c3;
        public static final int find_a_sticker=0x7f1201c4;
        public static final int fingerprint_lock_des=0x7f1201cb;
        public static final int fingerprint_unlock=0x7f1201cd;
        public static final int five_seconds=0x7f1201ce;
        public static final int flip_picture=0x7f1201cf;
        public static final int folder_name=0x7f1201d0;
        public static final int folders_title=0x7f1201d1;
        public static final int font_and_size=0x7f1201d2;
        public static final int font_large=0x7f1201d3;
        public static final int font_larger=0x7f1201d4;
        public static final int font_normal=0x7f1201d5;
        public static final int font_size=0x7f1201d6;
        public static final int font_size_app=0x7f1201d7;
        public static final int font_size_des=0x7f1201d8;
        public static final int font_size_extra_large=0x7f1201d9;
        public static final int font_size_large=0x7f1201da;
        public static final int font_size_like=0x7f1201db;
        public static final int font_size_normal=0x7f1201dc;
        public static final int font_size_small=0x7f1201dd;
        public static final int font_small=0x7f1201de;
        public static final int font_style_des=0x7f1201df;
        public static final int forgot_passcode=0x7f1201e0;
        public static final int forward_message=0x7f1201e1;
        public static final int free_for_7_days=0x7f1201e2;
        public static final int fullscreen=0x7f1201e3;
        public static final int gcm_defaultSenderId=0x7f1201e4;
        public static final int general_category=0x7f1201e5;
        public static final int general_notifications_channel=0x7f1201e6;
        public static final int get_help=0x7f1201ea;
        public static final int get_in_touch=0x7f1201eb;
        public static final int gif_downloading=0x7f1201ec;
        public static final int gif_message=0x7f1201ed;
        public static final int giffgaff_delivery=0x7f1201ee;
        public static final int give_a_rating=0x7f1201ef;
        public static final int global_theme_color=0x7f1201f0;
        public static final int google_api_key=0x7f1201f1;
        public static final int google_app_id=0x7f1201f2;
        public static final int google_crash_reporting_api_key=0x7f1201f3;
        public static final int google_requires_default_sms=0x7f1201f4;
        public static final int google_requires_default_sms_policy=0x7f1201f5;
        public static final int google_storage_bucket=0x7f1201f6;
        public static final int group_name=0x7f1201f7;
        public static final int group_summary_notifications=0x7f1201f8;
        public static final int handle_messages_from_unknown_numbers=0x7f1201f9;
        public static final int heads_up=0x7f1201fa;
        public static final int help_and_faq=0x7f1201fb;
        public static final int hex=0x7f1201fc;
        public static final int hide_message_content_notifications=0x7f1201fe;
        public static final int hide_message_content_notifications_summary=0x7f1201ff;
        public static final int hint_keywords=0x7f120200;
        public static final int hours=0x7f120201;
        public static final int how_to_use_summary=0x7f120202;
        public static final int how_to_use_title=0x7f120203;
        public static final int image_message_flag=0x7f120205;
        public static final int incorrect_passcode=0x7f120207;
        public static final int input_not_empty=0x7f120209;
        public static final int instagram=0x7f12020a;
        public static final int internal_browser_summary=0x7f12020b;
        public static final int intro_chat_heads_content=0x7f12020c;
        public static final int intro_chat_heads_title=0x7f12020d;
        public static final int intro_private_box_content=0x7f12020e;
        public static final int intro_private_box_title=0x7f12020f;
        public static final int intro_sms_content=0x7f120210;
        public static final int intro_sms_title=0x7f120211;
        public static final int intro_wallpaper_content=0x7f120212;
        public static final int intro_wallpaper_title=0x7f120213;
        public static final int invalid_number=0x7f120215;
        public static final int invite_friends_sms=0x7f120216;
        public static final int invite_friends_summary=0x7f120217;
        public static final int invite_friends_title=0x7f120218;
        public static final int issues=0x7f120219;
        public static final int issues_summary=0x7f12021a;
        public static final int keyboard_default=0x7f12021c;
        public static final int keyboard_enter_key=0x7f12021d;
        public static final int keyboard_layout=0x7f12021e;
        public static final int keyboard_send_key=0x7f12021f;
        public static final int keyword=0x7f120220;
        public static final int keywords=0x7f120221;
        public static final int keywords_summary=0x7f120222;
        public static final int lang=0x7f120223;
        public static final int lang_summary=0x7f120224;
        public static final int language_ar=0x7f120225;
        public static final int language_auto=0x7f120226;
        public static final int language_bn=0x7f120227;
        public static final int language_cs=0x7f120228;
        public static final int language_da=0x7f120229;
        public static final int language_de=0x7f12022a;
        public static final int language_el=0x7f12022b;
        public static final int language_en=0x7f12022c;
        public static final int language_es=0x7f12022d;
        public static final int language_fa=0x7f12022e;
        public static final int language_fi=0x7f12022f;
        public static final int language_fil=0x7f120230;
        public static final int language_fr=0x7f120231;
        public static final int language_gu=0x7f120232;
        public static final int language_hi=0x7f120233;
        public static final int language_hr=0x7f120234;
        public static final int language_hu=0x7f120235;
        public static final int language_in=0x7f120236;
        public static final int language_is=0x7f120237;
        public static final int language_it=0x7f120238;
        public static final int language_iw=0x7f120239;
        public static final int language_ja=0x7f12023a;
        public static final int language_ko=0x7f12023b;
        public static final int language_lo=0x7f12023c;
        public static final int language_lt=0x7f12023d;
        public static final int language_mn=0x7f12023e;
        public static final int language_mr=0x7f12023f;
        public static final int language_ms=0x7f120240;
        public static final int language_my=0x7f120241;
        public static final int language_nl=0x7f120242;
        public static final int language_no=0x7f120243;
        public static final int language_pa=0x7f120244;
        public static final int language_pl=0x7f120245;
        public static final int language_pt=0x7f120246;
        public static final int language_ptBr=0x7f120247;
        public static final int language_ro=0x7f120248;
        public static final int language_ru=0x7f120249;
        public static final int language_sl=0x7f12024a;
        public static final int language_sr=0x7f12024b;
        public static final int language_sv=0x7f12024c;
        public static final int language_sw=0x7f12024d;
        public static final int language_ta=0x7f12024e;
        public static final int language_te=0x7f12024f;
        public static final int language_th=0x7f120250;
        public static final int language_tr=0x7f120251;
        public static final int language_uk=0x7f120252;
        public static final int language_ur=0x7f120253;
        public static final int language_vi=0x7f120254;
        public static final int language_zh=0x7f120255;
        public static final int last_backup=0x7f120256;
        public static final int last_month=0x7f120257;
        public static final int last_week=0x7f120258;
        public static final int layout_style_settings=0x7f120259;
        public static final int layout_style_summary=0x7f12025a;
        public static final int learn_more=0x7f12025b;
        public static final int led_color=0x7f12025c;
        public static final int left_to_right_swipe=0x7f12025d;
        public static final int licenseKey=0x7f120267;
        public static final int link_text_color=0x7f120268;
        public static final int load_ads_limit_again=0x7f120269;
        public static final int load_ads_try_again=0x7f12026a;
        public static final int loading_ads_title=0x7f12026b;
        public static final int loading_messages=0x7f12026c;
        public static final int loading_messages_summary=0x7f12026d;
        public static final int localization_rate_app=0x7f12026e;
        public static final int lock_pattern=0x7f12026f;
        public static final int lock_pin=0x7f120270;
        public static final int love_message_question=0x7f120271;
        public static final int make_default_sms_app=0x7f1202bb;
        public static final int make_pass_again=0x7f1202bc;
        public static final int manage_ads_setting_summary=0x7f1202bd;
        public static final int manage_ads_setting_title=0x7f1202be;
        public static final int mark_as_read=0x7f1202bf;
        public static final int mark_section_as_read=0x7f1202c0;
        public static final int marking_section_as_read=0x7f1202c1;
        public static final int max_mms_size=0x7f1202d8;
        public static final int max_mms_size_summary=0x7f1202d9;
        public static final int mcam_defaultDuration=0x7f1202da;
        public static final int mcam_error=0x7f1202db;
        public static final int mcam_file_size_limit_reached=0x7f1202dc;
        public static final int mcam_hold=0x7f1202dd;
        public static final int mcam_image_preview_error_message=0x7f1202de;
        public static final int mcam_image_preview_error_title=0x7f1202df;
        public static final int mcam_no_audio_access=0x7f1202e0;
        public static final int mcam_permissions_needed=0x7f1202e1;
        public static final int mcam_portrait=0x7f1202e2;
        public static final int mcam_portrait_warning=0x7f1202e3;
        public static final int mcam_release=0x7f1202e4;
        public static final int mcam_use_stillshot=0x7f1202e5;
        public static final int mcam_use_video=0x7f1202e6;
        public static final int mcam_video_capture_unsupported=0x7f1202e7;
        public static final int mcam_video_perm_warning=0x7f1202e8;
        public static final int media=0x7f1202e9;
        public static final int media_message=0x7f1202ea;
        public static final int media_on_primary_device=0x7f1202eb;
        public static final int media_parse_channel=0x7f1202ec;
        public static final int media_parse_text=0x7f1202ed;
        public static final int meeting_mode=0x7f1202ee;
        public static final int menu_about=0x7f1202ef;
        public static final int menu_archive_conversation=0x7f1202f0;
        public static final int menu_archived_conversations=0x7f1202f1;
        public static final int menu_attach_audio=0x7f1202f2;
        public static final int menu_attach_camera=0x7f1202f3;
        public static final int menu_attach_gallery=0x7f1202f4;
        public static final int menu_attach_gif=0x7f1202f5;
        public static final int menu_attach_location=0x7f1202f6;
        public static final int menu_attach_sticker=0x7f1202f7;
        public static final int menu_attach_video=0x7f1202f8;
        public static final int menu_avatar=0x7f1202f9;
        public static final int menu_bubble=0x7f1202fa;
        public static final int menu_call=0x7f1202fb;
        public static final int menu_colors=0x7f1202fc;
        public static final int menu_contact_settings=0x7f1202fd;
        public static final int menu_conversation_blacklist=0x7f1202fe;
        public static final int menu_conversation_blacklist_all=0x7f1202ff;
        public static final int menu_conversation_information=0x7f120300;
        public static final int menu_conversation_schedule=0x7f120301;
        public static final int menu_conversations=0x7f120302;
        public static final int menu_copy_phone_number=0x7f120303;
        public static final int menu_customization_settings=0x7f120304;
        public static final int menu_customize=0x7f120305;
        public static final int menu_delete_conversation=0x7f120306;
        public static final int menu_edit_folders=0x7f120307;
        public static final int menu_edit_folders_des=0x7f120308;
        public static final int menu_edit_folders_no_ellipse=0x7f120309;
        public static final int menu_feature_settings=0x7f12030a;
        public static final int menu_feature_settings_des=0x7f12030b;
        public static final int menu_font=0x7f12030c;
        public static final int menu_group_settings=0x7f12030d;
        public static final int menu_help=0x7f12030e;
        public static final int menu_invite=0x7f12030f;
        public static final int menu_mark_all_read=0x7f120310;
        public static final int menu_mark_as_unread=0x7f120311;
        public static final int menu_mark_read_unread=0x7f120312;
        public static final int menu_messages_archived=0x7f120313;
        public static final int menu_messages_document=0x7f120314;
        public static final int menu_messages_inbox=0x7f120315;
        public static final int menu_messages_private=0x7f120316;
        public static final int menu_messages_scheduled=0x7f120317;
        public static final int menu_messages_trash=0x7f120318;
        public static final int menu_messages_unknown=0x7f120319;
        public static final int menu_messages_unread=0x7f12031a;
        public static final int menu_mms_configuration=0x7f12031b;
        public static final int menu_mms_configuration_des=0x7f12031c;
        public static final int menu_mobile_only=0x7f12031d;
        public static final int menu_mode_mute=0x7f12031e;
        public static final int menu_mode_set=0x7f12031f;
        public static final int menu_move_to_inbox=0x7f120320;
        public static final int menu_move_to_trash=0x7f120321;
        public static final int menu_mute_contacts=0x7f120322;
        public static final int menu_mute_conversation=0x7f120323;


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

        public static final int repeat_never = 0x7f120521;
        public static final int repeat_one_min = 0x7f120522;
        public static final int repeat_ten_mins = 0x7f120523;
        public static final int repeat_two_mins = 0x7f120524;
        public static final int reply = 0x7f120525;
        public static final int reply_message_title = 0x7f120526;
        public static final int reply_to = 0x7f120527;
        public static final int request_permission = 0x7f120528;
        public static final int resend = 0x7f120529;
        public static final int reset_button_ok_default_change = 0x7f12052a;
        public static final int reset_description_default_change = 0x7f12052b;
        public static final int reset_title_default_change = 0x7f12052c;
        public static final int reset_toast_set_change = 0x7f12052d;
        public static final int response = 0x7f12052e;
        public static final int restore_btn = 0x7f12052f;
        public static final int restore_default_channel_settings = 0x7f120530;
        public static final int restore_default_channel_settings_popup = 0x7f120531;
        public static final int restore_from_backup = 0x7f120532;
        public static final int restore_message = 0x7f120533;
        public static final int restore_title = 0x7f120534;
        public static final int resync_account = 0x7f120535;
        public static final int rewarded_ads_cancel = 0x7f120536;
        public static final int rewarded_ads_description = 0x7f120537;
        public static final int rewarded_ads_unlock = 0x7f120538;
        public static final int rewarded_unlock_free = 0x7f120539;
        public static final int right_to_left_swipe = 0x7f12053a;
        public static final int ringtone = 0x7f12053b;
        public static final int ringtone_air_report = 0x7f12053c;
        public static final int ringtone_alert = 0x7f12053d;
        public static final int ringtone_app_dus = 0x7f12053e;
        public static final int ringtone_app_set = 0x7f12053f;
        public static final int ringtone_bird = 0x7f120540;
        public static final int ringtone_bullfrog = 0x7f120541;
        public static final int ringtone_car_lock = 0x7f120542;
        public static final int ringtone_christmas = 0x7f120543;
        public static final int ringtone_imessage = 0x7f120544;
        public static final int ringtone_inbox = 0x7f120545;
        public static final int ringtone_iphone = 0x7f120546;
        public static final int ringtone_kidding = 0x7f120547;
        public static final int ringtone_lenovo = 0x7f120548;
        public static final int ringtone_music = 0x7f120549;
        public static final int ringtone_not_available = 0x7f12054a;
        public static final int ringtone_relentless = 0x7f12054b;
        public static final int ringtone_select_local = 0x7f12054c;
        public static final int ringtone_set_success = 0x7f12054d;
        public static final int ringtone_silent = 0x7f12054e;
        public static final int ringtone_simple = 0x7f12054f;
        public static final int ringtone_sonic = 0x7f120550;
        public static final int ringtone_sooth = 0x7f120551;
        public static final int ringtone_system = 0x7f120552;
        public static final int ringtone_system_set = 0x7f120553;
        public static final int rounder_bubbles = 0x7f120554;
        public static final int save = 0x7f12055c;
        public static final int save_percent = 0x7f12055d;
        public static final int saved = 0x7f12055e;
        public static final int scheduled_empty_description = 0x7f12055f;
        public static final int scheduled_empty_message_1 = 0x7f120560;
        public static final int scheduled_empty_message_2 = 0x7f120561;
        public static final int scheduled_empty_message_3 = 0x7f120562;
        public static final int scheduled_empty_message_3_timestamp = 0x7f120563;
        public static final int scheduled_message_hint = 0x7f120564;
        public static final int scheduled_message_in_future = 0x7f120565;
        public static final int scheduled_message_sent = 0x7f120566;
        public static final int scheduled_repeat_daily = 0x7f120567;
        public static final int scheduled_repeat_monthly = 0x7f120568;
        public static final int scheduled_repeat_never = 0x7f120569;
        public static final int scheduled_repeat_weekly = 0x7f12056a;
        public static final int scheduled_repeat_yearly = 0x7f12056b;
        public static final int scheduled_to_hint = 0x7f12056c;
        public static final int screen_security_summary = 0x7f12056d;
        public static final int screen_security_title = 0x7f12056e;
        public static final int secure_app_lock = 0x7f120573;
        public static final int secure_private_app = 0x7f120574;
        public static final int secure_private_app_summary = 0x7f120575;
        public static final int secure_private_conversations = 0x7f120576;
        public static final int secure_private_conversations_summary = 0x7f120577;
        public static final int security_settings = 0x7f120578;
        public static final int security_summary = 0x7f120579;
        public static final int select_all_conversations = 0x7f12057a;
        public static final int select_all_messages = 0x7f12057b;
        public static final int select_backup = 0x7f12057c;
        public static final int select_bubble_color = 0x7f12057d;
        public static final int select_contact = 0x7f12057e;
        public static final int select_conversation = 0x7f12057f;
        public static final int select_folder = 0x7f120580;
        public static final int select_font_size = 0x7f120581;
        public static final int select_gif = 0x7f120582;
        public static final int select_image = 0x7f120583;
        public static final int select_picture_title = 0x7f120584;
        public static final int select_sim = 0x7f120585;
        public static final int select_text_to_copy = 0x7f120586;
        public static final int send = 0x7f120588;
        public static final int send_as_mms = 0x7f120589;
        public static final int send_as_mms_summary = 0x7f12058a;
        public static final int send_as_scheduled_message = 0x7f12058b;
        public static final int send_as_scheduled_message_question = 0x7f12058c;
        public static final int send_bg_color = 0x7f12058d;
        public static final int send_message = 0x7f12058e;
        public static final int send_to = 0x7f12058f;
        public static final int send_without_delay = 0x7f120590;
        public static final int send_without_signature = 0x7f120591;
        public static final int sending = 0x7f120592;
        public static final int set_as_default_content = 0x7f120596;
        public static final int set_as_default_start = 0x7f120597;
        public static final int set_as_default_title = 0x7f120598;
        public static final int set_custom_theme_tip = 0x7f120599;
        public static final int set_default_agree_privacy_policy = 0x7f12059a;
        public static final int set_exact_alarm_permission_text = 0x7f12059b;
        public static final int set_exact_alarm_permission_title = 0x7f12059c;
        public static final int set_passcode = 0x7f12059d;
        public static final int set_password = 0x7f12059e;
        public static final int setting_mode_on = 0x7f12059f;
        public static final int setting_mode_title = 0x7f1205a0;
        public static final int setting_title_appearance = 0x7f1205a1;
        public static final int settings_customization_des = 0x7f1205a2;
        public static final int settings_customization_title = 0x7f1205a3;
        public static final int settings_phone_number = 0x7f1205a4;
        public static final int settings_swipe_actions_change = 0x7f1205a5;
        public static final int settings_sync_summary = 0x7f1205a6;
        public static final int settings_sync_title = 0x7f1205a7;
        public static final int share = 0x7f1205a8;
        public static final int share_content = 0x7f1205a9;
        public static final int share_message = 0x7f1205aa;
        public static final int share_promo = 0x7f1205ab;
        public static final int share_with_friends = 0x7f1205ac;
        public static final int shortcut_compose_long = 0x7f1205ad;
        public static final int shortcut_compose_short = 0x7f1205ae;
        public static final int show_conversation_history = 0x7f1205af;
        public static final int show_conversation_history_summary = 0x7f1205b0;
        public static final int show_conversations_summary = 0x7f1205b1;
        public static final int show_conversations_title = 0x7f1205b2;
        public static final int show_trash_summary = 0x7f1205b3;
        public static final int show_trash_title = 0x7f1205b4;
        public static final int show_unknown_summary = 0x7f1205b5;
        public static final int show_unknown_title = 0x7f1205b6;
        public static final int signature = 0x7f1205b9;
        public static final int signature_summary = 0x7f1205ba;
        public static final int silent_background_services = 0x7f1205bb;
        public static final int silent_conversations_channel = 0x7f1205bc;
        public static final int six_months = 0x7f1205bd;
        public static final int social_summary = 0x7f1205be;
        public static final int solid_bubble = 0x7f1205bf;
        public static final int sound_effects = 0x7f1205c0;
        public static final int spam_blocker_title = 0x7f1205c1;
        public static final int spam_features_category = 0x7f1205c2;
        public static final int speak_message = 0x7f1205c3;
        public static final int sponsored_content = 0x7f1205c4;
        public static final int star_success = 0x7f1205c5;
        public static final int starred_messages_des = 0x7f1205c6;
        public static final int starred_messages_title = 0x7f1205c7;
        public static final int start_backup = 0x7f1205c8;
        public static final int start_recording_audio = 0x7f1205c9;
        public static final int status_notifications_channel = 0x7f1205ce;
        public static final int strip_unicode = 0x7f1205cf;
        public static final int strip_unicode_summary = 0x7f1205d0;
        public static final int subscription_button = 0x7f1205d1;
        public static final int subscription_button_forever = 0x7f1205d2;
        public static final int subscription_default_title = 0x7f1205d3;
        public static final int subscription_notice = 0x7f1205d4;
        public static final int subscription_notice_forever = 0x7f1205d5;
        public static final int subscription_price_pre_month = 0x7f1205d6;
        public static final int subscription_price_pre_year = 0x7f1205d7;
        public static final int subscription_promotion_title_backgrounds = 0x7f1205d8;
        public static final int subscription_promotion_title_bubble = 0x7f1205d9;
        public static final int subscription_promotion_title_features = 0x7f1205da;
        public static final int subscription_promotion_title_fonts = 0x7f1205db;
        public static final int subscription_promotion_title_no_ads = 0x7f1205dc;
        public static final int subscription_promotion_title_stickers = 0x7f1205dd;
        public static final int subscription_promotion_title_themes = 0x7f1205de;
        public static final int subscription_trial_month = 0x7f1205df;
        public static final int subscription_trial_notice = 0x7f1205e0;
        public static final int subscription_trial_year = 0x7f1205e1;
        public static final int subtitle_color = 0x7f1205e2;
        public static final int success_add_private_contact = 0x7f1205e3;
        public static final int support = 0x7f1205e5;
        public static final int swipe_actions = 0x7f1205e6;
        public static final int swipe_actions_summary = 0x7f1205e7;
        public static final int swipe_delete = 0x7f1205e8;
        public static final int system_default = 0x7f1205ea;
        public static final int take_picture = 0x7f1205ec;
        public static final int templates_default_text1 = 0x7f1205ee;
        public static final int templates_default_text10 = 0x7f1205ef;
        public static final int templates_default_text11 = 0x7f1205f0;
        public static final int templates_default_text12 = 0x7f1205f1;
        public static final int templates_default_text13 = 0x7f1205f2;
        public static final int templates_default_text14 = 0x7f1205f3;
        public static final int templates_default_text2 = 0x7f1205f4;
        public static final int templates_default_text3 = 0x7f1205f5;
        public static final int templates_default_text4 = 0x7f1205f6;
        public static final int templates_default_text5 = 0x7f1205f7;
        public static final int templates_default_text6 = 0x7f1205f8;
        public static final int templates_default_text7 = 0x7f1205f9;
        public static final int templates_default_text8 = 0x7f1205fa;
        public static final int templates_default_text9 = 0x7f1205fb;
        public static final int ten_seconds = 0x7f1205fc;
        public static final int terms_accept = 0x7f1205fd;
        public static final int terms_decline = 0x7f1205fe;
        public static final int terms_disclosures = 0x7f1205ff;
        public static final int terms_of_service = 0x7f120600;
        public static final int terms_of_service_summary = 0x7f120601;
        public static final int terms_personal = 0x7f120602;
        public static final int terms_policy = 0x7f120603;
        public static final int test = 0x7f120604;
        public static final int test_notification_settings = 0x7f120605;
        public static final int test_notifications_channel = 0x7f120606;
        public static final int text_add_private_contact = 0x7f120607;
        public static final int text_add_private_message = 0x7f120608;
        public static final int text_delete = 0x7f120609;
        public static final int text_empty_private_contact = 0x7f12060a;
        public static final int text_empty_private_message = 0x7f12060b;
        public static final int text_hide_entrance = 0x7f12060d;
        public static final int text_private_settings_tips = 0x7f12060e;
        public static final int text_private_settings_title = 0x7f12060f;
        public static final int text_unlock_all_features = 0x7f120610;
        public static final int text_view = 0x7f120611;
        public static final int theme_apply = 0x7f120612;
        public static final int theme_bubble = 0x7f120613;
        public static final int theme_click_choose = 0x7f120614;
        public static final int theme_color_setting = 0x7f120615;
        public static final int theme_name_android13 = 0x7f120616;
        public static final int theme_name_aurora = 0x7f120617;
        public static final int theme_name_candies = 0x7f120618;
        public static final int theme_name_dark = 0x7f120619;
        public static final int theme_name_donuts = 0x7f12061a;
        public static final int theme_name_feather = 0x7f12061b;
        public static final int theme_name_flower = 0x7f12061c;
        public static final int theme_name_future = 0x7f12061d;
        public static final int theme_name_graffiti = 0x7f12061e;
        public static final int theme_name_halloween = 0x7f12061f;
        public static final int theme_name_ice = 0x7f120620;
        public static final int theme_name_ios16 = 0x7f120621;
        public static final int theme_name_kitty = 0x7f120622;
        public static final int theme_name_lakeside = 0x7f120623;
        public static final int theme_name_lavender = 0x7f120624;
        public static final int theme_name_lemon = 0x7f120625;
        public static final int theme_name_light = 0x7f120626;
        public static final int theme_name_music = 0x7f120627;
        public static final int theme_name_neon = 0x7f120628;
        public static final int theme_name_night = 0x7f120629;
        public static final int theme_name_ocean = 0x7f12062a;
        public static final int theme_name_retro_style = 0x7f12062b;
        public static final int theme_name_rose_flowers = 0x7f12062c;
        public static final int theme_name_snow = 0x7f12062d;
        public static final int theme_name_sports_car = 0x7f12062e;
        public static final int theme_name_starry = 0x7f12062f;
        public static final int theme_name_strawberry = 0x7f120630;
        public static final int theme_name_sunrise = 0x7f120631;
        public static final int theme_name_technology = 0x7f120632;
        public static final int theme_name_tiktok = 0x7f120633;
        public static final int theme_name_unicorn = 0x7f120634;
        public static final int theme_name_water = 0x7f120635;
        public static final int theme_name_water_drop = 0x7f120636;
        public static final int theme_name_whatsapp = 0x7f120637;
        public static final int theme_preview_des_left = 0x7f120638;
        public static final int theme_preview_des_right = 0x7f120639;
        public static final int theme_settings = 0x7f12063a;
        public static final int theme_settings_category = 0x7f12063b;
        public static final int theme_settings_redirect = 0x7f12063c;
        public static final int theme_type_title = 0x7f12063d;
        public static final int thirty_seconds = 0x7f12063e;
        public static final int three_months = 0x7f12063f;
        public static final int three_seconds = 0x7f120640;
        public static final int tip_try_later = 0x7f120641;
        public static final int title_color = 0x7f120642;
        public static final int title_dark_mode = 0x7f120643;
        public static final int title_set_as_default = 0x7f120644;
        public static final int today = 0x7f120647;
        public static final int toolbar_color = 0x7f120648;
        public static final int tooltip_got_it = 0x7f12064a;
        public static final int troubleshooting = 0x7f12064c;
        public static final int tutorial_back = 0x7f12064d;
        public static final int tutorial_finish = 0x7f12064e;
        public static final int tutorial_next = 0x7f12064f;
        public static final int tv_add_blacklist = 0x7f120650;
        public static final int tv_add_keyword = 0x7f120651;
        public static final int tv_blacklist_add = 0x7f120652;
        public static final int tv_blacklist_contact_empty = 0x7f120653;
        public static final int tv_blacklist_empty_title = 0x7f120654;
        public static final int tv_blacklist_keywords = 0x7f120655;
        public static final int tv_empty_keyword = 0x7f120656;
        public static final int tv_from_contact = 0x7f120657;
        public static final int tv_from_conversation = 0x7f120658;
        public static final int tv_from_number = 0x7f120659;
        public static final int tv_input_number = 0x7f12065a;
        public static final int tv_select_contacts = 0x7f12065b;
        public static final int tv_unblock = 0x7f12065c;
        public static final int twitter = 0x7f12065d;
        public static final int twitter_summary = 0x7f12065e;
        public static final int two_weeks = 0x7f12065f;
        public static final int type_message = 0x7f120660;
        public static final int type_message_to = 0x7f120661;
        public static final int type_passcode = 0x7f120662;
        public static final int type_template_text = 0x7f120663;
        public static final int undo = 0x7f12066c;
        public static final int unknown_numbers_block = 0x7f12066d;
        public static final int unknown_numbers_default = 0x7f12066e;
        public static final int unknown_numbers_mute = 0x7f12066f;
        public static final int unread_dot_color = 0x7f120671;
        public static final int updating_database = 0x7f120672;
        public static final int upgrade_to_pro_summary = 0x7f120673;
        public static final int upgrade_to_pro_title = 0x7f120674;
        public static final int use_group_mms = 0x7f120676;
        public static final int use_group_mms_summary = 0x7f120677;
        public static final int use_internal_browser = 0x7f120678;
        public static final int use_mms_read_receipts = 0x7f120679;
        public static final int user_agent = 0x7f12067a;
        public static final int user_agent_profile_tag = 0x7f12067b;
        public static final int user_agent_profile_url = 0x7f12067c;
        public static final int vacation_mode = 0x7f12067f;
        public static final int vcard_message_flag = 0x7f120680;
        public static final int verification_code = 0x7f120681;
        public static final int verification_code_copied = 0x7f120682;
        public static final int verify = 0x7f120683;
        public static final int verify_password = 0x7f120684;
        public static final int verifying_password = 0x7f120685;
        public static final int vibrate = 0x7f120686;
        public static final int vibrate_default = 0x7f120687;
        public static final int vibrate_off = 0x7f120688;
        public static final int vibrate_one_extra_long = 0x7f120689;
        public static final int vibrate_one_long = 0x7f12068a;
        public static final int vibrate_one_long_one_short = 0x7f12068b;
        public static final int vibrate_one_long_one_short_one_long = 0x7f12068c;
        public static final int vibrate_one_short = 0x7f12068d;
        public static final int vibrate_one_short_one_long = 0x7f12068e;
        public static final int vibrate_three_short = 0x7f12068f;
        public static final int vibrate_two_long = 0x7f120690;
        public static final int vibrate_two_short = 0x7f120691;
        public static final int vibrate_two_short_one_long = 0x7f120692;
        public static final int video_message = 0x7f120693;
        public static final int video_message_flag = 0x7f120694;
        public static final int view_app_policy = 0x7f120695;
        public static final int view_details = 0x7f120696;
        public static final int view_scheduled_messages = 0x7f120697;
        public static final int vip_bill_answer_1 = 0x7f120698;
        public static final int vip_bill_answer_2 = 0x7f120699;
        public static final int vip_bill_answer_3 = 0x7f12069a;
        public static final int vip_bill_answer_4 = 0x7f12069b;
        public static final int vip_bill_answer_5 = 0x7f12069c;
        public static final int vip_bill_pro_faq = 0x7f12069d;
        public static final int vip_bill_question_1 = 0x7f12069e;
        public static final int vip_bill_question_2 = 0x7f12069f;
        public static final int vip_bill_question_3 = 0x7f1206a0;
        public static final int vip_bill_question_4 = 0x7f1206a1;
        public static final int vip_bill_question_5 = 0x7f1206a2;
        public static final int vip_bill_restart_app = 0x7f1206a3;
        public static final int vip_bill_restore = 0x7f1206a4;
        public static final int vip_bill_restore_fail = 0x7f1206a5;
        public static final int vip_bill_restore_success = 0x7f1206a6;
        public static final int wake_screen = 0x7f1206a7;
        public static final int wake_screen_des = 0x7f1206a8;
        public static final int wallpaper_album = 0x7f1206a9;
        public static final int wallpaper_resolution = 0x7f1206aa;
        public static final int wallpaper_size_like = 0x7f1206ab;
        public static final int wallpaper_style_des = 0x7f1206ac;
        public static final int watch_ad = 0x7f1206ad;
        public static final int web_view_not_found = 0x7f1206af;
        public static final int website = 0x7f1206b0;
        public static final int welcome_theme_tip1 = 0x7f1206b1;
        public static final int welcome_theme_tip2 = 0x7f1206b2;
        public static final int which_auto_reply_type = 0x7f1206b3;
        public static final int write_new_message = 0x7f1206b4;
        public static final int wrong_pattern = 0x7f1206b6;
        public static final int yearly_plan = 0x7f1206b7;
        public static final int yesterday = 0x7f1206b8;
        public static final int you = 0x7f1206b9;
        public static final int you_denied_permission = 0x7f1206ba;

        private string() {
        }
    }

    public static final class style {
        private style() {}

        public static final int ActionButtonOverFlow = 0x7F130000;
        public static final int ActionModeTheme = 0x7F130001;
        public static final int ActionModeTitleTextStyle = 0x7F130002;
        public static final int AppIntro = 0x7F13000E;
        public static final int AppTheme_Splash = 0x7F130010;
        public static final int AppTheme_Transparent_Dialog = 0x7F130011;
        public static final int BaseDialogAnimation = 0x7F13012D;
        public static final int BaseDialogFragment = 0x7F13012E;
        public static final int BottomNavigationView = 0x7F130130;
        public static final int BottomNavigationView_Active = 0x7F130131;
        public static final int BottomSheetDialog = 0x7F130132;
        public static final int ChipIconStyle = 0x7F130136;
        public static final int ChipSubtitleStyle = 0x7F130137;
        public static final int ChipTitleStyle = 0x7F130138;
        public static final int CircleImageStyle = 0x7F130139;
        public static final int ConsentActivityAnimation = 0x7F13013A;
        public static final int DialogTheme = 0x7F13013B;
        public static final int EllipsizeText = 0x7F130142;
        public static final int FeedbackInput = 0x7F130143;
        public static final int FloatingActionButtonShape = 0x7F130144;
        public static final int FloatingTutorialTheme = 0x7F130147;
        public static final int Fullscreen = 0x7F130148;
        public static final int MSV_ImageButton = 0x7F13014F;
        public static final int MaterialCamera_CaptureActivity = 0x7F130164;
        public static final int MessagePasscode = 0x7F130165;
        public static final int MessageTheme = 0x7F130166;
        public static final int MessageThemeWearable = 0x7F13016E;
        public static final int MessageTheme_Feedback = 0x7F130167;
        public static final int MessageTheme_MessengerActivity = 0x7F130168;
        public static final int MessageTheme_NoActionBar = 0x7F130169;
        public static final int MessageTheme_NoActionBar_Translucent = 0x7F13016A;
        public static final int MessageTheme_NoActionBar_Transparent = 0x7F13016B;
        public static final int MessageTheme_NoColors = 0x7F13016C;
        public static final int MessageTheme_NoColors_Media = 0x7F13016D;
        public static final int MyCustomTabTextAppearance = 0x7F13016F;
        public static final int MyTranslucentAppTheme = 0x7F130170;
        public static final int OverflowTheme = 0x7F130171;
        public static final int ProgressAlertDialog = 0x7F13019F;
        public static final int RecipientEditTextView = 0x7F1301A0;
        public static final int RoundedCornerStyle = 0x7F1301A1;
        public static final int ScheduledSampleTextStyle = 0x7F1301B3;
        public static final int SettingRadioTheme = 0x7F1301B4;
        public static final int StyledFastScrollerTextAppearance = 0x7F1301F3;
        public static final int TermsDialogAnimation = 0x7F1301F4;
        public static final int TextPrimary = 0x7F130272;
        public static final int TextSecondary = 0x7F130273;
        public static final int ThemeOverlay_App_MaterialAlertDialog = 0x7F1302E2;
        public static final int Toolbar = 0x7F130355;
        public static final int ToolbarText = 0x7F130356;
        public static final int Transparent = 0x7F130357;
        public static final int TransparentStyle = 0x7F130358;
        public static final int WelcomeTheme = 0x7F130359;
        public static final int Widget_App_NavigationView = 0x7F13035A;
        public static final int Widget_App_PopupMenu = 0x7F13035B;
        public static final int Widget_MaterialProgressBar_ProgressBar = 0x7F1304DB;
        public static final int widget_shortcuts_button = 0x7F1304EE;
        public static final int widget_shortcuts_button_icon = 0x7F1304EF;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] AndRatingBar = {0x7F04007B, 0x7F04007C, 0x7F0403E6, 0x7F040586,
                0x7F040597, 0x7F04060E, 0x7F04060F, 0x7F040610, 0x7F040629};
        public static final int AndRatingBar_bgColor = 0;
        public static final int AndRatingBar_bgDrawable = 1;
        public static final int AndRatingBar_keepOriginColor = 2;
        public static final int AndRatingBar_right2Left = 3;
        public static final int AndRatingBar_scaleFactor = 4;
        public static final int AndRatingBar_starColor = 5;
        public static final int AndRatingBar_starDrawable = 6;
        public static final int AndRatingBar_starSpacing = 7;
        public static final int AndRatingBar_subStarColor = 8;

        public static final int[] BubbleSeekBar = {0x0101000E, 0x7F040193, 0x7F040194, 0x7F040195,
                0x7F040196, 0x7F040197, 0x7F040198, 0x7F040199, 0x7F04019A, 0x7F04019B, 0x7F04019C,
                0x7F04019D, 0x7F04019E, 0x7F04019F, 0x7F0401A0, 0x7F0401A1, 0x7F0401A2, 0x7F0401A3,
                0x7F0401A4, 0x7F0401A5, 0x7F0401A6, 0x7F0401A7, 0x7F0401A8, 0x7F0401A9, 0x7F0401AA,
                0x7F0401AB, 0x7F0401AC, 0x7F0401AD, 0x7F0401AE, 0x7F0401AF, 0x7F0401B0, 0x7F0401B1,
                0x7F0401B2, 0x7F0401B3, 0x7F0401B4};
        public static final int BubbleSeekBar_android_enabled = 0;
        public static final int BubbleSeekBar_bsb_always_show_bubble = 1;
        public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 2;
        public static final int BubbleSeekBar_bsb_anim_duration = 3;
        public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 4;
        public static final int BubbleSeekBar_bsb_bubble_color = 5;
        public static final int BubbleSeekBar_bsb_bubble_text_color = 6;
        public static final int BubbleSeekBar_bsb_bubble_text_size = 7;
        public static final int BubbleSeekBar_bsb_hide_bubble = 8;
        public static final int BubbleSeekBar_bsb_is_float_type = 9;
        public static final int BubbleSeekBar_bsb_max = 10;
        public static final int BubbleSeekBar_bsb_min = 11;
        public static final int BubbleSeekBar_bsb_progress = 12;
        public static final int BubbleSeekBar_bsb_rtl = 13;
        public static final int BubbleSeekBar_bsb_second_track_color = 14;
        public static final int BubbleSeekBar_bsb_second_track_size = 15;
        public static final int BubbleSeekBar_bsb_section_count = 16;
        public static final int BubbleSeekBar_bsb_section_text_color = 17;
        public static final int BubbleSeekBar_bsb_section_text_interval = 18;
        public static final int BubbleSeekBar_bsb_section_text_position = 19;
        public static final int BubbleSeekBar_bsb_section_text_size = 20;
        public static final int BubbleSeekBar_bsb_seek_by_section = 21;
        public static final int BubbleSeekBar_bsb_seek_step_section = 22;
        public static final int BubbleSeekBar_bsb_show_progress_in_float = 23;
        public static final int BubbleSeekBar_bsb_show_section_mark = 24;
        public static final int BubbleSeekBar_bsb_show_section_text = 25;
        public static final int BubbleSeekBar_bsb_show_thumb_text = 26;
        public static final int BubbleSeekBar_bsb_thumb_color = 27;
        public static final int BubbleSeekBar_bsb_thumb_radius = 28;
        public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 29;
        public static final int BubbleSeekBar_bsb_thumb_text_color = 30;
        public static final int BubbleSeekBar_bsb_thumb_text_size = 31;
        public static final int BubbleSeekBar_bsb_touch_to_seek = 32;
        public static final int BubbleSeekBar_bsb_track_color = 33;
        public static final int BubbleSeekBar_bsb_track_size = 34;

        public static final int[] CustomPreference = {0x7F0403C6, 0x7F0403C7};
        public static final int CustomPreference_is_show_line = 0;
        public static final int CustomPreference_is_show_pro = 1;

        public static final int[] CustomizePreview = {0x7F0403C0};
        public static final int CustomizePreview_isClickable = 0;

        public static final int[] EasyVideoPlayer = {0x7F04031F, 0x7F040320, 0x7F040321, 0x7F040322,
                0x7F040323, 0x7F040324, 0x7F040325, 0x7F040326, 0x7F040327, 0x7F040328, 0x7F040329,
                0x7F04032A, 0x7F04032B, 0x7F04032C, 0x7F04032D, 0x7F04032E};
        public static final int EasyVideoPlayer_evp_autoFullscreen = 0;
        public static final int EasyVideoPlayer_evp_autoPlay = 1;
        public static final int EasyVideoPlayer_evp_bottomText = 2;
        public static final int EasyVideoPlayer_evp_customLabelText = 3;
        public static final int EasyVideoPlayer_evp_disableControls = 4;
        public static final int EasyVideoPlayer_evp_hideControlsOnPlay = 5;
        public static final int EasyVideoPlayer_evp_leftAction = 6;
        public static final int EasyVideoPlayer_evp_loop = 7;
        public static final int EasyVideoPlayer_evp_pauseDrawable = 8;
        public static final int EasyVideoPlayer_evp_playDrawable = 9;
        public static final int EasyVideoPlayer_evp_restartDrawable = 10;
        public static final int EasyVideoPlayer_evp_retryText = 11;
        public static final int EasyVideoPlayer_evp_rightAction = 12;
        public static final int EasyVideoPlayer_evp_source = 13;
        public static final int EasyVideoPlayer_evp_submitText = 14;
        public static final int EasyVideoPlayer_evp_themeColor = 15;

        public static final int[] EmojiableEditText = {0x7F0402FF};
        public static final int EmojiableEditText_emojiEdtSize = 0;

        public static final int[] EmojiableTextView = {0x7F040304};
        public static final int EmojiableTextView_emojiTvSize = 0;

        public static final int[] ExpandableLayout = {0x010100C4, 0x7F0402F5, 0x7F0402F6, 0x7F0402F7};
        public static final int ExpandableLayout_android_orientation = 0;
        public static final int ExpandableLayout_el_duration = 1;
        public static final int ExpandableLayout_el_expanded = 2;
        public static final int ExpandableLayout_el_parallax = 3;

        public static final int[] LockPatternLayout = {0x7F040455};
        public static final int LockPatternLayout_lockPatternColor = 0;

        public static final int[] LockPinLayout = {0x7F040554, 0x7F0405F0};
        public static final int LockPinLayout_pinColor = 0;
        public static final int LockPinLayout_size = 1;

        public static final int[] LockPinWindow = {0x7F040456};
        public static final int LockPinWindow_lockPinColor = 0;

        public static final int[] MaterialSearchView = {0x01010098, 0x0101009A, 0x01010150,
                0x01010220, 0x7F04059C, 0x7F04059D, 0x7F04059E, 0x7F0405A2, 0x7F0405A3, 0x7F0405A5};
        public static final int MaterialSearchView_android_hint = 2;
        public static final int MaterialSearchView_android_inputType = 3;
        public static final int MaterialSearchView_android_textColor = 0;
        public static final int MaterialSearchView_android_textColorHint = 1;
        public static final int MaterialSearchView_searchBackIcon = 4;
        public static final int MaterialSearchView_searchBackground = 5;
        public static final int MaterialSearchView_searchCloseIcon = 6;
        public static final int MaterialSearchView_searchSuggestionBackground = 7;
        public static final int MaterialSearchView_searchSuggestionIcon = 8;
        public static final int MaterialSearchView_searchVoiceIcon = 9;

        public static final int[] PatternLockView = {0x7F040457, 0x7F040458, 0x7F040459, 0x7F04045A,
                0x7F04045B, 0x7F04045C, 0x7F04045D, 0x7F04045E, 0x7F04045F, 0x7F040460, 0x7F040461,
                0x7F040462, 0x7F040463, 0x7F040464, 0x7F040465, 0x7F040466, 0x7F040467};
        public static final int PatternLockView_lock_autoLink = 0;
        public static final int PatternLockView_lock_enableVibrate = 1;
        public static final int PatternLockView_lock_lineColor = 2;
        public static final int PatternLockView_lock_lineCorrectColor = 3;
        public static final int PatternLockView_lock_lineErrorColor = 4;
        public static final int PatternLockView_lock_lineWidth = 5;
        public static final int PatternLockView_lock_nodeCorrectSrc = 6;
        public static final int PatternLockView_lock_nodeErrorSrc = 7;
        public static final int PatternLockView_lock_nodeHighlightSrc = 8;
        public static final int PatternLockView_lock_nodeOnAnim = 9;
        public static final int PatternLockView_lock_nodeSize = 10;
        public static final int PatternLockView_lock_nodeSrc = 11;
        public static final int PatternLockView_lock_nodeTouchExpand = 12;
        public static final int PatternLockView_lock_padding = 13;
        public static final int PatternLockView_lock_size = 14;
        public static final int PatternLockView_lock_spacing = 15;
        public static final int PatternLockView_lock_vibrateTime = 16;

        public static final int[] PreferenceView = {0x7F0403A5, 0x7F0403E7, 0x7F040638, 0x7F0406B7, 0x7F04070D};
        public static final int PreferenceView_icon = 0;
        public static final int PreferenceView_key = 1;
        public static final int PreferenceView_summary = 2;
        public static final int PreferenceView_title = 3;
        public static final int PreferenceView_widget = 4;

        public static final int[] RadioPreferenceView = {0x7F040638, 0x7F0406B7, 0x7F04070D};
        public static final int RadioPreferenceView_summary = 0;
        public static final int RadioPreferenceView_title = 1;
        public static final int RadioPreferenceView_widget = 2;

        public static final int[] RecipientEditTextView = {0x7F04004D, 0x7F0401E6, 0x7F0401E8, 0x7F0401EA, 0x7F0401EC, 0x7F0401EE, 0x7F0401F6, 0x7F0402C6, 0x7F0403B2, 0x7F0403BF};
        public static final int RecipientEditTextView_avatarPosition = 0;
        public static final int RecipientEditTextView_chipBackground = 1;
        public static final int RecipientEditTextView_chipBackgroundPressed = 2;
        public static final int RecipientEditTextView_chipDelete = 3;
        public static final int RecipientEditTextView_chipFontSize = 4;
        public static final int RecipientEditTextView_chipHeight = 5;
        public static final int RecipientEditTextView_chipPadding = 6;
        public static final int RecipientEditTextView_disableDelete = 7;
        public static final int RecipientEditTextView_imageSpanAlignment = 8;
        public static final int RecipientEditTextView_invalidChipBackground = 9;

        public static final int[] RoundCornerContainer = {0x7F040579, 0x7F04057A};
        public static final int RoundCornerContainer_radiusX = 0;
        public static final int RoundCornerContainer_radiusY = 1;

        public static final int[] SmileyRatingView = {0x7F0402B9, 0x7F040342, 0x7F04034C, 0x7F040513, 0x7F0406C7};
        public static final int SmileyRatingView_default_rating = 0;
        public static final int SmileyRatingView_eyes_color = 1;
        public static final int SmileyRatingView_face_color = 2;
        public static final int SmileyRatingView_mouth_color = 3;
        public static final int SmileyRatingView_tongue_color = 4;

        public static final int[] SmoothCheckBox = {0x7F04025E, 0x7F04025F, 0x7F040260, 0x7F040261, 0x7F0402EF, 0x7F040627};
        public static final int SmoothCheckBox_color_checked = 0;
        public static final int SmoothCheckBox_color_tick = 1;
        public static final int SmoothCheckBox_color_unchecked = 2;
        public static final int SmoothCheckBox_color_unchecked_stroke = 3;
        public static final int SmoothCheckBox_duration = 4;
        public static final int SmoothCheckBox_stroke_width = 5;

        public static final int[] SnowfallView = {0x7F0405F6, 0x7F0405F7, 0x7F0405F8, 0x7F0405F9, 0x7F0405FA, 0x7F0405FB, 0x7F0405FC, 0x7F0405FD, 0x7F0405FE, 0x7F0405FF, 0x7F040600};
        public static final int SnowfallView_snowflakeAlphaMax = 0;
        public static final int SnowfallView_snowflakeAlphaMin = 1;
        public static final int SnowfallView_snowflakeAngleMax = 2;
        public static final int SnowfallView_snowflakeImage = 3;
        public static final int SnowfallView_snowflakeSizeMax = 4;
        public static final int SnowfallView_snowflakeSizeMin = 5;
        public static final int SnowfallView_snowflakeSpeedMax = 6;
        public static final int SnowfallView_snowflakeSpeedMin = 7;
        public static final int SnowfallView_snowflakesAlreadyFalling = 8;
        public static final int SnowfallView_snowflakesFadingEnabled = 9;
        public static final int SnowfallView_snowflakesNum = 10;

        public static final int[] SwitchPreferenceView = {0x01010002, 0x010101E1, 0x010101E8, 0x010101E9, 0x010101ED};
        public static final int SwitchPreferenceView_android_defaultValue = 4;
        public static final int SwitchPreferenceView_android_icon = 0;
        public static final int SwitchPreferenceView_android_key = 2;
        public static final int SwitchPreferenceView_android_summary = 3;
        public static final int SwitchPreferenceView_android_title = 1;

        public static final int[] TypefacedTextView = {0x7F0401D5, 0x7F0406EB};
        public static final int TypefacedTextView_changeable = 0;
        public static final int TypefacedTextView_typeface = 1;

        public static final int[] color_picker_preference = {0x7F0402C9};
        public static final int color_picker_preference_display_normalize = 0;

        public static final int[] max_height_scroll_view = {0x7F0404C0};
        public static final int max_height_scroll_view_max_height = 0;
    }

    public static final class transition {
        private transition() {}

        public static final int transition_change_image = 0x7F150000;
    }

    public static final class xml {
        private xml() {}

        public static final int appwidget_info = 0x7F160001;
        public static final int automotive_app_desc = 0x7F160002;
        public static final int changelog = 0x7F160003;
        public static final int faqs = 0x7F160005;
        public static final int menu_about = 0x7F160009;
        public static final int menu_support = 0x7F16000A;
        public static final int network_security_config = 0x7F16000C;
        public static final int open_source = 0x7F16000D;
        public static final int provider_paths = 0x7F16000E;
        public static final int remote_config_defaults = 0x7F16000F;
        public static final int settings_about = 0x7F160010;
        public static final int settings_auto_reply = 0x7F160011;
        public static final int settings_blacklist = 0x7F160012;
        public static final int settings_conversation = 0x7F160013;
        public static final int settings_folder = 0x7F160014;
        public static final int settings_global = 0x7F160015;
        public static final int settings_layout = 0x7F160016;
        public static final int settings_manage_ad = 0x7F160017;
        public static final int settings_messaging = 0x7F160018;
        public static final int settings_mms = 0x7F160019;
        public static final int settings_notification = 0x7F16001A;
        public static final int settings_private = 0x7F16001B;
        public static final int settings_security = 0x7F16001C;
        public static final int settings_support = 0x7F16001D;
        public static final int settings_theme = 0x7F16001E;
        public static final int shortcuts = 0x7F16001F;
    }
}
