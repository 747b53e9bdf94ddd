package com.soltetix.color.messenger.sms;

public final class R {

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
