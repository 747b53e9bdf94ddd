/*
 * Robolectric tests of ExpandableLayout's state changes, using one fixed 100×80 child. A listener
 * records each reported state in states, so the first and last entries show the path an animation
 * took. measuredHeight() measures the layout at a fixed width with no height limit, so it reports
 * the height the layout currently takes.
 */
package com.soltetix.color.messenger.sms.widget

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExpandableLayoutTest {
    private val layout = ExpandableLayout(RuntimeEnvironment.getApplication()).apply {
        addView(TextView(context).apply { text = "answer" }, ViewGroup.LayoutParams(100, 80))
    }
    private val states = ArrayList<Int>()

    private fun measuredHeight(): Int {
        // With an exact width of 100 and an unspecified height, the result depends only on how far
        // the layout is expanded. Fully expanded, that is the child's 80.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return layout.measuredHeight
    }

    @Test
    fun startsCollapsedAndGoneThenExpandsThroughExpandingToTheFullHeight() {
        assertEquals(ExpandableLayout.COLLAPSED, layout.state)
        assertEquals(View.GONE, layout.visibility)
        layout.setOnExpansionUpdateListener { _, state -> states.add(state) }
        layout.expand()
        assertTrue(layout.isExpanded)
        // 400 ms of looper time lets the expand animation run to its end, which the last recorded
        // state confirms as EXPANDED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(ExpandableLayout.EXPANDING, states.first())
        assertEquals(ExpandableLayout.EXPANDED, states.last())
        assertEquals(80, measuredHeight())
    }

    @Test
    fun setExpandedWithoutAnimationJumpsAndCollapseRunsBackToGone() {
        // The jump happens before any listener is set, so states only holds what collapse()
        // reports afterwards.
        layout.setExpanded(true, false)
        assertEquals(ExpandableLayout.EXPANDED, layout.state)
        layout.setOnExpansionUpdateListener { _, state -> states.add(state) }
        layout.collapse()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(ExpandableLayout.COLLAPSING, states.first())
        assertEquals(ExpandableLayout.COLLAPSED, layout.state)
        assertFalse(layout.isExpanded)
        assertEquals(View.GONE, layout.visibility)
    }
}
