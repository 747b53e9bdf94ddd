package com.soltetix.color.messenger.sms.util.context

import android.app.PendingIntent

object IntentUtils {
    /** The PendingIntent flags with FLAG_IMMUTABLE added, as Android 12 requires. */
    fun getImmutableIntent(flags: Int) = flags or PendingIntent.FLAG_IMMUTABLE
}
