/*
 * Holds one theme's settings: dark mode, status bar lightness, font key, wallpaper, avatar set,
 * bubble styles, text and content colors, name resource, type and index, plus welcome and live
 * wallpaper options. The companion invoke takes the same values under other parameter names and
 * passes them to the constructor. The equals and hashCode methods cover matching fields but leave
 * out isLightBar, themeIndex and liveWallpaper, so themes that differ only in those compare equal.
 */
package com.soltetix.color.messenger.sms.data.pojo.theme

data class ThemeModel(
    var id: Int,
    var key: String,
    @get:JvmName("isDarkModeValue") var isDarkMode: Boolean,
    @get:JvmName("isLightBarValue") var isLightBar: Boolean,
    var fontKey: String,
    @get:JvmName("wallpaperValue") var wallpaper: String,
    var avatar: Array<String>,
    var receiveBubble: String,
    var sendBubble: String,
    var textColors: TextColors,
    var contentColors: ContentColors,
    var name: Int,
    var themeType: Int,
    var themeIndex: Int,
    var showInWelcome: Boolean = false,
    var isLiveWallpaper:Boolean=false,
    var liveWallpaper:Int=0
) {
    // Callers use both the property and the function forms of these.
    val isVip: Boolean @JvmName("isVipValue") get() = isVip()
    fun isDarkMode() = isDarkMode
    fun isLightBar() = isLightBar
    fun getWallpaper() = wallpaper

    companion object {
        /**
         * The form ThemeDataManager's theme builders call. Their arguments stand in the order of
         * the constructor's parameters and are passed on by position.
         */
        operator fun invoke(
            id: Int, key: String, isDarkMode: Boolean, isLightBar: Boolean, fontKey: String,
            wallpaper: String, avatars: Array<String>, receiveBubble: String, sendBubble: String,
            textColors: TextColors, contentColors: ContentColors, nameResId: Int, type: Int,
            level: Int, showWallpaperBtn: Boolean = false, hasAnimation: Boolean = false, animationId: Int = 0
        ) = ThemeModel(
            id = id, key = key, isDarkMode = isDarkMode, isLightBar = isLightBar, fontKey = fontKey,
            wallpaper = wallpaper, avatar = avatars, receiveBubble = receiveBubble, sendBubble = sendBubble,
            textColors = textColors, contentColors = contentColors, name = nameResId, themeType = type,
            themeIndex = level, showInWelcome = showWallpaperBtn, isLiveWallpaper = hasAnimation,
            liveWallpaper = animationId
        )
    }

    /**
     * Only themeType 2 counts as VIP. The isVip property delegates here.
     */
    fun isVip(): Boolean {
        return themeType == 2
    }

    // isLightBar, themeIndex and liveWallpaper are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because other?.javaClass is null for a null argument, null also returns false here.
        if (javaClass != other?.javaClass) return false

        other as ThemeModel

        if (id != other.id) return false
        if (key != other.key) return false
        if (isDarkMode != other.isDarkMode) return false
        if (fontKey != other.fontKey) return false
        if (wallpaper != other.wallpaper) return false
        // Under ==, arrays compare by reference, so contentEquals checks the avatar entries
        // element by element. The hashCode method uses contentHashCode to match.
        if (!avatar.contentEquals(other.avatar)) return false
        if (receiveBubble != other.receiveBubble) return false
        if (sendBubble != other.sendBubble) return false
        if (textColors != other.textColors) return false
        if (contentColors != other.contentColors) return false
        if (name != other.name) return false
        if (themeType != other.themeType) return false
        if (showInWelcome != other.showInWelcome) return false
        return isLiveWallpaper == other.isLiveWallpaper
    }

    override fun hashCode(): Int {
        // Mixes the same fields as equals, so equal themes hash alike. For example, with id 1 the
        // result starts at 1 and then becomes 31 * 1 + key.hashCode(). Int overflow wraps
        // silently.
        var result = id
        result = 31 * result + key.hashCode()
        result = 31 * result + isDarkMode.hashCode()
        result = 31 * result + fontKey.hashCode()
        result = 31 * result + wallpaper.hashCode()
        result = 31 * result + avatar.contentHashCode()
        result = 31 * result + receiveBubble.hashCode()
        result = 31 * result + sendBubble.hashCode()
        result = 31 * result + textColors.hashCode()
        result = 31 * result + contentColors.hashCode()
        result = 31 * result + name
        result = 31 * result + themeType
        result = 31 * result + showInWelcome.hashCode()
        result = 31 * result + isLiveWallpaper.hashCode()
        return result
    }
}
