/*
 * Runs two background workers through a real WorkManager instance and checks their effect on the
 * app's data. CheckNewMessagesWorker imports an SMS already waiting in the fake provider and
 * notifies it. ParseVcardWorker turns a stored vCard message into a text message. Each test gets a
 * fresh WorkManagerImpl on this test's application, and awaitWork polls by the worker's class-name
 * tag until that work is finished.
 */
package com.soltetix.color.messenger.sms.service.worker

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.messages.FakeContactsProvider
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val context = RuntimeEnvironment.getApplication()

    /** WorkManager keeps one instance for the process: each test gets its own, on this test's app. */
    @Before
    fun setUp() {
        val configuration = Configuration.Builder().build()
        // setDelegate makes WorkManager.getInstance return this instance until tearDown clears it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration,
            WorkManagerTaskExecutor(configuration.taskExecutor), true))
    }

    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    /** Waits until WorkManager has finished the work of [tag]. */
    private fun awaitWork(tag: String): WorkInfo.State {
        // 400 rounds of 25 ms give about 10 s, idling the main looper at the start of each round.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // Looks only at the first info for the tag; it is null until the work has been
            // enqueued.
            val info = WorkManager.getInstance(context).getWorkInfosByTag(tag).get().firstOrNull()
            // isFinished is true for succeeded, failed and cancelled, so callers still assert
            // which state it was.
            if (info != null && info.state.isFinished) return info.state
            Thread.sleep(25)
        }
        throw AssertionError("work $tag did not finish")
    }

    @Test
    fun checkNewMessagesImportsWhatArrivedMeanwhileAndNotifiesIt() {
        // The provider holds one type 1 SMS with timestamp 1000 that the app has not imported yet.
        val phone = FakeTelephonyProvider.install()
        // The contact's name becomes both the conversation title and the notification title
        // checked below.
        FakeContactsProvider.install("Bo" to "5550106000")
        phone.sms(1, "5550106000", "While you were away", 1_000)

        CheckNewMessagesWorker.startService(context)

        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork(CheckNewMessagesWorker::class.java.name))
        // single() asserts that the import created exactly one conversation.
        val conversation = DataSource.getAllConversationsAsList(context).single()
        assertEquals("Bo", conversation.title)
        assertEquals(listOf("While you were away"), DataSource.getMessages(context, conversation.id, 10).map { it.data })
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("Bo", notifications.single().extras.getString("android.title"))
    }

    @Test
    fun parseVcardAddsTheCardAsATextMessage() {
        val card = File(context.filesDir, "card.vcf")
        // A minimal vCard 3.0 with a name and one phone number.
        card.writeText("BEGIN:VCARD\nVERSION:3.0\nFN:Cy Doe\nTEL;TYPE=CELL:5550106100\nEND:VCARD\n")
        val conversationId = DataSource.createConversation("5550106001", context)
        val message = Message().apply {
            data = Uri.fromFile(card).toString(); mimeType = "text/x-vcard"; timestamp = 5_000
        }
        // The returned id is set on the message before enqueueing, since the whole message is
        // handed to the worker.
        message.id = DataSource.insertMessage(context, message, conversationId, true)

        ParseVcardWorker.enqueueWork(context, message)

        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork(ParseVcardWorker::class.java.name))
        // The vCard message stays, and the worker adds a text/plain message holding the name and
        // number joined by a newline.
        assertEquals(listOf("text/x-vcard" to message.data, "text/plain" to "Cy Doe\n5550106100"),
            DataSource.getMessages(context, conversationId, 10).map { it.mimeType to it.data })
    }
}
