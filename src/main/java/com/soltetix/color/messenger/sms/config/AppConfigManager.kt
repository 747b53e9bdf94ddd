/*
 * Keeps ad, rating and purchase settings in mutable fields and decides whether each ad placement
 * may be requested or shown. Each placement gets two checks: a daily display cap and a minimum gap
 * between requests. Daily counts and their dates live in PreferencesUtils default storage, as do
 * the request times for the two native placements; the interstitial request times are only fields
 * in memory. The code expects this order: call canDisplay… first, because it resets the count on a
 * new day; call on…Show after an ad is displayed; record the request time after a request.
 * installOverTime separately checks that ten minutes have passed since install.
 */
package com.soltetix.color.messenger.sms.config

import com.soltetix.color.messenger.sms.util.PreferencesUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Being a Kotlin object, every field is one shared instance for the process and goes back to its
 * initializer on each restart; only the preference-backed counts, dates and native request times
 * carry over.
 */
object AppConfigManager {
    // Config Keys - Logic Ad
    const val KEY_SHOW_OTHER_APP = "show_other_app"
    const val KEY_AD_APP_LIST = "ad_app_list"

    const val KEY_APPLY_INTER_SHOW = "apply_inter_show"

    //Internal: apply_inter. Phút. Time request của inter, nếu quá time mới load inter
    const val KEY_APPLY_INTER_INTERNAL = "apply_inter_internal"

    //Count: apply_inter // Số inter tối đa mỗi ngày, nếu quá không load inter nữa.
    const val KEY_APPLY_INTER_COUNT = "apply_inter_count"

    const val KEY_CHAT_INTER_SHOW = "chat_inter_show"

    //Internal: chat_inter. Phút. Time request của inter, nếu quá time mới load inter
    const val KEY_CHAT_INTER_INTERNAL = "chat_inter_internal"

    //Count: chat_inter // Số inter tối đa mỗi ngày, nếu quá không load inter nữa.
    const val KEY_CHAT_INTER_COUNT = "chat_inter_count"

    const val KEY_CHAT_NATIVE_SHOW = "chat_native_show"

    //Internal: chat_native. Phút. Time request của native, nếu quá time mới load native
    const val KEY_CHAT_NATIVE_INTERNAL = "chat_native_internal"

    //Count: chat_native // Số native tối đa mỗi ngày, nếu quá không load native nữa.
    const val KEY_CHAT_NATIVE_COUNT = "chat_native_count"

    const val KEY_LIST_NATIVE_SHOW = "list_native_show"

    //Internal: list_native. Phút. Time request của native, nếu quá time mới load native
    const val KEY_LIST_NATIVE_INTERNAL = "list_native_internal"

    //Count: list_native // Số native tối đa mỗi ngày, nếu quá không load native nữa.
    const val KEY_LIST_NATIVE_COUNT = "list_native_count"

    const val KEY_RATING_TYPE = "rating_type"

    //String. Ad Native ID ở List
    const val KEY_AD_UNIT_NATIVE_LIST = "ad_unit_native_list"

    //String. Ad Native ID ở Chat
    const val KEY_AD_UNIT_NATIVE_CHAT = "ad_unit_native_chat"

    //String. Ad Inter ID ở Setting
    const val KEY_AD_UNIT_INTER_SETTING = "ad_unit_inter_setting"

    //String. Ad Reward ID để unlock
    const val KEY_AD_UNIT_REWARD_UNLOCK = "ad_unit_reward_unlock"

    /**
     * Keys for purchase product identifiers; their fallback ids are in DEFAULTS.
     */
    const val KEY_IAP_TYPE_LIFETIME = "iap_type_lifetime"
    const val KEY_IAP_TYPE_MONTHLY = "iap_type_monthly"
    const val KEY_IAP_TYPE_YEARLY = "iap_type_yearly"

    /**
     * Preference keys: LAST_DATE holds the yyyy-MM-dd day the count was last reset, DISPLAY_COUNT
     * the shows on that day, and LAST_TIME the epoch milliseconds of the last native request.
     */
    private const val KEY_APPLY_INTER_LAST_DATE = "pref_apply_inter_last_date"
    private const val KEY_APPLY_INTER_DISPLAY_COUNT = "pref_apply_inter_display_count"
    private const val KEY_CHAT_INTER_LAST_DATE = "pref_chat_inter_last_date"
    private const val KEY_CHAT_INTER_DISPLAY_COUNT = "pref_chat_inter_display_count"
    private const val KEY_CHAT_NATIVE_LAST_DATE = "pref_chat_native_last_date"
    private const val KEY_CHAT_NATIVE_DISPLAY_COUNT = "pref_chat_native_display_count"
    private const val KEY_CHAT_NATIVE_LAST_TIME = "pref_chat_native_last_time"
    private const val KEY_LIST_NATIVE_LAST_DATE = "pref_list_native_last_date"
    private const val KEY_LIST_NATIVE_DISPLAY_COUNT = "pref_list_native_display_count"
    private const val KEY_LIST_NATIVE_LAST_TIME = "pref_list_native_last_time"


    /**
     * Every value is a string, even the boolean and numeric settings, and only six keys have an
     * entry.
     */
    private val DEFAULTS = hashMapOf<String, Any>(
        KEY_SHOW_OTHER_APP to "false",
        KEY_AD_APP_LIST to "",
        KEY_RATING_TYPE to "1",

        KEY_IAP_TYPE_LIFETIME to "product_lifetime",
        KEY_IAP_TYPE_MONTHLY to "subscription_monthly_new",
        KEY_IAP_TYPE_YEARLY to "subscription_yearly_new"
    )

    var adAppList: String = ""

    @JvmField var isShowApplyInter = true
    @JvmField var isShowChatInter = false
    @JvmField var isShowChatNative= false
    @JvmField var isShowListNative = false
    @JvmField var isShowOtherApps= false

    /**
     * Internal values are minutes read by shouldRequest…, and Count values are daily caps read by
     * canDisplay… and on…Show.
     */
    var applyInterInternal = 5  // minutes
    var applyInterCount = 5
    var chatInterInternal = 180  // minutes
    var chatInterCount = 5
    var chatNativeInternal = 2  // minutes
    var chatNativeCount = 10
    var listNativeInternal = 2  // minutes
    var listNativeCount = 10

    /**
     * Starts at 0, so the first check after launch passes; it is reset on every process start
     * because it is never persisted.
     */
    var lastRequestChatInterTime: Long = 0

    @JvmField var lastRequestApplyInterTime: Long = 0

    fun setLastRequestApplyInterTime(time: Long) {
        lastRequestApplyInterTime = time
    }

    /**
     * Placeholder ad unit ids stay in use until these fields are overwritten.
     */
    var adUnitNativeList: String = "YOUR_NATIVE_LIST_AD_UNIT_ID"
    var adUnitNativeChat: String = "YOUR_NATIVE_CHAT_AD_UNIT_ID"
    var adUnitInterSetting : String = "YOUR_INTER_SETTING_AD_UNIT_ID"
    var adUnitRewardSetting : String = "YOUR_REWARD_SETTING_AD_UNIT_ID"

    // Get current date in yyyy-MM-dd format
    private fun getCurrentDate(): String {
        // A new SimpleDateFormat uses the default locale and time zone, so a day rolls over at
        // local midnight on the device.
        return SimpleDateFormat("yyyy-MM-dd").format(Date())
    }

    private  fun getLastRequestChatNativeTime(): Long {
        return PreferencesUtils.getDefault().getLong(KEY_CHAT_NATIVE_LAST_TIME, 0L)
    }

    private  fun getLastRequestListNativeTime(): Long {
        return PreferencesUtils.getDefault().getLong(KEY_LIST_NATIVE_LAST_TIME, 0L)
    }

    // Apply Inter Logic
    fun canDisplayApplyInter(): Boolean {
        val lastDate = PreferencesUtils.getDefault().getString(KEY_APPLY_INTER_LAST_DATE, "")
        val currentDate = getCurrentDate()

        // On first run the stored date is an empty string, which differs from any formatted date,
        // so this branch runs. It sets the count to 0, saves today's date and returns true without
        // comparing against applyInterCount.
        if (currentDate != lastDate) {
            // New day, reset count
            PreferencesUtils.getDefault().putInt(KEY_APPLY_INTER_DISPLAY_COUNT, 0)
            PreferencesUtils.getDefault().putString(KEY_APPLY_INTER_LAST_DATE, currentDate)
            return true
        }

        val currentCount = PreferencesUtils.getDefault().getInt(KEY_APPLY_INTER_DISPLAY_COUNT, 0)
        // Example: with the default cap of 5, counts 0–4 give true and a count of 5 gives false.
        return currentCount < applyInterCount
    }

    fun shouldRequestApplyInter(): Boolean {
        val currentTime = System.currentTimeMillis()
        // applyInterInternal * 60 is an Int, and * 1000L widens it to Long. The default 5 gives
        // 300,000 ms, and because the comparison is strict, exactly 300,000 ms elapsed still
        // returns false.
        val intervalMillis = applyInterInternal * 60 * 1000L
        return currentTime - lastRequestApplyInterTime > intervalMillis
    }


    /**
     * The increment stops at the cap, so the stored count never goes past applyInterCount. It does
     * not check the date, so canDisplayApplyInter must have rolled the day over first.
     */
    fun onApplyInterShow() {
        val currentCount = PreferencesUtils.getDefault().getInt(KEY_APPLY_INTER_DISPLAY_COUNT, 0)
        if (currentCount < applyInterCount) {
            PreferencesUtils.getDefault().putInt(KEY_APPLY_INTER_DISPLAY_COUNT, currentCount + 1)
        }
    }

    // Chat Inter Logic
    fun canDisplayChatInter(): Boolean {
        // Uses its own preference keys, so the chat interstitial cap is counted separately from
        // the apply one.
        val lastDate = PreferencesUtils.getDefault().getString(KEY_CHAT_INTER_LAST_DATE, "")
        val currentDate = getCurrentDate()

        if (currentDate != lastDate) {
            // New day, reset count
            PreferencesUtils.getDefault().putInt(KEY_CHAT_INTER_DISPLAY_COUNT, 0)
            PreferencesUtils.getDefault().putString(KEY_CHAT_INTER_LAST_DATE, currentDate)
            return true
        }

        val currentCount = PreferencesUtils.getDefault().getInt(KEY_CHAT_INTER_DISPLAY_COUNT, 0)
        return currentCount < chatInterCount
    }

    fun shouldRequestChatInter(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The default 180 minutes gives 10,800,000 ms between chat interstitial requests.
        val intervalMillis = chatInterInternal * 60 * 1000L
        return currentTime - lastRequestChatInterTime > intervalMillis
    }

    fun onChatInterShow() {
        val currentCount = PreferencesUtils.getDefault().getInt(KEY_CHAT_INTER_DISPLAY_COUNT, 0)
        if (currentCount < chatInterCount) {
            PreferencesUtils.getDefault().putInt(KEY_CHAT_INTER_DISPLAY_COUNT, currentCount + 1)
        }
    }

    // Chat Native Logic
    fun canDisplayChatNative(): Boolean {
        val lastDate = PreferencesUtils.getDefault().getString(KEY_CHAT_NATIVE_LAST_DATE, "")
        val currentDate = getCurrentDate()

        if (currentDate != lastDate) {
            // New day, reset count
            PreferencesUtils.getDefault().putInt(KEY_CHAT_NATIVE_DISPLAY_COUNT, 0)
            PreferencesUtils.getDefault().putString(KEY_CHAT_NATIVE_LAST_DATE, currentDate)
            return true
        }

        val currentCount = PreferencesUtils.getDefault().getInt(KEY_CHAT_NATIVE_DISPLAY_COUNT, 0)
        return currentCount < chatNativeCount
    }

    fun shouldRequestChatNative(): Boolean {
        val currentTime = System.currentTimeMillis()
        val intervalMillis = chatNativeInternal * 60 * 1000L
        // The last request time is read from preferences, so this gap still applies after a
        // restart. An unset value of 0 lets the first request pass.
        return currentTime - getLastRequestChatNativeTime() > intervalMillis
    }

    /**
     * The time must use the same epoch-millisecond clock as System.currentTimeMillis, since
     * shouldRequestChatNative subtracts it from that value.
     */
    fun setLastRequestChatNativeTime(time: Long) {
        PreferencesUtils.getDefault().putLong(KEY_CHAT_NATIVE_LAST_TIME, time)
    }
    /**
     * With the default cap of 10, the count stops rising at 10.
     */
    fun onChatNativeShow() {
        val currentCount = PreferencesUtils.getDefault().getInt(KEY_CHAT_NATIVE_DISPLAY_COUNT, 0)
        if (currentCount < chatNativeCount) {
            PreferencesUtils.getDefault().putInt(KEY_CHAT_NATIVE_DISPLAY_COUNT, currentCount + 1)
        }
    }

    // List Native Logic
    fun canDisplayListNative(): Boolean {
        val lastDate = PreferencesUtils.getDefault().getString(KEY_LIST_NATIVE_LAST_DATE, "")
        val currentDate = getCurrentDate()

        if (currentDate != lastDate) {
            // New day, reset count
            PreferencesUtils.getDefault().putInt(KEY_LIST_NATIVE_DISPLAY_COUNT, 0)
            PreferencesUtils.getDefault().putString(KEY_LIST_NATIVE_LAST_DATE, currentDate)
            return true
        }

        val currentCount = PreferencesUtils.getDefault().getInt(KEY_LIST_NATIVE_DISPLAY_COUNT, 0)
        return currentCount < listNativeCount
    }

    fun shouldRequestListNative(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The default of 2 minutes gives 120,000 ms between list native requests.
        val intervalMillis = listNativeInternal * 60 * 1000L
        return currentTime - getLastRequestListNativeTime() > intervalMillis
    }

    /**
     * Persisted in the same way as the chat native time, but under its own key.
     */
    fun setLastRequestListNativeTime(time: Long) {
        PreferencesUtils.getDefault().putLong(KEY_LIST_NATIVE_LAST_TIME, time)
    }

    fun onListNativeShow() {
        val currentCount = PreferencesUtils.getDefault().getInt(KEY_LIST_NATIVE_DISPLAY_COUNT, 0)
        if (currentCount < listNativeCount) {
            PreferencesUtils.getDefault().putInt(KEY_LIST_NATIVE_DISPLAY_COUNT, currentCount + 1)
        }
    }

    /**
     * If no install time is stored, the default 0 makes the elapsed time roughly the whole epoch,
     * so the method returns true.
     */
    fun installOverTime(): Boolean {
        val now = System.currentTimeMillis()
        val installTime = PreferencesUtils.getDefault().getLong(
            "pref_key_app_install_millis", 0L
        )

        val overTime = now - installTime // hiển thị sau 10p cài app
        // 10 minutes is 600,000 ms. Example: an install 9 minutes ago gives 540,000, which is
        // less, so the result is false; exactly 600,000 gives true.
        val overTime2 = 60_000L * 10

        return overTime >= overTime2
    }
    /**
     * These read only the in-memory flags, so after a restart they return the initializers until
     * the setters are called again.
     */
    fun isShowOtherApps(): Boolean = isShowOtherApps
    fun isShowApplyInter(): Boolean = isShowApplyInter
    fun isShowChatInter(): Boolean = isShowChatInter
    fun isShowChatNative(): Boolean = isShowChatNative
    fun isShowListNative(): Boolean = isShowListNative

    /**
     * Assigns the field in memory only; nothing here writes the flag to preferences.
     */
    fun setShowOtherApps(isShow: Boolean) {
        isShowOtherApps = isShow
    }
    fun setShowApplyInter(isShow: Boolean) {
        isShowApplyInter = isShow
    }
    fun setShowChatInter(isShow: Boolean) {
        isShowChatInter = isShow
    }
    fun setShowChatNative(isShow: Boolean) {
        isShowChatNative = isShow
    }
    fun setShowListNative(isShow: Boolean) {
        isShowListNative = isShow
    }

}
