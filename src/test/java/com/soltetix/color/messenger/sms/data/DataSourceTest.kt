/*
 * Exercises DataSource directly in a Robolectric application. One test fills every conversation
 * folder and checks each list query and count, then checks that a later sync keeps a
 * conversation's folder flag. The other test stores a message under a formatted number and follows
 * it through lookup, starring and reading. Conversations come from a helper whose timestamp equals
 * the id, so expected orders can be read off the ids.
 */
package com.soltetix.color.messenger.sms.data

import com.soltetix.color.messenger.sms.data.model.Contact
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataSourceTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Timestamp is set to the id, so newest-first lists come out in descending id order; setup
     * runs last and may override any default set here.
     */
    private fun conversation(id: Long, number: String, setup: Conversation.() -> Unit = {}) = Conversation().apply {
        this.id = id
        phoneNumbers = number
        title = number
        timestamp = id
        setup()
    }

    @Test
    fun eachFolderListsItsConversations() {
        DataSource.insertConversations(listOf(
            conversation(1, "5550000001"),
            conversation(2, "5550000002") { archive = true },
            conversation(3, "5550000003") { isPrivate = true },
            conversation(4, "5550000004") { blocked = true },
            conversation(5, "5550000005") { deleted = true },
            conversation(6, "5550000006") { read = false },
            conversation(7, "5550000007, 5550000008")
        ), context, null, false)
        DataSource.insertContacts(context, listOf(Contact().apply { name = "Ann"; phoneNumber = "+1 555-000-0006" }), null)

        fun ids(list: List<Conversation>) = list.map { it.id }
        // Only plain conversations remain here, newest first: 7, 6, 1 by timestamp, with the
        // archived, private, blocked and trashed ones left out.
        assertEquals(listOf(7L, 6L, 1L), ids(DataSource.getUnarchivedConversationsAsList(context)))
        assertEquals(listOf(2L), ids(DataSource.getArchivedConversationsAsList(context)))
        assertEquals(listOf(3L), ids(DataSource.getPrivateConversationsAsList(context)))
        assertEquals(listOf(4L), ids(DataSource.getBlockedConversationsAsList(context)))
        assertEquals(listOf(5L), ids(DataSource.getTrashConversationsAsList(context)))
        assertEquals(listOf(6L), ids(DataSource.getUnreadNonPrivateConversationsAsList(context)))
        // Single numbers with no stored contact; the group and Ann's number are known.
        assertEquals(listOf(2L, 1L), ids(DataSource.queryUnknownConversations(context)))
        // Expected counts line up with the lists above: three in the main list, one each in
        // archive, private, blocked and trash, and two unknown.
        assertEquals(listOf(3, 1, 1, 1, 1, 2), listOf(
            DataSource.getConversationListCount(context), DataSource.getArchivedConversationCount(context),
            DataSource.getPrivateConversationCount(context), DataSource.getBlacklistConversationCount(context),
            DataSource.getTrashConversationCount(context), DataSource.getUnknownConversationCount(context)
        ))

        // A later sync keeps the settings of a stored conversation.
        DataSource.insertConversations(listOf(conversation(2, "5550000002") { snippet = "new" }), context, null, false)
        // The new snippet is taken even though the incoming copy sets no archive flag, and the
        // next line checks that the flag survived.
        assertEquals("new", DataSource.getConversation(context, 2)!!.snippet)
        assertEquals(listOf(2L), ids(DataSource.getArchivedConversationsAsList(context)))
    }

    @Test
    fun messagesFindTheirConversationByNumberAndStarredOnesAreListed() {
        val message = Message().apply { data = "hi"; mimeType = MimeType.TEXT_PLAIN; timestamp = 10; read = false }
        // The number is given with country code and punctuation; the returned conversation id is
        // then found from the bare digits.
        val conversationId = DataSource.insertMessage(message, "+1 (555) 000-0009", context)
        assertEquals(conversationId, DataSource.findConversationId(context, "5550000009"))
        assertNull(DataSource.findConversationId(context, "5550000010"))
        val conversation = DataSource.getConversation(context, conversationId)!!
        assertEquals("hi", conversation.snippet)
        // The new conversation takes its snippet and unread state from the message.
        assertEquals(false, conversation.read)
        assertEquals(listOf(conversationId), DataSource.getUnreadNonPrivateConversationsAsList(context).map { it.id })

        DataSource.starMessage(context, message.id, true)
        assertEquals(listOf("hi"), DataSource.getStarredMessageAsList(context).map { it.data })
        DataSource.starMessage(context, message.id, false)
        assertEquals(0, DataSource.getStarredMessageAsList(context).size)

        // Reading the conversation both clears the unread count and marks the stored message seen.
        DataSource.readConversation(context, conversationId)
        assertEquals(0, DataSource.getUnreadConversationCount(context))
        assertEquals(true, DataSource.getMessage(context, message.id)!!.isSeen)
    }
}
