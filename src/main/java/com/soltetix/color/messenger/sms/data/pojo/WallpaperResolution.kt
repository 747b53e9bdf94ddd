/*
 * Constants declared in the order of the number in each name, so ordinal order follows it.
 */
package com.soltetix.color.messenger.sms.data.pojo

enum class WallpaperResolution {
    W480,
    W720,
    W1080
}
