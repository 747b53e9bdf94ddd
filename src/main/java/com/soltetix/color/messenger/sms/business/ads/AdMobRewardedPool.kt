package com.soltetix.color.messenger.sms.business.ads

import com.google.android.gms.ads.rewarded.RewardedAd

/** The shared pool of loaded AdMob rewarded ads. */
object AdMobRewardedPool : AdPool<RewardedAd>()
