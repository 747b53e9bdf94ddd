/*
 * Enumerates the two ad placements a caller can pick: top, bottom.
 */
package com.soltetix.color.messenger.sms.data.pojo

enum class AdPosition {
    TOP,
    BOTTOM
}
