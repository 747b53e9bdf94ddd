/*
 * Animator listener that makes a check box visible as soon as the animation it is attached to
 * starts.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.CheckBox

class ShowCheckBoxListener(private val box: CheckBox) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // Showing it at the start, not the end, lets the box appear for the whole animation.
        box.visibility = View.VISIBLE
    }
}
