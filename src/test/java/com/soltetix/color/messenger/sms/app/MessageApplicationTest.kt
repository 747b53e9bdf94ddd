/*
 * Checks under Robolectric that the manifest starts MessageApplication as the application object,
 * that string resources resolve, and that exactly one launcher activity exists. It also checks
 * that VibratorHelper vibrates through the context stored in MessageApplication.sContext.
 */
package com.soltetix.color.messenger.sms.app

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.helper.VibratorHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageApplicationTest {

    @Test
    fun manifestStartsTheApplicationWithTheLinkedResources() {
        val app = RuntimeEnvironment.getApplication()
        // sContext must be the very instance Robolectric created, so helpers that read it act on
        // the running application.
        assertSame(app, MessageApplication.sContext)
        // Pins the generated resource id, so a change in resource linking fails here before the
        // string lookup below.
        assertEquals(0x7f120046, R.string.app_name)
        assertEquals("Messenger", app.getString(R.string.app_name))
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        )
        // single() throws if the launcher query returns no activity or more than one, so exactly
        // one launcher entry is required.
        assertEquals("com.soltetix.color.messenger.sms.activity.splash.SplashActivity", launcher.single().activityInfo.name)
    }

    @Test
    fun vibratorHelperVibratesOnceThroughTheApplicationContext() {
        VibratorHelper.start()
        // The shadow records the last pattern passed to the vibrator service reached through
        // sContext.
        val vibrator = shadowOf(MessageApplication.sContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // Pattern 50, 50 means wait 50 ms, then vibrate 50 ms; repeat -1 plays it once.
        assertArrayEquals(longArrayOf(50, 50), vibrator.pattern)
        assertEquals(-1, vibrator.repeat)
    }
}
