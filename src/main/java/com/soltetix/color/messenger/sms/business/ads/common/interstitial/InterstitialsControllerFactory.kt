/*
 * Supplies the AdMob interstitial controller; each call creates a new InterstitialAdmob rather
 * than reusing one.
 */
package com.soltetix.color.messenger.sms.business.ads.common.interstitial

import com.soltetix.color.messenger.sms.business.ads.admob.interstitial.InterstitialAdmob

object InterstitialsControllerFactory {

    fun admobController(): InterstitialsController {
        return InterstitialAdmob()
    }
}
