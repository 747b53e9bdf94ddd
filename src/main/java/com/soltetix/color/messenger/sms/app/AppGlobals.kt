/*
 * Returns the process Application, reading it by reflection from ActivityThread and caching it
 * after the first successful lookup.
 */
package com.soltetix.color.messenger.sms.app

import android.annotation.SuppressLint
import android.app.Application

object AppGlobals {
    private var application: Application? = null

    @SuppressLint("PrivateApi")
    fun get(): Application? {
        // A failed lookup leaves the cache null, so the next call tries again.
        if (application == null)
            try {
                // invoke gets null as its receiver because currentApplication is a static method.
                val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
                this.application = application
            } catch (e: Exception) {
                e.printStackTrace()
            }
        return application
    }
}
