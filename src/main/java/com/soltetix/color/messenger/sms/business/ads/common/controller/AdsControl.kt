package com.soltetix.color.messenger.sms.business.ads.common.controller

/**
 * Whether ads may be requested: false until the initializer has gathered consent and started the
 * SDK.
 */
interface AdsControl {
    var canRequestAds: Boolean
}
