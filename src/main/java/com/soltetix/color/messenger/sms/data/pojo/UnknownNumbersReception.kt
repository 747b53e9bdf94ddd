/*
 * Three modes for receiving messages from unknown numbers: default, mute or block.
 */
package com.soltetix.color.messenger.sms.data.pojo

enum class UnknownNumbersReception {
    DEFAULT,
    MUTE,
    BLOCK
}
