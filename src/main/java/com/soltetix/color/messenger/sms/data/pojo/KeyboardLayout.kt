/*
 * Three keyboard layout choices: DEFAULT, SEND and ENTER.
 */
package com.soltetix.color.messenger.sms.data.pojo

enum class KeyboardLayout {
    DEFAULT,
    SEND,
    ENTER
}
