/*
 * Media list callbacks: a selection passes the whole list plus the chosen index.
 */
package com.soltetix.color.messenger.sms.listener

import com.soltetix.color.messenger.sms.data.MediaMessage

interface MediaSelectedListener {
    fun onSelected(messageList: List<MediaMessage>, selectedPosition: Int)

    fun onStartDrag(index: Int)
}
