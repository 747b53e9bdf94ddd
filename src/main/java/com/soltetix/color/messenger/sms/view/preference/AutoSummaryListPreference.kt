/*
 * A list preference whose value is picked in a Material single-choice dialog and whose summary is
 * the chosen entry's label. Tapping a row passes its entry value to the change listener, stores
 * that index if the listener accepts it, and closes the dialog. The negative button only
 * dismisses.
 */
package com.soltetix.color.messenger.sms.view.preference

import android.content.Context
import android.content.DialogInterface
import android.preference.ListPreference
import android.util.AttributeSet

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils

@Suppress("DEPRECATION")
class AutoSummaryListPreference : ListPreference {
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
     * Maps the stored value to its label: value "b" with entry values ["a","b"] gives entries[1].
     * An unknown value gives index -1, the failed array access is caught, and the summary stays
     * empty.
     */
    override fun getSummary(): CharSequence {
        var summary: CharSequence = ""
        try {
            summary = entries[findIndexOfValue(value)]
        } catch (_: Exception) {
        }
        return summary
    }

    /**
     * Returns -1 when the stored value is not among the entry values, which the dialog treats as
     * no row checked.
     */
    private fun getValueIndex(): Int {
        val values = entryValues
        return values.indexOf(value)
    }

    fun init() {
        setLayoutResource(R.layout.preference_custom)
    }

    override fun onClick() {
        val thisPreference = this
        val dialogBuilder = MaterialAlertDialogBuilder(
            context
        )
            .setSingleChoiceItems(
                entries, getValueIndex()
            ) { dialog, which ->
                val value = entryValues[which].toString()
                if (thisPreference.callChangeListener(value)) {
                    thisPreference.setValueIndex(which)
                }
                dialog.dismiss()
            }
            .setNegativeButton(
                negativeButtonText, AutoSummaryDialogClickListener()
            )
            .setTitle(title)
        val alertDialog = dialogBuilder.create()
        // The preference itself is the dismiss listener, so DialogPreference's own dismissal
        // handling runs however the dialog closes.
        alertDialog.setOnDismissListener(this)
        alertDialog.setOnShowListener {
            val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            negativeButton.setTextColor(ThemeColorUtils.btnColor)
        }
        alertDialog.show()
    }

    public override fun onDialogClosed(positiveResult: Boolean) {
        super.onDialogClosed(positiveResult)
        if (positiveResult) {
            this.summary = summary
        }
    }

    internal class AutoSummaryDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
