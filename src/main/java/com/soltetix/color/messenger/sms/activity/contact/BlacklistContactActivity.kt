/*
 * Shows and edits one of two blocked lists, numbers or keywords, chosen by the type passed in the
 * launch intent. Entries are read on the IO dispatcher and split into two in-memory lists on the
 * main thread, and the list for the current type goes to a BlacklistAdapter whose clicks come back
 * as positions. Every add or remove posts an AddBlockEvent, and this activity's own subscriber
 * reloads the lists when it gets one. So the screen refreshes through the event bus, not by
 * editing the adapter directly. Blocking or unblocking a number also changes the blocked flag of
 * the matching conversation, if one is found.
 */
package com.soltetix.color.messenger.sms.activity.contact

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.BlacklistAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Blacklist
import com.soltetix.color.messenger.sms.data.pojo.BlacklistType
import com.soltetix.color.messenger.sms.data.pojo.ImportModel
import com.soltetix.color.messenger.sms.data.pojo.InputType
import com.soltetix.color.messenger.sms.data.pojo.SelectType
import com.soltetix.color.messenger.sms.data.pojo.ViewType
import com.soltetix.color.messenger.sms.databinding.ActivityBlacklistContactBinding
import com.soltetix.color.messenger.sms.dialog.AddContactDialog
import com.soltetix.color.messenger.sms.dialog.InputContentDialog
import com.soltetix.color.messenger.sms.event.AddBlockEvent
import com.soltetix.color.messenger.sms.fragment.block.BlacklistDialogClickListener
import com.soltetix.color.messenger.sms.fragment.block.BlacklistDialogSecondClickListener
import com.soltetix.color.messenger.sms.fragment.block.BlacklistUtils
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.listener.OnAddContentListener
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import com.soltetix.color.messenger.sms.util.appbar.statusPadding
import com.soltetix.color.messenger.sms.util.color.ColorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the adapter's click listener. The Int it gets is a row position in whichever list is
 * currently shown.
 */
class BlacklistContactActivity : BaseBindingActivity<ActivityBlacklistContactBinding>(),
    ISingleClickListener<Int> {

    companion object {
        private const val KEY_SELECT_TYPE = "selectType"

        /**
         * Puts the type under the same "selectType" key that initialize reads back through
         * KEY_SELECT_TYPE, so the two strings must stay equal.
         */
        fun start(context: Context, type: BlacklistType) {
            val intent = Intent(context, BlacklistContactActivity::class.java)
            val bundle = Bundle().apply {
                this.putSerializable("selectType", type)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /** "No" on the remove-number question: the number stays blocked; the dialog closes itself. */
        @JvmStatic
        fun onRemoveNumberDeclined(dialog: DialogInterface?, which: Int) {
        }

        /** "No" on the remove-keyword question: the keyword stays; the dialog closes itself. */
        @JvmStatic
        fun onRemovePhraseDeclined(dialog: DialogInterface?, which: Int) {
        }
    }

    /**
     * Replaced in initialize by the type from the intent. The default only matters before that
     * runs.
     */
    private var mBlacklistType = BlacklistType.CONTACTS
    /**
     * Holds every record with a non-empty phoneNumber. The same list object is given to the
     * adapter, so a row position indexes into this list directly.
     */
    private var mContactList = mutableListOf<Blacklist>()
    /**
     * Holds every record with a non-empty phrase. A record that has both a number and a phrase
     * lands in both lists.
     */
    private var mKeywordList = mutableListOf<Blacklist>()

    override fun initialize(savedInstanceState: Bundle?) {
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))
        mViewBinding!!.topContainer.statusPadding()
        // The cast expects the extra that start puts in. The screen is meant to be opened through
        // start.
        mBlacklistType = intent.getSerializableExtra(KEY_SELECT_TYPE) as BlacklistType
        mViewBinding!!.rvContact.layoutManager = LinearLayoutManager(this)
        // Tints the list's overscroll glow with the app's main color.
        ColorUtils.changeRecyclerOverscrollColors(mViewBinding!!.rvContact, AppSettings.mainColorSet.color)
        // Only CONTACTS gets the contact wording and icons. Every other type gets the keyword
        // ones.
        if (mBlacklistType == BlacklistType.CONTACTS) {
            mViewBinding!!.tvTitle.text = getString(R.string.menu_mute_contacts)
            mViewBinding!!.tvEmpty.text = getString(R.string.tv_blacklist_contact_empty)
            mViewBinding!!.emptyIv.setImageResource(R.drawable.ic_black_list)
            mViewBinding!!.ivAdd.setImageResource(R.drawable.ic_private_add)
        } else {
            mViewBinding!!.tvTitle.text = getString(R.string.tv_blacklist_keywords)
            mViewBinding!!.tvEmpty.text = getString(R.string.tv_empty_keyword)
            mViewBinding!!.emptyIv.setImageResource(R.drawable.ic_keyword)
            mViewBinding!!.ivAdd.setImageResource(R.drawable.ic_word_add)
        }

        mViewBinding!!.ivBack.setOnClickListener { this.onBackPressed() }


        // Contacts first offer a choice between picking a contact and typing a number. Keywords go
        // straight to the text input dialog.
        mViewBinding!!.ivAdd.setOnClickListener {
            if (mBlacklistType == BlacklistType.CONTACTS) {
                addBlacklist()
            } else {
                addFromPhoneNumber(InputType.BLACKLIST_KEYWORD)
            }
        }

        // The first load runs before the subscription below. Later loads are triggered by
        // AddBlockEvent.
        loadBlacklists()

        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeat call
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    /**
     * Opens a two-option dialog. Contact opens the contact picker in blacklist mode, Number opens
     * the number input dialog, and any other ImportModel value is ignored.
     */
    private fun addBlacklist() {
        val selectDialog = AddContactDialog.newInstance(ViewType.TWO_OPTIONS)
        selectDialog.setListener(object : ISingleClickListener<ImportModel> {
            override fun onSingleClicked(importModel: ImportModel) {
                if (importModel == ImportModel.Contact) {
                    SelectContactListActivity.start(this@BlacklistContactActivity, SelectType.BLACKLIST)
                } else if (importModel == ImportModel.Number) {
                    addFromPhoneNumber(InputType.BLACKLIST_CONTACT)
                }
            }
        })
        selectDialog.show(supportFragmentManager, "PrivateSelectDialog")
    }


    /**
     * Opens an input dialog and, once the user submits text, does the database work on the IO
     * dispatcher. The result goes back to the main thread as either a refresh event or a toast.
     */
    private fun addFromPhoneNumber(inputType: InputType) {
        val instance = InputContentDialog.getInstance(inputType)
        instance.addListener(object : OnAddContentListener {
            override fun addContent(content: String) {
                lifecycleScope.launch(Dispatchers.IO) {
                    var ret = false
                    // The duplicate check runs on the entered text for both numbers and keywords.
                    // If it reports a match, nothing is inserted and ret stays false, which shows
                    // the ever_blacklist toast.
                    if (!BlacklistUtils.isSameBlacklistPhoneNumber(
                            this@BlacklistContactActivity,
                            content
                        )
                    ) {
                        val blacklist = Blacklist()
                        // Only one field is filled, which is why loadBlacklists can sort records
                        // by whichever field is non-empty.
                        if (inputType == InputType.BLACKLIST_KEYWORD) {
                            blacklist.phrase = content
                        } else {
                            blacklist.phoneNumber = content
                        }
                        // After the insert, any conversation whose lookup matches the entered number
                        // is marked blocked. Keywords skip the lookup.
                        DataSource.insertBlacklist(this@BlacklistContactActivity, blacklist, false)

                        // Keywords get a null id, so the block step below is skipped for them.
                        val id = if (inputType == InputType.BLACKLIST_KEYWORD) null
                        else DataSource.findConversationId(this@BlacklistContactActivity, content)
                        if (id != null) {
                            DataSource.blockConversation(
                                this@BlacklistContactActivity,
                                id,
                                true
                            )
                        }
                        ret = true
                    }
                    // The toast and the post happen on the main thread. The post reaches
                    // onAddBlockEvent, which reloads the lists.
                    withContext(Dispatchers.Main) {
                        if (ret) {
                            EventBus.getDefault().post(AddBlockEvent())
                        } else {
                            Toast.makeText(
                                this@BlacklistContactActivity,
                                R.string.ever_blacklist,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        })
        instance.show(supportFragmentManager, "InputContentDialog")
    }


    /**
     * Reads every blacklist record off the main thread, then rebuilds both lists and swaps in a
     * new adapter for the current type. For example, records A(number), B(phrase), C(number) give
     * contacts [A, C] and keywords [B].
     */
    private fun loadBlacklists() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The lists are emptied and refilled below on the main thread.
            val blacklistsAsList = DataSource.getBlacklistsAsList(this@BlacklistContactActivity)
            withContext(Dispatchers.Main) {
                // Both lists are cleared before refilling so a reload does not keep stale or
                // duplicate rows. The old adapter holds the same list objects until it is
                // replaced.
                mContactList.clear()
                mKeywordList.clear()
                if (blacklistsAsList.isNotEmpty()) {
                    for (blacklist in blacklistsAsList) {
                        if (!TextUtils.isEmpty(blacklist.phoneNumber)) {
                            mContactList.add(blacklist)
                        }
                        if (!TextUtils.isEmpty(blacklist.phrase)) {
                            mKeywordList.add(blacklist)
                        }
                    }
                } else {
                    // With no records at all, both lists stay empty, and the when block below also
                    // takes its empty path.
                    setEmptyView(true)
                }
                when (mBlacklistType) {
                    BlacklistType.CONTACTS -> {
                        if (mContactList.isEmpty()) {
                            setEmptyView(true)
                            // Leaves the withContext block early, so no new adapter is set while
                            // the empty view is showing.
                            return@withContext
                        }
                        setEmptyView(false)
                        mViewBinding!!.rvContact.adapter =
                            BlacklistAdapter(lifecycleScope, mContactList, this@BlacklistContactActivity)
                    }
                    else -> {
                        if (mKeywordList.isEmpty()) {
                            setEmptyView(true)
                            return@withContext
                        }
                        setEmptyView(false)
                        mViewBinding!!.rvContact.adapter =
                            BlacklistAdapter(lifecycleScope, mKeywordList, this@BlacklistContactActivity)
                    }
                }
            }
        }
    }

    /**
     * Returns without a dialog when the number is null or empty. On confirm, it deletes the record
     * by id off the main thread, then clears the blocked flag on the conversation found for that
     * number.
     */
    private fun removePhoneNumber(id: Long, phoneNumber: String?) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return
        }
        val alertDialog = AlertDialog.Builder(this)
            .setMessage(getString(R.string.remove_blacklist, PhoneNumberUtils.format(phoneNumber)))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // The record is removed by id, and the number is only used to find the
                    // conversation. A number with no matching conversation still has its record
                    // deleted.
                    DataSource.deleteBlacklist(this@BlacklistContactActivity, id)
                    val conversationId = DataSource.findConversationId(
                        this@BlacklistContactActivity,
                        phoneNumber!!
                    )
                    if (conversationId != null) {
                        DataSource.blockConversation(
                            this@BlacklistContactActivity,
                            conversationId,
                            false
                        )
                    }
                    withContext(Dispatchers.Main) {
                        // Posting this event triggers a reload through onAddBlockEvent, which
                        // removes the row from view.
                        EventBus.getDefault().post(AddBlockEvent())
                    }
                }
            }
            .setNegativeButton(android.R.string.no, BlacklistDialogClickListener())
            .create()
        // Button colors can only be set after the dialog is shown, because getButton has nothing
        // to return before then.
        alertDialog.setOnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeColorUtils.btnColor)
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeColorUtils.btnColor)
        }
        alertDialog.show()
    }

    /**
     * Asks before removing a keyword. Unlike a number, removing a keyword changes no
     * conversation's blocked flag.
     */
    private fun removePhrase(id: Long, phrase: String?) {
        if (!TextUtils.isEmpty(phrase)) {
            val alertDialog = MaterialAlertDialogBuilder(this)
                .setMessage(getString(R.string.remove_keywords, phrase))
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    DataSource.deleteBlacklist(this@BlacklistContactActivity, id)
                    EventBus.getDefault().post(AddBlockEvent())
                }
                .setNegativeButton(android.R.string.no, BlacklistDialogSecondClickListener())
                .create()
            alertDialog.setOnShowListener {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeColorUtils.btnColor)
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeColorUtils.btnColor)
            }
            alertDialog.show()
        }
    }

    /**
     * Shows exactly one of the list and the empty view and hides the other.
     */
    private fun setEmptyView(show: Boolean) {
        mViewBinding!!.rvContact.visibility = if (show) View.GONE else View.VISIBLE
        mViewBinding!!.emptyView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Delivered on the main thread, so the reload starts there and moves its own reading to IO.
     * Any AddBlockEvent posted while this activity is registered triggers it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddBlockEvent(event: AddBlockEvent?) {
        loadBlacklists()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityBlacklistContactBinding {
        val binding = ActivityBlacklistContactBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Picks from the list that matches the current type, which is the same list given to the
     * adapter. With contacts [A, C], tapping position 1 asks to remove C.
     */
    override fun onSingleClicked(position: Int) {
        if (mBlacklistType == BlacklistType.CONTACTS) {
            val blacklist = mContactList[position]
            removePhoneNumber(blacklist.id, blacklist.phoneNumber)
        } else {
            val blacklist = mKeywordList[position]
            removePhrase(blacklist.id, blacklist.phrase)
        }
    }

    /**
     * Unregistering here stops events from reaching the activity after it is destroyed. The guard
     * skips the unregister call when it was never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
