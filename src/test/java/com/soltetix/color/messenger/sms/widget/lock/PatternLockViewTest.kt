/*
 * Robolectric tests of PatternLockView inside a LockPatternLayout, built and laid out at its
 * natural size. draw() feeds touch events through the centres of 3×3 grid cells, and the callback
 * records each Password it receives and returns the current answer. The tests check the order of
 * the cells in the Password, how cells crossed on the way are filled in, and that Passwords
 * compare equal when their cells match.
 */
package com.soltetix.color.messenger.sms.widget.lock

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.soltetix.color.messenger.sms.view.lock.LockPatternLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PatternLockViewTest {
    private lateinit var lockView: PatternLockView
    private val drawn = ArrayList<PatternLockView.Password>()
    private var answer = PatternLockView.CODE_PASSWORD_CORRECT

    @Before
    fun layOut() {
        val layout = LockPatternLayout(RuntimeEnvironment.getApplication(), null)
        lockView = layout.binding.lockView
        lockView.setCallBack { password ->
            drawn.add(password)
            answer
        }
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Without measure and layout the lock view's width stays 0, and every centre would
        // collapse to (0, 0).
        layout.measure(spec, spec)
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
    }

    private fun center(cell: Int): Pair<Float, Float> {
        // Cells are numbered row by row from 0 to 8. For a 300 px view the step is 100, so cell 5
        // (column 2, row 1) has its centre at (250, 150).
        val step = lockView.width / 3f
        return Pair(step * (cell % 3 + 0.5f), step * (cell / 3 + 0.5f))
    }

    private fun draw(vararg cells: Int) {
        val time = SystemClock.uptimeMillis()
        cells.forEachIndexed { i, cell ->
            val (x, y) = center(cell)
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // The first cell gets ACTION_DOWN and the others ACTION_MOVE, with event times 1 ms
            // apart; ACTION_UP is then sent at the last cell.
            lockView.onTouchEvent(MotionEvent.obtain(time, time + i, action, x, y, 0))
        }
        val (x, y) = center(cells.last())
        lockView.onTouchEvent(MotionEvent.obtain(time, time + cells.size, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun liftingTheFingerHandsTheDrawnCellsInOrderToTheCallback() {
        draw(0, 1, 2, 5)
        assertEquals(listOf(0, 1, 2, 5), drawn.single().list)
    }

    @Test
    fun aCellCrossedOnTheWayIsJoinedInAndNoCellTwice() {
        // The line from 0 to 8 passes through 4, so 4 is joined in between them. Returning to 4
        // later adds nothing, because it is already in the pattern.
        draw(0, 8, 4, 1)
        assertEquals(listOf(0, 4, 8, 1), drawn.single().list)
    }

    @Test
    fun theSamePatternDrawnTwiceGivesEqualPasswordsAfterAnErrorAnswer() {
        // With the error answer the view accepts further drawings, and the comparisons show that
        // Password equality follows the sequence of cells.
        answer = PatternLockView.CODE_PASSWORD_ERROR
        draw(3, 4, 5, 8)
        draw(3, 4, 5, 8)
        draw(3, 4, 5, 2)
        assertEquals(drawn[0], drawn[1])
        assertNotEquals(drawn[0], drawn[2])
    }
}
