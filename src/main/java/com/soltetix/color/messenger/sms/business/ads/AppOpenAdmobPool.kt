package com.soltetix.color.messenger.sms.business.ads

import com.google.android.gms.ads.appopen.AppOpenAd

/** The shared pool of loaded AdMob app-open ads. */
object AppOpenAdmobPool : AdPool<AppOpenAd>()
