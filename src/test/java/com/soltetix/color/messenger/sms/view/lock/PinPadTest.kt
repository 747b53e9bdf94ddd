/*
 * Exercises the two PIN pads by touching cells of their keypad RecyclerView. LockPinLayout reports
 * each key and the finished PIN. LockPinWindow compares a full entry with the PIN saved under
 * KEY_PIN_APP. Both need a measure and layout pass before their view holders exist, and a timed
 * idle of the main looper so delayed callbacks run.
 */
package com.soltetix.color.messenger.sms.view.lock

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.lock.EnterPinAdapter
import com.soltetix.color.messenger.sms.data.pojo.lock.EnterPinItem
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The PIN pads: keypad positions 0-8 are the digits 1-9, 9 is blank, 10 is 0 and 11 deletes. */
@RunWith(RobolectricTestRunner::class)
class PinPadTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun layOut(view: ViewGroup) {
        // Exactly 1080 wide and at most 2000 high, so the keypad rows are laid out and
        // findViewHolderForAdapterPosition can find them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun press(keypad: RecyclerView, vararg positions: Int) {
        for (position in positions) {
            // Touches the digit image inside the cell rather than the cell itself.
            val key = keypad.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.number_iv)
            val time = SystemClock.uptimeMillis()
            // A down and an up at the same instant inside the view count as a click.
            key.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            key.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        }
    }

    /**
     * Advances the looper clock by 600 ms so delayed posts run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun setupPadReportsEveryKeyAndCompletesOnlyWhenTheLastSlotFills() {
        val pad = LockPinLayout(context, null)
        layOut(pad)
        val entered = ArrayList<Int>()
        val completed = ArrayList<List<EnterPinItem>>()
        pad.setEnterListener { list -> entered.add(list.count { it.isEnterPin }) }
        pad.setEnterCompleteListener { list -> completed.add(list.map { it.copy() }) }
        // Keys 1, 2, 3, delete, then the blank: counts go 1, 2, 3, back to 2, and the blank
        // reports 2 again without adding a digit.
        press(pad.binding.numberRcl, 0, 1, 2, 11, 9)
        idle()
        assertEquals(listOf(1, 2, 3, 2, 2), entered)
        assertTrue(completed.isEmpty())
        // Two slots are filled; these six presses make eight, and completion fires once, on the
        // eighth.
        press(pad.binding.numberRcl, 10, 3, 4, 5, 6, 7)
        idle()
        // Slots hold key positions, not digits: 10 is the digit 0 and 3 is the digit 4.
        assertEquals(listOf(0, 1, 10, 3, 4, 5, 6, 7), completed.single().map { it.numberPin })
    }

    @Test
    fun verifyPadComparesTheFullPinWithTheSavedOneAndClearsItself() {
        // The saved PIN is positions 0, 1, 2 and 10, which are the digits 1, 2, 3 and 0.
        val saved = listOf(0, 1, 2, 10).map { EnterPinItem(true, it) }
        PreferencesUtils.getDefault().putList("KEY_PIN_APP", saved)
        val pad = LockPinWindow(context, null)
        pad.setupDataList(1)
        layOut(pad)
        val results = ArrayList<Boolean>()
        pad.setCorrectListener { results.add(true) }
        pad.setInCorrectListener { results.add(false) }
        // The blank adds nothing, so 1, 2, 3, 4 fills the four slots with a wrong PIN.
        press(pad.binding.numberRcl, 0, 1, 2, 9, 3)
        idle()
        // Keys tapped while the full PIN still shows are ignored.
        press(pad.binding.numberRcl, 0, 1, 2, 11, 2, 10, 3, 4)
        assertEquals(listOf(false, true), results)
        idle()
        val slots = (pad.binding.pinRcl.adapter as EnterPinAdapter).list
        // After the idle, every slot is empty again.
        assertTrue(slots.none { it.isEnterPin })
    }
}
