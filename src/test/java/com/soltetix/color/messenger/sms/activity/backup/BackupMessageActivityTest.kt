/*
 * Walks one backup-and-restore cycle. It inserts a message through DataSource, opens
 * BackupMessageActivity, runs a backup and waits for the finish view, then deletes the message. It
 * then opens the backup list dialog, restores its only entry through the confirm dialog, and waits
 * until the message is back in its conversation. The backup files are deleted at the end, because
 * any leftover file would change the list count that the next run checks.
 */
package com.soltetix.color.messenger.sms.activity.backup

import com.soltetix.color.messenger.sms.AppStart
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.util.BackupUtils
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Back up, list the backups and restore one from the backup screen. */
@RunWith(RobolectricTestRunner::class)
class BackupMessageActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aBackupIsListedAndItsRestoreBringsTheMessagesBack() {
        // A fresh start: the status lives in the process, and a restore without a screen leaves it running.
        BackupUtils.updateBackupStatus(BackupUtils.BACKUP_STATUS_END)
        // data, from and simPhoneNumber are the fields compared after the restore, so each gets a
        // distinct value.
        val message = Message().apply {
            data = "see you"; mimeType = MimeType.TEXT_PLAIN; timestamp = 5; from = "Ann"; simPhoneNumber = "5550100001"
        }
        // insertMessage returns the id of the conversation for the address. That id is used later
        // to read back the restored message.
        val conversationId = DataSource.insertMessage(message, "5550100002", context)
        BackupMessageActivity.start(context)
        // start only records the intent in Robolectric. Building the activity from that recorded
        // intent gives the screen the same intent the app sends.
        val screen = Robolectric.buildActivity(BackupMessageActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        assertEquals(screen.getString(R.string.repeat_never), screen.findViewById<TextView>(R.id.tv_backup_timestamp).text)

        screen.findViewById<View>(R.id.ll_backup_start_btn).performClick()
        // The backup does not finish during the click. waitFor idles the main looper until
        // tv_backup_finish shows, waiting up to 20 seconds.
        AppStart.waitFor(20_000) { screen.findViewById<View>(R.id.tv_backup_finish).visibility == View.VISIBLE }
        assertNotEquals(0L, PreferencesUtils.getDefault().getLong(BackupMessageActivity.SP_KEY_BACKUP_TIME, 0))
        assertNotEquals(screen.getString(R.string.repeat_never), screen.findViewById<TextView>(R.id.tv_backup_timestamp).text)
        // With the original deleted, the message found at the end can only have come from the
        // restore.
        DataSource.deleteMessage(context, message.id)

        screen.findViewById<View>(R.id.ll_backup_restore_btn).performClick()
        idle()
        // The list dialog is found by its tag once the looper has run its commit. requireView
        // throws if its view is not yet created.
        val list = (screen.supportFragmentManager.findFragmentByTag("BackupListDialog") as DialogFragment).requireView()
            .findViewById<RecyclerView>(R.id.rv_backup_list)
        AppStart.waitFor(20_000) { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list.adapter!!.itemCount)
        // The row text is the message count, then backup_messages_split, so "1 " matches the
        // single message that was backed up.
        assertEquals("1 " + screen.getString(R.string.backup_messages_split),
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_backup_messages).text)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.waitFor(20_000) { DataSource.getMessages(context, conversationId, 10).isNotEmpty() }
        // single() also fails if the restore wrote the message more than once.
        val restored = DataSource.getMessages(context, conversationId, 10).single()
        assertEquals(listOf("see you", "Ann", "5550100001"), listOf(restored.data, restored.from, restored.simPhoneNumber))
        // Removes every listed backup file so the next run's list again holds exactly one entry.
        BackupUtils.getBackupList(context).forEach { java.io.File(it.path).delete() }
    }
}
