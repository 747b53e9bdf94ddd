// Stand-in for the StorageChooser library (com.codekidlabs.storagechooser), which the registry does not serve. The
// project only implements its selection listener (the chooser dialog itself is shown by no file of the tree).
package com.codekidlabs.storagechooser;

public class StorageChooser {
    private StorageChooser() {}

    public interface OnSelectListener {
        void onSelect(String path);
    }
}
