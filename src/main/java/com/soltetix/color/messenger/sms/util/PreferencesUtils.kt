/*
 * Each getter passes its default straight through. Each putter uses apply(), so the value is
 * visible in memory at once and written to disk later. getDefault builds a new wrapper on every
 * call from ContextHolder.context, which must be set first or the !! throws.
 */
package com.soltetix.color.messenger.sms.util

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.reflect.TypeToken
import com.soltetix.color.messenger.sms.helper.GsonHelper
import com.soltetix.color.messenger.sms.util.context.ContextHolder

/**
 * The app's key-value store over the default SharedPreferences (the file the settings screens
 * write). Lists are stored as JSON.
 */
class PreferencesUtils(private val prefs: SharedPreferences) {

    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    fun getFloat(key: String, defValue: Float): Float = prefs.getFloat(key, defValue)
    fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** Adds one to the stored int (0 when absent) and returns the new value. */
    fun getIncrementInt(key: String): Int {
        val value = getInt(key, 0) + 1
        putInt(key, value)
        return value
    }

    /** The list stored under [key], or an empty list. */
    fun <T : Any> getList(key: String, clazz: Class<T>): List<T> {
        val json = prefs.getString(key, null) ?: return emptyList()
        // javaObjectType turns a primitive class such as Int::class.java (int) into its boxed
        // class, so Gson builds a List<Integer> type.
        val type = TypeToken.getParameterized(List::class.java, clazz.kotlin.javaObjectType).type
        // Gson returns null for empty text or a stored JSON null, and both give an empty list.
        return GsonHelper.getGson().fromJson<List<T>>(json, type) ?: emptyList()
    }

    /**
     * A null list stores null, which SharedPreferences treats as removing the key, so getList then
     * returns an empty list.
     */
    fun putList(key: String, list: List<*>?) = putString(key, list?.let { GsonHelper.toJson(it) })

    companion object {
        // The property's Java getter would otherwise be named getDefault and clash with the
        // function below.
        @get:JvmName("defaultStore")
        val default: PreferencesUtils get() = getDefault()

        fun getDefault() = PreferencesUtils(PreferenceManager.getDefaultSharedPreferences(ContextHolder.context!!))
    }
}
