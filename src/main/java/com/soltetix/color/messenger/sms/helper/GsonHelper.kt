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
        // A failure reaches the caller, which never receives a non-JSON result.
        return mGson.toJson(obj)
    }
}
