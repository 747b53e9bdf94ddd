package com.soltetix.color.messenger.sms.base.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.Telephony

object UriStorageUtil {
    /** The uri of the newest MMS in the system message store, or null when it holds none. */
    fun readUri(context: Context): Uri? {
        context.contentResolver.query(Telephony.Mms.CONTENT_URI, arrayOf(Telephony.Mms._ID), null, null,
            Telephony.Mms.DATE + " DESC")?.use { cursor ->
            if (cursor.moveToFirst()) return ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, cursor.getLong(0))
        }
        return null
    }
}
