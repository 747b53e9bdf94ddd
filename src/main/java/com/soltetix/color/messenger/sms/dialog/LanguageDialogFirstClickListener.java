/*
 * Forwards the dialog and the clicked button index unchanged to the static
 * LanguageDialogUtil.setSelectedPosition; the int constructor argument is ignored.
 */
package com.soltetix.color.messenger.sms.dialog;

import android.content.DialogInterface;

public final class LanguageDialogFirstClickListener implements DialogInterface.OnClickListener {
    public LanguageDialogFirstClickListener() {}

    public LanguageDialogFirstClickListener(int i) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LanguageDialogUtil.setSelectedPosition(dialog, which);
    }
}
