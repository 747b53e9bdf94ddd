package com.soltetix.color.messenger.sms.fragment.conversation

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.adapter.viewholder.ConversationViewHolder
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.event.UpdateListEvent
import com.soltetix.color.messenger.sms.interfaces.ConversationExpandedListener
import com.soltetix.color.messenger.sms.interfaces.IConversationListAdapter
import com.soltetix.color.messenger.sms.interfaces.IConversationListFragment
import com.soltetix.color.messenger.sms.listener.BackPressedListener
import com.soltetix.color.messenger.sms.listener.SelectConversationListener
import com.soltetix.color.messenger.sms.receiver.ConversationListUpdatedReceiver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A list of conversations (the inbox; its subclasses show the other folders). A tap opens the
 * conversation over the list, a long press selects rows, a swipe runs the list's swipe action.
 * The list reloads when the database changes (UpdateListEvent) or a conversation gets a message.
 */
open class ConversationListFragment : BaseFragment(), IConversationListFragment, ConversationExpandedListener,
    SelectConversationListener, BackPressedListener {

    var rootView: View? = null
    val recyclerManager by lazy { ConversationRecyclerViewManager(this) }
    val multiSelector by lazy { MultiSelector(this) }
    val swipeHelper by lazy { com.soltetix.color.messenger.sms.view.swipetodismiss.SwipeHelper(this) }
    val messageListManager by lazy { MessageListManager(this) }

    private var lastRefreshTime = 0L
    private val updatedReceiver = ConversationListUpdatedReceiver { recyclerManager.loadConversations() }

    /** The empty-state icon: 0 inbox, 1 unread, 2 private, 3 archived, 4 unknown, 5 trash, 6 blocked. */
    var emptyType: Int
        get() = shownEmptyType
        @JvmName("assignEmptyType") set(value) = setEmptyType(value)
    private var shownEmptyType = 0

    val recyclerView: RecyclerView?
        get() = if (rootView == null) null else recyclerManager.recyclerView

    /** A conversation of this list is open over it. */
    val isExpanded: Boolean
        get() = messageListManager.isOpen

    override val adapter: IConversationListAdapter?
        get() = recyclerManager.adapter

    override val expandedId: Long
        get() = messageListManager.openConversationId

    override val isFragmentAdded: Boolean
        get() = isAdded

    fun setEmptyType(type: Int) {
        shownEmptyType = type
        if (rootView != null) recyclerManager.setEmptyType(type)
    }

    fun setLastRefreshTime(time: Long) {
        lastRefreshTime = time
    }

    /** Whether the list loads as soon as its view exists; the others load when they are resumed. */
    open fun needLoadConversation(): Boolean = true

    open fun noConversationsText(): String = getString(R.string.no_messages_summary)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_conversation_list, container, false)
        recyclerManager.setupViews()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.no_messages_description)?.text = noConversationsText()
        recyclerManager.setEmptyType(shownEmptyType)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        ContextCompat.registerReceiver(view.context, updatedReceiver,
            IntentFilter(ConversationListUpdatedReceiver.ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        if (needLoadConversation()) recyclerManager.loadConversations()
    }

    override fun onResume() {
        super.onResume()
        if (lastRefreshTime == 0L && !needLoadConversation()) recyclerManager.loadConversations()
    }

    override fun onPause() {
        super.onPause()
        swipeHelper.dismissSnackbars()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        try {
            requireContext().unregisterReceiver(updatedReceiver)
        } catch (e: Exception) {
        }
        rootView = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateListEvent(event: UpdateListEvent?) {
        if (rootView != null) recyclerManager.loadConversations()
    }

    /** Called once the rows are set. */
    open fun onConversationSetup() {}

    /** Called once the swipes are attached to the first rows. */
    open fun initForwardListener() {}

    override fun checkEmptyViewDisplay() {
        recyclerManager.checkEmptyViewDisplay()
    }

    override fun onConversationExpanded(viewHolder: ConversationViewHolder): Boolean {
        val conversation = viewHolder.conversation ?: return false
        return messageListManager.open(conversation, -1)
    }

    override fun onConversationContracted(viewHolder: ConversationViewHolder) {
        recyclerManager.loadConversations()
    }

    /** The picker lists (SelectConversationFragment) hear each check. */
    override fun onConversationSelected(conversation: Conversation?, hasSelected: Boolean) {}

    /** Back closes the open conversation (the chat interstitial may show on the way), then the row selection. */
    override fun onBackPressed(): Boolean = when {
        messageListManager.isOpen -> messageListManager.close().also { (activity as? MainMessengerActivity)?.tryShowChatInterstitial() }
        multiSelector.isActive() -> multiSelector.clear()
        else -> false
    }

    /** Back in a folder list: the inbox again, with its drawer item and title. */
    protected fun backToInbox(): Boolean {
        activity?.findViewById<NavigationView>(R.id.navigation_view)?.menu?.findItem(R.id.drawer_conversation)?.isChecked = true
        activity?.setTitle(getString(R.string.app_title))
        (activity as? MainMessengerActivity)?.displayConversations()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lastRefreshTime = 0L
    }

    companion object {
        const val ARG_CONVERSATION_ID = "conversation_id"
        const val ARG_MESSAGE_ID = "message_id"

        /** The inbox; with a conversation id the conversation opens once the list is loaded. */
        fun newInstance(conversationId: Long = -1, messageId: Long = -1): ConversationListFragment =
            ConversationListFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_CONVERSATION_ID, conversationId)
                    putLong(ARG_MESSAGE_ID, messageId)
                }
            }
    }
}
