/*
 * Passes the preference and its new value to the static
 * NotificationSettingsFragment.onNotificationSettingChanged and returns that method's boolean, so
 * it decides whether the value is stored; the int constructor argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

import android.preference.Preference;

public final class NotificationSettingsPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public NotificationSettingsPreferenceChangeListener() {}

    public NotificationSettingsPreferenceChangeListener(int i) {}

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        return NotificationSettingsFragment.onNotificationSettingChanged(preference, newValue);
    }
}
