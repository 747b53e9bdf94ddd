/*
 * Robolectric tests of PremiumActivity over the billing library as set up for tests, where nothing
 * is bought until BillingClient.purchaseForTest is called. open starts the page through its own
 * start helper, builds it from the queued intent, and idles so billing callbacks land. The After
 * method clears purchases, so AppBillingManager's premium state does not carry into the next test.
 * The FAQ test follows the page's link into ProFaqActivity.
 */
package com.soltetix.color.messenger.sms.activity.prime

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.widget.ExpandableLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The premium page over the billing stand-in (unpaid; a purchase only by the test's own call). Its FAQ. */
@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun clearPurchases() {
        BillingClient.clearPurchasesForTest()
        AppBillingManager.restorePurchase()
        idle()
    }

    /**
     * Advances the main looper by 400 ms, so callbacks posted with short delays in these flows
     * run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    private fun open(): PremiumActivity {
        PremiumActivity.start(context)
        val intent = shadowOf(context).nextStartedActivity
        val activity = Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun PremiumActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun plansAreOfferedUnpaidAndOnlyATestPurchaseUnlocksTheBoughtPlan() {
        val page = open()
        assertFalse(AppBillingManager.isPremium())
        // The stand-in lists no products, so no price is shown; the yearly plan is picked at first.
        assertEquals("", page.text(R.id.lifetime_subtitle))
        assertEquals(page.getString(R.string.subscription_notice), page.text(R.id.tips))
        // The button label follows the chosen plan: a subscription plan shows the continue text,
        // the lifetime plan the forever text.
        page.findViewById<View>(R.id.monthly).performClick()
        assertEquals(page.getString(R.string.billing_continue), page.text(R.id.btn))
        page.findViewById<View>(R.id.lifetime).performClick()
        assertEquals(page.getString(R.string.subscription_button_forever), page.text(R.id.btn))

        // Buying without a test purchase leaves premium off and the button visible.
        page.findViewById<View>(R.id.btn).performClick()
        idle()
        assertFalse(AppBillingManager.isPremium())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btn).visibility)

        // Only buying the in-app premium SKU turns premium on. Once premium, the buy button is
        // hidden, both subscription plans are disabled, and a success toast is shown.
        BillingClient.purchaseForTest(BillingClient.SkuType.INAPP, AppBillingManager.PREMIUM_IAP_SKU)
        idle()
        assertTrue(AppBillingManager.isPremium())
        assertEquals(View.GONE, page.findViewById<View>(R.id.btn).visibility)
        assertFalse(page.findViewById<View>(R.id.monthly).isEnabled)
        assertFalse(page.findViewById<View>(R.id.yearly).isEnabled)
        assertEquals(page.getString(R.string.purchase_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun restoreWithNothingBoughtSaysSoAndTheCancelLinkOpensThePlaySubscriptions() {
        val page = open()
        // With nothing bought, restore ends in the failure toast.
        page.findViewById<View>(R.id.pro_restore).performClick()
        idle()
        assertEquals(page.getString(R.string.vip_bill_restore_fail), ShadowToast.getTextOfLatestToast())
        page.findViewById<View>(R.id.cancel_subscription).performClick()
        // The cancel link is an ACTION_VIEW intent to the store's subscription page.
        val link = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://play.google.com/store/account/subscriptions", link.dataString)
    }

    @Test
    fun theFaqLinkListsTheFiveQuestionsAndOpensAnAnswer() {
        val page = open()
        page.findViewById<View>(R.id.pro_faq).performClick()
        val faq = Robolectric.buildActivity(ProFaqActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        idle()
        val list = faq.findViewById<RecyclerView>(R.id.recycler_view)
        // The FAQ list holds five rows. Position 1 is the second question, labelled with its
        // number, a dot and a space before the text.
        assertEquals(5, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("2. " + faq.getString(R.string.vip_bill_question_2), row.findViewById<TextView>(R.id.expand_button).text)
        // Clicking the row opens its ExpandableLayout, and idling lets the expansion settle before
        // the check.
        row.performClick()
        idle()
        assertTrue(row.findViewById<ExpandableLayout>(R.id.expandable_layout).isExpanded)
    }
}
