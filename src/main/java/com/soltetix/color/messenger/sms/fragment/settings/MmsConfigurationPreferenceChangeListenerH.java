/*
 * Passes the preference and its new value to the static MmsConfigurationFragment.onMmsPreferenceH
 * and returns that method's boolean, so it decides whether the value is stored; the int argument
 * is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

import android.preference.Preference;

public final class MmsConfigurationPreferenceChangeListenerH implements Preference.OnPreferenceChangeListener {
    public MmsConfigurationPreferenceChangeListenerH() {}

    public MmsConfigurationPreferenceChangeListenerH(int i) {}

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        return MmsConfigurationFragment.onMmsPreferenceH(preference, newValue);
    }
}
