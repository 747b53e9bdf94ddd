/*
 * Two framework Preferences inflate their own binding layouts and, on every bind, read their
 * current values from the default SharedPreferences. They attach listeners that write each change
 * back with apply(). Both rely on the file-level choice helper, which maps a spinner's shown
 * entries to a parallel values array, so the stored strings are values, not display text. Nothing
 * is cached between binds.
 */
package com.soltetix.color.messenger.sms.view.preference

import android.app.Activity
import android.content.Context
import android.preference.Preference
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Spinner
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.TransparentContainerActivity
import com.soltetix.color.messenger.sms.customize.ringtone.RingtoneFragment
import com.soltetix.color.messenger.sms.databinding.PreferenceNotificationActionsBinding
import com.soltetix.color.messenger.sms.databinding.PreferenceNotificationsBinding
import com.soltetix.color.messenger.sms.service.notification.NotificationNotifier

/**
 * The notification settings' rows (PreferenceNotificationsBinding): the ringtone (the store's
 * ringtone page), the switches that play it, vibrate and pop up, the wake-screen and repeat
 * choices, each stored under its pref_ key for NotificationNotifier, and the test notification.
 */
@Suppress("DEPRECATION")
class NotificationsPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    /**
     * The view is inflated without attaching it to the parent; onBindView then binds this same
     * view.
     */
    override fun onCreateView(parent: ViewGroup): View =
        PreferenceNotificationsBinding.inflate(LayoutInflater.from(context), parent, false).root

    override fun onBindView(view: View) {
        super.onBindView(view)
        // Binding the view returned by onCreateView, so the layout and the binding class must
        // match.
        val binding = PreferenceNotificationsBinding.bind(view)
        binding.ringtone.setOnClickListener {
            // The cast requires the preference to be shown in a view whose context is an Activity.
            TransparentContainerActivity.launch(view.context as Activity, RingtoneFragment::class.java, null,
                context.getString(R.string.ringtone))
        }
        switchRow(binding.appRingtone, R.string.pref_app_ringtone)
        switchRow(binding.vibrate, R.string.pref_vibrate)
        switchRow(binding.headsUp, R.string.pref_heads_up)
        storedChoice(binding.actionScreen, R.string.pref_wake_screen, R.array.wake_screen, R.array.wake_screen_values)
        storedChoice(binding.actionRepeat, R.string.pref_repeat_notifications, R.array.repeat, R.array.repeat_values)
        // Builds a new notifier for each tap.
        binding.testNotification.setOnClickListener { NotificationNotifier(context).notifyTest() }
    }

    /** The row's switch (its only view), on until changed. */
    private fun switchRow(row: LinearLayout, key: Int) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Requires the row's first child to be a CompoundButton.
        val switch = row.getChildAt(0) as CompoundButton
        // A key that was never written reads as true.
        switch.isChecked = prefs.getBoolean(context.getString(key), true)
        // The key string is resolved again on every change and written with apply().
        switch.setOnCheckedChangeListener { _, checked -> prefs.edit().putBoolean(context.getString(key), checked).apply() }
    }

    /** A spinner whose pick is stored under [key] (the first entry until one is picked). */
    private fun storedChoice(spinner: Spinner, key: Int, entries: Int, values: Int) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Null when nothing has been stored yet; choice then selects index 0.
        choice(spinner, entries, values, prefs.getString(context.getString(key), null)) {
            prefs.edit().putString(context.getString(key), it).apply()
        }
    }
}

/**
 * The three actions a message notification carries (PreferenceNotificationActionsBinding), stored
 * together under pref_notification_actions as NotificationAction names.
 */
@Suppress("DEPRECATION")
class NotificationActionsPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    override fun onCreateView(parent: ViewGroup): View =
        PreferenceNotificationActionsBinding.inflate(LayoutInflater.from(context), parent, false).root

    override fun onBindView(view: View) {
        super.onBindView(view)
        val binding = PreferenceNotificationActionsBinding.bind(view)
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val key = context.getString(R.string.pref_notification_actions)
        // The comma-separated string yields one entry per slot, so it must hold at least three
        // entries for the three slots below.
        val chosen = (prefs.getString(key, null) ?: NotificationNotifier.DEFAULT_ACTIONS).split(",").toMutableList()
        listOf(binding.actionOne, binding.actionTwo, binding.actionThree).forEachIndexed { slot, spinner ->
            choice(spinner, R.array.notification_actions, R.array.notification_actions_values, chosen[slot]) {
                chosen[slot] = it
                // The whole list is rewritten on each pick, so the other two slots keep their
                // current values.
                prefs.edit().putString(key, chosen.joinToString(",")).apply()
            }
        }
    }
}

/** Fills [spinner] with [entries], shows [value] and hands on the value of each pick. */
private fun choice(spinner: Spinner, entries: Int, values: Int, value: String?, onPick: (String) -> Unit) {
    // The values array must line up index for index with the entries array, since a position
    // indexes both.
    val valueList = spinner.resources.getStringArray(values)
    spinner.adapter = ArrayAdapter.createFromResource(spinner.context, entries, android.R.layout.simple_spinner_dropdown_item)
    // indexOf returns -1 for null or an unknown value, and coerceAtLeast turns that into the first
    // entry. false selects without animation.
    spinner.setSelection(valueList.indexOf(value).coerceAtLeast(0), false)
    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // The position indexes valueList, so the callback receives the stored value rather than
        // the label.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onPick(valueList[position])
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}
