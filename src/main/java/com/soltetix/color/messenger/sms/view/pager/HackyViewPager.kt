/*
 * Wraps the androidx ViewPager so that an IllegalArgumentException thrown while it decides whether
 * to intercept a touch is caught and treated as not intercepting.
 */
package com.soltetix.color.messenger.sms.view.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class HackyViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Swallows the IllegalArgumentException ViewPager can throw on multi-touch
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // False leaves the event with the child views rather than starting a page drag.
            false
        }
    }
}
