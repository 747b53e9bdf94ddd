/*
 * Robolectric tests for creating a pattern or PIN lock and for checking one. The setup tests reach
 * PasscodeSetupActivity either through its LOCK_TYPE extra or from the drawer's private box
 * notice. They then read the stored list and lock kind back from PreferencesUtils. The
 * verification test stores a PIN and a private conversation first. It then drives
 * PasscodeVerificationActivity and hands its result back to the main screen by hand. draw and
 * press send real touch events and then idle the main looper, so that work the lock views post
 * runs before any assertion.
 */
package com.soltetix.color.messenger.sms.activity.passcode

import com.soltetix.color.messenger.sms.util.LockUtils
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.fragment.conversation.category.PrivateConversationListFragment
import com.soltetix.color.messenger.sms.data.pojo.lock.EnterPinItem
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.widget.lock.PatternLockView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A lock is created by drawing the pattern or typing the PIN twice, and verified against what was saved. */
@RunWith(RobolectricTestRunner::class)
class PasscodeTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Advances the paused main looper's clock by 600 ms, so delayed callbacks from the lock views
     * run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun setup(type: Int) = Robolectric.buildActivity(PasscodeSetupActivity::class.java,
        Intent(context, PasscodeSetupActivity::class.java).putExtra("LOCK_TYPE", type)).setup().get()

    private fun draw(lockView: PatternLockView, vararg cells: Int) {
        // The view is treated as a 3 by 3 grid of equal cells, one third of its width each. The y
        // positions use the same step, so the grid is taken as square.
        val step = lockView.width / 3f
        val time = SystemClock.uptimeMillis()
        cells.forEachIndexed { i, cell ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // Cell n sits in column n % 3 and row n / 3 and is touched at its centre. For a width
            // of 300, cell 5 gives x = 100 × 2.5 = 250 and y = 100 × 1.5 = 150. Event times rise
            // by 1 ms per cell from one shared down time.
            lockView.onTouchEvent(MotionEvent.obtain(time, time + i, action, step * (cell % 3 + .5f), step * (cell / 3 + .5f), 0))
        }
        val last = cells.last()
        // The up event repeats the last cell's point one tick after the final move, so the gesture
        // ends on the cell it last entered.
        lockView.onTouchEvent(MotionEvent.obtain(time, time + cells.size, MotionEvent.ACTION_UP, step * (last % 3 + .5f), step * (last / 3 + .5f), 0))
        idle()
    }

    /** Keypad positions 0-8 are the digits 1-9, 10 is 0. */
    private fun press(keypad: RecyclerView, vararg positions: Int) {
        for (position in positions) {
            val key = keypad.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.number_iv)
            val time = SystemClock.uptimeMillis()
            // Each key gets a down and up pair at the same instant through dispatchTouchEvent, so
            // any touch handling on the key runs as for a real tap.
            key.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            key.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        }
        // The looper is idled once after all keys, not after each key.
        idle()
    }

    @Test
    fun appLockPatternDrawnTwiceIsSaved() {
        val activity = setup(LockUtils.LOCK_TYPE_APP)
        val binding = activity.mViewBinding
        // Cells 0, 1, 2, 5: the top row left to right, then down to the middle right.
        draw(binding.patternLock.binding.lockView, 0, 1, 2, 5)
        // After the first drawing the prompt asks for the pattern again.
        assertEquals(activity.getString(R.string.make_pass_again), binding.textLockTv.text)
        draw(binding.patternLock.binding.lockView, 0, 1, 2, 5)
        assertEquals(View.VISIBLE, binding.createBtn.visibility)
        binding.createBtn.performClick()
        // The pattern is stored as the ordered cell list, and a separate key names the lock kind.
        assertEquals(listOf(0, 1, 2, 5), PreferencesUtils.getDefault().getList("KEY_PATTERN_APP", Int::class.java))
        assertEquals("pattern", PreferencesUtils.getDefault().getString("KEY_LOCK_APP", ""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun privateBoxPinTypedTwiceIsSaved() {
        // The drawer's private box without a lock: its notice leads to the lock setup.
        val main = AppStart.mainScreen()
        main.clickNavigationItem(R.id.drawer_private)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val activity = AppStart.follow(main) as PasscodeSetupActivity
        val binding = activity.mViewBinding
        // One tap on the selector switches to the PIN pad, as the visibility check confirms.
        binding.layoutSelectLock.performClick()
        assertEquals(View.VISIBLE, binding.pinLock.visibility)
        // Positions 0, 1, 2, 10 are the digits 1, 2, 3 and 0.
        press(binding.pinLock.binding.numberRcl, 0, 1, 2, 10)
        binding.createBtn.performClick()
        // Switching to the pattern and back starts the PIN over.
        binding.layoutSelectLock.performClick()
        binding.layoutSelectLock.performClick()
        press(binding.pinLock.binding.numberRcl, 0, 1, 2, 10)
        binding.createBtn.performClick()
        // The confirming entry saves and finishes on its own, with no further create tap.
        press(binding.pinLock.binding.numberRcl, 0, 1, 2, 10)
        // Each saved key is an EnterPinItem of true and its keypad position, not the digit.
        assertEquals(listOf(0, 1, 2, 10).map { EnterPinItem(true, it) },
            PreferencesUtils.getDefault().getList("KEY_PIN", EnterPinItem::class.java))
        assertEquals("pin", PreferencesUtils.getDefault().getString("LOCK", ""))
        assertTrue(activity.isFinishing)
    }

    /** The drawer's private box asks for its PIN; a wrong one vibrates and says so, the right one opens the box. */
    @Test
    fun thePrivateBoxOpensOnlyAfterItsPin() {
        val main = AppStart.mainScreen()
        // Inserting a text message for one address creates the conversation whose id is returned.
        // Marking it private puts it in the box.
        val conversationId = DataSource.insertMessage(Message().apply {
            data = "hidden"; mimeType = MimeType.TEXT_PLAIN; timestamp = 1
        }, "5550100009", context)
        DataSource.getConversation(context, conversationId)!!.apply { isPrivate = true; DataSource.updateConversationSettings(context, this) }
        // The PIN is stored under the same keys and item form the setup test reads back. The
        // security preference set to pin makes the drawer ask for it.
        PreferencesUtils.getDefault().putString("LOCK", "pin")
        PreferencesUtils.getDefault().putList("KEY_PIN", listOf(0, 1, 2, 10).map { EnterPinItem(true, it) })
        AppSettings.setValue(context, context.getString(R.string.pref_secure_private_conversations), "pin")

        main.clickNavigationItem(R.id.drawer_private)
        val lock = AppStart.follow(main) as PasscodeVerificationActivity
        val keypad = lock.mViewBinding!!.pinLock.binding.numberRcl
        // Four presses of position 3, the digit 4, do not match the stored PIN.
        press(keypad, 3, 3, 3, 3)
        assertEquals(lock.getString(R.string.pin_incorrect), lock.mViewBinding!!.textLockTv.text)
        // The shadow vibrator reports the duration of the last vibration.
        assertEquals(350L, shadowOf(lock.getSystemService(Vibrator::class.java)).milliseconds)
        assertFalse(lock.isFinishing)
        press(keypad, 0, 1, 2, 10)
        assertTrue(lock.isFinishing)
        // Robolectric does not deliver activity results by itself, so the request main started is
        // replayed with the lock's own result code.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, shadowOf(lock).resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()
        val box = main.supportFragmentManager.fragments.filterIsInstance<PrivateConversationListFragment>().single()
        val rows = box.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Rows may arrive from background work, so the loop sleeps 20 ms and idles until one row
        // shows or 5 s pass. A timeout then fails as a count mismatch.
        val end = System.currentTimeMillis() + 5_000
        while (rows.adapter?.itemCount != 1 && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertEquals(1, rows.adapter?.itemCount)
    }
}
