package cache

import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.util.context.ContextHolder

/**
 * The app's in-memory caches of drawn content. After a look setting (emoji style) changes,
 * refresh() drops them, so the lists draw their rows anew instead of reusing old bitmaps.
 */
object CacheHelper {
    fun refresh() {
        val context = ContextHolder.context ?: return
        Glide.get(context).clearMemory()
    }
}
