package com.soltetix.color.messenger.sms.activity.passcode

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.pojo.lock.EnterPinItem
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.widget.lock.PatternLockView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** L1 and L2: a lock is created by drawing the pattern or typing the PIN twice, and verified against what was saved. */
@RunWith(RobolectricTestRunner::class)
class PasscodeTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun setup(type: Int) = Robolectric.buildActivity(PasscodeSetupActivity::class.java,
        Intent(context, PasscodeSetupActivity::class.java).putExtra("LOCK_TYPE", type)).setup().get()

    private fun draw(lockView: PatternLockView, vararg cells: Int) {
        val step = lockView.width / 3f
        val time = SystemClock.uptimeMillis()
        cells.forEachIndexed { i, cell ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            lockView.onTouchEvent(MotionEvent.obtain(time, time + i, action, step * (cell % 3 + .5f), step * (cell / 3 + .5f), 0))
        }
        val last = cells.last()
        lockView.onTouchEvent(MotionEvent.obtain(time, time + cells.size, MotionEvent.ACTION_UP, step * (last % 3 + .5f), step * (last / 3 + .5f), 0))
        idle()
    }

    /** Keypad positions 0-8 are the digits 1-9, 10 is 0. */
    private fun press(keypad: RecyclerView, vararg positions: Int) {
        for (position in positions) {
            val key = keypad.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.number_iv)
            val time = SystemClock.uptimeMillis()
            key.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            key.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        }
        idle()
    }

    @Test
    fun appLockPatternDrawnTwiceIsSaved() {
        val activity = setup(1)
        val binding = activity.mViewBinding
        draw(binding.patternLock.binding.lockView, 0, 1, 2, 5)
        assertEquals(activity.getString(R.string.make_pass_again), binding.textLockTv.text)
        draw(binding.patternLock.binding.lockView, 0, 1, 2, 5)
        assertEquals(View.VISIBLE, binding.createBtn.visibility)
        binding.createBtn.performClick()
        assertEquals(listOf(0, 1, 2, 5), PreferencesUtils.getDefault().getList("KEY_PATTERN_APP", Int::class.java))
        assertEquals("pattern", PreferencesUtils.getDefault().getString("KEY_LOCK_APP", ""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun privateBoxPinTypedTwiceIsSaved() {
        val activity = setup(2)
        val binding = activity.mViewBinding
        binding.layoutSelectLock.performClick()
        assertEquals(View.VISIBLE, binding.pinLock.visibility)
        press(binding.pinLock.binding.numberRcl, 0, 1, 2, 10)
        binding.createBtn.performClick()
        press(binding.pinLock.binding.numberRcl, 0, 1, 2, 10)
        assertEquals(listOf(0, 1, 2, 10).map { EnterPinItem(true, it) },
            PreferencesUtils.getDefault().getList("KEY_PIN", EnterPinItem::class.java))
        assertEquals("pin", PreferencesUtils.getDefault().getString("LOCK", ""))
        assertTrue(activity.isFinishing)
    }
}
