package com.soltetix.color.messenger.sms.dialog

import android.app.Activity
import java.util.LinkedHashMap

object StringResourceUtils {
    // Stores the string resource [resourceId] in [stringMap] under [key]; [expression] names the lookup for null-check messages.
    @JvmStatic
    fun putStringResource(
        activity: Activity,
        resourceId: Int,
        expression: String,
        stringMap: LinkedHashMap<String, String>,
        key: String
    ) {
        val value: String = activity.getString(resourceId)
        // An existing key is overwritten in place, and LinkedHashMap keeps that key's original
        // position.
        stringMap[key] = value
    }
}
