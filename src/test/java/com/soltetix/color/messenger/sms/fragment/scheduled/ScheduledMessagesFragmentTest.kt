/*
 * Tests the scheduled-messages page and scheduling from within a conversation. Rows are edited and
 * deleted through a bottom sheet. Messages scheduled through the date, time and text dialogs must
 * wait for the exact-alarm permission, then get alarms from the shadowed AlarmManager and are sent
 * when those alarms fire. Idle rounds with sleeps let background database work and alarm handling
 * finish before each check. The second test reuses one Calendar for the picked time and then moves
 * it a day on to check the repeat.
 */
package com.soltetix.color.messenger.sms.fragment.scheduled

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.telephony.SmsManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.ScheduledMessage
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Scheduled messages, from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class ScheduledMessagesFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val phone = FakeTelephonyProvider.install()

    /**
     * Five idle rounds with 50 ms sleeps, to cover database writes, alarm scheduling and sending.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun scheduledMessagesListedEditedAndDeleted() {
        val main = AppStart.mainScreen()
        // The timestamp lies far in the future, so the message stays pending on the list.
        DataSource.insertScheduledMessage(app, ScheduledMessage().apply {
            to = "5550104000"; data = "See you"; mimeType = "text/plain"; timestamp = 4_000_000_000_000
        })
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.drawer_schedule, 0)
        idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ScheduledMessagesFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.list)
        // Lays the list out on a tall screen on each call, so the first row's holder exists after
        // the adapter changes.
        fun row() = list.run { measure(0, 0); layout(0, 0, 1000, 3000); findViewHolderForAdapterPosition(0)!!.itemView }
        assertEquals(1, list.adapter!!.itemCount)

        row().performClick()
        var sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.message).setText("See you at 8")
        // Spinner position 2 is expected to be stored unchanged as the repeat value.
        sheet.findViewById<Spinner>(R.id.repeat_interval).setSelection(2)
        sheet.findViewById<Button>(R.id.save).performClick()
        idle()
        val edited = DataSource.getScheduledMessagesAsList(app).single()
        assertEquals("See you at 8", edited.data)
        assertEquals(2, edited.repeat)

        row().performClick()
        sheet = ShadowDialog.getLatestDialog()
        // Delete first asks for confirmation in an alert dialog; its positive button removes the
        // message.
        sheet.findViewById<Button>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0, DataSource.getScheduledMessagesAsList(app).size)
        // The open list updates without the page being reopened.
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun messagesScheduledInAConversationAreListedAndSentAtTheirTime() {
        phone.sms(1, "5550104001", "Dinner on Friday?", 1_000, type = 1)
        // Exact alarms start disallowed, so the first save takes the permission path.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val main = AppStart.mainScreen()
        ThreadScreens.laidOut(main.navController.conversationListFragment!!.recyclerView!!, 1)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val conversationId = main.navController.findMessageListFragment()!!.conversationId
        ThreadScreens.messageList(main, 1)
        // Tomorrow at 9:30; the same Calendar feeds the date picker, the expected alarm time and,
        // later, the next repeat.
        val time = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30) }
        // Opens the toolbar's schedule item, then walks the date, time and text dialogs; repeat is
        // the spinner position for the interval.
        fun schedule(text: String, repeat: Int) {
            ThreadScreens.opened(main).requireView().findViewById<Toolbar>(R.id.toolbar).menu
                .performIdentifierAction(R.id.menu_conversation_schedule, 0)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH))
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            idle()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(9, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.edit_text)!!.setText(text)
            dialog.findViewById<Spinner>(R.id.repeat_interval)!!.setSelection(repeat)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Saved before exact alarms are allowed: the page that allows them opens, and no alarm is set until they are.
        schedule("Happy birthday!", 0)
        idle()
        // Drains every started activity and looks for the exact-alarm settings page.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.action == Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM })
        assertEquals(0, alarms.scheduledAlarms.size)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // After exact alarms are allowed, the state-change broadcast is sent to the app, and the
        // pending message then has its alarm.
        app.sendBroadcast(Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED).setPackage(app.packageName))
        idle()
        assertEquals(1, alarms.scheduledAlarms.size)
        schedule("Good morning", 1)

        // The conversation's scheduled-messages button opens the Scheduled page, which lists both.
        val button = main.findViewById<View>(R.id.view_scheduled_messages)
        // The button may appear only after background loading, so its visibility is awaited rather
        // than assumed.
        assertTrue(AppStart.waitFor { button.visibility == View.VISIBLE })
        button.performClick()
        idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ScheduledMessagesFragment
        // Both messages are listed and compared as a set, since their row order is not asserted.
        val list = ThreadScreens.laidOut(page.requireView().findViewById(R.id.list), 2)
        assertEquals(setOf("Happy birthday!", "Good morning"),
            (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.message).text.toString() }.toSet())

        // Each alarm, at the picked time, sends its text and stores it in the conversation.
        val due = time.apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        val sent = alarms.scheduledAlarms.map {
            assertEquals(due, it.triggerAtTime)
            // Each alarm is fired by hand, and its send is recorded before the next alarm fires.
            alarms.fireAlarm(it)
            idle()
            @Suppress("DEPRECATION")
            shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.run { destinationAddress to text }
        }
        // Compared as sets, so the order in which the alarms fire does not matter.
        assertEquals(setOf("5550104001" to "Happy birthday!", "5550104001" to "Good morning"), sent.toSet())
        assertEquals(setOf("Dinner on Friday?", "Happy birthday!", "Good morning"),
            DataSource.getMessages(app, conversationId, 10).map { it.data }.toSet())
        // The one-off message is gone; the daily one moved a day on, its alarm set again.
        val nextDay = time.apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
        assertEquals("Good morning" to nextDay, DataSource.getScheduledMessagesAsList(app).single().run { data to timestamp })
        // Only the rescheduled daily alarm is left in the shadowed AlarmManager.
        assertEquals(listOf(nextDay), alarms.scheduledAlarms.map { it.triggerAtTime })
    }
}
