/*
 * Holds the settings in one process-wide object whose fields mirror keys in the default
 * SharedPreferences. forceUpdate reads every key through small local readers and fills in
 * fallbacks for the private title, the notification text, the swipe options, the font sizes and
 * the colour set, then reloads MmsSettings last. The setValue methods write one key and, unless
 * told not to, reload every field right after, so the fields match storage again. Several
 * properties have a renamed JVM getter or setter, so a function of the same name can be declared
 * beside them without a signature clash.
 */
package com.soltetix.color.messenger.sms.config

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.preference.PreferenceManager

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.customize.font.FontDataManager
import com.soltetix.color.messenger.sms.data.ColorSet
import com.soltetix.color.messenger.sms.data.MmsSettings
import com.soltetix.color.messenger.sms.data.pojo.AdPosition
import com.soltetix.color.messenger.sms.data.pojo.SwipeOption

/**
 * The app's settings, read from the default SharedPreferences by [forceUpdate] (the app calls it at
 * start and whenever a settings screen closes). Fields may also be set directly so that a change is
 * seen before the next reload.
 */
object AppSettings {

    /**
     * Stays true until forceUpdate runs; a missing pref_first_start also reads as true.
     */
    var firstStart = true
    /**
     * Renamed getter, so the getPhoneNumber() function below can exist; the same holds for the
     * other renamed string getters here.
     */
    @get:JvmName("phoneNumberValue")
    var phoneNumber: String? = null
    @get:JvmName("signatureValue")
    var signature: String? = null
    var stripUnicode = false
    var mobileOnly = false
    var quickCompose = false
    var isScreenSecurity = false
    var useFingerprint = false
    var isAppProtectionOn = false
    var privateAppPasscode: String? = null
    var privateConversationsPasscode: String? = null
    @get:JvmName("privateTitleNameValue")
    var privateTitleName: String? = null
    @get:JvmName("privateCustomiseNotificationValue")
    var privateCustomiseNotification: String? = null
    var hidePrivateIcon = false
    var showConversationCategories = false
    var showConversationCount = false
    var drivingMode = false
    var meetingMode = false
    var vacationMode = false
    /**
     * These defaults match the fallbacks forceUpdate uses when the stored option is missing or
     * unknown.
     */
    var leftToRightSwipe = SwipeOption.ARCHIVE
    var rightToLeftSwipe = SwipeOption.DELETE
    @get:JvmName("fontSizeValue")
    var fontSize: String? = "normal"

    // Each of these is also called in its function form, so the property's own accessor gets
    // another JVM name.
    @get:JvmName("buttonShapeValue")
    var buttonShape = "circle"
    @get:JvmName("isAutoColorValue")
    var isAutoColor = false
    @get:JvmName("largeFontValue")
    var largeFont = 16f
    @get:JvmName("mediumFontValue")
    var mediumFont = 14f
    @get:JvmName("smallFontValue")
    var smallFont = 12
    @get:JvmName("mainColorSetValue")
    var mainColorSet = ColorSet()
    /**
     * Here the setter is renamed instead, because setAdPosition(position) is declared as a
     * function below.
     */
    @set:JvmName("adPositionValue")
    var adPosition = AdPosition.BOTTOM

    fun getButtonShape() = buttonShape
    fun isAutoColor() = isAutoColor
    fun getLargeFont() = largeFont
    fun getMediumFont() = mediumFont
    fun getSmallFont() = smallFont
    fun getMainColorSet() = mainColorSet
    fun getFontSize() = fontSize
    fun getPhoneNumber() = phoneNumber
    fun getSignature() = signature
    fun getPrivateTitleName() = privateTitleName
    fun getPrivateCustomiseNotification() = privateCustomiseNotification

    fun setAdPosition(position: AdPosition) {
        adPosition = position
    }

    /**
     * Every read and write in this object goes to this one file.
     */
    fun getSharedPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /** Reloads every field from the stored preferences. */
    fun forceUpdate(context: Context?) {
        // A null context leaves every field as it was.
        if (context == null) return
        val prefs = getSharedPrefs(context)
        // These readers resolve a resource id to its key string on each call.
        fun key(id: Int) = context.getString(id)
        fun bool(id: Int, def: Boolean = false) = prefs.getBoolean(key(id), def)
        fun string(id: Int, def: String? = null) = prefs.getString(key(id), def)

        firstStart = bool(R.string.pref_first_start, true)
        // The phone number goes through updatePhoneNumber, so it can also be refreshed without a
        // full reload.
        updatePhoneNumber(context)
        signature = string(R.string.pref_signature)
        stripUnicode = bool(R.string.pref_strip_unicode)
        mobileOnly = bool(R.string.pref_mobile_only)
        quickCompose = bool(R.string.pref_quick_compose)
        isScreenSecurity = bool(R.string.pref_screen_security)
        useFingerprint = bool(R.string.pref_key_enable_fingerprint)
        isAppProtectionOn = bool(R.string.pref_secure_private_app_switch)
        privateAppPasscode = string(R.string.pref_secure_private_app)
        privateConversationsPasscode = string(R.string.pref_secure_private_conversations)
        // A missing or empty stored name falls back to the text of the menu_private_conversations
        // string resource.
        privateTitleName = string(R.string.pref_private_rename)
            .takeUnless { it.isNullOrEmpty() } ?: key(R.string.menu_private_conversations)
        privateCustomiseNotification = string(R.string.pref_private_notification_content)
            .takeUnless { it.isNullOrEmpty() } ?: key(R.string.new_message)
        hidePrivateIcon = bool(R.string.pref_hide_the_icon)
        showConversationCategories = bool(R.string.pref_conversation_categories)
        showConversationCount = bool(R.string.pref_show_conversation_count)
        drivingMode = bool(R.string.pref_driving_mode)
        meetingMode = bool(R.string.pref_meeting_mode)
        vacationMode = bool(R.string.pref_vacation_mode)
        // The stored text is matched against each option's rep; no match gives the default.
        leftToRightSwipe = swipeOption(string(R.string.pref_left_to_right_swipe), SwipeOption.ARCHIVE)
        rightToLeftSwipe = swipeOption(string(R.string.pref_right_to_left_swipe), SwipeOption.DELETE)
        buttonShape = string(R.string.pref_button_shape) ?: "circle"
        isAutoColor = bool(R.string.pref_auto_color)
        // Only a stored "0" picks TOP; any other value, or none, gives BOTTOM.
        adPosition = if (string(R.string.pref_select_ad_position) == "0") AdPosition.TOP else AdPosition.BOTTOM

        // Message text is set in the large size; the smaller sizes step down by 2 sp each.
        fontSize = string(R.string.pref_font_size, "normal")
        // If FontDataManager gives 16 for the stored size, the result is large 16f, medium 14f and
        // small 12.
        largeFont = FontDataManager.getFontSize(fontSize ?: "normal").toFloat()
        mediumFont = largeFont - 2
        // smallFont is an Int, so any fraction of largeFont is dropped before 4 is taken off.
        smallFont = largeFont.toInt() - 4

        val default = ColorSet.DEFAULT(context)
        // A stored 0 counts as no choice, so that part of the default blue set is used.
        fun color(id: Int, def: Int) = prefs.getInt(key(id), 0).takeIf { it != 0 } ?: def
        mainColorSet = ColorSet(
            color(R.string.pref_global_primary_color, default.color),
            color(R.string.pref_global_primary_dark_color, default.colorDark),
            color(R.string.pref_global_primary_light_color, default.colorLight),
            color(R.string.pref_global_accent_color, default.colorAccent)
        )
        // MMS settings reload only after this object's fields are set.
        MmsSettings.forceUpdate(context)
    }

    fun updatePhoneNumber(context: Context) {
        phoneNumber = getSharedPrefs(context).getString(context.getString(R.string.pref_phone_number), null)
    }

    /**
     * apply() writes to disk in the background but updates the in-memory preferences at once, so
     * the reload that follows sees the new value.
     */
    fun setValue(context: Context, key: String, value: String, forceUpdate: Boolean = true) {
        getSharedPrefs(context).edit().putString(key, value).apply()
        if (forceUpdate) forceUpdate(context)
    }

    /**
     * Passing forceUpdate = false leaves the fields stale until the next reload.
     */
    fun setValue(context: Context, key: String, value: Boolean, forceUpdate: Boolean = true) {
        getSharedPrefs(context).edit().putBoolean(key, value).apply()
        if (forceUpdate) forceUpdate(context)
    }

    /**
     * The night setting chosen in pref_dark_mode ("dark", "light"); "day_night" or no choice
     * follows the context's configuration.
     */
    fun isCurrentlyDarkTheme(context: Context): Boolean {
        // Reads the preference on every call, not from a cached field.
        return when (getSharedPrefs(context).getString(context.getString(R.string.pref_dark_mode), null)) {
            "dark" -> true
            "light" -> false
            else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
        }
    }

    /**
     * Matches on each option's rep string; null never matches unless an option's rep is null.
     */
    private fun swipeOption(rep: String?, def: SwipeOption) =
        SwipeOption.values().firstOrNull { it.rep == rep } ?: def
}
