/*
 * Starred-message callbacks: a click passes the Message, while a deletion passes only its
 * position.
 */
package com.soltetix.color.messenger.sms.listener

import com.soltetix.color.messenger.sms.data.model.Message

interface StarClickedListener {
    fun onStarClicked(message: Message)

    fun onStarDelete(position: Int)
}
