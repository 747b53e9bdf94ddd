package com.soltetix.color.messenger.sms.business

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.LoadAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.initializers.AdsInitializeFactory
import com.soltetix.color.messenger.sms.business.ads.common.initializers.AdsInitializeListener
import com.soltetix.color.messenger.sms.business.ads.common.interstitial.InterstitialsControllerFactory
import com.soltetix.color.messenger.sms.business.ads.common.native_.NativeControllerFactory
import com.soltetix.color.messenger.sms.business.ads.common.rewarded.RewardedControllerFactory
import com.soltetix.color.messenger.sms.business.ads.logging.Logger
import kotlinx.coroutines.launch

object AppAdManager {
    const val TAG = "AdmobAd"
    private var isInitialized: Boolean = false
    private var debugEnabled = false

    /**
     * Reflects only the last value collected in initializeAds; false before the first emission and
     * after any failed one.
     */
    fun canLoadAds(): Boolean {
        return isInitialized
    }

    /**
     * Destroys the native ad.
     *
     * @param adUnitId The ad unit id identifying the ad.
     */
    fun destroyNativeAd(adUnitId: String) {
        val controller = NativeControllerFactory.admobController()
        controller.destroy(adUnitId)
    }

    fun hasInterstitialAd(adUnitId: String): Boolean {
        val controller = InterstitialsControllerFactory.admobController()
        return controller.hasAd(adUnitId)
    }

    /**
     * Checks if a native ad is available.
     *
     * @param adUnitId The ad unit id identifying the ad.
     * @return A boolean indicating whether a native ad is available.
     */
    fun hasNativeAd(adUnitId: String): Boolean {
        val controller = NativeControllerFactory.admobController()
        return controller.hasAd(adUnitId)
    }

    fun hasRewardedAd(adUnitId: String): Boolean {
        val controller = RewardedControllerFactory.admobController()
        return controller.hasAd(adUnitId)
    }

    fun initializeAds(context: ComponentActivity, debug: Boolean, listener: AdsInitializeListener) {
        Logger.i(TAG, "MobileAds.getVersion:" + MobileAds.getVersion())
        // Runs before the initialized check, so the debug flag follows the latest call even when
        // initialization is skipped.
        setDebug(debug)

        // Calling again after success skips the initializer and fires onInitialize synchronously,
        // but the version log and setDebug above still run on every call.
        if (isInitialized) {
            listener.onInitialize()
            return
        }

        // Until the first value is emitted isInitialized stays false, so overlapping calls each
        // start their own initializer collection.
        val initializer = AdsInitializeFactory.admobInitializer()
        // The collection is tied to the activity's lifecycleScope; if that activity is destroyed
        // first, it is cancelled and the listener may never be called.
        context.lifecycleScope.launch {
            initializer.initializeAds(context)
                .collect { success ->
                    if (success) {
                        // Each emitted value overwrites the flag, so a later false after a true
                        // turns canLoadAds back to false and calls onFail.
                        isInitialized = true
                        Logger.i(TAG, "Ads initialized successfully.")
                        listener.onInitialize()
                    } else {
                        isInitialized = false
                        Logger.e(TAG, "Ads initialization failed.")
                        listener.onFail("Initialization returned false or user denied consent.")
                    }
                }
        }
    }

    val isDebug: Boolean @JvmName("isDebugValue") get() = isDebug()

    fun isDebug(): Boolean {
        return debugEnabled
    }

    /**
     * Loads an interstitial ad.
     *
     * @param context The context in which the interstitial ad is loaded.
     * @param adUnitId The ad unit id identifying the ad.
     */
    fun loadInterstitialAd(context: Context, adUnitId: String, callback: LoadAdCallBack? = null) {
        val controller = InterstitialsControllerFactory.admobController()
        // This does not check isInitialized; the load request goes to the controller regardless.
        controller.preload(adUnitId, context, callback)
    }

    /**
     * Loads a native ad.
     *
     * @param context The context in which the ad will be loaded.
     * @param adUnitId The ad unit id identifying the ad.
     */
    fun loadNativeAd(context: Context, adUnitId: String, callback: LoadAdCallBack? = null) {
        val controller = NativeControllerFactory.admobController()
        controller.preload(adUnitId, context, callback)
    }

    fun loadRewardedAd(context: Context, adUnitId: String, callback: LoadAdCallBack? = null) {
        val controller = RewardedControllerFactory.admobController()
        controller.preload(adUnitId, context, callback)
    }

    fun setDebug(isDebug: Boolean) {
        debugEnabled = isDebug
    }

    /**
     * Shows an interstitial ad.
     *
     * @param activity The activity in which the interstitial ad is displayed.
     * @param adUnitId The ad unit id identifying the ad.
     * @param callback The callback to handle ad events. Can be null.
     */
    fun showInterstitialAd(activity: Activity, adUnitId: String, callback: ShowAdCallBack? = null) {
        val controller = InterstitialsControllerFactory.admobController()
        // The controller is looked up per call and keyed by adUnitId, so the ad must already be
        // loaded under the same id.
        return controller.show(adUnitId, activity, callback)
    }

    /**
     * Shows a native ad within the specified layout.
     *
     * @param activity The activity in which the ad will be displayed.
     * @param adUnitId The ad unit id identifying the ad.
     * @param layout The layout indicating where the ad will be displayed.
     * @param callback The callback to handle ad events. Can be null.
     */
    fun showNativeAd(activity: Activity, adUnitId: String, layout: ViewGroup, callback: ShowAdCallBack? = null) {
        val controller = NativeControllerFactory.admobController()
        controller.show(adUnitId, activity, layout, callback)
    }

    fun showRewardedAd(
        activity: Activity,
        adUnitId: String,
        callBack: ShowAdCallBack? = null,
        onRewarded: (RewardItem) -> Unit
    ) {
        val controller = RewardedControllerFactory.admobController()
        controller.show(adUnitId, activity, callBack, onRewarded)
    }
}
