/*
 * Color wallpaper entry without fields, unlike ColorProviderItem's color value.
 */
package com.soltetix.color.messenger.sms.data.pojo.wallpaper

class ColorSelectItem : ColorWallpaperItem()
