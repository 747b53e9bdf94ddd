/*
 * Drives BubbleSeekBar with synthetic touches and records two listener callbacks: the float
 * progress at finger-up and the integer progress once the bar settles. setUp configures four
 * sections, 0 to 3, with seek-by-section. It then lays the bar out 600 px wide so xOf can turn a
 * value into a touch x.
 */
package com.soltetix.color.messenger.sms.view.repo

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BubbleSeekBarTest {
    private val seekBar = BubbleSeekBar(RuntimeEnvironment.getApplication())
    private val finals = ArrayList<Int>()
    private val onUp = ArrayList<Float>()

    @Before
    fun setUp() {
        // The font size bar: four stops 0..3 that the thumb settles on.
        seekBar.configBuilder.min(0f).max(3f).progress(1).sectionCount(3).touchToSeek()
            .showSectionMark().seekBySection().autoAdjustSectionMark().build()
        // Only the action-up float and the final integer are recorded; progress changes are
        // ignored.
        seekBar.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {}

            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {
                onUp.add(progressFloat)
            }

            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
                finals.add(progress)
            }
        })
        // 600 px wide with unconstrained height, which is the width xOf assumes.
        seekBar.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        seekBar.layout(0, 0, 600, seekBar.measuredHeight)
    }

    /** x of a value on the track, which spans the width less a thumb radius at each end. */
    private fun xOf(value: Float): Float {
        // The thumb radius is taken as 8 dp; at density 1 the track is 584 px, and value 1.5 lands
        // at 8 + 292 = 300.
        val track = 600 - 2 * 8 * seekBar.resources.displayMetrics.density
        return 8 * seekBar.resources.displayMetrics.density + track * value / 3
    }

    /**
     * The first value is the down and the rest are moves; the last value is repeated as the up,
     * with event times stepping by 1 ms.
     */
    private fun drag(vararg values: Float) {
        val time = SystemClock.uptimeMillis()
        values.forEachIndexed { i, v ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            seekBar.onTouchEvent(MotionEvent.obtain(time, time + i, action, xOf(v), 10f, 0))
        }
        seekBar.onTouchEvent(MotionEvent.obtain(time, time + values.size, MotionEvent.ACTION_UP, xOf(values.last()), 10f, 0))
    }

    @Test
    fun aDragSettlesOnTheNearestSection() {
        assertEquals(1, seekBar.progress)
        // Starting at 1, the finger passes 1.9 and lifts at 2.4; the up reports 2.4, then the bar
        // snaps to the nearest section, 2.
        drag(1f, 1.9f, 2.4f)
        assertEquals(2.4f, onUp.single(), 0.01f)
        assertEquals(listOf(2), finals)
        assertEquals(2f, seekBar.progressFloat, 0f)
    }

    @Test
    fun aTapOnTheTrackSeeksThereAndPastTheEndsItStopsAtMinAndMax() {
        // A tap at 2.7 rounds to 3; 5 and -1 lie past the track ends and clamp to 3 and 0.
        drag(2.7f)
        drag(5f)
        drag(-1f)
        assertEquals(listOf(3, 3, 0), finals)
    }
}
