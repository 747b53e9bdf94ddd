/*
 * Wraps Firebase Remote Config for the app. The getters read active values from the shared
 * FirebaseRemoteConfig singleton. initialize sets a fetch interval and in-app defaults, then
 * fetches and activates remote values and copies them into static fields of AppConfigManager,
 * AppBillingManager and PromotionUtils. Those fields change only after a successful fetch; until
 * then they keep their prior values, while the getters return active or default values.
 */
package com.soltetix.color.messenger.sms.config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.util.play.PromotionUtils

object RemoteConfigUtil {

    fun getString(key: String): String {
        return FirebaseRemoteConfig.getInstance().getString(key)
    }

    /**
     * Returns the parameter keys, not their values, that start with the given prefix.
     */
    fun getStringsByPrefix(key: String): Set<String> {
        return FirebaseRemoteConfig.getInstance().getKeysByPrefix(key)
    }

    fun getBoolean(key: String): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(key)
    }

    fun getDouble(key: String): Double {
        return FirebaseRemoteConfig.getInstance().getDouble(key)
    }

    fun getLong(key: String): Long {
        return FirebaseRemoteConfig.getInstance().getLong(key)
    }

    /**
     * The settings and defaults calls are asynchronous and are not awaited before fetchAndActivate
     * is started.
     */
    fun initialize(context: Context) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(72000)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The XML resource supplies values for keys the server has not provided.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                // On failure nothing below runs, so every static field keeps whatever it held
                // before.
                if (it.isSuccessful) {
                    val updated = it.result
					// The reads happen after activation, so each one returns the fetched value, or
					// the XML default if the server lacks that key.
					AppConfigManager.isShowOtherApps = remoteConfig.getBoolean("show_other_app")
                    AppConfigManager.adAppList = remoteConfig.getString("ad_app_list")
                    // toInt keeps only the low 32 bits, so a long such as 2 stays 2, but values
                    // outside the Int range wrap around.
                    PromotionUtils.ratingType = remoteConfig.getLong("rating_type").toInt()
                    // These strings replace the billing product identifiers that AppBillingManager
                    // uses.
                    AppBillingManager.PREMIUM_IAP_SKU = remoteConfig.getString("iap_type_lifetime")
                    AppBillingManager.PREMIUM_SUB_MONTH_NEW =
                        remoteConfig.getString("iap_type_monthly")
                    AppBillingManager.PREMIUM_SUB_YEAR_NEW = remoteConfig.getString("iap_type_yearly")
                    AppConfigManager.isShowApplyInter = remoteConfig.getBoolean("apply_inter_show")
                    AppConfigManager.isShowChatInter = remoteConfig.getBoolean("chat_inter_show")
                    AppConfigManager.isShowChatNative = remoteConfig.getBoolean("chat_native_show")
                    AppConfigManager.isShowListNative = remoteConfig.getBoolean("list_native_show")
                    // The interval and count settings go through the same Long-to-Int conversion
                    // as rating_type.
                    AppConfigManager.applyInterInternal =
                        remoteConfig.getLong("apply_inter_internal").toInt()
                    AppConfigManager.chatInterInternal =
                        remoteConfig.getLong("chat_inter_internal").toInt()
                    AppConfigManager.chatNativeInternal =
                        remoteConfig.getLong("chat_native_internal").toInt()
                    AppConfigManager.listNativeInternal =
                        remoteConfig.getLong("list_native_internal").toInt()
                    AppConfigManager.applyInterCount =
                        remoteConfig.getLong("apply_inter_count").toInt()
                    AppConfigManager.chatInterCount =
                        remoteConfig.getLong("chat_inter_count").toInt()
                    AppConfigManager.chatNativeCount =
                        remoteConfig.getLong("chat_native_count").toInt()
                    AppConfigManager.listNativeCount =
                        remoteConfig.getLong("list_native_count").toInt()

                    // The ad unit identifiers are stored exactly as the strings read from config.
                    AppConfigManager.adUnitNativeList =
                        remoteConfig.getString("ad_unit_native_list")
                    AppConfigManager.adUnitNativeChat =
                        remoteConfig.getString("ad_unit_native_chat")
                    AppConfigManager.adUnitInterSetting =
                        remoteConfig.getString("ad_unit_inter_setting")
                    AppConfigManager.adUnitRewardSetting =
                        remoteConfig.getString("ad_unit_reward_unlock")

                }
            }
    }
}
