/*
 * Color wallpaper entry that carries a single color as an Int.
 */
package com.soltetix.color.messenger.sms.data.pojo.wallpaper

data class ColorProviderItem(val color: Int) : ColorWallpaperItem()
