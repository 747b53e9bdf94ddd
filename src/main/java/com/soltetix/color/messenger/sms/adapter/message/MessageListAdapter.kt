/*
 * Holds the message list and picks a row layout for each message from its type and MIME type. That
 * layout id is returned as the view type, so onCreateViewHolder can inflate it directly. Binding
 * fills the holder's fields, bubble background and colours, time and lock mark. It then shows
 * either the picture through Glide or text: plain text gets emoji enlarging, and other content
 * gets a description of its MIME type.
 */
package com.soltetix.color.messenger.sms.adapter.message

import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.viewholder.MessageViewHolder
import com.soltetix.color.messenger.sms.customize.BubbleUtils
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.listener.MessageDeletedListener
import com.soltetix.color.messenger.sms.util.time.TimeUtils

/**
 * The messages of one conversation, oldest first, in the theme's bubbles: received ones (type 0)
 * on the left, sent ones (type 2) on the right, pictures in the image rows, a received MMS
 * (type 6) in the media row.
 */
class MessageListAdapter(
    private val activity: FragmentActivity,
    private val messageDeletedListener: MessageDeletedListener
) : RecyclerView.Adapter<MessageViewHolder>() {

    val messages = ArrayList<Message>()
    private val emojiEnlarger = MessageEmojiEnlarger()

    /**
     * Replaces every message and rebinds all rows; there is no finer-grained change notice.
     */
    fun setMessages(list: List<Message>) {
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = messages.size

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        // A picture here is a static image or a GIF; only these use the image layouts.
        val picture = MimeType.isStaticImage(message.mimeType) || message.mimeType == MimeType.IMAGE_GIF
        // Type 2 with a GIF gives message_theme_image_sent, type 6 always gets the media layout,
        // and type 0 or any other value falls to the received layouts.
        return when (message.type) {
            TYPE_SENT -> if (picture) R.layout.message_theme_image_sent else R.layout.message_theme_sent
            TYPE_MEDIA -> R.layout.message_media
            else -> if (picture) R.layout.message_theme_image_received else R.layout.message_theme_received
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return MessageViewHolder(view, activity, messageDeletedListener)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        // Holders are reused, so these fields are rewritten on every bind to describe the current
        // message.
        holder.messageId = message.id
        holder.data = message.data
        holder.mimeType = message.mimeType
        holder.locked = message.locked
        val sent = message.type == TYPE_SENT
        val context = holder.itemView.context

        holder.messageHolder?.background =
            if (sent) BubbleUtils.sendBubbleBg(context) else BubbleUtils.receiveBubbleBg(context)
        holder.timestamp.text = TimeUtils.formatTimestamp(context, message.timestamp)
        holder.timestamp.setTextColor(ThemeColorUtils.messageTimeColor())
        holder.lockIv?.visibility = if (message.locked) View.VISIBLE else View.GONE
        holder.contact?.apply {
            text = message.from
            visibility = if (message.from.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Media rows also show the sender as their title.
        if (message.type == TYPE_MEDIA) holder.title.text = message.from

        // A null MIME type is treated as plain text.
        val mimeType = message.mimeType ?: MimeType.TEXT_PLAIN
        val image = holder.image
        // Pictures need an image view in the layout; a picture bound into a layout without one
        // falls through to the text description.
        if (image != null && (MimeType.isStaticImage(mimeType) || mimeType == MimeType.IMAGE_GIF)) {
            image.visibility = View.VISIBLE
            Glide.with(context).load(Uri.parse(message.data ?: "")).into(image)
            holder.message?.visibility = View.GONE
        } else {
            image?.visibility = View.GONE
            holder.message?.apply {
                visibility = View.VISIBLE
                setTextColor(if (sent) ThemeColorUtils.bubbleSendColor() else ThemeColorUtils.bubbleReceiveColor())
                // Plain text with null data also falls to the description branch.
                if (mimeType == MimeType.TEXT_PLAIN && message.data != null) {
                    text = message.data
                    emojiEnlarger.enlarge(holder, message)
                } else {
                    text = MimeType.getTextDescription(context, mimeType)
                    // The size is set explicitly because a recycled holder may keep the text size
                    // that a previous row left behind.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.fontSizePx.toFloat())
                }
            }
        }
    }

    companion object {
        /**
         * Message type codes read by this adapter and by SearchListAdapter; every other value
         * counts as received.
         */
        const val TYPE_SENT = 2
        const val TYPE_MEDIA = 6
    }
}
