/*
 * Loads AdMob native ads for the generic ad manager and shows one by inflating a layout into the
 * given container. The SDK reports clicks and impressions to the AdListener of the load, not to
 * the show. For that reason, show stores its callback in a shared weak map keyed by the ad, and
 * the load's listener looks the ad up there. destroy drops that entry and frees the ad.
 */
package com.soltetix.color.messenger.sms.business.ads.admob.providers

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.soltetix.color.messenger.sms.business.ads.AdProvider
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.NativeShowAdCallbacks
import com.soltetix.color.messenger.sms.databinding.AdConversationListAdmobBinding
import java.util.WeakHashMap

/**
 * Loads AdMob native ads and shows one in the ad_conversation_list_admob layout, which replaces
 * whatever the container held. The clicks and impression of a shown ad reach the callback given to
 * its show.
 */
class AdmobNativeProvider : AdProvider<NativeAd, NativeShowAdCallbacks> {

    override fun load(
        context: Context,
        adUnitId: String,
        onLoaded: (NativeAd) -> Unit,
        onFailed: (LoadAdError) -> Unit,
    ) {
        // This is set when the ad arrives; a click or impression reported before that finds null
        // and is not forwarded.
        var loadedAd: NativeAd? = null
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                loadedAd = ad
                onLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onFailed(error)
                }

                override fun onAdClicked() {
                    // This finds whichever callback the latest show of this ad registered, so an
                    // ad shown again reports to its newest caller.
                    loadedAd?.let { showCallbacks[it]?.onAdClicked() }
                }

                override fun onAdImpression() {
                    loadedAd?.let { showCallbacks[it]?.onAdImpression() }
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun show(activity: Activity, ad: NativeAd, container: ViewGroup, callback: NativeShowAdCallbacks?) {
        // A null callback removes the old entry, so events of a reshown ad do not reach an earlier
        // caller.
        if (callback != null) showCallbacks[ad] = callback else showCallbacks.remove(ad)
        val binding = AdConversationListAdmobBinding.inflate(LayoutInflater.from(activity), container, false)
        binding.adHeadline.text = ad.headline
        binding.adBody.text = ad.body
        binding.adCallToAction.text = ad.callToAction
        binding.adAppIcon.setImageDrawable(ad.icon?.drawable)
        binding.root.setHeadlineView(binding.adHeadline)
        binding.root.setBodyView(binding.adBody)
        binding.root.setCallToActionView(binding.adCallToAction)
        binding.root.setIconView(binding.adAppIcon)
        container.removeAllViews()
        container.addView(binding.root)
        // setNativeAd runs after the asset views are registered and the view is attached, so the
        // SDK binds the headline, body, call-to-action and icon views named above.
        binding.root.setNativeAd(ad)
    }

    override fun showFailed(callback: NativeShowAdCallbacks?, error: AdError) {
        callback?.onAdFailedToShow(error)
    }

    override fun destroy(ad: NativeAd) {
        showCallbacks.remove(ad)
        ad.destroy()
    }

    private companion object {
        /** Shared by every provider: the ads of the one native pool outlive the provider that loaded them. */
        val showCallbacks = WeakHashMap<NativeAd, NativeShowAdCallbacks>()
    }
}
