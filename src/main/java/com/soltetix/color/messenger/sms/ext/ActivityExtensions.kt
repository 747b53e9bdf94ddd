/*
 * Activity helpers that hide the soft keyboard for the focused view and turn the window's secure
 * flag on or off.
 */
package com.soltetix.color.messenger.sms.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

fun Activity.dismissKeyboard() {
    // With no focused view there is no window token to hide against, so nothing is done.
    val view: View? = this.window.currentFocus

    if (view != null) {
        val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        // Clearing focus after hiding keeps the view from holding focus without a visible
        // keyboard.
        view.clearFocus()
    }
}

/**
 * True sets FLAG_SECURE, which blocks screenshots and recording; false clears it.
 */
fun Activity.isAllowScreenCapture(isSecurity: Boolean) {
    if (isSecurity) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    } else {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
