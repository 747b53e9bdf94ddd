package emoji

import android.content.Context
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan
import kotlin.math.roundToInt

object EmojiHelper {
    /** Marks the emoji sizes this helper set, so that a new pass replaces them. */
    private class EmojiSizeSpan(size: Int) : AbsoluteSizeSpan(size)

    /** Replaces the emoji of text in place with emoji images of `size` px. */
    fun replaceText(manager: EmojiManager, context: Context, text: Spannable?, size: Float) {
        if (text == null || text.isEmpty() || !manager.isEmojiReady()) return
        EmojiCompat.get().process(text)
        text.getSpans(0, text.length, EmojiSizeSpan::class.java).forEach { text.removeSpan(it) }
        for (span in text.getSpans(0, text.length, EmojiSpan::class.java)) {
            text.setSpan(EmojiSizeSpan(size.roundToInt()), text.getSpanStart(span), text.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
