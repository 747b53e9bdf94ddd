package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.forward.MessageForwardActivity
import com.soltetix.color.messenger.sms.activity.media.MediaViewerActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.listener.MessageDeletedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One message of a conversation (the message_theme_* and message_media rows). Its views are found
 * by the lookups beside it; a long press on the bubble offers the message's actions (forward, copy
 * the verification code, star, lock, delete), a tap on a media message opens it in the viewer.
 */
class MessageViewHolder(
    itemView: View,
    val activity: FragmentActivity?,
    var messageDeletedListener: MessageDeletedListener? = null
) : RecyclerView.ViewHolder(itemView) {

    var messageId: Long = -1
    var data: String? = null
    var mimeType: String? = null
    var locked = false

    val message: TextView? by lazy(MessageTextLookup(itemView))
    val messageHolder: View? by lazy(MessageHolderLookup(itemView))
    val image: ImageView? by lazy(ImageLookup(itemView))
    val timestamp: TextView by lazy(TimestampLookup(itemView))
    val contact: TextView? by lazy(ContactLookup(itemView))
    val lockIv: ImageView? by lazy(LockIconLookup(itemView))
    val fontSizePx: Int by lazy(FontSizePxLookup(itemView))

    /** The media layout's title; only that layout has one. */
    val title: TextView by lazy(TitleLookup(itemView))

    init {
        val showActions = View.OnLongClickListener { showActions(it); true }
        messageHolder?.setOnLongClickListener(showActions)
        message?.setOnLongClickListener(showActions)
        image?.setOnLongClickListener(showActions)
        val openMedia = View.OnClickListener { openMedia() }
        image?.setOnClickListener(openMedia)
        message?.setOnClickListener(openMedia)
    }

    /** Shows the message's data in the media viewer, when it is media. */
    private fun openMedia() {
        val type = mimeType ?: return
        if (type == MimeType.TEXT_PLAIN) return
        MediaViewerActivity.start(itemView.context, data ?: return, type)
    }

    private fun showActions(anchor: View) {
        val popup = PopupMenu(itemView.context, anchor)
        popup.inflate(R.menu.action_mode_message_list)
        popup.menu.findItem(R.id.menu_message_code).isVisible = mimeType == MimeType.TEXT_PLAIN
        popup.setOnMenuItemClickListener { onAction(it) }
        popup.show()
    }

    fun onAction(item: MenuItem): Boolean {
        val activity = activity ?: return false
        when (item.itemId) {
            R.id.menu_forward_message ->
                MessageForwardActivity.start(activity, data ?: return false, mimeType ?: MimeType.TEXT_PLAIN)
            R.id.menu_message_code -> {
                val code = findVerificationCode(data)
                if (code == null) NoVerificationCodeAction(this)() else CopyVerificationCodeAction(activity, code, this)()
            }
            R.id.menu_star_message -> activity.lifecycleScope.launch {
                withContext(Dispatchers.IO) { DataSource.starMessage(activity, messageId, true) }
                StarredSnackbar(this@MessageViewHolder)()
            }
            R.id.menu_lock_message -> activity.lifecycleScope.launch {
                val stored = withContext(Dispatchers.IO) {
                    DataSource.lockMessage(activity, messageId, !locked)
                    DataSource.getMessage(activity, messageId)
                }
                locked = stored?.locked ?: locked
                LockVisibilityUpdate(stored, this@MessageViewHolder)()
            }
            R.id.menu_delete_messages -> activity.lifecycleScope.launch(Dispatchers.IO) {
                DeleteMessageTask(this@MessageViewHolder).run()
            }
            else -> return false
        }
        return true
    }

    companion object {
        private val CODE = kotlin.text.Regex("(?<![\\d-])\\d{4,8}(?![\\d-])")

        /** The first run of 4 to 8 digits standing alone in the text (a one-time code), else null. */
        fun findVerificationCode(text: String?): String? = text?.let { CODE.find(it)?.value }
    }
}

/** The main-thread step of a delete, once the message is loaded: the delete itself. */
class DeleteMessageUiTask(private val message: Message?, private val holder: MessageViewHolder) {
    suspend fun run() = DeleteMessageAction(message, holder)()
}
