/*
 * Forwards each dialog click, with its dialog and button index, unchanged to the static
 * AutoReplySettingsFragment.onAutoReplyDialogAction; it keeps no state, and the int constructor
 * argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

import android.content.DialogInterface;

public final class AutoReplySettingsDialogClickListener implements DialogInterface.OnClickListener {
    public AutoReplySettingsDialogClickListener() {}

    public AutoReplySettingsDialogClickListener(int i) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AutoReplySettingsFragment.onAutoReplyDialogAction(dialog, which);
    }
}
