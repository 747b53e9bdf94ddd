/*
 * Sealed base for color wallpaper entries, letting when expressions cover every subclass.
 */
package com.soltetix.color.messenger.sms.data.pojo.wallpaper

sealed class ColorWallpaperItem
