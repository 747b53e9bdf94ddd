package com.soltetix.color.messenger.sms.business.ads

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Loaded ads of one format, at most one per ad unit id, each paired with the
 * SystemClock.elapsedRealtime() of its load (the time the expiration handlers measure from).
 */
abstract class AdPool<T> {
    private val ads = MutableStateFlow<List<Pair<String, Pair<T, Long>>>>(emptyList())

    val allAds: Flow<List<Pair<String, Pair<T, Long>>>> = ads.asStateFlow()

    fun getAd(adUnitId: String): Pair<T, Long>? = ads.value.firstOrNull { it.first == adUnitId }?.second

    /** Stores a freshly loaded ad, replacing the unit's previous one. */
    fun putAd(adUnitId: String, ad: T) {
        val entry = adUnitId to (ad to SystemClock.elapsedRealtime())
        ads.update { list -> list.filter { it.first != adUnitId } + entry }
    }

    fun removeAd(adUnitId: String): T? {
        val ad = getAd(adUnitId)?.first
        ads.update { list -> list.filter { it.first != adUnitId } }
        return ad
    }

    fun clear() {
        ads.value = emptyList()
    }
}
