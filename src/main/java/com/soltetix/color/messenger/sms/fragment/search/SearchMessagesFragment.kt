/*
 * Searches messages as the user types in a SearchView that the fragment adds to the options menu.
 * Each query cancels the search still running and starts a new one that reads DataSource on an IO
 * thread, then hands conversations and messages to SearchListAdapter. The fragment is also the
 * adapter's SearchListener, so a tapped result comes back to onSearchSelected and opens the main
 * screen. Its arguments are a conversation id, where -1 means all conversations, and an action bar
 * color, where -1 leaves the bar's color as it is.
 */
package com.soltetix.color.messenger.sms.fragment.search

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.adapter.search.SearchListAdapter
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.databinding.FragmentSearchBinding
import com.soltetix.color.messenger.sms.listener.SearchListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Message search: the query typed in the action bar's search field finds messages (and, over all
 * conversations, conversations by name or number); a tap opens the result's conversation on the
 * main screen, at the message found. With a conversation id it searches that conversation only.
 */
class SearchMessagesFragment : Fragment(), SearchListener {

    private var adapter: SearchListAdapter? = null
    /**
     * Kept so the next query can cancel it; an older, slower search then cannot overwrite newer
     * results.
     */
    private var searchJob: Job? = null

    /**
     * Read from the arguments on each use; -1 becomes null, meaning search over all conversations.
     */
    private val conversationId: Long? get() = requireArguments().getLong(ARG_CONVERSATION_ID, -1L).takeIf { it != -1L }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the search field never appears.
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchBinding.inflate(inflater, container, false)
        adapter = SearchListAdapter(requireActivity(), this)
        binding.root.layoutManager = LinearLayoutManager(context)
        binding.root.adapter = adapter
        val color = requireArguments().getInt(ARG_CONVERSATION_COLOR, -1)
        if (color != -1) (activity as? AppCompatActivity)?.supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Not iconified, so the field is open and ready for typing at once.
        val searchView = SearchView(requireContext())
        searchView.setIconifiedByDefault(false)
        searchView.queryHint = getString(R.string.enter_search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Both a submit and each typed character run a search.
            override fun onQueryTextSubmit(query: String?): Boolean {
                search(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                search(newText)
                return true
            }
        })
        menu.add(Menu.NONE, R.id.menu_search, Menu.NONE, R.string.menu_search)
            .setActionView(searchView)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    /** Shows the results for [query]; a blank query clears them. */
    fun search(query: String?) {
        // Spaces around the query are ignored; a blank query turns into an empty one.
        val text = query?.trim().orEmpty()
        // The application context is used for the background query; if the fragment is detached,
        // nothing is searched.
        val context = context?.applicationContext ?: return
        val inConversation = conversationId
        searchJob?.cancel()
        // Tied to the view's lifecycle, so the search is cancelled when the view is destroyed.
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            val (conversations, messages) = withContext(Dispatchers.IO) {
                // An empty query gives two empty lists, which clears the results without querying.
                // Conversations are searched only over all conversations; messages are searched in
                // either case.
                if (text.isEmpty()) emptyList<Conversation>() to emptyList()
                else (if (inConversation == null) DataSource.searchConversations(context, text) else emptyList()) to
                    DataSource.searchMessages(context, text, inConversation)
            }
            // Reached only if this job was not cancelled while the query ran.
            adapter?.setResults(conversations, messages)
        }
    }

    override fun onSearchSelected(message: Message) {
        // Opens the message's conversation and scrolls to that message.
        MainMessengerActivity.start(requireActivity(), message.conversationId, message.id)
    }

    override fun onSearchSelected(conversation: Conversation) {
        MainMessengerActivity.start(requireActivity(), conversation.id)
    }

    companion object {
        private const val ARG_CONVERSATION_ID = "conversation_id"
        private const val ARG_CONVERSATION_COLOR = "conversation_color"

        /**
         * Pass -1 as conversationId to search all conversations, and -1 as conversationColor to
         * keep the action bar's color.
         */
        fun newInstance(conversationId: Long, conversationColor: Int) = SearchMessagesFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_CONVERSATION_ID, conversationId)
                putInt(ARG_CONVERSATION_COLOR, conversationColor)
            }
        }
    }
}
