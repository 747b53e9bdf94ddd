/*
 * Supplies the AdMob native controller, making a new NativeAdmob on every call.
 */
package com.soltetix.color.messenger.sms.business.ads.common.native_

import com.soltetix.color.messenger.sms.business.ads.admob.native_.NativeAdmob

object NativeControllerFactory {

    fun admobController(): NativeController {
        return NativeAdmob()
    }
}
