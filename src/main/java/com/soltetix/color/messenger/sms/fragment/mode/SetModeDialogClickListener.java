/*
 * Forwards the dialog and the clicked button index unchanged to the static
 * SetModeFragment.onDeleteDialogCancel; the int constructor argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.mode;

import android.content.DialogInterface;

public final class SetModeDialogClickListener implements DialogInterface.OnClickListener {
    public SetModeDialogClickListener() {}

    public SetModeDialogClickListener(int i) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SetModeFragment.onDeleteDialogCancel(dialog, which);
    }
}
