/*
 * Shows the holder's lock icon for locked messages and removes it from layout otherwise.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import com.soltetix.color.messenger.sms.data.model.Message

internal class LockVisibilityUpdate(
    private val message: Message?,
    private val holder: MessageViewHolder
) {
    operator fun invoke() {
        // Skips when the message or the icon is null.
        val currentMessage = message ?: return
        val lockIcon = holder.lockIv ?: return
        lockIcon.visibility = if (currentMessage.locked) View.VISIBLE else View.GONE
    }
}
