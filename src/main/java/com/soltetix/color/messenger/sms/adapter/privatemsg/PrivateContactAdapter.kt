/*
 * Shows a RecyclerView list of Private entries, where each row turns its phone number into a
 * display name and avatar. setData replaces the whole backing list and removeItem drops one row.
 * onBindViewHolder looks the number up through DataSource in order: a stored conversation, then a
 * contact used to build a temporary Conversation, and otherwise the bare number with a group or
 * person icon. Both a tap and a long press on the delete view report the row's current position to
 * the listener. Nothing in this adapter removes a row by itself, so the listener has to call
 * removeItem.
 */
package com.soltetix.color.messenger.sms.adapter.privatemsg

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.viewholder.ListViewHolder
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Private
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.util.color.ColorUtils
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * The class is open so a subclass can supply another row layout through getLayoutId; the listener
 * may be null, and then delete taps do nothing.
 */
open class PrivateContactAdapter(private val listener: ISingleClickListener<Int>?) :
            RecyclerView.Adapter<ListViewHolder>() {
            
            /**
             * The adapter owns this list. setData and removeItem change it in place rather than
             * replacing the reference, and getItemCount reads its size.
             */
            private var privateList: MutableList<Private> = mutableListOf()
            
            /**
             * This layout is inflated for each row in onCreateViewHolder; any holder view missing
             * from it is skipped, since every holder view property used here is accessed with a
             * safe call.
             */
            @LayoutRes
                    open fun getLayoutId(): Int = R.layout.item_private_contact
                    
                    override fun getItemCount(): Int {
                        return privateList.size
                    }
                    
                    fun removeItem(position: Int) {
                        // Out-of-range positions are ignored, such as -1
                        // (RecyclerView.NO_POSITION) from a click on a row that is already being
                        // removed.
                        if (position in 0 until privateList.size) {
                            privateList.removeAt(position)
                            // Only the removed row is animated; later rows shift down by one,
                            // which is why the click handler reads adapterPosition when clicked
                            // rather than when bound.
                            notifyItemRemoved(position)
                        }
                    }
                    
                    fun setData(privateList: List<Private>) {
                        // Empty input returns early and leaves the current rows unchanged, so
                        // setData never empties the list.
                        if (privateList.isEmpty()) return
                            // The elements are copied into the adapter's own list rather than
                            // keeping the caller's reference, so later changes to the argument do
                            // not reach the adapter.
                            this.privateList.clear()
                            this.privateList.addAll(privateList)
                            // The whole list is refreshed because old and new data are not
                            // compared.
                            notifyDataSetChanged()
                        }
                        
                        /**
                         * Rows are bound in three tiers by phone number: an existing conversation,
                         * then a contact, then the bare number.
                         */
                        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
                            val context = holder.itemView.context
                            val course = privateList[position]
                            val phoneNumber = course.phoneNumber
                            // With a null phone number no view is touched, so the row keeps
                            // whatever a recycled holder last showed.
                            if (phoneNumber != null) {
                                holder.summary?.text = phoneNumber
                                    val conversationId =
                                                DataSource.findConversationId(context, phoneNumber)
                                                // If the id resolves but getConversation returns
                                                // null, only the summary is updated and the name and
                                                // avatar keep their recycled content.
                                                if (conversationId != null) {
                                                    val conversation = DataSource.getConversation(context, conversationId)
                                                        if (conversation != null) {
                                                            holder.name?.text = conversation.title
                                                                holder.showImageColor(holder, conversation)
                                                                // The conversation decides between its initial
                                                                // letter and a placeholder icon.
                                                                if (ContactUtils.shouldDisplayContactLetter(conversation)) {
                                                                    holder.showContactLetter(holder, conversation)
                                                                } else {
                                                                    holder.showContactPlaceholderIcon(holder, conversation)
                                                                }
                                                                // The stored image is applied after the letter or
                                                                // placeholder, so it is the last step of this
                                                                // branch.
                                                                if (!conversation.imageUri.isNullOrEmpty()) {
                                                                    holder.showImage(holder, conversation)
                                                                }
                                                        }
                                                } else {
                                                    // No conversation exists for this number, so a
                                                    // Conversation built from the contact only feeds the
                                                    // holder's display helpers and is not stored by this
                                                    // method.
                                                    var contact = DataSource.getContact(context, phoneNumber)
                                                            if (contact != null) {
                                                                val conversation = Conversation().apply {
                                                                    title = contact.name
                                                                            phoneNumbers = contact.phoneNumber
                                                                            // The color comes from
                                                                            // ColorUtils.getRandomMaterialColor on every bind
                                                                            // and is not cached, so it is computed again each
                                                                            // time the row rebinds.
                                                                            colors = ColorUtils.getRandomMaterialColor(context)
                                                                        }
                                                                        
                                                                        holder.name?.text = conversation.title
                                                                                holder.showImageColor(holder, conversation)
                                                                                
                                                                                if (!conversation.imageUri.isNullOrEmpty()) {
                                                                                    holder.showImage(holder, conversation)
                                                                                }
                                                                                
                                                                                // Unlike the conversation branch, the letter or
                                                                                // placeholder is applied after the image check here.
                                                                                if (ContactUtils.shouldDisplayContactLetter(conversation)) {
                                                                                    holder.showContactLetter(holder, conversation)
                                                                                } else {
                                                                                    holder.showContactPlaceholderIcon(holder, conversation)
                                                                                }
                                                                        } else {
                                                                            // Neither a conversation nor a contact matched. The
                                                                            // letter left by a recycled row is cleared and the
                                                                            // raw number is shown as the name.
                                                                            holder.imageLetter?.text = null
                                                                            holder.name?.text = phoneNumber
                                                                                    holder.groupIcon?.visibility = View.VISIBLE
                                                                                    holder.groupIcon?.let { groupIcon ->
                                                                                        Glide.with(holder.itemView.context)
                                                                                                .load(
                                                                                                        if (phoneNumber.contains(",")) {
                                                                                                            // A comma marks several recipients, so "123,456"
                                                                                                            // gets ic_group and "123" gets ic_person.
                                                                                                            R.drawable.ic_group
                                                                                                        } else {
                                                                                                            R.drawable.ic_person
                                                                                                        }
                                                                                                )
                                                                                                .into(groupIcon)
                                                                                    }
                                                                                    // The background is the app's main color cropped to
                                                                                    // a circle, the same for every unmatched row rather
                                                                                    // than a per-row color.
                                                                                    holder.avatarBg?.let { bg -> Glide.with(holder.itemView.context)
                                                                                                    .load(ColorDrawable(AppSettings.getMainColorSet().color))
                                                                                                    .transform(CircleCrop())
                                                                                                    .into(bg)
                                                                                    }
                                                                            }
                                                                    }
                                                            }
                                                    }
                                                    
                                                    override fun onCreateViewHolder(
                                                                parent: ViewGroup, viewType: Int): ListViewHolder {
                                                        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
                                                                val holder = ListViewHolder(view, null)
                                                                // The position is read at tap time, not captured
                                                                // here, because this holder is reused across rows; a
                                                                // -1 during removal is dropped by removeItem.
                                                                holder.delete?.setOnClickListener { v ->
                                                                    listener?.onSingleClicked(holder.adapterPosition)
                                                                }
                                                                // A long press behaves like a tap and returns true
                                                                // to consume the event, so no ordinary click follows
                                                                // it.
                                                                holder.delete?.setOnLongClickListener { v ->
                                                                    listener?.onSingleClicked(holder.adapterPosition)
                                                                    return@setOnLongClickListener true
                                                                }
                                                                
                                                                return holder
                                                            }
                                                        }
