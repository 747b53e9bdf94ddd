/*
 * Passes the preference and its new value to the static
 * MessagingSettingsFragment.onDeliveryReportsChanged and returns that method's boolean, so it
 * decides whether the value is stored; the int argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

import android.preference.Preference;

public final class MessagingSettingsPreferenceChangeListenerD implements Preference.OnPreferenceChangeListener {
    public MessagingSettingsPreferenceChangeListenerD() {}

    public MessagingSettingsPreferenceChangeListenerD(int i) {}

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        return MessagingSettingsFragment.onDeliveryReportsChanged(preference, newValue);
    }
}
