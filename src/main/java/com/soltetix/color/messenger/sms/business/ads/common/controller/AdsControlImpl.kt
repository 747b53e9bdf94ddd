package com.soltetix.color.messenger.sms.business.ads.common.controller

/** The app's single ads switch, set by the initializer and read by the ad managers. */
object AdsControlImpl : AdsControl {
    @Volatile
    override var canRequestAds: Boolean = false
}
