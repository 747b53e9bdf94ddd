package emoji.variant

import com.vanniktech.emoji.Emoji as EmojiVariant

/**
 * Keeps no state: every emoji resolves to itself, with no alternatives.
 */
public object NoOpEmojiVariants : EmojiVariantSource {
    override fun resolveVariant(desiredEmoji: EmojiVariant): EmojiVariant = desiredEmoji

    override fun onVariantChanged(newVariant: EmojiVariant) = Unit

    override fun clear() = Unit

    override fun getVariants(emoji: EmojiVariant): List<EmojiVariant> = emptyList()
}
