/*
 * Implements EmojiVariantSource while storing nothing: variant changes and clear are ignored, and
 * resolveVariant returns its argument.
 */
package emoji.variant

import com.vanniktech.emoji.Emoji

public object NoOpEmojiVariants : EmojiVariantSource {
    override fun resolveVariant(desiredEmoji: Emoji): Emoji = desiredEmoji

    override fun onVariantChanged(newVariant: Emoji) = Unit

    override fun clear() = Unit

    /**
     * Every emoji gets an empty list of alternatives.
     */
    override fun getVariants(emoji: Emoji): List<Emoji> = emptyList()
}
