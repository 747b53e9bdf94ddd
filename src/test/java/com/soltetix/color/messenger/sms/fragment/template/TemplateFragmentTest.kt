/*
 * Drives the templates page reached from the main screen's drawer. With a test purchase of the
 * premium item, the create dialog adds templates after the defaults, a reordering passed to
 * orderTemplate is stored and later additions go last, and the long-press dialog deletes or edits
 * whichever template is first at that moment. Unpaid, the create button starts PremiumActivity
 * instead, while deleting still works. A third test switches to the starred page while the
 * templates are still loading.
 */
package com.soltetix.color.messenger.sms.fragment.template

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.fragment.star.StarListFragment
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.android.billingclient.api.BillingClient
import com.soltetix.color.messenger.sms.business.AppBillingManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Templates, from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class TemplateFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val phone = FakeTelephonyProvider.install()

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /**
     * The purchase is recorded after the main screen starts but before the drawer opens the page,
     * so the page is built with premium already active; returns the fragment and its list.
     */
    private fun templatesPage(premium: Boolean): Pair<TemplateFragment, RecyclerView> {
        val main = AppStart.mainScreen()
        if (premium) BillingClient.purchaseForTest(BillingClient.SkuType.INAPP, AppBillingManager.PREMIUM_IAP_SKU)
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.drawer_template, 0)
        idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as TemplateFragment
        return page to page.requireView().findViewById(R.id.recycler_view)
    }

    /**
     * Lays the list out again before each lookup so rows reflect the adapter's current contents;
     * the !! fails if row i is not bound.
     */
    private fun RecyclerView.row(i: Int) = run { measure(0, 0); layout(0, 0, 1000, 3000); findViewHolderForAdapterPosition(i)!!.itemView }

    /**
     * Fetched anew on every call, so after a dialog button opens a second dialog the next call
     * returns that second one.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Purchases made for the test are cleared after each test so a later one starts unpaid.
     */
    @After
    fun unpaid() = BillingClient.clearPurchasesForTest()

    @Test
    fun premiumCreatesAndEditsAndRowsFollowRemovals() {
        val (page, list) = templatesPage(premium = true)
        assertTrue(AppBillingManager.isPremium())
        page.requireView().findViewById<View>(R.id.create_template).performClick()
        dialog().findViewById<EditText>(R.id.edit_text)!!.setText("Running late")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The rows stay in the order added: the defaults as listed, then the new one.
        val rows = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<android.widget.TextView>(R.id.text).text.toString() }
        // With a default array [a, b, c] the expected rows are [a, b, c, Running late].
        assertEquals(app.resources.getStringArray(R.array.templates_list).toList() + "Running late", rows)

        // A drag that swaps the first two rows stores the new order; a template created after it shows last.
        val reordered = ArrayList(DataSource.getTemplatesAsList(app).sortedBy { it.position }).apply { add(1, removeAt(0)) }
        page.orderTemplate(reordered)
        // Waits until the former first template is stored at position 1, so the new order is in
        // the database before the next template is created.
        AppStart.waitFor { DataSource.getTemplatesAsList(app).first { it.text == rows[0] }.position == 1 }
        page.requireView().findViewById<View>(R.id.create_template).performClick()
        dialog().findViewById<EditText>(R.id.edit_text)!!.setText("Back in 5")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val after = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<android.widget.TextView>(R.id.text).text.toString() }
        // Continuing the example, the rows must read [b, a, c, Running late, Back in 5].
        assertEquals(listOf(rows[1], rows[0]) + rows.drop(2) + "Back in 5", after)

        // After the first row is deleted, a long press on the row now first edits that row's template.
        list.row(0).performLongClick()
        // In the long-press dialog the negative button deletes; at 144 the positive button leads
        // to the edit dialog with the text field.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // Captured after the deletion, so this is the template that moved up into the first row;
        // the checks below show the edited text replaced it rather than being added beside it.
        val shown = list.row(0).findViewById<android.widget.TextView>(R.id.text).text.toString()
        list.row(0).performLongClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        dialog().findViewById<EditText>(R.id.edit_text)!!.setText("Edited")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val texts = DataSource.getTemplatesAsList(app).map { it.text }
        assertTrue("Edited" in texts)
        assertFalse(shown in texts)
        assertEquals("Edited", list.row(0).findViewById<android.widget.TextView>(R.id.text).text.toString())
    }

    @Test
    fun defaultTemplatesListedCreatingNeedsPremiumDeletingRemovesOne() {
        val main = AppStart.mainScreen()
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.drawer_template, 0)
        idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as TemplateFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Laid out once, since only position 0 is read from a view and the counts come from the
        // adapter.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val defaults = app.resources.getStringArray(R.array.templates_list)
        assertEquals(defaults.size, list.adapter!!.itemCount)

        // Unpaid: the create button opens the premium screen instead of the dialog.
        page.requireView().findViewById<View>(R.id.create_template).performClick()
        // Checked through the next activity the shadow recorded as started from the main screen.
        assertEquals(PremiumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // One deleted default must disappear both from the store and from the adapter.
        assertEquals(defaults.size - 1, DataSource.getTemplatesAsList(app).size)
        assertEquals(defaults.size - 1, list.adapter!!.itemCount)
    }

    @Test
    fun anotherPageMayOpenBeforeTheTemplatesHaveLoaded() {
        val main = AppStart.mainScreen()
        val menu = main.findViewById<NavigationView>(R.id.navigation_view).menu
        menu.performIdentifierAction(R.id.drawer_template, 0)
        // The load ends while the starred page replaces the templates.
        Thread.sleep(500)
        // The two drawer actions run back to back with no looper idle between them; the test only
        // requires that the container then holds StarListFragment.
        menu.performIdentifierAction(R.id.drawer_starred, 0)
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is StarListFragment)
    }
}
