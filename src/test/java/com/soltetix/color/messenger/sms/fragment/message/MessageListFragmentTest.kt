/*
 * Drives the conversation screen end to end in Robolectric. Messages are seeded through a fake
 * telephony provider, a conversation is opened from the main list, and replies, attachments,
 * templates, contacts, recordings and photos go out through the real views. Each test waits with
 * idleUntil or laidOut because the screens load and send on background threads. It then checks the
 * stored messages and what the shadowed SmsManager recorded. MMS sends are checked by parsing the
 * recorded PDU and comparing the content types of its parts.
 */
package com.soltetix.color.messenger.sms.fragment.message

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.telephony.SmsManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.idleUntil
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.laidOut
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.activity.message.NoLimitMessageListActivity
import com.soltetix.color.messenger.sms.messages.FakeContactsProvider
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import com.soltetix.color.messenger.sms.messages.MmsPdu
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageListFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Installed in a field initialiser, so it is in place before any test opens a screen.
     */
    private val phone = FakeTelephonyProvider.install()

    @Test
    fun conversationOpenedFromTheMainListShowsItsBubblesAndSendsTheReply() {
        // Type 1 is a received message and type 2 a sent one, as in the platform's SMS types; the
        // timestamps order them.
        phone.sms(1, "5550108000", "Lunch today?", 1_000, type = 1)
        phone.sms(1, "5550108000", "Sure, where?", 2_000, type = 2)
        val main = AppStart.mainScreen()
        // Waits until the list shows the single conversation, then clicks its first row, which
        // opens the thread.
        laidOut(main.navController.conversationListFragment!!.recyclerView!!, 1)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val fragment = main.navController.findMessageListFragment()!!
        val rows = ThreadScreens.messageList(main, 2)
        val row = { i: Int -> rows.findViewHolderForAdapterPosition(i)!!.itemView }
        // Rows run oldest first, so position 0 is the received message.
        assertEquals(listOf("Lunch today?", "Sure, where?"), (0..1).map { row(it).findViewById<TextView>(R.id.message).text.toString() })
        // The received bubble has the sender line; the sent one is on the other side, without it.
        assertEquals(listOf(true, false), (0..1).map { row(it).findViewById<View>(R.id.contact) != null })

        main.findViewById<EditText>(R.id.message_entry).setText("At noon")
        main.findViewById<View>(R.id.send).performClick()
        // The sent reply appears as a third row once background work finishes.
        idleUntil { rows.adapter!!.itemCount == 3 }
        val stored = DataSource.getMessages(context, fragment.conversationId, 10).last()
        // The newest stored message holds the typed text with type 2, the sent type.
        assertEquals("At noon" to 2, stored.data to stored.type)
        @Suppress("DEPRECATION")
        idleUntil { shadowOf(SmsManager.getDefault()).lastSentTextMessageParams?.text == "At noon" }
        assertEquals("", main.findViewById<EditText>(R.id.message_entry).text.toString())
    }

    @Test
    fun imageAttachedFromTheGalleryIsSentWithTheReplyAsOneMms() {
        phone.sms(1, "5550108000", "Send me the photo", 1_000, type = 1)
        val main = AppStart.mainScreen()
        laidOut(main.navController.conversationListFragment!!.recyclerView!!, 1)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val fragment = main.navController.findMessageListFragment()!!
        ThreadScreens.messageList(main, 1)
        // Granting the image permissions up front lets the gallery open at once, without the
        // permission screen.
        shadowOf(context).grantPermissions(*PermissionsUtils.getImagePermissions())

        main.findViewById<View>(R.id.attach).performClick()
        main.findViewById<View>(R.id.attach_image).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", pick.action to pick.type)
        // A three-byte file, exposed through the app's FileProvider authority, is returned as the
        // gallery's pick.
        val image = File(context.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val picked = FileProvider.getUriForFile(context, context.packageName + ".provider", image)
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        main.findViewById<EditText>(R.id.message_entry).setText("Here")
        main.findViewById<View>(R.id.send).performClick()

        // Three messages means the received one plus the text and the image of the reply.
        idleUntil { DataSource.getMessages(context, fragment.conversationId, 10).size == 3 }
        // Dropping the received message leaves the reply's text and media, in that order.
        val (text, media) = DataSource.getMessages(context, fragment.conversationId, 10).drop(1)
        assertEquals(listOf("Here", "image/png"), listOf(text.data, media.mimeType))
        // The stored media is the app's own copy of the picked image.
        assertArrayEquals(byteArrayOf(1, 2, 3), context.contentResolver.openInputStream(Uri.parse(media.data))!!.use { it.readBytes() })
        @Suppress("DEPRECATION")
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams.contentUri
        // Both parts sit in one PDU, text first, so the reply went out as a single MMS.
        val pdu = MmsPdu.parse(context.contentResolver.openInputStream(sent)!!.use { it.readBytes() })!!
        assertEquals(listOf("text/plain", "image/png"), pdu.parts.map { it.contentType })
    }

    @Test
    fun theGalleryOpensRightAfterTheUserAllowsReadingPictures() {
        // No image permission is granted here, so each tap on the gallery item first asks for it.
        val main = attachMenu()
        for (allow in listOf(false, true)) {
            main.findViewById<View>(R.id.attach_image).performClick()
            ThreadScreens.answerPermissions(main, allow)
            // startedForResult drains the queue, so each round sees only what its own tap started:
            // a denied request opens nothing, an allowed one opens the gallery.
            val pick = ThreadScreens.startedForResult(main).firstOrNull { it.action == Intent.ACTION_GET_CONTENT }
            if (allow) assertEquals("image/*", pick!!.type) else assertNull(pick)
        }
    }

    @Test
    fun templatePickedInTheAttachMenuBecomesTheReply() {
        // One message is stored directly through DataSource; its conversation id is handed to the
        // activity in the conversation_id extra.
        val id = ThreadScreens.conversation(context, "5550108001", "Where are you?" to 0)
        val screen = Robolectric.buildActivity(NoLimitMessageListActivity::class.java,
            Intent(context, NoLimitMessageListActivity::class.java).putExtra("conversation_id", id)).setup().get()
        ThreadScreens.messageList(screen, 1)
        screen.findViewById<View>(R.id.attach).performClick()
        screen.findViewById<View>(R.id.apply_template).performClick()

        // The template list is expected to hold exactly as many rows as the templates_list string
        // array.
        val templates = laidOut(screen.findViewById<View>(R.id.attach_holder).findViewById<RecyclerView>(R.id.recycler_view),
            context.resources.getStringArray(R.array.templates_list).size)
        val row = templates.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        // The reply box holds exactly the text shown on the picked row.
        assertEquals(row.findViewById<TextView>(R.id.text).text.toString(), screen.findViewById<EditText>(R.id.message_entry).text.toString())
        // The menu closes once the template is in the reply.
        assertEquals(View.GONE, (screen.findViewById<View>(R.id.attach_button_holder).parent as View).visibility)
    }

    /** Launcher → a conversation → its attach menu. */
    private fun attachMenu(): MainMessengerActivity {
        phone.sms(1, "5550108000", "Anything new?", 1_000, type = 1)
        val main = AppStart.mainScreen()
        laidOut(main.navController.conversationListFragment!!.recyclerView!!, 1)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ThreadScreens.messageList(main, 1)
        main.findViewById<View>(R.id.attach).performClick()
        return main
    }

    /** The view [id] of what the attach menu opened. */
    private fun opened(main: MainMessengerActivity, id: Int) = main.findViewById<View>(R.id.attach_holder).findViewById<View>(id)

    /** Sends the reply; the parts of the MMS that went out once the [mimeType] message is stored. */
    private fun sentParts(main: MainMessengerActivity, mimeType: String): List<MmsPdu.Part> {
        val id = main.navController.findMessageListFragment()!!.conversationId
        main.findViewById<View>(R.id.send).performClick()
        // Waiting until a message of the given type is stored means the last recorded MMS is the
        // one from this send.
        idleUntil { DataSource.getMessages(context, id, 10).any { it.mimeType == mimeType } }
        @Suppress("DEPRECATION")
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams.contentUri
        return MmsPdu.parse(context.contentResolver.openInputStream(sent)!!.use { it.readBytes() })!!.parts
    }

    @Test
    fun aContactPickedInTheAttachMenuIsSentAsAVcard() {
        // A single fake contact, so the contact picker shows one row.
        FakeContactsProvider.install("Jane Doe" to "5550107000")
        val main = attachMenu()
        main.findViewById<View>(R.id.attach_contact).performClick()
        laidOut(opened(main, R.id.recycler_view) as RecyclerView, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The vCard is the only part, since no reply text was typed.
        val card = String(sentParts(main, "text/x-vcard").single().data)
        // The card itself is the failure message; the N field lists the family name before the
        // given name.
        assertTrue(card, card.contains("FN:Jane Doe") && card.contains("N:Doe;Jane") && card.contains("TEL:5550107000"))
    }

    @Test
    fun aRecordingHeldOnTheRecordButtonIsSentAsAudio() {
        val main = attachMenu()
        // Recording permission is granted so the record button starts recording at once.
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        main.findViewById<View>(R.id.record_audio).performClick()
        val record = opened(main, R.id.record)
        val time = SystemClock.uptimeMillis()
        // A press and a release one second later make a held recording; both events share the same
        // down time.
        record.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        record.dispatchTouchEvent(MotionEvent.obtain(time, time + 1_000, MotionEvent.ACTION_UP, 0f, 0f, 0))

        // With no text typed, the MMS carries only the audio part.
        assertEquals(listOf("audio/3gpp"), sentParts(main, "audio/3gpp").map { it.contentType })
    }

    @Test
    fun aPhotoTakenInTheAttachMenuIsSentWithTheReply() {
        val main = attachMenu()
        main.findViewById<View>(R.id.capture_image).performClick()
        // Clicking the picture view takes the photo that goes out with the reply.
        opened(main, R.id.picture).performClick()
        main.findViewById<EditText>(R.id.message_entry).setText("Look")

        val parts = sentParts(main, "image/jpeg")
        assertEquals(listOf("text/plain", "image/jpeg"), parts.map { it.contentType })
        // The image part must decode to a bitmap, so real JPEG bytes were sent.
        assertTrue(BitmapFactory.decodeByteArray(parts[1].data, 0, parts[1].data.size) != null)
    }
}
