/*
 * Defines a suspend key-value contract where each typed put has a matching get under the same key.
 * Getters return nullable types so an implementation can report a missing value.
 */
package com.soltetix.color.messenger.sms.util.datastore

import android.os.Parcelable

interface IDataStore {

    suspend fun getString(key: String): String?

    suspend fun getBoolean(key: String): Boolean?

    suspend fun getInt(key: String): Int?

    suspend fun getLong(key: String): Long?

    suspend fun getFloat(key: String): Float?

    suspend fun getDouble(key: String): Double?

    suspend fun <T : Parcelable> getParcelable(key: String, clz: Class<T>): T?

    suspend fun putString(key: String, value: String)

    suspend fun putBoolean(key: String, value: Boolean)

    suspend fun putInt(key: String, value: Int)

    suspend fun putLong(key: String, value: Long)

    suspend fun putFloat(key: String, value: Float)

    suspend fun putDouble(key: String, value: Double)

    suspend fun putParcelable(key: String, value: Parcelable)

    /**
     * Non-null overload: the caller supplies a fallback instead of handling null.
     */
    suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean
}
