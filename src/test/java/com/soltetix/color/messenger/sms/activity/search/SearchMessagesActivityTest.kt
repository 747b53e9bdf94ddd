/*
 * Robolectric tests of SearchMessagesActivity, reached from the main toolbar's search item or from
 * a conversation's toolbar. Messages are put into a telephony provider installed per test
 * instance, and the app's screens are opened over it. search finds the SearchView by walking the
 * window's view tree and sets the query without submitting. It returns the result list once
 * laidOut has the expected number of rows bound. texts reads each row's header, message or name
 * text.
 */
package com.soltetix.color.messenger.sms.activity.search

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.laidOut
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchMessagesActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val phone = FakeTelephonyProvider.install()

    /**
     * Searches depth first. It returns the view itself when it is a SearchView, else the first
     * match among a group's children in order, and null when there is none.
     */
    private fun searchField(view: View): SearchView? = view as? SearchView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { searchField(group.getChildAt(it)) } }

    /** Types [query] into the search screen and returns the rows shown: headers and texts. */
    private fun search(screen: Activity, query: String, count: Int): RecyclerView {
        // Submit is false, so the results come from the query text change alone.
        searchField(screen.window.decorView)!!.setQuery(query, false)
        // The result list is taken as the first child of fragment_container.
        return laidOut(screen.findViewById<ViewGroup>(R.id.fragment_container).getChildAt(0) as RecyclerView, count)
    }

    private fun texts(rows: RecyclerView) = (0 until rows.adapter!!.itemCount).map { i ->
        val row = rows.findViewHolderForAdapterPosition(i)!!.itemView
        (row.findViewById<TextView>(R.id.header) ?: row.findViewById(R.id.message) ?: row.findViewById(R.id.name)).text.toString()
    }

    @Test
    fun mainSearchFindsMessagesAndConversationsAndOpensTheMessageFound() {
        phone.sms(1, "5550110000", "Lunch at noon?", 1_000)
        phone.sms(2, "5550110001", "No lunch for me", 2_000)
        phone.sms(2, "5550110001", "Call me", 3_000)
        val main = AppStart.mainScreen()
        main.toolbar.menu.performIdentifierAction(R.id.menu_search, 0)
        val screen = AppStart.follow(main) as SearchMessagesActivity

        // Two messages contain lunch in different case. With the messages header that makes three
        // rows.
        val rows = search(screen, "lunch", 3)
        assertEquals(listOf(context.getString(R.string.messages), "Lunch at noon?", "No lunch for me"), texts(rows))
        val title = DataSource.getConversation(context, DataSource.findConversationId(context, "5550110001")!!)!!.title
        // Part of the second address finds its conversation under the inbox header. The title is
        // read from DataSource rather than written out.
        assertEquals(listOf(context.getString(R.string.menu_messages_inbox), title), texts(search(screen, "0110001", 2)))

        // Row 2 is the second message found. Its holder opens the main screen with the
        // conversation and message ids.
        search(screen, "lunch", 3).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.message_holder).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        // The expected ids come from DataSource's own search for the same message.
        val found = DataSource.searchMessages(context, "No lunch", null).single()
        assertEquals(MainMessengerActivity::class.java.name, opened.component!!.className)
        assertEquals(found.conversationId to found.id, opened.getLongExtra("conversation_id", -1) to opened.getLongExtra("message_id", -1))
    }

    @Test
    fun searchFromAConversationLooksInItsMessagesOnly() {
        phone.sms(1, "5550110100", "Dinner plans", 1_000)
        phone.sms(2, "5550110101", "Dinner is ready", 2_000)
        val main = AppStart.mainScreen()
        val list = main.navController.conversationListFragment!!.recyclerView!!
        laidOut(list, 2)
        // The list's order is not assumed: the row whose summary is the first thread's message is
        // the one picked.
        val position = (0..1).first { (list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.summary)).text == "Dinner plans" }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        main.navController.findMessageListFragment()!!.requireView().findViewById<Toolbar>(R.id.toolbar)
            .menu.performIdentifierAction(R.id.menu_search_conversation, 0)

        val screen = AppStart.follow(main) as SearchMessagesActivity
        // Both threads mention dinner, but only the opened conversation's message is listed.
        assertEquals(listOf(context.getString(R.string.messages), "Dinner plans"), texts(search(screen, "dinner", 2)))
    }
}
