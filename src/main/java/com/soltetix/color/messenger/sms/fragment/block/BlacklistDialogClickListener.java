package com.soltetix.color.messenger.sms.fragment.block;

import android.content.DialogInterface;

/**
 * Passes dialog and button index to BlacklistFragment.Companion; the int argument is ignored.
 */
public final class BlacklistDialogClickListener implements DialogInterface.OnClickListener {
    public BlacklistDialogClickListener() {}

    public BlacklistDialogClickListener(int i) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BlacklistFragment.Companion.onBlockConfirmed(dialog, which);
    }
}
