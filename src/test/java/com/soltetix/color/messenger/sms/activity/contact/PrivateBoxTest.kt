package com.soltetix.color.messenger.sms.activity.contact

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SwitchCompat
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.passcode.PrivateHideSettingActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.data.model.Private
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** L3: the private box's contacts (removing one takes its conversation out of the box) and the hidden entrance. */
@RunWith(RobolectricTestRunner::class)
class PrivateBoxTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the screen's IO work finish and its results reach the main thread. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
    }

    @Test
    fun removingAPrivateContactTakesItsConversationOutOfTheBox() {
        val conversationId = DataSource.insertMessage(Message().apply {
            data = "hi"; mimeType = MimeType.TEXT_PLAIN; timestamp = 1
        }, "5550100001", context)
        DataSource.getConversation(context, conversationId)!!.apply {
            isPrivate = true
            DataSource.updateConversationSettings(context, this)
        }
        DataSource.insertPrivate(context, Private().apply { phoneNumber = "5550100001" })

        PrivateContactEditActivity.start(context)
        val screen = Robolectric.buildActivity(PrivateContactEditActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_contact)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("5550100001", row.findViewById<android.widget.TextView>(R.id.summary).text)
        row.findViewById<View>(R.id.tv_unblock).performClick()
        idleUntil { screen.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        assertTrue(DataSource.getPrivateAsList(context).isEmpty())
        assertFalse(DataSource.getConversation(context, conversationId)!!.isPrivate)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.empty_view).visibility)
    }

    @Test
    fun theEntranceSwitchHidesThePrivateBoxIcon() {
        PrivateHideSettingActivity.start(context)
        val screen = Robolectric.buildActivity(PrivateHideSettingActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val toggle = screen.findViewById<SwitchCompat>(R.id.toggle_button)
        assertFalse(toggle.isChecked)
        toggle.performClick()
        assertTrue(AppSettings.hidePrivateIcon)
        assertTrue(PreferencesUtils.getDefault().getBoolean(context.getString(R.string.pref_hide_the_icon), false))
    }
}
