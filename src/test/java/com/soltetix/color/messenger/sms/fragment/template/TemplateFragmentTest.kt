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
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Templates (T2), from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class TemplateFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val phone = FakeTelephonyProvider.install()

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun t2_defaultTemplatesListedCreatingNeedsPremiumDeletingRemovesOne() {
        val main = AppStart.mainScreen()
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.drawer_template, 0)
        idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as TemplateFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val defaults = app.resources.getStringArray(R.array.templates_list)
        assertEquals(defaults.size, list.adapter!!.itemCount)

        // Unpaid: the create button opens the premium screen instead of the dialog.
        page.requireView().findViewById<View>(R.id.create_template).performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(defaults.size - 1, DataSource.getTemplatesAsList(app).size)
        assertEquals(defaults.size - 1, list.adapter!!.itemCount)
    }
}
