/*
 * Forwards each dialog click, with its dialog and button index, unchanged to the static
 * NotificationSettingsFragment.onNotificationDialogClick; it keeps no state, and the int
 * constructor argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

import android.content.DialogInterface;

public final class NotificationSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public NotificationSettingsDialogClickListener() {}

    public NotificationSettingsDialogClickListener(int i) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NotificationSettingsFragment.onNotificationDialogClick(dialog, which);
    }
}
