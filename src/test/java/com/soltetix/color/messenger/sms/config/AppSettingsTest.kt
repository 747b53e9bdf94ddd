/*
 * Checks that AppSettings.setValue writes a preference and the matching AppSettings property reads
 * it back. This covers font sizes that shift with the chosen size, swipe and ad-position enums
 * parsed from strings, and the fallback for an unknown swipe value. It also checks list storage
 * and the incrementing counter in PreferencesUtils.
 */
package com.soltetix.color.messenger.sms.config

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.pojo.AdPosition
import com.soltetix.color.messenger.sms.data.pojo.SwipeOption
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun valuesSetAreReadBackAndFontSizesFollowTheChosenSize() {
        // The defaults are 16, 14 and 12; smallFont must be an Int, since the 12 in the expected
        // list is an Int and would not equal 12f.
        assertEquals(listOf(16f, 14f, 12), listOf(AppSettings.largeFont, AppSettings.mediumFont, AppSettings.smallFont))
        // Choosing small lowers each size by 2, to 14, 12 and 10.
        AppSettings.setValue(context, context.getString(R.string.pref_font_size), "small", true)
        assertEquals(listOf(14f, 12f, 10), listOf(AppSettings.getLargeFont(), AppSettings.getMediumFont(), AppSettings.getSmallFont()))

        AppSettings.setValue(context, context.getString(R.string.pref_left_to_right_swipe), "block")
        // The position string 0 maps to AdPosition.TOP.
        AppSettings.setValue(context, context.getString(R.string.pref_select_ad_position), "0")
        AppSettings.setValue(context, context.getString(R.string.pref_button_shape), "square")
        AppSettings.setValue(context, context.getString(R.string.pref_secure_private_app_switch), true)
        assertEquals(SwipeOption.BLOCK, AppSettings.leftToRightSwipe)
        assertEquals(AdPosition.TOP, AppSettings.adPosition)
        assertEquals("square", AppSettings.getButtonShape())
        assertEquals(true, AppSettings.isAppProtectionOn)
        // An unknown swipe value falls back to the default action.
        AppSettings.setValue(context, context.getString(R.string.pref_left_to_right_swipe), "fly")
        assertEquals(SwipeOption.ARCHIVE, AppSettings.leftToRightSwipe)
    }

    @Test
    fun preferencesStoreListsAndCounts() {
        val prefs = PreferencesUtils.getDefault()
        // A missing key reads as an empty list.
        assertEquals(emptyList<Int>(), prefs.getList("DOT_PATTERN", Int::class.java))
        prefs.putList("DOT_PATTERN", listOf(1, 5, 9))
        assertEquals(listOf(1, 5, 9), prefs.getList("DOT_PATTERN", Int::class.java))
        // Each getIncrementInt call raises the stored count from 0 and returns the new value, so
        // two calls give 1 and then 2; getDefault() and default reach the same store.
        assertEquals(listOf(1, 2), listOf(prefs.getIncrementInt("times"), PreferencesUtils.default.getIncrementInt("times")))
    }
}
