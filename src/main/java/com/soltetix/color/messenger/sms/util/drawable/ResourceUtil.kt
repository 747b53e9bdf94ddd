package com.soltetix.color.messenger.sms.util.drawable

import android.content.Context
import android.util.TypedValue

object ResourceUtil {
    /** The colour that the context's theme gives the attribute, 0 when it gives none. */
    fun getColor(context: Context?, attr: Int): Int {
        context ?: return 0
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        } else 0
    }
}
