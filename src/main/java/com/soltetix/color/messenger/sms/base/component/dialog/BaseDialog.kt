/*
 * Base for full-width, untitled dialogs built on the platform DialogFragment. A subclass supplies
 * its view binding, and the base inflates it, strips the window's title and background, then calls
 * initialize. The framework runs onCreateDialog, onCreateView, onViewCreated and onResume in that
 * order, so binding is set before initialize and the size is applied last.
 */
package com.soltetix.color.messenger.sms.base.component.dialog

import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding

public abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {
    lateinit var binding: VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // A window feature must be requested before the content view is set, which happens after
        // this method returns.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Transparent, so only the layout's own background and shape show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Width fills the screen and height follows the content, applied once the window is
        // showing.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(savedInstanceState)
    }

    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    open fun initialize(savedInstanceState: Bundle?) {}
}
