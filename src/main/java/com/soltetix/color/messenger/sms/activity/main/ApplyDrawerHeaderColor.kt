/*
 * Recolors the drawer header's name and phone-number text to the toolbar theme color when the main
 * dark color counts as light. The color test runs in the calling coroutine's context, and the
 * views are only touched after switching to the main dispatcher.
 */
package com.soltetix.color.messenger.sms.activity.main

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.util.color.ColorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainNavigationController.applyDrawerHeaderColor() {
    val color = AppSettings.mainColorSet.colorDark
    val isDarkColor = ColorUtils.isColorDark(color)

    withContext(Dispatchers.Main) {
        // When the dark color is dark, both text colors are left as they are.
        if (!isDarkColor) {
            val myName =
                activity.findViewById<android.widget.TextView>(R.id.drawer_header_my_name)
            myName.setTextColor(ThemeColorUtils.toolbarColor())
            val myPhone =
                activity.findViewById<android.widget.TextView>(R.id.drawer_header_my_phone_number)
            myPhone.setTextColor(ThemeColorUtils.toolbarColor())
        }
    }
}
