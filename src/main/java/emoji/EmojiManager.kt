package emoji

import androidx.emoji2.text.EmojiCompat

/** The emoji set the app draws with: androidx EmojiCompat, once it is configured and loaded. */
object EmojiManager {
    fun isEmojiReady(): Boolean =
        EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED
}
