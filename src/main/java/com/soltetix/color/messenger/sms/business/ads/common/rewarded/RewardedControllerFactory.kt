/*
 * Supplies the AdMob rewarded controller, creating a new RewardsControllerAdmob on each call.
 */
package com.soltetix.color.messenger.sms.business.ads.common.rewarded

import com.soltetix.color.messenger.sms.business.ads.admob.rewarded.RewardsControllerAdmob

object RewardedControllerFactory {

    fun admobController(): RewardsController {
        return RewardsControllerAdmob()
    }
}
