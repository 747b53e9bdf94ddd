/*
 * Opens the starred-messages page from the main screen's drawer under Robolectric, with three
 * starred messages already stored. It taps the star icon of whichever row is first, twice, and
 * checks that the stored starred list and the adapter both keep only the third message shown.
 * Tapping the remaining row must then open a screen that hosts a single StarDetailFragment.
 */
package com.soltetix.color.messenger.sms.fragment.star

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.TransparentContainerActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starred messages, from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class StarListFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val phone = FakeTelephonyProvider.install()

    /**
     * Runs the main looper dry five times with 50 ms pauses between runs, giving background loads
     * time to post their results back before the next check.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun starred(text: String, time: Long): Message {
        val conversation = DataSource.createConversation("5550103000", app)
        val message = Message().apply { type = 0; data = text; timestamp = time; mimeType = "text/plain" }
        DataSource.insertMessage(app, message, conversation)
        // Stars by message.id read after the insert, so this depends on insertMessage giving the
        // passed object its new id.
        DataSource.starMessage(app, message.id, true)
        return message
    }

    @Test
    fun starredListUnstarsTheTappedRowAndOpensDetails() {
        val main = AppStart.mainScreen()
        starred("First", 1000)
        starred("Second", 2000)
        starred("Third", 3000)
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.drawer_starred, 0)
        idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as StarListFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_star_list)
        // Measures and lays out the list on every call so rows for the current adapter contents
        // get bound; the !! fails the test if position i has no laid-out row.
        fun row(i: Int) = list.run { measure(0, 0); layout(0, 0, 1000, 3000); findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals(3, list.adapter!!.itemCount)

        // Unstar the first row, then the row now first: each time the message shown there.
        val shown = (0 until 3).map { row(it).findViewById<android.widget.TextView>(R.id.summary).text.toString() }
        // Rows are read by what they show rather than by an assumed sort: if shown is [a, b, c],
        // the first tap removes a, b moves to position 0, the second tap removes b and only c is
        // left.
        row(0).findViewById<android.view.View>(R.id.starIv).performClick(); idle()
        row(0).findViewById<android.view.View>(R.id.starIv).performClick(); idle()
        val left = DataSource.getStarredMessageAsList(app).map { it.data }
        assertEquals(listOf(shown[2]), left)
        assertEquals(1, list.adapter!!.itemCount)

        row(0).performClick()
        // The row tap must have started an activity; single() fails if the detail screen holds no
        // fragment or more than one.
        val detail = AppStart.follow(main) as TransparentContainerActivity
        assertEquals(StarDetailFragment::class.java, detail.supportFragmentManager.fragments.single().javaClass)
    }
}
