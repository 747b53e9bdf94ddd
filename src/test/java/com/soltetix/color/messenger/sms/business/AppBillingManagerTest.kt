/*
 * Checks how AppBillingManager turns purchases made through the billing library's test hooks into
 * premium state and EventBus events. A lifetime in-app purchase gives premium type 2, an old
 * monthly subscription counts only after a restore, the new subscription SKUs count at once, and a
 * restore that finds no purchases of either kind ends premium with an expired event. The Events
 * subscriber records events between take calls, so each step checks exactly which events were
 * posted and in what order.
 */
package com.soltetix.color.messenger.sms.business

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.soltetix.color.messenger.sms.event.BillingEvent
import com.soltetix.color.messenger.sms.event.BillingExpiredEvent
import com.soltetix.color.messenger.sms.event.BillingRestoreEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app starts billing in MessageApplication; purchases come only from the test's own calls. */
@RunWith(RobolectricTestRunner::class)
class AppBillingManagerTest {

    class Events {
        val received = mutableListOf<Any>()

        @Subscribe fun on(event: BillingEvent) { received += event }
        @Subscribe fun on(event: BillingRestoreEvent) { received += event }
        @Subscribe fun on(event: BillingExpiredEvent) { received += event }

        /**
         * Returns the event classes in arrival order and clears the record, so each call sees only
         * the events since the last one.
         */
        fun take(): List<Class<*>> = received.map { it.javaClass }.also { received.clear() }
    }

    private val events = Events()

    @Before
    fun connect() {
        // Clears purchases before registering, so the billing connection made at start reports an
        // empty state.
        BillingClient.clearPurchasesForTest()
        EventBus.getDefault().register(events)
        // Drains start-up work, then discards the events it posted, so each test starts with an
        // empty record.
        idle()
        events.take()
    }

    @After
    fun unregister() {
        EventBus.getDefault().unregister(events)
        BillingClient.clearPurchasesForTest()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun lifetimePurchaseThenRestoreKeepPremium() {
        BillingClient.purchaseForTest(BillingClient.SkuType.INAPP, AppBillingManager.PREMIUM_IAP_SKU)
        idle()
        assertTrue(AppBillingManager.isPremium())
        // Type 2 marks the lifetime in-app purchase.
        assertEquals(2, AppBillingManager.premiumType())
        assertEquals(listOf(BillingEvent::class.java), events.take())

        AppBillingManager.restorePurchase()
        idle()
        assertTrue(AppBillingManager.isPremium())
        // A restore posts a restore event, not another purchase event.
        assertEquals(listOf(BillingRestoreEvent::class.java), events.take())
    }

    @Test
    fun oldSubscriptionSkusCountOnlyWhenRestored() {
        BillingClient.purchaseForTest(BillingClient.SkuType.SUBS, AppBillingManager.PREMIUM_SUB_MONTH)
        idle()
        // An old monthly subscription bought now neither grants premium nor posts an event.
        assertFalse(AppBillingManager.isPremium())
        assertEquals(emptyList<Class<*>>(), events.take())

        AppBillingManager.restorePurchase()
        idle()
        assertTrue(AppBillingManager.isPremium())
        // Once restored, the old subscription gives type 0.
        assertEquals(0, AppBillingManager.premiumType())
        // The empty in-app list comes first, while no flag is set yet: expiry, then the restore.
        assertEquals(listOf(BillingExpiredEvent::class.java, BillingRestoreEvent::class.java), events.take())

        BillingClient.purchaseForTest(BillingClient.SkuType.SUBS, AppBillingManager.PREMIUM_SUB_YEAR_NEW)
        idle()
        // The new yearly SKU gives type 1 straight away, with a purchase event.
        assertEquals(1, AppBillingManager.premiumType())
        assertEquals(listOf(BillingEvent::class.java), events.take())
    }

    @Test
    fun emptyListsOfBothKindsEndPremium() {
        BillingClient.purchaseForTest(BillingClient.SkuType.SUBS, AppBillingManager.PREMIUM_SUB_MONTH_NEW)
        idle()
        assertTrue(AppBillingManager.isPremium())
        events.take()

        BillingClient.clearPurchasesForTest()
        AppBillingManager.restorePurchase()
        idle()
        assertFalse(AppBillingManager.isPremium())
        // -1 is the type with no premium.
        assertEquals(-1, AppBillingManager.premiumType())
        // This only checks that expiry is among the events; their order is not checked here.
        assertTrue(events.take().contains(BillingExpiredEvent::class.java))
    }
}
