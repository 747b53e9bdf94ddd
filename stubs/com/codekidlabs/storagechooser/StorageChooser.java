// Stand-in for the StorageChooser library (com.codekidlabs.storagechooser), which the registry does not serve: a list
// dialog of the folders at the top of the phone's shared storage; the one picked is reported by its path.
package com.codekidlabs.storagechooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import java.io.File;
import java.util.Arrays;

public class StorageChooser {
    private final Activity activity;
    private OnSelectListener listener;

    private StorageChooser(Activity activity) {
        this.activity = activity;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        File[] found = Environment.getExternalStorageDirectory().listFiles(File::isDirectory);
        File[] folders = found == null ? new File[0] : found;
        Arrays.sort(folders);
        String[] names = new String[folders.length];
        for (int i = 0; i < folders.length; i++) names[i] = folders[i].getName();
        new AlertDialog.Builder(activity)
            .setItems(names, (dialog, which) -> {
                if (listener != null) listener.onSelect(folders[which].getAbsolutePath());
            })
            .show();
    }

    public static class Builder {
        private Activity activity;

        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public StorageChooser build() {
            return new StorageChooser(activity);
        }
    }

    public interface OnSelectListener {
        void onSelect(String path);
    }
}
