/*
 * Receives the path picked in a StorageChooser dialog and passes it unchanged to the static
 * MmsConfigurationFragment.onMmsStoragePathSelected; the int constructor argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

import com.codekidlabs.storagechooser.StorageChooser;

public final class MmsConfigurationStoragePathListener implements StorageChooser.OnSelectListener {
    public MmsConfigurationStoragePathListener() {}

    public MmsConfigurationStoragePathListener(int i) {}

    @Override
    public final void onSelect(String path) {
        MmsConfigurationFragment.onMmsStoragePathSelected(path);
    }
}
