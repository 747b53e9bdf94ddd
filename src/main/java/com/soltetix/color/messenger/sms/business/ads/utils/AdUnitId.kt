package com.soltetix.color.messenger.sms.business.ads.utils

import com.soltetix.color.messenger.sms.business.AppAdManager
import com.soltetix.color.messenger.sms.config.AppConfigManager

/**
 * AdUnit IDs - lấy từ AppConfigManager, hoặc ID test khi debug
 */
object AdUnitId {

    // ============ Interstitial Ads ============

    /** Interstitial ID cho chat back */
    const val INTERSTITIAL_CHAT_BACK = "YOUR_AD_UNIT_ID_INTERSTITIAL_CHAT_BACK"

    /** Interstitial ID cho chat back */
    val chatInter: String
        get() = if (AppAdManager.isDebug) {
            "ca-app-pub-3940256099942544/1033173712"
        } else {
            // The release value is the constant above, not read from AppConfigManager as in the
            // other getters.
            INTERSTITIAL_CHAT_BACK
        }

    /** Interstitial ID sau khi apply setting thành công */
    const val INTERSTITIAL_SETTING_APPLY = "YOUR_AD_UNIT_ID_INTERSTITIAL_SETTING_APPLY"

    /** Interstitial ID sau khi apply setting thành công */
    fun getSettingInter(): String = settingInter

    val settingInter: String
        @JvmName("settingInterValue") get() = if (AppAdManager.isDebug) {
            "ca-app-pub-3940256099942544/1033173712"
        } else {
            // Getters are evaluated on every access, so isDebug and the config are consulted each
            // time rather than cached.
            AppConfigManager.adUnitInterSetting
        }

    // ============ Rewarded Ads ============

    /** Rewarded ID khi unlock setting pro */
    const val REWARD_SETTING_UNLOCK = "YOUR_AD_UNIT_ID_REWARD_SETTING_UNLOCK"

    /** Rewarded ID khi unlock setting pro */
    val settingReward: String
        get() = if (AppAdManager.isDebug) {
            "ca-app-pub-3940256099942544/5224354917"
        } else {
            AppConfigManager.adUnitRewardSetting
        }

    // ============ Native Ads ============

    /** Native ID ở top màn hình chat */
    const val NATIVE_CHAT_TOP = "YOUR_AD_UNIT_ID_NATIVE_CHAT_TOP"

    /** Native ID ở top màn hình chat */
    val chatNative: String
        get() = if (AppAdManager.isDebug) {
            "ca-app-pub-3940256099942544/2247696110"
        } else {
            // Debug builds give both native slots the same test ID, and both interstitials share
            // one too.
            AppConfigManager.adUnitNativeChat
        }

    /** Native ID ở top List chat */
    const val NATIVE_LIST_TOP = "YOUR_AD_UNIT_ID_NATIVE_LIST_TOP"

    /** Native ID ở top List chat */
    val listNative: String
        get() = if (AppAdManager.isDebug) {
            "ca-app-pub-3940256099942544/2247696110"
        } else {
            AppConfigManager.adUnitNativeList
        }
}
