/*
 * Lets the user forward one piece of message content to a conversation or contact picked from two
 * swipeable tabs. A caller opens it through start(), passing the content and its MIME type as
 * string extras, which initialize reads into fields before building the pager. Picking an item in
 * either tab opens a ForwardSendDialog, and confirming that dialog runs sendMessage. sendMessage
 * finds or creates the target conversation, stores and sends the message on an IO coroutine, then
 * posts an UpdateListEvent and finishes on the main thread. Both the dialog and the send path read
 * the forwarded fields, so initialize must set them first.
 */
package com.soltetix.color.messenger.sms.activity.forward

import com.soltetix.color.messenger.sms.adapter.message.MessageListAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseBindingActivity
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.databinding.ActivityMessageForwardBinding
import com.soltetix.color.messenger.sms.dialog.ForwardSendDialog
import com.soltetix.color.messenger.sms.event.UpdateListEvent
import com.soltetix.color.messenger.sms.fragment.forward.ForwardContactSelectedFragment
import com.soltetix.color.messenger.sms.fragment.forward.ForwardConversationSelectedFragment
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.messages.SendUtils
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import com.soltetix.color.messenger.sms.util.appbar.statusPadding
import com.soltetix.color.messenger.sms.util.dual.DualSimUtils
import com.soltetix.color.messenger.sms.util.notification.AudioWrapper
import com.soltetix.color.messenger.sms.util.time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class MessageForwardActivity : BaseBindingActivity<ActivityMessageForwardBinding>() {

    companion object {
        /**
         * Opens the forward screen from another activity. data is the message body for plain text,
         * or a URI string for other content, and type is its MIME type; sendMessage later chooses
         * how to send based on type.
         */
        fun start(activity: Activity, data: String, type: String) {
            activity.startActivity(Intent(activity, MessageForwardActivity::class.java)
                .putExtra(EXTRA_MESSAGE_FORWARD_DATA, data).putExtra(EXTRA_MESSAGE_FORWARD_TYPE, type))
        }

        const val EXTRA_MESSAGE_FORWARD_TYPE = "extra_message_forward_type"
        const val EXTRA_MESSAGE_FORWARD_DATA = "extra_message_forward_data"
    }

    /**
     * Holds the forwarded content, which is set only in initialize from the intent extras. It
     * stays null if the caller left out the extra.
     */
    private var forwardMessageData: String? = null
    /**
     * Holds the MIME type that goes with forwardMessageData. Plain text is sent as text and any
     * other type goes through the attachment branch in sendMessage.
     */
    private var forwardMessageType: String? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityMessageForwardBinding {
        return ActivityMessageForwardBinding.inflate(layoutInflater)
    }

    /**
     * Lays out the toolbar, reads the extras, and builds both picker fragments with listeners that
     * open the send dialog. It also relinks any fragments the system restored, then joins the
     * pager to the tabs.
     */
    override fun initialize(savedInstanceState: Bundle?) {

        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))

        mViewBinding.toolbar.apply {
            statusPadding()
            setTitle(R.string.select_conversation)
            setSupportActionBar(this)
        }
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // These extras must be read before any fragment listener can fire, because showSendDialog
        // reads both fields.
        forwardMessageData = intent.getStringExtra(EXTRA_MESSAGE_FORWARD_DATA)
        forwardMessageType = intent.getStringExtra(EXTRA_MESSAGE_FORWARD_TYPE)

        val conversationSelectedFragment =
            ForwardConversationSelectedFragment.newInstance().apply {
                messageForwardClickedListener =
                    object : ISingleClickListener<Conversation> {
                        override fun onSingleClicked(conversation: Conversation) {
                            showSendDialog(conversation)
                        }
                    }
            }

        val contactSelectedFragment = ForwardContactSelectedFragment.newInstance().apply {
            messageForwardClickedListener =
                object : ISingleClickListener<Conversation> {
                    override fun onSingleClicked(conversation: Conversation) {
                        showSendDialog(conversation)
                    }
                }
        }

        // Fragments restored by the pager after recreation get the same listeners.
        supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is ForwardConversationSelectedFragment -> fragment.messageForwardClickedListener =
                    conversationSelectedFragment.messageForwardClickedListener
                is ForwardContactSelectedFragment -> fragment.messageForwardClickedListener =
                    contactSelectedFragment.messageForwardClickedListener
                is ForwardSendDialog -> fragment.setForwardSendDialogClickListener(object : ISingleClickListener<Conversation> {
                    // A restored dialog sends the conversation that the dialog passes back, while
                    // a dialog built in showSendDialog sends the conversation it captured when it
                    // opened.
                    override fun onSingleClicked(data: Conversation) {
                        sendMessage(data)
                    }
                })
            }
        }

        // The order here decides the pager positions: index 0 is conversations and index 1 is
        // contacts. onPageSelected and listTitles rely on this same order.
        val listFragments = listOf<BaseFragment>(conversationSelectedFragment, contactSelectedFragment)
        val listTitles = listOf(getString(R.string.conversation), getString(R.string.contact))

        val adapter = ForwardPagerAdapter(listFragments, this, listTitles)

        mViewBinding.viewPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Any position other than 0 counts as the contact tab, because the adapter
                    // only ever creates two pages.
                    if (position == 0) {
                        mViewBinding.toolbar.setTitle(R.string.select_conversation)
                    } else {
                        mViewBinding.toolbar.setTitle(R.string.select_contact)
                    }
                }
            })

            this.adapter = adapter
        }

        val tabLayout = mViewBinding.tabLayout
        val viewPager = mViewBinding.viewPager
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = listTitles[position]
        }.attach()
        // The first argument colors unselected tabs with primaryText, and the second colors the
        // selected tab with the theme button color.
        mViewBinding.tabLayout.setTabTextColors(
            resources.getColor(R.color.primaryText),
            ThemeColorUtils.btnColor
        )
    }

    /**
     * Shows the confirm dialog for the chosen conversation with the forwarded content, its type
     * and the conversation id. The listener ignores its argument and sends the conversation
     * captured here.
     */
    private fun showSendDialog(conversation: Conversation) {
        val forwardSendDialog = ForwardSendDialog.getInstance(
            forwardMessageData!!,
            forwardMessageType!!,
            conversation.id
        ).apply {
            setForwardSendDialogClickListener(object : ISingleClickListener<Conversation> {
                override fun onSingleClicked(data: Conversation) {
                    sendMessage(conversation)
                }
            })
        }
        forwardSendDialog.show(supportFragmentManager, "ForwardSendDialog")
    }

    /**
     * Runs the whole send on Dispatchers.IO. It reuses an existing conversation for the same
     * recipients or creates a new one, so forwarding to a contact with an old thread adds to that
     * thread.
     */
    private fun sendMessage(conversation: Conversation) {
        lifecycleScope.launch(Dispatchers.IO) {
            // If the conversation has no phone numbers, the coroutine ends here. Nothing is sent
            // and the block that posts the event and finishes never runs, so the screen stays
            // open.
            val recipients = conversation.phoneNumbers ?: return@launch
            var conversationId = DataSource.findConversationId(this@MessageForwardActivity, recipients)
            if (conversationId == null) {
                conversationId = DataSource.createConversation(recipients, this@MessageForwardActivity)
            } else {
                // An existing thread is unarchived so the forwarded message shows up in the main
                // list.
                DataSource.unarchiveConversation(this@MessageForwardActivity, conversationId, false)
            }

            val conversationFrom =
                DataSource.getConversation(this@MessageForwardActivity, conversationId)

            // If the conversation can't be loaded, sending and the sound are skipped, but the list
            // event is still posted and the activity still finishes.
            if (conversationFrom != null) {
                val sendMessageUtil = SendUtils(conversationFrom.simSubscriptionId)
                sendMessageUtil.forceNoSignature = false

                val newMessage =
                    Message()
                newMessage.conversationId = conversationFrom.id
                // 2 marks the message as sent
                newMessage.type = MessageListAdapter.TYPE_SENT
                newMessage.read = true
                newMessage.seen = true
                newMessage.from = null
                newMessage.color = null
                // Stays null when the conversation has no SIM subscription id. Otherwise it holds
                // the number for that subscription.
                newMessage.simPhoneNumber =
                    conversationFrom.simSubscriptionId?.let {
                        DualSimUtils.getPhoneNumberFromSimSubscription(
                            it
                        )
                    }

                // An empty or missing payload creates no message, yet the ping still plays
                // afterwards.
                if (!forwardMessageData.isNullOrEmpty()) {
                    newMessage.timestamp = TimeUtils.now
                    newMessage.data = forwardMessageData
                    newMessage.mimeType = forwardMessageType

                    // Plain text is stored and then sent as a text body. Every other type is sent
                    // as content at a URI with an empty text body.
                    if (forwardMessageType == MimeType.TEXT_PLAIN) {
                        DataSource.insertMessage(
                            this@MessageForwardActivity,
                            newMessage,
                            newMessage.conversationId,
                            false
                        )
                        // The destination here is conversationFrom.phoneNumbers as a string, while
                        // the attachment branch passes the recipients read from the tapped
                        // conversation.
                        sendMessageUtil.send(
                            this@MessageForwardActivity,
                            forwardMessageData!!,
                            conversationFrom.phoneNumbers.toString()
                        )
                    } else {
                        // The stored message id is kept so the row can be updated with the URI
                        // returned by the send.
                        val messageId = DataSource.insertMessage(
                            this@MessageForwardActivity,
                            newMessage,
                            newMessage.conversationId,
                            true
                        )
                        val messageUri = sendMessageUtil.send(
                            this@MessageForwardActivity, "", recipients,
                            Uri.parse(forwardMessageData), forwardMessageType
                        )
                        // When send returns no URI, the stored message keeps the original
                        // forwarded URI string as its data.
                        messageUri?.let {
                            DataSource.updateMessageData(
                                this@MessageForwardActivity,
                                messageId,
                                it.toString()
                            )
                        }
                    }
                }

                AudioWrapper(this@MessageForwardActivity, R.raw.message_ping).play()
            }
            // Switches to the main thread because finish and the UI reacting to the event must run
            // there. Posting before finishing lets list screens refresh for the new message.
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post(UpdateListEvent())
                finish()
            }
        }
    }

    /**
     * Serves the prebuilt fragment instances by index. tabs sets the page count, so fragmentList
     * must have at least as many entries, in the same order as the titles.
     */
    class ForwardPagerAdapter(
        private val fragmentList: List<Fragment>,
        private val activity: FragmentActivity,
        private val tabs: List<String>
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Returns the shared instance and does not create a new one. Because of this, the
         * listeners set in initialize stay attached to the fragment the pager shows.
         */
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
