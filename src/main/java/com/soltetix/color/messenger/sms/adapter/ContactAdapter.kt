/*
 * Binds each Conversation with the shared conversation row holder, then replaces the summary with
 * the phone numbers and wires a tap to the listener. Subclasses can supply another row layout
 * through getLayoutId().
 */
package com.soltetix.color.messenger.sms.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.viewholder.ConversationViewHolder
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.listener.ContactClickedListener

/** Contacts shown as conversation rows (name, number, avatar); a tap reports the contact. */
open class ContactAdapter(
    val conversations: List<Conversation>,
    private val listener: ContactClickedListener?
) : RecyclerView.Adapter<ConversationViewHolder>() {

    open fun getLayoutId(): Int = R.layout.contact_list_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder =
        ConversationViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val conversation = conversations[position]
        // bind() first writes the snippet into the summary; the number is written after it so that
        // the number wins.
        holder.bind(conversation)
        // A contact row shows the number under the name.
        holder.summary?.text = conversation.phoneNumbers
        // With a null listener, rows still take the tap but nothing happens.
        holder.itemView.setOnClickListener { listener?.onClicked(conversation) }
    }

    override fun getItemCount(): Int = conversations.size
}
