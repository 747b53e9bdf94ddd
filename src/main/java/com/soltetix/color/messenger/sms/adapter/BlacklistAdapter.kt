/*
 * Lists blacklist entries in a RecyclerView and picks a contact row or a keyword row for each
 * entry, depending on whether the entry has a phone number. Keyword rows are filled at once with a
 * numbered phrase. Contact rows are filled in a coroutine launched on the supplied scope: it looks
 * up a conversation and a contact for the number, then switches to the main dispatcher to set the
 * text and avatar. Clicks and long clicks both pass the holder's adapter position to the optional
 * listener, which can read the entry back through getItem.
 */
package com.soltetix.color.messenger.sms.adapter

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.viewholder.ListViewHolder
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Blacklist
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.color.ColorUtils
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class BlacklistAdapter(private val scope: CoroutineScope, private val blacklists: List<Blacklist>, private val listener: ISingleClickListener<Int>?)
    : RecyclerView.Adapter<ListViewHolder>() {

    private val VIEW_TYPE_CONTACT = 1
    private val VIEW_TYPE_KEYWORD = 2

    fun getItem( position : Int) : Blacklist = blacklists[position]

    override fun getItemCount(): Int = blacklists.size

    /**
     * A null or blank phone number gives a keyword row, so an entry whose phoneNumber is " " uses
     * the keyword layout.
     */
    override fun getItemViewType(position: Int) : Int {
        return if (!blacklists[position].phoneNumber.isNullOrBlank()) {
            VIEW_TYPE_CONTACT
        } else {
            VIEW_TYPE_KEYWORD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val layout = if (viewType == VIEW_TYPE_CONTACT) R.layout.item_blacklist else R.layout.item_blacklist_keyword
        val v = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // adapterPosition is read when the click happens, not when the holder is created, so the
        // reported index follows the holder as it is rebound. The long-click handler returns true
        // to consume the event, so both gestures report just that position.
        return ListViewHolder(v, null).also { viewHolder ->
            v.setOnClickListener { listener?.onSingleClicked(viewHolder.adapterPosition) }
            v.setOnLongClickListener {
                listener?.onSingleClicked(viewHolder.adapterPosition)
                true
            }
        }
    }

    override fun onBindViewHolder( holder : ListViewHolder, position: Int) {
        val context = holder.itemView.context
        val phoneNumber = getItem(position).phoneNumber
        val keyword = getItem(position).phrase

        if (TextUtils.isEmpty(phoneNumber)) {
            if (TextUtils.isEmpty(keyword) == false) {
                // Numbering is 1-based from the adapter position, so the entry at position 0 with
                // phrase "spam" shows "1.spam".
                val value =  (position + 1).toString() + "." + keyword
                holder.name?.setText(value)
            }
        } else {
            // The lookups run on whatever dispatcher the given scope uses, and only the view
            // updates are moved to the main thread below.
            scope.launch {
                val formattedNumber = PhoneNumberUtils.format(phoneNumber)
                // try to find a conversation by phone number
                val conversationId = DataSource.findConversationId(context, phoneNumber!!)
                val contact = DataSource.getContact(context, phoneNumber)

                // load information if possible
                val conversation = if (conversationId != null) {
                    // The conversation stays null when no conversation id was found for the
                    // number.
                    DataSource.getConversation(context, conversationId)
                } else null

                withContext(Dispatchers.Main) {
                    // Sources are tried in order: a stored conversation first, then a contact, and
                    // otherwise the raw number.
                    if (conversationId != null) {
                        if (conversation != null) {
                            holder.name?.text = conversation.title
                            holder.summary?.text = formattedNumber
                            holder.showImageColor(holder,conversation)

                            if (ContactUtils.shouldDisplayContactLetter(conversation)) {
                                holder.showContactLetter(holder,conversation)
                            } else {
                                holder.showContactPlaceholderIcon(holder,conversation)
                            }
                            // The stored image is applied after the color and the letter or icon,
                            // so it is drawn over them.
                            if (!TextUtils.isEmpty(conversation.imageUri)) {
                                holder.showImage(holder,conversation)
                            }
                        }
                    }else if(contact!=null){
                        // A temporary Conversation is built from the contact so the holder's
                        // conversation-based avatar helpers can be reused, and its color is picked
                        // at random on each bind.
                        val mConversation= Conversation()
                        mConversation.title=contact.name;
                        mConversation.phoneNumbers=contact.phoneNumber
                        mConversation.colors=ColorUtils.getRandomMaterialColor(context)
                        holder.name?.text = mConversation.title
                        holder.summary?.text = formattedNumber
                        holder.showImageColor(holder,mConversation)
                        if (!TextUtils.isEmpty(mConversation.imageUri)) {
                            holder.showImage(holder,mConversation)
                        }
                        if (ContactUtils.shouldDisplayContactLetter(mConversation)) {
                            holder.showContactLetter(holder,mConversation)
                        } else {
                            holder.showContactPlaceholderIcon(holder,mConversation)
                        }

                    } else {
                        holder.name?.text = phoneNumber
                        holder.summary?.text = phoneNumber
                        holder.imageLetter?.text = null
                        holder.groupIcon?.visibility = View.VISIBLE
                        holder.groupIcon?.let {
                            // A comma in the number selects the group icon (for example
                            // "555,777"); any other number gets the single-person icon.
                            val icon = if (phoneNumber.contains(",")) R.drawable.ic_group else R.drawable.ic_person
                            Glide.with(holder.itemView.context).load(icon).into(it)
                        }
                        // The avatar background is the app's main color, cropped to a circle.
                        holder.avatarBg?.let {
                            Glide.with(holder.itemView.context)
                                    .load(ColorDrawable(AppSettings.mainColorSet.color))
                                    .transform(CircleCrop())
                                    .into(it)
                        }
                    }
                }
            }
        }
    }
}
