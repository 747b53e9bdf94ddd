package wrapper

import android.content.Context
import android.content.res.Configuration
import locale.LocaleUtils
import java.util.Locale

object ContextWrapperUtils {

    /** The context an activity attaches: its resources in the app's language (LocaleUtils). */
    fun wrap(context: Context): Context {
        val locale = LocaleUtils.getLocale(context)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
