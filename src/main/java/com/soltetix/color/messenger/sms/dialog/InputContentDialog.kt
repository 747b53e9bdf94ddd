/*
 * Shows a one-field input dialog whose title, keyboard class and OK-button checks depend on an
 * InputType handed to getInstance. getInstance stores the type both in a field and in the
 * arguments Bundle, and initData falls back to the Bundle when the field is empty, as after the
 * system rebuilds the fragment. On OK, the two phone-number types run a chain of PhoneNumberUtils
 * checks and pass the result of clearFormatting to the listener set by addListener, while other
 * types pass the raw text. A failed check shows a toast and leaves the dialog open; only a
 * successful OK or Cancel dismisses it.
 */
package com.soltetix.color.messenger.sms.dialog

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.dialog.BaseDialogBindingFragment
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.pojo.InputType
import com.soltetix.color.messenger.sms.databinding.DialogPrivateInputNumberBinding
import com.soltetix.color.messenger.sms.listener.OnAddContentListener
import com.soltetix.color.messenger.sms.util.context.ContextHolder
import java.util.Locale

class InputContentDialog : BaseDialogBindingFragment<DialogPrivateInputNumberBinding>() {

    private var mInputType: InputType? = null
    /**
     * Held only in memory, not in the Bundle, so after recreation it stays null until addListener
     * is called again, and the listener?.addContent calls below then do nothing.
     */
    private var listener: OnAddContentListener? = null

    fun addListener(listener: OnAddContentListener?) {
        this.listener = listener
    }

    companion object {
        private const val KEY_INPUT_TYPE = "input_type"

        fun getInstance(inputType: InputType): InputContentDialog {
            val args = Bundle()
            args.putSerializable(KEY_INPUT_TYPE, inputType)
            val fragment = InputContentDialog().apply {
                // The input type is held in a field and also kept in the Bundle.
                mInputType = inputType
                setArguments(args)
                setAnimStyle(R.style.BaseDialogAnimation)
                // Width is 82 percent of the screen; for example, 1080 px gives 885.6, which toInt
                // truncates to 885. The !! throws if ContextHolder has no context yet.
                setWidth((ScreenUtils.getScreenWidth(ContextHolder.context()!!) * 0.82).toInt())
                setDimAmount(0.8f)
                setTransparent(true)
                // Back press and outside taps are turned off, so the dialog closes only through
                // the Cancel and OK handlers below.
                setIsCancelable(false)
                setIsCanceledOnTouchOutside(false)
            }
            return fragment
        }
    }

    override fun getDialogBuilder(): MaterialAlertDialogBuilder? {
        return null
    }

    override fun initContentView(): Int = R.layout.dialog_private_input_number

    override fun getClassName(): String {
        return "InputContentDialog"
    }

    override fun initData() {
        super.initData()
        // The Bundle is read only when the field is unset. The safe cast yields null if the key is
        // missing or holds another type, and null then falls to the else branch.
        if (mInputType == null) {
            mInputType = arguments?.getSerializable(KEY_INPUT_TYPE) as? InputType
        }
        // PRIVATE_BOX and BLACKLIST_CONTACT keep the layout's own input type, and the two rename
        // types prefill text from AppSettings. Every other value, null included, becomes the
        // keywords form.
        when (mInputType) {
            InputType.PRIVATE_BOX -> mBinding.tvTitle.text = getString(R.string.text_add_private_contact)
            InputType.BLACKLIST_CONTACT -> mBinding.tvTitle.text = getString(R.string.tv_input_number)
            InputType.PRIVATE_TITLE_RENAME -> {
                mBinding.etInput.inputType = android.text.InputType.TYPE_CLASS_TEXT
                mBinding.etInput.setText(AppSettings.getPrivateTitleName())
                mBinding.tvTitle.text = getString(R.string.rename)
            }
            InputType.PRIVATE_NOTIFY_RENAME -> {
                mBinding.etInput.inputType = android.text.InputType.TYPE_CLASS_TEXT
                mBinding.etInput.setText(AppSettings.getPrivateCustomiseNotification())
                mBinding.tvTitle.text = getString(R.string.rename)
            }
            else -> {
                mBinding.etInput.inputType = android.text.InputType.TYPE_CLASS_TEXT
                mBinding.etInput.hint = getString(R.string.hint_keywords)
                mBinding.tvTitle.text = getString(R.string.keywords)
            }
        }
        mBinding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.tvOk.setOnClickListener {
            // Phone-number path: each check below returns early with a toast, so
            // dismissAllowingStateLoss at the end runs only after the listener has been called.
            if (mInputType == InputType.PRIVATE_BOX || mInputType == InputType.BLACKLIST_CONTACT) {
                if (mBinding.etInput.text.toString().isEmpty()) {
                    Toast.makeText(
                        context?.applicationContext,
                        R.string.enter_number,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // Formatting uses the default locale's country code. A null result counts as an
                // invalid number and clears the field, while an empty result counts as missing
                // input.
                val formatNumber = PhoneNumberUtils.formatNumber(
                    mBinding.etInput.text.toString(),
                    Locale.getDefault().country
                )
                if (formatNumber == null) {
                    mBinding.etInput.setText("")
                    Toast.makeText(
                        context?.applicationContext,
                        R.string.invalid_number,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                } else if (formatNumber.isEmpty()) {
                    Toast.makeText(
                        context?.applicationContext,
                        R.string.enter_number,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                } else if (!PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.normalizeNumber(formatNumber))) {
                    mBinding.etInput.setText("")
                    Toast.makeText(
                        context?.applicationContext,
                        R.string.invalid_number,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // The value sent on is built from the raw field text, not from formatNumber's
                // output, which served only for validation.
                val clearFormatting =
                    com.soltetix.color.messenger.sms.util.PhoneNumberUtils.clearFormatting(
                        mBinding.etInput.text.toString()
                    )
                if (clearFormatting.isEmpty()) {
                    Toast.makeText(
                        context?.applicationContext,
                        R.string.enter_number,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                listener?.addContent(clearFormatting)
            } else {
                if (mBinding.etInput.text.toString().isEmpty()) {
                    Toast.makeText(
                        context?.applicationContext,
                        R.string.input_not_empty,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // Non-phone types pass any non-empty text on unchanged.
                listener?.addContent(mBinding.etInput.text.toString())
            }
            dismissAllowingStateLoss()
        }
    }

}
