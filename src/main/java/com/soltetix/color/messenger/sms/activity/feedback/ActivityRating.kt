/*
 * Exists only to show RatingDialog and finishes itself once the dialog is dismissed. On recreation
 * it reuses the dialog the fragment manager restored, attaching a fresh dismiss listener and
 * showing the dialog only if it is not already added.
 */
package com.soltetix.color.messenger.sms.activity.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetix.color.messenger.sms.dialog.RatingDialog
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil

class ActivityRating : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))

        // The tag lookup finds a dialog restored after recreation, so a second copy is not
        // created.
        val ratingDialog = supportFragmentManager.findFragmentByTag("RatingDialog") as? RatingDialog ?: RatingDialog()
        // The listener is set again on every creation so that a restored dialog still finishes
        // this activity.
        ratingDialog.setOnDismissListener(
            object : RatingDialog.OnDismissListener {
                override fun onDismiss() {
                    finish()
                }
            }
        )
        if (!ratingDialog.isAdded) ratingDialog.show(supportFragmentManager, "RatingDialog")
    }

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, ActivityRating::class.java))
        }
    }
}
