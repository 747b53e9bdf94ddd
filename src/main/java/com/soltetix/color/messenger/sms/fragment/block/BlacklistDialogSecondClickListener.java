package com.soltetix.color.messenger.sms.fragment.block;

import android.content.DialogInterface;

import com.soltetix.color.messenger.sms.activity.contact.BlacklistContactActivity;

/**
 * Passes dialog and button index to BlacklistContactActivity (the blacklist list and its remove questions) unchanged; the int argument is
 * ignored.
 */
public final class BlacklistDialogSecondClickListener implements DialogInterface.OnClickListener {
    public BlacklistDialogSecondClickListener() {}

    public BlacklistDialogSecondClickListener(int i) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BlacklistContactActivity.onRemovePhraseDeclined(dialog, which);
    }
}
