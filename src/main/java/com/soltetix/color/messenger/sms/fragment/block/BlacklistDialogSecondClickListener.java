package com.soltetix.color.messenger.sms.fragment.block;

import android.content.DialogInterface;

/**
 * Passes dialog and button index to BlacklistFragment.Companion unchanged; the int argument is
 * ignored.
 */
public final class BlacklistDialogSecondClickListener implements DialogInterface.OnClickListener {
    public BlacklistDialogSecondClickListener() {}

    public BlacklistDialogSecondClickListener(int i) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BlacklistFragment.Companion.onBlockCancelled(dialog, which);
    }
}
