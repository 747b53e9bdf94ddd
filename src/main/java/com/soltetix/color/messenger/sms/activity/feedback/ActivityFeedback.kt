/*
 * Lets the user type feedback and hands it to FeedbackUtils.displayEmail. initialize makes the
 * status bar transparent, sets up a toolbar with an up arrow, and wires the input and the send
 * button. A text watcher enables the button only while the input holds text. Tapping send passes
 * the current text on and closes the screen.
 */
package com.soltetix.color.messenger.sms.activity.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseBindingActivity
import com.soltetix.color.messenger.sms.databinding.ActivityFeedbackBinding
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.KeyboardConflictCompat
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import com.soltetix.color.messenger.sms.util.appbar.statusPadding
import com.soltetix.color.messenger.sms.util.play.FeedbackUtils

class ActivityFeedback : BaseBindingActivity<ActivityFeedbackBinding>() {

    override fun initialize(savedInstanceState: Bundle?) {
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))
        KeyboardConflictCompat.assistWindow(window)

        val toolbar = mViewBinding!!.toolbar
        // The status bar is transparent, so the toolbar gets extra top padding to keep its content
        // clear of it.
        toolbar.statusPadding()
        toolbar.setTitle(R.string.rating_dialog_feedback_title)
        setSupportActionBar(toolbar)
        // The `!!` cannot fail here, because setSupportActionBar on the line above has just
        // installed this toolbar as the action bar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Inside the anonymous TextWatcher below, `this` would refer to the watcher, so the
        // activity is captured here first.
        val feedback = this
        mViewBinding!!.userInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // This only runs after an edit, so the button's state before any typing comes from the
            // layout. Whitespace-only input counts as non-empty and enables sending.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isEmpty()) {
                    mViewBinding!!.sendButton.isEnabled = false
                    mViewBinding!!.sendButton.alpha = 0.5f
                } else {
                    mViewBinding!!.sendButton.isEnabled = true
                    mViewBinding!!.sendButton.alpha = 1f
                }
            }
        })
        // The text is read when the button is tapped, and the activity finishes right after
        // handing it off.
        mViewBinding!!.sendButton.setOnClickListener { view: View? ->
            FeedbackUtils.displayEmail(feedback, mViewBinding!!.userInput.text.toString())
            feedback.finish()
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ActivityFeedback::class.java))
        }
    }
}
