/*
 * Robolectric tests that drive the conversation list of the real main screen with gestures and
 * check the rows, the snackbar and what DataSource stores afterwards. Each test seeds a fake SMS
 * provider with two conversations through inbox(), then acts on the RecyclerView's attached rows.
 * swipe() builds a drag as a sequence of touch events, and idle() advances the paused main looper
 * between steps so that animations and delayed work can run. Assertions read row text through
 * titles() and the snackbar through snackbarText(). AppStart.settle() runs after every test.
 */
package com.soltetix.color.messenger.sms.view.swipetodismiss

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class SwipeHelperTest {

    @After
    fun settle() = AppStart.settle()

    /**
     * Robolectric's main looper only runs posted and delayed tasks when told to, so every gesture
     * is followed by an idle long enough for its animations to finish.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The inbox with conversations from Ann's number (newest) and another. */
    private fun inbox(): MainMessengerActivity {
        val phone = FakeTelephonyProvider.install()
        // The first message is 100_000 ms newer than the second, and the assertions expect that
        // newer conversation in the first row.
        phone.sms(1, "5550101000", "Lunch at noon?", 1_700_000_100_000)
        phone.sms(2, "5550102000", "Call me back", 1_700_000_000_000)
        return AppStart.mainScreen()
    }

    private fun list(main: MainMessengerActivity) = main.findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Only attached children are read, in layout order, so a row that has been swiped away no
     * longer appears in this list.
     */
    private fun titles(main: MainMessengerActivity) = list(main).let { l ->
        (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.summary).text.toString() }
    }

    /** A finger drawn across the row, as a user swipes it. */
    private fun swipe(main: MainMessengerActivity, position: Int, toRight: Boolean) {
        val list = list(main)
        val row = list.getChildAt(position)
        // The finger starts at the row's vertical middle and the list's horizontal centre. It ends
        // 0.9 list widths away on either side: for a 400 px list, it goes from 200 to 560 on a
        // right swipe and to -160 on a left swipe.
        val y = row.top + row.height / 2f
        val from = list.width / 2f
        val to = if (toRight) list.width * 1.4f else -list.width * 0.4f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0))
        // Ten moves 10 ms apart, each a further tenth of the way, give the drag both distance and
        // elapsed time. For example, step 5 of a right swipe on a 400 px list is at 200 + 360 * 5
        // / 10 = 380.
        for (step in 1..10) {
            idle(10)
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to, y, 0))
        idle(1000)
    }

    /**
     * Gives null when no snackbar is attached, rather than failing.
     */
    private fun snackbarText(main: MainMessengerActivity) = main.findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString()

    /** A swipe takes the row away with an undo; undone it comes back, otherwise the change is stored when the bar goes. */
    @Test
    fun swipeArchivesOrDeletesARowWithUndo() {
        val main = inbox()
        assertEquals(listOf("Lunch at noon?", "Call me back"), titles(main))
        swipe(main, 0, toRight = true)
        assertEquals(listOf("Call me back"), titles(main))
        assertEquals("1 conversation archived", snackbarText(main))
        // Undo puts the row back in its place, and the archive count of 0 shows that nothing was
        // stored while the snackbar was up.
        main.findViewById<View>(MaterialR.id.snackbar_action).performClick()
        idle(1000)
        assertEquals(listOf("Lunch at noon?", "Call me back"), titles(main))
        assertEquals(0, DataSource.getArchivedConversationCount(main))

        swipe(main, 0, toRight = true)
        // Dismissing the snackbar here commits the pending archive straight away, without waiting
        // for it to time out.
        main.navController.conversationListFragment!!.swipeHelper.dismissSnackbars()
        assertEquals("Lunch at noon?", DataSource.getArchivedConversationsAsList(main).single().snippet)

        // The only row left is "Call me back", and this left swipe deletes it. Once the activity
        // is paused, no unarchived conversation remains and the single stored conversation is the
        // archived one.
        swipe(main, 0, toRight = false)
        assertEquals("1 conversation deleted", snackbarText(main))
        AppStart.controller(main).pause()
        assertEquals(emptyList<Any>(), DataSource.getUnarchivedConversationsAsList(main))
        assertEquals(1, DataSource.getAllConversationsAsList(main).size)
    }

    /** A long press selects rows in the bar over the toolbar; its action moves them to the trash; back ends it. */
    @Test
    fun longPressSelectsRowsForTheSelectionBar() {
        val main = inbox()
        val fragment = main.navController.conversationListFragment!!
        // The long press on row 1 starts selection mode, and the click on row 0 adds that row, so
        // the delete action sends both to the trash and the trash count becomes 2.
        list(main).getChildAt(1).performLongClick()
        idle(500)
        assertTrue(fragment.multiSelector.isActive())
        list(main).getChildAt(0).performClick()
        idle(500)
        assertTrue(list(main).getChildAt(0).isActivated)
        assertTrue(fragment.multiSelector.mainCab!!.getMenu().performIdentifierAction(R.id.menu_delete_conversation, 0))
        idle(500)
        assertEquals(2, DataSource.getTrashConversationCount(main))
        assertFalse(fragment.multiSelector.isActive())

        main.navController.navigationView.menu.performIdentifierAction(R.id.drawer_trash, 0)
        idle(500)
        val trash = main.navController.otherFragment as com.soltetix.color.messenger.sms.fragment.conversation.ConversationListFragment
        // Trash rows load asynchronously, so the test waits until both are attached before it
        // long-presses one.
        AppStart.waitFor { list(main).childCount == 2 }
        list(main).getChildAt(0).performLongClick()
        idle(500)
        assertTrue(trash.multiSelector.isActive())
        // This back only ends the selection: conversationListFragment stays null, so the screen
        // has not gone back to the inbox list.
        main.onBackPressed()
        idle(500)
        assertFalse(trash.multiSelector.isActive())
        assertNull(main.navController.conversationListFragment)
    }
}
