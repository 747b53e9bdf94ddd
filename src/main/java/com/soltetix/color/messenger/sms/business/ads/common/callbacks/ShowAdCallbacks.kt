package com.soltetix.color.messenger.sms.business.ads.common.callbacks

/**
 * Marker type grouping the show callback interfaces of every ad format.
 */
interface ShowAdCallbacks
