/*
 * Robolectric tests of the default SMS app flow. They cover the terms dialog and its consent flag,
 * the default-SMS role request, and what follows a granted or refused role. They do this both on
 * the first screen and on the reset screen opened when the app loses the role. roleRequest pops
 * the next activity started for a result and keeps it only when its request code is
 * PermissionsUtils.REQUEST_DEFAULT_SMS, so each call consumes one queued start. Results are handed
 * back with receiveResult, and AppStart.settle runs after every test.
 */
package com.soltetix.color.messenger.sms.activity.setdefault

import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils
import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Telephony
import android.view.View
import android.widget.CheckBox
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.pref.PrefManager
import com.soltetix.color.messenger.sms.dialog.TermsDialog
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SetDefaultActivityTest {

    @After
    fun settle() = AppStart.settle()

    /**
     * With the default 0 ms this runs only what is already due. The tests pass 350 ms after
     * tapping accept.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun setDefaultScreen() = AppStart.launch() as SetDefaultActivity

    private fun terms(screen: SetDefaultActivity): View {
        idle()
        // The dialog is found by its tag after idling, since a fragment commit runs later on the
        // looper. The cast fails if the dialog is absent.
        return (screen.supportFragmentManager.findFragmentByTag("TermsDialog") as TermsDialog).requireView()
    }

    private fun click(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        idle()
    }

    /** Consent given on an earlier visit: "set as default" asks for the role at once; returns the request. */
    private fun askForRole(): Pair<SetDefaultActivity, Intent> {
        // Stored consent skips the terms dialog, so the click leads straight to the role request,
        // and the !! fails the test otherwise.
        PrefManager(org.robolectric.RuntimeEnvironment.getApplication()).isAgreePrivacy = true
        val screen = setDefaultScreen()
        click(screen, R.id.setAsDefault)
        return screen to roleRequest(screen)!!
    }

    /** The default-SMS role request (request 2) the screen started, if any. */
    private fun roleRequest(screen: Activity): Intent? =
        shadowOf(screen).nextStartedActivityForResult?.takeIf { it.requestCode == PermissionsUtils.REQUEST_DEFAULT_SMS }?.intent

    /** "Set as default", tick and accept the terms: consent stored, then the role is asked for. */
    @Test
    fun acceptingTheTermsStoresConsentAndAsksForTheSmsRole() {
        val screen = setDefaultScreen()
        click(screen, R.id.setAsDefault)
        val dialog = terms(screen)
        // The dialog's own checkbox is ticked before accept is pressed.
        dialog.findViewById<CheckBox>(R.id.checkbox).performClick()
        dialog.findViewById<View>(R.id.accept_btn).performClick()
        idle(350)
        // Accepting stores consent and also ticks the screen's checkbox.
        assertTrue(PrefManager(screen).isAgreePrivacy)
        assertTrue(screen.findViewById<CheckBox>(R.id.checkbox).isChecked)
        val request = roleRequest(screen)!!
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.action)
        assertEquals(RoleManager.ROLE_SMS, request.getStringExtra(Intent.EXTRA_ROLE_NAME))
    }

    @Test
    fun termsRules_uncheckedAcceptStaysOpen_declineWarns_checkboxAgainWithdraws_consentAsksAtOnce() {
        val screen = setDefaultScreen()
        // Tapping the screen's checkbox without consent opens the terms dialog too.
        click(screen, R.id.checkbox)
        var dialog = terms(screen)
        // Accept without the tick leaves the dialog open and starts no role request.
        dialog.findViewById<View>(R.id.accept_btn).performClick()
        idle(350)
        assertTrue(terms(screen).isShown)
        assertNull(roleRequest(screen))

        // Decline shows a toast, keeps consent false and leaves the checkbox unticked.
        dialog.findViewById<View>(R.id.decline_btn).performClick()
        idle()
        assertEquals(screen.getString(R.string.set_default_agree_privacy_policy), ShadowToast.getTextOfLatestToast())
        assertFalse(PrefManager(screen).isAgreePrivacy)
        assertFalse(screen.findViewById<CheckBox>(R.id.checkbox).isChecked)

        click(screen, R.id.checkbox)
        dialog = terms(screen)
        dialog.findViewById<CheckBox>(R.id.checkbox).performClick()
        dialog.findViewById<View>(R.id.accept_btn).performClick()
        idle(350)
        assertTrue(PrefManager(screen).isAgreePrivacy)
        // With consent given, tapping the checkbox again withdraws it and unticks the box.
        click(screen, R.id.checkbox)
        assertFalse(PrefManager(screen).isAgreePrivacy)
        assertFalse(screen.findViewById<CheckBox>(R.id.checkbox).isChecked)
    }

    /** The role granted (request 2) → the main screen, and a returning user's messages are synced. */
    @Test
    fun grantedRoleOpensTheMainScreenAndSyncsTheDatabase() {
        val phone = FakeTelephonyProvider.install()
        // A message already on the phone, with its time in epoch milliseconds.
        phone.sms(1, "5550107000", "See you at noon", 1_700_000_000_000)
        AppSettings.setValue(org.robolectric.RuntimeEnvironment.getApplication(), "pref_first_start", false)
        val (screen, request) = askForRole()
        // PrefManager's first-launch flag still reads true before the role is granted.
        assertTrue(PrefManager(screen).isFirstTimeLaunch)
        // The role is made the app's before the OK result arrives, so the system state matches the
        // result.
        AppStart.makeDefaultSmsApp()
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null)
        val main = shadowOf(screen).nextStartedActivity
        assertEquals(MainMessengerActivity::class.java.name, main.component!!.className)
        // The default of true means the extra must be present and false for this to pass.
        assertFalse(main.getBooleanExtra("extra_is_select_theme", true))
        assertTrue(screen.isFinishing)
        // The sync records its time once every row is stored.
        val end = System.currentTimeMillis() + 10_000
        while (PreferencesUtils.getDefault().getLong("last_sync_time", 0) == 0L && System.currentTimeMillis() < end) Thread.sleep(20)
        // single() fails on zero or on several conversations.
        assertEquals("See you at noon", DataSource.getAllConversationsAsList(screen).single().snippet)
    }

    @Test
    fun refusedRoleKeepsTheScreenWithAHint_privacyAndTermsOpenTheBrowser() {
        val (screen, request) = askForRole()
        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null)
        // A refusal shows a hint toast and keeps the screen open.
        assertEquals(screen.getString(R.string.reset_description_default_change), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        click(screen, R.id.privacy_txt)
        // The privacy and terms texts each start a view of their own page.
        assertEquals(Uri.parse("https://app.example/privacy"), shadowOf(screen).nextStartedActivity.data)
        click(screen, R.id.terms_txt)
        assertEquals(Uri.parse("https://app.example/terms"), shadowOf(screen).nextStartedActivity.data)
    }

    /** Told it is no longer the default SMS app, the app opens ResetDefaultActivity, which asks for the role again; granted → the main screen as root. */
    @Test
    fun resetDefaultReclaimsTheRoleAndOpensTheMainScreen() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Sends the system broadcast for a change of default SMS app, aimed at this package, then
        // idles so the receiver runs.
        fun defaultChanged(isDefault: Boolean) {
            app.sendBroadcast(Intent(Telephony.Sms.Intents.ACTION_DEFAULT_SMS_PACKAGE_CHANGED).setPackage(app.packageName)
                .putExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, isDefault))
            idle()
        }
        defaultChanged(true)
        // Being told it is the default starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        defaultChanged(false)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ResetDefaultActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(ResetDefaultActivity::class.java, started).setup().get()
        assertEquals(screen.getString(R.string.reset_title_default_change),
            screen.findViewById<android.widget.TextView>(R.id.set_as_default_title).text.toString())
        click(screen, R.id.set_as_default_ok_btn)
        // The OK button starts the same role request. A refusal shows the reset toast, and the
        // screen can ask again.
        val refused = roleRequest(screen)!!
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, refused.action)
        shadowOf(screen).receiveResult(refused, Activity.RESULT_CANCELED, null)
        assertEquals(screen.getString(R.string.reset_toast_set_change), ShadowToast.getTextOfLatestToast())

        click(screen, R.id.set_as_default_ok_btn)
        val granted = roleRequest(screen)!!
        AppStart.makeDefaultSmsApp()
        shadowOf(screen).receiveResult(granted, Activity.RESULT_OK, null)
        val main = shadowOf(screen).nextStartedActivity
        assertEquals(MainMessengerActivity::class.java.name, main.component!!.className)
        // The main screen is started with the launcher category in a new task, as a fresh root.
        assertTrue(main.hasCategory(Intent.CATEGORY_LAUNCHER))
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(screen.isFinishing)
    }
}
