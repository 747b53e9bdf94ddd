/*
 * Keeps a "muted until" time in the default shared preferences, with the mute switch, the button
 * icon and the listener kept in step with it. Menu and custom-sheet choices end in snooze() or
 * closeSnooze(), which write the preferences, set the switch, refresh the icon and call the
 * listener, in that order. initSnooze() must run first, because it installs the button's click
 * handler and clears an end time that has already passed.
 */
package com.soltetix.color.messenger.sms.activity.main

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.databinding.BottomSheetCustomSnoozeBinding
import com.soltetix.color.messenger.sms.fragment.mode.NoClickableSwitchCompat

/**
 * Mute mode (snooze) of the modes screen: a menu picks how long notifications stay silent (hours,
 * or the custom sheet's hours and minutes; stored as the end time under pref_snooze, with the mute
 * switch's pref_mute_mode, and read by NotificationNotifier), or ends it.
 */
class SnoozeModeController(
    private val activity: Activity,
    private val snoozeButton: ImageButton,
    private val muteSwitch: NoClickableSwitchCompat,
    private val listener: OnSnoozeListener
) {
    interface OnSnoozeListener {
        fun snoozeOn()
        fun snoozeOff()
    }

    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
    private val keySnooze = activity.getString(R.string.pref_snooze)
    private val keyMute = activity.getString(R.string.pref_mute_mode)

    private fun snoozedUntil() = prefs.getLong(keySnooze, 0L)

    /**
     * With nothing stored, the 0 default makes this false.
     */
    fun isSnoozed() = snoozedUntil() > System.currentTimeMillis()

    /** A snooze whose time is over is ended. */
    fun initSnooze() {
        // The 0 check keeps a state that was never snoozed from running closeSnooze() and firing
        // snoozeOff on every start.
        if (snoozedUntil() != 0L && !isSnoozed()) closeSnooze()
        updateSnoozeIcon()
        snoozeButton.setOnClickListener { showMenu(it) }
    }

    fun updateSnoozeIcon() {
        snoozeButton.setImageResource(if (isSnoozed()) R.drawable.ic_snoozed else R.drawable.ic_snooze)
    }

    fun showMenu(anchor: View) {
        val popup = PopupMenu(activity, anchor)
        popup.inflate(if (isSnoozed()) R.menu.snooze_off else R.menu.snooze)
        popup.setOnMenuItemClickListener { item ->
            val hours = when (item.itemId) {
                R.id.menu_snooze_1 -> 1
                R.id.menu_snooze_2 -> 2
                R.id.menu_snooze_4 -> 4
                R.id.menu_snooze_8 -> 8
                R.id.menu_snooze_24 -> 24
                R.id.menu_snooze_off -> 0
                R.id.menu_snooze_custom -> return@setOnMenuItemClickListener showCustomSnooze()
                else -> 72
            }
            // Hours become milliseconds: 8 hours gives 8 × 3,600,000 = 28,800,000 ms added to the
            // current time.
            if (hours == 0) closeSnooze() else snooze(hours * 3_600_000L)
            true
        }
        popup.show()
    }

    /** The custom entry's sheet: its hours and minutes give the snooze's length. */
    private fun showCustomSnooze(): Boolean {
        val sheet = BottomSheetDialog(activity)
        val binding = BottomSheetCustomSnoozeBinding.inflate(activity.layoutInflater)
        binding.snooze.setOnClickListener {
            // Blank or non-numeric fields count as 0, so hours "1" and minutes "30" give 90
            // minutes, or 5,400,000 ms; a total of 0 snoozes nothing but still closes the sheet.
            val minutes = (binding.hours.text.toString().toLongOrNull() ?: 0L) * 60 + (binding.minutes.text.toString().toLongOrNull() ?: 0L)
            if (minutes > 0) snooze(minutes * 60_000L)
            sheet.dismiss()
        }
        sheet.setContentView(binding.root)
        sheet.show()
        return true
    }

    private fun snooze(millis: Long) {
        // The mute flag is written in the same edit as the end time, so both preferences change
        // together.
        prefs.edit().putLong(keySnooze, System.currentTimeMillis() + millis).putBoolean(keyMute, true).apply()
        muteSwitch.isChecked = true
        updateSnoozeIcon()
        listener.snoozeOn()
    }

    fun closeSnooze() {
        prefs.edit().remove(keySnooze).putBoolean(keyMute, false).apply()
        muteSwitch.isChecked = false
        updateSnoozeIcon()
        listener.snoozeOff()
    }
}
