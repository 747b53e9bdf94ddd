package com.soltetix.color.messenger.sms.business.ads.common.controller

/** Hands the ad managers the switch that the initializer sets. */
object ControlProvider {
    val adsControl: AdsControl
        get() = AdsControlImpl
}
