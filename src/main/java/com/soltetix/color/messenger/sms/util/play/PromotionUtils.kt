/*
 * Decides when to prompt for a rating and which prompt to use. askForRating picks, by ratingType,
 * between the rating activity and the in-app review flow. Both paths need a live activity and a
 * true shouldShowFiveStar, and record each prompt via increaseRateTimes. showRateDialog skips all
 * of these checks.
 */
package com.soltetix.color.messenger.sms.util.play

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import com.soltetix.color.messenger.sms.activity.feedback.ActivityRating
import com.soltetix.color.messenger.sms.util.PreferencesUtils

object PromotionUtils {
    const val KEY_INSTALL_TIME = "pref_key_app_install_millis"
    const val KEY_RATE_TIMES = "pref_key_rate_show_times"
    const val KEY_RATE_SHOW = "pref_key_rate_guide_show"
    /**
     * The value 1 selects the ActivityRating screen, and any other value selects the in-app
     * review; this global setting applies to every later askForRating call.
     */
    var ratingType = 1

    private fun askForDialogRating(context: AppCompatActivity) {
        if (!context.isDestroyed && !context.isFinishing) {
            if (shouldShowFiveStar()) {
                ActivityRating.start(context)
                increaseRateTimes()
            }
        }
    }

    private fun askForInappRating(context: AppCompatActivity) {
        if (!context.isDestroyed && !context.isFinishing) {
            if (shouldShowFiveStar()) {
                val inAppReview = InAppReview(context)
                inAppReview.launchReviewFlow()
                increaseRateTimes()
            }
        }
    }

    fun askForRating(context: AppCompatActivity) {
        if (ratingType == 1) {
            askForDialogRating(context)
        } else {
            askForInappRating(context)
        }
    }

    fun increaseRateTimes() {
        // Calls getIncrementInt on the count that shouldShowFiveStar reads, then stores now as the
        // start of the next two-hour wait.
        PreferencesUtils.getDefault().getIncrementInt(KEY_RATE_TIMES)
        PreferencesUtils.getDefault().putLong(KEY_RATE_SHOW, System.currentTimeMillis())
    }

    fun shouldShowFiveStar(): Boolean {
        // A missing time key defaults to -1, so now minus -1 always exceeds 7,200,000 ms and that
        // check passes.
        val installTime = PreferencesUtils.getDefault().getLong(KEY_INSTALL_TIME, -1L)
        val lastShowTime = PreferencesUtils.getDefault().getLong(KEY_RATE_SHOW, -1L)
        val showedTimes = PreferencesUtils.getDefault().getInt(KEY_RATE_TIMES, 0)
        // At least two hours since install and since the last prompt, at most three prompts
        return (System.currentTimeMillis() - installTime > 2 * 60 * 60 * 1000L) &&
            ((System.currentTimeMillis() - lastShowTime) > (2 * 60 * 60 * 1000L)) &&
            (showedTimes < 3)
    }

    fun showRateDialog(context: Activity) {
        if (!context.isDestroyed && !context.isFinishing) {
            ActivityRating.start(context)
        }
    }
}
