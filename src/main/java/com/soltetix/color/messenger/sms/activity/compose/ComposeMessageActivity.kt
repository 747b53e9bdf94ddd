/*
 * Builds the new-message screen, unless the starting intent already names numbers, in which case
 * it jumps straight to their conversation and never inflates a layout. Recipients come from two
 * places that feed one button: the chips field (suggestions from BaseRecipientAdapter, or rows
 * tapped in the list below) and its plain typed text. pickedNumbers() turns either into one
 * comma-separated string. openConversation() finds or creates the conversation off the main
 * thread, hands its id to MainMessengerActivity and finishes this screen. The bottom tabs only
 * change which rows showList() loads into the one shared adapter.
 */
package com.soltetix.color.messenger.sms.activity.compose

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.MultiAutoCompleteTextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ex.chips.BaseRecipientAdapter
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.adapter.ContactSelectAdapter
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.ImageContact
import com.soltetix.color.messenger.sms.databinding.ActivityContactComposeBinding
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.fragment.forward.ForwardConversationSelectedFragment
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A new message: recipients are typed into the chips field or tapped in the lists below it (recent
 * conversations, contacts, contact groups); the button opens the conversation with them (found or
 * created) on the main screen, where the message is written and sent. An SMSTO intent with numbers
 * opens their conversation at once; without numbers (quick compose) it shows this screen.
 */
class ComposeMessageActivity : BaseActivity() {

    private lateinit var binding: ActivityContactComposeBinding
    private lateinit var adapter: ContactSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For an "smsto:" or "sms:" URI, schemeSpecificPart is the part after the scheme, so
        // "smsto:12345" yields "12345". Any other action gives null.
        val numbers = intent.takeIf { it.action == Intent.ACTION_SENDTO || it.action == Intent.ACTION_VIEW }
            ?.data?.schemeSpecificPart?.trim()
        if (!numbers.isNullOrEmpty()) {
            // Returning here leaves binding and adapter uninitialized, so nothing below may run on
            // this path.
            openConversation(numbers)
            return
        }

        binding = ActivityContactComposeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, getString(R.string.compose_message))

        val recipientAdapter = BaseRecipientAdapter(BaseRecipientAdapter.QUERY_TYPE_PHONE, this)
        // The mobileOnly setting limits the suggestions to mobile numbers.
        recipientAdapter.setShowMobileOnly(AppSettings.mobileOnly)
        binding.contactEntry.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        binding.contactEntry.setAdapter(recipientAdapter)

        adapter = ContactSelectAdapter(this)
        // A tapped row becomes a chip labelled with its title, or with its numbers when it has no
        // title. A row without numbers adds nothing.
        adapter.setSelectedListener(ForwardConversationSelectedFragment.pickListener(object : ISingleClickListener<Conversation> {
            override fun onSingleClicked(data: Conversation) {
                binding.contactEntry.submitItem(data.title ?: data.phoneNumbers, data.phoneNumbers ?: return)
            }
        }))
        binding.recentContacts.layoutManager = LinearLayoutManager(this)
        binding.recentContacts.adapter = adapter
        // Returning true lets the navigation bar mark the tapped tab as selected.
        binding.bottomNavigation.setOnItemSelectedListener { showList(it.itemId); true }
        // Recent conversations are the first list shown.
        showList(R.id.tab_recents)

        binding.fab.backgroundTintList = android.content.res.ColorStateList.valueOf(ThemeColorUtils.btnColor)
        binding.fab.setOnClickListener {
            // An empty result (no chips and only blank text) keeps the user here with a hint
            // instead of creating an empty conversation.
            val picked = pickedNumbers()
            if (picked.isEmpty()) {
                Toast.makeText(this, R.string.enter_contact_name_or_number, Toast.LENGTH_SHORT).show()
            } else {
                openConversation(picked)
            }
        }
    }

    /** The recipients' numbers, comma separated: the chips, else what was typed. */
    private fun pickedNumbers(): String {
        // Chips win over the typed text: once any chip exists, loose text beside it is not read.
        val chips = binding.contactEntry.recipients.map { it.entry.destination }
        val numbers = chips.ifEmpty { binding.contactEntry.text.toString().split(",") }
        // Entries that are empty after clearFormatting are dropped, and repeats are removed. Two
        // chips with the same destination therefore give one number.
        return numbers.map { PhoneNumberUtils.clearFormatting(it) }.filter { it.isNotEmpty() }.distinct().joinToString(",")
    }

    /** Fills the list with the tab's rows: recent conversations, the phone's contacts or its contact groups. */
    private fun showList(tab: Int) {
        // The spinner stays visible until the rows for this tab have been set.
        binding.loading.visibility = View.VISIBLE
        lifecycleScope.launch {
            // The queries run on the IO pool. Everything after withContext runs back on the main
            // thread, where the views may be touched.
            val rows = withContext(Dispatchers.IO) {
                when (tab) {
                    // Contacts are wrapped in Conversation rows so that one adapter type can show
                    // every tab. Only ImageContact entries carry a picture.
                    R.id.tab_all_contacts -> ContactUtils.queryContacts(this@ComposeMessageActivity, DataSource).map { contact ->
                        Conversation().apply {
                            title = contact.name
                            phoneNumbers = contact.phoneNumber
                            imageUri = (contact as? ImageContact)?.image
                        }
                    }
                    R.id.tab_groups -> ContactUtils.queryContactGroups(this@ComposeMessageActivity)
                    else -> DataSource.getUnarchivedConversationsAsList(this@ComposeMessageActivity)
                }
            }
            binding.loading.visibility = View.GONE
            adapter.setData(rows)
        }
    }

    /** Opens the conversation with [numbers] on the main screen, creating it when there is none. */
    private fun openConversation(numbers: String) {
        lifecycleScope.launch {
            // An existing conversation with exactly this number string is reused. Otherwise a new
            // one is created, and its id is used the same way.
            val conversationId = withContext(Dispatchers.IO) {
                DataSource.findConversationId(this@ComposeMessageActivity, numbers)
                    ?: DataSource.createConversation(numbers, this@ComposeMessageActivity)
            }
            MainMessengerActivity.start(this@ComposeMessageActivity, conversationId)
            // Finishing means Back from the conversation does not return to this screen.
            finish()
        }
    }
}
