package com.soltetix.color.messenger.sms.helper

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.soltetix.color.messenger.sms.base.utils.ThreadUtils
import kotlin.jvm.JvmOverloads

object SoftKeyboardHelper {

    /**
     * A null context yields null so callers can return early through the elvis operator.
     */
    private fun getInputManager(context: Context?): InputMethodManager? {
        return if (context == null) null
        else context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Shows the software keyboard after the given delay.
     *
     * @param view the current focused view.
     */
    @JvmOverloads
    fun showSoftKeyboard(view: View?, delayedTime: Long = 100, force: Boolean = false) {
        if (view == null) return
        val inputManager = getInputManager(view.context) ?: return

        // The view is kept and used after the delay. Focus is requested before showSoftInput
        // because the input method shows only for the view that has focus.
        ThreadUtils.postOnMainThreadDelayed({
            view.apply {
                requestFocus()
                isFocusable = true
            }
            // Flags are 0 here, while showKeyboard passes SHOW_IMPLICIT.
            inputManager.showSoftInput(view, 0)
        }, delayedTime)
    }

    /**
     * Shows the software keyboard.
     *
     * @param view the current clicked view with current focus.
     */
    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as implicit, so a HIDE_IMPLICIT_ONLY hide can close it
        // again.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the soft keyboard.
     *
     * @param view the view
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_IMPLICIT_ONLY leaves a keyboard the user opened explicitly on screen.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * Hide soft input
     *
     * @param view the view where the keyboard is showing for
     * @param delayedTime millisecond
     */
    @JvmOverloads
    fun hideSoftKeyboard(view: View?, delayedTime: Long = 0) {
        if (view == null) return
        val inputManager = getInputManager(view.context) ?: return
        // A zero delay hides at once on the calling thread instead of posting.
        if (delayedTime == 0L) {
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            return
        }
        ThreadUtils.postOnMainThreadDelayed({
                // The window token is read when the task runs, not when it is posted.
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }, delayedTime)
    }

    /**
     * Toggles the visibility of the software keyboard. If it is visible, it will be closed.
     * If it is not visible, it will be opened.
     *
     * @param view the current focused view.
     */
    fun toggleSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * Check if the soft keyboard is shown.
     *
     * @param context the context of the view.
     */
    fun isShown(context: Context?): Boolean {
        // isAcceptingText is used as the shown signal. A null context gives false.
        val inputManager = getInputManager(context)
        return inputManager?.isAcceptingText ?: false
    }
}
