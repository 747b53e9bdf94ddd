/*
 * Pairs a number with two optional drawables, a default one and a down one.
 */
package com.soltetix.color.messenger.sms.data.pojo.lock

import android.graphics.drawable.Drawable

data class LockNumberItem(val number:Int, var defaultDrawable: Drawable? = null, var downDrawable: Drawable? = null)
