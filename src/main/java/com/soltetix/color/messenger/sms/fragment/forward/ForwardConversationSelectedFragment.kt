/*
 * Fills the forward screen's conversation tab with the unarchived conversations, loaded on an IO
 * thread in the view's lifecycle scope. A tapped row goes straight to
 * messageForwardClickedListener. The shared pickListener() adapter is also used by the contacts
 * tab.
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
import com.soltetix.color.messenger.sms.databinding.FragmentForwardSelectConversationBinding
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.listener.SelectConversationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The forward screen's conversations tab: the inbox; a tap picks the conversation to forward to. */
class ForwardConversationSelectedFragment : BaseFragment() {

    /**
     * Read once, when the view is created, so it must be set before onCreateView runs; a later
     * assignment is not seen by this adapter.
     */
    var messageForwardClickedListener: ISingleClickListener<Conversation>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForwardSelectConversationBinding.inflate(inflater, container, false)
        val adapter = ContactSelectAdapter(requireActivity() as BaseActivity)
        // pickListener() captures the current listener value, not the property.
        adapter.setSelectedListener(pickListener(messageForwardClickedListener))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            // Conversations are loaded on IO with the application context; the progress bar is
            // hidden once they arrive, even when the list is empty.
            val conversations = withContext(Dispatchers.IO) { DataSource.getUnarchivedConversationsAsList(context) }
            binding.progressBar.visibility = View.GONE
            // The empty view shows only when no unarchived conversation exists.
            binding.emptyView.visibility = if (conversations.isEmpty()) View.VISIBLE else View.GONE
            adapter.setData(conversations)
        }
        return binding.root
    }

    companion object {
        fun newInstance() = ForwardConversationSelectedFragment()

        /** Hands a tapped row on to [listener] and leaves the row unchecked. */
        fun pickListener(listener: ISingleClickListener<Conversation>?) = object : SelectConversationListener {
            override fun onConversationSelected(conversation: Conversation?, hasSelected: Boolean) {
                conversation ?: return
                // The row is unchecked again, so picking acts like a tap and leaves no check mark.
                conversation.isChecked = false
                listener?.onSingleClicked(conversation)
            }
        }
    }
}
