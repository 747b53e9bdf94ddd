/*
 * Forwards the dialog and the clicked button index unchanged to the static
 * LanguageDialogUtil.dismissDialog; the int constructor argument is ignored.
 */
package com.soltetix.color.messenger.sms.dialog;

import android.content.DialogInterface;

public final class LanguageDialogSecondClickListener implements DialogInterface.OnClickListener {
    public LanguageDialogSecondClickListener() {}

    public LanguageDialogSecondClickListener(int i) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LanguageDialogUtil.dismissDialog(dialog, which);
    }
}
