package com.soltetix.color.messenger.sms.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils

/** The screens' toolbar; setToolbarIconColor() tints its navigation and overflow icons in the theme's toolbar colour,
 *  setIndicatorButtonColor and setToolbarTextColor tint the navigation icon and the title in a given colour. */
class CommonToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Toolbar(context, attrs) {

    fun setToolbarIconColor() {
        val color = ThemeColorUtils.toolbarColor()
        navigationIcon?.let { navigationIcon = DrawableCompat.wrap(it).mutate().apply { setTint(color) } }
        overflowIcon?.let { overflowIcon = DrawableCompat.wrap(it).mutate().apply { setTint(color) } }
    }

    fun setIndicatorButtonColor(color: Int) {
        navigationIcon?.let { navigationIcon = DrawableCompat.wrap(it).mutate().apply { setTint(color) } }
    }

    fun setToolbarTextColor(color: Int) = setTitleTextColor(color)
}
