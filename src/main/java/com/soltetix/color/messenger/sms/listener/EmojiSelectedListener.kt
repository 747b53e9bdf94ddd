/*
 * Emoji picker callbacks: one inserts the chosen emoji text, the other requests a deletion.
 */
package com.soltetix.color.messenger.sms.listener

interface EmojiSelectedListener {
    fun onEmojiSelected(text: String)

    fun onDeleteEmoji()
}
