package com.soltetix.color.messenger.sms.customize.wallpaper

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.soltetix.color.messenger.sms.base.utils.ScreenUtils

class WallpaperImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    // The bottom edge is always stretched to a full screen height below the top.
    override fun layout(
        l: Int, t: Int, r: Int, b: Int
    ) {
        // The incoming b is ignored. For example, t = 100 on a 2000 px screen gives a bottom of
        // 2100, which can extend past the parent.
        super.layout(l, t, r, t + ScreenUtils.getScreenHeight(this.context))
    }
}
