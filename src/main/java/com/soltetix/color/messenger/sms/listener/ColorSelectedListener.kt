/*
 * Callback that delivers a chosen ColorSet to its implementer.
 */
package com.soltetix.color.messenger.sms.listener

import com.soltetix.color.messenger.sms.data.ColorSet

interface ColorSelectedListener {
    fun onColorSelected(colors: ColorSet)
}
