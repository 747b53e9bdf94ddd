/*
 * Sealed base for gradient entries; subclasses must share its package and module.
 */
package com.soltetix.color.messenger.sms.data.pojo.wallpaper

sealed class GradientWallpaperItem
