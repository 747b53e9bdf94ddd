/*
 * Shows a dialog listing the available backup files and hands the one the user taps to a
 * caller-supplied listener. getInstance builds and configures the dialog. The base class then
 * invokes initView to wire the adapter and list, and initData to start loading. The backup list is
 * read on the IO dispatcher and applied on the main thread. The loaded result chooses between the
 * list and the empty-state text. A tap on an item dismisses the dialog and then reports that item
 * through onBackupFileListener.
 */
package com.soltetix.color.messenger.sms.dialog

import android.content.res.ColorStateList
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.dialog.BaseDialogBindingFragment
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.pojo.backup.BackupFile
import com.soltetix.color.messenger.sms.databinding.DialogBackupListBinding
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.adapter.BackupAdapter
import com.soltetix.color.messenger.sms.util.BackupUtils
import com.soltetix.color.messenger.sms.util.context.ContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackupListDialog: BaseDialogBindingFragment<DialogBackupListBinding>() {

    /**
     * Created in initView; nullable so the load callback and item taps can safely skip it if it
     * was never set.
     */
    private var backupAdapter: BackupAdapter? = null
    private var onBackupFileListener: ISingleClickListener<BackupFile>? = null

    override fun initContentView(): Int {
        return R.layout.dialog_backup_list
    }

    /**
     * Keeps the list and the empty-state text mutually exclusive; the progress bar is handled
     * separately by the load callback.
     */
    private fun setViewVisible(isVisible: Boolean) {
        mBinding.rvBackupList.visibility = if (isVisible) View.VISIBLE else View.GONE
        mBinding.tvBackupEmpty.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    override fun getClassName(): String {
        return "BackupListDialog"
    }

    override fun initView(view: View?) {
        super.initView(view)
        // A null item is ignored; for a real item the dialog is dismissed first and the listener
        // is called afterwards with that item.
        backupAdapter = BackupAdapter { backupFile ->
            backupFile?.let {
                dismissAllowingStateLoss()
                onBackupFileListener?.onSingleClicked(it)
            }
        }
        mBinding.rvBackupList.setHasFixedSize(true)
        mBinding.rvBackupList.layoutManager = LinearLayoutManager(context)
        mBinding.rvBackupList.adapter = backupAdapter

        mBinding.pbBackupLoadFile.indeterminateTintList =
            ColorStateList.valueOf(ThemeColorUtils.getBtnColor())
    }

    override fun initData() {
        super.initData()
        // Until loading finishes only the spinner shows; the list keeps whatever visibility the
        // layout gives it.
        mBinding.pbBackupLoadFile.visibility = View.VISIBLE
        mBinding.tvBackupEmpty.visibility = View.GONE

        // Load the backup list off the main thread, then update the UI on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val backupList: MutableList<BackupFile> =
                BackupUtils.getBackupList(ContextHolder.context()!!)
            withContext(Dispatchers.Main) {
                // The load can finish after the dialog is dismissed; in that case the result is
                // dropped and no views are touched. (It can also finish before the dialog's first
                // frame, while isVisible is still false.)
                if (isAdded) {
                    mBinding.pbBackupLoadFile.visibility = View.GONE

                    // An empty result shows the empty-state text instead of the list, so the
                    // adapter is left untouched.
                    if (backupList.isNotEmpty()) {
                        setViewVisible(true)
                        backupAdapter?.addListData(backupList)
                    } else {
                        setViewVisible(false)
                    }
                }
            }
        }
    }

    /**
     * Store a listener before the user can tap an item, or the tap only dismisses the dialog;
     * passing null clears it.
     */
    fun setOnBackupFileListener(onBackupFileListener: ISingleClickListener<BackupFile>?) {
        this.onBackupFileListener = onBackupFileListener
    }

    override fun getDialogBuilder(): MaterialAlertDialogBuilder? {
        return null
    }

    companion object {
        fun getInstance(): BackupListDialog {
            return BackupListDialog().apply {
                animStyle = R.style.BaseDialogAnimation
                // The width is 82% of the screen, truncated by toInt: a 1080-pixel screen gives
                // 885.6, so the width is 885.
                setWidth((ScreenUtils.getScreenWidth(ContextHolder.context()!!) * 0.82).toInt())
                setDimAmount(0.8f)
                setTransparent(true)
                setIsCancelable(true)
                setIsCanceledOnTouchOutside(true)
            }
        }
    }
}
