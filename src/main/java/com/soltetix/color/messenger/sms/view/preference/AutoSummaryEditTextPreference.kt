/*
 * Shows an edit-text preference whose summary is its stored text, edited in a Material dialog that
 * is built on each click. onClick fills a freshly inflated EditText with the current text, then
 * posts cursor placement and theme tinting. OK raises a local flag and calls onDialogClosed(true).
 * The dismiss listener then reads that EditText and saves its text only when the flag is set and
 * the change listener accepts the value.
 */
package com.soltetix.color.messenger.sms.view.preference

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.preference.EditTextPreference
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.contact.DialogButtonHelper
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils

@Suppress("DEPRECATION")
class AutoSummaryEditTextPreference : EditTextPreference {
    private var newEditText: EditText? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * When no text is stored, the superclass summary is shown, so an empty value does not leave a
     * blank summary line.
     */
    public override fun getSummary(): CharSequence? {
        return if (TextUtils.isEmpty(text)) {
            super.getSummary()
        } else {
            text
        }
    }

    fun init() {
        setLayoutResource(R.layout.preference_custom)
    }

    override fun onClick() {
        val layoutInflater = LayoutInflater.from(context)
        val view: View = layoutInflater.inflate(R.layout.dialog_edit_text, null, false)
        newEditText = view.findViewById(R.id.edit_text)
        newEditText!!.requestFocus()
        newEditText!!.setText(text)
        // Posted so it runs after the current call returns; with stored text "abc" the selection
        // lands at 3, after the last character.
        newEditText!!.post {
            if (!TextUtils.isEmpty(text)) {
                newEditText!!.setSelection(text.length)
            }
            newEditText!!.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
            ThemeColorUtils.setCursorDrawable(context, newEditText!!)
        }
        // Set only by the OK handler and read later by the dismiss listener.
        var confirmed = false
        val dialogBuilder = MaterialAlertDialogBuilder(
            context
        )
            .setView(view)
            .setPositiveButton(
                android.R.string.ok
            ) { _, _ -> confirmed = true; onDialogClosed(true) }
            .setTitle(title)
            .setNegativeButton(
                android.R.string.cancel
            ) { _, _ -> onDialogClosed(false) }
        val alertDialog = dialogBuilder.create()
        // Runs on every dismissal, including Cancel and back, but the typed text only goes to the
        // change listener when OK was pressed.
        alertDialog.setOnDismissListener {
            val newValue = newEditText!!.text.toString()
            if (confirmed && callChangeListener(newValue)) {
                text = newValue
            }
        }
        // The dialog's buttons exist only once it is shown, so they are colored here; the button
        // returned by DialogButtonHelper gets the theme's button color.
        alertDialog.setOnShowListener {
            val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            DialogButtonHelper.getButton(
                ThemeColorUtils,
                positiveButton,
                alertDialog,
                DialogInterface.BUTTON_NEGATIVE
            ).setTextColor(ThemeColorUtils.btnColor)
        }
        alertDialog.show()
    }

    /**
     * After a positive close, summary is reassigned from getSummary, which is the stored text or
     * the fallback.
     */
    public override fun onDialogClosed(positiveResult: Boolean) {
        super.onDialogClosed(positiveResult)
        if (positiveResult) {
            this.summary = summary
        }
    }

    fun setCustomSummary(summary: String) {
        this.summary = summary
    }
}
