/*
 * Holds the MMS options as shared mutable fields that keep their initial values until forceUpdate
 * reloads two of them from the default SharedPreferences.
 */
package com.soltetix.color.messenger.sms.data

import android.content.Context
import android.preference.PreferenceManager
import com.soltetix.color.messenger.sms.R

/**
 * The MMS settings, read from the default SharedPreferences by [forceUpdate].
 */
object MmsSettings {
    var convertLongMessagesToMMS = true
    var numberOfMessagesBeforeMms = 3
    var autoSaveMedia = false

    fun forceUpdate(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The fallbacks equal the initializers, so an unset preference leaves the starting value
        // in place.
        convertLongMessagesToMMS = prefs.getBoolean(context.getString(R.string.pref_convert_to_mms), true)
        autoSaveMedia = prefs.getBoolean(context.getString(R.string.pref_auto_save_media), false)
    }
}
