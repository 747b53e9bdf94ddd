package com.soltetix.color.messenger.sms.util.dual

import android.annotation.SuppressLint
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import com.soltetix.color.messenger.sms.util.context.ContextHolder

/**
 * The phone's SIM cards. Without the phone-state permission no SIM is reported.
 */
object DualSimUtils {

    @SuppressLint("MissingPermission")
    fun getAvailableSims(): List<SubscriptionInfo> = try {
        val manager = ContextHolder.context?.getSystemService(SubscriptionManager::class.java)
        manager?.activeSubscriptionInfoList ?: emptyList()
    } catch (e: SecurityException) {
        emptyList()
    }

    /** The number of the SIM with this subscription id, or null. */
    fun getPhoneNumberFromSimSubscription(subscriptionId: Int): String? =
        getAvailableSims().firstOrNull { it.subscriptionId == subscriptionId }?.number?.takeIf { it.isNotEmpty() }

    /** The number of the SIM in this slot, or null. */
    fun getNumberFromSimSlot(slot: Int): String? =
        getAvailableSims().firstOrNull { it.simSlotIndex == slot }?.number?.takeIf { it.isNotEmpty() }

    /** The number of the default SMS SIM, or null. */
    fun getDefaultPhoneNumber(): String? = getPhoneNumberFromSimSubscription(SubscriptionManager.getDefaultSmsSubscriptionId())
}
