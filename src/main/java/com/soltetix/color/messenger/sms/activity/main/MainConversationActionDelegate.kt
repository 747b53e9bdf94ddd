/*
 * Swaps the content of R.id.fragment_container for each drawer or menu choice, recording in the
 * navigation controller what is shown. conversationListFragment is set only for the inbox; every
 * other choice clears it and sets otherFragment instead, and menuType tells the options menu which
 * variant to build. Conversation lists keep the compose button, while other pages hide it. Screens
 * that open as separate activities change none of this state.
 */
package com.soltetix.color.messenger.sms.activity.main

import com.soltetix.color.messenger.sms.util.LockUtils
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.app.AdAppActivity
import com.soltetix.color.messenger.sms.activity.passcode.PasscodeVerificationActivity
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.activity.settings.SettingsActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeStoreActivity
import com.soltetix.color.messenger.sms.data.model.Folder
import com.soltetix.color.messenger.sms.data.pojo.MenuItemType
import com.soltetix.color.messenger.sms.debug.SmsTestUtils
import com.soltetix.color.messenger.sms.fragment.block.BlackConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.ConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.ArchivedConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.FolderConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.PrivateConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.TrashConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.UnknownConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.UnreadConversationListFragment
import com.soltetix.color.messenger.sms.fragment.mode.SetModeFragment
import com.soltetix.color.messenger.sms.fragment.scheduled.ScheduledMessagesFragment
import com.soltetix.color.messenger.sms.fragment.settings.AboutFragment
import com.soltetix.color.messenger.sms.fragment.settings.SupportFragment
import com.soltetix.color.messenger.sms.fragment.star.StarListFragment
import com.soltetix.color.messenger.sms.fragment.template.TemplateFragment

/**
 * What the drawer and the inbox menu open: the conversation lists and the pages shown in the main
 * screen (R.id.fragment_container), and the screens of their own. Pages return true (the drawer
 * item stays selected), screens false.
 */
class MainConversationActionDelegate(private val activity: MainMessengerActivity) {

    /**
     * Read through the activity on each use rather than kept, so it always reflects the activity's
     * current controller.
     */
    private val nav: MainNavigationController
        get() = activity.navController

    fun displayConversations(): Boolean = displayConversations(null)

    /** The inbox; after a recreation the folder that was selected opens again. */
    fun displayConversations(savedInstanceState: Bundle?): Boolean {
        // The inbox takes the conversationListFragment slot. Other lists go into otherFragment,
        // even though they are ConversationListFragment subclasses too.
        val list = ConversationListFragment.newInstance()
        show(list, MenuItemType.INBOX)
        nav.conversationListFragment = list
        nav.otherFragment = null
        activity.fab.show()
        val selected = nav.selectedNavigationItemId
        // On recreation the inbox is shown first. The saved drawer item is then selected again,
        // unless it was the inbox itself, so a restored folder replaces the inbox.
        if (savedInstanceState != null && selected != R.id.drawer_conversation) nav.onNavigationItemSelected(selected)
        return true
    }

    fun displayArchived() = displayList(ArchivedConversationListFragment())

    fun displayUnread() = displayList(UnreadConversationListFragment())

    fun displayUnknown() = displayList(UnknownConversationListFragment())

    fun displayTrash() = displayList(TrashConversationListFragment())

    fun displayBlacklist() = displayList(BlackConversationListFragment.newInstance(), MenuItemType.BLOCK)

    fun displayFolder(folder: Folder) = displayList(FolderConversationListFragment.newInstance(folder))

    /** The private box, behind its passcode when one is set (the result comes back as PasscodeVerificationActivity.REQUEST_CODE). */
    fun displayPrivate(): Boolean {
        // With no passcode set, the list opens at once and true is returned. Otherwise false is
        // returned now, and the list opens only from the verification callback.
        if (AppSettings.privateConversationsPasscode.isNullOrEmpty()) return showPrivateList()
        PasscodeVerificationActivity.show(activity, LockUtils.LOCK_TYPE_CONVERSATION) { showPrivateList() }
        return false
    }

    /**
     * Public so that the passcode callback, and any caller that has already verified, can open the
     * list directly.
     */
    fun showPrivateList(): Boolean = displayList(PrivateConversationListFragment.newInstance(), MenuItemType.PRIVATE)

    fun displayMode() = displayPage(SetModeFragment())

    fun displayScheduledMessages() = displayPage(ScheduledMessagesFragment())

    fun displayStarred() = displayPage(StarListFragment())

    fun displayTemplate() = displayPage(TemplateFragment())

    fun displayAbout() = displayPage(AboutFragment())

    fun displayHelpAndFeedback() = displayPage(SupportFragment())

    fun displayAppActivity(): Boolean {
        AdAppActivity.start(activity)
        return false
    }

    /**
     * Returns false because the premium screen is a separate activity, not a page of the main
     * screen.
     */
    fun displayVip(): Boolean {
        displayPremium()
        return false
    }

    fun displayPremium() = PremiumActivity.start(activity)

    fun displayStoreActivity(): Boolean {
        ThemeStoreActivity.start(activity)
        return false
    }

    fun displaySettings(): Boolean {
        SettingsActivity.start(activity)
        return false
    }

    fun displayEditFolders(): Boolean {
        SettingsActivity.startFolderSettings(activity)
        return false
    }

    /**
     * Nothing is shown or selected here, so there is no return value to report to the drawer.
     */
    fun sendTestSMS() {
        SmsTestUtils.testReceiveSMS(activity)
    }

    /**
     * Other conversation lists keep the compose button visible, like the inbox does.
     */
    private fun displayList(list: ConversationListFragment, type: MenuItemType = MenuItemType.NONE): Boolean {
        showOther(list, type)
        activity.fab.show()
        return true
    }

    /** A page of another part of the app (modes, templates, starred, ...), without the compose button. */
    private fun displayPage(page: Fragment): Boolean {
        showOther(page, MenuItemType.NONE)
        activity.fab.hide()
        return true
    }

    private fun showOther(fragment: Fragment, type: MenuItemType) {
        // The open conversation of the current list is closed before that list is replaced. It
        // runs first because getShownConversationList reads the fields that are changed below.
        nav.getShownConversationList()?.messageListManager?.close()
        show(fragment, type)
        // After this, only otherFragment is set. Code that checks conversationListFragment, such
        // as MainIntentHandler.newIntent, then treats the inbox as not shown.
        nav.conversationListFragment = null
        nav.otherFragment = fragment
    }

    private fun show(fragment: Fragment, type: MenuItemType) {
        // commitNow attaches the fragment synchronously, so callers can use it (for example, set
        // its arguments) as soon as this returns.
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitNow()
        nav.menuType = type
        // menuType is set before the menu is invalidated, so the rebuilt options menu matches the
        // new content.
        activity.invalidateOptionsMenu()
    }
}
