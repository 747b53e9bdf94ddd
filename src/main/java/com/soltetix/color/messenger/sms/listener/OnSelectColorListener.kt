/*
 * Color picker contract that also lets the picker read back the current BubbleModel, which may be
 * null.
 */
package com.soltetix.color.messenger.sms.listener

import com.soltetix.color.messenger.sms.data.pojo.BubbleModel

interface OnSelectColorListener {
    fun change(from: Int, checkColor: Int)
    fun close()
    fun open(from: Int)

    fun getBubble(): BubbleModel?
}
