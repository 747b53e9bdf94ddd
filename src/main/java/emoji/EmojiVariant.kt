package emoji

/** An emoji as one of its variants (such as a skin tone). */
interface EmojiVariant
