/*
 * Sets the remote-configuration values in AppConfigManager, brings the app to its main screen
 * through AppStart, taps the drawer entry and follows the tap to AdAppActivity. It then waits for
 * the list's adapter, lays the list out by hand, clicks the second row and reads the intent that
 * the click recorded. The configuration lives in static fields, so they are set before the app
 * starts and reset after each test.
 */
package com.soltetix.color.messenger.sms.activity.app

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's "other apps" lists the apps the remote configuration names; a row opens its store page. */
@RunWith(RobolectricTestRunner::class)
class AdAppActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Puts both shared values back to their defaults so a later test in the same process does not
     * inherit this test's app list.
     */
    @After
    fun defaults() {
        AppConfigManager.isShowOtherApps = false
        AppConfigManager.adAppList = ""
    }

    @Test
    fun theConfiguredAppsAreListedAndARowOpensItsStorePage() {
        idle() // the start's configuration is applied first
        AppConfigManager.isShowOtherApps = true
        // Two apps are listed. The second, "Clock", is the row clicked below, and its appPackage
        // becomes the id in the store link checked at the end.
        AppConfigManager.adAppList = """[{"appName": "Notes", "appIconUrl": "", "appDescription": "Quick notes", "appPackage": "org.example.notes"},
            {"appName": "Clock", "appIconUrl": "", "appDescription": "Alarms", "appPackage": "org.example.clock"}]"""
        val main = AppStart.mainScreen()
        // The entry is checked as visible before it is clicked, because it follows the
        // isShowOtherApps value set above.
        assertTrue(main.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.drawer_ad).isVisible)
        main.clickNavigationItem(R.id.drawer_ad)
        val screen = AppStart.follow(main) as AdAppActivity
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val end = System.currentTimeMillis() + 5_000
        // The adapter may be set after the screen starts. The loop polls for up to five seconds
        // and idles the main looper between sleeps, so a result posted there can land.
        while (list.adapter == null && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        // Robolectric does not lay the list out on its own. Measuring it and laying it out at 1080
        // by 1920 pixels binds rows, so findViewHolderForAdapterPosition(1) finds the second row
        // instead of null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Clock", row.findViewById<TextView>(R.id.app_title_tv).text)
        row.performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=org.example.clock", store.dataString)
    }
}
