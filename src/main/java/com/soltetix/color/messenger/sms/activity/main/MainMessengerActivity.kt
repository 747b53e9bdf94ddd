/*
 * Hosts the main messaging screen and wraps its layout over an image wallpaper and a video
 * wallpaper that starts hidden. Navigation, loading, intents, search, insets, permissions and
 * activity results are passed to helper objects, each built with this activity. onCreate sets up
 * the toolbar, the intro load, the conversation list, permission requests, the wallpaper, the
 * floating button, EventBus registration and native ads for non-premium users. It shows the
 * app-lock overlay only on a fresh start. After recreation, the overlay is shown again only if the
 * saved flag says the lock was not passed. onResume and onPause set and clear the
 * open-conversation id that notifications read, while onStart and onStop start and stop refresh
 * listening.
 */
package com.soltetix.color.messenger.sms.activity.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.compose.ComposeMessageActivity
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.base.utils.ThreadUtils
import com.soltetix.color.messenger.sms.base.video.widget.TextureVideoView
import com.soltetix.color.messenger.sms.business.AppAdManager
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.LoadAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.initializers.AdsInitializeListener
import com.soltetix.color.messenger.sms.business.ads.utils.AdUnitId
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperDataManager
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperImageView
import com.soltetix.color.messenger.sms.data.pojo.AdPosition
import com.soltetix.color.messenger.sms.data.pojo.MenuItemType
import com.soltetix.color.messenger.sms.event.BillingEvent
import com.soltetix.color.messenger.sms.event.FolderEvent
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.event.UpdatePrivateEvent
import com.soltetix.color.messenger.sms.ext.setVisible
import com.soltetix.color.messenger.sms.helper.VibratorHelper
import com.soltetix.color.messenger.sms.messages.MessagesSyncUtils
import com.soltetix.color.messenger.sms.service.QuickComposeNotificationService
import com.soltetix.color.messenger.sms.service.notification.NotificationConstants
import com.soltetix.color.messenger.sms.service.widget.MessengerAppWidgetProvider
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.DrawerItemHelper
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.util.UnreadBadger
import com.soltetix.color.messenger.sms.util.analytic.AnalyticsUtils
import com.soltetix.color.messenger.sms.util.appbar.immersive
import com.soltetix.color.messenger.sms.util.context.ContextHolder
import com.soltetix.color.messenger.sms.util.message.ConversationAnimationUtils
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils
import com.soltetix.color.messenger.sms.util.play.PromotionUtils
import com.soltetix.color.messenger.sms.view.CommonToolbar
import com.soltetix.color.messenger.sms.view.TypefacedTextView
import com.soltetix.color.messenger.sms.view.lock.LockPatternLayout
import com.soltetix.color.messenger.sms.view.lock.LockPinWindow
import com.soltetix.color.messenger.sms.widget.snowfall.SnowfallView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.bumptech.glide.request.RequestOptions

import com.afollestad.materialcab.attached.destroy

/**
 * The primary activity of the app, hosting the conversation list and in-app navigation.
 */
class MainMessengerActivity : BaseActivity() {

    /**
     * Intent extra keys, the saved-state key, request codes, and three launchers that all end with
     * the same fast fade transition.
     */
    companion object {
        const val EXTRA_CONVERSATION_ID = "conversation_id"
        const val EXTRA_CONVERSATION_NAME = "conversation_name"
        const val EXTRA_MESSAGE_ID = "message_id"
        const val EXTRA_FROM_NOTIFICATION = "from_notification"
        const val EXTRA_NAVIGATION_ITEM_ID = "navigation_item_id"
        const val EXTRA_SHOULD_REFRESH_LIST = "should_refresh_list"
        const val EXTRA_OPEN_PRIVATE = "open_private"
        const val EXTRA_OPEN_BLOCK = "open_block"
        const val EXTRA_SHOULD_OPEN_KEYBOARD = "should_open_keyboard"
        
        /**
         * Bundle key for wasProtectionHandled. It is written in onSaveInstanceState and read back
         * in onRestoreInstanceState.
         */
        const val WAS_PROTECTION_HANDLED = "was_protection_handled"
        const val REQUEST_ONBOARDING = 101
        const val REQUEST_CALL_PERMISSION = 104

        /**
         * CLEAR_TOP with SINGLE_TOP removes any activities above an existing instance. If that
         * instance ends up on top, the intent goes to onNewIntent instead of creating a second
         * copy.
         */
        fun start(context: Activity) {
            val intent = Intent(context, MainMessengerActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
        }
        
        /**
         * NEW_TASK with CLEAR_TASK throws away every activity in the task and starts this one
         * alone, so pressing back from it leaves the app. The conversation id travels as a Long
         * extra.
         */
        fun start(context: Activity, conversationId: Long) {
            val intent = Intent(context, MainMessengerActivity::class.java)
            intent.putExtra(EXTRA_CONVERSATION_ID, conversationId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
        }
        
        /**
         * Same cleared-task launch as the overload above, with the message id added as a second
         * Long extra.
         */
        fun start(context: Activity, conversationId: Long, messageId: Long) {
            val intent = Intent(context, MainMessengerActivity::class.java)
            intent.putExtra(EXTRA_CONVERSATION_ID, conversationId)
            intent.putExtra(EXTRA_MESSAGE_ID, messageId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
        }
    }

    /**
     * Both wallpaper views are created in setContentView and stay null until it runs. That is why
     * every use goes through a safe call.
     */
    private var imageWallpaper: WallpaperImageView? = null
    private var videoWallpaper: TextureVideoView? = null

    /**
     * Like the other lazy view fields, this looks up its view on first access. It therefore works
     * only after setContentView has attached the layout.
     */
    val drawerItemHelper: DrawerItemHelper by lazy {
        val navigationView = findViewById<NavigationView>(R.id.navigation_view)
        DrawerItemHelper(navigationView)
    }
    
    val toolbar: CommonToolbar by lazy { findViewById<CommonToolbar>(R.id.toolbar) }
    
    val fab: FloatingActionButton by lazy { findViewById<FloatingActionButton>(R.id.fab) }

    val snackbarContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.snackbar_container) }

    /**
     * The framework content frame. onStop uses its window token to close the soft keyboard.
     */
    val content: View by lazy { findViewById<View>(android.R.id.content) }

    val appBarLayout: AppBarLayout by lazy { findViewById<AppBarLayout>(R.id.app_bar_layout) }

    /**
     * Banner asking the user to make this the default SMS app. isDefaultSms and onActivityResult
     * show or hide it.
     */
    val setDefaultLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.set_default_ll) }

    // =======================================
    // APP LOCK
    // =======================================

    val securityLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.security_layout) }
    val textLockTv: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.text_lock_tv) }
    val patternLock: LockPatternLayout by lazy { findViewById<LockPatternLayout>(R.id.pattern_lock) }
    val pinLock: LockPinWindow by lazy { findViewById<LockPinWindow>(R.id.pin_lock) }
    val cancelLockTv: TypefacedTextView by lazy { findViewById<TypefacedTextView>(R.id.lock_cancel_tv) }
    private var isFromSplash: Boolean = false
    /**
     * Becomes true once the lock overlay is passed, or when no lock is configured. It is saved
     * across recreation so the user is not asked again.
     */
    private var wasProtectionHandled: Boolean = false

    // Delegates
    val navController = MainNavigationController(this)
    /**
     * Each of these helpers, like navController above, is built during field initialization,
     * before onCreate. Each receives this activity.
     */
    val loaderController = MainLoaderController(this)
    val intentHandler = MainIntentHandler(this)
    val searchHelper = MainSearchHelper(this)
    val insetController = MainInsetController(this)
    private val startDelegate = MainOnStartDelegate(this)
    private val permissionHelper = MainPermissionHelper(this)
    private val resultHandler = MainResultHandler(this)

    // Snowfall
    val snowfallView: SnowfallView by lazy { findViewById<SnowfallView>(R.id.snow_fall_view) }

    /**
     * Set in onCreate from AppSettings.buttonShape. onStart later passes it to
     * navController.initDrawer, and the lifecycle guarantees onCreate has run by then.
     */
    var isCircleMenu: Boolean = false

    /**
     * Read from the "extra_is_select_theme" intent extra in onCreate. It is passed to the loader
     * both at the intro and after every activity result.
     */
    var isSelectTheme = false

    // Ads
    val adViewGroupBottom: ViewGroup by lazy { findViewById<ViewGroup>(R.id.ad_view_container_bottom) }
    /**
     * Bottom ad slot: container, shimmer placeholder and sponsored label. The three top-slot
     * fields below mirror it.
     */
    val shimmerLayoutBottom: ShimmerFrameLayout by lazy { findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container_bottom) }
    val sponsoredTvBottom: TypefacedTextView by lazy { findViewById<TypefacedTextView>(R.id.sponsored_tv_bottom) }

    val adViewGroupTop: ViewGroup by lazy { findViewById<ViewGroup>(R.id.ad_view_container_top) }
    val shimmerLayoutTop: ShimmerFrameLayout by lazy { findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container_top) }
    val sponsoredTvTop: TypefacedTextView by lazy { findViewById<TypefacedTextView>(R.id.sponsored_tv_top) }

    /**
     * These getters check AppSettings.adPosition on every access rather than once. For example,
     * with position TOP, adContainer, adShimmer and adSponsoredTv all resolve to the top views.
     */
    private val adContainer: ViewGroup get() = if (AppSettings.adPosition == AdPosition.TOP) adViewGroupTop else adViewGroupBottom
    internal val adShimmer: ShimmerFrameLayout get() = if (AppSettings.adPosition == AdPosition.TOP) shimmerLayoutTop else shimmerLayoutBottom
    private val adSponsoredTv: TypefacedTextView get() = if (AppSettings.adPosition == AdPosition.TOP) sponsoredTvTop else sponsoredTvBottom

    /**
     * If protection is off or the passcode is null or empty, the overlay is hidden and the
     * callback gets true straight away. Otherwise the overlay covers the screen until the stored
     * pattern or PIN is entered, and cancel closes the activity.
     */
    private fun handleAppProtection(callback: (Boolean) -> Unit) {
        if (!AppSettings.isAppProtectionOn || AppSettings.privateAppPasscode.isNullOrEmpty()) {
            securityLayout.isVisible = false
            callback(true)
            return
        }
        securityLayout.isVisible = true
        // An empty listener takes the taps so they never reach the conversation list under the
        // overlay.
        securityLayout.setOnClickListener { }
        cancelLockTv.setOnClickListener {
            finish()
        }

        // Falls back to "pattern" when no style was saved. The else branch treats any other stored
        // value the same way.
        val lockStyle = PreferencesUtils.getDefault().getString("KEY_LOCK_APP", "pattern")
        if (lockStyle == "pattern") {
            patternLock.isVisible = true
            pinLock.isVisible = false
            textLockTv.text = getString(R.string.enter_pattern)
            patternLock.setLineColor(resources.getColor(R.color.darkSecondaryText))
        } else if (lockStyle == "pin") {
            pinLock.isVisible = true
            // INVISIBLE rather than GONE, so the pattern view still takes up its layout space
            // while the PIN pad shows.
            patternLock.visibility = View.INVISIBLE
            textLockTv.text = getString(R.string.enter_pin)
        } else {
            patternLock.isVisible = true
            pinLock.isVisible = false
            textLockTv.text = getString(R.string.enter_pattern)
            patternLock.setLineColor(resources.getColor(R.color.darkSecondaryText))
        }

        // Reports 1 back to the pattern view when the pattern matches, 2 otherwise
        patternLock.binding.lockView.setCallBack { code ->
            if (code.list == PreferencesUtils.getDefault().getList("KEY_PATTERN_APP", Int::class.java)) {
                // Reached when the drawn cell list equals the stored KEY_PATTERN_APP list element
                // by element. Order and length both count, so the same cells drawn in another
                // order fail.
                passWordCorrect(callback)
                1
            } else {
                // A wrong pattern vibrates and shows an error, but the overlay stays and another
                // attempt is allowed.
                passWordInCorrect(textLockTv, getString(R.string.wrong_pattern))
                2
            }
        }

        pinLock.setupDataList(1)
        pinLock.setCorrectListener {
            // On a correct PIN, hiding the overlay and calling back wait 270 ms, posted to the
            // main looper.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                passWordCorrect(callback)
            }, 270)
        }
        // A wrong PIN only vibrates and replaces the prompt text. It keeps no count of attempts.
        pinLock.setInCorrectListener {
            passWordInCorrect(textLockTv, getString(R.string.pin_incorrect))
        }
    }

    /**
     * Premium users skip ad setup. Otherwise the list native ad is requested only after the ad SDK
     * reports it has finished initializing.
     */
    private fun initAds() {
        if (!AppBillingManager.isPremium) {
            AppAdManager.initializeAds(this, false, object : AdsInitializeListener() {
                override fun onInitialize() {
                    loadListNativeAds()
                }
            })
        }
    }

    /**
     * The tinted menu icon is shown only when R.bool.pin_drawer is false. The title is the inbox
     * string whether or not the icon is shown.
     */
    private fun initToolbar() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null && !resources.getBoolean(R.bool.pin_drawer)) {
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_menu)
            drawable?.setTintList(ColorStateList.valueOf(ThemeColorUtils.toolbarColor()))
            actionBar.setHomeAsUpIndicator(drawable)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.menu_messages_inbox)
        toolbar.setToolbarIconColor()
    }

    /**
     * Runs on each resume, so the banner follows changes made in system settings. Tapping it
     * repeats the default-app request through permissionHelper.
     */
    private fun isDefaultSms() {
        if (!PermissionsUtils.isDefaultSmsApp(this)) {
            setDefaultLayout.isVisible = true
            setDefaultLayout.setBackgroundColor(ThemeColorUtils.btnColor)
            setDefaultLayout.setOnClickListener {
                permissionHelper.requestDefaultSmsApp()
            }
        } else {
            setDefaultLayout.isVisible = false
        }
    }

    /**
     * load ads info into the view
     */
    private fun loadListNativeAds() {
        // Guards against the init listener firing after the activity has begun finishing or has
        // been destroyed.
        if (!isDestroyed && !isFinishing) {
            val appConfigManager = AppConfigManager
            val appAdManager = AppAdManager
            // All five conditions must hold before a request is made. If any one fails, only the
            // "requestListNativeBlock" event is logged and the container is left as it was.
            if (appConfigManager.isShowListNative && appAdManager.canLoadAds() && appConfigManager.installOverTime() && appConfigManager.shouldRequestListNative() && appConfigManager.canDisplayListNative()) {
                // The slot and its shimmer placeholder appear before the network request, so the
                // space is held while loading.
                adContainer.isVisible = true
                adSponsoredTv.setTextColor(ThemeColorUtils.listTitleColor())
                adShimmer.startShimmer()

                // The first lambda shows the loaded ad in the current container; when it is
                // displayed, the shimmer stops and hides, and the show is recorded. The second
                // lambda stops the shimmer and hides the whole container.
                appAdManager.loadNativeAd(this, AdUnitId.listNative,
                    LoadAdCallBack({
                        AppAdManager.showNativeAd(this@MainMessengerActivity, AdUnitId.listNative, adContainer, ShowAdCallBack(onAdShow = {
                            adShimmer.stopShimmer()
                            adShimmer.isVisible = false
                            AppConfigManager.onListNativeShow()
                        }))
                    }, {
                        adShimmer.stopShimmer()
                        adContainer.isVisible = false
                    })
                )
                // The request time is stored as soon as the request is issued, whatever the load
                // result turns out to be.
                appConfigManager.setLastRequestListNativeTime(System.currentTimeMillis())
            } else {
                AnalyticsUtils.logEvent(this, "requestListNativeBlock")
            }
        }
    }
    
    /**
     * Hides the lock overlay and reports success. Both the pattern and PIN paths end here.
     */
    private fun passWordCorrect(callback: (Boolean) -> Unit) {
        securityLayout.isVisible = false
        callback(true)
    }

    /**
     * Vibrates and puts the given error text into the prompt view.
     */
    private fun passWordInCorrect(textLockTv: AppCompatTextView, error: String) {
        VibratorHelper.startVibration(this)
        textLockTv.text = error
    }

    /**
     * This and the next two methods are public entry points that only forward to navController and
     * its conversation delegate.
     */
    fun clickNavigationItem(itemId: Int) {
        navController.onNavigationItemSelected(itemId)
    }

    fun displayConversations(): Boolean {
        return navController.conversationActionDelegate.displayConversations()
    }

    fun jumpNavigationItem(itemId: Int) {
        navController.jumpNavigationItemSelected(itemId)
    }

    /**
     * Does nothing once the activity is finishing or destroyed. With a theme set, a non-empty
     * remote wallpaperUrl is loaded with Glide, sized to the screen and center-cropped, into the
     * image view's background. Otherwise the theme's live or asset wallpaper is used. Clearing the
     * app bar background lets the wallpaper show through. Without a theme, the image background is
     * cleared.
     */
    private fun setWallpaper() {
        if (!isFinishing && !isDestroyed) {
            val themeDataManager = ThemeDataManager
            if (themeDataManager.hasSetTheme()) {
                val wallpaperDataManager = WallpaperDataManager
                if (!TextUtils.isEmpty(wallpaperDataManager.wallpaperUrl)) {
                    Glide.with(this).load(wallpaperDataManager.wallpaperUrl).override(
                        ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this)).apply(
                        RequestOptions().centerCrop()).into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            imageWallpaper?.background = resource
                        }

                        // A failed load leaves whatever background was set before.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }
                    })
                } else {
                    // A null theme model fails the isLiveWallpaper check and so falls to the image
                    // wallpaper.
                    val currTheme = themeDataManager.currentThemeModel
                    if (currTheme?.isLiveWallpaper == true) {
                        showLiveWallpaper()
                    } else {
                        showImageWallpaper()
                    }
                }
                appBarLayout.background = null
            } else {
                imageWallpaper?.background = null
            }
        }
    }

    /**
     * The video view is hidden first. This way, when a failed live wallpaper falls back here, the
     * image is not covered.
     */
    private fun showImageWallpaper() {
        videoWallpaper?.isVisible = false
        if (!isDestroyed && !isFinishing) {
            val wallpaperPath = "file:///android_asset/${ThemeDataManager.currentThemeModel().wallpaper}"
            Glide.with(this).load(wallpaperPath).override(
                ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this)).apply(RequestOptions().centerCrop()).into(object :
                SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    imageWallpaper?.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }
            })
        }
    }

    /**
     * Builds an android.resource URI from the package name and the theme's liveWallpaper value,
     * then loops playback. A player error, or any exception during setup, falls back to the asset
     * image.
     */
    private fun showLiveWallpaper() {
        try {
            val liveWallpaperLink = Uri.parse("android.resource://${packageName}/${ThemeDataManager.currentThemeModel?.liveWallpaper}")
            videoWallpaper?.setVideoURI(liveWallpaperLink)
            videoWallpaper?.isRepeatPlay = true
            videoWallpaper?.isVisible = true
            videoWallpaper?.setMediaPlayerCallback(object : com.soltetix.color.messenger.sms.base.video.widget.TextureVideoView.SimpleMediaPlayerCallback() {
                override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                    showImageWallpaper()
                    return super.onError(mp, what, extra)
                }
            })
            videoWallpaper?.play()
        } catch (ex: java.lang.Exception) {
            showImageWallpaper()
        }
    }

    /**
     * Steps run in this order: settings are reloaded, the result helper runs, the loader starts,
     * super then passes the result to fragments, and the default-app status is checked again.
     * Becoming the default app starts a forced database sync. Any exception is printed and
     * swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            AppSettings.forceUpdate(this)

            resultHandler.handle(requestCode, resultCode, data)

            loaderController.startLoad(requestCode, isSelectTheme)
            super.onActivityResult(requestCode, resultCode, data)

            if (PermissionsUtils.isDefaultSmsApp(this)) {
                setDefaultLayout.isVisible = false
                MessagesSyncUtils.startDatabaseSync(this, forceStart = true)
            } else {
                setDefaultLayout.isVisible = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        try {
            // Back is used up by the first of these that handles it: the drawer, then search, then
            // the navigation stack. Only when none of them does are the contextual action bar and
            // the system back tried.
            if (!navController.closeDrawer() && !searchHelper.closeSearch() && !navController.backPressed()) {
                // A contextual action bar that closes counts as handling back, so the activity
                // stays open.
                if (navController.conversationListFragment?.multiSelector?.mainCab.destroy() == true) {
                    return
                }
                super.onBackPressed()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Delivered on the main thread. When ads were eligible, it stops and hides the list native
     * slot and destroys its ad. This is how a billing change takes ads off screen without a
     * restart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingEvent(billingEvent: BillingEvent?) {
        if (AppAdManager.canLoadAds() && AppConfigManager.isShowListNative) {
            adShimmer.stopShimmer()
            adContainer.isVisible = false
            AppAdManager.destroyNativeAd(AdUnitId.listNative)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContextHolder.initActivity(this)

        // Immersive status-bar styling is applied before the content is set. setContentView is
        // overridden below to wrap the layout.
        immersive(this, Color.TRANSPARENT, DarkModeUtils.isLightStatusBar())
        setContentView(R.layout.activity_home_messenger)

        initToolbar()

        isSelectTheme = intent != null && intent.getBooleanExtra("extra_is_select_theme", false)

        // Reads the "from_splash" extra, defaulting to false when the intent is null.
        isFromSplash = intent != null && intent.getBooleanExtra("from_splash", false)

        loaderController.startIntro(savedInstanceState, isSelectTheme)
        
        intentHandler.dismissIfFromNotification()

        intentHandler.restoreNavigationSelection(savedInstanceState)

        // The saved state is passed through so the conversation list can restore itself after
        // recreation.
        navController.conversationActionDelegate.displayConversations(savedInstanceState)

        intentHandler.displayListFromNotification()
        navController.initToolbarTitleClick()

        permissionHelper.requestDefaultSmsApp()

        permissionHelper.requestMainPermissions()

        // Posting waits until after the first layout pass, so the recorded content and toolbar
        // heights are measured values rather than zero.
        val contentView = findViewById<View>(R.id.content)
        contentView.post {
            // Record the conversation list height and toolbar height
            ConversationAnimationUtils.setConversationListSize(contentView.height)
            ConversationAnimationUtils.setToolbarSize(toolbar.height)
        }

        setWallpaper()
        
        drawerItemHelper.prepareDrawer()

        val appSettings = AppSettings
        val cornerSize: Float
        // RelativeCornerSize is a fraction of the button's height. For a 56dp button, 0.5 gives a
        // 28dp radius, which is a full circle, while 0.3 gives about 16.8dp, a rounded square.
        if (appSettings.buttonShape == "circle") {
            isCircleMenu = true
            cornerSize = 0.5f
        } else {
            isCircleMenu = false
            cornerSize = 0.3f
        }

        val shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(RoundedCornerTreatment()).setAllCornerSizes(RelativeCornerSize(cornerSize)).build()
        fab.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
        fab.shapeAppearanceModel = shapeAppearanceModel
        fab.setOnClickListener {
            startActivity(Intent(applicationContext, ComposeMessageActivity::class.java))
        }
        // Opens the private area only when the private icon is hidden. It returns true either way,
        // so a long press never also fires the click.
        fab.setOnLongClickListener {
            if (AppSettings.hidePrivateIcon) {
                intentHandler.displayPrivate()
            }
            true
        }

        snowfallView.setVisible(ThemeDataManager.hasSnowEffect())

        // Start the quick compose notification if enabled
        if (appSettings.quickCompose) {
            QuickComposeNotificationService.start(this)
        }

        // After a 500 ms delay it checks the "key_rate" extra. onRecreateEvent sets that extra
        // when it restarts the activity for a rating prompt.
        ThreadUtils.postOnMainThreadDelayed({
            if (intent.getBooleanExtra("key_rate", false)) {
                PromotionUtils.askForRating(this)
            }
        }, 500)

        // The check avoids registering the same subscriber twice across lifecycle paths.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initAds()

        // Applies only to a fresh start. After recreation, onRestoreInstanceState decides from the
        // saved flag whether to show the lock again.
        if (savedInstanceState == null) {
            handleAppProtection { handled ->
                wasProtectionHandled = handled
                if (!handled) {
                    finish()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        when {
            // Inbox menu: the search item is tinted and handed to searchHelper, VIP shows only for
            // non-premium users, and the test and sync items are always hidden.
            navController.menuType == MenuItemType.INBOX -> {
                menuInflater.inflate(R.menu.menu_messenger, menu)
                val menuItemSearch = menu.findItem(R.id.menu_search)
                val menuItemVip = menu.findItem(R.id.menu_vip)
                menuItemSearch.icon?.setTintList(ColorStateList.valueOf(ThemeColorUtils.toolbarColor()))
                searchHelper.setup(menuItemSearch, toolbar)

                menuItemVip.isVisible = !AppBillingManager.isPremium

                val menuTest = menu.findItem(R.id.menu_test)
                val menuSync = menu.findItem(R.id.menu_sync)
                menuTest.isVisible = false
                menuSync.isVisible = false
            }
            // Block and private menus differ only in which menu they inflate. Both tint their add
            // and settings icons.
            navController.menuType == MenuItemType.BLOCK -> {
                menuInflater.inflate(R.menu.menu_block, menu)
                val menuAdd = menu.findItem(R.id.menu_block_add)
                val menuSettings = menu.findItem(R.id.menu_block_settings)
                menuAdd.icon?.setTintList(ColorStateList.valueOf(ThemeColorUtils.toolbarColor()))
                menuSettings.icon?.setTintList(ColorStateList.valueOf(ThemeColorUtils.toolbarColor()))
            }
            navController.menuType == MenuItemType.PRIVATE -> {
                menuInflater.inflate(R.menu.menu_private, menu)
                val menuAdd = menu.findItem(R.id.menu_private_add)
                val menuSettings = menu.findItem(R.id.menu_private_settings)
                menuAdd.icon?.setTintList(ColorStateList.valueOf(ThemeColorUtils.toolbarColor()))
                menuSettings.icon?.setTintList(ColorStateList.valueOf(ThemeColorUtils.toolbarColor()))
            }
        }

        // Any other menuType inflates nothing here and leaves the menu to super.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the activity reference set by ContextHolder.initActivity in onCreate.
        ContextHolder.setActivity(null)

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // Stops the looping live wallpaper only if it is still playing.
        if (videoWallpaper?.isPlaying == true) {
            videoWallpaper?.stop()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFolderEvent(folderEvent: FolderEvent?) {
        // Rebuilds the drawer items whenever a FolderEvent is posted.
        drawerItemHelper.prepareDrawer()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intentHandler.newIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return navController.optionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        // Dismisses the swipe snackbars of the conversation list so they do not linger while the
        // screen is not visible.
        if (navController.conversationListFragment != null) {
            val conversationListFragment = navController.conversationListFragment
            conversationListFragment!!.swipeHelper.dismissSnackbars()
        }

        // No conversation is marked as open while paused
        NotificationConstants.CONVERSATION_ID_OPEN = 0L
    }

    /**
     * A rating recreate starts a fresh task with "key_rate" set, so the new onCreate schedules the
     * rating prompt. Any other event, including a null one, recreates this instance in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecreateEvent(recreateEvent: RecreateEvent?) {
        if (recreateEvent?.isRate == true) {
            val intent = Intent(this, MainMessengerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("key_rate", true)
            startActivity(intent)
            overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
        } else {
            recreate()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Defaults to false when the key is missing, which brings the lock back.
        wasProtectionHandled = savedInstanceState.getBoolean(WAS_PROTECTION_HANDLED, false)
        if (!wasProtectionHandled) {
            handleAppProtection { handled ->
                wasProtectionHandled = handled
                if (!handled) {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Sets the opened conversation ID to the currently displaying message list
        val messageListFragment = navController.findMessageListFragment()
        if (messageListFragment != null) {
            NotificationConstants.CONVERSATION_ID_OPEN = messageListFragment.conversationId
        }

        // Check if still the default SMS app
        isDefaultSms()

        // Restarts the snow only when the theme has the effect. onStop stops it under the same
        // check.
        if (ThemeDataManager.hasSnowEffect()) {
            snowfallView.restartFalling()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The bundle returned by intentHandler is what super saves into, and the protection flag
        // is added to that same bundle.
        val tempState = intentHandler.saveInstanceState(outState)
        super.onSaveInstanceState(tempState)
        tempState.putBoolean(WAS_PROTECTION_HANDLED, wasProtectionHandled)
    }

    override fun onStart() {
        super.onStart()
        // Each start clears the unread badge, builds the drawer with the button shape chosen in
        // onCreate, handles any shortcut intent, and then starts refresh listening, which onStop
        // stops.
        UnreadBadger(this).clearCount()
        navController.initDrawer(isCircleMenu)
        intentHandler.handleShortcutIntent(intent)
        loaderController.listenForFullRefreshes()
        loaderController.refreshNewMessages()
        startDelegate.run()
    }

    override fun onStop() {
        super.onStop()
        // Stopping refresh listening balances listenForFullRefreshes from onStart.
        loaderController.stopListeningForRefreshes()

        if (ThemeDataManager.hasSnowEffect()) {
            snowfallView.stopFalling()
        }

        // The widget is refreshed on every stop so it reflects changes made while the screen was
        // open.
        MessengerAppWidgetProvider.refreshWidget(this)

        // Closes the keyboard
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(content.windowToken, 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePrivateEvent(updatePrivateEvent: UpdatePrivateEvent?) {
        navController.updatePrivateName()
    }

    /**
     * Layers three full-size children in one frame: the image wallpaper at the bottom, the video
     * over it, and the inflated layout on top. Because the layout is inflated without a parent,
     * its root layout params are replaced by MATCH_PARENT.
     */
    override fun setContentView(layoutResID: Int) {
        val view = layoutInflater.inflate(layoutResID, null)

        val container = FrameLayout(this)

        imageWallpaper = WallpaperImageView(this@MainMessengerActivity)
        imageWallpaper?.scaleType = ImageView.ScaleType.CENTER_CROP
        container.addView(imageWallpaper, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        videoWallpaper = TextureVideoView(this)
        videoWallpaper?.setScaleType(com.soltetix.color.messenger.sms.base.video.widget.ScalableType.CENTER_CROP)
        // Shown only while a live theme plays (showLiveWallpaper); otherwise it would cover the image.
        videoWallpaper?.isVisible = false
        container.addView(videoWallpaper, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        container.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        super.setContentView(container)
    }

    /**
     * Shows the chat interstitial only for non-premium users, when all config checks pass and an
     * ad is already loaded. It never requests one itself.
     */
    fun tryShowChatInterstitial() {
        if (!AppBillingManager.isPremium) {
            val appConfigManager = AppConfigManager
            if (appConfigManager.isShowChatInter && appConfigManager.installOverTime() && appConfigManager.canDisplayChatInter()) {
                val appAdManager = AppAdManager
                if (appAdManager.hasInterstitialAd(AdUnitId.chatInter)) {
                    appAdManager.showInterstitialAd(this, AdUnitId.chatInter, ShowAdCallBack(onAdShow = {
                        AppConfigManager.onChatInterShow()
                    }))
                }
            }
        }
    }
}
