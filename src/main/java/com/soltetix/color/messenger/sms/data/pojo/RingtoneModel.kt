/*
 * Parcelable ringtone description; the Parcelize plugin generates the parcel read and write code
 * from the constructor properties.
 */
package com.soltetix.color.messenger.sms.data.pojo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RingtoneModel(
    var name: String? = null,
    var uri: String? = null,
    var type: Int = TYPE_APP,
    var isVip: Boolean= false
): Parcelable {
    /**
     * Integer codes stored in the type field; a new instance defaults to TYPE_APP.
     */
    companion object {
        const val TYPE_SYSTEM = 1
        const val TYPE_FILE = 2
        const val TYPE_APP = 3
    }
}
