/*
 * Fills a search list section header: SECTION_CONVERSATIONS gets the inbox label, any other
 * section value gets the messages label, and the header's done view is always hidden.
 */
package com.soltetix.color.messenger.sms.adapter.search

import android.view.View
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.viewholder.ConversationViewHolder

class SearchListHeaderBinder(private val adapter: SearchListAdapter) {

    fun bind(holder: ConversationViewHolder, section: Int) {

        holder.getHeader()?.setText(
            if (section == SECTION_CONVERSATIONS)
                R.string.menu_messages_inbox else R.string.messages
        )

        holder.getHeaderDone()?.visibility =
            View.GONE

    }

    companion object {
        val SECTION_CONVERSATIONS = 0
        val SECTION_MESSAGES = 1
    }
}
