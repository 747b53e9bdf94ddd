package com.soltetix.color.messenger.sms.util.initialize

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat

object EmojiInitializer {
    /**
     * Sets up EmojiCompat with the system's emoji font provider; without one the platform font
     * draws emojis.
     */
    fun initializeEmojiCompat(context: Context?) {
        context ?: return
        val config = DefaultEmojiCompatConfig.create(context) ?: return
        EmojiCompat.init(config)
    }
}
