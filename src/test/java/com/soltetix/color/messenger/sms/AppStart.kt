package com.soltetix.color.messenger.sms

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.os.Looper
import com.soltetix.color.messenger.sms.activity.initial.LoadMessagesActivity
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephony

/**
 * Starts the app as the phone does, for job tests: the manifest's launcher activity, then each
 * activity of the app that the shown one starts (other apps' screens, such as the role or
 * permission requests, are passed over), until none is started within the wait.
 */
object AppStart {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Makes the app the phone's default SMS app (RoleManager and Telephony agree), or not. */
    fun makeDefaultSmsApp(isDefault: Boolean = true) {
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(if (isDefault) app.packageName else "com.android.messaging")
        val roles = shadowOf(app.getSystemService(RoleManager::class.java))
        if (isDefault) roles.addHeldRole(RoleManager.ROLE_SMS) else roles.removeHeldRole(RoleManager.ROLE_SMS)
    }

    /** Starts the launcher activity and follows the screens; [onScreen] sees each; returns the last. */
    fun launch(onScreen: (Activity) -> Unit = {}): Activity {
        // A fresh event bus: the one of an earlier test may hold a main-thread delivery whose
        // message went with that test's looper queue, and would then deliver nothing again.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).single().activityInfo
        var screen = start(Intent(Intent.ACTION_MAIN).setClassName(app, launcher.name))
        while (true) {
            onScreen(screen)
            // Only the first import waits on work in the background before it moves on.
            screen = follow(screen, if (screen is LoadMessagesActivity) 10_000 else 300) ?: return screen
        }
    }

    /** The main screen of the default SMS app after its first start (the import). */
    fun mainScreen(): MainMessengerActivity {
        makeDefaultSmsApp()
        return launch() as MainMessengerActivity
    }

    /** The next activity of the app that [from] starts, created and resumed; null when none comes. */
    fun follow(from: Activity, waitMillis: Long = 300): Activity? {
        val end = System.currentTimeMillis() + waitMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val intent = shadowOf(from).nextStartedActivity
            when {
                intent == null -> if (System.currentTimeMillis() > end) return null else Thread.sleep(10)
                ofThisApp(intent) -> return start(intent)
            }
        }
    }

    private fun ofThisApp(intent: Intent) = (intent.component?.className ?: intent.resolveActivity(app.packageManager)?.className)
        ?.let { name -> app.packageManager.queryIntentActivities(Intent().setClassName(app, name), 0).isNotEmpty() } == true

    private fun start(intent: Intent): Activity {
        val name = intent.component?.className ?: intent.resolveActivity(app.packageManager).className
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
