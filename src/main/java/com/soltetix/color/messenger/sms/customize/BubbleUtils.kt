/*
 * Chooses chat bubble background drawables. A custom bubble held by BubbleDataManager takes
 * priority. Otherwise the drawable is built from the asset path named by the current theme model.
 */
package com.soltetix.color.messenger.sms.customize

import android.content.Context
import android.graphics.drawable.Drawable

import com.soltetix.color.messenger.sms.customize.bubble.BubbleDataManager
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.util.BitmapUtils

object BubbleUtils {

    fun receiveBubbleBg(context: Context): Drawable? {
        val manager = BubbleDataManager
        return if (manager.hasCustomBubble()) {
            // false selects the receive side; sendBubbleBg passes true for the send side.
            manager.getBubbleDrawable(false)
        } else {
            // The result stays nullable because either source may yield no drawable, and callers
            // must handle that.
            BitmapUtils.getBubbleFromAsset(
                context,
                ThemeDataManager.currentThemeModel().receiveBubble
            )
        }
    }

    fun sendBubbleBg(context: Context): Drawable? {
        val manager = BubbleDataManager
        return if (manager.hasCustomBubble()) {
            manager.getBubbleDrawable(true)
        } else {
            BitmapUtils.getBubbleFromAsset(
                context,
                ThemeDataManager.currentThemeModel().sendBubble
            )
        }
    }
}
