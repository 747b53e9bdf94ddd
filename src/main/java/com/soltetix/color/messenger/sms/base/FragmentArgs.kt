package com.soltetix.color.messenger.sms.base

import android.os.Bundle
import androidx.core.os.bundleOf
import java.io.Serializable

/**
 * Arguments for a fragment that a container activity starts by class name: they travel in the
 * intent as one Serializable and become the fragment's arguments Bundle (transToBundle).
 */
class FragmentArgs : Serializable {
    private val values = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?) {
        values[key] = value
    }

    companion object {
        @JvmStatic
        fun transToBundle(args: FragmentArgs): Bundle = bundleOf(*args.values.map { it.key to it.value }.toTypedArray())
    }
}
