package emoji.variant

import com.vanniktech.emoji.Emoji

/** Keeps the variant a user picked for each emoji and gives it back. */
interface EmojiVariantSource {
    fun resolveVariant(desiredEmoji: Emoji): Emoji

    fun onVariantChanged(newVariant: Emoji)

    fun clear()

    fun getVariants(emoji: Emoji): List<Emoji>
}
