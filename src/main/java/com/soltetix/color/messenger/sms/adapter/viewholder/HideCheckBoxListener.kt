/*
 * Animator listener that removes a check box from layout once the animation it is attached to
 * finishes.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.CheckBox

class HideCheckBoxListener(private val box: CheckBox) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // GONE is set only at the end, so the box stays visible while the animation plays.
        box.visibility = View.GONE
    }
}
