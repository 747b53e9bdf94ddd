/*
 * Robolectric tests for forwarding one message from a conversation. forwardScreen opens the
 * conversation's message list, fires the forward action on its first message and builds the
 * forward screen from the intent the list started. The tests then pick a target: either an
 * existing conversation row or a phone contact from the second tab. Next, confirm waits for the
 * send dialog, checks the text it shows, presses send and waits until the screen finishes. Each
 * test ends by checking the stored messages and the last text handed to the shadowed SmsManager.
 */
package com.soltetix.color.messenger.sms.activity.forward

import android.content.Intent
import android.telephony.SmsManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.message.NoLimitMessageListActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.conversation
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.idleUntil
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.laidOut
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.messageAction
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.messageList
import com.soltetix.color.messenger.sms.messages.FakeContactsProvider
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageForwardActivityTest {
    /**
     * The application context Robolectric supplies; every DataSource call and intent in these
     * tests uses it.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Installed when the class is constructed. JUnit builds a new instance for each test method,
     * so each test starts with a freshly installed fake telephony provider.
     */
    private val phone = FakeTelephonyProvider.install()

    /** Opens the forward screen for the first message of conversation [from], as its action does; [turned], it is then recreated. */
    private fun forwardScreen(from: Long, turned: Boolean = false): MessageForwardActivity {
        // The message list only knows which conversation to show through the "conversation_id"
        // extra; setup() drives it through create, start and resume.
        val host = Robolectric.buildActivity(NoLimitMessageListActivity::class.java,
            Intent(context, NoLimitMessageListActivity::class.java).putExtra("conversation_id", from)).setup().get()
        // Forwarding is started from the action menu of position 0 in the message list. That is
        // why a conversation made with one message forwards exactly that message.
        messageAction(messageList(host, 1), 0, R.id.menu_forward_message)
        // nextStartedActivity takes the intent the list fired off Robolectric's queue, so the
        // forward screen gets the same extras a real launch would. visible() attaches its window
        // so its views can be measured and clicked.
        val screen = Robolectric.buildActivity(MessageForwardActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible()
        // With turned set, the screen goes through recreate(), so the rest of the test also checks
        // that the picked message survives a configuration change.
        return (if (turned) screen.recreate() else screen).get()
    }

    /** Sends the forward from the confirmation dialog, once it shows [content]. */
    private fun confirm(forward: MessageForwardActivity, content: String) {
        // The dialog is only looked up by its tag, and its view may not exist yet after the click.
        // Polling until the view is non-null avoids a null dereference on the next line.
        idleUntil { (forward.supportFragmentManager.findFragmentByTag("ForwardSendDialog") as? DialogFragment)?.view != null }
        val dialog = forward.supportFragmentManager.findFragmentByTag("ForwardSendDialog") as DialogFragment
        val title = dialog.requireView().findViewById<TextView>(R.id.tv_forward_send_title)
        // Waiting for a non-empty title means the dialog has been filled in before its content
        // text is compared.
        idleUntil { title.text.isNotEmpty() }
        assertEquals(content, dialog.requireView().findViewById<TextView>(R.id.tv_forward_send_content).text)
        dialog.requireView().findViewById<View>(R.id.tv_forward_send_send_btn).performClick()
        // Waiting on isFinishing ties the checks that follow to a completed send rather than to a
        // send that is still pending.
        idleUntil { forward.isFinishing }
    }

    @Test
    fun messageIsForwardedToAPickedConversation() {
        val from = conversation(context, "5550104000", "Meet at the north gate" to 0)
        val to = conversation(context, "5550104001", "Hi" to 0)
        val forward = forwardScreen(from, turned = true)
        val rows = laidOut(forward.findViewById(R.id.recycler_view), 2)
        // The rows are matched on their summary text rather than assumed to be in a fixed order.
        // first throws, and so fails the test, if neither of the two positions shows 5550104001.
        val position = (0 until 2).first {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.summary).text == "5550104001"
        }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        confirm(forward, "Meet at the north gate")

        // Up to 10 messages of the target conversation are read, and the forwarded copy is
        // expected to be the last of them.
        val last = DataSource.getMessages(context, to, 10).last()
        assertEquals("Meet at the north gate" to 2, last.data to last.type)
        // SmsManager.getDefault() is deprecated on newer API levels, so the warning is suppressed
        // for this single assertion.
        @Suppress("DEPRECATION")
        assertEquals("5550104001", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.destinationAddress)
    }

    @Test
    fun phoneContactWithoutAConversationGetsOneAndTheForward() {
        // The contact's number is stored with dashes, but the conversation is later looked up as
        // 5550104100. The test therefore expects the number to be reduced to digits when the
        // forward creates the conversation.
        FakeContactsProvider.install("Ann Lee" to "555-010-4100")
        val from = conversation(context, "5550104002", "Gate code 4417" to 0)
        val forward = forwardScreen(from)
        // Tab index 1 holds the phone's contacts. The contact list it shows is created lazily, so
        // it is not present right after the select.
        forward.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        lateinit var contacts: RecyclerView
        idleUntil {
            // On each poll the whole window is measured and laid out at 1080×1920, so the contact
            // list gets a size once it is inflated. The found view is captured through also into
            // the lateinit variable.
            forward.window.decorView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
            forward.findViewById<RecyclerView>(R.id.rv_forward_contact_container)?.also { contacts = it } != null
        }
        laidOut(contacts, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        confirm(forward, "Gate code 4417")

        // The !! fails the test if the forward did not create a conversation for the contact. The
        // single stored message shows that no other text went into it.
        val to = DataSource.findConversationId(context, "5550104100")!!
        assertEquals(listOf("Gate code 4417"), DataSource.getMessages(context, to, 10).map { it.data })
        @Suppress("DEPRECATION")
        assertEquals("5550104100", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.destinationAddress)
    }
}
