/*
 * Parcelable list preview row made of four nullable strings and a group flag; writeToParcel writes
 * the fields in a fixed order and Creator reads them back in that same order.
 */
package com.soltetix.color.messenger.sms.data.pojo

import android.os.Parcel
import android.os.Parcelable

data class ListPreviewModel(var name: String? = null, var summary: String? = null, var date: String? = null, var letter: String? = null, var isGroup: Boolean = false): Parcelable {
    class Creator: Parcelable.Creator<ListPreviewModel> {
        override fun createFromParcel(parcel: Parcel): ListPreviewModel {
            // Reads must follow the writeToParcel order of name, summary, date, letter and then
            // isGroup, or values would land in the wrong fields.
            return ListPreviewModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ListPreviewModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListPreviewModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(summary)
        parcel.writeString(date)
        parcel.writeString(letter)
        // The boolean goes out as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        parcel.writeInt(if (isGroup) 1 else 0)
    }
}
