/*
 * Shows the device's contacts so the user can check some and then either mark them private or add
 * them to the blacklist, depending on the SelectType passed in the intent. The start overloads put
 * the type and an optional comma-separated number string into the intent, and initialize reads
 * both back. displayAllContacts loads and filters contacts on the IO dispatcher, pre-checks any
 * passed numbers, and then hands the list to the adapter on the main thread. The adapter's
 * selection callback controls the done button; pressing it runs finishSelect, which writes through
 * DataSource on IO, posts AddBlockEvent and goes back.
 */
package com.soltetix.color.messenger.sms.activity.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.ContactSelectAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Blacklist
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.ImageContact
import com.soltetix.color.messenger.sms.data.model.Private
import com.soltetix.color.messenger.sms.data.pojo.SelectType
import com.soltetix.color.messenger.sms.databinding.ActivitySelectContactListBinding
import com.soltetix.color.messenger.sms.event.AddBlockEvent
import com.soltetix.color.messenger.sms.fragment.block.BlacklistUtils
import com.soltetix.color.messenger.sms.listener.SelectConversationListener
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.PrivateUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import com.soltetix.color.messenger.sms.util.appbar.statusPadding
import com.soltetix.color.messenger.sms.util.color.ColorUtils
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import com.soltetix.color.messenger.sms.util.context.HandlerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SelectContactListActivity : BaseBindingActivity<ActivitySelectContactListBinding>() {

    /**
     * Comma-separated numbers from the intent; contacts whose number string equals one of them
     * start out checked.
     */
    private var selectedPhoneNumbers: String? = null
    var adapter: ContactSelectAdapter? = null
    /**
     * Cached result of the contact query; displayAllContacts reuses it when it is non-null instead
     * of querying again.
     */
    var allContacts: List<Conversation>? = null
    /**
     * The default is replaced in initialize by the intent extra, which each start overload always
     * supplies.
     */
    private var selectType = SelectType.PRIVATE_BOX
    /**
     * Mirrors the adapter's latest hasSelected value; finishSelect does nothing while this is
     * false.
     */
    private var selectUsable = false

    override fun initialize(savedInstanceState: Bundle?) {
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))
        mViewBinding!!.toolbar.statusPadding()
        selectedPhoneNumbers = this.getIntent()?.getStringExtra(KEY_PHONE_NUMBERS)
        selectType = this.getIntent().getSerializableExtra(KEY_SELECT_TYPE) as SelectType
        mViewBinding!!.rvContact.layoutManager = LinearLayoutManager(this)
        adapter = ContactSelectAdapter(this).apply {
            setSelectedListener(object : SelectConversationListener {
                override fun onConversationSelected(conversation: Conversation?, hasSelected: Boolean) {
                    // The done button is shown only while the adapter reports at least one
                    // selection, and selectUsable keeps the same state for finishSelect.
                    selectUsable = hasSelected
                    mViewBinding!!.ivDone.visibility =
                        if (hasSelected) View.VISIBLE else View.GONE
                }
            })
        }
        mViewBinding!!.rvContact.adapter = this.adapter
        // Called after the adapter is attached, so the later setData call on the main thread has a
        // RecyclerView to fill.
        displayAllContacts()
        mViewBinding!!.ivDone.setOnClickListener { finishSelect() }
        mViewBinding!!.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun displayAllContacts() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The query, sorting and filtering run only when no list is cached yet.
            allContacts = allContacts ?: run {
                val contacts = ContactUtils.queryContacts(
                    this@SelectContactListActivity,
                    DataSource
                ).sortedBy {
                    it.name
                }.map {
                    it as ImageContact
                }.map {
                    Conversation().apply {
                        title = it.name
                        phoneNumbers = it.phoneNumber
                        imageUri = it.image
                        // Each row gets a random material color.
                        colors = ColorUtils.getRandomMaterialColor(this@SelectContactListActivity)
                    }
                }

                val privates = DataSource.getPrivateAsList(this@SelectContactListActivity)
                // Numbers already stored as private; a contact is hidden when its whole
                // phoneNumbers string equals one of them, so a private "111" hides a contact with
                // "111" but not one with "111,222".
                val contactFilters: Set<String?> = privates.map { it.phoneNumber }.toSet()

                contacts.filter {
                    !contactFilters.contains(it.phoneNumbers)
                }
            }

            // Checked flags are set on the contacts before setData, so the adapter receives the
            // list with the pre-selection already applied.
            withContext(Dispatchers.Main) {
                selectedPhoneNumbers?.let {
                    setSelectedPhoneNumbers(it)
                }
                allContacts?.let {
                    adapter?.setData(it)
                }
            }
        }
    }

    private fun finishSelect() {
        if (selectUsable) {
            // Only the two shown SelectType values are handled; each one starts its own IO
            // coroutine.
            when (selectType) {
                SelectType.BLACKLIST -> {
                    blockConversationsToBlacklist()
                }
                SelectType.PRIVATE_BOX -> {
                    markConversationsAsPrivate()
                }
            }
        }
    }

    private fun markConversationsAsPrivate() {
        lifecycleScope.launch(Dispatchers.IO) {
            adapter?.let { adapter ->
                val cxt: Context = this@SelectContactListActivity
                try {
                    // Only rows the user checked are processed, in the adapter's order.
                    adapter.conversations.forEach { item ->
                        if (item.isChecked) {
                            item.phoneNumbers?.let { phonesString ->

                                // handle mark a whole conversation as private
                                val conversationId = DataSource.findConversationId(cxt, phonesString)
                                if (conversationId != null) {
                                    DataSource.getConversation(cxt, conversationId)?.apply {
                                        isPrivate = true
                                        DataSource.updateConversationSettings(cxt, this)
                                    }
                                }

                                // handle insert each phone number into table Private
                                val phones = phonesString.split(",")
                                phones.forEach { phoneNumber ->
                                    if (PrivateUtils.isPrivateNumber(cxt, phoneNumber)) {
                                        HandlerUtils.runOnUiThread {
                                            Toast.makeText(
                                                this@SelectContactListActivity,
                                                R.string.already_private_contact,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    } else {
                                        DataSource.insertPrivate(cxt, Private().apply {
                                            this.phoneNumber = phoneNumber
                                        })
                                    }
                                }
                            } ?: run {
                                // A checked row without numbers ends the whole coroutine, so later
                                // rows are skipped and neither the event nor the back navigation
                                // happens.
                                return@launch
                            }
                        }
                    }

                    // Runs only after every checked row is handled; listeners get AddBlockEvent
                    // and the screen closes.
                    HandlerUtils.runOnUiThread {
                        EventBus.getDefault().post(AddBlockEvent())
                        onBackPressed()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun blockConversationsToBlacklist() {
        lifecycleScope.launch(Dispatchers.IO) {
            adapter?.let {
                val cxt: Context = this@SelectContactListActivity
                it.conversations.forEach { item ->
                    if (item.isChecked) {
                        item.phoneNumbers?.let { phonesString ->

                            // stop when these numbers are already on the blacklist
                            if (BlacklistUtils.isSameBlacklistPhoneNumber(cxt, phonesString)) {
                                HandlerUtils.runOnUiThread {
                                    Toast.makeText(
                                        this@SelectContactListActivity,
                                        R.string.ever_blacklist,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                return@launch
                            }

                            // handle on black list a whole conversation
                            val conversationId = DataSource.findConversationId(cxt, phonesString)
                            if (conversationId != null) {
                                val conversation = DataSource.getConversation(cxt, conversationId)
                                if (conversation != null) {
                                    // The matching conversation is blocked by id before its
                                    // individual numbers are blacklisted.
                                    DataSource.blockConversation(cxt, conversation.id, true)
                                }
                            }

                            // handle BlackList each phone number
                            val phones = phonesString.split(",")
                            phones.forEach { phoneNumber ->
                                val filtered: String = PhoneNumberUtils.clearFormatting(phoneNumber)
                                val blacklist = Blacklist()
                                blacklist.phoneNumber = filtered
                                DataSource.insertBlacklist(cxt, blacklist)
                            }
                        } ?: run {
                            // Same early exit as in markConversationsAsPrivate: a checked row with
                            // null numbers stops everything, including the event and the back
                            // navigation.
                            return@launch
                        }
                    }
                }
            }

            // Reached only when no early return fired; notifies listeners on the main thread and
            // closes the screen.
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post(AddBlockEvent())
                onBackPressed()
            }
        }
    }

    private fun setSelectedPhoneNumbers(number: String?) {
        if (number == null) return
        // Trailing empty pieces are dropped, so "111,222," becomes ["111", "222"].
        val phoneNumbers = number.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        phoneNumbers.forEach { phone ->
            allContacts?.apply {
                if (isNotEmpty()) {
                    for (i in indices) {
                        // The comparison uses the contact's whole phoneNumbers string, so a
                        // contact with "111,222" is checked only if one piece is exactly
                        // "111,222", which the comma split never produces.
                        if (this[i].phoneNumbers == phone) {
                            this[i].isChecked = true
                        }
                    }
                }
            }
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivitySelectContactListBinding {
        return ActivitySelectContactListBinding.inflate(layoutInflater)
    }

    companion object {

        private const val KEY_PHONE_NUMBERS = "phoneNumbers"
        private const val KEY_SELECT_TYPE = "selectType"

        fun start(context: Context) {
            // The no-type overload opens the screen in private-box mode.
            start(context, SelectType.PRIVATE_BOX)
        }

        fun start(context: Context, selectType: SelectType) {
            // No pre-selected numbers are passed, so nothing starts checked.
            start(context, selectType, null)
        }

        fun start(context: Context, selectType: SelectType, phoneNumbers: String?) {
            val starter = Intent(context, SelectContactListActivity::class.java)
            val mBundle = Bundle().apply {
                putString(KEY_PHONE_NUMBERS, phoneNumbers)
                // The type is always written, even when phoneNumbers is null, so initialize can
                // always read it back.
                putSerializable(KEY_SELECT_TYPE, selectType)
            }
            starter.putExtras(mBundle)
            context.startActivity(starter)
        }
    }
}
