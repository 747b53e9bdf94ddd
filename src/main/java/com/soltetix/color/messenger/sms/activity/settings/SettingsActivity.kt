/*
 * Opens one settings screen picked by an integer type. The companion's start helpers put that
 * type, and for a conversation its id, into the intent. onCreate reads the type back, sets the
 * toolbar title from titleOf() and, on a first creation only, places the matching fragment in
 * settings_content. The starred list goes through the androidx support fragment manager; every
 * other type goes through the framework fragmentManager, with the intent's extras as its
 * arguments. Type 0, unlisted values, and a missing extra without a conversation id all end at the
 * global settings screen and title.
 */
package com.soltetix.color.messenger.sms.activity.settings

import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.fragment.settings.AboutSettingsFragment
import com.soltetix.color.messenger.sms.fragment.settings.AutoReplySettingsFragment
import com.soltetix.color.messenger.sms.fragment.settings.BlacklistSettingFragment
import com.soltetix.color.messenger.sms.fragment.settings.ConversationSettingsFragment
import com.soltetix.color.messenger.sms.fragment.settings.FolderManagementFragment
import com.soltetix.color.messenger.sms.fragment.settings.GlobalSettingsFragment
import com.soltetix.color.messenger.sms.fragment.settings.LayoutSettingsFragment
import com.soltetix.color.messenger.sms.fragment.settings.ManageAdSettingsFragment
import com.soltetix.color.messenger.sms.fragment.settings.MessagingSettingsFragment
import com.soltetix.color.messenger.sms.fragment.settings.MmsConfigurationFragment
import com.soltetix.color.messenger.sms.fragment.settings.NotificationSettingsFragment
import com.soltetix.color.messenger.sms.fragment.settings.PrivateConversationSettingsFragment
import com.soltetix.color.messenger.sms.fragment.settings.SecuritySettingsFragment
import com.soltetix.color.messenger.sms.fragment.settings.SupportSettingsFragment
import com.soltetix.color.messenger.sms.fragment.settings.ThemeSettingsFragment
import com.soltetix.color.messenger.sms.fragment.star.StarListFragment

/**
 * Hosts one settings screen, chosen by the extra "settings_type".
 * The preference screens are framework fragments; the starred list is an androidx fragment.
 */
class SettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // Without a type: a conversation's settings when one is named, else the global settings.
        val type = intent.getIntExtra(EXTRA_TYPE, if (intent.hasExtra(EXTRA_CONVERSATION_ID)) TYPE_CONVERSATION else TYPE_GLOBAL)
        // Intents from the companion always carry settings_type, so the fallback above only serves
        // intents built elsewhere; for example, one holding just conversation_id becomes type 15.
        // The title is set on every creation, including recreation, because it comes before the
        // early return.
        setupToolbar(findViewById<Toolbar>(R.id.toolbar), getString(titleOf(type)))

        // After recreation the fragment managers restore the screen.
        if (savedInstanceState != null) return
        // Starred is branched off first, because fragmentOf() has no starred case and would give
        // the global screen for it.
        if (type == TYPE_STARRED) {
            supportFragmentManager.beginTransaction().replace(R.id.settings_content, StarListFragment()).commit()
        } else {
            val fragment = fragmentOf(type)
            // The fragment receives the whole extras bundle, settings_type included, so
            // conversation_id also reaches its arguments.
            fragment.arguments = intent.extras
            // Framework fragments need the framework manager, and the starred androidx fragment
            // cannot go through it, which is why the two branches use different managers.
            fragmentManager.beginTransaction().replace(R.id.settings_content, fragment).commit()
        }
    }

    /**
     * TYPE_GLOBAL (0), TYPE_STARRED (14) and any unknown number land in the else branch, giving
     * GlobalSettingsFragment.
     */
    private fun fragmentOf(type: Int): Fragment = when (type) {
        TYPE_THEME -> ThemeSettingsFragment()
        TYPE_NOTIFICATIONS -> NotificationSettingsFragment()
        TYPE_SECURITY -> SecuritySettingsFragment()
        TYPE_FOLDERS -> FolderManagementFragment()
        TYPE_LAYOUT -> LayoutSettingsFragment()
        TYPE_FEATURES -> MessagingSettingsFragment()
        TYPE_MMS -> MmsConfigurationFragment()
        TYPE_AUTO_REPLY -> AutoReplySettingsFragment()
        TYPE_MANAGE_AD -> ManageAdSettingsFragment()
        TYPE_PRIVATE -> PrivateConversationSettingsFragment()
        TYPE_BLOCK -> BlacklistSettingFragment()
        TYPE_ABOUT -> AboutSettingsFragment()
        TYPE_SUPPORT -> SupportSettingsFragment()
        TYPE_CONVERSATION -> ConversationSettingsFragment()
        else -> GlobalSettingsFragment()
    }

    /**
     * Unlike fragmentOf(), this table has a starred case; 0 and unknown types get the generic
     * settings title. Both tables need a new entry when a type is added.
     */
    private fun titleOf(type: Int): Int = when (type) {
        TYPE_THEME -> R.string.theme_settings
        TYPE_NOTIFICATIONS -> R.string.notification_settings
        TYPE_SECURITY -> R.string.security_settings
        TYPE_FOLDERS -> R.string.folders_title
        TYPE_LAYOUT -> R.string.layout_style_settings
        TYPE_FEATURES -> R.string.menu_feature_settings
        TYPE_MMS -> R.string.menu_mms_configuration
        TYPE_AUTO_REPLY -> R.string.auto_reply_configuration
        TYPE_MANAGE_AD -> R.string.manage_ads_setting_title
        TYPE_PRIVATE -> R.string.private_conversations_setting_title
        TYPE_BLOCK -> R.string.blacklist_setting
        TYPE_ABOUT -> R.string.menu_about
        TYPE_SUPPORT -> R.string.menu_support
        TYPE_STARRED -> R.string.starred_messages_title
        TYPE_CONVERSATION -> R.string.menu_contact_settings
        else -> R.string.menu_settings
    }

    companion object {
        /**
         * Intent keys; EXTRA_CONVERSATION_ID is also passed on in the fragment's arguments.
         */
        const val EXTRA_TYPE = "settings_type"
        const val EXTRA_CONVERSATION_ID = "conversation_id"

        /**
         * Screen types stored under EXTRA_TYPE; the when tables in fragmentOf() and titleOf()
         * match on these values.
         */
        const val TYPE_GLOBAL = 0
        const val TYPE_THEME = 1
        const val TYPE_NOTIFICATIONS = 2
        const val TYPE_SECURITY = 3
        const val TYPE_FOLDERS = 4
        const val TYPE_LAYOUT = 5
        const val TYPE_FEATURES = 6
        const val TYPE_MMS = 7
        const val TYPE_AUTO_REPLY = 8
        const val TYPE_MANAGE_AD = 9
        const val TYPE_PRIVATE = 10
        const val TYPE_BLOCK = 11
        const val TYPE_ABOUT = 12
        const val TYPE_SUPPORT = 13
        const val TYPE_STARRED = 14
        const val TYPE_CONVERSATION = 15

        /**
         * Shared by every public starter. The type is always put first and any extras are added
         * after it, so an extras bundle holding settings_type would override the type.
         */
        private fun start(context: Context?, type: Int, extras: Bundle? = null) {
            // A null context makes the call a silent no-op.
            context ?: return
            val intent = Intent(context, SettingsActivity::class.java).putExtra(EXTRA_TYPE, type)
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }

        /** The global settings, from the main screen's menu and drawer. */
        fun start(context: Context?) = start(context, TYPE_GLOBAL)
        /**
         * Each of these starters fixes one type and passes no extras, so these screens get only
         * settings_type in their arguments.
         */
        fun startThemeSettings(context: Context?) = start(context, TYPE_THEME)
        fun startNotifications(context: Context?) = start(context, TYPE_NOTIFICATIONS)
        fun startSecurity(context: Context?) = start(context, TYPE_SECURITY)
        fun startFolderSettings(context: Context?) = start(context, TYPE_FOLDERS)
        fun startLayoutSettings(context: Context?) = start(context, TYPE_LAYOUT)
        fun startFeatureSettings(context: Context?) = start(context, TYPE_FEATURES)
        fun startMmsSettings(context: Context?) = start(context, TYPE_MMS)
        fun startAutoReplySettings(context: Context?) = start(context, TYPE_AUTO_REPLY)
        fun startManageAd(context: Context?) = start(context, TYPE_MANAGE_AD)
        fun startPrivateSettings(context: Context?) = start(context, TYPE_PRIVATE)
        fun startBlockSettings(context: Context?) = start(context, TYPE_BLOCK)
        fun startAboutSettings(context: Context?) = start(context, TYPE_ABOUT)
        fun startSupportSettings(context: Context?) = start(context, TYPE_SUPPORT)
        fun startStarredSettings(context: Context?) = start(context, TYPE_STARRED)

        /** The settings of one conversation (its notifications, colours, folder, flags). */
        fun startConversationSettings(context: Context?, conversationId: Long) =
            start(context, TYPE_CONVERSATION, Bundle().apply { putLong(EXTRA_CONVERSATION_ID, conversationId) })
    }
}
