/*
 * Shows a non-cancelable dialog that asks the user to pick an ImportModel from a list. newInstance
 * stores the ViewType argument and sets size and window behaviour. initData reads that argument
 * and chooses the title, the list data and the default choice. Taps on list items only update
 * mUseModel. OK hands the current choice to the listener and closes the dialog, while Cancel
 * closes it without calling back.
 */
package com.soltetix.color.messenger.sms.dialog

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.PrivateSelectPatternAdapter
import com.soltetix.color.messenger.sms.base.dialog.BaseDialogBindingFragment
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.data.pojo.ImportModel
import com.soltetix.color.messenger.sms.data.pojo.ViewType
import com.soltetix.color.messenger.sms.databinding.DialogChooseAddContactBinding
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.util.context.ContextHolder

class AddContactDialog : BaseDialogBindingFragment<DialogChooseAddContactBinding>() {

    companion object {
        private const val KEY_VIEW_TYPE = "viewType"

        /**
         * Width is 82% of the screen, e.g. 1080 px gives 885 after truncation; ContextHolder must
         * hold a context or the !! throws. With back press and outside touches disabled, only the
         * two buttons close the dialog.
         */
        fun newInstance(viewType: ViewType): AddContactDialog {
            return AddContactDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_VIEW_TYPE, viewType)
                }
                setAnimStyle(R.style.BaseDialogAnimation)
                setWidth((ScreenUtils.getScreenWidth(ContextHolder.context()!!) * 0.82).toInt())
                setDimAmount(0.8f)
                setTransparent(true)
                setIsCancelable(false)
                setIsCanceledOnTouchOutside(false)
            }
        }
    }

    /**
     * Set through setListener; if it is never set, OK just dismisses.
     */
    private var listener: ISingleClickListener<ImportModel>? = null
    /**
     * Both defaults are replaced in initData from the argument.
     */
    private var mType = ViewType.THREE_OPTIONS
    private var mUseModel = ImportModel.Conversation

    override fun getClassName(): String {
        return "AddContactDialog"
    }

    override fun initData() {
        super.initData()
        // The argument must be present, so the dialog has to be created through newInstance; a
        // missing value fails the cast to the non-null type.
        mType = arguments?.getSerializable(KEY_VIEW_TYPE) as ViewType
        // This is the choice that OK reports if the user taps no item.
        mUseModel = if (mType == ViewType.THREE_OPTIONS) ImportModel.Conversation else ImportModel.Contact
        mBinding.rvChoose.layoutManager = LinearLayoutManager(context)
        val choosePatternAdapter = PrivateSelectPatternAdapter()
        choosePatternAdapter.setListener(object : PrivateSelectPatternAdapter.OnItemClickListener {
            override fun onItemClick(importModel: ImportModel) {
                mUseModel = importModel
            }
        })
        // Only TWO_OPTIONS gets the blacklist title and two patterns; any other type gets the
        // private-contact title and three.
        if (mType == ViewType.TWO_OPTIONS) {
            mBinding.tvTitle.setText(R.string.tv_blacklist_add);
            choosePatternAdapter.setData(ImportModel.initTwoPatten())
        } else {
            mBinding.tvTitle.setText(R.string.text_add_private_contact);
            choosePatternAdapter.setData(ImportModel.initThreePatten())
        }
        mBinding.rvChoose.adapter = choosePatternAdapter

        //set action event
        mBinding.tvOk.setOnClickListener { v: View? ->
            listener?.onSingleClicked(mUseModel)
            // The state-loss variant lets the dialog close even if the host's state is already
            // saved.
            dismissAllowingStateLoss()
        }
        mBinding.tvCancel.setOnClickListener { v: View? ->
            dismissAllowingStateLoss()
        }
    }

    fun setListener(onPatternChangedListener: ISingleClickListener<ImportModel>?) {
        listener = onPatternChangedListener
    }

    override fun initContentView(): Int {
        return R.layout.dialog_choose_add_contact
    }

    override fun getDialogBuilder(): MaterialAlertDialogBuilder? {
        return null
    }
}
