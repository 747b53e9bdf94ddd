/*
 * Tests the rating flow from a plain AppCompatActivity host. PromotionUtils.askForRating starts
 * ActivityRating, which shows a RatingDialog that the test finds by its tag after 300 ms of looper
 * time. The stars and the button are reached through the dialog's mBinding. Five stars lead to a
 * market link for the app's package. Two stars lead to ActivityFeedback, whose send button starts
 * an intent that carries an ACTION_SENDTO mail in its EXTRA_INTENT extra. The last test covers
 * ratingType 2 and the limits that shouldShowFiveStar applies.
 */
package com.soltetix.color.messenger.sms.activity.feedback

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.dialog.RatingDialog
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.util.play.PromotionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rating prompt sends five stars to the store page and fewer to the feedback mail; the in-app review path. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {
    /**
     * The host is built with the test instance, so each test starts from a new host activity.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * idleFor moves the looper clock forward 300 ms, so posts delayed within that span also run,
     * not just the ones already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun ratingDialogAfterThePrompt(): Pair<ActivityRating, RatingDialog> {
        PromotionUtils.askForRating(host)
        val rating = Robolectric.buildActivity(ActivityRating::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        return rating to rating.supportFragmentManager.findFragmentByTag("RatingDialog") as RatingDialog
    }

    @Test
    fun fiveStarsOpenTheStorePage() {
        val (rating, dialog) = ratingDialogAfterThePrompt()
        dialog.mBinding.star5.performClick()
        dialog.mBinding.button.performClick()
        idle()
        val store = shadowOf(rating).nextStartedActivity
        assertEquals("market://details?id=" + rating.packageName, store.dataString)
        // After sending the user to the store page, the rating screen finishes.
        assertTrue(rating.isFinishing)
    }

    @Test
    fun fewerStarsOpenTheFeedbackWhichMailsTheText() {
        val (rating, dialog) = ratingDialogAfterThePrompt()
        dialog.mBinding.star2.performClick()
        // Tapping two stars changes the face text to rating_2_star before anything is submitted.
        assertEquals(rating.getString(R.string.rating_2_star), dialog.mBinding.faceText.text)
        dialog.mBinding.button.performClick()
        idle()
        val feedback = Robolectric.buildActivity(ActivityFeedback::class.java, shadowOf(rating).nextStartedActivity).setup().get()
        val send = feedback.findViewById<View>(R.id.send_button)
        // Send stays disabled while the input is empty, and typed text enables it.
        assertFalse(send.isEnabled)
        feedback.findViewById<EditText>(R.id.user_input).setText("The list is slow")
        send.performClick()
        // The mail is carried inside the started intent as EXTRA_INTENT, and the typed text is
        // placed in its EXTRA_TEXT.
        val mail = shadowOf(feedback).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("The list is slow", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun thePromptComesAtMostThreeTimesAndTheOtherTypeUsesTheInAppReview() {
        // With ratingType 2, no activity is started from the host, but the prompt still counts
        // once in KEY_RATE_TIMES. The finally block restores 1, because the value is kept in
        // PromotionUtils and would carry over to later tests.
        PromotionUtils.ratingType = 2
        try {
            PromotionUtils.askForRating(host)
            assertNull(shadowOf(host).nextStartedActivity)
            assertEquals(1, PreferencesUtils.getDefault().getInt(PromotionUtils.KEY_RATE_TIMES, 0))
        } finally {
            PromotionUtils.ratingType = 1
        }
        // Within two hours of the last prompt, and after the third, no prompt comes.
        assertFalse(PromotionUtils.shouldShowFiveStar())
        // Setting KEY_RATE_SHOW to 0 places the last prompt long before now, so the two-hour wait
        // has passed and a prompt is allowed again.
        PreferencesUtils.getDefault().putLong(PromotionUtils.KEY_RATE_SHOW, 0)
        assertTrue(PromotionUtils.shouldShowFiveStar())
        // With KEY_RATE_TIMES at 3 the limit is reached, so no prompt is allowed even though the
        // wait has passed.
        PreferencesUtils.getDefault().putInt(PromotionUtils.KEY_RATE_TIMES, 3)
        assertFalse(PromotionUtils.shouldShowFiveStar())
    }
}
