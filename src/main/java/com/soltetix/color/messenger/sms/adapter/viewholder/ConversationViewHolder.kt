package com.soltetix.color.messenger.sms.adapter.viewholder

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.interfaces.ConversationExpandedListener
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import com.soltetix.color.messenger.sms.util.time.TimeUtils
import java.util.Locale

/**
 * A row of a conversation list (or of the contact lists and search results that reuse its views). Views
 * are looked up lazily and may be absent from a layout; a header row holds only the header views.
 */
class ConversationViewHolder(
    itemView: View,
    private val expandedListener: ConversationExpandedListener? = null
) : RecyclerView.ViewHolder(itemView) {

    var conversation: Conversation? = null

    val name: TextView? by lazy { itemView.findViewById(R.id.name) }
    val summary: TextView? by lazy { itemView.findViewById(R.id.summary) }
    val date: TextView? by lazy { itemView.findViewById(R.id.date) }
    val image: ImageView? by lazy { itemView.findViewById(R.id.image) }
    val avatarBg: ImageView? by lazy { itemView.findViewById(R.id.image_bg) }
    val imageLetter: TextView? by lazy { itemView.findViewById(R.id.image_letter) }
    val groupIcon: ImageView? by lazy { itemView.findViewById(R.id.group_icon) }
    val selectIcon: ImageView? by lazy { itemView.findViewById(R.id.select_iv) }
    val unreadIndicator: View? by lazy { itemView.findViewById(R.id.unread_indicator) }
    val muteIndicator: View? by lazy { itemView.findViewById(R.id.mute_indicator) }

    /** Sizes follow the font-size setting, read once, when the holder is created (as the starred list does). */
    init {
        name?.textSize = AppSettings.largeFont
        summary?.textSize = AppSettings.mediumFont
    }

    /** The section title of a header row. */
    fun getHeader(): TextView? = itemView.findViewById(R.id.header)

    fun getHeaderDone(): View? = itemView.findViewById(R.id.section_done)

    /** Opens the conversation: the listener may refuse (returns false). */
    fun expand(): Boolean = expandedListener?.onConversationExpanded(this) == true

    /** Title, snippet, time, unread and mute marks and the avatar of the conversation. */
    fun bind(conversation: Conversation) {
        this.conversation = conversation
        name?.text = conversation.title
        name?.setTextColor(ThemeColorUtils.listTitleColor())
        summary?.text = conversation.snippet
        summary?.setTextColor(ThemeColorUtils.listSummeryColor())
        date?.text = if (conversation.timestamp > 0) TimeUtils.formatTimestamp(itemView.context, conversation.timestamp) else null
        date?.setTextColor(ThemeColorUtils.listTimeColor())
        unreadIndicator?.visibility = if (conversation.read) View.GONE else View.VISIBLE
        muteIndicator?.visibility = if (conversation.mute) View.VISIBLE else View.GONE
        bindAvatar(conversation)
    }

    /** The contact's photo, else a circle in the conversation's colour with its letter or a person/group icon. */
    private fun bindAvatar(conversation: Conversation) {
        if (conversation.imageUri != null) {
            imageLetter?.text = null
            groupIcon?.visibility = View.GONE
            image?.visibility = View.VISIBLE
            image?.let { Glide.with(itemView.context).load(Uri.parse(conversation.imageUri)).into(it) }
            return
        }
        image?.visibility = View.GONE
        avatarBg?.let {
            Glide.with(itemView.context).load(ColorDrawable(conversation.colors.color)).transform(CircleCrop()).into(it)
        }
        if (ContactUtils.shouldDisplayContactLetter(conversation)) {
            imageLetter?.text = conversation.title?.substring(0, 1)?.uppercase(Locale.getDefault())
            imageLetter?.setTextColor(ThemeColorUtils.avatarForeColor())
            groupIcon?.visibility = View.GONE
        } else {
            imageLetter?.text = null
            groupIcon?.setImageResource(if (conversation.isGroup) R.drawable.ic_group else R.drawable.ic_person)
            groupIcon?.visibility = View.VISIBLE
        }
    }
}
