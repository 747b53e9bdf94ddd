package com.soltetix.color.messenger.sms.fragment.settings;

import com.codekidlabs.storagechooser.u5d0_2;

/**
 * Passes the selected path unchanged to MmsConfigurationFragment; the int constructor argument is
 * ignored.
 */
public final class MmsConfigurationStoragePathListener implements u5d0_2.u5d7_2 {
    public MmsConfigurationStoragePathListener() {}

    public MmsConfigurationStoragePathListener(int i) {}

    @Override
    public final void א(String path) {
        MmsConfigurationFragment.onMmsStoragePathSelected(path);
    }
}
