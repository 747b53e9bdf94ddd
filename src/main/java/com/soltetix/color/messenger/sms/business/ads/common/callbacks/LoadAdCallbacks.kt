/*
 * Marker type with no members that groups load-callback interfaces under one common supertype.
 */
package com.soltetix.color.messenger.sms.business.ads.common.callbacks

interface LoadAdCallbacks
