/*
 * Shows a terms dialog that can't be cancelled, and its accept button only works once the checkbox
 * is ticked. getInstance stores the checkbox's starting state in the arguments. initView reads
 * that state back, makes the text links clickable, and keeps the accept button's background
 * matching the checkbox. Decline and a checked accept both report to the OnAcceptListener before
 * dismissing, while an unchecked accept only shakes the checkbox.
 */
package com.soltetix.color.messenger.sms.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.dialog.BaseDialogFragment
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils

class TermsDialog : BaseDialogFragment() {
    private var mOnAcceptListener: OnAcceptListener? = null

    private lateinit var checkBox: CheckBox
    private lateinit var termsTv: TextView
    private lateinit var contentTv: TextView

    override fun getClassName(): String {
        return "TermsDialog"
    }

    override fun getDialogBuilder(): MaterialAlertDialogBuilder? {
        return null
    }

    override fun initContentView(): Int {
        return R.layout.dialog_terms
    }

    override fun initView(view: View) {
        super.initView(view)
        checkBox = view.findViewById(R.id.checkbox)
        termsTv = view.findViewById(R.id.terms_tv)
        contentTv = view.findViewById(R.id.des_tv)
        val declineBtn = view.findViewById<MaterialTextView>(R.id.decline_btn)
        val acceptBtn = view.findViewById<MaterialTextView>(R.id.accept_btn)

        // LinkMovementMethod lets the link spans in both texts respond to taps.
        termsTv.movementMethod = LinkMovementMethod.getInstance()
        contentTv.movementMethod = LinkMovementMethod.getInstance()

        declineBtn.setOnClickListener {
            // Decline reports (false, true), and isDecline is what tells it apart from acceptance.
            mOnAcceptListener?.accept(false, true)
            dismissDialog()
        }

        acceptBtn.setOnClickListener {
            if (checkBox.isChecked) {
                // isChecked is always true in this branch, so accept reports (true, false).
                mOnAcceptListener?.accept(checkBox.isChecked, false)
                dismissDialog()
            } else {
                // Any failure to load or start the shake animation is swallowed, and the dialog
                // stays open either way.
                try {
                    checkBox.startAnimation(
                        AnimationUtils.loadAnimation(
                            activity,
                            R.anim.shake
                        )
                    )
                } catch (ignored: Exception
                ) {
                }
            }
        }
        // This needs the arguments that getInstance sets. If "select" is absent, getBoolean
        // returns false, so the box starts unticked.
        val isSelect = arguments!!.getBoolean("select")
        checkBox.isChecked = isSelect
        // The listener is registered after the initial isChecked is set, so it doesn't fire for
        // the starting state. The starting background is therefore applied separately below.
        checkBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            acceptBtn.setBackgroundResource(if (isChecked) R.drawable.bg_round_corner_color_primary else R.drawable.bg_rounded_corner_light_color_primary)
        }

        acceptBtn.setBackgroundResource(if (isSelect) R.drawable.bg_round_corner_color_primary else R.drawable.bg_rounded_corner_light_color_primary)
    }


    fun setOnAcceptListener(listener: OnAcceptListener?) {
        mOnAcceptListener = listener
    }

    /**
     * isCheck carries the checkbox state at acceptance, and isDecline marks the decline path.
     */
    interface OnAcceptListener {
        fun accept(isCheck: Boolean, isDecline: Boolean)
    }

    companion object {
        /**
         * context must not be null. The width is 82% of the screen, so 720 px gives 590.
         */
        fun getInstance(context: Context?, select: Boolean): TermsDialog {
            val dialog = TermsDialog()
            dialog.setAnimStyle(R.style.BaseDialogAnimation)
            val width =
                (ScreenUtils.getScreenWidth(context!!) * 0.82).toInt()
            dialog.setWidth(width)
            dialog.setDimAmount(0.8f)
            dialog.setTransparent(true)
            dialog.setIsCancelable(false)
            dialog.setIsCanceledOnTouchOutside(false)
            val args = Bundle()
            args.putBoolean("select", select)
            dialog.arguments = args
            return dialog
        }
    }
}
