package com.soltetix.color.messenger.sms.fragment.message

import android.telephony.SmsManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.idleUntil
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.laidOut
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageListFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val phone = FakeTelephonyProvider.install()

    @Test
    fun conversationOpenedFromTheMainListShowsItsBubblesAndSendsTheReply() {
        phone.sms(1, "5550108000", "Lunch today?", 1_000, type = 1)
        phone.sms(1, "5550108000", "Sure, where?", 2_000, type = 2)
        val main = AppStart.mainScreen()
        laidOut(main.navController.conversationListFragment!!.recyclerView!!, 1)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val fragment = main.navController.findMessageListFragment()!!
        val rows = ThreadScreens.messageList(main, 2)
        val row = { i: Int -> rows.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals(listOf("Lunch today?", "Sure, where?"), (0..1).map { row(it).findViewById<TextView>(R.id.message).text.toString() })
        // The received bubble has the sender line; the sent one is on the other side, without it.
        assertEquals(listOf(true, false), (0..1).map { row(it).findViewById<View>(R.id.contact) != null })

        main.findViewById<EditText>(R.id.message_entry).setText("At noon")
        main.findViewById<View>(R.id.send).performClick()
        idleUntil { rows.adapter!!.itemCount == 3 }
        val stored = DataSource.getMessages(context, fragment.conversationId, 10).last()
        assertEquals("At noon" to 2, stored.data to stored.type)
        @Suppress("DEPRECATION")
        idleUntil { shadowOf(SmsManager.getDefault()).lastSentTextMessageParams?.text == "At noon" }
        assertEquals("", main.findViewById<EditText>(R.id.message_entry).text.toString())
    }
}
