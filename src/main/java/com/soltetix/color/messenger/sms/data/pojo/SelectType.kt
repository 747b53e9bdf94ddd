/*
 * Serializable two-value enum telling a private box selection from a blacklist selection.
 */
package com.soltetix.color.messenger.sms.data.pojo

import java.io.Serializable

enum class SelectType : Serializable {
    PRIVATE_BOX,
    BLACKLIST
}
