/*
 * Edits a number stored as preference text, with the number itself shown as the summary. onClick
 * builds a Material dialog around a freshly inflated EditText that is set to phone input and
 * prefilled with the stored text, then posts cursor placement and theme tinting. There is no
 * dismiss listener: saving happens only through onDialogClosed(true), which runs after OK.
 */
package com.soltetix.color.messenger.sms.view.preference

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.preference.EditTextPreference
import android.text.InputType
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
class AutoSummaryNumberEditTextPreference : EditTextPreference {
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
     * An empty stored number falls back to the configured summary; otherwise the number itself is
     * shown.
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
        // The phone input class brings up a phone-number keyboard.
        newEditText!!.inputType = InputType.TYPE_CLASS_PHONE
        newEditText!!.requestFocus()
        newEditText!!.setText(text)
        // Runs after the current call returns; stored text "12345" puts the cursor at 5, after the
        // last digit.
        newEditText!!.post {
            if (!TextUtils.isEmpty(text)) {
                newEditText!!.setSelection(text.length)
            }
            newEditText!!.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
            ThemeColorUtils.setCursorDrawable(context, newEditText!!)
        }
        // OK hands the typed number to the preference's own edit text, from which onDialogClosed
        // stores it; Cancel and back store nothing.
        val dialogBuilder = MaterialAlertDialogBuilder(
            context
        )
            .setView(view)
            .setPositiveButton(
                android.R.string.ok
            ) { _, _ -> editText.setText(newEditText!!.text); onDialogClosed(true) }
            .setTitle(title)
            .setNegativeButton(
                android.R.string.cancel
            ) { _, _ -> onDialogClosed(false) }
        val alertDialog = dialogBuilder.create()
        // Button colors are applied here because the dialog's buttons exist only once it is shown.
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
     * On a positive result the superclass reads its own edit text and saves it if the change
     * listener agrees; summary is then reassigned from getSummary.
     */
    public override fun onDialogClosed(positiveResult: Boolean) {
        super.onDialogClosed(positiveResult)
        if (positiveResult) {
            this.summary = summary
        }
    }

    /**
     * Sets the displayed summary directly, but getSummary still returns the stored number whenever
     * one exists.
     */
    fun setCustomSummary(summary: String) {
        this.summary = summary
    }
}
