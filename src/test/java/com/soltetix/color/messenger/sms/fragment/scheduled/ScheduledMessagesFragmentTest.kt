package com.soltetix.color.messenger.sms.fragment.scheduled

import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.ScheduledMessage
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Scheduled messages (T5), from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class ScheduledMessagesFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val phone = FakeTelephonyProvider.install()

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun t5_scheduledMessagesListedEditedAndDeleted() {
        val main = AppStart.mainScreen()
        DataSource.insertScheduledMessage(app, ScheduledMessage().apply {
            to = "5550104000"; data = "See you"; mimeType = "text/plain"; timestamp = 4_000_000_000_000
        })
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.drawer_schedule, 0)
        idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ScheduledMessagesFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.list)
        fun row() = list.run { measure(0, 0); layout(0, 0, 1000, 3000); findViewHolderForAdapterPosition(0)!!.itemView }
        assertEquals(1, list.adapter!!.itemCount)

        row().performClick()
        var sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.message).setText("See you at 8")
        sheet.findViewById<Spinner>(R.id.repeat_interval).setSelection(2)
        sheet.findViewById<Button>(R.id.save).performClick()
        idle()
        val edited = DataSource.getScheduledMessagesAsList(app).single()
        assertEquals("See you at 8", edited.data)
        assertEquals(2, edited.repeat)

        row().performClick()
        sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<Button>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0, DataSource.getScheduledMessagesAsList(app).size)
        assertEquals(0, list.adapter!!.itemCount)
    }
}
