/*
 * Copies a verification code to the system clipboard as plain text, labelled with the verification
 * code string, then shows a short toast confirming the copy.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.soltetix.color.messenger.sms.R

internal class CopyVerificationCodeAction(
    private val context: Context,
    private val code: String,
    private val holder: MessageViewHolder
) {
    operator fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText(context.getString(R.string.verification_code), code)
        )
        // The toast takes the holder's activity application context, which is null when the holder
        // has no activity.
        Toast.makeText(
            holder.activity?.applicationContext,
            R.string.verification_code_copied,
            Toast.LENGTH_SHORT
        ).show()
    }
}
