package com.soltetix.color.messenger.sms.base.video.widget

/**
 * Enumeration of the different scaling types.
 */
internal enum class ScalableType {
    /** Don't apply any scaling. */
    NONE,

    /** Scale the video stream's width to the surface view's width and the video stream's height to the surface view's height. This may not preserve the aspect ratio of the video stream. */
    FIT_XY,

    /** Scale to keep the aspect ratio of the video stream prevailing and place the video stream in the left side of the surface view. */
    FIT_START,

    /** Scale to keep the aspect ratio of the video stream prevailing and place the video stream in the center of the surface view. */
    FIT_CENTER,

    /** Scale to keep the aspect ratio of the video stream prevailing and place the video stream in the right side of the surface view. */
    FIT_END,

    /** Scale to keep the aspect ratio of the video stream prevailing and center-crop the video stream to fit the surface view. Portions of the video stream not fitting onto the view will not be visible. */
    CENTER_CROP
}
