/*
 * Shows a short star-confirmation snackbar anchored to the reply bar card, whose action opens the
 * starred settings screen.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.settings.SettingsActivity

internal class StarredSnackbar(
    private val holder: MessageViewHolder
) {
    operator fun invoke() {
        // Throws if the holder has no activity; the snackbar attaches to that activity's content
        // root.
        val messageView = holder.activity!!.findViewById<View>(android.R.id.content)
        Snackbar.make(messageView, R.string.star_success, Snackbar.LENGTH_SHORT)
            .setAction(R.string.text_view) { view ->
                openStarredSettings(holder, view)
            }
            .setAnchorView(R.id.reply_bar_card)
            .show()
    }

    companion object {
        /**
         * Ignores the clicked view; only the holder's activity is used.
         */
        private fun openStarredSettings(
            holder: MessageViewHolder,
            @Suppress("UNUSED_PARAMETER") view: View?
        ) {
            val activity = holder.activity!!
            SettingsActivity.startStarredSettings(activity)
        }
    }
}
