/*
 * Font picker callbacks; a clicked font arrives with a nullable name and its position.
 */
package com.soltetix.color.messenger.sms.listener

interface OnFontClickListener {
    fun selectFont()

    fun clickFont(currentFont: String?, position: Int)
}
