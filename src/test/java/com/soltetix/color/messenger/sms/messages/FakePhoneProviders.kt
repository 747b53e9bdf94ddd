/*
 * Supplies two in-memory content providers for tests. FakeTelephonyProvider keeps sms, mms, part
 * and addr tables in a fresh SQLite database and picks the table from each URI. It fills in type
 * and thread on SMS inserts, and offers helpers that seed messages directly and read back sent
 * ones; one instance is registered under both the sms and mms authorities. FakeContactsProvider
 * answers phone look-ups and a phone list from pairs added at install time. Neither provider
 * updates or deletes anything: both report 0 rows.
 */
package com.soltetix.color.messenger.sms.messages

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract
import androidx.core.content.FileProvider
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowContentResolver

/**
 * Test stand-ins for the phone's SMS/MMS stores (authorities "sms" and "mms", in memory, with the
 * columns the app reads) and its contacts (a fixed list of names and numbers).
 */
class FakeTelephonyProvider : ContentProvider() {
    /**
     * Set in onCreate, which Robolectric.setupContentProvider runs, so the helpers can only be
     * used on an installed instance.
     */
    lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so each install starts with empty tables.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT, body TEXT, " +
            "date INTEGER, date_sent INTEGER, type INTEGER, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0, sub_id INTEGER)")
        db.execSQL("CREATE TABLE mms (_id INTEGER PRIMARY KEY, thread_id INTEGER, date INTEGER, msg_box INTEGER, read INTEGER DEFAULT 0)")
        db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY, mid INTEGER, ct TEXT, text TEXT)")
        db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY, msg_id INTEGER, address TEXT, type INTEGER)")
        return true
    }

    /**
     * Checks run in order. An sms-authority URI always maps to sms, whatever its path. Otherwise a
     * first segment part maps to part (mms/part/5), a last segment addr maps to addr (mms/7/addr),
     * and anything else, such as mms/inbox, maps to mms.
     */
    private fun table(uri: Uri) = when {
        uri.authority == "sms" -> "sms"
        uri.pathSegments.firstOrNull() == "part" -> "part"
        uri.pathSegments.lastOrNull() == "addr" -> "addr"
        else -> "mms"
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val table = table(uri)
        var where = selection
        // The addr URI carries the message id as its first segment, which becomes a filter ANDed
        // with any caller selection: mms/7/addr with "type = ?" queries "msg_id = 7 AND (type =
        // ?)".
        if (table == "addr") where = "msg_id = ${uri.pathSegments[0]}" + (selection?.let { " AND ($it)" } ?: "")
        return db.query(table, projection, where, args, null, null, order)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Works on a copy so the defaults added below do not change the caller's values.
        val row = ContentValues(values)
        if (table(uri) == "sms") {
            // A type the caller sets is kept; otherwise a URI ending in sent stores 2, which
            // sentSms later selects, and any other URI stores 1.
            if (!row.containsKey("type")) row.put("type", if (uri.lastPathSegment == "sent") 2 else 1)
            if (!row.containsKey("thread_id")) row.put("thread_id", threadOf(row.getAsString("address")))
        }
        // insertOrThrow raises on a failed insert instead of returning -1; the returned URI is the
        // request URI with the new row id appended.
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, row))
    }

    /**
     * Reuses the thread of an earlier SMS with exactly the same address string, else takes one
     * above the highest thread id; on an empty table IFNULL turns that into 0 + 1 = 1. Differently
     * formatted numbers therefore get separate threads.
     */
    private fun threadOf(address: String): Long {
        db.rawQuery("SELECT thread_id FROM sms WHERE address = ? LIMIT 1", arrayOf(address)).use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        db.rawQuery("SELECT IFNULL(MAX(thread_id), 0) + 1 FROM sms", null).use { it.moveToFirst(); return it.getLong(0) }
    }

    /**
     * Writes straight to the table, skipping insert's defaults, so thread, type and read state are
     * all as given; returns the new row id.
     */
    fun sms(threadId: Long, address: String, body: String, date: Long, type: Int = 1, read: Boolean = false) =
        db.insert("sms", null, ContentValues().apply {
            put("thread_id", threadId); put("address", address); put("body", body); put("date", date)
            put("type", type); put("read", if (read) 1 else 0)
        })

    /**
     * Creates one received MMS: the mms row dated in seconds, one sender address row, then a SMIL
     * part followed by the text part, all tied together by the returned mms id.
     */
    fun mmsText(threadId: Long, from: String, text: String, dateSeconds: Long): Long {
        val id = db.insert("mms", null, ContentValues().apply {
            put("thread_id", threadId); put("date", dateSeconds); put("msg_box", 1)
        })
        db.insert("addr", null, ContentValues().apply { put("msg_id", id); put("address", from); put("type", 137) })
        db.insert("part", null, ContentValues().apply { put("mid", id); put("ct", "application/smil"); put("text", "<smil/>") })
        db.insert("part", null, ContentValues().apply { put("mid", id); put("ct", "text/plain"); put("text", text) })
        return id
    }

    /**
     * Returns address and body of every SMS stored with type 2, whether written through insert or
     * by the sms helper.
     */
    fun sentSms(): List<Pair<String, String>> =
        db.rawQuery("SELECT address, body FROM sms WHERE type = 2", null).use {
            val list = ArrayList<Pair<String, String>>()
            while (it.moveToNext()) list.add(it.getString(0) to it.getString(1))
            list
        }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null

    companion object {
        /** Also makes FileProvider forget the folders of an earlier test (it keeps them in a static cache). */
        fun install(): FakeTelephonyProvider {
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            // The same instance is registered for mms too, so both authorities share one database.
            val provider = Robolectric.setupContentProvider(FakeTelephonyProvider::class.java, "sms")
            ShadowContentResolver.registerProviderInternal("mms", provider)
            return provider
        }
    }
}

/** The phone's contacts: phone rows and look-ups by number; no groups. */
class FakeContactsProvider : ContentProvider() {
    /**
     * Pairs of name and number, added by install after the provider is created.
     */
    val contacts = ArrayList<Pair<String, String>>()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        // Without a projection the cursor has only the display-name column.
        val columns = projection ?: arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)
        val cursor = MatrixCursor(columns)
        // phone_lookup matches the last path segment exactly against stored numbers, with no
        // formatting applied. data/phones lists every contact, but only when no selection is
        // given. Any other URI yields an empty cursor.
        val rows = when (uri.pathSegments.firstOrNull()) {
            "phone_lookup" -> contacts.filter { it.second == uri.lastPathSegment }
            "data" -> if (uri.pathSegments.getOrNull(1) == "phones" && selection == null) contacts else emptyList()
            else -> emptyList()
        }
        rows.forEachIndexed { i, (name, number) ->
            cursor.addRow(columns.map {
                when (it) {
                    ContactsContract.PhoneLookup.DISPLAY_NAME -> name
                    ContactsContract.CommonDataKinds.Phone.NUMBER -> number
                    // The id is the row's 1-based place in this result, so the same contact can
                    // get a different id in another query.
                    ContactsContract.PhoneLookup._ID -> (i + 1).toString()
                    else -> null
                }
            }.toTypedArray())
        }
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null

    companion object {
        fun install(vararg contacts: Pair<String, String>) =
            Robolectric.setupContentProvider(FakeContactsProvider::class.java, ContactsContract.AUTHORITY)
                .also { it.contacts.addAll(contacts) }
    }
}
