/*
 * Fills the fake phone stores with an SMS thread whose number has a saved contact and an MMS
 * thread whose number has none. It runs MessagesSyncUtils.startDatabaseSync and checks the
 * imported conversations, messages, snippet, read state and contact. It then adds an SMS and shows
 * that an unforced second sync imports nothing, while a forced one adds just that message.
 */
package com.soltetix.color.messenger.sms.messages

import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.event.UpdateListEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MessagesSyncUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The latch opens on the first UpdateListEvent the bus delivers to this listener.
     */
    class SyncDone {
        val latch = CountDownLatch(1)
        @Subscribe
        fun onUpdate(event: UpdateListEvent) = latch.countDown()
    }

    /**
     * Registers before starting the sync so the finishing event cannot be missed, and fails if
     * none arrives within 20 seconds.
     */
    private fun syncAndWait(force: Boolean) {
        val listener = SyncDone()
        EventBus.getDefault().register(listener)
        MessagesSyncUtils.startDatabaseSync(context, false, force)
        assertTrue(listener.latch.await(20, TimeUnit.SECONDS))
        EventBus.getDefault().unregister(listener)
    }

    @Test
    fun syncImportsThreadsMessagesAndContactsAtMostHourlyUnlessForced() {
        val phone = FakeTelephonyProvider.install()
        FakeContactsProvider.install("Ann" to "5550107000")
        phone.sms(1, "5550107000", "Hi there", 1_000, read = true)
        phone.sms(1, "5550107000", "See you", 2_000, type = 2, read = true)
        phone.mmsText(2, "5550108000", "Picture soon", 3)

        syncAndWait(force = false)

        val conversations = DataSource.getAllConversationsAsList(context)
        // The MMS date is in seconds, so 3 s = 3000 ms is later than the SMS thread's last message
        // at 2000 ms, and that thread comes first. The SMS thread is titled with the contact's
        // name, the MMS thread with its bare number.
        assertEquals(listOf("5550108000", "Ann"), conversations.map { it.title })
        val ann = conversations[1]
        // The received SMS, stored with type 1, must come out as type 0, while the sent one keeps
        // 2.
        assertEquals(listOf("Hi there" to 0, "See you" to 2),
            DataSource.getMessages(context, ann.id, 10).map { it.data to it.type })
        assertEquals("See you", ann.snippet)
        assertEquals(listOf("Picture soon"), DataSource.getMessages(context, conversations[0].id, 10).map { it.data })
        assertEquals(false, conversations[0].read)
        // Looked up with a formatted number, so the stored contact has to match despite spaces and
        // a country code.
        assertEquals("Ann", DataSource.getContact(context, "+1 555 010 7000")?.name)

        // Within the hour nothing is read again; forced, only the new message is added.
        phone.sms(1, "5550107000", "Late news", 4_000)
        MessagesSyncUtils.startDatabaseSync(context)
        assertEquals(2, DataSource.getMessages(context, ann.id, 10).size)
        Thread.sleep(200) // the first sync clears its running flag just after its event
        syncAndWait(force = true)
        assertEquals(listOf("Hi there", "See you", "Late news"), DataSource.getMessages(context, ann.id, 10).map { it.data })
    }
}
