/*
 * Supplies the lock screen with its keypad items and tells whether a lock is stored.
 * listNumberDrawable builds the keypad, pairing each key with normal and pressed drawables that
 * getNumberDrawable finds by resource name through getResourceId. hasSetLock and notSetLock read
 * the pattern and PIN lists saved under KEY_PATTERN and KEY_PIN in the default preferences.
 */
package com.soltetix.color.messenger.sms.util

import android.content.Context
import android.graphics.drawable.Drawable

import com.soltetix.color.messenger.sms.data.pojo.lock.EnterPinItem
import com.soltetix.color.messenger.sms.data.pojo.lock.LockNumberItem

/**
 * Lock key app
 */
object LockUtils {
    /** key to app to view*/
    const val LOCK_TYPE = "LOCK_TYPE"
    const val LOCK_TYPE_CONVERSATION = 2
    const val LOCK_TYPE_APP = 1

    const val LOCK = "LOCK"
    const val TIME_ERROR = "TIME_ERROR"
    const val TIME_QUESTION = "TIME_QUESTION"
    const val KEY_PIN_APP = "KEY_PIN_APP"
    const val KEY_PATTERN_APP = "KEY_PATTERN_APP"
    const val KEY_LOCK_APP = "KEY_LOCK_APP"

    /** key pin and pattern to view*/
    const val KEY_PIN = "KEY_PIN"
    const val KEY_PATTERN = "DOT_PATTERN"
    const val LOCK_TYPE_PIN = "pin"
    const val LOCK_TYPE_PATTERN = "pattern"

    /** key image lock pin and pattern*/
    private val down = "lock_down"
    private val normal = "lock_normal"

    /**
     * Returns 12 items in keypad order: 1 to 9, a blank slot -2 with no drawables, 0, then the
     * delete key -1.
     */
    fun listNumberDrawable(context: Context): List<LockNumberItem> {
        val result = ArrayList<LockNumberItem>()
        for (i in 1..9) {
            // For example, i = 3 looks up "lock_normal_3" and "lock_down_3".
            result.add(LockNumberItem(i, getNumberDrawable(context, i, normal), getNumberDrawable(context, i, down)))
        }
        //10
        result.add(LockNumberItem(-2))
        //0
        result.add(LockNumberItem(0, getNumberDrawable(context, 0, normal), getNumberDrawable(context, 0, down)))
        //remove
        result.add(LockNumberItem(-1, getNumberDrawable(context, -1, normal, true), getNumberDrawable(context, -1, down, true)))
        return result
    }


    /**
     * Returns null when the name is missing: getIdentifier then yields 0, getDrawable throws, and
     * the empty catch swallows it.
     */
    private fun getNumberDrawable(ctx: Context, number: Int, stateImage: String, isDelete: Boolean = false): Drawable? {
        var result: Drawable? = null
        try {
            if (isDelete) {
                result = ctx.resources.getDrawable(getResourceId(ctx, "${stateImage}_delete"))
            } else
                result = ctx.resources.getDrawable(getResourceId(ctx, "${stateImage}_$number"))
        } catch (e: Exception) {
        }
        return result
    }

    private fun getResourceId(ctx: Context, imageName: String): Int {
        return ctx.resources.getIdentifier(imageName, "drawable", ctx.packageName)
    }

    /**
     * True if either a pattern or a PIN is stored; the PIN list is read only when no pattern
     * exists.
     */
    fun hasSetLock(): Boolean {
        val lockDotPattern = PreferencesUtils.getDefault().getList(KEY_PATTERN, Int::class.java)
        if (lockDotPattern.isNotEmpty()) return true
        val lockPin = PreferencesUtils.getDefault().getList(KEY_PIN, EnterPinItem::class.java)
        return lockPin.isNotEmpty()
    }

    /**
     * Always the negation of hasSetLock.
     */
    fun notSetLock(): Boolean {
        val lockDotPattern = PreferencesUtils.getDefault().getList(KEY_PATTERN, Int::class.java)
        if (!lockDotPattern.isEmpty()) return false
        val lockPin = PreferencesUtils.getDefault().getList(KEY_PIN, EnterPinItem::class.java)
        return lockPin.isEmpty()
    }
}
