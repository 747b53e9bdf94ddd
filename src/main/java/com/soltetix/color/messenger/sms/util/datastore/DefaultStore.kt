/*
 * Implements IDataStore by forwarding every call to PreferencesUtils.getDefault(), looked up again
 * on each call, with a fixed fallback (empty string, false or zero) for each typed getter. Doubles
 * are narrowed to floats on write and widened on read, so they keep only float precision.
 * Parcelables are never stored: reads give null and writes do nothing.
 */
package com.soltetix.color.messenger.sms.util.datastore

import android.os.Parcelable

import com.soltetix.color.messenger.sms.util.PreferencesUtils

class DefaultStore : IDataStore {

    /**
     * Returns a non-null value even though the interface allows null, because the empty-string
     * fallback is passed.
     */
    override suspend fun getString(key: String): String =
        PreferencesUtils.getDefault().getString(key, "")

    override suspend fun getBoolean(key: String): Boolean =
        PreferencesUtils.getDefault().getBoolean(key, false)

    override suspend fun getInt(key: String): Int = PreferencesUtils.getDefault().getInt(key, 0)

    override suspend fun getLong(key: String): Long = PreferencesUtils.getDefault().getLong(key, 0)

    override suspend fun getFloat(key: String): Float =
        PreferencesUtils.getDefault().getFloat(key, 0f)

    // Doubles are kept as floats in the preferences.
    override suspend fun getDouble(key: String): Double =
        PreferencesUtils.getDefault().getFloat(key, 0f).toDouble()

    // Parcelables are not supported by this store.
    override suspend fun <T : Parcelable> getParcelable(key: String, clz: Class<T>): T? {
        return null
    }

    override suspend fun putString(key: String, value: String) {
        PreferencesUtils.getDefault().putString(key, value)
    }

    override suspend fun putBoolean(key: String, value: Boolean) {
        PreferencesUtils.getDefault().putBoolean(key, value)
    }

    override suspend fun putInt(key: String, value: Int) {
        PreferencesUtils.getDefault().putInt(key, value)
    }

    override suspend fun putLong(key: String, value: Long) {
        PreferencesUtils.getDefault().putLong(key, value)
    }

    override suspend fun putFloat(key: String, value: Float) {
        PreferencesUtils.getDefault().putFloat(key, value)
    }

    override suspend fun putDouble(key: String, value: Double) {
        // Precision is lost here, e.g. 0.1 is saved as 0.1f and reads back as 0.10000000149011612.
        PreferencesUtils.getDefault().putFloat(key, value.toFloat())
    }

    /**
     * The body is empty, so the value is dropped and getParcelable still returns null.
     */
    override suspend fun putParcelable(key: String, value: Parcelable) {

    }

    /**
     * Unlike getBoolean(key), which always falls back to false, the caller chooses the fallback.
     */
    override suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return PreferencesUtils.getDefault().getBoolean(key, defaultValue)
    }
}
