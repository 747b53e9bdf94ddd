package com.soltetix.color.messenger.sms.fragment.message

import android.os.Looper
import android.telephony.SmsManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.message.NoLimitMessageListActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import android.content.Intent
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageListFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val phone = FakeTelephonyProvider.install()

    private fun idle() { repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } ; shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun conversationShowsMessagesAndSendsReply() {
        val msg = Message().apply { type = 0; data = "Hello"; timestamp = 1000; mimeType = "text/plain" }
        val id = DataSource.insertMessage(msg, "5550101000", context)
        val activity = Robolectric.buildActivity(NoLimitMessageListActivity::class.java,
            Intent(context, NoLimitMessageListActivity::class.java).putExtra("conversation_id", id)).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.message_list)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        activity.findViewById<EditText>(R.id.message_entry).setText("Reply")
        activity.findViewById<android.view.View>(R.id.send).performClick()
        idle()
        assertEquals(listOf("Hello", "Reply"), DataSource.getMessages(context, id, 10).map { it.data })
        @Suppress("DEPRECATION")
        assertEquals("Reply", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.text)
        assertEquals(2, list.adapter!!.itemCount)
    }
}
