package com.soltetix.color.messenger.sms.helper

import com.google.gson.Gson

object GsonHelper {

    private val mGson = Gson()

    fun <T : Any?> fromJson(json: String, clazz: Class<T>): T? {
        return mGson.fromJson(json, clazz)
    }
    fun getGson(): Gson {
        return mGson
    }

    fun toJson(obj: Any?): String {
        // On failure this returns the exception message instead of JSON, or empty when null.
        try {
            return mGson.toJson(obj)
        } catch (exception: Exception) {
            return exception.message ?: ""
        }
    }
}
