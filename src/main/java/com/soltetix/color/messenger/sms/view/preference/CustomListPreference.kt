/*
 * A list preference edited through a Material single-choice dialog, with no summary override. The
 * checked row is the stored value's position in the entry values. Picking a row asks the change
 * listener, saves that index if accepted, and dismisses; the negative button only dismisses.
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
class CustomListPreference : ListPreference {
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

    private fun getValueIndex(): Int {
        val values = entryValues
        // Returns -1 when the value is absent, which leaves no row checked.
        return values.indexOf(this.value)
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
                // A rejected choice still closes the dialog but keeps the old value.
                if (callChangeListener(value)) {
                    thisPreference.setValueIndex(which)
                }
                dialog.dismiss()
            }
            .setNegativeButton(
                negativeButtonText, CustomListDialogClickListener()
            )
            .setTitle(title)
        val alertDialog = dialogBuilder.create()
        // DialogPreference's own dismiss handling runs on every close.
        alertDialog.setOnDismissListener(this)
        alertDialog.setOnShowListener {
            val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            negativeButton.setTextColor(ThemeColorUtils.btnColor)
        }
        alertDialog.show()
    }

    /**
     * Dismisses without saving, so the stored value stays as it was.
     */
    internal class CustomListDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
