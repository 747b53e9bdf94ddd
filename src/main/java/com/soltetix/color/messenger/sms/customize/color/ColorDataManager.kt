/*
 * Keeps one app-wide ColorsModel in memory, backed by a JSON string stored under a single key in
 * the default preferences. The getter loads and parses it on first read, setAppColors writes both
 * the preference and the cache, and removeColors clears both.
 */
package com.soltetix.color.messenger.sms.customize.color

import android.text.TextUtils

import com.soltetix.color.messenger.sms.data.pojo.ColorsModel
import com.soltetix.color.messenger.sms.util.PreferencesUtils

object ColorDataManager {
    private const val PREF_APP_COLOR = "pref_app_color"
    private var mColorsModel: ColorsModel? = null

    @get:JvmName("appColorsValue")
    val appColors: ColorsModel?
        get() {
            if (mColorsModel == null) {
                val json = PreferencesUtils.getDefault()
                    .getString(PREF_APP_COLOR, "")
                // An empty or missing string means no custom colors, so it returns null and caches
                // nothing, and the next read checks the preference again.
                if (TextUtils.isEmpty(json)) {
                    return null
                }
                mColorsModel = ColorsModel.jsonToModel(json!!)
            }
            return mColorsModel
        }

    fun getAppColors() = appColors

    fun hasCustomColors(): Boolean {
        return appColors != null
    }

    fun init() {
        appColors
    }

    fun setAppColors(model: ColorsModel) {
        PreferencesUtils.getDefault()
            .putString(PREF_APP_COLOR, ColorsModel.modelToJson(model))
        mColorsModel = model
    }

    fun removeColors() {
        mColorsModel = null
        PreferencesUtils.getDefault().putString(PREF_APP_COLOR, "")
    }
}
