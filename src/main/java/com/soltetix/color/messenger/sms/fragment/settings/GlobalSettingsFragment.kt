/*
 * Builds the global settings screen from the settings_global preference XML and wires every entry
 * in it: each init helper finds one preference by its string key, picks its icon from the stored
 * button shape and attaches either a click listener that opens a sub-screen or a change listener
 * that applies the new value. onCreate must inflate the XML before any helper runs, and it calls
 * preloadAd last. Several navigation clicks go through showInterAdWithCallback, which runs the
 * navigation at once or after a cached interstitial is shown. Theme and emoji changes notify other
 * screens over EventBus, and a language change restarts the app from the splash screen.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.Preference
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.backup.BackupMessageActivity
import com.soltetix.color.messenger.sms.activity.contact.DialogButtonHelper
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.activity.settings.SettingsActivity
import com.soltetix.color.messenger.sms.activity.splash.SplashActivity
import com.soltetix.color.messenger.sms.base.FragmentArgs
import com.soltetix.color.messenger.sms.base.TransparentContainerActivity
import com.soltetix.color.messenger.sms.base.utils.ActivityManager
import com.soltetix.color.messenger.sms.business.AppAdManager
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack
import com.soltetix.color.messenger.sms.business.ads.utils.AdUnitId
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.dialog.LanguageDialogUtil
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.event.UpdateListEvent
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.analytic.AnalyticsUtils
import com.soltetix.color.messenger.sms.util.initialize.EmojiInitializer
import com.soltetix.color.messenger.sms.util.play.PromotionUtils
import com.soltetix.color.messenger.sms.view.preference.AutoSummaryNumberEditTextPreference
import locale.LocaleUtils
import cache.CacheHelper
import org.greenrobot.eventbus.EventBus

class GlobalSettingsFragment : MaterialPreferenceFragment() {

    private fun initDarkMode() {
        val prefDarkModeTheme = findPreference(getString(R.string.pref_dark_mode))
        // Each helper in this class repeats this icon rule: a shape of exactly "circle" gives the
        // plain drawable, and any other value gives the _round variant. Because Kotlin == is
        // null-safe, a null shape also gives the _round variant.
        prefDarkModeTheme.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_darkmode
            else
                R.drawable.ic_settings_darkmode_round
        )

        prefDarkModeTheme.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { preference: Preference?, newValue: Any? ->
                val themeId = newValue as String
                // The theme is applied only when the host is an AppCompatActivity. In any other
                // host the listener still returns true, so the value is stored but not applied
                // until something else reads it.
                if (activity is AppCompatActivity) {
                    DarkModeUtils.setupSelectTheme(activity as AppCompatActivity, themeId)
                    // Recreating the activity redraws this screen with the new theme. The
                    // RecreateEvent is then posted so that EventBus subscribers in other screens
                    // hear of the change too.
                    activity?.recreate()

                    EventBus.getDefault().post(RecreateEvent(false))
                }

                // Returning true accepts the change, so the preference persists the new value.
                true
            }
    }

    private fun initThemeRedirect() {
        val prefThemeRedirect = findPreference(getString(R.string.pref_theme_settings))
        prefThemeRedirect.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_menu_theme
            else
                R.drawable.ic_menu_theme_round
        )

        prefThemeRedirect.onPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                // Navigation is passed as a lambda, so it runs either right away or only after an
                // interstitial ad has finished.
                showInterAdWithCallback {
                    activity?.let {
                        SettingsActivity.startThemeSettings(it)
                    }
                }

                // Returning false means the click is not reported as handled, so the preference's
                // default click handling still runs.
                false
            }
    }

    private fun initPhoneNumber() {
        // The cast throws if the XML declares this key with a different preference type.
        val prefPhoneNumber = findPreference(getString(R.string.pref_phone_number)) as AutoSummaryNumberEditTextPreference
        prefPhoneNumber.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_number
            else
                R.drawable.ic_settings_number_round
        )

        // A null or empty stored number shows the MMS tip through setCustomSummary. Otherwise the
        // number itself is used as the summary.
        if (TextUtils.isEmpty(AppSettings.getPhoneNumber())) {
            prefPhoneNumber.setCustomSummary(getString(R.string.phone_mms_tips))
        } else {
            prefPhoneNumber.summary = AppSettings.getPhoneNumber()
        }
    }

    private fun initSwipeDelete() {
        val prefSwipeActions = findPreference(getString(R.string.pref_swipe_choices))
        prefSwipeActions.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_action
            else
                R.drawable.ic_settings_action_round
        )

        // The swipe-actions screen is hosted in TransparentContainerActivity. The same title
        // string is passed both as the "title" fragment argument and as the container's title.
        prefSwipeActions.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            showInterAdWithCallback {
                activity?.let { activity ->
                    TransparentContainerActivity.launch(
                        activity,
                        SwipeActionFragment::class.java,
                        FragmentArgs().apply { add("title", getString(R.string.swipe_actions)) },
                        getString(R.string.swipe_actions)
                    )
                }
            }

            false
        }
    }

    private fun initNotification() {
        val prefNotifications = findPreference(getString(R.string.pref_notification))
        prefNotifications.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_notification
            else
                R.drawable.ic_settings_notification_round
        )

        prefNotifications.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            showInterAdWithCallback {
                activity?.let { activity ->
                    SettingsActivity.startNotifications(activity)
                }
            }

            false
        }
    }

    private fun initSoundEffects() {
        val prefSoundEffects = findPreference(getString(R.string.pref_sound_effects))
        prefSoundEffects.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_sound
            else
                R.drawable.ic_settings_sound_round
        )

        prefSoundEffects.onPreferenceChangeListener = GlobalSettingsPreferenceChangeListenerA()
    }

    private fun initEmojiStyle() {
        val prefEmojiStyle = findPreference(getString(R.string.pref_emoji_style))
        prefEmojiStyle.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_emoji
            else
                R.drawable.ic_settings_emoji_round
        )
        // Returning true stores the new style at once. The refresh is posted 500 ms later on the
        // main looper, after this listener has returned. It then re-reads settings, refreshes the
        // cache, re-initializes EmojiCompat and posts UpdateListEvent so lists redraw.
        prefEmojiStyle.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _: Preference?, _: Any? ->
            Handler(Looper.getMainLooper()).postDelayed({
                AppSettings.forceUpdate(activity)
                CacheHelper.refresh()
                EmojiInitializer.initializeEmojiCompat(activity)
                EventBus.getDefault().post(UpdateListEvent())
            }, 500)
            true
        }
    }

    private fun initSwitchLanguage() {
        val prefChangeLanguage = findPreference(getString(R.string.pref_change_language))
        prefChangeLanguage.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_language
            else
                R.drawable.ic_settings_language_round
        )
        // The summary shows the current locale's language name, for example "English". If that
        // name is empty, the generic lang_summary string is shown instead.
        val currentLanguage = LocaleUtils.getLocale(activity).displayLanguage
        if (TextUtils.isEmpty(currentLanguage)) {
            prefChangeLanguage.summary = getString(R.string.lang_summary)
        } else {
            prefChangeLanguage.summary = currentLanguage
        }

        prefChangeLanguage.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // The language dialog opens without the interstitial gate.
            showLanguageDialog()

            false
        }
    }

    private fun initAppSecurity() {
        val prefSecurity = findPreference(getString(R.string.pref_security))
        prefSecurity.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_security
            else
                R.drawable.ic_settings_security_round
        )

        prefSecurity.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            showInterAdWithCallback {
                activity?.let { activity ->
                    SettingsActivity.startSecurity(activity)
                }
            }

            false
        }
    }

    private fun initManagerFolder() {
        val prefCreateFolder = findPreference(getString(R.string.pref_create_folder))
        prefCreateFolder.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_folders
            else
                R.drawable.ic_settings_folders_round
        )

        prefCreateFolder.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            showInterAdWithCallback {
                activity?.let { activity ->
                    SettingsActivity.startFolderSettings(activity)
                }
            }

            false
        }
    }

    private fun initBackupMessages() {
        val prefBackupMessages: Preference = findPreference(getString(R.string.pref_backup_restore_messages))
        prefBackupMessages.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_category
            else
                R.drawable.ic_settings_category_round
        )

        prefBackupMessages.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // Backup opens directly, without the interstitial gate.
            BackupMessageActivity.start(activity)

            false
        }
    }

    private fun initSignature() {
        val prefSignature = findPreference(getString(R.string.pref_signature))
        prefSignature.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_signature
            else
                R.drawable.ic_settings_signature_round
        )

        prefSignature.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // Inflating with a null root is fine here, because the view's parent becomes the
            // dialog when setView attaches it.
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_text, null, false)
            val editText = view.findViewById<EditText>(R.id.edit_text)
            editText.setHint(R.string.signature)
            editText.setText(AppSettings.getSignature())
            // Placing the selection at the text length puts the cursor after the existing
            // signature; for example, a 12-character signature gets its cursor at index 12.
            editText.setSelection(editText.text.length)
            editText.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
            ThemeColorUtils.setCursorDrawable(activity, editText)

            val dialog = MaterialAlertDialogBuilder(activity)
                .setView(view)
                .setPositiveButton(R.string.save) { _: DialogInterface?, _: Int ->
                    val newValue = editText.text.toString()
                    // The text is saved under the same key as the preference. The summary is
                    // updated by hand, because this custom dialog bypasses the preference's own
                    // change flow.
                    AppSettings.setValue(activity, getString(R.string.pref_signature), newValue)
                    // An empty signature shows the placeholder summary, the same rule used when
                    // the screen is first built.
                    if (TextUtils.isEmpty(newValue)) {
                        prefSignature.summary = getString(R.string.signature_summary)
                    } else {
                        prefSignature.summary = newValue
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()

            // Dialog buttons can only be looked up once the dialog exists, so they are styled in
            // the show listener rather than right after create().
            dialog.setOnShowListener {
                val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                // The positive button is passed along to help resolve the negative button. Only
                // the negative button's text gets the theme button color here.
                val negativeButton = DialogButtonHelper.getButton(ThemeColorUtils, positiveButton, dialog, DialogInterface.BUTTON_NEGATIVE)
                negativeButton.setTextColor(ThemeColorUtils.btnColor)
            }

            dialog.show()

            false
        }

        // The initial summary follows the same empty-versus-value rule as the save handler.
        if (TextUtils.isEmpty(AppSettings.getSignature())) {
            prefSignature.summary = getString(R.string.signature_summary)
        } else {
            prefSignature.summary = AppSettings.getSignature()
        }
    }

    private fun initStripUnicode() {
        val prefStripUnicode = findPreference(getString(R.string.pref_strip_unicode))
        prefStripUnicode.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_unicode
            else
                R.drawable.ic_settings_unicode_round
        )

        prefStripUnicode.onPreferenceChangeListener = GlobalSettingsPreferenceChangeListenerB()
    }

    private fun initLayoutSetting() {
        val prefLayoutStyle = findPreference(getString(R.string.pref_layout_style))
        prefLayoutStyle.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_layout
            else
                R.drawable.ic_settings_layout_round
        )

        prefLayoutStyle.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            showInterAdWithCallback {
                activity?.let { activity ->
                    SettingsActivity.startLayoutSettings(activity)
                }
            }

            false
        }
    }

    private fun initMessagingRedirect() {
        val prefMessagingRedirect = findPreference(getString(R.string.pref_messaging_category))
        prefMessagingRedirect.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_menu_unread
            else
                R.drawable.ic_menu_unread_round
        )

        prefMessagingRedirect.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            showInterAdWithCallback {
                activity?.let { activity ->
                    SettingsActivity.startFeatureSettings(activity)
                }
            }

            false
        }
    }

    private fun initInvite() {
        val prefAboutInvite = findPreference(getString(R.string.pref_about_invite))
        prefAboutInvite.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_invite
            else
                R.drawable.ic_settings_invite_round
        )

        prefAboutInvite.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // Invite opens directly, without the interstitial gate, and shows
            // InviteFriendsFragment inside the transparent container.
            activity?.let { activity ->
                TransparentContainerActivity.launch(
                    activity,
                    InviteFriendsFragment::class.java,
                    FragmentArgs(),
                    activity.getString(R.string.menu_invite)
                )
            }

            false
        }
    }

    private fun initPremium() {
        val prefAboutPremium = findPreference(getString(R.string.pref_premium_vip))
        prefAboutPremium.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_premium
            else
                R.drawable.ic_settings_premium_round
        )

        prefAboutPremium.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            activity?.let { activity ->
                PremiumActivity.start(activity)
            }

            false
        }
    }

    private fun initRateUs() {
        val prefRateUs = findPreference(getString(R.string.pref_rate_us))
        prefRateUs.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_rate
            else
                R.drawable.ic_settings_rate_round
        )

        prefRateUs.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            activity?.let { activity ->
                PromotionUtils.showRateDialog(activity)
            }

            false
        }
    }

    private fun initSupport() {
        val prefGetSupport = findPreference(getString(R.string.pref_use_support))
        prefGetSupport.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_support
            else
                R.drawable.ic_settings_support_round
        )

        prefGetSupport.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            activity?.let { activity ->
                SettingsActivity.startSupportSettings(activity)
            }

            false
        }
    }

    private fun initAboutUs() {
        val prefAboutUs = findPreference(getString(R.string.pref_app_about))
        prefAboutUs.setIcon(
            if (AppSettings.getButtonShape() == "circle")
                R.drawable.ic_settings_about
            else
                R.drawable.ic_settings_about_round
        )

        prefAboutUs.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            activity?.let { activity ->
                SettingsActivity.startAboutSettings(activity)
            }

            false
        }
    }

    /**
     * This check order matches showInterAdWithCallback. Premium users and a disabled config get no
     * ad. A refusal from canLoadAds stops here, and so does an ad that is already cached.
     */
    private fun preloadAd() {
        if (AppBillingManager.isPremium || !AppConfigManager.isShowApplyInter) return
        if (!AppAdManager.canLoadAds()) return

        val adUnitId = AdUnitId.settingInter
        if (AppAdManager.hasInterstitialAd(adUnitId)) return

        // The request time is recorded before the load starts, and even when activity is null, so
        // the request gate counts this attempt. If the gate refuses, only the analytics event
        // "requestSettingInterBlock" is logged.
        if (AppConfigManager.shouldRequestApplyInter() && AppConfigManager.canDisplayApplyInter()) {
            AppConfigManager.setLastRequestApplyInterTime(System.currentTimeMillis())
            activity?.let { activity ->
                AppAdManager.loadInterstitialAd(activity, adUnitId)
            }
        } else {
            activity?.let { activity ->
                AnalyticsUtils.logEvent(
                    activity,
                    "requestSettingInterBlock"
                )
            }
        }
    }

    /**
     * The start lambda runs immediately in three cases: premium or disabled config, canLoadAds
     * refusing, or no cached ad. It is deferred only when a cached ad is shown.
     */
    private fun showInterAdWithCallback(start: () -> Unit) {
        if (AppBillingManager.isPremium || !AppConfigManager.isShowApplyInter) {
            start.invoke()
            return
        }

        if (!AppAdManager.canLoadAds()) {
            start.invoke()
            return
        }

        val adUnitId = AdUnitId.settingInter
        // Two of the ShowAdCallBack slots call start, so the navigation continues through both of
        // those ad outcomes. The fourth slot reports the show to AppConfigManager, and the null
        // slots are left unset.
        if (AppAdManager.hasInterstitialAd(adUnitId)) {
            activity?.let { activity ->
                AppAdManager.showInterstitialAd(activity, adUnitId,
                    ShowAdCallBack(null, {
                        start.invoke()
                    }, {
                        start.invoke()
                    }, {
                        AppConfigManager.onApplyInterShow()
                    }, null)
                )
            }
        } else {
            start.invoke()
        }
    }

    private fun showLanguageDialog() {
        // A null, destroyed or finishing activity cannot host a dialog, so the method does nothing
        // in those states.
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) return

        // After a language is picked, SplashActivity is started with NEW_TASK and CLEAR_TOP, using
        // a fade transition. ActivityManager then clears every tracked activity, so the whole app
        // starts again from the splash screen under the new locale.
        LanguageDialogUtil.showLanguageDialog(activity) {
            val intent = Intent(activity, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)

            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

            ActivityManager.clearAllActivities()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The XML must be inflated first, because every init helper looks up its key in this
        // hierarchy. A key missing from settings_global makes findPreference return null, and that
        // helper then fails on setIcon.
        addPreferencesFromResource(R.xml.settings_global)

        initDarkMode()
        initThemeRedirect()
        initPhoneNumber()
        initSwipeDelete()
        initNotification()
        initSoundEffects()
        initEmojiStyle()
        initSwitchLanguage()
        initAppSecurity()
        initManagerFolder()
        initBackupMessages()
        initSignature()
        initStripUnicode()
        initLayoutSetting()
        initMessagingRedirect()
        initInvite()
        initPremium()
        initRateUs()
        initSupport()
        initAboutUs()

        // The ad preload runs after the listeners are attached, so a ad may already be cached by
        // the time a gated entry is clicked.
        preloadAd()
    }

    /**
     * AppSettings.forceUpdate runs each time this screen stops, the same call the emoji style
     * change makes after its delay.
     */
    override fun onStop() {
        super.onStop()

        AppSettings.forceUpdate(activity)
    }

    /**
     * Both handlers accept every change. The Boolean cast only checks the value's type, its result
     * is discarded, and a non-Boolean value throws ClassCastException.
     */
    companion object {
        @JvmStatic
        fun onSoundEffectsChanged(preference: Preference?, newValue: Any?): Boolean {
            newValue as Boolean

            return true
        }

        @JvmStatic
        fun onStripUnicodeChanged(preference: Preference?, newValue: Any?): Boolean {
            newValue as Boolean

            return true
        }
    }
}
