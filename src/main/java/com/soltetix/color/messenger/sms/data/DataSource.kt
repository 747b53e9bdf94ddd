/*
 * Keeps one SQLiteOpenHelper per application context in a weak map, and every method gets its
 * writable database through the synchronized db(). Reads go through the generic query helper,
 * which maps each cursor row with a lambda and closes the cursor. Conversation and message rows
 * are read by column name and written through conversationValues and messageValues, so a column
 * added to the table also needs the mapper and the values builder. Bulk imports and restores run
 * inside one transaction, so a failed row rolls back the whole batch.
 */
package com.soltetix.color.messenger.sms.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.soltetix.color.messenger.sms.data.model.AutoReply
import com.soltetix.color.messenger.sms.data.model.Blacklist
import com.soltetix.color.messenger.sms.data.model.Contact
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Folder
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.data.model.Private
import com.soltetix.color.messenger.sms.data.model.ScheduledMessage
import com.soltetix.color.messenger.sms.data.model.Template
import com.soltetix.color.messenger.sms.event.UpdateListEvent
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.color.ColorUtils

import org.greenrobot.eventbus.EventBus

import kotlin.math.abs
import kotlin.random.Random

/**
 * The app's own SQLite database: conversations and their messages (imported from the system
 * providers by the sync, or written when sending and receiving), contacts, blacklist, private
 * numbers, templates, auto-replies, scheduled messages and folders.
 *
 * Conversations are filed by their flags: the inbox holds those neither archived, private, blocked
 * nor in the trash; archived, unread and unknown leave out private, blocked and trashed ones;
 * private and blocked leave out trashed ones. Lists are newest first.
 *
 * A trailing `requery` flag asks the lists on screen to reload (an [UpdateListEvent]).
 */
object DataSource {

    /**
     * These filters are pasted into WHERE clauses as they are; VISIBLE is shared by the archived,
     * unread, unknown and folder queries, so changing it changes all of them.
     */
    private const val INBOX = "archive = 0 AND private = 0 AND blocked = 0 AND deleted = 0"
    private const val VISIBLE = "private = 0 AND blocked = 0 AND deleted = 0"
    private const val ARCHIVED = "archive = 1 AND $VISIBLE"
    private const val UNREAD = "read = 0 AND $VISIBLE"
    private const val PRIVATE = "private = 1 AND deleted = 0"
    private const val BLOCKED = "blocked = 1 AND deleted = 0"
    private const val TRASH = "deleted = 1"
    /**
     * Keeps one-recipient conversations (no comma in phone_numbers) that have no stored contact
     * with the same id matcher; "5551,5552" is a group and is never counted as unknown.
     */
    private const val UNKNOWN = "$VISIBLE AND phone_numbers NOT LIKE '%,%' AND NOT EXISTS " +
        "(SELECT 1 FROM contact WHERE contact.id_matcher = conversation.id_matcher)"

    /** One helper per application context (one in the app; a test's work left running keeps its own). */
    private val helpers = java.util.WeakHashMap<Context, DatabaseHelper>()

    /**
     * The lock means two threads cannot each build a helper for the same context.
     */
    @Synchronized
    private fun db(context: Context): SQLiteDatabase {
        // Falls back to the context itself when it has no application context.
        val app = context.applicationContext ?: context
        return helpers.getOrPut(app) { DatabaseHelper(app) }.writableDatabase
    }

    /** Reopens the database when a failed write left it closed. */
    @Synchronized
    fun ensureActionable(context: Context) {
        // Closes and drops the cached helper; the db() call then builds a new one and opens it.
        helpers.remove(context.applicationContext ?: context)?.close()
        db(context)
    }

    /** A new random positive id for a row. */
    fun generateId(): Long = abs(Random.nextLong(1, Long.MAX_VALUE))

    /**
     * Called after the write it follows, so lists reload from data that is already stored.
     */
    private fun requery(requery: Boolean) {
        if (requery) EventBus.getDefault().post(UpdateListEvent())
    }

    // ---- conversations ----

    fun getConversation(context: Context, conversationId: Long): Conversation? =
        queryConversations(context, "_id = ?", arrayOf(conversationId.toString())).firstOrNull()

    /** The conversation with exactly these recipients (comma separated), formatting ignored. */
    fun findConversationId(context: Context, phoneNumbers: String): Long? {
        // Uses the id_matcher index; when several rows share a matcher, LIMIT 1 returns one of
        // them.
        db(context).rawQuery(
            "SELECT _id FROM conversation WHERE id_matcher = ? LIMIT 1",
            arrayOf(PhoneNumberUtils.createIdMatcher(phoneNumbers))
        ).use { return if (it.moveToFirst()) it.getLong(0) else null }
    }

    /** Creates an empty conversation with the recipients, titled with their contact names. */
    fun createConversation(phoneNumbers: String, context: Context): Long {
        val conversation = Conversation()
        conversation.id = generateId()
        conversation.phoneNumbers = phoneNumbers
        // Each number is trimmed and shown as its contact name, else its formatted number, else as
        // written; "5551, 5552" gives two names joined by ", ".
        conversation.title = phoneNumbers.split(",").map { it.trim() }.joinToString(", ") {
            getContact(context, it)?.name ?: PhoneNumberUtils.format(it) ?: it
        }
        // The creation time sorts the new conversation to the top of the newest-first lists until
        // a message sets its time.
        conversation.timestamp = System.currentTimeMillis()
        conversation.colors = ColorUtils.getRandomMaterialColor(context)
        // Goes through the replacing insert and posts no UpdateListEvent.
        insertRawConversations(listOf(conversation), context)
        return conversation.id
    }

    /**
     * Stores the conversations read by the sync. One that is stored already gets the new title,
     * numbers, snippet, time and read state and keeps its settings (archive, private, blocked, ...).
     */
    fun insertConversations(
        conversations: List<Conversation>, context: Context,
        onProgress: ((done: Int, total: Int) -> Unit)? = null, requery: Boolean = true
    ) {
        val db = db(context)
        db.beginTransaction()
        try {
            // Only the columns the sync owns are updated, so a stored row keeps its colours, mute,
            // archive, private, blocked, trash and folder.
            conversations.forEachIndexed { i, conversation ->
                val values = ContentValues()
                values.put("title", conversation.title)
                values.put("phone_numbers", conversation.phoneNumbers)
                values.put("id_matcher", matcherOf(conversation))
                values.put("snippet", conversation.snippet)
                values.put("timestamp", conversation.timestamp)
                values.put("read", conversation.read)
                values.put("image_uri", conversation.imageUri)
                // No row with this id means a new conversation, which is inserted with every
                // column.
                if (db.update("conversation", values, "_id = ?", arrayOf(conversation.id.toString())) == 0) {
                    // A throw here skips setTransactionSuccessful, so endTransaction in the
                    // finally rolls back the whole batch.
                    db.insertOrThrow("conversation", null, conversationValues(conversation))
                }
                // Progress counts from 1: the third of ten calls (3, 10).
                onProgress?.invoke(i + 1, conversations.size)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // Posted only after the transaction has ended.
        requery(requery)
    }

    /** Stores the conversations as they are (a restore), replacing rows with the same id. */
    fun insertRawConversations(conversations: List<Conversation>, context: Context) {
        val db = db(context)
        db.beginTransaction()
        try {
            conversations.forEach {
                // CONFLICT_REPLACE drops the old row first, so every column, flags included, takes
                // the given values.
                db.insertWithOnConflict("conversation", null, conversationValues(it), SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Saves the settings of a conversation (title, colours, flags, folder, SIM). */
    fun updateConversationSettings(context: Context, conversation: Conversation, requery: Boolean = true) {
        // _id is taken out because it is the WHERE key; snippet, timestamp and read are taken out
        // so a settings save does not overwrite what the latest message set.
        val values = conversationValues(conversation)
        listOf("_id", "snippet", "timestamp", "read").forEach { values.remove(it) }
        db(context).update("conversation", values, "_id = ?", arrayOf(conversation.id.toString()))
        requery(requery)
    }

    /**
     * Blocking always posts a reload, since the conversation moves between lists.
     */
    fun blockConversation(context: Context, conversationId: Long, blocked: Boolean) =
        updateFlag(context, conversationId, "blocked", blocked, true)

    fun unarchiveConversation(context: Context, conversationId: Long, requery: Boolean = true) =
        updateFlag(context, conversationId, "archive", false, requery)

    /** Marks the conversation and all its messages read and seen. */
    fun readConversation(context: Context, conversationId: Long) {
        // The conversation flag is written without a reload event; the messages are updated next.
        updateFlag(context, conversationId, "read", true, false)
        seenConversation(context, conversationId)
    }

    /** Marks the conversation's messages read and seen, as when it is opened or muted. */
    fun seenConversation(context: Context, conversationId: Long) {
        val values = ContentValues()
        values.put("read", true)
        values.put("seen", true)
        // Only message rows change; the conversation's own read flag is left as it is.
        db(context).update("message", values, "conversation_id = ?", arrayOf(conversationId.toString()))
    }

    /**
     * No WHERE clause: every conversation and message is marked, private and trashed ones
     * included, and no reload event is posted.
     */
    fun markAllConversationsAsRead(context: Context) {
        val db = db(context)
        db.update("conversation", ContentValues().apply { put("read", true) }, null, null)
        db.update("message", ContentValues().apply { put("read", true); put("seen", true) }, null, null)
    }

    fun getUnarchivedConversationsAsList(context: Context) = queryConversations(context, INBOX)
    fun getArchivedConversationsAsList(context: Context) = queryConversations(context, ARCHIVED)
    fun getUnreadNonPrivateConversationsAsList(context: Context) = queryConversations(context, UNREAD)
    fun getPrivateConversationsAsList(context: Context) = queryConversations(context, PRIVATE)
    fun getBlockedConversationsAsList(context: Context) = queryConversations(context, BLOCKED)
    fun getTrashConversationsAsList(context: Context) = queryConversations(context, TRASH)
    fun queryUnknownConversations(context: Context) = queryConversations(context, UNKNOWN)
    fun getAllConversationsAsList(context: Context) = queryConversations(context, null)
    /**
     * The VISIBLE filter hides private, blocked and trashed conversations even when they sit in
     * the folder.
     */
    fun getFolderConversationsAsList(context: Context, folderId: Long) =
        queryConversations(context, "folder_id = ? AND $VISIBLE", arrayOf(folderId.toString()))

    /** Deletes the conversation and its messages. */
    fun deleteConversation(context: Context, conversationId: Long) {
        val db = db(context)
        // Messages go first, then the conversation row.
        db.delete("message", "conversation_id = ?", arrayOf(conversationId.toString()))
        db.delete("conversation", "_id = ?", arrayOf(conversationId.toString()))
    }

    /**
     * Each count uses the same filter as its list, so a count equals that list's length.
     */
    fun getConversationListCount(context: Context) = count(context, "conversation", INBOX)
    fun getArchivedConversationCount(context: Context) = count(context, "conversation", ARCHIVED)
    fun getUnreadConversationCount(context: Context) = count(context, "conversation", UNREAD)
    fun getPrivateConversationCount(context: Context) = count(context, "conversation", PRIVATE)
    fun getBlacklistConversationCount(context: Context) = count(context, "conversation", BLOCKED)
    fun getTrashConversationCount(context: Context) = count(context, "conversation", TRASH)
    fun getUnknownConversationCount(context: Context) = count(context, "conversation", UNKNOWN)
    fun getScheduledMessageCount(context: Context) = count(context, "scheduled_message", null)

    /** The scheduled messages, the next to be sent first. */
    fun getScheduledMessagesAsList(context: Context): List<ScheduledMessage> =
        query(context, "SELECT _id, to_numbers, data, mime_type, timestamp, title, repeat FROM scheduled_message ORDER BY timestamp") {
            // Columns are read by their place in the SELECT above.
            ScheduledMessage().apply {
                id = it.getLong(0); to = it.getString(1); data = it.getString(2); mimeType = it.getString(3)
                timestamp = it.getLong(4); title = it.getString(5); repeat = it.getInt(6)
            }
        }

    fun insertScheduledMessage(context: Context, message: ScheduledMessage) {
        // An id of 0 marks a new row, which gets a random id.
        if (message.id == 0L) message.id = generateId()
        // scheduledValues leaves out _id so that updates never touch the key; it is added here for
        // the insert.
        db(context).insertOrThrow("scheduled_message", null, scheduledValues(message).apply { put("_id", message.id) })
    }

    fun updateScheduledMessage(context: Context, message: ScheduledMessage) {
        // No reload event is posted for scheduled messages.
        db(context).update("scheduled_message", scheduledValues(message), "_id = ?", arrayOf(message.id.toString()))
    }

    fun deleteScheduledMessage(context: Context, id: Long) {
        db(context).delete("scheduled_message", "_id = ?", arrayOf(id.toString()))
    }

    private fun scheduledValues(m: ScheduledMessage) = ContentValues().apply {
        put("to_numbers", m.to); put("data", m.data); put("mime_type", m.mimeType)
        put("timestamp", m.timestamp); put("title", m.title); put("repeat", m.repeat)
    }

    // ---- messages ----

    fun getMessage(context: Context, messageId: Long): Message? =
        queryMessages(context, "m._id = ?", arrayOf(messageId.toString())).firstOrNull()

    /** The last [numberOfMessages] messages of the conversation, oldest first. */
    fun getMessages(context: Context, conversationId: Long, numberOfMessages: Int): List<Message> =
        queryMessages(context, "m.conversation_id = ?", arrayOf(conversationId.toString()),
            "m.timestamp DESC", numberOfMessages).reversed()

    /**
     * Every message of every conversation, oldest first, private and trashed ones included.
     */
    fun getAllMessages(context: Context) = queryMessages(context, null)

    fun getStarredMessageAsList(context: Context) = queryMessages(context, "m.starred = 1")

    /**
     * The messages whose text holds [query] (case ignored), oldest first: those of [conversationId],
     * or of every conversation not private, blocked or in the trash when it is null.
     */
    fun searchMessages(context: Context, query: String, conversationId: Long?): List<Message> {
        // A null mime type counts as plain text, and other types are skipped; ESCAPE takes the
        // backslash that likeOf puts before %, _ and itself, so "50%" becomes "%50\%%".
        val text = "IFNULL(m.mime_type, 'text/plain') = 'text/plain' AND m.data LIKE ? ESCAPE '\\'"
        return if (conversationId != null) {
            queryMessages(context, "$text AND m.conversation_id = ?", arrayOf(likeOf(query), conversationId.toString()))
        } else {
            // Through the LEFT JOIN, a message with no conversation row has null flags, and null =
            // 0 is not true, so such messages are left out.
            queryMessages(context, "$text AND c.private = 0 AND c.blocked = 0 AND c.deleted = 0", arrayOf(likeOf(query)))
        }
    }

    /** The conversations (not private, blocked or in the trash) whose title or numbers hold [query]. */
    fun searchConversations(context: Context, query: String): List<Conversation> =
        queryConversations(context, "$VISIBLE AND (title LIKE ? ESCAPE '\\' OR phone_numbers LIKE ? ESCAPE '\\')",
            arrayOf(likeOf(query), likeOf(query)))

    /** A LIKE pattern that finds [query] anywhere, its wildcards taken as plain characters. */
    private fun likeOf(query: String) = "%" + query.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"

    /** The messages not seen yet, oldest first; the caller closes the cursor. */
    fun getUnseenMessages(context: Context): Cursor =
        db(context).rawQuery("SELECT * FROM message WHERE seen = 0 ORDER BY timestamp ASC", null)

    /**
     * Stores the message in the conversation and makes it the conversation's snippet. Returns the
     * message's id when [returnMessageId] is set, else the conversation's id.
     */
    fun insertMessage(context: Context, message: Message, conversationId: Long, returnMessageId: Boolean = false): Long {
        // The caller's message object is changed: it gets the conversation id and, when its id is
        // 0, a new id.
        message.conversationId = conversationId
        if (message.id == 0L) message.id = generateId()
        // A message whose id is already stored throws here.
        db(context).insertOrThrow("message", null, messageValues(message))

        val values = ContentValues()
        // Text messages show their own text as the snippet; other types show the description
        // MimeType gives for them.
        values.put("snippet", if (message.mimeType == MimeType.TEXT_PLAIN || message.mimeType == null) message.data
            else MimeType.getTextDescription(context, message.mimeType))
        values.put("timestamp", message.timestamp)
        // The conversation takes the new message's read state, so an unread incoming message makes
        // it unread.
        values.put("read", message.read)
        // No reload event is posted here.
        db(context).update("conversation", values, "_id = ?", arrayOf(conversationId.toString()))
        return if (returnMessageId) message.id else conversationId
    }

    /** Stores the message in the conversation with these recipients, creating it if needed. */
    fun insertMessage(message: Message, phoneNumbers: String, context: Context): Long {
        // Looks the conversation up by its recipients first and creates one only when none
        // matches.
        val conversationId = findConversationId(context, phoneNumbers) ?: createConversation(phoneNumbers, context)
        return insertMessage(context, message, conversationId)
    }

    /** True when the conversation holds a message with this data within [windowMs] of [timestamp]. */
    fun hasMessage(context: Context, conversationId: Long, data: String?, timestamp: Long, windowMs: Long): Boolean {
        // A null data is compared as "" on both sides, and the window is inclusive: timestamp
        // 10000 with windowMs 2000 checks 8000 to 12000.
        db(context).rawQuery(
            "SELECT 1 FROM message WHERE conversation_id = ? AND IFNULL(data, '') = ? AND timestamp BETWEEN ? AND ? LIMIT 1",
            arrayOf(conversationId.toString(), data ?: "", (timestamp - windowMs).toString(), (timestamp + windowMs).toString())
        ).use { return it.moveToFirst() }
    }

    /** Stores the messages as they are (a restore), replacing rows with the same id. */
    fun insertMessages(context: Context, messages: List<Message>) {
        val db = db(context)
        db.beginTransaction()
        try {
            messages.forEach {
                // Each row replaces any stored message with the same id, all columns included.
                db.insertWithOnConflict("message", null, messageValues(it), SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun updateMessageData(context: Context, messageId: Long, data: String) {
        // No reload event follows these single-message updates.
        db(context).update("message", ContentValues().apply { put("data", data) }, "_id = ?", arrayOf(messageId.toString()))
    }

    fun starMessage(context: Context, messageId: Long, starred: Boolean) {
        db(context).update("message", ContentValues().apply { put("starred", starred) }, "_id = ?", arrayOf(messageId.toString()))
    }

    /** A locked message is kept when the user deletes it. */
    fun lockMessage(context: Context, messageId: Long, locked: Boolean) {
        db(context).update("message", ContentValues().apply { put("locked", locked) }, "_id = ?", arrayOf(messageId.toString()))
    }

    /** Returns the number of rows deleted (0 or 1). */
    fun deleteMessage(context: Context, messageId: Long): Int =
        db(context).delete("message", "_id = ?", arrayOf(messageId.toString()))

    // ---- contacts ----

    /** The stored contact with this number, formatting ignored. */
    fun getContact(context: Context, phoneNumber: String): Contact? {
        // The number is turned into its id matcher, so the lookup does not depend on how the
        // number was typed.
        db(context).rawQuery(
            "SELECT _id, name, phone_number, id_matcher FROM contact WHERE id_matcher = ? LIMIT 1",
            arrayOf(PhoneNumberUtils.createIdMatcher(phoneNumber))
        ).use {
            // No contact with that matcher gives null.
            if (!it.moveToFirst()) return null
            return Contact().apply {
                id = it.getLong(0); name = it.getString(1); this.phoneNumber = it.getString(2); idMatcher = it.getString(3)
            }
        }
    }

    /** Stores the contacts, replacing any stored one with the same numbers. */
    fun insertContacts(context: Context, contacts: List<Contact>, onProgress: ((done: Int, total: Int) -> Unit)?) {
        // id_matcher is UNIQUE, so CONFLICT_REPLACE drops the stored contact with the same
        // matcher; _id is not given, so the new row gets a fresh one.
        val db = db(context)
        db.beginTransaction()
        try {
            contacts.forEachIndexed { i, contact ->
                val values = ContentValues()
                values.put("name", contact.name)
                values.put("phone_number", contact.phoneNumber)
                // A contact without a matcher gets one built from its number, "" when the number
                // is null.
                values.put("id_matcher", contact.idMatcher ?: PhoneNumberUtils.createIdMatcher(contact.phoneNumber ?: ""))
                db.insertWithOnConflict("contact", null, values, SQLiteDatabase.CONFLICT_REPLACE)
                onProgress?.invoke(i + 1, contacts.size)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    // ---- blacklist and private numbers ----

    fun getBlacklistsAsList(context: Context): List<Blacklist> =
        query(context, "SELECT _id, phone_number, phrase FROM blacklist ORDER BY rowid") {
            // This table's _id is not its row key, so rowid here follows insertion order.
            Blacklist().apply { id = it.getLong(0); phoneNumber = it.getString(1); phrase = it.getString(2) }
        }

    fun insertBlacklist(context: Context, blacklist: Blacklist, requery: Boolean = true) {
        // An id of 0 means a new entry and gets a random id.
        if (blacklist.id == 0L) blacklist.id = generateId()
        // The UNIQUE _id makes a repeated id throw.
        db(context).insertOrThrow("blacklist", null, ContentValues().apply {
            put("_id", blacklist.id); put("phone_number", blacklist.phoneNumber); put("phrase", blacklist.phrase)
        })
        requery(requery)
    }

    fun deleteBlacklist(context: Context, id: Long) {
        // No reload event is posted after removing an entry.
        db(context).delete("blacklist", "_id = ?", arrayOf(id.toString()))
    }

    fun getPrivateAsList(context: Context): List<Private> =
        query(context, "SELECT _id, phone_number FROM private_number ORDER BY rowid") {
            // Listed in insertion order, through rowid as for the blacklist.
            Private().apply { id = it.getLong(0); phoneNumber = it.getString(1) }
        }

    fun insertPrivate(context: Context, private: Private) {
        // Same id rule as the blacklist: 0 gets a random id, a repeated id throws.
        if (private.id == 0L) private.id = generateId()
        db(context).insertOrThrow("private_number", null, ContentValues().apply {
            put("_id", private.id); put("phone_number", private.phoneNumber)
        })
    }

    fun deletePrivate(context: Context, id: Long) {
        db(context).delete("private_number", "_id = ?", arrayOf(id.toString()))
    }

    // ---- templates and auto-replies ----

    fun getTemplatesAsList(context: Context): List<Template> =
        query(context, "SELECT _id, text, position FROM template ORDER BY rowid") {
            // Listed in insertion order through rowid; the stored position is read along with it.
            Template().apply { id = it.getLong(0); text = it.getString(1); position = it.getInt(2) }
        }

    /** A new template takes the position after the last one, so it shows last, also after a reorder. */
    fun insertTemplate(context: Context, template: Template, requery: Boolean = true) {
        if (template.id == 0L) template.id = generateId()
        // COALESCE gives 0 for an empty table; stored positions 0, 1 and 4 give 5.
        template.position = query(context, "SELECT COALESCE(MAX(position) + 1, 0) FROM template") { it.getInt(0) }.first()
        db(context).insertOrThrow("template", null, templateValues(template))
        requery(requery)
    }

    /**
     * Writes every column, position included, for the row with this id.
     */
    fun updateTemplate(context: Context, template: Template, requery: Boolean = true) {
        db(context).update("template", templateValues(template), "_id = ?", arrayOf(template.id.toString()))
        requery(requery)
    }

    fun deleteTemplate(context: Context, id: Long, requery: Boolean = true) {
        db(context).delete("template", "_id = ?", arrayOf(id.toString()))
        requery(requery)
    }

    fun getAutoRepliesAsList(context: Context): List<AutoReply> =
        query(context, "SELECT _id, type, pattern, response FROM auto_reply ORDER BY _id") {
            // The ids come from generateId and are random, so ordering by _id does not follow
            // insertion.
            AutoReply().apply { id = it.getLong(0); type = it.getString(1); pattern = it.getString(2); response = it.getString(3) }
        }

    fun insertAutoReply(context: Context, autoReply: AutoReply, requery: Boolean = true) {
        // An id of 0 gets a random one; auto_reply's _id is its row key, so a repeated id throws.
        if (autoReply.id == 0L) autoReply.id = generateId()
        db(context).insertOrThrow("auto_reply", null, autoReplyValues(autoReply))
        requery(requery)
    }

    fun updateAutoReply(context: Context, autoReply: AutoReply, requery: Boolean = true) {
        db(context).update("auto_reply", autoReplyValues(autoReply), "_id = ?", arrayOf(autoReply.id.toString()))
        requery(requery)
    }

    fun deleteAutoReply(context: Context, id: Long, requery: Boolean = true) {
        db(context).delete("auto_reply", "_id = ?", arrayOf(id.toString()))
        requery(requery)
    }

    // ---- folders ----

    fun getFolders(context: Context): List<Folder> =
        query(context, "SELECT _id, name FROM folder ORDER BY _id") {
            // Ordered by the random ids, as with auto-replies.
            Folder().apply { id = it.getLong(0); name = it.getString(1) }
        }

    fun insertFolder(context: Context, folder: Folder) {
        // New folders get a random id the same way.
        if (folder.id == 0L) folder.id = generateId()
        db(context).insertOrThrow("folder", null, ContentValues().apply { put("_id", folder.id); put("name", folder.name) })
    }

    fun updateFolder(context: Context, folder: Folder) {
        db(context).update("folder", ContentValues().apply { put("name", folder.name) }, "_id = ?", arrayOf(folder.id.toString()))
    }

    /** Deletes the folder; its conversations go back to no folder. */
    fun deleteFolder(context: Context, folderId: Long) {
        db(context).delete("folder", "_id = ?", arrayOf(folderId.toString()))
        // -1 is the table default for folder_id and means no folder.
        db(context).update("conversation", ContentValues().apply { put("folder_id", -1L) }, "folder_id = ?", arrayOf(folderId.toString()))
    }

    // ---- rows ----

    private fun matcherOf(conversation: Conversation) =
        conversation.idMatcher ?: PhoneNumberUtils.createIdMatcher(conversation.phoneNumbers ?: "")

    /**
     * The column name is pasted into the values; the callers here pass only fixed names.
     */
    private fun updateFlag(context: Context, conversationId: Long, column: String, value: Boolean, requery: Boolean) {
        db(context).update("conversation", ContentValues().apply { put(column, value) }, "_id = ?", arrayOf(conversationId.toString()))
        requery(requery)
    }

    /**
     * The filter is joined into the SQL without bound args, so only the fixed filters above are
     * passed in.
     */
    private fun count(context: Context, table: String, where: String?): Int {
        db(context).rawQuery("SELECT COUNT(*) FROM $table" + (where?.let { " WHERE $it" } ?: ""), null)
            .use { return if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    /**
     * The list is sized from cursor.count, and use closes the cursor even when a row mapper
     * throws.
     */
    private fun <T> query(context: Context, sql: String, args: Array<String>? = null, row: (Cursor) -> T): List<T> {
        db(context).rawQuery(sql, args).use { cursor ->
            val list = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) list.add(row(cursor))
            return list
        }
    }

    /**
     * SELECT * with lookups by name, so column order in the table does not matter; newest first.
     */
    private fun queryConversations(context: Context, where: String?, args: Array<String>? = null): List<Conversation> =
        query(context, "SELECT * FROM conversation" + (where?.let { " WHERE $it" } ?: "") + " ORDER BY timestamp DESC", args) {
            Conversation().apply {
                id = it.getLong(it.getColumnIndexOrThrow("_id"))
                timestamp = it.getLong(it.getColumnIndexOrThrow("timestamp"))
                title = it.getString(it.getColumnIndexOrThrow("title"))
                phoneNumbers = it.getString(it.getColumnIndexOrThrow("phone_numbers"))
                snippet = it.getString(it.getColumnIndexOrThrow("snippet"))
                imageUri = it.getString(it.getColumnIndexOrThrow("image_uri"))
                idMatcher = it.getString(it.getColumnIndexOrThrow("id_matcher"))
                val sim = it.getColumnIndexOrThrow("sim_subscription_id")
                // A NULL SIM stays null instead of becoming 0.
                simSubscriptionId = if (it.isNull(sim)) null else it.getInt(sim)
                colors = ColorSet(
                    it.getInt(it.getColumnIndexOrThrow("color")), it.getInt(it.getColumnIndexOrThrow("color_dark")),
                    it.getInt(it.getColumnIndexOrThrow("color_light")), it.getInt(it.getColumnIndexOrThrow("color_accent"))
                )
                // Flags are stored as 1 or 0; any value but 1 reads as false.
                read = it.getInt(it.getColumnIndexOrThrow("read")) == 1
                mute = it.getInt(it.getColumnIndexOrThrow("mute")) == 1
                archive = it.getInt(it.getColumnIndexOrThrow("archive")) == 1
                isPrivate = it.getInt(it.getColumnIndexOrThrow("private")) == 1
                blocked = it.getInt(it.getColumnIndexOrThrow("blocked")) == 1
                deleted = it.getInt(it.getColumnIndexOrThrow("deleted")) == 1
                // -1 means the conversation is in no folder.
                folderId = it.getLong(it.getColumnIndexOrThrow("folder_id"))
            }
        }

    /**
     * Includes _id and every flag, so the replacing insert writes a complete row; Boolean values
     * are stored as 1 or 0.
     */
    private fun conversationValues(c: Conversation) = ContentValues().apply {
        put("_id", c.id)
        put("timestamp", c.timestamp)
        put("title", c.title)
        put("phone_numbers", c.phoneNumbers)
        put("snippet", c.snippet)
        put("image_uri", c.imageUri)
        put("id_matcher", matcherOf(c))
        // A null SIM id is stored as NULL.
        put("sim_subscription_id", c.simSubscriptionId)
        put("color", c.colors.color)
        put("color_dark", c.colors.colorDark)
        put("color_light", c.colors.colorLight)
        put("color_accent", c.colors.colorAccent)
        put("read", c.read)
        put("mute", c.mute)
        put("archive", c.archive)
        put("private", c.isPrivate)
        put("blocked", c.blocked)
        put("deleted", c.deleted)
        put("folder_id", c.folderId)
    }

    /**
     * The LEFT JOIN keeps messages whose conversation is missing, with a null title; order
     * defaults to oldest first and the limit is appended as a number.
     */
    private fun queryMessages(
        context: Context, where: String?, args: Array<String>? = null,
        order: String = "m.timestamp ASC", limit: Int? = null
    ): List<Message> = query(
        context,
        "SELECT m.*, c.title AS convo_title FROM message m LEFT JOIN conversation c ON c._id = m.conversation_id" +
            (where?.let { " WHERE $it" } ?: "") + " ORDER BY $order" + (limit?.let { " LIMIT $it" } ?: ""),
        args
    ) {
        Message().apply {
            // Only c.title is taken from the joined table, under its own alias, so names such as
            // _id and color come from the message row.
            id = it.getLong(it.getColumnIndexOrThrow("_id"))
            conversationId = it.getLong(it.getColumnIndexOrThrow("conversation_id"))
            type = it.getInt(it.getColumnIndexOrThrow("type"))
            data = it.getString(it.getColumnIndexOrThrow("data"))
            timestamp = it.getLong(it.getColumnIndexOrThrow("timestamp"))
            mimeType = it.getString(it.getColumnIndexOrThrow("mime_type"))
            read = it.getInt(it.getColumnIndexOrThrow("read")) == 1
            seen = it.getInt(it.getColumnIndexOrThrow("seen")) == 1
            from = it.getString(it.getColumnIndexOrThrow("message_from"))
            val color = it.getColumnIndexOrThrow("color")
            // A message's colour may be NULL, unlike the conversation colours, which are NOT NULL.
            this.color = if (it.isNull(color)) null else it.getInt(color)
            simPhoneNumber = it.getString(it.getColumnIndexOrThrow("sim_phone_number"))
            sentDeviceId = it.getLong(it.getColumnIndexOrThrow("sent_device"))
            locked = it.getInt(it.getColumnIndexOrThrow("locked")) == 1
            // Null when the message has no conversation row.
            nullableConvoTitle = it.getString(it.getColumnIndexOrThrow("convo_title"))
        }
    }

    /**
     * starred is not among these values; it is set only through starMessage.
     */
    private fun messageValues(m: Message) = ContentValues().apply {
        put("_id", m.id)
        put("conversation_id", m.conversationId)
        put("type", m.type)
        put("data", m.data)
        put("timestamp", m.timestamp)
        put("mime_type", m.mimeType)
        put("read", m.read)
        put("seen", m.seen)
        put("message_from", m.from)
        put("color", m.color)
        put("sim_phone_number", m.simPhoneNumber)
        put("sent_device", m.sentDeviceId)
        put("locked", m.locked)
    }

    /**
     * Used for both insert and update, so an update also rewrites _id with the same value.
     */
    private fun templateValues(t: Template) = ContentValues().apply {
        put("_id", t.id); put("text", t.text); put("position", t.position)
    }

    private fun autoReplyValues(a: AutoReply) = ContentValues().apply {
        put("_id", a.id); put("type", a.type); put("pattern", a.pattern); put("response", a.response)
    }

    /**
     * The file messenger.db, schema version 1.
     */
    private class DatabaseHelper(val context: Context) : SQLiteOpenHelper(context, "messenger.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // A new conversation row is read by default, in no folder (-1), and has no flags set.
            db.execSQL(
                "CREATE TABLE conversation (_id INTEGER PRIMARY KEY, timestamp INTEGER NOT NULL DEFAULT 0, " +
                    "title TEXT, phone_numbers TEXT, snippet TEXT, image_uri TEXT, id_matcher TEXT, " +
                    "sim_subscription_id INTEGER, color INTEGER NOT NULL DEFAULT 0, color_dark INTEGER NOT NULL DEFAULT 0, " +
                    "color_light INTEGER NOT NULL DEFAULT 0, color_accent INTEGER NOT NULL DEFAULT 0, " +
                    "read INTEGER NOT NULL DEFAULT 1, mute INTEGER NOT NULL DEFAULT 0, archive INTEGER NOT NULL DEFAULT 0, " +
                    "private INTEGER NOT NULL DEFAULT 0, blocked INTEGER NOT NULL DEFAULT 0, " +
                    "deleted INTEGER NOT NULL DEFAULT 0, folder_id INTEGER NOT NULL DEFAULT -1)"
            )
            // This index backs the lookups by recipients and the contact test in the UNKNOWN
            // filter.
            db.execSQL("CREATE INDEX conversation_id_matcher ON conversation (id_matcher)")
            db.execSQL(
                "CREATE TABLE message (_id INTEGER PRIMARY KEY, conversation_id INTEGER NOT NULL, " +
                    "type INTEGER NOT NULL DEFAULT 0, data TEXT, timestamp INTEGER NOT NULL DEFAULT 0, mime_type TEXT, " +
                    "read INTEGER NOT NULL DEFAULT 0, seen INTEGER NOT NULL DEFAULT 0, message_from TEXT, color INTEGER, " +
                    "sim_phone_number TEXT, sent_device INTEGER NOT NULL DEFAULT -1, " +
                    "locked INTEGER NOT NULL DEFAULT 0, starred INTEGER NOT NULL DEFAULT 0)"
            )
            // This index backs the per-conversation message queries, updates and deletes.
            db.execSQL("CREATE INDEX message_conversation ON message (conversation_id)")
            // UNIQUE on id_matcher is what lets insertContacts replace a contact with the same
            // number.
            db.execSQL("CREATE TABLE contact (_id INTEGER PRIMARY KEY, name TEXT, phone_number TEXT, id_matcher TEXT UNIQUE)")
            // These _id columns are UNIQUE but not the row key, so rowid is a separate column that
            // the insertion-order lists use.
            db.execSQL("CREATE TABLE blacklist (_id INTEGER UNIQUE NOT NULL, phone_number TEXT, phrase TEXT)")
            db.execSQL("CREATE TABLE private_number (_id INTEGER UNIQUE NOT NULL, phone_number TEXT)")
            db.execSQL("CREATE TABLE template (_id INTEGER UNIQUE NOT NULL, text TEXT, position INTEGER NOT NULL DEFAULT 0)")
            db.execSQL("CREATE TABLE auto_reply (_id INTEGER PRIMARY KEY, type TEXT, pattern TEXT, response TEXT)")
            db.execSQL(
                "CREATE TABLE scheduled_message (_id INTEGER PRIMARY KEY, to_numbers TEXT, data TEXT, " +
                    "mime_type TEXT, timestamp INTEGER NOT NULL DEFAULT 0, title TEXT, repeat INTEGER NOT NULL DEFAULT 0)"
            )
            db.execSQL("CREATE TABLE folder (_id INTEGER PRIMARY KEY, name TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
}
