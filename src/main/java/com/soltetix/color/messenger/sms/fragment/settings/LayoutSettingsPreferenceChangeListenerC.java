/*
 * Passes the preference and its new value to the static
 * LayoutSettingsFragment.onKeyboardLayoutChanged and returns that method's boolean, so it decides
 * whether the value is stored; the int argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

import android.preference.Preference;

public final class LayoutSettingsPreferenceChangeListenerC implements Preference.OnPreferenceChangeListener {
    public LayoutSettingsPreferenceChangeListenerC() {}

    public LayoutSettingsPreferenceChangeListenerC(int i) {}

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        return LayoutSettingsFragment.onKeyboardLayoutChanged(preference, newValue);
    }
}
