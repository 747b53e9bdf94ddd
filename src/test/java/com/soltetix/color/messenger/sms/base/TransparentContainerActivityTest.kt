/*
 * Drives the app from the main screen's settings menu through Theme settings to the avatar style
 * page, which opens in TransparentContainerActivity. It checks that the container's Save view
 * appears only after a change, that Back is held while a change is unsaved, and that Save stores
 * the chosen avatar and leads to a MainMessengerActivity start. AppStart.follow picks up each
 * started activity, and Store.idle lets queued work run between steps.
 */
package com.soltetix.color.messenger.sms.base

import android.app.Activity
import android.preference.PreferenceFragment
import android.view.View
import android.widget.ListView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.customize.Store
import com.soltetix.color.messenger.sms.customize.avatar.AvatarDataManager
import com.soltetix.color.messenger.sms.customize.avatar.AvatarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A store page opened alone from Theme settings, in the transparent container, saved with its own Save. */
@RunWith(RobolectricTestRunner::class)
class TransparentContainerActivityTest {

    /** Taps the settings row of [key] as a user does, through the screen's list. */
    private fun Activity.tap(key: Int) {
        // The settings screens are framework PreferenceFragments placed in settings_content, so
        // the framework fragmentManager finds them, not the support one.
        val screen = fragmentManager.findFragmentById(R.id.settings_content) as PreferenceFragment
        val pref = screen.findPreference(getString(key))
        val list = screen.view!!.findViewById<ListView>(android.R.id.list)
        // Matches the row by identity with the Preference object; first throws if the key is not
        // on this screen.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) === pref }
        // performItemClick goes through the list's item click listener, the same path a touch
        // takes, rather than calling the preference directly.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        Store.idle()
    }

    @Test
    fun theAvatarPageFromThemeSettingsSavesThroughTheContainer() {
        val main = AppStart.mainScreen()
        main.onOptionsItemSelected(shadowOf(main).optionsMenu.findItem(R.id.menu_settings))
        val settings = AppStart.follow(main)!!
        settings.tap(R.string.pref_theme_settings)
        val theme = AppStart.follow(settings)!!
        theme.tap(R.string.pref_avatar_style)
        // The cast fails if the avatar row opened anything other than the container.
        val container = AppStart.follow(theme) as TransparentContainerActivity
        Store.idle()
        val page = container.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as AvatarFragment
        // Before any change the Save view is hidden.
        assertEquals(View.GONE, container.saveView.visibility)

        // Picking the row at position 3 marks the page changed, which shows Save.
        Store.tapItem(page.requireView(), R.id.recycler_view, 3)
        assertEquals(View.VISIBLE, container.saveView.visibility)
        // Back reaches the page, which asks about its unsaved change instead of closing.
        container.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The open dialog keeps the activity from finishing.
        assertFalse(container.isFinishing)
        ShadowDialog.getLatestDialog().dismiss()
        container.saveView.performClick()
        Store.idle()
        // After Save, the chosen avatar path is stored in AvatarDataManager; with row 3 picked it
        // is avatars/avatar_snow.webp, and Save hides again.
        assertEquals("avatars/avatar_snow.webp", AvatarDataManager.avatarUrl)
        assertEquals(View.GONE, container.saveView.visibility)
        // Saving also leads to a MainMessengerActivity start, as Store.started reports it.
        assertNotNull(Store.started(main, MainMessengerActivity::class.java))
    }
}
