/*
 * Fills the forward screen's contacts tab with two lists: up to five recent one-person
 * conversations, and the phone's contacts wrapped as Conversation objects. Both lists load on an
 * IO thread in the view's lifecycle scope. A pick goes through pickListener(), which unchecks the
 * row. The pick then looks up or creates the matching conversation on IO and passes the stored
 * conversation to messageForwardClickedListener.
 */
package com.soltetix.color.messenger.sms.fragment.forward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.color.messenger.sms.adapter.ContactSelectAdapter
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.ImageContact
import com.soltetix.color.messenger.sms.databinding.FragmentForwardSelectContactBinding
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The forward screen's contacts tab: the recent single-person conversations above the phone's
 * contacts. A picked contact gets its conversation (found or created) before it is handed on.
 */
class ForwardContactSelectedFragment : BaseFragment() {

    /**
     * Set by the host; when it is null, picks are resolved but go nowhere.
     */
    var messageForwardClickedListener: ISingleClickListener<Conversation>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForwardSelectContactBinding.inflate(inflater, container, false)
        // The application context is used in the IO blocks so the background work does not hold
        // the activity.
        val context = requireContext().applicationContext
        val pick = object : ISingleClickListener<Conversation> {
            override fun onSingleClicked(data: Conversation) {
                // Runs in the view's lifecycle scope, so a lookup still running when the view is
                // destroyed is cancelled and nothing is handed on.
                viewLifecycleOwner.lifecycleScope.launch {
                    val conversation = withContext(Dispatchers.IO) {
                        // A row without phone numbers yields null, and the pick is dropped.
                        val numbers = data.phoneNumbers ?: return@withContext null
                        // Reuses the conversation for these exact numbers when one exists,
                        // otherwise creates it, then reads the stored conversation. This matters
                        // because contact rows are bare Conversation objects with no stored id.
                        val id = DataSource.findConversationId(context, numbers) ?: DataSource.createConversation(numbers, context)
                        DataSource.getConversation(context, id)
                    } ?: return@launch
                    messageForwardClickedListener?.onSingleClicked(conversation)
                }
            }
        }
        val recentAdapter = ContactSelectAdapter(requireActivity() as BaseActivity)
        val contactAdapter = ContactSelectAdapter(requireActivity() as BaseActivity)
        // Both lists share one resolver; pickListener() clears the row's checked flag before
        // passing it on.
        recentAdapter.setSelectedListener(ForwardConversationSelectedFragment.pickListener(pick))
        contactAdapter.setSelectedListener(ForwardConversationSelectedFragment.pickListener(pick))
        binding.rvForwardRecentContactContainer.layoutManager = LinearLayoutManager(context)
        binding.rvForwardRecentContactContainer.adapter = recentAdapter
        binding.rvForwardContactContainer.layoutManager = LinearLayoutManager(context)
        binding.rvForwardContactContainer.adapter = contactAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            val recent = withContext(Dispatchers.IO) {
                // Group conversations are dropped before taking RECENT_COUNT, so up to five
                // one-person conversations show, in the order DataSource returns them.
                DataSource.getUnarchivedConversationsAsList(context).filter { !it.isGroup }.take(RECENT_COUNT)
            }
            val contacts = withContext(Dispatchers.IO) {
                // Contacts become unsaved Conversation objects carrying only title, numbers and,
                // for ImageContact, a picture; the pick handler turns them into real
                // conversations.
                ContactUtils.queryContacts(context, DataSource).map { contact ->
                    Conversation().apply {
                        title = contact.name
                        phoneNumbers = contact.phoneNumber
                        imageUri = (contact as? ImageContact)?.image
                    }
                }
            }
            // The recent header and its divider hide together when no recent conversation was
            // found.
            val noRecent = if (recent.isEmpty()) View.GONE else View.VISIBLE
            binding.tvForwardRecent.visibility = noRecent
            binding.flDottedLine.visibility = noRecent
            // The empty view shows only when both lists are empty.
            binding.emptyView.visibility = if (recent.isEmpty() && contacts.isEmpty()) View.VISIBLE else View.GONE
            recentAdapter.setData(recent)
            contactAdapter.setData(contacts)
        }
        return binding.root
    }

    companion object {
        private const val RECENT_COUNT = 5

        fun newInstance() = ForwardContactSelectedFragment()
    }
}
