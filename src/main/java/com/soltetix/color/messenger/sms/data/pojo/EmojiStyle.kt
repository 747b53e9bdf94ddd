/*
 * Enumerates the two emoji styles, ANDROID_O and IOS.
 */
package com.soltetix.color.messenger.sms.data.pojo

enum class EmojiStyle {
    ANDROID_O, IOS
}
