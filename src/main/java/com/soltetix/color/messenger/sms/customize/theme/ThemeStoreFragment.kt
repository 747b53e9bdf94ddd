/*
 * Builds the same sorted theme grid in a view-binding layout. The list work runs on an IO thread
 * through ThreadUtils, and onSuccess applies the result to the RecyclerView. onViewCreated starts
 * the build, registers for BillingEvent and may preload the settings interstitial under the same
 * checks as ThemeListFragment. A billing event reruns the build, which re-reads premium status in
 * the background. _binding lives from onCreateView to onDestroyView, while the event registration
 * and the adapter's releaseUnlock last until onDestroy.
 */
package com.soltetix.color.messenger.sms.customize.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.soltetix.color.messenger.sms.base.LazyFragment
import com.soltetix.color.messenger.sms.business.AppAdManager
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.business.ads.utils.AdUnitId
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.data.pojo.theme.ThemeModel
import com.soltetix.color.messenger.sms.databinding.FragmentThemeStoreBinding
import com.soltetix.color.messenger.sms.event.BillingEvent
import com.soltetix.color.messenger.sms.ext.toDp
import com.soltetix.color.messenger.sms.util.analytic.AnalyticsUtils
import com.soltetix.color.messenger.sms.widget.SpaceItemDecoration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.blankj.utilcode.util.ThreadUtils

/**
 * Same theme grid as ThemeListFragment, bound through view binding and built on a background task.
 */
class ThemeStoreFragment : LazyFragment() {
    private var isPremium = false
    private var _binding: FragmentThemeStoreBinding? = null
    private var themeAdapter: ThemeAdapter? = null
    private val sortedThemeList = mutableListOf<ThemeModel>()
    /**
     * Throws after onDestroyView has cleared _binding, which is why onSuccess checks _binding
     * before using it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentThemeStoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Left empty, so all setup happens in onViewCreated.
     */
    override fun lazyInit() {

    }

    override fun onDestroy() {
        super.onDestroy()
        themeAdapter?.releaseUnlock()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Clearing the binding stops the fragment from holding the destroyed views; a background task
     * still running then finds null and returns without changes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTheme()
        // The guard stops a second view creation on the same instance from registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Preload the settings interstitial for non-premium users when allowed
        if (!AppBillingManager.isPremium()) {
            if (AppConfigManager.isShowApplyInter()) {
                if (AppAdManager.canLoadAds()) {
                    if (!AppAdManager.hasInterstitialAd(AdUnitId.settingInter)) {
                        if (AppConfigManager.shouldRequestApplyInter() && AppConfigManager.canDisplayApplyInter()) {
                            AppConfigManager.lastRequestApplyInterTime = System.currentTimeMillis()
                            fragmentActivity?.let {
                                AppAdManager.loadInterstitialAd(it, AdUnitId.settingInter)
                            }
                        } else {
                            fragmentActivity?.let {
                                AnalyticsUtils.logEvent(it, "requestSettingInterBlock")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setCustomTheme() {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                // Premium status is read here, on the background thread, each time the build runs.
                isPremium = AppBillingManager.isPremium()
                // The list is cleared and refilled off the main thread, while an earlier adapter
                // may still be showing this same list.
                sortedThemeList.clear()
                for (theme in ThemeDataManager.themeList.values) {
                    // This marks the shared ThemeModel objects as type 1 for premium users and
                    // never sets them back.
                    if (isPremium) theme.themeType = 1
                    sortedThemeList.add(theme)
                }
                // Sorts in ascending order of themeIndex, for example 5, 2, 9 become 2, 5, 9.
                sortedThemeList.sortWith { theme1, theme2 -> theme1.themeIndex - theme2.themeIndex }
                return true
            }

            override fun onSuccess(result: Boolean) {
                if (_binding == null) return
                // doInBackground only returns true, so this branch is always taken when the
                // binding exists.
                if (result) {
                    binding.recycler.layoutManager = GridLayoutManager(fragmentActivity, 2)
                    themeAdapter =
                        ThemeAdapter(fragmentActivity, sortedThemeList)
                    binding.recycler.adapter = themeAdapter
                    // Without this check, every rebuild after a billing event would add another
                    // spacing decoration.
                    if (binding.recycler.itemDecorationCount == 0)
                        binding.recycler.addItemDecoration(SpaceItemDecoration(16.toDp(), true))
                    binding.progressbar.visibility = View.GONE
                }

            }

            // Only calls the default; the grid is not built and the progress bar stays visible.
            override fun onFail(t: Throwable?) {
                super.onFail(t)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingEvent(event: BillingEvent?) {
        // Unlike ThemeListFragment, this does not read premium status here; the background task
        // reads it.
        setCustomTheme()
    }

    companion object {

        /**
         * Each access creates a new fragment with empty arguments, so it is not a shared single
         * instance.
         */
        val instance: ThemeStoreFragment
            get() {
                val fra = ThemeStoreFragment()
                val args = Bundle()
                fra.arguments = args
                return fra
            }
    }
}
