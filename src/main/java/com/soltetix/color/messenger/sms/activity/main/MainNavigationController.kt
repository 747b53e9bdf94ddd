/*
 * Routes navigation-drawer taps and toolbar menu items in the main messaging screen to two action
 * delegates, and keeps the drawer's checked item, the activity title and the per-item counts in
 * step. initDrawer must run first: it styles the menu, picks an icon set, registers this object as
 * the NavigationView listener, and 300 ms later wires the header's phone number and settings views
 * and loads the counts. Drawer taps flow from onNavigationItemSelected through the checked and
 * title bookkeeping into drawerItemClicked, which dispatches by item id. conversationListFragment,
 * otherFragment, menuType and selectedNavigationItemId are public mutable state that backPressed,
 * the toolbar click and the menu handlers read to decide what is on screen.
 */
package com.soltetix.color.messenger.sms.activity.main

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.navigation.NavigationView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.settings.SettingsActivity
import com.soltetix.color.messenger.sms.base.FragmentArgs
import com.soltetix.color.messenger.sms.base.TransparentContainerActivity
import com.soltetix.color.messenger.sms.base.utils.ThreadUtils
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.pojo.MenuItemType
import com.soltetix.color.messenger.sms.fragment.block.BlackConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.ConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.PrivateConversationListFragment
import com.soltetix.color.messenger.sms.fragment.faq.HelpFAQFragment
import com.soltetix.color.messenger.sms.fragment.message.MessageListFragment
import com.soltetix.color.messenger.sms.listener.BackPressedListener
import com.soltetix.color.messenger.sms.messages.MessagesSyncUtils
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.StringUtils
import com.soltetix.color.messenger.sms.util.play.PromotionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the NavigationView item listener, so once initDrawer registers it, every drawer tap
 * arrives at onNavigationItemSelected(MenuItem).
 */
class MainNavigationController constructor(internal val activity: MainMessengerActivity) : NavigationView.OnNavigationItemSelectedListener {

    /**
     * Drawer destinations are sent to this delegate, and per-conversation menu actions go to
     * messageActionDelegate below.
     */
    val conversationActionDelegate = MainConversationActionDelegate(activity)
    val messageActionDelegate = MainMessageActionDelegate(activity)

    /**
     * Lazy lookups, so neither may be read before the activity has set its content view.
     */
    val navigationView: NavigationView by lazy { activity.findViewById(R.id.navigation_view) }
    /**
     * Nullable, and every use below guards it, so a layout without R.id.drawer_layout still works.
     */
    val drawerLayout: DrawerLayout? by lazy { activity.findViewById(R.id.drawer_layout) }

    /**
     * When this is null, backPressed takes it as a sign that the main list is not showing and
     * rebuilds it.
     */
    var conversationListFragment: ConversationListFragment? = null
    /**
     * Holds the secondary screen; the toolbar click and the private and blacklist menu actions
     * only act when it is a ConversationListFragment or one of the matching subclasses.
     */
    var otherFragment: Fragment? = null

    /**
     * The previous item is unchecked on the next selection, so that only one drawer item stays
     * checked.
     */
    var lastSelectedItem: MenuItem? = null

    /**
     * Any value other than INBOX makes back navigate to the inbox instead of leaving the screen.
     */
    var menuType: MenuItemType = MenuItemType.INBOX
    /**
     * updatePrivateName compares against this to decide whether the toolbar title must change too.
     */
    var selectedNavigationItemId: Int = R.id.drawer_conversation

    /**
     * Returns true when the press was consumed, trying each case in order: fragment listeners,
     * restoring the main list, returning to the inbox, then the rate prompt; false lets the
     * activity run its default back behaviour.
     */
    fun backPressed(): Boolean {
        // every listener gets the back press, not only the first one that consumes it
        if (activity.supportFragmentManager.fragments
                        .filter { it is BackPressedListener && it.onBackPressed() }
                        .isNotEmpty()) {
            return true
        } else if (conversationListFragment == null) {
            val messageListFragment = findMessageListFragment()
            if (messageListFragment != null) {
                // commit can throw, for example after the activity's state is saved; the error is
                // swallowed so that the list is still restored.
                try {
                    activity.supportFragmentManager.beginTransaction().remove(messageListFragment).commit()
                } catch (e: Exception) {
                }
            }
            conversationActionDelegate.displayConversations()
            activity.fab.show()
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            return true
        } else if (menuType != MenuItemType.INBOX) {
            // Uses the same path as a drawer tap, so the checked item and the title are updated as
            // well.
            onNavigationItemSelected(R.id.drawer_conversation)
            return true
        } else {
            // Reached only at the inbox; the rate counter is increased each time the dialog is
            // shown, and that press is consumed.
            val promotionUtils = PromotionUtils
            if (promotionUtils.shouldShowFiveStar()) {
                promotionUtils.showRateDialog(activity)
                promotionUtils.increaseRateTimes()
                return true
            }
        }
        return false
    }

    /**
     * circle set to true selects the plain icons and false selects the _round variants; the header
     * setup runs later, off this call.
     */
    fun initDrawer(circle: Boolean) {
        activity.insetController.overrideDrawerInsets()

        // The states and colors arrays pair by index: unchecked text gets 0x99 alpha, about 60%,
        // over white at night or black by day, for example #99FFFFFF, while the checked item uses
        // the theme button color.
        val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
        val textHexString = if (activity.resources.getBoolean(R.bool.is_night)) "FFFFFF" else "000000"
        val colors = intArrayOf(Color.parseColor("#99$textHexString"), ThemeColorUtils.btnColor)
        navigationView.setItemTextColor(ColorStateList(states, colors))
        // Clearing the tint lets each icon keep its drawable's own colors.
        navigationView.itemIconTintList = null

        val menu = navigationView.menu

        val conversationItem = menu.findItem(R.id.drawer_conversation)
        val archivedItem = menu.findItem(R.id.drawer_archived)
        val unreadItem = menu.findItem(R.id.drawer_unread)
        val privateItem = menu.findItem(R.id.drawer_private)
        val scheduleItem = menu.findItem(R.id.drawer_schedule)
        val blacklistItem = menu.findItem(R.id.drawer_mute_contacts)
        val messageBankItem = menu.findItem(R.id.drawer_template)
        val modeItem = menu.findItem(R.id.drawer_mode)
        val settingsItem = menu.findItem(R.id.drawer_settings)
        val customizeItem = menu.findItem(R.id.drawer_customize)
        val helpItem = menu.findItem(R.id.drawer_help)
        val aboutItem = menu.findItem(R.id.drawer_about)
        val promoteItem = menu.findItem(R.id.drawer_premium)
        val adItem = menu.findItem(R.id.drawer_ad)
        val unknownItem = menu.findItem(R.id.drawer_unknown)
        val trashItem = menu.findItem(R.id.drawer_trash)
        val starredItem = menu.findItem(R.id.drawer_starred)

        // Visibility comes from remote config and user settings, and the private entry's title can
        // be a custom name.
        adItem.isVisible = AppConfigManager.isShowOtherApps
        privateItem.isVisible = !AppSettings.hidePrivateIcon
        privateItem.title = getPrivateName()

        if (!circle) {
            conversationItem.setIcon(R.drawable.ic_menu_inbox_round)
            archivedItem.setIcon(R.drawable.ic_menu_archive_round)
            unreadItem.setIcon(R.drawable.ic_menu_unread_round)
            privateItem.setIcon(R.drawable.ic_menu_private_round)
            scheduleItem.setIcon(R.drawable.ic_menu_schedule_round)
            blacklistItem.setIcon(R.drawable.ic_menu_block_round)
            messageBankItem.setIcon(R.drawable.ic_menu_template_round)
            modeItem.setIcon(R.drawable.ic_menu_mode_round)
            settingsItem.setIcon(R.drawable.ic_menu_settings_round)
            customizeItem.setIcon(R.drawable.ic_menu_theme_round)
            helpItem.setIcon(R.drawable.ic_menu_help_round)
            aboutItem.setIcon(R.drawable.ic_menu_about_round)
            promoteItem.setIcon(R.drawable.ic_menu_premium_round)
            adItem.setIcon(R.drawable.ic_menu_app_round)
            unknownItem.setIcon(R.drawable.ic_menu_unknown_round)
            trashItem.setIcon(R.drawable.ic_menu_deleted_round)
            starredItem.setIcon(R.drawable.ic_settings_starred_round)
        } else {
            conversationItem.setIcon(R.drawable.ic_menu_inbox)
            archivedItem.setIcon(R.drawable.ic_menu_archive)
            unreadItem.setIcon(R.drawable.ic_menu_unread)
            privateItem.setIcon(R.drawable.ic_menu_private)
            scheduleItem.setIcon(R.drawable.ic_menu_schedule)
            blacklistItem.setIcon(R.drawable.ic_menu_block)
            messageBankItem.setIcon(R.drawable.ic_menu_template)
            modeItem.setIcon(R.drawable.ic_menu_mode)
            settingsItem.setIcon(R.drawable.ic_menu_settings)
            customizeItem.setIcon(R.drawable.ic_menu_theme)
            helpItem.setIcon(R.drawable.ic_menu_help)
            aboutItem.setIcon(R.drawable.ic_menu_about)
            promoteItem.setIcon(R.drawable.ic_menu_premium)
            adItem.setIcon(R.drawable.ic_menu_app)
            unknownItem.setIcon(R.drawable.ic_menu_unknown)
            trashItem.setIcon(R.drawable.ic_menu_deleted)
            starredItem.setIcon(R.drawable.ic_settings_starred)
        }

        // Taps are not routed here until this registration.
        navigationView.setNavigationItemSelectedListener(this@MainNavigationController)

        // Runs 300 ms later on the view's handler; the try block means a missing header view only
        // logs a stack trace and leaves the header unwired.
        navigationView.postDelayed({
            try {
                val header = navigationView.findViewById<View>(R.id.header)

                val myPhoneTv = activity.findViewById<TextView>(R.id.drawer_header_my_phone_number)
                val myPhoneIv = activity.findViewById<ImageView>(R.id.phone_iv)

                header?.setBackgroundColor(ThemeColorUtils.btnColor)
                myPhoneIv.setOnClickListener { showEditPhoneNumDialog(myPhoneTv, myPhoneIv) }
                myPhoneTv.setOnClickListener { showEditPhoneNumDialog(myPhoneTv, myPhoneIv) }
                // With no stored number, the icon is shown as the entry point for adding one;
                // otherwise the text is shown and filled in off the main thread.
                if (TextUtils.isEmpty(AppSettings.phoneNumber)) {
                    myPhoneTv.visibility = View.GONE
                    myPhoneIv.visibility = View.VISIBLE
                } else {
                    myPhoneIv.visibility = View.GONE
                    myPhoneTv.visibility = View.VISIBLE
                    activity.lifecycleScope.launch(Dispatchers.Default) {
                        showMyPhoneNumber(myPhoneTv)
                    }
                }
                val settingIv = activity.findViewById<ImageView>(R.id.header_setting_iv)
                // The header settings icon opens folder editing, not the settings screen.
                settingIv.setOnClickListener { conversationActionDelegate.displayEditFolders() }

                activity.lifecycleScope.launch(Dispatchers.Default) {
                    applyDrawerHeaderColor()
                }

                // The drawer listener receives both phone views together with this controller.
                drawerLayout?.addDrawerListener(createDrawerListener(myPhoneTv, myPhoneIv, this@MainNavigationController))

                // Counts are loaded only after the header wiring above has succeeded.
                displayMessageCount()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 300)
    }

    /**
     * The field starts with the stored number; on confirm the views switch to the formatted text
     * at once, while the save runs on Dispatchers.Default.
     */
    private fun showEditPhoneNumDialog(phoneNumTv: TextView, phoneNumIv: ImageView) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_text, null, false)
        val editText = view.findViewById<EditText>(R.id.edit_text)
        editText.setHint(R.string.enter_phone)
        editText.inputType = InputType.TYPE_CLASS_PHONE
        editText.setText(AppSettings.phoneNumber)
        editText.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
        ThemeColorUtils.setCursorDrawable(activity, editText)
        val dialog = MaterialDialog.Builder(activity)
                .customView(view, true)
                .backgroundColorRes(R.color.colorSurface)
                .positiveText(android.R.string.yes)
                .negativeText(android.R.string.cancel)
                .positiveColor(ThemeColorUtils.btnColor)
                .negativeColor(ThemeColorUtils.btnColor)
                .onPositive { _, _ ->
                    val newPhoneNumber = editText.text.toString()
                    // The text view is shown even when the entry is empty.
                    phoneNumTv.visibility = View.VISIBLE
                    phoneNumIv.visibility = View.GONE
                    phoneNumTv.text = PhoneNumberUtils.format(newPhoneNumber)
                    activity.lifecycleScope.launch(Dispatchers.Default) {
                        savePhoneNumber(newPhoneNumber)
                    }
                }
                .show()
        // Darkens the backdrop behind the dialog to 0.8.
        dialog.window?.setDimAmount(0.8f)
    }

    /**
     * Prefers otherFragment when it is an expanded conversation list; otherwise it returns the
     * main list, which may be null.
     */
    fun getShownConversationList(): ConversationListFragment? {
        if (isOtherFragmentConvoAndShowing()) {
            // This cast cannot fail, because the check above only passes for a
            // ConversationListFragment.
            return otherFragment as ConversationListFragment
        } else {
            return conversationListFragment
        }
    }

    fun isOtherFragmentConvoAndShowing(): Boolean {
        return otherFragment != null && (otherFragment as? ConversationListFragment)?.isExpanded == true
    }

    /**
     * Returns true only when it actually opened the drawer; an already-open drawer or a missing
     * drawer layout gives false.
     */
    fun openDrawer(): Boolean {
        if (drawerLayout != null && !drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.openDrawer(GravityCompat.START)
            return true
        }
        return false
    }

    /**
     * An empty or null custom name falls back to the string resource, so the !! is only reached
     * with a non-empty value.
     */
    private fun getPrivateName(): String {
        val privatePen = AppSettings.privateTitleName
        return if (TextUtils.isEmpty(privatePen)) activity.getString(R.string.menu_messages_private) else privatePen!!
    }

    /**
     * Keeps the drawer entry and the toolbar title in step when the private list is the current
     * selection.
     */
    fun updatePrivateName() {
        val privateItem = navigationView.menu.findItem(R.id.drawer_private)
        val privateName = getPrivateName()
        privateItem.title = privateName
        if (selectedNavigationItemId == R.id.drawer_private) {
            activity.title = privateName
        }
    }

    /**
     * Returns true only when an open drawer was closed.
     */
    fun closeDrawer(): Boolean {
        if (drawerLayout != null && drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawer(GravityCompat.START)
            return true
        }
        return false
    }

    fun isConversationListExpanded(): Boolean {
        return conversationListFragment?.isExpanded == true
    }

    /**
     * Null when the container is empty or holds a different fragment type.
     */
    fun findMessageListFragment(): MessageListFragment? {
        return activity.supportFragmentManager
                .findFragmentById(R.id.message_list_container) as? MessageListFragment
    }

    /**
     * The drawer closes 250 ms after the tap.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        ThreadUtils.postOnMainThreadDelayed({ closeDrawer() }, 250)

        if (lastSelectedItem != null) {
            // Unchecking first means a repeat tap on the same item finds it unchecked at the check
            // below, so it is rechecked and redisplayed; only an item checked some other way, such
            // as by jumpNavigationItemSelected, returns early.
            lastSelectedItem!!.isChecked = false
        }
        lastSelectedItem = item

        selectedNavigationItemId = item.itemId

        if (item.isChecked) {
            return true
        }

        if (item.isCheckable) {
            item.isChecked = true
        }

        // The inbox gets a fixed title, other checkable items get their titleized menu title, and
        // non-checkable items leave the title unchanged.
        if (item.itemId == R.id.drawer_conversation) {
            activity.setTitle(R.string.menu_messages_inbox)
        } else if (item.isCheckable) {
            activity.title = StringUtils.titleize(item.title.toString())
        }

        return drawerItemClicked(item.itemId)
    }

    /**
     * A tap scrolls the list to the top, preferring the main list over otherFragment even if both
     * exist, and does nothing when neither is a conversation list.
     */
    fun initToolbarTitleClick() {
        activity.toolbar.setOnClickListener {
            val listFragment = conversationListFragment ?: (otherFragment as? ConversationListFragment) ?: return@setOnClickListener
            listFragment.recyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * An id that is not in the drawer menu is ignored.
     */
    fun onNavigationItemSelected(itemId: Int) {
        val item = navigationView.menu.findItem(itemId)

        if (item != null) {
            onNavigationItemSelected(item)
        }
    }

    /**
     * Marks an item and sets the title without calling drawerItemClicked or updating
     * lastSelectedItem, so no screen is displayed; the drawer closes immediately and the inbox is
     * titled app_title, not menu_messages_inbox. It returns true even for an unknown id.
     */
    fun jumpNavigationItemSelected(itemId: Int): Boolean {
        val item = navigationView.menu.findItem(itemId)

        if (item != null) {
            closeDrawer()

            selectedNavigationItemId = item.itemId

            if (item.isChecked) {
                return true
            }

            if (item.isCheckable) {
                item.isChecked = true
            }

            if (item.itemId == R.id.drawer_conversation) {
                activity.setTitle(R.string.app_title)
            } else if (item.isCheckable) {
                activity.title = StringUtils.titleize(item.title.toString())
            }
        }

        return true
    }

    /**
     * Does nothing while the count setting is off.
     */
    internal fun displayMessageCount() {
        if (AppSettings.showConversationCount) {
            val menu = navigationView.menu

            val conversationItem = menu.findItem(R.id.drawer_conversation)
            val archivedItem = menu.findItem(R.id.drawer_archived)
            val unreadItem = menu.findItem(R.id.drawer_unread)
            val privateItem = menu.findItem(R.id.drawer_private)
            val scheduleItem = menu.findItem(R.id.drawer_schedule)
            val blacklistItem = menu.findItem(R.id.drawer_mute_contacts)
            val unknownItem = menu.findItem(R.id.drawer_unknown)
            val trashItem = menu.findItem(R.id.drawer_trash)

            // Each of these items needs a TextView action view; the casts run on the calling
            // thread, before the coroutine starts.
            val conversationTv = conversationItem.actionView as TextView
            val archivedTv = archivedItem.actionView as TextView
            val unreadTv = unreadItem.actionView as TextView
            val privateTv = privateItem.actionView as TextView
            val scheduleTv = scheduleItem.actionView as TextView
            val blacklistTv = blacklistItem.actionView as TextView
            val unknownTv = unknownItem.actionView as TextView
            val trashTv = trashItem.actionView as TextView

            // The eight count queries run one after another on Dispatchers.IO, and the views are
            // then updated on Main, because views can only be touched on the main thread.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val conversationCount = DataSource.getConversationListCount(activity)
                val archivedCount = DataSource.getArchivedConversationCount(activity)
                val unreadCount = DataSource.getUnreadConversationCount(activity)
                val privateCount = DataSource.getPrivateConversationCount(activity)
                val scheduleCount = DataSource.getScheduledMessageCount(activity)
                val blacklistCount = DataSource.getBlacklistConversationCount(activity)
                val trashCount = DataSource.getTrashConversationCount(activity)
                val unknownCount = DataSource.getUnknownConversationCount(activity)
                withContext(Dispatchers.Main) {
                    updateMessageCounts(
                            conversationTv, conversationCount,
                            archivedTv, archivedCount,
                            unreadTv, unreadCount,
                            privateTv, privateCount,
                            scheduleTv, scheduleCount,
                            blacklistTv, blacklistCount,
                            trashTv, trashCount,
                            unknownTv, unknownCount)
                }
            }
        }
    }

    /**
     * Handles both drawer ids and conversation menu ids; open snackbars in the main list are
     * dismissed before any switch.
     */
    fun drawerItemClicked(itemId: Int): Boolean {
        conversationListFragment?.swipeHelper?.dismissSnackbars()
        when (itemId) {
            R.id.drawer_mode -> return conversationActionDelegate.displayMode()
            R.id.drawer_conversation -> return conversationActionDelegate.displayConversations()
            R.id.drawer_archived -> return conversationActionDelegate.displayArchived()
            R.id.drawer_unread -> return conversationActionDelegate.displayUnread()
            R.id.drawer_private -> return conversationActionDelegate.displayPrivate()
            R.id.drawer_schedule -> return conversationActionDelegate.displayScheduledMessages()
            R.id.drawer_ad -> return conversationActionDelegate.displayAppActivity()
            R.id.drawer_premium -> return conversationActionDelegate.displayVip()
            R.id.drawer_starred -> return conversationActionDelegate.displayStarred()
            R.id.drawer_template -> return conversationActionDelegate.displayTemplate()
            R.id.drawer_customize -> return conversationActionDelegate.displayStoreActivity()
            R.id.drawer_about -> return conversationActionDelegate.displayAbout()
            R.id.drawer_settings -> return conversationActionDelegate.displaySettings()
            R.id.drawer_help -> return conversationActionDelegate.displayHelpAndFeedback()
            R.id.drawer_mute_contacts -> return conversationActionDelegate.displayBlacklist()
            R.id.drawer_unknown -> return conversationActionDelegate.displayUnknown()
            R.id.drawer_trash -> return conversationActionDelegate.displayTrash()
            R.id.drawer_edit_folders -> return conversationActionDelegate.displayEditFolders()

            R.id.menu_call -> {
                // Without CALL_PHONE on Android M and later, permission is requested with REQUEST_CALL_PERMISSION
                // and false is returned, so no call is made yet. Below M, permissions come with
                // the install, so the call proceeds directly.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    return messageActionDelegate.callContact()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), MainMessengerActivity.REQUEST_CALL_PERMISSION)
                        return false
                    } else {
                        return messageActionDelegate.callContact()
                    }
                }
            }
            R.id.menu_view_contact -> return messageActionDelegate.viewContact()
            R.id.menu_view_media -> return messageActionDelegate.viewMedia()
            R.id.menu_delete_conversation -> return messageActionDelegate.deleteConversation()
            R.id.menu_archive_conversation -> return messageActionDelegate.archiveConversation()
            R.id.menu_trash_conversation -> return messageActionDelegate.trashConversation()
            R.id.menu_conversation_information -> return messageActionDelegate.conversationInformation()
            R.id.menu_conversation_blacklist -> return messageActionDelegate.conversationBlacklist()
            R.id.menu_conversation_blacklist_all -> return messageActionDelegate.conversationBlacklistAll()
            R.id.menu_conversation_schedule -> return messageActionDelegate.conversationScheduleNew()
            R.id.menu_add_home_screen -> return messageActionDelegate.addToHomeScreen()
            R.id.menu_contact_settings -> return messageActionDelegate.contactSettings()
            R.id.menu_show_bubble -> return messageActionDelegate.showBubble()
            else -> {
                // Any other id is looked up as a user folder, and an id that matches no folder
                // still returns true.
                val folder = activity.drawerItemHelper.findFolder(itemId)
                if (folder != null) {
                    return conversationActionDelegate.displayFolder(folder)
                }
            }
        }
        return true
    }

    /**
     * Handles toolbar menu items and returns false for unknown ids so they can be handled
     * elsewhere; menu_search is consumed here without any further action.
     */
    fun optionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                openDrawer()
                return true
            }
            R.id.menu_search -> return true
            R.id.menu_store -> {
                conversationActionDelegate.displayStoreActivity()
                return true
            }
            R.id.menu_vip -> {
                conversationActionDelegate.displayPremium()
                return true
            }
            R.id.menu_settings -> {
                conversationActionDelegate.displaySettings()
                return true
            }
            R.id.menu_test -> {
                conversationActionDelegate.sendTestSMS()
                return true
            }
            R.id.menu_sync -> {
                MessagesSyncUtils.startDatabaseSync(activity, true, true)
                return true
            }

            // The private and blacklist actions act only when otherFragment is the matching type,
            // but they consume the item either way.
            R.id.menu_private_add -> {
                val privateFragment = otherFragment as? PrivateConversationListFragment
                privateFragment?.addPrivate()
                return true
            }
            R.id.menu_private_settings -> {
                if (otherFragment is PrivateConversationListFragment) {
                    SettingsActivity.startPrivateSettings(activity)
                }
                return true
            }

            R.id.menu_block_add -> {
                val blackListFragment = otherFragment as? BlackConversationListFragment
                blackListFragment?.addBlacklist()
                return true
            }
            R.id.menu_block_settings -> {
                if (otherFragment is BlackConversationListFragment) {
                    SettingsActivity.startBlockSettings(activity)
                }
                return true
            }

            // All conversations are marked read on Dispatchers.IO before the list is reloaded on
            // Main.
            R.id.menu_mark_read -> {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    DataSource.markAllConversationsAsRead(activity)
                    withContext(Dispatchers.Main) {
                        reloadConversations()
                    }
                }
                return true
            }
            R.id.menu_faq -> {
                // The FAQ screen is launched with empty arguments and a translated title.
                val args = FragmentArgs()
                TransparentContainerActivity.launch(activity, HelpFAQFragment::class.java, args, activity.getString(R.string.help_and_faq))
                return true
            }
        }
        return false
    }
}
