package com.soltetix.color.messenger.sms.business.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

/** The shared pool of loaded AdMob interstitial ads. */
object AdMobInterstitialPool : AdPool<InterstitialAd>()
