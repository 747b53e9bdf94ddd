/*
 * Passes the picked ListColorModel together with its list position.
 */
package com.soltetix.color.messenger.sms.listener

import com.soltetix.color.messenger.sms.data.pojo.ListColorModel

interface OnColorSelectedListener {
    fun onColorSelected(model: ListColorModel, position: Int)
}
