/*
 * Passes the preference and its new value to the static
 * BlacklistSettingFragment.onNotificationPreferenceChange and returns that method's boolean, so it
 * decides whether the value is stored; the int argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

import android.preference.Preference;

public final class BlacklistPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public BlacklistPreferenceChangeListener() {}

    public BlacklistPreferenceChangeListener(int i) {}

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        return BlacklistSettingFragment.onNotificationPreferenceChange(preference, newValue);
    }
}
