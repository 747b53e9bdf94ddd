package callback

import com.vanniktech.emoji.Emoji

/** Hears the emoji (or skin-tone variant) picked for the reply. */
fun interface AttachmentSourceCallback {
    fun onVariantSelected(variant: Emoji)
}
