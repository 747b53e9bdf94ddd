/*
 * Lists the four wallpaper kinds: picture, color, gradient and video.
 */
package com.soltetix.color.messenger.sms.data.pojo.wallpaper

enum class WallpaperType {
    TYPE_PICTURE,
    TYPE_COLOR,
    TYPE_GRADIENT,
    TYPE_VIDEO
}
