/*
 * Resolves the colors the messaging UI paints with. Most accessors ask ColorDataManager whether
 * custom colors are stored and then read the matching field of its app colors; otherwise they read
 * the current theme model's content or text colors. Bubble text colors instead follow
 * BubbleDataManager's custom bubble. The empty-state colors depend only on whether a theme is set,
 * and fall back to color resources when none is. setCursorDrawable tints the edit cursor, by
 * default with the compose button color.
 */
package com.soltetix.color.messenger.sms.customize

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.customize.bubble.BubbleDataManager
import com.soltetix.color.messenger.sms.customize.color.ColorDataManager
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager

object ThemeColorUtils {

    /**
     * The custom branch unwraps getAppColors() with !!, so it throws if hasCustomColors() is true
     * but no colors object comes back; the same pairing holds in the ColorDataManager accessors
     * below.
     */
    fun avatarForeColor(): Int {
        val manager = ColorDataManager
        val avatarForeColor = if (manager.hasCustomColors()) {
            manager.getAppColors()!!.avatarForeColor
        } else ThemeDataManager.currentThemeModel().contentColors.avatarForeColor
        return avatarForeColor
    }

    fun bubbleReceiveColor(): Int {
        val manager = BubbleDataManager
        // Bubble text colors follow the custom bubble and never consult custom app colors, so a
        // custom bubble keeps its own text colors either way.
        return if (manager.hasCustomBubble()) {
            manager.getBubble()!!.receiveTextColor
        } else ThemeDataManager.currentThemeModel().textColors.bubbleTextColorReceive
    }

    fun bubbleSendColor(): Int {
        val manager = BubbleDataManager
        return if (manager.hasCustomBubble()) {
            manager.getBubble()!!.sendTextColor
        } else ThemeDataManager.currentThemeModel().textColors.bubbleTextColorSend
    }

    /**
     * Without custom colors the button background is the theme's attachBgColor; buttonForeColor
     * likewise maps to attachForeColor.
     */
    fun buttonBgColor(): Int {
        val manager = ColorDataManager
        val attachBgColor = if (manager.hasCustomColors()) {
            manager.getAppColors()!!.buttonBgColor
        } else {
            ThemeDataManager.currentThemeModel().contentColors.attachBgColor
        }
        return attachBgColor
    }

    fun buttonForeColor(): Int {
        val manager = ColorDataManager
        val attachForeColor = if (manager.hasCustomColors()) {
            manager.getAppColors()!!.buttonForeColor
        } else ThemeDataManager.currentThemeModel().contentColors.attachForeColor
        return attachForeColor
    }

    /**
     * Returns an array rather than a single color, taken as-is from whichever source applies.
     */
    fun editBgColor(): IntArray {
        val manager = ColorDataManager
        val editBgColor = if (manager.hasCustomColors()) {
            manager.getAppColors()!!.editBgColor
        } else ThemeDataManager.currentThemeModel().contentColors.editBgColor
        return editBgColor
    }

    fun editForeColor(): Int {
        val manager = ColorDataManager
        return if (manager.hasCustomColors()) {
            manager.getAppColors()!!.editForeColor
        } else ThemeDataManager.currentThemeModel().contentColors.editForeColor
    }

    fun linkTextColor(): Int {
        val manager = ColorDataManager
        return if (manager.hasCustomColors()) {
            manager.getAppColors()!!.linkTextColor
        } else ThemeDataManager.currentThemeModel().textColors.linkTextColor
    }

    fun listSummeryColor(): Int {
        val manager = ColorDataManager
        return if (manager.hasCustomColors()) {
            manager.getAppColors()!!.subtitleColor
        } else ThemeDataManager.currentThemeModel().textColors.subtitleColor
    }

    fun listTitleColor(): Int {
        val manager = ColorDataManager
        return if (manager.hasCustomColors()) {
            manager.getAppColors()!!.titleColor
        } else ThemeDataManager.currentThemeModel().textColors.titleColor
    }

    /**
     * Without custom colors the list time and message time both read the theme's timeColor, so
     * they can differ only when custom colors are stored.
     */
    fun listTimeColor(): Int {
        val manager = ColorDataManager
        return if (manager.hasCustomColors()) {
            manager.getAppColors()!!.listTimeColor
        } else ThemeDataManager.currentThemeModel().textColors.timeColor
    }

    fun messageTimeColor(): Int {
        val manager = ColorDataManager
        return if (manager.hasCustomColors()) {
            manager.getAppColors()!!.messageTimeColor
        } else ThemeDataManager.currentThemeModel().textColors.timeColor
    }

    fun sendBgColor(): Int {
        val manager = ColorDataManager
        return if (manager.hasCustomColors()) {
            manager.getAppColors()!!.sendBgColor
        } else ThemeDataManager.currentThemeModel().contentColors.sendBgColor
    }

    // Read as a property by most callers.
    val btnColor: Int @JvmName("btnColorValue") get() = getBtnColor()

    /**
     * Also supplies the default cursor tint in setCursorDrawable and backs the btnColor property.
     */
    fun getBtnColor(): Int {
        val manager = ColorDataManager
        return if (manager.hasCustomColors()) {
            manager.getAppColors()!!.composeBtnColor
        } else ThemeDataManager.currentThemeModel().contentColors.composeBtnColor
    }

    fun toolbarColor(): Int {
        val manager = ColorDataManager
        return if (manager.hasCustomColors()) {
            manager.getAppColors()!!.toolbarColor
        } else ThemeDataManager.currentThemeModel().contentColors.toolbarColor
    }

    /**
     * Without custom colors the unread dot uses the theme's title color, so it matches list
     * titles.
     */
    fun unreadDotColor(): Int {
        val manager = ColorDataManager
        return if (manager.hasCustomColors()) manager.getAppColors()!!.unreadDotColor else ThemeDataManager.currentThemeModel().textColors.titleColor
    }

    /**
     * The default argument is evaluated on each call, so it reflects the custom or theme button
     * color current at that moment.
     */
    fun setCursorDrawable(context: Context, editText: EditText, color: Int = getBtnColor()) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.edt_line_bg)
        // If getDrawable returns null the tint is skipped and null is still passed to the setters
        // below.
        drawable?.setTintList(ColorStateList.valueOf(color))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.textCursorDrawable = drawable
        } else {
            // Before Q there is no public setter, so the private Editor field is set via reflection
            try {
                // Any reflection failure, such as a missing field, is caught and ignored, leaving
                // the cursor unchanged.
                val editorField = TextView::class.java.getDeclaredField("mEditor")
                editorField.isAccessible = true
                val editor = editorField[editText]
                // From P the Editor field mDrawableForCursor takes a single drawable; below P,
                // mCursorDrawable takes an array, filled here with the same drawable twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val mCursorField = editor.javaClass.getDeclaredField("mDrawableForCursor")
                    mCursorField.isAccessible = true
                    mCursorField[editor] = drawable
                } else {
                    val mCursorField = editor.javaClass.getDeclaredField("mCursorDrawable")
                    mCursorField.isAccessible = true
                    mCursorField[editor] = arrayOf(drawable, drawable)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Checks only whether a theme is set and ignores custom colors; with no theme it returns
     * R.color.emptyTextPrimary.
     */
    fun getEmptyTitleColor(context: Context): Int {
        val manager = ThemeDataManager
        return if (manager.hasSetTheme()) {
            manager.currentThemeModel().textColors.titleColor
        } else {
            context.resources.getColor(R.color.emptyTextPrimary)
        }
    }

    /**
     * Mirrors getEmptyTitleColor with the subtitle color and R.color.emptyTextSecondary.
     */
    fun getEmptySubtitleColor(context: Context): Int {
        val manager = ThemeDataManager
        return if (manager.hasSetTheme()) {
            manager.currentThemeModel().textColors.subtitleColor
        } else {
            context.resources.getColor(R.color.emptyTextSecondary)
        }
    }
}
