package com.soltetix.color.messenger.sms.base.video.widget

/**
 * Enumeration of the different pivot points for resizing the ratio.
 */
internal enum class PivotPoint {
    /** Pivot point at the left top corner of the player view. */
    LEFT_TOP,

    /** Pivot point at the center of the player view. */
    CENTER,

    /** Pivot point at the right bottom corner of the player view. */
    RIGHT_BOTTOM
}
