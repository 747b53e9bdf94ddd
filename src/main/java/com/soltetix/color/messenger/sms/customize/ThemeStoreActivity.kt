/*
 * Hosts a tabbed customization screen where each of seven tabs swaps a matching fragment into the
 * container and sets the toolbar title, tint and save item to suit that tab. The open fragment
 * posts SaveBtnEvent over EventBus to show or hide the save item and name itself. Pressing save
 * may first show an interstitial, then posts SaveClickEvent with that name so the fragment can
 * apply its changes. EventBus registration in onCreate is paired with unregistration in onDestroy,
 * and back presses go first to fragments that implement BackPressedListener.
 */
package com.soltetix.color.messenger.sms.customize

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.business.AppAdManager
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack
import com.soltetix.color.messenger.sms.business.ads.utils.AdUnitId
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.customize.avatar.AvatarFragment
import com.soltetix.color.messenger.sms.customize.bubble.BubbleFragment
import com.soltetix.color.messenger.sms.customize.color.ColorFragment
import com.soltetix.color.messenger.sms.customize.font.FontFragment
import com.soltetix.color.messenger.sms.customize.ringtone.RingtoneFragment
import com.soltetix.color.messenger.sms.customize.theme.ThemeListFragment
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperFragment
import com.soltetix.color.messenger.sms.databinding.ActivityStoreBinding
import com.soltetix.color.messenger.sms.event.SaveBtnEvent
import com.soltetix.color.messenger.sms.event.SaveClickEvent
import com.soltetix.color.messenger.sms.listener.BackPressedListener
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.analytic.AnalyticsUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import com.soltetix.color.messenger.sms.util.appbar.statusPadding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThemeStoreActivity : BaseActivity() {

    private var mBinding: ActivityStoreBinding? = null
    /**
     * Whether the save item is shown; set by SaveBtnEvent, reset to false on every tab change, and
     * read in onPrepareOptionsMenu.
     */
    private var isShowMenu = false
    /**
     * Name of the fragment to receive SaveClickEvent; stays null until the first SaveBtnEvent, and
     * while null, save posts nothing.
     */
    private var fragmentTag: String? = null
    /**
     * Selected tab index, kept so onPrepareOptionsMenu can pick toolbar colors after
     * invalidateOptionsMenu.
     */
    private var tabPosition = 0

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, ThemeStoreActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.applyTransparentStatusBar(
            this,
            DarkModeUtils.isCurrentlyDarkTheme(this)
        )

        mBinding = ActivityStoreBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)

        // setSupportActionBar must come before supportActionBar is read, or the two !! calls below
        // would throw.
        val toolbar: Toolbar = mBinding!!.toolbar
        toolbar.statusPadding()
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mBinding!!.titleTv.text = getString(R.string.menu_themes)
        // Colors the title and toolbar buttons for the first tab now; the menu item is null
        // because the menu is not built yet.
        updateToolbarColor(0, null)

        setupTabs()

        // Register EventBus
        EventBus.getDefault().register(this)
        // Preloads the interstitial only for non-premium users, when config and ad state allow,
        // and only if none is already cached, so saveApply can usually show one at once.
        if (!AppBillingManager.isPremium() && AppConfigManager.isShowApplyInter() && AppAdManager.canLoadAds() && !AppAdManager.hasInterstitialAd(AdUnitId.getSettingInter())) {
            // A second check limits how often a request is made; if it refuses, the blocked
            // request is only logged.
            if(AppConfigManager.shouldRequestApplyInter() && AppConfigManager.canDisplayApplyInter()) {
                AppConfigManager.setLastRequestApplyInterTime(System.currentTimeMillis())
                AppAdManager.loadInterstitialAd(this, AdUnitId.getSettingInter())
            } else {
                AnalyticsUtils.logEvent(this, "requestSettingInterBlock")
            }
        }
    }

    private fun createTabView(title: String?, iconResId: Int): View {
        val tabView = LayoutInflater.from(this).inflate(R.layout.tab_item_store, null)
        val tabTextView: TextView = tabView.findViewById(R.id.tab_text)
        val tabIconView: ImageView = tabView.findViewById(R.id.tab_icon)

        tabTextView.text = title
        tabIconView.setImageResource(iconResId)
        return tabView
    }

    /**
     * Titles and icons are parallel arrays indexed by tab position, and their order must match the
     * positions in showFragment and updateToolbarColor.
     */
    private fun setupTabs() {
        val tabTitles = arrayOf(
            getString(R.string.menu_themes),
            getString(R.string.menu_wallpaper),
            getString(R.string.background_color),
            getString(R.string.menu_bubble),
            getString(R.string.menu_avatar),
            getString(R.string.menu_font),
            getString(R.string.ringtone)
        )

        val tabIcons = intArrayOf(
            R.drawable.ic_shirt,
            R.drawable.ic_wallpaper,
            R.drawable.ic_color_theme,
            R.drawable.ic_bubble,
            R.drawable.ic_menu_avatar,
            R.drawable.ic_font,
            R.drawable.ic_notifications_list
        )
        // The first addTab selects tab 0 before the listener is attached, so no callback fires for
        // it; the first fragment is therefore shown here directly.
        showFragment(0)

        for (i in tabTitles.indices) {
            val tab = mBinding!!.tabLayout.newTab()
            tab.customView = createTabView(tabTitles[i], tabIcons[i])
            mBinding!!.tabLayout.addTab(tab)
        }

        mBinding!!.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Hides save until the new fragment reports through SaveBtnEvent;
                // invalidateOptionsMenu then reruns onPrepareOptionsMenu, which also retints the
                // toolbar for the new tabPosition.
                isShowMenu = false
                tabPosition = tab.position
                showFragment(tab.position)
                updateTabView(tab, true)
                invalidateOptionsMenu()
                updateTitle(tab.position, tabTitles)
            }

            override fun onTabUnselected(tab: Tab) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: Tab) {}
        })

        // Gives every tab its starting colors, with tab 0 as selected, since no selection callback
        // ran for it.
        for (i in 0 until mBinding!!.tabLayout.tabCount) {
            val tab = mBinding!!.tabLayout.getTabAt(i)
            if (tab != null) {
                updateTabView(tab, i == 0)
            }
        }
    }

    /**
     * Builds a new fragment on every call, so replace drops the old one with its state; an index
     * outside 0 to 6 falls back to the theme list.
     */
    private fun showFragment(position: Int) {
        val fragment: BaseFragment = when (position) {
            0 -> ThemeListFragment.newInstance(true)
            1 -> WallpaperFragment.newInstance(true)
            2 -> ColorFragment.newInstance(true)
            3 -> BubbleFragment.newInstance(true)
            4 -> AvatarFragment.newInstance(true)
            5 -> FontFragment.newInstance(true)
            6 -> RingtoneFragment.newInstance(true)
            else -> ThemeListFragment.newInstance(true)
        }

        // commitAllowingStateLoss lets the swap run even after state was saved, though that swap
        // may be lost if the activity is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * The selected tab uses the theme button color and others use primaryText; SRC_IN paints the
     * icon's shape in that single color.
     */
    private fun updateTabView(tab: Tab, isSelected: Boolean) {
        val customView = tab.customView
        if (customView != null) {
            val tabIconView: ImageView = customView.findViewById(R.id.tab_icon)
            val tabTextView: TextView = customView.findViewById(R.id.tab_text)

            if (isSelected) {
                val btnColor = ThemeColorUtils.getBtnColor()
                tabTextView.setTextColor(btnColor)
                tabIconView.setColorFilter(btnColor, PorterDuff.Mode.SRC_IN)
            } else {
                val primaryTextColor = ContextCompat.getColor(this, R.color.primaryText)
                tabTextView.setTextColor(primaryTextColor)
                tabIconView.setColorFilter(primaryTextColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Expects position to be a valid index into title, which holds for TabLayout positions because
     * the tabs were built from the same array.
     */
    private fun updateTitle(position: Int, title: Array<String>) {
        mBinding!!.titleTv.text = title[position]
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_store, menu)
        return true
    }


    override fun onBackPressed() {
        // The open page may keep the press (to close its panel or offer to save its changes).
        if (supportFragmentManager.fragments.none { it is BackPressedListener && it.onBackPressed() }) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Home calls finish directly, so BackPressedListener fragments are not asked before the screen
     * closes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()

            R.id.menu_save -> {
                saveApply()
            }

            else -> return false
        }

        return true
    }

    /**
     * Saves at once for premium users, when the apply interstitial is disabled, or when ads cannot
     * load; otherwise an ad is shown only if one is already cached, and when none is, the save
     * happens without one.
     */
    private fun saveApply() {
        if (AppBillingManager.isPremium() || !AppConfigManager.isShowApplyInter() || !AppAdManager.canLoadAds()) {
            sendSaveEvent()
            return
        }

        if (AppAdManager.hasInterstitialAd(AdUnitId.getSettingInter())) {
            // Two of the callbacks both call sendSaveEvent, so the save goes through whichever of
            // them fires; another counts the show through onApplyInterShow.
            AppAdManager.showInterstitialAd(
                this, AdUnitId.getSettingInter(), ShowAdCallBack(
                    null, {
                        sendSaveEvent()
                    }, {
                        sendSaveEvent()
                    }, {
                        AppConfigManager.onApplyInterShow()
                    }, null
                )
            )
        } else {
            sendSaveEvent()
        }
    }

    private fun sendSaveEvent() {
        fragmentTag?.let {
            EventBus.getDefault().post(SaveClickEvent(it))
        }
    }

    /**
     * Runs after each invalidateOptionsMenu, from tab changes or SaveBtnEvent, so visibility and
     * tint always match the latest state.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val menuItem = menu?.findItem(R.id.menu_save)
        menuItem?.isVisible = this.isShowMenu
        updateToolbarColor(this.tabPosition, menuItem)

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Tabs 0, 2 and 6 use primaryText for the title, overflow, up button and save icon; every
     * other tab uses ThemeColorUtils.toolbarColor(). For example, tabPosition 3 takes the else
     * branch.
     */
    private fun updateToolbarColor(position: Int, item: MenuItem?) {
        if (position == 0
            || position == 2
            || position == 6
        ) {
            mBinding!!.titleTv.setTextColor(resources.getColor(R.color.primaryText))
            setOverflowButtonColor(mBinding!!.toolbar, resources.getColor(R.color.primaryText))
            setIndicatorButtonColor(mBinding!!.toolbar, resources.getColor(R.color.primaryText))
            // From API 26 the icon is tinted through iconTintList; below that the drawable itself
            // is tinted.
            if (Build.VERSION.SDK_INT >= 26) {
                item?.iconTintList = ContextCompat.getColorStateList(this, R.color.primaryText)

            } else {
                item?.icon?.let { DrawableCompat.setTint(it, ContextCompat.getColor(this, R.color.primaryText)) }
            }
        } else {
            mBinding!!.titleTv.setTextColor(ThemeColorUtils.toolbarColor())
            setOverflowButtonColor(mBinding!!.toolbar, ThemeColorUtils.toolbarColor())
            setIndicatorButtonColor(mBinding!!.toolbar, ThemeColorUtils.toolbarColor())
            if (Build.VERSION.SDK_INT >= 26) {
                item?.iconTintList =
                    ColorStateList.valueOf(ThemeColorUtils.toolbarColor())
            } else {
                item?.icon?.let { DrawableCompat.setTint(it, ThemeColorUtils.toolbarColor()) }
            }
        }
    }

    /**
     * Delivered on the main thread, so the fields and the menu can be updated here; a null event
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveBtnEvent(event: SaveBtnEvent?) {
        if (event != null) {
            this.fragmentTag = event.fragmentTag
            this.isShowMenu = event.isShow
            this.invalidateOptionsMenu()
        }
    }
}
