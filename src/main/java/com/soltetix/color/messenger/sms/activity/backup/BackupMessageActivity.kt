/*
 * Starts a message backup, or a restore from a backup file the user picks, shows the progress of
 * either, and records when the last backup finished. Both actions check BackupUtils for a running
 * job, reveal the progress panel, then launch BackupUtils work on the IO dispatcher with this
 * activity as its BackupProgressListener. Because the work runs on Dispatchers.IO, the listener
 * callbacks post their view changes through runOnUiThread. The last-backup time is read from
 * preferences in initialize and written in progressFinish. BackupUtils.updateBackupStatus(2) is
 * called when a job finishes, or when the screen is destroyed while a job is running.
 */
package com.soltetix.color.messenger.sms.activity.backup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseBindingActivity
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.pojo.backup.BackupFile
import com.soltetix.color.messenger.sms.databinding.ActivityBackupMessagesBinding
import com.soltetix.color.messenger.sms.dialog.BackupListDialog
import com.soltetix.color.messenger.sms.event.UpdateListEvent
import com.soltetix.color.messenger.sms.ext.toDp
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.listener.BackupProgressListener
import com.soltetix.color.messenger.sms.util.BackupUtils
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import com.soltetix.color.messenger.sms.util.appbar.statusPadding
import com.noober.background.drawable.DrawableCreator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class BackupMessageActivity : BaseBindingActivity<ActivityBackupMessagesBinding>(),
    BackupProgressListener {

    /**
     * While BackupUtils reports a job running, this shows a toast and returns, so a second job is
     * not launched from this screen.
     */
    private fun backupMessages() {
        if (BackupUtils.isBackupRunning()) {
            Toast.makeText(applicationContext, R.string.backing_up, Toast.LENGTH_SHORT).show()
            return
        }
        mViewBinding!!.llBackupUpload.visibility = View.VISIBLE
        mViewBinding!!.tvBackupStartTitle.text = getString(R.string.backup_messages)
        mViewBinding!!.ivBackupIcon.setImageResource(R.drawable.ic_backup_upload)
        // The backup coroutine belongs to lifecycleScope on the IO dispatcher. Progress comes back
        // only through this activity's setMaxProgress, onProgressUpdate and progressFinish.
        lifecycleScope.launch(Dispatchers.IO) {
            BackupUtils.performBackup(this@BackupMessageActivity, this@BackupMessageActivity)
        }
    }

    /**
     * Uses the same guard and panel setup as backupMessages, but gives performRestore the path of
     * the chosen file.
     */
    fun restoreMessages(backupFile: BackupFile) {
        if (BackupUtils.isBackupRunning()) {
            Toast.makeText(applicationContext, R.string.backing_up, Toast.LENGTH_SHORT).show()
            return
        }
        mViewBinding!!.llBackupUpload.visibility = View.VISIBLE
        mViewBinding!!.tvBackupStartTitle.text = getString(R.string.restore_from_backup)
        mViewBinding!!.ivBackupIcon.setImageResource(R.drawable.ic_backup_restore)
        lifecycleScope.launch(Dispatchers.IO) {
            BackupUtils.performRestore(this@BackupMessageActivity, backupFile.path, this@BackupMessageActivity)
        }
    }

    private fun showBackupListDialog() {
        val dialog = BackupListDialog.getInstance()
        // Clicking a file in the list only opens a confirmation dialog. The restore begins only
        // from that dialog's positive button.
        dialog.setOnBackupFileListener(object : ISingleClickListener<BackupFile> {
            override fun onSingleClicked(data: BackupFile) {
                // show confirmation
                val builder = AlertDialog.Builder(this@BackupMessageActivity)
                builder.setTitle(R.string.restore_title)
                    .setMessage(R.string.restore_message)
                    .setNegativeButton(R.string.cancel) { dialog, which ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(R.string.restore_btn) { dialog, which ->
                        restoreMessages(data)
                        dialog.dismiss()
                    }
                    .show()
            }
        })
        dialog.show(supportFragmentManager, "BackupListDialog")
    }

    override fun initialize(savedInstanceState: Bundle?) {
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))
        mViewBinding!!.toolbar.apply {
            this.statusPadding()
            this.setTitle(R.string.backup_configuration)
            setSupportActionBar(this)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        mViewBinding!!.llBackupStartBtn.setOnClickListener { this.backupMessages() }
        mViewBinding!!.llBackupRestoreBtn.setOnClickListener { this.showBackupListDialog() }

        // A stored 0, which is also the default when nothing was saved, means no backup has
        // finished yet, and the label shows the "never" text.
        val lastBackup = PreferencesUtils.default.getLong(SP_KEY_BACKUP_TIME, 0)
        if (lastBackup == 0L) {
            mViewBinding!!.tvBackupTimestamp.text = getString(R.string.repeat_never)
        } else {
            mViewBinding!!.tvBackupTimestamp.text =
                BackupUtils.getDetailedTimestamp(this, lastBackup)
        }


        // The start button gets a rounded background with 25 dp corners, converted by toDp, filled
        // with the theme's button color.
        val buttonDrawable = DrawableCreator.Builder()
            .setCornersRadius(25.toDp().toFloat())
            .setSolidColor(ThemeColorUtils.getBtnColor())
            .build()
        mViewBinding!!.llBackupStartBtn.background = buttonDrawable
    }

    /**
     * If a job is still running when the screen goes away, its status is set to 2, the same value
     * progressFinish sets at completion.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (BackupUtils.isBackupRunning()) {
            BackupUtils.updateBackupStatus(2)
        }
    }

    /**
     * Updates are dropped once the activity is finishing or destroyed, and mViewBinding?. skips a
     * null binding.
     */
    override fun onProgressUpdate(current: Int) {
        runOnUiThread {
            if (!isFinishing && !isDestroyed) {
                mViewBinding?.let {
                    it.pbBackupProgress.visibility = View.VISIBLE
                    it.pbBackupProgress.progress = current
                }
            }
        }
    }

    /**
     * Hides the progress bar and panel and shows the finished text. After a restore,
     * UpdateListEvent is posted on the EventBus so that subscribers can reload. After a backup,
     * the current time is stored and displayed.
     */
    override fun progressFinish(isRestore: Boolean, totalCount: Int) {
        runOnUiThread {
            if (!isFinishing && !this@BackupMessageActivity.isDestroyed) {
                mViewBinding?.let {
                    it.pbBackupProgress.visibility = View.GONE
                    it.tvBackupFinish.visibility = View.VISIBLE
                    it.llBackupUpload.visibility = View.GONE
                }
                if (isRestore) {
                    EventBus.getDefault().post(UpdateListEvent())
                } else {
                    // store last backup time
                    PreferencesUtils.default.putLong(
                        SP_KEY_BACKUP_TIME,
                        System.currentTimeMillis()
                    )

                    // The label uses a second currentTimeMillis call, so it can differ by a few
                    // milliseconds from the value just saved.
                    mViewBinding?.let {
                        it.tvBackupTimestamp.text =
                            BackupUtils.getDetailedTimestamp(
                                this,
                                System.currentTimeMillis()
                            )
                    }
                }
                BackupUtils.updateBackupStatus(2)
            }
        }

    }

    /**
     * Sets the bar's maximum so the current values from onProgressUpdate fill it in proportion.
     * For example, with totalCount 200, current 50 shows the bar a quarter full.
     */
    override fun setMaxProgress(totalCount: Int) {
        runOnUiThread {
            mViewBinding?.let {
                it.pbBackupProgress.visibility = View.VISIBLE
                it.tvBackupFinish.visibility = View.GONE
                it.pbBackupProgress.max = totalCount
            }
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityBackupMessagesBinding =
        ActivityBackupMessagesBinding.inflate(layoutInflater)

    companion object {

        // Preference key for the epoch-millisecond time of the last finished backup, where 0 means
        // none.
        const val SP_KEY_BACKUP_TIME = "SP_KEY_BACKUP_TIME"

        // Opens this screen with an explicit intent from any caller that holds a Context.
        fun start(context: Context) {
            context.startActivity(Intent(context, BackupMessageActivity::class.java))
        }

    }
}
