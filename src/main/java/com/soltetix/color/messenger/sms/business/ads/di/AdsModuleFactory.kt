/*
 * Holds one AdsModuleImpl, created when this object first loads, for all callers.
 */
package com.soltetix.color.messenger.sms.business.ads.di

object AdsModuleFactory {
    val module: AdsModule = AdsModuleImpl()

    fun initializeDeps() {}
}
