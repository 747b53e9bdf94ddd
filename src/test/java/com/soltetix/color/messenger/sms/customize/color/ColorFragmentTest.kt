/*
 * Opens the list-colours child fragment of the colours tab and checks both outcomes of a row tap.
 * VIP row 2 brings the reward dialog and no picker, while row 0 opens a picker whose colour, once
 * saved, is checked in ColorDataManager, in ThemeColorUtils and by the main screen restarting.
 */
package com.soltetix.color.messenger.sms.customize.color

import android.content.DialogInterface
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.customize.Store
import com.soltetix.color.messenger.sms.customize.Store.save
import com.soltetix.color.messenger.sms.customize.Store.saveShown
import com.soltetix.color.messenger.sms.customize.Store.tab
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A list colour picked in the colours tab is saved and the app recreated in it; VIP rows ask for a rewarded ad. */
@RunWith(RobolectricTestRunner::class)
class ColorFragmentTest {

    @Test
    fun aPickedToolbarColourIsSavedAndVipRowsNeedTheReward() {
        val (main, store) = Store.fromDrawer()
        val colors = store.tab(2)
        val list = colors.childFragmentManager.fragments.filterIsInstance<ConversationListColorsFragment>().single().requireView()
        // Row 2 (title colour) is VIP: the reward dialog, no picker.
        Store.tapItem(list, R.id.recycler_view, 2)
        Store.rewardDialog(store)!!.dismiss()
        Store.idle()
        // colorPicker looks only inside the latest dialog while it is showing, so with the reward
        // dialog dismissed this is null unless the tap had also opened a picker.
        assertNull(Store.colorPicker())

        // The current colour is captured so the test can confirm the pick differs from it;
        // otherwise the equality checks after the save could pass with nothing changed.
        val before = ThemeColorUtils.toolbarColor()
        Store.tapItem(list, R.id.recycler_view, 0)
        val picker = Store.colorPicker()!!
        picker.selectByHsvColor(Color.rgb(30, 144, 255))
        val picked = picker.color
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Store.idle()
        assertTrue(store.saveShown())
        store.save()
        assertNotEquals(before, picked)
        assertEquals(picked, ColorDataManager.getAppColors()!!.toolbarColor)
        assertEquals(picked, ThemeColorUtils.toolbarColor())
        assertNotNull(Store.started(main, MainMessengerActivity::class.java))
    }
}
