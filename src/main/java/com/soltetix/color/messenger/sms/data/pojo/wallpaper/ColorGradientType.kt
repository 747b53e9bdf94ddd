/*
 * Tells a gradient's start color apart from its end color.
 */
package com.soltetix.color.messenger.sms.data.pojo.wallpaper

enum class ColorGradientType {
    START_COLOR,
    END_COLOR
}
