/*
 * Serializable enum that tells a three-option variant from a two-option one.
 */
package com.soltetix.color.messenger.sms.data.pojo

import java.io.Serializable

enum class ViewType : Serializable {
    THREE_OPTIONS,
    TWO_OPTIONS
}
