package com.soltetix.color.messenger.sms.business.ads

import com.google.android.gms.ads.nativead.NativeAd

/** The shared pool of loaded AdMob native ads, shown inside a container. */
object AdMobNativePool : AdPool<NativeAd>()
