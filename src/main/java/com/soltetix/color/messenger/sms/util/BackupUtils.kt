/*
 * Saves every message and conversation from DataSource as one tab-indented JSON file under the
 * app's files directory, lists those files, and restores one of them back into DataSource.
 * performBackup and performRestore share the private backupStatus flag. Each one does not start
 * while the flag reads running, sets it to running while it works, and sets it to end when it
 * stops. Both loops check the flag before each item, so another caller can cancel a run by passing
 * BACKUP_STATUS_END to updateBackupStatus. Progress goes to an optional BackupProgressListener,
 * counting messages first and conversations after them, and model objects map to their Backup*
 * forms field by field.
 */
package com.soltetix.color.messenger.sms.util

import android.annotation.SuppressLint
import android.content.Context
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.data.pojo.backup.BackupConversation
import com.soltetix.color.messenger.sms.data.pojo.backup.BackupFile
import com.soltetix.color.messenger.sms.data.pojo.backup.BackupList
import com.soltetix.color.messenger.sms.data.pojo.backup.BackupMessage
import com.soltetix.color.messenger.sms.listener.BackupProgressListener
import com.soltetix.color.messenger.sms.util.time.TimeUtils
import com.squareup.moshi.Moshi
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okio.buffer
import okio.source

@SuppressLint("SimpleDateFormat")
object BackupUtils {
    /**
     * Status codes kept in backupStatus. BACKUP_STATUS_END also acts as a cancel signal, because
     * the backup and restore loops stop at the next item once they see it.
     */
    const val BACKUP_STATUS_RUNNING = 1
    const val BACKUP_STATUS_END = 2
    /**
     * Starts at 0, which matches neither code, so isBackupRunning reads false until a backup or
     * restore begins.
     */
    private var backupStatus = 0
    val isBackupRunning: Boolean
        /**
         * The JvmName keeps this getter from clashing on the JVM with the isBackupRunning()
         * function below, since both would otherwise compile to the same signature.
         */
        @JvmName("isBackupRunningValue") get() = backupStatus == BACKUP_STATUS_RUNNING

    // The backup screen calls it as a function.
    fun isBackupRunning() = isBackupRunning

    fun updateBackupStatus(status: Int) {
        backupStatus = status
    }

    private fun getBackupPath(context: Context): String {
        // Listing and writing use this same directory, <filesDir>/data/Messages/Backups, so every
        // file performBackup writes shows up in getBackupList.
        return File(context.filesDir, "data").toString() + "/Messages/Backups"
    }

    fun getBackupList(context: Context): ArrayList<BackupFile> {
        // Every reader and writer here uses KotlinJsonAdapterFactory, so a restore parses the same shape
        // the backup wrote.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val dir = File(getBackupPath(context))
        // listFiles returns null when the directory does not exist yet, for example before the
        // first backup, and the result is then an empty list.
        val files = dir.listFiles()
        val backups: ArrayList<BackupFile> = ArrayList()
        val adapter = moshi.adapter(
            BackupList::class.java
        )
        if (files != null) {
            for (fb in files) {
                val source =
                    FileInputStream(fb).source().buffer()
                // use closes the file even if parsing throws, but a parse error is not caught here
                // and leaves this method. A file holding JSON null gives a null list, which is
                // counted as 0 messages.
                val backupList = source.use { adapter.fromJson(it) }
                backups.add(
                    BackupFile(
                        fb.lastModified(),
                        backupList?.messages?.size ?: 0,
                        fb.path,
                        fb.length()
                    )
                )
            }
        }
        // Newest backups first
        backups.sortWith { b1, b2 -> b2.date.compareTo(b1.date) }
        return backups
    }

    /**
     * Loads all messages and conversations, converts each one, serializes them and writes the
     * bytes in one call, or returns at once if a backup or restore is already running.
     */
    fun performBackup(context: Context, backupProgressListener: BackupProgressListener?) {
        if (isBackupRunning) {
            return
        }
        updateBackupStatus(BACKUP_STATUS_RUNNING)
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val messages = DataSource.getAllMessages(context)
        val conversations = DataSource.getAllConversationsAsList(context)
        val totalItems = messages.size + conversations.size
        // The run ends early here only when a listener exists. With a null listener it carries on
        // and writes a file whose lists are empty.
        if (totalItems == 0 && backupProgressListener != null) {
            updateBackupStatus(BACKUP_STATUS_END)
            backupProgressListener.progressFinish(false, 0)
            return
        }
        // The maximum covers both loops. With 3 messages and 2 conversations it is 5, and the
        // updates go 1, 2, 3 for messages and then 4, 5 for conversations.
        backupProgressListener?.setMaxProgress(totalItems)
        val backupMessages: MutableList<BackupMessage> = ArrayList()
        var i = 0
        for (m in messages) {
            i++
            if (backupStatus == BACKUP_STATUS_END) {
                backupProgressListener?.progressFinish(false, 0)
                return
            }
            backupProgressListener?.onProgressUpdate(i)
            backupMessages.add(messageToBackupMessage(m))
        }
        val backupConversations: MutableList<BackupConversation> = ArrayList()
        i = 0
        for (c in conversations) {
            i++
            if (backupStatus == BACKUP_STATUS_END) {
                backupProgressListener?.progressFinish(false, 0)
                return
            }
            backupProgressListener?.onProgressUpdate(messages.size + i)
            backupConversations.add(conversationToBackupConversation(c))
        }
        val backup = BackupList(backupConversations, backupMessages)
        val json = moshi.adapter(BackupList::class.java)
            .indent("\t")
            .toJson(backup)
        val jsonBytes = json.toByteArray()
        try {
            val file = File(getBackupPath(context))
            file.mkdirs()
            // The file name has second-level precision, as in backup-yyyyMMddHHmmss.json. Two
            // backups within the same second get the same name, and the later write replaces the
            // earlier file.
            val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(TimeUtils.now)
            val fb = File(file, "backup-$timestamp.json")
            FileOutputStream(fb).use { it.write(jsonBytes) }
        } catch (e: Exception) {
            updateBackupStatus(BACKUP_STATUS_END)
            backupProgressListener?.progressFinish(false, 0)
            return
        }
        updateBackupStatus(BACKUP_STATUS_END)
        // The first argument is false for a backup; performRestore passes true.
        backupProgressListener?.progressFinish(false, totalItems)
    }

    /**
     * Parses the chosen file and converts every entry back into a model object. Messages and then
     * conversations go into DataSource only after both loops finish, so cancelling midway inserts
     * nothing.
     */
    fun performRestore(
        context: Context,
        filePath: String,
        backupProgressListener: BackupProgressListener?
    ) {
        if (isBackupRunning) {
            return
        }
        updateBackupStatus(BACKUP_STATUS_RUNNING)
        val moshi =
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val adapter = moshi.adapter(BackupList::class.java)
        val backup: BackupList?
        backup = try {
            val source =
                FileInputStream(File(filePath)).source().buffer()
            // Errors from opening or parsing the file both land in the catch below, which ends the
            // restore with 0 items.
            source.use { adapter.fromJson(it) }
        } catch (e: Exception) {
            updateBackupStatus(BACKUP_STATUS_END)
            backupProgressListener?.progressFinish(true, 0)
            return
        }
        // JSON null, or a backup with empty lists, gives zero counts. The loops then do nothing,
        // and empty lists are inserted.
        val messagesCount = backup?.messages?.size ?: 0
        val conversationsCount = backup?.conversations?.size ?: 0
        backupProgressListener?.setMaxProgress(messagesCount + conversationsCount)
        val messages: MutableList<Message> = ArrayList()
        var conversations: MutableList<Conversation> = ArrayList()
        var i = 0
        for (bm in (backup?.messages ?: emptyList())) {
            i++
            if (backupStatus == BACKUP_STATUS_END) {
                backupProgressListener?.progressFinish(true, 0)
                return
            }
            backupProgressListener?.onProgressUpdate(i)
            messages.add(backupMessageToMessage(bm))
        }
        i = 0
        for (bc in (backup?.conversations ?: emptyList())) {
            i++
            if (backupStatus == BACKUP_STATUS_END) {
                backupProgressListener?.progressFinish(true, 0)
                return
            }
            // Progress continues on from the messages, so with 4 messages the first conversation
            // reports 5.
            backupProgressListener?.onProgressUpdate(messagesCount + i)
            conversations.add(backupConversationToConversation(bc))
        }
        DataSource.insertMessages(context, messages)
        DataSource.insertRawConversations(conversations, context)
        updateBackupStatus(BACKUP_STATUS_END)
        backupProgressListener?.progressFinish(true, messagesCount + conversationsCount)
    }

    private fun messageToBackupMessage(m: Message): BackupMessage {
        return BackupMessage(
            m.id,
            m.conversationId,
            m.type,
            m.data,
            m.timestamp,
            m.mimeType,
            m.read,
            m.seen,
            m.simPhoneNumber,
            m.from
        )
    }

    private fun conversationToBackupConversation(c: Conversation): BackupConversation {
        return BackupConversation(
            c.id,
            c.timestamp,
            c.title,
            c.phoneNumbers,
            c.snippet,
            c.imageUri,
            c.idMatcher,
            c.simSubscriptionId
        )
    }

    private fun backupMessageToMessage(bm: BackupMessage): Message {
        val message = Message()
        // Every field is copied as stored, including id and conversationId, so restored rows keep
        // the ids they had when backed up.
        message.id = bm.id
        message.conversationId = bm.conversationId
        message.type = bm.type
        message.data = bm.data
        message.timestamp = bm.timestamp
        message.mimeType = bm.mimeType
        message.read = bm.read
        message.seen = bm.seen
        message.from = bm.from
        message.simPhoneNumber = bm.simPhoneNumber
        return message
    }

    private fun backupConversationToConversation(bc: BackupConversation): Conversation {
        val conversation = Conversation()
        conversation.id = bc.id
        conversation.timestamp = bc.timestamp
        conversation.title = bc.title
        conversation.phoneNumbers = bc.phoneNumbers
        conversation.snippet = bc.snippet
        conversation.imageUri = bc.imageUri
        conversation.idMatcher = bc.idMatcher
        conversation.simSubscriptionId = bc.simSubscriptionId
        return conversation
    }

    @SuppressLint("SimpleDateFormat")
    private fun getFormatter(context: Context, pattern: String): SimpleDateFormat {
        return SimpleDateFormat("MM/dd/yy HH:mm:ss", Locale.getDefault())
    }

    fun getDetailedTimestamp(context: Context, date: Long): String {
        // The date is in epoch milliseconds and comes out as MM/dd/yy HH:mm:ss in the default
        // locale, using the formatter getFormatter returns.
        return getFormatter(context, "M/d/y h:mm:ss").format(date)
    }
}
