/*
 * Shows a short toast saying no verification code was found, using the holder's activity
 * application context, which may be null.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.widget.Toast
import com.soltetix.color.messenger.sms.R

internal class NoVerificationCodeAction(
    private val holder: MessageViewHolder
) {
    operator fun invoke() {
        Toast.makeText(
            holder.activity?.applicationContext,
            R.string.no_verification_code_found,
            Toast.LENGTH_SHORT
        ).show()
    }
}
