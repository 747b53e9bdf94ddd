/*
 * Checks the caps and spacing AppConfigManager applies to ads, with counters and timestamps kept
 * in default preferences. It covers a daily display cap that resets when the stored date changes,
 * a minimum interval in minutes between requests, and the ten-minute wait after install.
 */
package com.soltetix.color.messenger.sms.config

import com.soltetix.color.messenger.sms.util.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {

    private val prefs get() = PreferencesUtils.getDefault()

    @Test
    fun applyInterIsCappedPerDayAndSpacedByItsIntervalInMinutes() {
        // A cap of two shows a day, with requests at least five minutes apart.
        AppConfigManager.applyInterCount = 2
        AppConfigManager.applyInterInternal = 5
        assertTrue(AppConfigManager.canDisplayApplyInter())
        // Three shows are recorded, but the counter stops at the cap of 2.
        repeat(3) { AppConfigManager.onApplyInterShow() }
        assertFalse(AppConfigManager.canDisplayApplyInter())
        assertEquals(2, prefs.getInt("pref_apply_inter_display_count", 0))

        // A stored date other than today makes the next check reset the counter to 0 and allow
        // display again.
        prefs.putString("pref_apply_inter_last_date", "2000-01-01")
        assertTrue(AppConfigManager.canDisplayApplyInter())
        assertEquals(0, prefs.getInt("pref_apply_inter_display_count", -1))

        val now = System.currentTimeMillis()
        // One second short of five minutes is too soon, and one second past is allowed; the setter
        // and the property both set the time shouldRequestApplyInter reads.
        AppConfigManager.setLastRequestApplyInterTime(now - 5 * 60_000L + 1_000)
        assertFalse(AppConfigManager.shouldRequestApplyInter())
        AppConfigManager.lastRequestApplyInterTime = now - 5 * 60_000L - 1_000
        assertTrue(AppConfigManager.shouldRequestApplyInter())
    }

    @Test
    fun listNativeRequestTimeIsKeptInPreferences() {
        AppConfigManager.listNativeInternal = 2
        AppConfigManager.listNativeCount = 1
        val now = System.currentTimeMillis()
        // The setter writes the time through to pref_list_native_last_time.
        AppConfigManager.setLastRequestListNativeTime(now)
        assertEquals(now, prefs.getLong("pref_list_native_last_time", 0))
        assertFalse(AppConfigManager.shouldRequestListNative())
        // Three minutes ago is past the two-minute interval.
        AppConfigManager.setLastRequestListNativeTime(now - 3 * 60_000L)
        assertTrue(AppConfigManager.shouldRequestListNative())

        assertTrue(AppConfigManager.canDisplayListNative())
        // With a cap of one, a single show uses up the list ad.
        AppConfigManager.onListNativeShow()
        assertFalse(AppConfigManager.canDisplayListNative())
    }

    @Test
    fun adsWaitTenMinutesAfterInstall() {
        // Nine minutes after install is too early, and ten minutes counts as over.
        prefs.putLong("pref_key_app_install_millis", System.currentTimeMillis() - 9 * 60_000L)
        assertFalse(AppConfigManager.installOverTime())
        prefs.putLong("pref_key_app_install_millis", System.currentTimeMillis() - 10 * 60_000L)
        assertTrue(AppConfigManager.installOverTime())
    }
}
