/*
 * Defines the app's built-in chat themes as fixed ThemeModel values and tracks which one is
 * active. Each private builder returns a new ThemeModel. currentTheme and getThemeList both key
 * the same ids, 1 to 42, to those builders, so a theme's id also works as its saved index. init
 * reads the saved id and builds currentThemeModel. applyTheme or firstApplyTheme later replace it,
 * write the id back, pass the font key and a dark or light value on, and call flushTheme, which
 * sets isDarkWallpaper and loads the two bubble drawables from assets. The fields of this object
 * are shared state that other screens read directly.
 */
package com.soltetix.color.messenger.sms.customize.theme

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.avatar.AvatarDataManager
import com.soltetix.color.messenger.sms.customize.bubble.BubbleDataManager
import com.soltetix.color.messenger.sms.customize.color.ColorDataManager
import com.soltetix.color.messenger.sms.customize.font.FontDataManager
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperDataManager
import com.soltetix.color.messenger.sms.data.pojo.theme.ContentColors
import com.soltetix.color.messenger.sms.data.pojo.theme.TextColors
import com.soltetix.color.messenger.sms.data.pojo.theme.ThemeModel
import com.soltetix.color.messenger.sms.util.BitmapUtils
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.util.context.ContextHolder

/**
 * As a Kotlin object there is one instance per process, so every field below is read and written
 * by all callers together; there is no per-screen copy of the active theme.
 */
object ThemeDataManager {
    /**
     * Stores ThemeModel.id, not a position in any list. init reads it with a default of 1, and
     * applyTheme and firstApplyTheme write it. The stored value must be an id that currentTheme
     * has a branch for, otherwise the theme reloads as light.
     */
    const val PREF_KEY_THEME_INDEX = "PREF_KEY_THEME_INDEX"

    /**
     * The builders pass type as the plain literals 1 and 2 rather than through these names, so
     * these two constants and those literals have to be kept equal by hand.
     */
    const val THEME_TYPE_F = 1
    const val THEME_TYPE_V = 2

    /**
     * Passed as ThemeModel.level by the builders. The themes in this object use only LEVEL_A,
     * LEVEL_B and LEVEL_C.
     */
    private const val LEVEL_A = 1
    private const val LEVEL_B = 11
    private const val LEVEL_C = 111
    private const val LEVEL_D = 1111
    private const val LEVEL_E = 11111
    private const val LEVEL_F = 111111

    /**
     * Receive-side bubble drawable, loaded by flushTheme from the active theme's receiveBubble
     * asset path. It stays null until flushTheme first runs, because init does not call
     * flushTheme, and each flush replaces it outright.
     */
    var themeBubbleIn: Drawable? = null
    /**
     * Send-side counterpart of themeBubbleIn. It is loaded in the same flushTheme call from
     * sendBubble, so after a flush both drawables come from the same ThemeModel.
     */
    var themeBubbleOut: Drawable? = null
    /**
     * Kotlin gives a Boolean property whose name starts with "is" a JVM getter of the same name,
     * isDarkWallpaper(). That would clash with the function isDarkWallpaper() below, so renaming
     * the getter to isDarkWallpaperValue lets both exist. The value starts true until flushTheme
     * or an apply method overwrites it.
     */
    @get:JvmName("isDarkWallpaperValue")
    var isDarkWallpaper = true
    // The forms other screens use for isDarkWallpaper, currentIndex and getThemeList().
    var darkWallpaper: Boolean
        /**
         * Has no backing field of its own: both accessors go through isDarkWallpaper, so a write
         * through either property is seen at once through the other.
         */
        @JvmName("darkWallpaperValue") get() = isDarkWallpaper
        /**
         * Kotlin already gives the isDarkWallpaper property a JVM setter named setDarkWallpaper,
         * so this setter needs a different JVM name to compile beside it.
         */
        @JvmName("putDarkWallpaper") set(value) { isDarkWallpaper = value }
    /**
     * Plain function form of the same flag. It can only sit beside the property because the
     * property's getter was renamed above.
     */
    fun isDarkWallpaper() = isDarkWallpaper
    /**
     * Returns the saved theme id, not a list position. The currentIndex getter is renamed to
     * currentIndexValue so that it does not clash with this getCurrentIndex().
     */
    fun getCurrentIndex() = currentIndex
    /**
     * Nothing is stored here. Each read calls getThemeList(), which builds 42 new ThemeModel
     * objects in a new HashMap, so read it once and keep the map when it is needed more than once.
     * The getter is renamed so it does not clash with getThemeList() itself.
     */
    val themeList: HashMap<Int, ThemeModel> @JvmName("themeListValue") get() = getThemeList()

    /**
     * Holds a theme id (ThemeModel.id), the same number used by the branches of currentTheme and
     * the keys of getThemeList. It is 1, the light theme, until init restores the saved value.
     * Nothing checks the range: an id outside 1 to 42 resolves to light in currentTheme.
     */
    @get:JvmName("currentIndexValue")
    var currentIndex = 1
    /**
     * Cached active theme, null until init, applyTheme or firstApplyTheme sets it. hasSnowEffect
     * and flushTheme read this field rather than calling currentThemeModel(), so before any of
     * those calls they see null and give false.
     */
    var currentThemeModel: ThemeModel? = null

    /**
     * Id 3, the same number as its branch in currentTheme and its key in getThemeList. The id is
     * what gets saved, so changing it without moving those two entries would make a saved choice
     * reload as another theme. Its editBgColor entries are literals like 0xFF085861, which Kotlin
     * types as Long because they exceed Int.MAX_VALUE; toInt() keeps the low 32 bits and gives the
     * same negative, opaque ARGB int that Color.parseColor("#085861") returns. This theme is first
     * in the welcome list.
     */
    private fun androidTheme(): ThemeModel {
        return ThemeModel(
            id = 3,
            key = "android",
            isDarkMode = false,
            isLightBar = true,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/android/theme_android_wallpaper.webp",
            avatars = arrayOf("themes/android/theme_android_avatar.png"),
            receiveBubble = "themes/android/theme_android_bubble_receive.9.png",
            sendBubble = "themes/android/theme_android_bubble_send.9.png",
            textColors = TextColors(
                titleColor = Color.parseColor("#000000"),
                subtitleColor = Color.parseColor("#000000"),
                timeColor = Color.parseColor("#000000"),
                bubbleTextColorReceive = Color.parseColor("#000000"),
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#199bff"),
                showTextShadow = false
            ),
            contentColors = ContentColors(
                toolbarColor = Color.parseColor("#1A73E9"),
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#1A73E9"),
                attachBgColor = Color.parseColor("#20BB46"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF085861.toInt(),
                    0xFF085861.toInt()
                ),
                editForeColor = -1,
                sendBgColor = Color.parseColor("#1A73E9")
            ),
            nameResId = R.string.theme_name_android13,
            type = 1,
            level = LEVEL_B,
            showWallpaperBtn = true
        )
    }

    /**
     * Id 34, dark mode. As in most themes here, the first editBgColor entry equals attachBgColor
     * (#7bb68f) and the second equals sendBgColor (0xFF5b8172), so the pair runs from the attach
     * colour to the send colour. When one of these three values changes, the others that repeat it
     * have to change with it.
     */
    private fun auroraTheme(): ThemeModel {
        return ThemeModel(
            id = 34,
            key = "aurora",
            isDarkMode = true,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/aurora/theme_aurora_wallpaper.webp",
            avatars = arrayOf("themes/aurora/theme_aurora_avatar.webp"),
            receiveBubble = "themes/aurora/theme_aurora_bubble_receive.9.png",
            sendBubble = "themes/aurora/theme_aurora_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#5366c6"),
                attachBgColor = Color.parseColor("#7bb68f"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF7bb68f.toInt(),
                    0xFF5b8172.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF5b8172.toInt()
            ),
            nameResId = R.string.theme_name_aurora,
            type = 1,
            level = LEVEL_B,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 19, with four avatars. The three list text colours (title, subtitle and time) all differ,
     * while both bubble text colours are -1. As an ARGB int, -1 is 0xFFFFFFFF, which is opaque
     * white.
     */
    private fun candiesTheme(): ThemeModel {
        return ThemeModel(
            id = 19,
            key = "candies",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/candies/theme_candies_wallpaper.webp",
            avatars = arrayOf(
                "themes/candies/theme_candies_avatar_1.webp",
                "themes/candies/theme_candies_avatar_2.webp",
                "themes/candies/theme_candies_avatar_3.webp",
                "themes/candies/theme_candies_avatar_4.webp"
            ),
            receiveBubble = "themes/candies/theme_candies_bubble_receive.9.png",
            sendBubble = "themes/candies/theme_candies_bubble_send.9.png",
            textColors = TextColors(
                titleColor = Color.parseColor("#1EE9EA"),
                subtitleColor = Color.parseColor("#B2D24A"),
                timeColor = Color.parseColor("#F69E2C"),
                bubbleTextColorReceive = -1,
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#199bff"),
                showTextShadow = false
            ),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#F72BA2"),
                attachBgColor = Color.parseColor("#EE1463"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFEE1463.toInt(),
                    0xFFF82AA4.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFFF82AA4.toInt()
            ),
            nameResId = R.string.theme_name_candies,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 37. Its key "christmas" is the exact string that hasSnowEffect compares against, so
     * renaming the key turns that check off for this theme. It appears in the welcome list and has
     * showWallpaperBtn true.
     */
    private fun christmasTheme(): ThemeModel {
        return ThemeModel(
            id = 37,
            key = "christmas",
            isDarkMode = true,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/christmas/theme_christmas_wallpaper.webp",
            avatars = arrayOf("themes/christmas/theme_christmas_avatar.webp"),
            receiveBubble = "themes/christmas/theme_christmas_bubble_receive.9.png",
            sendBubble = "themes/christmas/theme_christmas_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#B40E13"),
                attachBgColor = Color.parseColor("#d0ab98"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFd0ab98.toInt(),
                    0xFF937986.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF937986.toInt()
            ),
            nameResId = R.string.theme_name_snow,
            type = 1,
            level = LEVEL_B,
            showWallpaperBtn = true
        )
    }

    /**
     * Builds a new ThemeModel for currentIndex and caches nothing, so two calls give two separate
     * objects. For example, a saved 24 returns starryTheme(), while 0, 43 or any negative value
     * reaches else and returns lightTheme(), the same as 1. Each branch number equals that
     * builder's id, which keeps the save in applyTheme and the restore in init consistent. A new
     * theme needs both a branch here and an entry in getThemeList.
     */
    private fun currentTheme(): ThemeModel {
        return when (currentIndex) {
            1 -> lightTheme()
            2 -> darkTheme()
            3 -> androidTheme()
            4 -> iosTheme()
            5 -> waterTheme()
            6 -> whatsappTheme()
            7 -> neonTheme()
            8 -> unicornTheme()
            9 -> roseTheme()
            10 -> tikTokTheme()
            11 -> lakeSideTheme()
            12 -> sportsCarTheme()
            13 -> loveTheme()
            14 -> retroTheme()
            15 -> daisyLightTheme()
            16 -> waterDropTheme()
            17 -> donutsTheme()
            18 -> snowyCatTheme()
            19 -> candiesTheme()
            20 -> featherTheme()
            21 -> glassTheme()
            22 -> graffitiTheme()
            23 -> lemonTheme()
            24 -> starryTheme()
            25 -> oceanTheme()
            26 -> kittyTheme()
            27 -> flowerTheme()
            28 -> iceTheme()
            29 -> musicTheme()
            30 -> nightTheme()
            31 -> sunriseTheme()
            32 -> technologyTheme()
            33 -> halloweenTheme()
            34 -> auroraTheme()
            35 -> lavenderTheme()
            36 -> snowTheme()
            37 -> christmasTheme()
            38 -> fishTheme()
            39 -> raindropTheme()
            40 -> seaTheme()
            41 -> futureTheme()
            // Any id without a builder falls back to the light theme, so a stale saved value still
            // yields a usable theme instead of failing.
            42 -> strawberryTheme()
            else -> lightTheme()
        }
    }

    /**
     * Id 15. Both editBgColor entries are -1 (white), so editForeColor is a dark blue
     * instead of the white most themes use. avatarForeColor is also set explicitly here.
     */
    private fun daisyLightTheme(): ThemeModel {
        // Saved and restored as 15, with the default font, at level C. The send bubble text
        // (#1158E8) repeats toolbarColor, and the receive bubble text (#F3CA15) repeats
        // composeBtnColor and sendBgColor.
        return ThemeModel(
            id = 15,
            key = "daisy_light",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/daisy/theme_daisy_wallpaper.webp",
            avatars = arrayOf("themes/daisy/theme_daisy_avatar.webp"),
            receiveBubble = "themes/daisy/theme_daisy_bubble_receive.9.png",
            sendBubble = "themes/daisy/theme_daisy_bubble_send.9.png",
            textColors = TextColors(
                titleColor = Color.parseColor("#1158E8"),
                subtitleColor = Color.parseColor("#F3A829"),
                timeColor = Color.parseColor("#F037A2"),
                bubbleTextColorReceive = Color.parseColor("#F3CA15"),
                bubbleTextColorSend = Color.parseColor("#1158E8"),
                linkTextColor = Color.parseColor("#199bff"),
                showTextShadow = false
            ),
            contentColors = ContentColors(
                toolbarColor = Color.parseColor("#1158E8"),
                avatarForeColor = Color.parseColor("#FAB30F"),
                composeBtnColor = Color.parseColor("#F3CA15"),
                attachBgColor = Color.parseColor("#1158E8"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    -1,
                    -1
                ),
                editForeColor = Color.parseColor("#1158E8"),
                sendBgColor = Color.parseColor("#F3CA15")
            ),
            nameResId = R.string.bubble_name_daisy,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 2. isDarkMode is true, so applying it passes "dark" to AppSettings. It reuses the light
     * theme's six avatar files and both of its bubble assets, so replacing those files under
     * themes/light changes both themes at once. attachBgColor and the editBgColor pair are white
     * here, so attachForeColor and editForeColor are set to #0B0C15 for contrast.
     */
    private fun darkTheme(): ThemeModel {
        return ThemeModel(
            id = 2,
            key = "dark",
            isDarkMode = true,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/dark/theme_dark_wallpaper.webp",
            avatars = arrayOf(
                "themes/light/theme_light_avatar_0.webp",
                "themes/light/theme_light_avatar_1.webp",
                "themes/light/theme_light_avatar_2.webp",
                "themes/light/theme_light_avatar_3.webp",
                "themes/light/theme_light_avatar_4.webp",
                "themes/light/theme_light_avatar_5.webp",
            ),
            receiveBubble = "themes/light/theme_light_bubble_receive.9.png",
            sendBubble = "themes/light/theme_light_bubble_send.9.png",
            textColors = TextColors(
                titleColor = -1,
                subtitleColor = Color.parseColor("#CCCFD6"),
                timeColor = Color.parseColor("#7E8493"),
                bubbleTextColorReceive = Color.parseColor("#0B0C15"),
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#E7B712"),
                showTextShadow = false
            ),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#3986F9"),
                attachBgColor = -1,
                attachForeColor = Color.parseColor("#0B0C15"),
                editBgColor = intArrayOf(
                    -1,
                    -1
                ),
                editForeColor = Color.parseColor("#0B0C15"),
                sendBgColor = Color.parseColor("#3986F9")
            ),
            nameResId = R.string.theme_name_dark,
            type = 1,
            level = LEVEL_A,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 17, with five avatars. sendBgColor repeats the second editBgColor entry, as in
     * most themes with a two-colour status background.
     */
    private fun donutsTheme(): ThemeModel {
        // Light mode with isLightBar true. toolbarColor, composeBtnColor, titleColor and
        // bubbleTextColorReceive all use #F8385C, and the pair starts at the attach colour
        // #FD9A2B.
        return ThemeModel(
            id = 17,
            key = "donuts",
            isDarkMode = false,
            isLightBar = true,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/donuts/theme_donuts_wallpaper.webp",
            avatars = arrayOf(
                "themes/donuts/theme_donuts_avatar_1.webp",
                "themes/donuts/theme_donuts_avatar_2.webp",
                "themes/donuts/theme_donuts_avatar_3.webp",
                "themes/donuts/theme_donuts_avatar_4.webp",
                "themes/donuts/theme_donuts_avatar_5.webp",
            ),
            receiveBubble = "themes/donuts/theme_donuts_bubble_receive.9.png",
            sendBubble = "themes/donuts/theme_donuts_bubble_send.9.png",
            textColors = TextColors(
                titleColor = Color.parseColor("#F8385C"),
                subtitleColor = Color.parseColor("#210909"),
                timeColor = Color.parseColor("#210909"),
                bubbleTextColorReceive = Color.parseColor("#F8385C"),
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#199bff"),
                showTextShadow = false
            ),
            contentColors = ContentColors(
                toolbarColor = Color.parseColor("#F8385C"),
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#F8385C"),
                attachBgColor = Color.parseColor("#FD9A2B"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFFD9A2B.toInt(),
                    0xFFF8385C.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFFF8385C.toInt()
            ),
            nameResId = R.string.theme_name_donuts,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 20, dark mode, with text shadow on. subtitleColor 0xFFcfcfcf is above Int.MAX_VALUE, so
     * Kotlin types it as Long, and it needs toInt() to be passed as an Int colour.
     */
    private fun featherTheme(): ThemeModel {
        return ThemeModel(
            id = 20,
            key = "feather",
            isDarkMode = true,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/feather/theme_feather_wallpaper.webp",
            avatars = arrayOf("themes/feather/theme_feather_avatar.webp"),
            receiveBubble = "themes/feather/theme_feather_bubble_receive.9.png",
            sendBubble = "themes/feather/theme_feather_bubble_send.9.png",
            textColors = TextColors(
                titleColor = -1,
                subtitleColor = 0xFFcfcfcf.toInt(),
                timeColor = -1,
                bubbleTextColorReceive = -1,
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#199bff"),
                showTextShadow = true
            ),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#c44390"),
                attachBgColor = Color.parseColor("#a95db6"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFa95db6.toInt(),
                    0xFF0f1d81.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF0f1d81.toInt()
            ),
            nameResId = R.string.theme_name_feather,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 38, with font key "lato", which applyTheme passes to FontDataManager.setCurrentFont. It
     * is one of three themes here, with raindrop and sea, that pass hasAnimation true and an
     * animationId from R.raw. The other themes omit both arguments and get the ThemeModel
     * defaults. It has four avatars and is at level A.
     */
    private fun fishTheme(): ThemeModel {
        return ThemeModel(
            id = 38,
            key = "fish",
            isDarkMode = false,
            isLightBar = false,
            fontKey = "lato",
            wallpaper = "themes/fish/theme_fish_wallpaper.webp",
            avatars = arrayOf(
                "themes/fish/theme_fish_avatar_1.webp",
                "themes/fish/theme_fish_avatar_2.webp",
                "themes/fish/theme_fish_avatar_3.webp",
                "themes/fish/theme_fish_avatar_4.webp",
            ),
            receiveBubble = "themes/fish/theme_fish_bubble_receive.9.png",
            sendBubble = "themes/fish/theme_fish_bubble_send.9.png",
            textColors = TextColors.whiteShadow(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#f06d21"),
                attachBgColor = Color.parseColor("#74afe1"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF74afe1.toInt(),
                    0xFF5895d1.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF5895d1.toInt()
            ),
            nameResId = R.string.bubble_name_fish,
            type = 1,
            level = LEVEL_A,
            showWallpaperBtn = true,
            hasAnimation = true,
            animationId = R.raw.theme_fish_livewallpaper
        )
    }

    /**
     * Id 27, light mode with the default font. The pair runs from the attach colour #d1a9cc to the
     * send colour #d08cb4.
     */
    private fun flowerTheme(): ThemeModel {
        return ThemeModel(
            id = 27,
            key = "flower",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/flower/theme_flower_wallpaper.webp",
            avatars = arrayOf("themes/flower/theme_flower_avatar.webp"),
            receiveBubble = "themes/flower/theme_flower_bubble_receive.9.png",
            sendBubble = "themes/flower/theme_flower_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#E2AED9"),
                attachBgColor = Color.parseColor("#d1a9cc"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFd1a9cc.toInt(),
                    0xFFd08cb4.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFFd08cb4.toInt()
            ),
            nameResId = R.string.theme_name_flower,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 41, dark mode, with font key "lexend", the same key the water theme uses.
     */
    private fun futureTheme(): ThemeModel {
        return ThemeModel(
            id = 41,
            key = "future",
            isDarkMode = true,
            isLightBar = false,
            fontKey = "lexend",
            wallpaper = "themes/future/theme_future_wallpaper.webp",
            avatars = arrayOf("themes/future/theme_future_avatar.webp"),
            receiveBubble = "themes/future/theme_future_bubble_receive.9.png",
            sendBubble = "themes/future/theme_future_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#236cd8"),
                attachBgColor = Color.parseColor("#256eba"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF256eba.toInt(),
                    0xFF1548ad.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF1548ad.toInt()
            ),
            nameResId = R.string.theme_name_future,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 21. It is in the welcome list and is one of the themes with showWallpaperBtn true.
     */
    private fun glassTheme(): ThemeModel {
        return ThemeModel(
            id = 21,
            key = "glass",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/glass/theme_glass_wallpaper.webp",
            avatars = arrayOf("themes/glass/theme_glass_avatar.webp"),
            receiveBubble = "themes/glass/theme_glass_bubble_receive.9.png",
            sendBubble = "themes/glass/theme_glass_bubble_send.9.png",
            textColors = TextColors.whiteShadow(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#907EDF"),
                attachBgColor = Color.parseColor("#e89c4d"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFe89c4d.toInt(),
                    0xFF6b5094.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF6b5094.toInt()
            ),
            nameResId = R.string.bubble_name_glass,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = true
        )
    }

    /**
     * Id 22. The pair runs from the attach colour 0xFFb40085 to the send colour 0xFF2600a1.
     */
    private fun graffitiTheme(): ThemeModel {
        return ThemeModel(
            id = 22,
            key = "graffiti",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/graffiti/theme_graffiti_wallpaper.webp",
            avatars = arrayOf("themes/graffiti/theme_graffiti_avatar.webp"),
            receiveBubble = "themes/graffiti/theme_graffiti_bubble_receive.9.png",
            sendBubble = "themes/graffiti/theme_graffiti_bubble_send.9.png",
            textColors = TextColors.whiteShadow(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#9902A2"),
                attachBgColor = Color.parseColor("#b40085"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFb40085.toInt(),
                    0xFF2600a1.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF2600a1.toInt()
            ),
            nameResId = R.string.theme_name_graffiti,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 33, dark mode, type 1 at level B, with the default font.
     */
    private fun halloweenTheme(): ThemeModel {
        return ThemeModel(
            id = 33,
            key = "halloween",
            isDarkMode = true,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/halloween/theme_halloween_wallpaper.webp",
            avatars = arrayOf("themes/halloween/theme_halloween_avatar.webp"),
            receiveBubble = "themes/halloween/theme_halloween_bubble_receive.9.png",
            sendBubble = "themes/halloween/theme_halloween_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#FF803B"),
                attachBgColor = Color.parseColor("#efa46b"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFefa46b.toInt(),
                    0xFFc0571e.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFFc0571e.toInt()
            ),
            nameResId = R.string.theme_name_halloween,
            type = 1,
            level = LEVEL_B,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 28, light mode with the default font. The attach colour and the send colour form the
     * editBgColor pair.
     */
    private fun iceTheme(): ThemeModel {
        return ThemeModel(
            id = 28,
            key = "ice",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/ice/theme_ice_wallpaper.webp",
            avatars = arrayOf("themes/ice/theme_ice_avatar.webp"),
            receiveBubble = "themes/ice/theme_ice_bubble_receive.9.png",
            sendBubble = "themes/ice/theme_ice_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#329BFF"),
                attachBgColor = Color.parseColor("#73d1f6"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF73d1f6.toInt(),
                    0xFF3bb3ec.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF3bb3ec.toInt()
            ),
            nameResId = R.string.theme_name_ice,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 4. The status background is a flat grey (two equal entries). sendBgColor equals
     * composeBtnColor, written once as a hex literal and once via parseColor.
     */
    private fun iosTheme(): ThemeModel {
        // Saved as 4, and second in the welcome list. The receive bubble text is #000000 and the
        // send bubble text is -1, while the list title and subtitle are also -1.
        return ThemeModel(
            id = 4,
            key = "ios",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/ios/theme_ios_wallpaper.webp",
            avatars = arrayOf("themes/ios/theme_ios_avatar.webp"),
            receiveBubble = "themes/ios/theme_ios_bubble_receive.9.png",
            sendBubble = "themes/ios/theme_ios_bubble_send.9.png",
            textColors = TextColors(
                titleColor = -1,
                subtitleColor = -1,
                timeColor = Color.parseColor("#616161"),
                bubbleTextColorReceive = Color.parseColor("#000000"),
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#E7B712"),
                showTextShadow = false
            ),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#34c85a"),
                attachBgColor = Color.parseColor("#999999"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFB2B2B2.toInt(),
                    0xFFB2B2B2.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF34c85a.toInt()
            ),
            nameResId = R.string.theme_name_ios16,
            type = 1,
            level = LEVEL_B,
            showWallpaperBtn = true
        )
    }

    /**
     * Id 26. avatarForeColor is set to the same pink as composeBtnColor instead of -1.
     */
    private fun kittyTheme(): ThemeModel {
        // Saved as 26. isDarkMode is true, so applying it selects "dark" for AppSettings. The pair
        // starts at the same #F24D8C used for attachBgColor.
        return ThemeModel(
            id = 26,
            key = "kitty",
            isDarkMode = true,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/kitty/theme_kitty_wallpaper.webp",
            avatars = arrayOf("themes/kitty/theme_kitty_avatar.webp"),
            receiveBubble = "themes/kitty/theme_kitty_bubble_receive.9.png",
            sendBubble = "themes/kitty/theme_kitty_bubble_send.9.png",
            textColors = TextColors(
                titleColor = -1,
                subtitleColor = -1,
                timeColor = -1,
                bubbleTextColorReceive = Color.parseColor("#02070C"),
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#199bff"),
                showTextShadow = false
            ),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = Color.parseColor("#F24D8C"),
                composeBtnColor = Color.parseColor("#F24D8C"),
                attachBgColor = Color.parseColor("#F24D8C"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFF24D8C.toInt(),
                    0xFFEA347A.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFFEA347A.toInt()
            ),
            nameResId = R.string.theme_name_kitty,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 11, dark mode, with font key "josefinsans" and four avatars. toolbarColor,
     * composeBtnColor, the second editBgColor entry and sendBgColor all share #54C5FF.
     */
    private fun lakeSideTheme(): ThemeModel {
        return ThemeModel(
            id = 11,
            key = "lake_side",
            isDarkMode = true,
            isLightBar = false,
            fontKey = "josefinsans",
            wallpaper = "themes/lake/theme_lake_wallpaper.webp",
            avatars = arrayOf(
                "themes/lake/theme_lake_avatar_1.webp",
                "themes/lake/theme_lake_avatar_2.webp",
                "themes/lake/theme_lake_avatar_3.webp",
                "themes/lake/theme_lake_avatar_4.webp"
            ),
            receiveBubble = "themes/lake/theme_lake_bubble_receive.9.png",
            sendBubble = "themes/lake/theme_lake_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = Color.parseColor("#54C5FF"),
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#54C5FF"),
                attachBgColor = Color.parseColor("#5170F3"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF5170F3.toInt(),
                    0xFF54C5FF.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF54C5FF.toInt()
            ),
            nameResId = R.string.theme_name_lakeside,
            type = 1,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 35. composeBtnColor #6C2FA1 differs from both entries of the pair, which runs from the
     * attach colour to the send colour.
     */
    private fun lavenderTheme(): ThemeModel {
        return ThemeModel(
            id = 35,
            key = "lavender",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/lavender/theme_lavender_wallpaper.webp",
            avatars = arrayOf("themes/lavender/theme_lavender_avatar.webp"),
            receiveBubble = "themes/lavender/theme_lavender_bubble_receive.9.png",
            sendBubble = "themes/lavender/theme_lavender_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#6C2FA1"),
                attachBgColor = Color.parseColor("#98a2df"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF98a2df.toInt(),
                    0xFF3a258c.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF3a258c.toInt()
            ),
            nameResId = R.string.theme_name_lavender,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 23. Apart from subtitleColor and timeColor (#0074CE), the link colour and the -1
     * foregrounds, every colour is either #0056B8 or #139BFA, so changing the palette means
     * editing each repeat.
     */
    private fun lemonTheme(): ThemeModel {
        return ThemeModel(
            id = 23,
            key = "lemon",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/lemon/theme_lemon_wallpaper.webp",
            avatars = arrayOf("themes/lemon/theme_lemon_avatar.webp"),
            receiveBubble = "themes/lemon/theme_lemon_bubble_receive.9.png",
            sendBubble = "themes/lemon/theme_lemon_bubble_send.9.png",
            textColors = TextColors(
                titleColor = Color.parseColor("#0056B8"),
                subtitleColor = Color.parseColor("#0074CE"),
                timeColor = Color.parseColor("#0074CE"),
                bubbleTextColorReceive = Color.parseColor("#0056B8"),
                bubbleTextColorSend = Color.parseColor("#139BFA"),
                linkTextColor = Color.parseColor("#199bff"),
                showTextShadow = false
            ),
            contentColors = ContentColors(
                toolbarColor = Color.parseColor("#0056B8"),
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#139BFA"),
                attachBgColor = Color.parseColor("#0056B8"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF0056B8.toInt(),
                    0xFF139BFA.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF139BFA.toInt()
            ),
            nameResId = R.string.theme_name_lemon,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 1. This is both init's default when nothing is saved and what the else branch of
     * currentTheme builds, so a fresh install or an unknown saved id ends up here. It is at level
     * A, has isLightBar true, and shares its six avatars and both bubble assets with the dark
     * theme.
     */
    private fun lightTheme(): ThemeModel {
        return ThemeModel(
            id = 1,
            key = "light",
            isDarkMode = false,
            isLightBar = true,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/light/theme_light_wallpaper.webp",
            avatars = arrayOf(
                "themes/light/theme_light_avatar_0.webp",
                "themes/light/theme_light_avatar_1.webp",
                "themes/light/theme_light_avatar_2.webp",
                "themes/light/theme_light_avatar_3.webp",
                "themes/light/theme_light_avatar_4.webp",
                "themes/light/theme_light_avatar_5.webp",
            ),
            receiveBubble = "themes/light/theme_light_bubble_receive.9.png",
            sendBubble = "themes/light/theme_light_bubble_send.9.png",
            textColors = TextColors(
                titleColor = Color.parseColor("#0B0C15"),
                subtitleColor = Color.parseColor("#686C7A"),
                timeColor = Color.parseColor("#666666"),
                bubbleTextColorReceive = Color.parseColor("#0B0C15"),
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#E7B712"),
                showTextShadow = false
            ),
            contentColors = ContentColors(
                toolbarColor = Color.parseColor("#0B0C15"),
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#3986F9"),
                attachBgColor = Color.parseColor("#F0F2F5"),
                attachForeColor = Color.parseColor("#686C7A"),
                editBgColor = intArrayOf(
                    0xFFF0F2F5.toInt(),
                    0xFFF0F2F5.toInt()
                ),
                editForeColor = Color.parseColor("#686C7A"),
                sendBgColor = Color.parseColor("#3986F9")
            ),
            nameResId = R.string.theme_name_light,
            type = 1,
            level = LEVEL_A,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 13, dark mode, with font key "lato" and three avatars.
     */
    private fun loveTheme(): ThemeModel {
        return ThemeModel(
            id = 13,
            key = "love",
            isDarkMode = true,
            isLightBar = false,
            fontKey = "lato",
            wallpaper = "themes/love/theme_love_wallpaper.webp",
            avatars = arrayOf(
                "themes/love/theme_love_avatar_1.webp",
                "themes/love/theme_love_avatar_2.webp",
                "themes/love/theme_love_avatar_3.webp",
            ),
            receiveBubble = "themes/love/theme_love_bubble_receive.9.png",
            sendBubble = "themes/love/theme_love_bubble_send.9.png",
            textColors = TextColors.whiteShadow(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#F8373D"),
                attachBgColor = Color.parseColor("#F05E63"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFF05E63.toInt(),
                    0xFFF53A3E.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFFF53A3E.toInt()
            ),
            nameResId = R.string.bubble_name_love,
            type = 1,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 29. The pair runs from the attach colour #a358f6 to the send colour #e625e7, and
     * composeBtnColor differs from both.
     */
    private fun musicTheme(): ThemeModel {
        return ThemeModel(
            id = 29,
            key = "music",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/music/theme_music_wallpaper.webp",
            avatars = arrayOf("themes/music/theme_music_avatar.webp"),
            receiveBubble = "themes/music/theme_music_bubble_receive.9.png",
            sendBubble = "themes/music/theme_music_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#8900D6"),
                attachBgColor = Color.parseColor("#a358f6"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFa358f6.toInt(),
                    0xFFe625e7.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFFe625e7.toInt()
            ),
            nameResId = R.string.theme_name_music,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 7. avatarForeColor is set explicitly, and the status pair runs from the send colour to the
     * action bar colour.
     */
    private fun neonTheme(): ThemeModel {
        // Saved as 7. Dark mode, so applyTheme passes "dark" on and leaves isDarkWallpaper true.
        return ThemeModel(
            id = 7,
            key = "neon",
            isDarkMode = true,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/neon/theme_neon_wallpaper.webp",
            avatars = arrayOf("themes/neon/theme_neon_avatar.webp"),
            receiveBubble = "themes/neon/theme_neon_bubble_receive.9.png",
            sendBubble = "themes/neon/theme_neon_bubble_send.9.png",
            textColors = TextColors.whiteShadow(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = Color.parseColor("#8821F2"),
                composeBtnColor = Color.parseColor("#8821F2"),
                attachBgColor = Color.parseColor("#13F1F1"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF13F1F1.toInt(),
                    0xFF8821F2.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF8821F2.toInt()
            ),
            nameResId = R.string.theme_name_neon,
            type = 1,
            level = LEVEL_B,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 30. All text colours are white (-1) with showTextShadow true, the same text setup as snow,
     * technology and water drop.
     */
    private fun nightTheme(): ThemeModel {
        // Saved as 30. isDarkMode is false, so applying it passes "light" on and leaves
        // isDarkWallpaper false.
        return ThemeModel(
            id = 30,
            key = "night",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/night/theme_night_wallpaper.webp",
            avatars = arrayOf("themes/night/theme_night_avatar.webp"),
            receiveBubble = "themes/night/theme_night_bubble_receive.9.png",
            sendBubble = "themes/night/theme_night_bubble_send.9.png",
            textColors = TextColors(
                titleColor = -1,
                subtitleColor = -1,
                timeColor = -1,
                bubbleTextColorReceive = -1,
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#E7B712"),
                showTextShadow = true
            ),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#42B9FF"),
                attachBgColor = Color.parseColor("#64c7e6"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF64c7e6.toInt(),
                    0xFF41a3ed.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF41a3ed.toInt()
            ),
            nameResId = R.string.theme_name_night,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 25. The status background is white (-1, -1), so editForeColor is -16777216 (opaque
     * black) to stay readable.
     */
    private fun oceanTheme(): ThemeModel {
        // Saved as 25. It is in the welcome list and has showWallpaperBtn true. Because both
        // editBgColor entries are white, sendBgColor repeats attachBgColor #068EE2 instead of an
        // editBgColor entry.
        return ThemeModel(
            id = 25,
            key = "ocean",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/ocean/theme_ocean_wallpaper.webp",
            avatars = arrayOf("themes/ocean/theme_ocean_avatar.webp"),
            receiveBubble = "themes/ocean/theme_ocean_bubble_receive.9.png",
            sendBubble = "themes/ocean/theme_ocean_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#F5CB29"),
                attachBgColor = Color.parseColor("#068EE2"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    -1,
                    -1
                ),
                editForeColor = -16777216,
                sendBgColor = 0xFF068EE2.toInt()
            ),
            nameResId = R.string.theme_name_ocean,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = true
        )
    }

    /**
     * Id 39, dark mode, with font "lato" and a live wallpaper animation from R.raw. It is the last
     * entry of the welcome list. Its single avatar is a .png, while most themes use .webp.
     */
    private fun raindropTheme(): ThemeModel {
        return ThemeModel(
            id = 39,
            key = "raindrop",
            isDarkMode = true,
            isLightBar = false,
            fontKey = "lato",
            wallpaper = "themes/raindrop/theme_raindrop_wallpaper.webp",
            avatars = arrayOf("themes/raindrop/theme_raindrop_avatar.png"),
            receiveBubble = "themes/raindrop/theme_raindrop_bubble_receive.9.png",
            sendBubble = "themes/raindrop/theme_raindrop_bubble_send.9.png",
            textColors = TextColors.whiteShadow(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#0bb7a7"),
                attachBgColor = Color.parseColor("#27d5c7"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF27d5c7.toInt(),
                    0xFF3fc2c5.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF3fc2c5.toInt()
            ),
            nameResId = R.string.bubble_name_raindrop,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false,
            hasAnimation = true,
            animationId = R.raw.theme_raindrop_livewallpaper
        )
    }

    /**
     * Id 14, with two avatars. toolbarColor and composeBtnColor share #CB6312.
     */
    private fun retroTheme(): ThemeModel {
        return ThemeModel(
            id = 14,
            key = "retro",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/retro/theme_retro_wallpaper.webp",
            avatars = arrayOf(
                "themes/retro/theme_retro_avatar_1.webp",
                "themes/retro/theme_retro_avatar_2.webp",
            ),
            receiveBubble = "themes/retro/theme_retro_bubble_receive.9.png",
            sendBubble = "themes/retro/theme_retro_bubble_send.9.png",
            textColors = TextColors.whiteShadow(),
            contentColors = ContentColors(
                toolbarColor = Color.parseColor("#CB6312"),
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#CB6312"),
                attachBgColor = Color.parseColor("#FB9116"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFFB9116.toInt(),
                    0xFFFB7615.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFFFB7615.toInt()
            ),
            nameResId = R.string.theme_name_retro_style,
            type = 1,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 9, dark mode, with font key "belanosima" and a single avatar.
     */
    private fun roseTheme(): ThemeModel {
        return ThemeModel(
            id = 9,
            key = "rose",
            isDarkMode = true,
            isLightBar = false,
            fontKey = "belanosima",
            wallpaper = "themes/rose/theme_rose_wallpaper.webp",
            avatars = arrayOf("themes/rose/theme_rose_avatar.webp"),
            receiveBubble = "themes/rose/theme_rose_bubble_receive.9.png",
            sendBubble = "themes/rose/theme_rose_bubble_send.9.png",
            textColors = TextColors.whiteShadow(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#F8373D"),
                attachBgColor = Color.parseColor("#FB4C60"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFFB4C60.toInt(),
                    0xFFF74955.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFFF74955.toInt()
            ),
            nameResId = R.string.theme_name_rose_flowers,
            type = 1,
            level = LEVEL_B,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 40, with a live wallpaper animation and font "lato". Unlike fish and raindrop, it is not
     * in the welcome list. The pair runs from the attach colour #2ab5fb to #117ef2, which is also
     * composeBtnColor and sendBgColor.
     */
    private fun seaTheme(): ThemeModel {
        return ThemeModel(
            id = 40,
            key = "sea",
            isDarkMode = true,
            isLightBar = false,
            fontKey = "lato",
            wallpaper = "themes/sea/theme_sea_wallpaper.webp",
            avatars = arrayOf("themes/sea/theme_sea_avatar.webp"),
            receiveBubble = "themes/sea/theme_sea_bubble_receive.9.png",
            sendBubble = "themes/sea/theme_sea_bubble_send.9.png",
            textColors = TextColors(
                titleColor = -1,
                subtitleColor = -1,
                timeColor = -1,
                bubbleTextColorReceive = -1,
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#E7B712"),
                showTextShadow = true
            ),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#117ef2"),
                attachBgColor = Color.parseColor("#2ab5fb"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF2ab5fb.toInt(),
                    0xFF117ef2.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF117ef2.toInt()
            ),
            nameResId = R.string.bubble_name_sea,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false,
            hasAnimation = true,
            animationId = R.raw.theme_sea_livewallpaper
        )
    }

    /**
     * Id 36, light mode with the default font. All five text colours are -1 with showTextShadow
     * true. The pair runs from the attach colour #99cdea to the send colour #70bce8.
     */
    private fun snowTheme(): ThemeModel {
        return ThemeModel(
            id = 36,
            key = "snow",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/snow/theme_snow_wallpaper.webp",
            avatars = arrayOf("themes/snow/theme_snow_avatar.webp"),
            receiveBubble = "themes/snow/theme_snow_bubble_receive.9.png",
            sendBubble = "themes/snow/theme_snow_bubble_send.9.png",
            textColors = TextColors(
                titleColor = -1,
                subtitleColor = -1,
                timeColor = -1,
                bubbleTextColorReceive = -1,
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#E7B712"),
                showTextShadow = true
            ),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#349be7"),
                attachBgColor = Color.parseColor("#99cdea"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF99cdea.toInt(),
                    0xFF70bce8.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF70bce8.toInt()
            ),
            nameResId = R.string.theme_name_snow,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 18, with isLightBar true. #3DCCFB appears in eight places (titleColor and every content
     * colour except attachForeColor and editForeColor), so the status pair is flat, and a palette
     * change has to touch every repeat.
     */
    private fun snowyCatTheme(): ThemeModel {
        return ThemeModel(
            id = 18,
            key = "snowy_cat",
            isDarkMode = false,
            isLightBar = true,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/cat/theme_cat_wallpaper.webp",
            avatars = arrayOf("themes/cat/theme_cat_avatar.webp"),
            receiveBubble = "themes/cat/theme_cat_bubble_receive.9.png",
            sendBubble = "themes/cat/theme_cat_bubble_send.9.png",
            textColors = TextColors(
                titleColor = Color.parseColor("#3DCCFB"),
                subtitleColor = -1,
                timeColor = -1,
                bubbleTextColorReceive = Color.parseColor("#02070C"),
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#E7B712"),
                showTextShadow = false
            ),
            contentColors = ContentColors(
                toolbarColor = Color.parseColor("#3DCCFB"),
                avatarForeColor = Color.parseColor("#3DCCFB"),
                composeBtnColor = Color.parseColor("#3DCCFB"),
                attachBgColor = Color.parseColor("#3DCCFB"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF3DCCFB.toInt(),
                    0xFF3DCCFB.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF3DCCFB.toInt()
            ),
            nameResId = R.string.bubble_name_cat,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 12, dark mode, with font "mali" and three avatars. Text shadow is on even though the text
     * colours are #FFF000 and #11E0B2 rather than -1.
     */
    private fun sportsCarTheme(): ThemeModel {
        return ThemeModel(
            id = 12,
            key = "sports_car",
            isDarkMode = true,
            isLightBar = false,
            fontKey = "mali",
            wallpaper = "themes/car/theme_car_wallpaper.webp",
            avatars = arrayOf(
                "themes/car/theme_car_avatar_1.webp",
                "themes/car/theme_car_avatar_2.webp",
                "themes/car/theme_car_avatar_3.webp",
            ),
            receiveBubble = "themes/car/theme_car_bubble_receive.9.png",
            sendBubble = "themes/car/theme_car_bubble_send.9.png",
            textColors = TextColors(
                titleColor = Color.parseColor("#FFF000"),
                subtitleColor = Color.parseColor("#11E0B2"),
                timeColor = Color.parseColor("#11E0B2"),
                bubbleTextColorReceive = Color.parseColor("#11E0B2"),
                bubbleTextColorSend = Color.parseColor("#FFF000"),
                linkTextColor = Color.parseColor("#199bff"),
                showTextShadow = true
            ),
            contentColors = ContentColors(
                toolbarColor = Color.parseColor("#2954F3"),
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#2954F3"),
                attachBgColor = Color.parseColor("#17E6B7"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF17E6B7.toInt(),
                    0xFF2954F3.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF2954F3.toInt()
            ),
            nameResId = R.string.theme_name_sports_car,
            type = 1,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 24. It is in the welcome list, has showWallpaperBtn true, uses a .png avatar, and sets
     * subtitleColor to 0xFFcfcfcf.
     */
    private fun starryTheme(): ThemeModel {
        return ThemeModel(
            id = 24,
            key = "starry",
            isDarkMode = true,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/starry/theme_starry_wallpaper.webp",
            avatars = arrayOf("themes/starry/theme_starry_avatar.png"),
            receiveBubble = "themes/starry/theme_starry_bubble_receive.9.png",
            sendBubble = "themes/starry/theme_starry_bubble_send.9.png",
            textColors = TextColors(
                titleColor = -1,
                subtitleColor = 0xFFcfcfcf.toInt(),
                timeColor = -1,
                bubbleTextColorReceive = -1,
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#199bff"),
                showTextShadow = true
            ),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#6a21d0"),
                attachBgColor = Color.parseColor("#337396"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF337396.toInt(),
                    0xFFd651a4.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFFd651a4.toInt()
            ),
            nameResId = R.string.theme_name_starry,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = true
        )
    }

    /**
     * Id 42, the highest id, with font key "chelsea". A new theme would take 43 and needs a
     * matching branch in currentTheme and a key in getThemeList.
     */
    private fun strawberryTheme(): ThemeModel {
        return ThemeModel(
            id = 42,
            key = "strawberry",
            isDarkMode = false,
            isLightBar = false,
            fontKey = "chelsea",
            wallpaper = "themes/strawberry/theme_strawberry_wallpaper.webp",
            avatars = arrayOf("themes/strawberry/theme_strawberry_avatar.webp"),
            receiveBubble = "themes/strawberry/theme_strawberry_bubble_receive.9.png",
            sendBubble = "themes/strawberry/theme_strawberry_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#f3434b"),
                attachBgColor = Color.parseColor("#f58580"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFf58580.toInt(),
                    0xFFf3434b.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFFf3434b.toInt()
            ),
            nameResId = R.string.theme_name_strawberry,
            type = 1,
            level = LEVEL_B,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 31. composeBtnColor #d5b817 differs from both the attach colour and the send colour that
     * make up the pair.
     */
    private fun sunriseTheme(): ThemeModel {
        return ThemeModel(
            id = 31,
            key = "sunrise",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/sunrise/theme_sunrise_wallpaper.webp",
            avatars = arrayOf("themes/sunrise/theme_sunrise_avatar.webp"),
            receiveBubble = "themes/sunrise/theme_sunrise_bubble_receive.9.png",
            sendBubble = "themes/sunrise/theme_sunrise_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#d5b817"),
                attachBgColor = Color.parseColor("#97436b"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF97436b.toInt(),
                    0xFF7c698f.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF7c698f.toInt()
            ),
            nameResId = R.string.theme_name_sunrise,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 32, light mode with the default font. All five text colours are -1 with shadow. The pair
     * runs from the attach colour #3e8bc0 to the send colour #2973a8.
     */
    private fun technologyTheme(): ThemeModel {
        return ThemeModel(
            id = 32,
            key = "technology",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/technology/theme_technology_wallpaper.webp",
            avatars = arrayOf("themes/technology/theme_technology_avatar.webp"),
            receiveBubble = "themes/technology/theme_technology_bubble_receive.9.png",
            sendBubble = "themes/technology/theme_technology_bubble_send.9.png",
            textColors = TextColors(
                titleColor = -1,
                subtitleColor = -1,
                timeColor = -1,
                bubbleTextColorReceive = -1,
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#E7B712"),
                showTextShadow = true
            ),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#09DBF7"),
                attachBgColor = Color.parseColor("#3e8bc0"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF3e8bc0.toInt(),
                    0xFF2973a8.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF2973a8.toInt()
            ),
            nameResId = R.string.theme_name_technology,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 10, dark mode, with font key "merienda". avatarForeColor, composeBtnColor, the second
     * editBgColor entry and sendBgColor all share #09D6E8.
     */
    private fun tikTokTheme(): ThemeModel {
        return ThemeModel(
            id = 10,
            key = "tik_tok",
            isDarkMode = true,
            isLightBar = false,
            fontKey = "merienda",
            wallpaper = "themes/tiktok/theme_tiktok_wallpaper.webp",
            avatars = arrayOf("themes/tiktok/theme_tiktok_avatar.webp"),
            receiveBubble = "themes/tiktok/theme_tiktok_bubble_receive.9.png",
            sendBubble = "themes/tiktok/theme_tiktok_bubble_send.9.png",
            textColors = TextColors.whiteShadow(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = Color.parseColor("#09D6E8"),
                composeBtnColor = Color.parseColor("#09D6E8"),
                attachBgColor = Color.parseColor("#DF7CFF"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFE27BFF.toInt(),
                    0xFF09D6E8.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF09D6E8.toInt()
            ),
            nameResId = R.string.theme_name_tiktok,
            type = 1,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 8. bubbleTextColorReceive and bubbleTextColorSend are -16777216 (opaque black), while the main text colours
     * are white.
     */
    private fun unicornTheme(): ThemeModel {
        // Saved as 8. It is third in the welcome list and has showWallpaperBtn true.
        return ThemeModel(
            id = 8,
            key = "unicorn",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/unicorn/theme_unicorn_wallpaper.webp",
            avatars = arrayOf("themes/unicorn/theme_unicorn_avatar.webp"),
            receiveBubble = "themes/unicorn/theme_unicorn_bubble_receive.9.png",
            sendBubble = "themes/unicorn/theme_unicorn_bubble_send.9.png",
            textColors = TextColors(
                titleColor = -1,
                subtitleColor = -1,
                timeColor = -1,
                bubbleTextColorReceive = -16777216,
                bubbleTextColorSend = -16777216,
                linkTextColor = Color.parseColor("#199bff"),
                showTextShadow = true
            ),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#F939A5"),
                attachBgColor = Color.parseColor("#DD72EE"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFFE58AF3.toInt(),
                    0xFFF939A5.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFFF939A5.toInt()
            ),
            nameResId = R.string.theme_name_unicorn,
            type = 1,
            level = LEVEL_B,
            showWallpaperBtn = true
        )
    }

    /**
     * Id 16. toolbarColor is a cyan, while the text colours stay white with a shadow.
     */
    private fun waterDropTheme(): ThemeModel {
        // Saved as 16, light mode with the default font, at level C.
        return ThemeModel(
            id = 16,
            key = "water_drop",
            isDarkMode = false,
            isLightBar = false,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/drop/theme_drop_wallpaper.webp",
            avatars = arrayOf("themes/drop/theme_drop_avatar.png"),
            receiveBubble = "themes/drop/theme_drop_bubble_receive.9.png",
            sendBubble = "themes/drop/theme_drop_bubble_send.9.png",
            textColors = TextColors(
                titleColor = -1,
                subtitleColor = -1,
                timeColor = -1,
                bubbleTextColorReceive = -1,
                bubbleTextColorSend = -1,
                linkTextColor = Color.parseColor("#E7B712"),
                showTextShadow = true
            ),
            contentColors = ContentColors(
                toolbarColor = Color.parseColor("#31FDFF"),
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#5364FF"),
                attachBgColor = Color.parseColor("#0FC4EB"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF0FC4EB.toInt(),
                    0xFF5364FF.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF5364FF.toInt()
            ),
            nameResId = R.string.theme_name_water,
            type = 2,
            level = LEVEL_C,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 5, with font key "lexend", type 1 at level B. The pair runs from the attach colour
     * #6099F9 to the send and compose colour #16E3F5.
     */
    private fun waterTheme(): ThemeModel {
        return ThemeModel(
            id = 5,
            key = "water",
            isDarkMode = false,
            isLightBar = false,
            fontKey = "lexend",
            wallpaper = "themes/water/theme_water_wallpaper.webp",
            avatars = arrayOf("themes/water/theme_water_avatar.webp"),
            receiveBubble = "themes/water/theme_water_bubble_receive.9.png",
            sendBubble = "themes/water/theme_water_bubble_send.9.png",
            textColors = TextColors.white(),
            contentColors = ContentColors(
                toolbarColor = -1,
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#16E3F5"),
                attachBgColor = Color.parseColor("#6099F9"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    0xFF6099F9.toInt(),
                    0xFF16E3F5.toInt()
                ),
                editForeColor = -1,
                sendBgColor = 0xFF16E3F5.toInt()
            ),
            nameResId = R.string.theme_name_water_drop,
            type = 1,
            level = LEVEL_B,
            showWallpaperBtn = false
        )
    }

    /**
     * Id 6. The status background is white (-1, -1), so editForeColor is set to a dark colour.
     */
    private fun whatsappTheme(): ThemeModel {
        // Saved as 6, with isLightBar true. Both bubble text colours and editForeColor are
        // #111B21, the same as titleColor.
        return ThemeModel(
            id = 6,
            key = "whatsapp",
            isDarkMode = false,
            isLightBar = true,
            fontKey = FontDataManager.DEFAULT_FONT_KEY,
            wallpaper = "themes/whatsapp/theme_whatsapp_wallpaper.webp",
            avatars = arrayOf("themes/whatsapp/theme_whatsapp_avatar.webp"),
            receiveBubble = "themes/whatsapp/theme_whatsapp_bubble_receive.9.png",
            sendBubble = "themes/whatsapp/theme_whatsapp_bubble_send.9.png",
            textColors = TextColors(
                titleColor = Color.parseColor("#111B21"),
                subtitleColor = Color.parseColor("#667781"),
                timeColor = Color.parseColor("#667781"),
                bubbleTextColorReceive = Color.parseColor("#111B21"),
                bubbleTextColorSend = Color.parseColor("#111B21"),
                linkTextColor = Color.parseColor("#199bff"),
                showTextShadow = false
            ),
            contentColors = ContentColors(
                toolbarColor = Color.parseColor("#008069"),
                avatarForeColor = -1,
                composeBtnColor = Color.parseColor("#00A884"),
                attachBgColor = Color.parseColor("#00A884"),
                attachForeColor = -1,
                editBgColor = intArrayOf(
                    -1,
                    -1
                ),
                editForeColor = Color.parseColor("#111B21"),
                sendBgColor = 0xFF00A884.toInt()
            ),
            nameResId = R.string.theme_name_whatsapp,
            type = 1,
            level = LEVEL_B,
            showWallpaperBtn = false
        )
    }

    /**
     * Switches to the given theme and drops the separate bubble, wallpaper, avatar and colour
     * overrides. Order matters here: currentThemeModel and currentIndex are set before flushTheme,
     * because flushTheme reads currentThemeModel?.isDarkMode when no custom wallpaper URL is set.
     * ContextHolder.context() must be non-null, since !! throws NullPointerException otherwise.
     */
    fun applyTheme(themeModel: ThemeModel) {
        currentThemeModel = themeModel
        currentIndex = themeModel.id
        // Saves the id, which init later feeds to currentTheme, so it must be an id that
        // currentTheme has a branch for.
        PreferencesUtils.default.putInt(PREF_KEY_THEME_INDEX, themeModel.id)
        // Passes fontKey unchanged, for example "lato" for fish or
        // FontDataManager.DEFAULT_FONT_KEY for most themes.
        FontDataManager.setCurrentFont(themeModel.fontKey);
        // Turns isDarkMode into the string "dark" or "light" and sets it under the key read from
        // R.string.pref_dark_mode.
        AppSettings.setValue(
            context = ContextHolder.context()!!,
            key = ContextHolder.context()!!.getString(R.string.pref_dark_mode),
            value = if (themeModel.isDarkMode) "dark" else "light"
        )

        // Loads both bubble drawables from the new theme's asset paths and sets isDarkWallpaper
        // from the wallpaper URL or the cached theme.
        flushTheme(themeModel)

        // Overwrites the value flushTheme just derived, so after applyTheme isDarkWallpaper always
        // equals the theme's isDarkMode, whatever WallpaperDataManager held at flush time.
        isDarkWallpaper = themeModel.isDarkMode
        // These four calls clear separate customisations so the new theme's own bubble, wallpaper,
        // avatar and colours apply. firstApplyTheme does not make them.
        BubbleDataManager.setBubble(null)
        WallpaperDataManager.removeWallpaper()
        AvatarDataManager.removeAvatar()
        ColorDataManager.removeColors()
    }

    /**
     * Returns the cached model. When the cache is still null it builds one from currentIndex
     * without storing it, so before init every call returns a new object, for the light theme
     * unless currentIndex was changed.
     */
    fun currentThemeModel(): ThemeModel {
        return currentThemeModel ?: currentTheme()
    }

    /**
     * True only when the cached theme's key is "christmas". Before init the cache is null, so the
     * safe-call comparison of null with the string gives false.
     */
    fun hasSnowEffect(): Boolean {
        return currentThemeModel?.key == "christmas"
    }

    fun hasSetTheme(): Boolean {
        return true
    }

    /**
     * Runs the same steps as applyTheme in the same order, but leaves the bubble, wallpaper,
     * avatar and colour overrides alone, so anything already set stays in effect. It has the same
     * non-null ContextHolder.context() requirement.
     */
    fun firstApplyTheme(themeModel: ThemeModel) {
        currentThemeModel = themeModel
        currentIndex = themeModel.id
        PreferencesUtils.default.putInt(PREF_KEY_THEME_INDEX, themeModel.id)
        FontDataManager.setCurrentFont(themeModel.fontKey);
        AppSettings.setValue(
            context =  ContextHolder.context()!!,
            key =  ContextHolder.context()!!.getString(R.string.pref_dark_mode),
            value = if (themeModel.isDarkMode) "dark" else "light"
        )
        // Runs after currentThemeModel is set, so the fallback in flushTheme reads this theme's
        // isDarkMode.
        flushTheme(themeModel)
        // As in applyTheme, replaces the wallpaper-based value that flushTheme just set with this
        // theme's own isDarkMode.
        isDarkWallpaper = themeModel.isDarkMode
    }

    /**
     * Reloads the bubble drawables from the given model's asset paths and recomputes
     * isDarkWallpaper. It saves nothing and does not change currentIndex or currentThemeModel. It
     * needs a non-null ContextHolder.context(), since !! throws otherwise.
     */
    fun flushTheme(themeModel: ThemeModel) {
        // TextUtils.isEmpty is true for null or an empty string. With no custom wallpaper, the
        // value comes from the cached currentThemeModel, not from the themeModel argument, and is
        // false if nothing is cached. With a URL set, it follows
        // WallpaperDataManager.isDarkWallpaper. So if the argument differs from the cached model,
        // the bubbles and this flag come from different themes.
        isDarkWallpaper =
            if (TextUtils.isEmpty(WallpaperDataManager.wallpaperUrl)) currentThemeModel?.isDarkMode ?: false
            else WallpaperDataManager.isDarkWallpaper

        // Bubble paths are asset-relative ".9.png" names such as
        // "themes/light/theme_light_bubble_receive.9.png". The result goes straight into the
        // shared field and replaces the previous drawable.
        themeBubbleIn = BitmapUtils.getBubbleFromAsset(
            ContextHolder.context()!!,
            themeModel.receiveBubble
        )
        themeBubbleOut = BitmapUtils.getBubbleFromAsset(
            ContextHolder.context()!!,
            themeModel.sendBubble
        )
    }

    /**
     * Returns a new list of nine new ThemeModel objects in fixed order: android, ios, unicorn,
     * glass, starry, ocean, christmas, fish, raindrop. A theme's position in this list is not its
     * id, so the chosen model itself (and so its id) has to reach the apply methods, not the list
     * index.
     */
    fun getWelcomeThemeList(): ArrayList<ThemeModel> {
        val list = arrayListOf<ThemeModel>()
        list.add(androidTheme())
        list.add(iosTheme())
        list.add(unicornTheme())
        list.add(glassTheme())
        list.add(starryTheme())
        list.add(oceanTheme())
        list.add(christmasTheme())
        list.add(fishTheme())
        list.add(raindropTheme())
        return list
    }

    /**
     * Builds a new HashMap from id to a new ThemeModel for all 42 themes. Each key equals that
     * model's id, so map[themeModel.id] finds the same theme again. HashMap does not promise
     * iteration in key order, so a screen that lists themes by id has to sort the keys. Each call
     * reruns all 42 builders and their parseColor calls.
     */
    fun getThemeList(): HashMap<Int, ThemeModel> {
        val map = HashMap<Int, ThemeModel>()
        map[1] = lightTheme()
        map[2] = darkTheme()
        map[3] = androidTheme()
        map[4] = iosTheme()
        map[5] = waterTheme()
        map[6] = whatsappTheme()
        map[7] = neonTheme()
        map[8] = unicornTheme()
        map[9] = roseTheme()
        map[10] = tikTokTheme()
        map[11] = lakeSideTheme()
        map[12] = sportsCarTheme()
        map[13] = loveTheme()
        map[14] = retroTheme()
        map[15] = daisyLightTheme()
        map[16] = waterDropTheme()
        map[17] = donutsTheme()
        map[18] = snowyCatTheme()
        map[19] = candiesTheme()
        map[20] = featherTheme()
        map[21] = glassTheme()
        map[22] = graffitiTheme()
        map[23] = lemonTheme()
        map[24] = starryTheme()
        map[25] = oceanTheme()
        map[26] = kittyTheme()
        map[27] = flowerTheme()
        map[28] = iceTheme()
        map[29] = musicTheme()
        map[30] = nightTheme()
        map[31] = sunriseTheme()
        map[32] = technologyTheme()
        map[33] = halloweenTheme()
        map[34] = auroraTheme()
        map[35] = lavenderTheme()
        map[36] = snowTheme()
        map[37] = christmasTheme()
        map[38] = fishTheme()
        map[39] = raindropTheme()
        map[40] = seaTheme()
        map[41] = futureTheme()
        map[42] = strawberryTheme()
        return map
    }

    /**
     * Restores the saved id, or 1 if none, and builds currentThemeModel from it. It does not call
     * flushTheme, so themeBubbleIn and themeBubbleOut stay null and isDarkWallpaper keeps its
     * current value until flushTheme or an apply method runs.
     */
    fun init() {
        currentIndex = PreferencesUtils.default.getInt(PREF_KEY_THEME_INDEX, 1)
        // If the saved id has no builder, this yields the light theme while currentIndex keeps the
        // unknown number, so currentIndex and currentThemeModel.id can then differ.
        currentThemeModel = currentTheme()
    }
}
