/*
 * Converts the medium font setting plus two sp to pixels for the item view's screen; for example,
 * 14 becomes 16sp before conversion.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.config.AppSettings

internal class FontSizePxLookup(
    private val itemView: View
) : () -> Int {
    override fun invoke(): Int = DensityUtil.spToPx(
        itemView.context,
        AppSettings.mediumFont + 2
    )
}
