/*
 * Shows one conversation's messages and its reply bar, with every argument read from the Bundle
 * that MessageInstanceManager fills. Messages load on IO and scroll either to a requested message
 * once or to the newest. A reply is stored as messages, sent through SendUtils, and followed by a
 * reload, a conversation-list broadcast and a widget refresh. The update receiver is registered
 * between onStart and onStop. The EventBus subscription exists only while a chat native ad is in
 * play and ends in onDestroyView.
 */
package com.soltetix.color.messenger.sms.fragment.message

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.activity.search.SearchMessagesActivity
import com.soltetix.color.messenger.sms.adapter.message.MessageListAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingFragment
import com.soltetix.color.messenger.sms.business.AppAdManager
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.LoadAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack
import com.soltetix.color.messenger.sms.business.ads.utils.AdUnitId
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.databinding.FragmentMessageListBinding
import com.soltetix.color.messenger.sms.event.BillingEvent
import com.soltetix.color.messenger.sms.fragment.message.attach.AttachmentInitializer
import com.soltetix.color.messenger.sms.listener.MessageDeletedListener
import com.soltetix.color.messenger.sms.messages.SendUtils
import com.soltetix.color.messenger.sms.receiver.ConversationListUpdatedReceiver
import com.soltetix.color.messenger.sms.receiver.MessageListUpdatedReceiver
import com.soltetix.color.messenger.sms.service.widget.MessengerAppWidgetProvider
import com.soltetix.color.messenger.sms.util.message.MessageCountHelper
import com.soltetix.color.messenger.sms.util.time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A conversation: its messages over the wallpaper, newest at the bottom, and the reply bar. A sent
 * reply is stored in the conversation, then sent; the list reloads when the conversation changes
 * (MessageListUpdatedReceiver). Made by MessageInstanceManager.
 */
class MessageListFragment : BaseBindingFragment<FragmentMessageListBinding>(), MessageDeletedListener {

    /**
     * Falls back to -1 when there are no arguments.
     */
    val conversationId: Long
        get() = arguments?.getLong(MessageInstanceManager.ARG_CONVERSATION_ID) ?: -1L

    private var adapter: MessageListAdapter? = null
    /**
     * Holds the message to scroll to; it is reset to -1 once used, so later reloads go to the
     * newest message.
     */
    private var messageToOpenId = -1L

    /** The media attached to the reply (uri to MIME type), sent with its text. */
    private var attachedMedia: Pair<Uri, String>? = null
    /**
     * Registered as a field because AndroidX requires result launchers to be registered before the
     * fragment is created; when the provider reports no type, application/octet-stream is used.
     */
    private val mediaPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { attach(it, requireContext().contentResolver.getType(it) ?: "application/octet-stream") }
    }

    /**
     * Broadcasts for other conversations are ignored; a match reloads and scrolls to the newest
     * message.
     */
    private val updatedReceiver = MessageListUpdatedReceiver { id, _, _ ->
        if (id == conversationId) loadMessages(true)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentMessageListBinding.inflate(layoutInflater, viewGroup, false)

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        val binding = mViewBinding!!
        val args = requireArguments()
        messageToOpenId = args.getLong(MessageInstanceManager.ARG_MESSAGE_TO_OPEN_ID, -1L)

        binding.toolbar.apply {
            title = args.getString(MessageInstanceManager.ARG_TITLE)
            setTitleTextColor(ThemeColorUtils.toolbarColor())
            setNavigationIcon(R.drawable.ic_back)
            // The host's own back: the main screen closes the conversation to its list (the dispatcher alone finished it).
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            // A comma in the phone numbers marks a group, which gets the group menu.
            val group = args.getString(MessageInstanceManager.ARG_PHONE_NUMBERS)?.contains(",") == true
            inflateMenu(if (group) R.menu.fragment_messages_group else R.menu.fragment_messages)
            // The conversation's actions are the main screen's; elsewhere only the search stays.
            if (activity !is MainMessengerActivity) {
                // Hides every item except search, so outside the main screen no drawer action can
                // be reached from here.
                for (i in 0 until menu.size()) menu.getItem(i).isVisible = menu.getItem(i).itemId == R.id.menu_search_conversation
            }
            setOnMenuItemClickListener { onMenuItemClicked(it) }
            setToolbarIconColor()
        }

        adapter = MessageListAdapter(requireActivity(), this)
        // stackFromEnd keeps a short conversation at the bottom, next to the reply bar.
        binding.messageList.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        binding.messageList.adapter = adapter

        binding.messageEntry.setTextColor(ThemeColorUtils.editForeColor())
        binding.messageEntry.doAfterTextChanged {
            binding.textCounter.text = MessageCountHelper.getMessageCounterText(it?.toString() ?: "")
        }
        binding.send.setColorFilter(ThemeColorUtils.getBtnColor())
        binding.send.setOnClickListener { sendMessage() }
        // The scheduled banner only acts on the main screen, which has the navController.
        binding.viewScheduledMessages.setOnClickListener { (activity as? MainMessengerActivity)?.navController?.onNavigationItemSelected(R.id.drawer_schedule) }
        if (args.getBoolean(MessageInstanceManager.ARG_OPEN_KEYBOARD)) binding.messageEntry.requestFocus()
        AttachmentInitializer.init(this)

        loadMessages()
        val context = requireContext().applicationContext
        // Marks the conversation read on IO as soon as it opens.
        lifecycleScope.launch(Dispatchers.IO) { DataSource.readConversation(context, conversationId) }
        loadChatAds()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so the pair must stay matched; not
        // exported, so only this app's broadcasts reach it.
        ContextCompat.registerReceiver(requireContext(), updatedReceiver,
            IntentFilter(MessageListUpdatedReceiver.ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        requireContext().unregisterReceiver(updatedReceiver)
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search_conversation -> SearchMessagesActivity.start(requireContext(), conversationId,
                requireArguments().getInt(MessageInstanceManager.ARG_COLOR))
            else -> return (activity as? MainMessengerActivity)?.navController?.drawerItemClicked(item.itemId) ?: false
        }
        return true
    }

    fun loadMessages() = loadMessages(false)

    /** Reloads the conversation; [addedNewMessage] scrolls to the newest message. */
    fun loadMessages(addedNewMessage: Boolean) {
        // Does nothing once detached or before a view exists; the work runs in the view's scope,
        // so it is cancelled with the view.
        val context = context?.applicationContext ?: return
        (viewLifecycleOwnerLiveData.value ?: return).lifecycleScope.launch {
            // Int.MAX_VALUE asks for all messages of the conversation.
            val messages = withContext(Dispatchers.IO) { DataSource.getMessages(context, conversationId, Int.MAX_VALUE) }
            val adapter = adapter ?: return@launch
            adapter.setMessages(messages)
            val numbers = requireArguments().getString(MessageInstanceManager.ARG_PHONE_NUMBERS)
            // A scheduled message counts only when its recipient string equals this conversation's
            // numbers exactly.
            val scheduled = withContext(Dispatchers.IO) { DataSource.getScheduledMessagesAsList(context).any { it.to == numbers } }
            mViewBinding?.viewScheduledMessages?.isVisible = scheduled && activity is MainMessengerActivity
            val list = mViewBinding?.messageList ?: return@launch
            // Example: ten messages with the requested one at index 3 scroll to 3 and clear the
            // request, and the next reload goes to index 9. A reload for a new message always goes
            // to the newest.
            val opened = messages.indexOfFirst { it.id == messageToOpenId }
            if (opened >= 0 && !addedNewMessage) {
                list.scrollToPosition(opened)
                messageToOpenId = -1
            } else if (messages.isNotEmpty()) {
                list.scrollToPosition(messages.size - 1)
            }
        }
    }

    /** Opens the phone's picker for content of [mimeType]; the picked item is attached to the reply. */
    fun pickMedia(mimeType: String) = mediaPicker.launch(mimeType)

    /** Shows [uri] above the reply field (a tap removes it) and sends it with the reply. */
    fun attach(uri: Uri, mimeType: String) {
        val holder = mViewBinding?.attachedImageHolder ?: return
        attachedMedia = uri to mimeType
        // Only one attachment is kept; a new pick replaces the shown one.
        holder.removeAllViews()
        val size = resources.getDimensionPixelSize(R.dimen.attached_image_size)
        holder.addView(ImageView(requireContext()).apply {
            contentDescription = getString(R.string.remove_image)
            // Tapping the preview drops the attachment and hides the strip.
            setOnClickListener { attachedMedia = null; holder.removeAllViews(); mViewBinding?.attachedImageScroller?.isVisible = false }
            Glide.with(this).load(uri).error(R.drawable.ic_attach).into(this)
        }, size, size)
        mViewBinding?.attachedImageScroller?.isVisible = true
    }

    /**
     * Stores the typed reply and the attached media in the conversation, sends them to the
     * conversation's recipients (with media, as one MMS) and clears the reply.
     */
    private fun sendMessage() {
        val binding = mViewBinding ?: return
        val text = binding.messageEntry.text.toString().trim()
        val media = attachedMedia
        // Nothing is sent when the text is blank and no media is attached.
        if (text.isEmpty() && media == null) return
        // The field and attachment are cleared at once on the main thread, before the send runs,
        // so a second tap finds nothing left to send.
        binding.messageEntry.setText("")
        attachedMedia = null
        binding.attachedImageHolder.removeAllViews()
        binding.attachedImageScroller.isVisible = false
        val context = requireContext().applicationContext
        lifecycleScope.launch(Dispatchers.IO) {
            // The conversation is read again to get its SIM and recipients; when it is gone,
            // nothing is stored or sent.
            val conversation = DataSource.getConversation(context, conversationId) ?: return@launch
            // Builds a sent, read and seen message stamped now, used for both the text and the
            // media entry.
            val message = { data: String, mimeType: String -> Message().also {
                it.type = MessageListAdapter.TYPE_SENT
                it.data = data
                it.timestamp = TimeUtils.now
                it.mimeType = mimeType
                it.read = true
                it.seen = true
            } }
            // Text and media are stored as two separate messages, text first.
            if (text.isNotEmpty()) DataSource.insertMessage(context, message(text, MimeType.TEXT_PLAIN), conversationId)
            // The media message keeps the app's own copy, which stays readable after the picker's grant ends.
            val copy = SendUtils(conversation.simSubscriptionId).send(context, text, conversation.phoneNumbers ?: "", media?.first, media?.second)
            // When send gives back no copy, the picked uri is stored.
            if (media != null) DataSource.insertMessage(context, message((copy ?: media.first).toString(), media.second), conversationId)
            withContext(Dispatchers.Main) { loadMessages(true) }
            // The list preview is "You: " plus the text, so a media-only reply shows just the
            // prefix.
            ConversationListUpdatedReceiver.sendBroadcast(context, conversationId, context.getString(R.string.you) + ": " + text, true)
            MessengerAppWidgetProvider.refreshWidget(context)
        }
    }

    // ---- chat ads: the native ad above the reply bar, the interstitial shown on the way back to the list ----

    /** For a user without premium, as the configuration allows: loads the chat interstitial and shows the chat native ad. */
    private fun loadChatAds() {
        val config = AppConfigManager
        // No ads for premium users, when ads cannot load, or before the configured install period
        // has passed.
        if (AppBillingManager.isPremium || !AppAdManager.canLoadAds() || !config.installOverTime()) return
        if (config.isShowChatInter && config.shouldRequestChatInter()) {
            AppAdManager.loadInterstitialAd(requireContext(), AdUnitId.chatInter)
            // The request time is stamped so shouldRequestChatInter() can space out later
            // requests.
            config.lastRequestChatInterTime = System.currentTimeMillis()
        }
        if (!config.isShowChatNative || !config.shouldRequestChatNative() || !config.canDisplayChatNative()) return
        val binding = mViewBinding!!
        binding.shimmerViewContainer.isVisible = true
        binding.sponsoredTv.setTextColor(ThemeColorUtils.listTitleColor())
        binding.shimmerViewContainer.startShimmer()
        // Registered only on the native ad path; onDestroyView unregisters it only when
        // registered.
        EventBus.getDefault().register(this)
        val activity = requireActivity()
        AppAdManager.loadNativeAd(activity, AdUnitId.chatNative, LoadAdCallBack({
            // The view may be gone when the ad arrives, and then it is not shown.
            val shown = mViewBinding ?: return@LoadAdCallBack
            AppAdManager.showNativeAd(activity, AdUnitId.chatNative, shown.adViewContainer, ShowAdCallBack(onAdShow = {
                shown.shimmerViewContainer.hideShimmer()
                config.onChatNativeShow()
            }))
        }, { hideChatAd() }))
        // Stamped as soon as the load is requested, whether or not it succeeds.
        config.setLastRequestChatNativeTime(System.currentTimeMillis())
    }

    /**
     * Stops the shimmer and hides the ad area; it does nothing once the view is gone.
     */
    private fun hideChatAd() = mViewBinding?.shimmerViewContainer?.run { stopShimmer(); isVisible = false }

    /** Premium bought: the native ad goes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingEvent(event: BillingEvent?) {
        // The event itself is not read; the current premium state decides.
        if (AppBillingManager.isPremium) {
            hideChatAd()
            AppAdManager.destroyNativeAd(AdUnitId.chatNative)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onMessageDeleted(context: Context, conversationId: Long, position: Int) {
        val adapter = adapter ?: return
        // Positions outside the adapter's list are ignored, so a stale position cannot throw.
        if (position !in adapter.messages.indices) return
        adapter.messages.removeAt(position)
        adapter.notifyItemRemoved(position)
    }
}
