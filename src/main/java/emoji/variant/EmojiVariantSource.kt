package emoji.variant

import emoji.EmojiVariant

/** Keeps the variant a user picked for each emoji and gives it back. */
interface EmojiVariantSource {
    fun resolveVariant(desiredEmoji: EmojiVariant): EmojiVariant

    fun onVariantChanged(newVariant: EmojiVariant)

    fun clear()

    fun getVariants(emoji: EmojiVariant): List<EmojiVariant>
}
