package com.soltetix.color.messenger.sms.base.utils

import android.content.Context
import android.util.TypedValue

/** dp and sp to px with the context's display metrics, rounded to whole pixels. */
object DensityUtil {
    fun dp2px(context: Context, dp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics) + 0.5f).toInt()

    /** dp to px: toDp(context, 40) is the size in px of 40 dp. */
    fun toDp(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    fun toPx(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    fun spToPx(context: Context, sp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics) + 0.5f).toInt()
}
