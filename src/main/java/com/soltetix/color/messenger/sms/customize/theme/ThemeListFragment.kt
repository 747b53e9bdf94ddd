/*
 * Shows every theme from ThemeDataManager.themeList in a two-column grid sorted by themeIndex, and
 * may preload a settings interstitial ad for users who are not premium. onViewCreated finds the
 * views, reads the premium flag and the from-store argument, then calls loadThemeList, which
 * refills sortedThemeList and installs a new ThemeAdapter over it. The fragment registers with the
 * default EventBus, so a BillingEvent re-reads premium status and rebuilds the grid. onDestroy
 * unregisters it and calls releaseUnlock on the adapter. Use newInstance to pass the from-store
 * flag.
 */
package com.soltetix.color.messenger.sms.customize.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.business.AppAdManager
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.business.ads.utils.AdUnitId
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.data.pojo.theme.ThemeModel
import com.soltetix.color.messenger.sms.event.BillingEvent
import com.soltetix.color.messenger.sms.ext.toDp
import com.soltetix.color.messenger.sms.util.analytic.AnalyticsUtils
import com.soltetix.color.messenger.sms.widget.SpaceItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThemeListFragment : BaseFragment() {
    var recyclerView: RecyclerView? = null
    var progressBar: ProgressBar? = null
    private var themeAdapter: ThemeAdapter? = null
    /**
     * The adapter gets this same list object; each load clears and refills it before a new adapter
     * is built over it.
     */
    private val sortedThemeList = mutableListOf<ThemeModel>()
    /**
     * Set in onViewCreated and onBillingEvent; loadThemeList reads it to decide whether every
     * theme is marked as type 1.
     */
    private var isPremium = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_theme_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is still null if no load reached the block that creates it.
        themeAdapter?.releaseUnlock()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById<ProgressBar>(R.id.progressbar)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler)

        isPremium = AppBillingManager.isPremium()
        // If the arguments or the key are missing, the value is null or false, and both skip the
        // extra padding.
        var isFromStore = arguments?.getBoolean(KEY_FROM_STORE, false)
        if (isFromStore == true) {
            // The same 76dp is converted to pixels for the top and bottom padding, and the sides
            // stay at zero.
            val padding = DensityUtil.dp2px(requireActivity(), 76f)
            recyclerView!!.setPadding(0, padding, 0, DensityUtil.dp2px(requireActivity(), 76f))
        }
        loadThemeList()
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
        // The guard stops a second view creation on the same instance from registering twice;
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }


    private fun loadThemeList() {
        lifecycleScope.launch(Dispatchers.Main) {
            sortedThemeList.clear()
            for (theme in ThemeDataManager.themeList.values) {
                // This changes the shared ThemeModel objects themselves, and nothing sets
                // themeType back when isPremium is false.
                if (isPremium) theme.themeType = 1
                sortedThemeList.add(theme)
            }
            // Sorts in ascending order, for example indices 3, 1, 2 become 1, 2, 3.
            sortedThemeList.sortWith { theme1, theme2 -> theme1.themeIndex - theme2.themeIndex }
            withContext(Dispatchers.Main) {
                recyclerView!!.layoutManager = GridLayoutManager(fragmentActivity, 2)
                themeAdapter = ThemeAdapter(fragmentActivity, sortedThemeList)
                recyclerView!!.adapter = themeAdapter
                // Without this check, every reload after a billing event would add another 16dp
                // spacing decoration.
                if (recyclerView!!.itemDecorationCount == 0)
                    recyclerView!!.addItemDecoration(SpaceItemDecoration(16.toDp(), true))
                progressBar!!.visibility = View.GONE
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingEvent(event: BillingEvent?) {
        isPremium = AppBillingManager.isPremium()
        loadThemeList()
    }

    companion object {
        val TAG = ThemeListFragment::class.java.simpleName

        private const val KEY_FROM_STORE = "key_from_store"
        /**
         * onViewCreated reads this flag to decide whether to add padding to the list.
         */
        fun newInstance(isFromStore: Boolean): ThemeListFragment {
            val bundle = Bundle()
            bundle.putBoolean(KEY_FROM_STORE, isFromStore)
            val themeListFragment = ThemeListFragment()
            themeListFragment.arguments = bundle
            return themeListFragment
        }
    }
}
