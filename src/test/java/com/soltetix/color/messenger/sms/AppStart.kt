package com.soltetix.color.messenger.sms

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.os.Looper
import java.util.WeakHashMap
import com.soltetix.color.messenger.sms.activity.initial.LoadMessagesActivity
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephony

/**
 * Starts the app as the phone does, for the tests: the manifest's launcher activity, then each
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
            screen = follow(screen, if (screen is LoadMessagesActivity) 60_000 else 300) ?: return screen
        }
    }

    /** The main screen of the default SMS app after its first start (the import). */
    fun mainScreen(): MainMessengerActivity {
        makeDefaultSmsApp()
        val main = launch() as MainMessengerActivity
        settle()
        return main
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

    /**
     * Waits until the app's background work (coroutine workers, ThreadUtils pools) and the main looper are quiet, so a
     * test ends with no database work still running into the next test.
     */
    fun settle(timeoutMillis: Long = 5000) {
        val end = System.currentTimeMillis() + timeoutMillis
        var quiet = 0
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val busy = Thread.getAllStackTraces().keys.any { (it.name.startsWith("DefaultDispatcher-worker") || it.name.contains("-pool-")) && it.state == Thread.State.RUNNABLE }
            quiet = if (busy) 0 else quiet + 1
            Thread.sleep(20)
        }
    }

    /** Idles the main looper until [condition] holds (background work lands there); false at the timeout. */
    fun waitFor(timeoutMillis: Long = 5000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    private val controllers = WeakHashMap<Activity, ActivityController<*>>()

    /** The controller of a screen started here, to pause, resume, stop or recreate it as the phone would. */
    fun controller(activity: Activity): ActivityController<*> = controllers.getValue(activity)

    private fun start(intent: Intent): Activity {
        val name = intent.component?.className ?: intent.resolveActivity(app.packageManager).className
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
        controllers[controller.get()] = controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }
}
