/*
 * Gradient wallpaper entry without fields, unlike GradientProviderItem's two colors.
 */
package com.soltetix.color.messenger.sms.data.pojo.wallpaper

class GradientSelectItem : GradientWallpaperItem()
