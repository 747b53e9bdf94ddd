/*
 * Passes the preference and its new value to the static MmsConfigurationFragment.onMmsPreferenceA
 * and returns that method's boolean, so it decides whether the value is stored; the int argument
 * is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

import android.preference.Preference;

public final class MmsConfigurationPreferenceChangeListenerA implements Preference.OnPreferenceChangeListener {
    public MmsConfigurationPreferenceChangeListenerA() {}

    public MmsConfigurationPreferenceChangeListenerA(int i) {}

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        return MmsConfigurationFragment.onMmsPreferenceA(preference, newValue);
    }
}
