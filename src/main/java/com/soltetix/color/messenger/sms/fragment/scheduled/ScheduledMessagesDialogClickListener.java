/*
 * Forwards each dialog click, with its dialog and button index, unchanged to the static
 * ScheduledMessagesFragment.onScheduledDialogAction; it keeps no state, and the int constructor
 * argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.scheduled;

import android.content.DialogInterface;

public final class ScheduledMessagesDialogClickListener implements DialogInterface.OnClickListener {
    public ScheduledMessagesDialogClickListener() {}

    public ScheduledMessagesDialogClickListener(int i) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ScheduledMessagesFragment.onScheduledDialogAction(dialog, which);
    }
}
