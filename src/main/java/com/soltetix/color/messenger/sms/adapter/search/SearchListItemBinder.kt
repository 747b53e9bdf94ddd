/*
 * Binds search results into existing conversation and message view holders, and every tap goes
 * back through the shared SearchListener. A conversation row shows either its loaded contact image
 * or a colored circle carrying a letter or a group/person icon. A message row gets a single-line
 * caption made of the time, the sender and the conversation title, with its message and image
 * margins pulled up slightly. The binder keeps no state besides the listener, so one instance can
 * serve every row.
 */
package com.soltetix.color.messenger.sms.adapter.search

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.viewholder.ConversationViewHolder
import com.soltetix.color.messenger.sms.adapter.viewholder.MessageViewHolder
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.listener.SearchListener
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import com.soltetix.color.messenger.sms.util.time.TimeUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class SearchListItemBinder(private val listener: SearchListener) {

    fun bindConversation(holder: ConversationViewHolder, conversation: Conversation) {
        val image: Drawable

        // Without an image URI, the avatar is built from the conversation color, which Glide crops
        // into a circle.
        if (conversation.imageUri == null) {
            image = ColorDrawable(conversation.colors.color)

            holder.avatarBg?.let {
                Glide.with(holder.itemView.context)
                    .load(image)
                    .transform(CircleCrop())
                    .into(it)
            }

            // The letter and icon are set in both branches because holders are recycled and would
            // otherwise keep the previous row's letter or visibility.
            if (ContactUtils.shouldDisplayContactLetter(conversation)) {
                // The title must be non-null with at least one character here, or this line
                // throws.
                holder.imageLetter?.text = conversation.title!!.substring(0, 1)
                holder.groupIcon?.visibility = View.GONE

            } else {
                holder.groupIcon?.visibility = View.VISIBLE
                holder.imageLetter?.text = null

            }

            // The icon is loaded even when it was just hidden; its visibility, not this load,
            // decides whether it shows.
            holder.groupIcon?.let {
                Glide.with(holder.itemView.context)
                    .load(if (conversation.isGroup) R.drawable.ic_group else R.drawable.ic_person)
                    .into(it)
            }

        } else {
            holder.groupIcon?.visibility = View.GONE
            holder.imageLetter?.text = null

            Glide.with(holder.itemView.context)
                .load(Uri.parse(conversation.imageUri))
                .into(holder.image!!)
        }

        // The row and the name view both forward the same conversation, so a tap on either one
        // selects it.
        holder.itemView.setOnClickListener { listener.onSearchSelected(conversation) }
        holder.name?.setOnClickListener { listener.onSearchSelected(conversation) }

    }

    @SuppressLint("SetTextI18n")
    fun bindMessage(holder: MessageViewHolder, message: Message) {
        val time = TimeUtils.formatTimestamp(holder.itemView.context, message.timestamp)

        // With no sender the caption reads "<time> - <title>"; with a sender it becomes "<time> -
        // <sender> (<title>)".
        if (message.from.isNullOrEmpty()) {
            holder.timestamp.text = "$time - ${message.nullableConvoTitle}"
        } else {
            holder.timestamp.text = "$time - ${message.from} (${message.nullableConvoTitle})"
        }
        holder.timestamp.isSingleLine = true
        if (holder.timestamp.visibility != View.VISIBLE) {
            holder.timestamp.visibility = View.VISIBLE
        }

        holder.messageHolder?.setOnClickListener { listener.onSearchSelected(message) }
        holder.message?.setOnClickListener { listener.onSearchSelected(message) }

        // pull the message and image up by 2dp in search results
        val padding = DensityUtil.toDp(holder.itemView.context, 2)

        (holder.message!!.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        (holder.message!!.layoutParams as ViewGroup.MarginLayoutParams).topMargin = -padding

        (holder.image!!.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        (holder.image!!.layoutParams as ViewGroup.MarginLayoutParams).topMargin = -padding
    }


}
