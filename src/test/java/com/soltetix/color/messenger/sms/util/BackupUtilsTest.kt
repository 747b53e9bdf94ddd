package com.soltetix.color.messenger.sms.util

import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackupUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aRestoreBringsBackTheBackedUpMessagesWithTheirSenderAndSim() {
        val message = Message().apply {
            data = "see you"; mimeType = MimeType.TEXT_PLAIN; timestamp = 5; from = "Ann"; simPhoneNumber = "5550100001"
        }
        val conversationId = DataSource.insertMessage(message, "5550100002", context)
        BackupUtils.performBackup(context, null)
        DataSource.deleteMessage(context, message.id)

        val backup = BackupUtils.getBackupList(context).single()
        BackupUtils.performRestore(context, backup.path, null)
        val restored = DataSource.getMessages(context, conversationId, 10).single()
        assertEquals(listOf("see you", "Ann", "5550100001"), listOf(restored.data, restored.from, restored.simPhoneNumber))
    }
}
