/*
 * Robolectric tests for what the launcher start opens. AppStart.launch runs the start from
 * SplashActivity, passes each started activity to the callback, and returns the last one. The
 * tests compare the recorded classes with the expected sequence and then check preferences and
 * AppSettings. AppStart.settle() runs after every test.
 */
package com.soltetix.color.messenger.sms.activity.splash

import android.preference.PreferenceManager
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.initial.LoadMessagesActivity
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.activity.setdefault.SetDefaultActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun settle() = AppStart.settle()

    /**
     * A getter, so each read fetches the default preferences again.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** Not the default SMS app → the set-default screen, and the first entry is recorded. */
    @Test
    fun launcherOpensSetDefaultWhenNotTheDefaultSmsApp() {
        val screens = ArrayList<Class<*>>()
        // Records the class of every activity in the order it starts.
        val last = AppStart.launch { screens.add(it.javaClass) }
        assertEquals(listOf(SplashActivity::class.java, SetDefaultActivity::class.java), screens)
        assertTrue(last.intent.getBooleanExtra("from_splash", false))
        // A launch time is stored on the way through.
        assertTrue(prefs.getLong("pref_key_app_install_millis", 0) > 0)
    }

    /** The default SMS app → the main screen; the first start imports the messages once, then shows the list. */
    @Test
    fun launcherOpensTheMainScreenOfTheDefaultSmsAppAfterTheFirstImport() {
        // Must run before the launch, so the splash screen sees the app as the default.
        AppStart.makeDefaultSmsApp()
        val screens = ArrayList<Class<*>>()
        val main = AppStart.launch { screens.add(it.javaClass) }
        // The main screen appears twice: once before the first-start import in
        // LoadMessagesActivity, and again after it.
        assertEquals(listOf(SplashActivity::class.java, MainMessengerActivity::class.java,
            LoadMessagesActivity::class.java, MainMessengerActivity::class.java), screens)
        // The returned activity is the second main screen, and it stays open.
        assertFalse(main.isFinishing)
        assertFalse(AppSettings.firstStart)
        // The first-start flag is cleared both in AppSettings and in stored preferences.
        assertFalse(prefs.getBoolean(main.getString(R.string.pref_first_start), true))
    }
}
