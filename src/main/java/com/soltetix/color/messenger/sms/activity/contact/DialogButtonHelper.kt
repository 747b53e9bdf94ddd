package com.soltetix.color.messenger.sms.activity.contact

import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils

object DialogButtonHelper {

    /**
     * Tints a shown dialog's positive button in the theme's button colour and returns its button [which], for the
     * caller to tint the same way. Buttons exist only once the dialog is shown.
     */
    fun getButton(colors: ThemeColorUtils, positiveButton: Button, dialog: AlertDialog, which: Int): Button {
        positiveButton.setTextColor(colors.btnColor)
        return dialog.getButton(which)
    }
}
