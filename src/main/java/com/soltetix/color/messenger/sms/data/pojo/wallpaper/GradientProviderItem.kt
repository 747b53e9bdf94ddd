/*
 * Gradient wallpaper entry holding its start and end colors as Ints.
 */
package com.soltetix.color.messenger.sms.data.pojo.wallpaper

data class GradientProviderItem(val startColor: Int, val endColor: Int) : GradientWallpaperItem()
