package locale

import android.content.Context
import android.content.res.Resources
import androidx.preference.PreferenceManager
import java.util.Locale

/**
 * The app's language: the locale picked in the language dialog, or the system's while "auto" (an empty language)
 * is picked.
 */
object LocaleUtils {

    private const val KEY_LOCALE = "pref_key_app_locale"

    fun getLocale(context: Context): Locale {
        val tag = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_LOCALE, "")
        return if (tag.isNullOrEmpty()) Resources.getSystem().configuration.locales[0] else Locale.forLanguageTag(tag)
    }

    fun setLocale(context: Context, locale: Locale) {
        val tag = if (locale.language.isEmpty()) "" else locale.toLanguageTag()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_LOCALE, tag).apply()
    }
}
