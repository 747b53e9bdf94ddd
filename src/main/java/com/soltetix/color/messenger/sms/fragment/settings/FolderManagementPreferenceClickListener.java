/*
 * On a preference click, calls promptCreateNewFolder on the FolderManagementFragment given at
 * construction. It then returns true, which marks the click as handled for the preference
 * framework.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

import android.preference.Preference;

public final class FolderManagementPreferenceClickListener implements Preference.OnPreferenceClickListener {

    public final FolderManagementFragment fragment;

    public FolderManagementPreferenceClickListener(FolderManagementFragment folderManagementFragment) {
        fragment = folderManagementFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference pref) {
        fragment.promptCreateNewFolder();
        return true;
    }
}
