/*
 * Shows conversations as checkbox rows and reports to a listener whether any conversation is still
 * checked. The checked state lives on each Conversation's isChecked flag, not in the adapter, so
 * selectItem rebuilds its selection by scanning the whole list. setData replaces the list and
 * redraws every row. During binding, the choice between a contact letter and a placeholder icon is
 * worked out on the IO dispatcher and then applied inside the activity's lifecycle scope.
 * Subclasses change the row layout through getLayoutId and keep the shared binding.
 */
package com.soltetix.color.messenger.sms.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.viewholder.ListViewHolder
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.base.utils.SwitchCompatUtils
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.listener.SelectConversationListener
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ContactSelectAdapter(private val context: BaseActivity) :
    RecyclerView.Adapter<ListViewHolder>() {
    val conversations: ArrayList<Conversation> = ArrayList<Conversation>()
    /**
     * Emptied and refilled on every selectItem call with the checked entries of conversations.
     */
    private val selectedConversations: MutableList<Conversation?> = ArrayList<Conversation?>()
    private var selectConversationListener: SelectConversationListener? = null


    private fun getItem(position: Int): Conversation {
        return conversations[position]
    }

    override fun getItemCount(): Int {
        return conversations.size
    }

    /**
     * The passed conversation is only forwarded to the listener and does not decide the count. For
     * example, with five conversations of which two are checked, the list ends with size 2 and the
     * listener gets true; with none checked it gets false.
     */
    fun selectItem(conversation: Conversation?) {
        selectedConversations.clear()
        if (!conversations.isEmpty()) {
            for (c in conversations) {
                if (c.isChecked) {
                    selectedConversations.add(c)
                }
            }
        }
        selectConversationListener?.onConversationSelected(
            conversation,
            selectedConversations.size > 0
        )
    }

    fun setData(conversations: List<Conversation>) {
        this.conversations.clear()
        this.conversations.addAll(conversations)
        // Nothing is diffed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setSelectedListener(listener: SelectConversationListener) {
        selectConversationListener = listener
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val conversation: Conversation = getItem(position)
        // Remembered on the holder so the coroutine below can tell whether this row has since been
        // rebound.
        holder.conversation = conversation

        val checkBox: CheckBox? = holder.checkBox
        if (checkBox != null) {
            checkBox.setVisibility(View.VISIBLE)
            checkBox.setChecked(conversation.isChecked)
            // The theme button colour is applied on every bind, so recycled checkboxes pick up the
            // current colour.
            SwitchCompatUtils.setCheckBoxColor(checkBox, ThemeColorUtils.getBtnColor())
        }

        holder.name?.setText(conversation.title)
        holder.summary?.setText(conversation.phoneNumbers)

        holder.showImageColor(holder, conversation)
        // Runs in the activity's lifecycle scope, so the work is cancelled when that activity's
        // lifecycle is destroyed.
        context.lifecycleScope.launch {
            val needShowLetter = withContext(Dispatchers.IO) {
                ContactUtils.shouldDisplayContactLetter(conversation)
            }
            // While the IO check ran, the holder may have been recycled for another conversation;
            // this identity check drops the stale result so one row never shows another
            // conversation's letter or icon.
            if (holder.conversation !== conversation) return@launch

            if (needShowLetter) {
                holder.showContactLetter(holder, conversation)
            } else {
                holder.showContactPlaceholderIcon(holder, conversation)

            }
        }

        // A photo is shown only when imageUri is neither null nor empty; otherwise the colour set
        // by showImageColor and the letter or icon stay.
        if (!conversation.imageUri.isNullOrEmpty()) {
            holder.showImage(holder, conversation)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        return ListViewHolder(v, this)
    }

    /**
     * Subclasses override this to inflate a different row while keeping onCreateViewHolder and the
     * parent binding.
     */
    @LayoutRes
    open fun getLayoutId(): Int {
        return R.layout.item_contact_select_list
    }
}
