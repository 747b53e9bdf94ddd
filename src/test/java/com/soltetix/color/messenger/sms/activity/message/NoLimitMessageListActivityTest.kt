/*
 * Robolectric tests for the full-screen message list and the bubble screen, both fed by
 * conversations set up in the test. The texts helper reads the message TextView of the first count
 * rows, relying on messageList to return the list with those rows bound. A missing row fails
 * through the null assertion. The bubble test travels from the conversation list through the
 * thread's toolbar menu, so it depends on the main screen's navigation state at each step.
 */
package com.soltetix.color.messenger.sms.activity.message

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.conversation
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.laidOut
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.messageList
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoLimitMessageListActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun texts(activity: NoLimitMessageListActivity, count: Int) = messageList(activity, count).let { list ->
        (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.message).text.toString() }
    }

    @Test
    fun fullScreenConversationShowsItsMessagesOldestFirst() {
        // The texts are expected back in the order given, the one paired with 0 first.
        val id = conversation(context, "5550107000", "Are you in?" to 0, "Yes, at the door" to 2)
        NoLimitMessageListActivity.start(context, id)
        val activity = Robolectric.buildActivity(NoLimitMessageListActivity::class.java,
            shadowOf(context).nextStartedActivity).setup().get()
        assertEquals(listOf("Are you in?", "Yes, at the door"), texts(activity, 2))
    }

    @Test
    fun conversationMenuOpensItsBubbleAndABubbleOfAnUnknownConversationCloses() {
        // Provider thread 1 holds a single message, so the conversation list has exactly one row,
        // at position 0.
        FakeTelephonyProvider.install().sms(1, "5550107001", "Bubble hello", 1_000)
        val main = AppStart.mainScreen()
        laidOut(main.navController.conversationListFragment!!.recyclerView!!, 1)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        main.navController.findMessageListFragment()!!.requireView().findViewById<Toolbar>(R.id.toolbar)
            .menu.performIdentifierAction(R.id.menu_show_bubble, 0)
        // The cast fails the test if the menu action started anything other than a BubbleActivity.
        assertEquals(listOf("Bubble hello"), texts(AppStart.follow(main) as BubbleActivity, 1))

        // This content URI names conversation 42, which no step of the test creates, and the
        // bubble must finish during setup.
        val unknown = Robolectric.buildActivity(BubbleActivity::class.java,
            Intent(context, BubbleActivity::class.java).setData(Uri.parse("content://conversations/42"))).setup().get()
        assertTrue(unknown.isFinishing)
    }
}
