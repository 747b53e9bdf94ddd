/*
 * Gathers Android view helpers in one singleton: typefaces for a toolbar title and dialog views, a
 * larger touch area, visibility changes, start or end compound drawables, drawable tinting, and
 * string and status bar height lookups through ContextHolder. The only state is statusBarHeight, a
 * pixel value cached on the first call to statusBarHeight(). Drawable placement follows the view's
 * own layout direction, while the isRtl property reads the default locale instead.
 */
package com.soltetix.color.messenger.sms.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.text.TextUtils
import android.view.TouchDelegate
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.util.context.ContextHolder
import java.util.Locale
import kotlin.jvm.JvmOverloads

object ViewUtils {
    /**
     * -1 means not yet read; statusBarHeight() loads the value while it is still -1.
     */
    var statusBarHeight = -1
    private fun changeVisibility(view: View, newVisibility: Int) {
        view.visibility = newVisibility
    }

    fun changeToolbarFont(toolbar: Toolbar, typeface: Typeface?) {
        for (i in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(i)
            if (view is TextView) {
                val tv = view
                // The title view is found by matching its text to toolbar.title, and the loop
                // stops at the first match.
                if (tv.text == toolbar.title) {
                    tv.typeface = typeface
                    break
                }
            }
        }
    }

    fun expendTouchArea(view: View?, expendSize: Int) {
        if (view != null) {
            val parent = view.parent as View
            // Posting defers the work until after layout, so getHitRect gives laid-out bounds;
            // e.g. a 48x48 view at (10,10) with expendSize 8 gets a touch rect from (2,2) to
            // (66,66). A parent holds one TouchDelegate, so a later call for another child of the
            // same parent replaces this one.
            parent.post {
                val rect = Rect()
                view.getHitRect(rect)
                rect.left -= expendSize
                rect.top -= expendSize
                rect.right += expendSize
                rect.bottom += expendSize
                parent.touchDelegate = TouchDelegate(rect, view)
            }
        }
    }

    fun getString(res: Int): String {
        // The held activity's resources are used first; the application context is the fallback
        // and must then be non-null.
        return if (ContextHolder.activity == null) {
            ContextHolder.context!!.resources.getString(res)
        } else {
            val activity: Context = ContextHolder.activity!!
            activity.resources.getString(res)
        }
    }

    fun View.gone() {
        changeVisibility(this, View.GONE)
    }

    fun View.hide() {
        changeVisibility(this, View.INVISIBLE)
    }

    val isRtl: Boolean
        get() = (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL)

    fun setDrawableEnd(context: Context, textView: TextView, resId: Int) {
        val drawable = context.resources.getDrawable(resId)
        // setCompoundDrawables does not size drawables, so the bounds are set to the minimum size
        // first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // setCompoundDrawables takes absolute left, top, right and bottom slots, so in RTL the end
        // side is the left slot. Each call also clears the other three slots.
        if (isRtl(textView)) {
            textView.setCompoundDrawables(drawable, null, null, null)
        } else {
            textView.setCompoundDrawables(null, null, drawable, null)
        }
    }

    fun setDrawableStart(context: Context, textView: TextView, resId: Int) {
        val drawable = context.resources.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        if (isRtl(textView)) {
            textView.setCompoundDrawables(null, null, drawable, null)
        } else {
            textView.setCompoundDrawables(drawable, null, null, null)
        }
    }

    fun setFontAlertDialog(dialog: AlertDialog, typeface: Typeface?) {
        try {
            // A lookup that returns null fails its cast and the catch skips the rest; e.g. a
            // dialog with no neutral button gets the typeface on the message and the other two
            // buttons only.
            val message = dialog.findViewById<View>(android.R.id.message) as TextView
            val positive = dialog.findViewById<View>(android.R.id.button1) as Button
            val negative = dialog.findViewById<View>(android.R.id.button2) as Button
            val neutral = dialog.findViewById<View>(android.R.id.button3) as Button
            message.typeface = typeface
            positive.typeface = typeface
            negative.typeface = typeface
            neutral.typeface = typeface
        } catch (e: Exception) {
            // no-op
        }
    }

    fun setRippleColor(context: Context, view: View) {
        try {
            // mutate keeps the color change from reaching other views that share this background;
            // a null or non-ripple background ends in the catch.
            val rippleDrawable = view.background.mutate() as RippleDrawable
            rippleDrawable.setColor(
                ColorStateList.valueOf(context.resources.getColor(R.color.grey_500))
            )
        } catch (e: Exception) {
            // no-op
        }
    }

    fun View.show() {
        changeVisibility(this, View.VISIBLE)
    }

    @JvmOverloads
    fun statusBarHeight(refresh: Boolean = false): Int {
        // refresh forces a new read. If the dimen is not found, the cached value stays as it was,
        // which may be -1.
        if (statusBarHeight == -1 || refresh) {
            val context = ContextHolder.context()!!
            val resourceId = context.resources.getIdentifier(
                "android:dimen/status_bar_height", "dimen", "android"
            )
            if (resourceId > 0) {
                statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
            }
        }
        return statusBarHeight
    }

    fun tintDrawable(drawable: Drawable, colorStateList: ColorStateList): Drawable {
        // Callers must use the returned drawable, since the wrapper may not be the drawable passed
        // in.
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrappedDrawable, colorStateList)
        return wrappedDrawable
    }

    fun isRtl(view: View): Boolean {
        return View.LAYOUT_DIRECTION_RTL == view.layoutDirection
    }

    fun setDrawableEnd(textView: TextView, endDrawable: Drawable?) {
        // A null drawable leaves that side empty, and the call still clears every other slot.
        endDrawable?.setBounds(0, 0, endDrawable.minimumWidth, endDrawable.minimumHeight)
        if (isRtl(textView)) {
            textView.setCompoundDrawables(endDrawable, null, null, null)
        } else {
            textView.setCompoundDrawables(null, null, endDrawable, null)
        }
    }

    fun setDrawableStart(textView: TextView, leftDrawable: Drawable?) {
        leftDrawable?.setBounds(0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight)
        if (isRtl(textView)) {
            textView.setCompoundDrawables(null, null, leftDrawable, null)
        } else {
            textView.setCompoundDrawables(leftDrawable, null, null, null)
        }
    }
}
