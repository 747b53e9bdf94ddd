/*
 * Gives customization screens a shared way to show the active wallpaper in an ImageView. A stored
 * wallpaper URL wins, and otherwise the current theme's bundled wallpaper is used.
 */
package com.soltetix.color.messenger.sms.customize

import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.constant.AppConstants.FILE_ASSETS
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperDataManager

open class BaseCustomizeFragment : BaseFragment() {

    fun setWallpaper(image: ImageView) {
        val manager = WallpaperDataManager
        // An empty or null stored URL counts as unset, so the theme value w becomes FILE_ASSETS +
        // w, an asset URI Glide can load.
        val wallpaperUrl = if (TextUtils.isEmpty(manager.wallpaperUrl)) {
            FILE_ASSETS + ThemeDataManager.currentThemeModel().wallpaper
        } else {
            manager.wallpaperUrl
        }
        // fragmentActivity is force-unwrapped, so this throws if it is null.
        Glide.with(fragmentActivity!!)
            .load(wallpaperUrl)
            .into(image)
    }
}
