/*
 * Tests the compose screen in two ways. The first starts it from the main screen's button with two
 * typed numbers. The second starts it directly with smsto intents. FakeTelephonyProvider is
 * installed when the test instance is built, so the texts the app sends are captured and read back
 * through sentSms(). The first test follows compose into the conversation, sends a text and waits
 * until each recipient has one. The second checks that a number in the link opens its
 * conversation, and that an empty link keeps the picker open with a toast.
 */
package com.soltetix.color.messenger.sms.activity.compose

import android.content.Intent
import android.net.Uri
import android.telephony.SmsManager
import android.view.View
import android.widget.EditText
import com.android.ex.chips.RecipientEditTextView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.idleUntil
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.messageList
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComposeMessageActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets the fake installed before any
     * screen starts.
     */
    private val phone = FakeTelephonyProvider.install()

    @Test
    fun newMessageFromTheMainButtonGoesToThePickedRecipients() {
        val main = AppStart.mainScreen()
        main.findViewById<View>(R.id.fab).performClick()
        val compose = AppStart.follow(main) as ComposeMessageActivity
        // One number has dashes and one does not, joined by a comma. The lookup below expects both
        // as digits only, joined by a comma with no space.
        compose.findViewById<RecipientEditTextView>(R.id.contact_entry).setText("555-010-9100, 5550109101")
        compose.findViewById<View>(R.id.fab).performClick()

        // Pressing the button opens the conversation in MainMessengerActivity. The follow waits up
        // to two seconds for that start.
        val conversation = AppStart.follow(compose, 2_000) as MainMessengerActivity
        val id = DataSource.findConversationId(context, "5550109100,5550109101")!!
        assertEquals(id, conversation.navController.findMessageListFragment()!!.conversationId)
        conversation.findViewById<EditText>(R.id.message_entry).setText("Party at eight")
        conversation.findViewById<View>(R.id.send).performClick()
        messageList(conversation, 1)
        @Suppress("DEPRECATION")
        idleUntil { phone.sentSms().size == 2 }
        // One text to the group is sent once to each number, in the order the numbers were typed.
        assertEquals(listOf("5550109100" to "Party at eight", "5550109101" to "Party at eight"), phone.sentSms())
        // single() checks that the conversation stored the group text once, not once for each
        // recipient.
        assertEquals("Party at eight", DataSource.getMessages(context, id, 10).single().data)
    }

    @Test
    fun smsToWithANumberOpensItsConversationAndNoRecipientIsRefused() {
        val direct = Robolectric.buildActivity(ComposeMessageActivity::class.java,
            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:5550109200"))).setup().get()
        // With a number in the link, the screen opens the conversation and finishes itself. A
        // missing conversation_id extra would read as -1 and fail the comparison.
        idleUntil { direct.isFinishing }
        val opened = shadowOf(direct).nextStartedActivity
        assertEquals(DataSource.findConversationId(context, "5550109200"), opened.getLongExtra("conversation_id", -1))

        // Quick compose: no number, so the picker shows, and the button needs a recipient.
        val picker = Robolectric.buildActivity(ComposeMessageActivity::class.java,
            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))).setup().get()
        // With no recipient, the button only shows the toast checked below and leaves the screen
        // open.
        picker.findViewById<View>(R.id.fab).performClick()
        assertEquals(context.getString(R.string.enter_contact_name_or_number), ShadowToast.getTextOfLatestToast())
        assertFalse(picker.isFinishing)
    }
}
