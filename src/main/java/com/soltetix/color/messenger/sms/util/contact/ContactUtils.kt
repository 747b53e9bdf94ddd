/*
 * Reads the contacts provider to answer messaging questions. It lists every phone entry, expands
 * contact groups into comma-joined numbers, and maps comma-separated number strings to names,
 * photos or contact ids through phone lookup. Every query goes through the private query helper.
 * That helper feeds each row to a callback, then prints and swallows any exception, so a failing
 * query yields fewer or no rows instead of an error.
 */
package com.soltetix.color.messenger.sms.util.contact

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Contact
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.ImageContact
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils

/**
 * Reads the phone's contacts (ContactsContract). Failures, such as a missing permission, give
 * empty results.
 */
object ContactUtils {

    /** Every phone number of the phone's contacts, with its contact's name and photo. */
    fun queryContacts(context: Context, dataSource: DataSource): List<Contact> {
        // Each row of the Phone table is one number, so a contact with two numbers yields two
        // entries with the same name.
        val contacts = ArrayList<Contact>()
        query(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI
        )) {
            contacts.add(ImageContact().apply {
                name = it.getString(0)
                phoneNumber = PhoneNumberUtils.clearFormatting(it.getString(1))
                image = it.getString(2)
                // If clearFormatting gave null, the !! throws inside the callback. The query
                // helper catches it, and the scan ends with the contacts gathered so far.
                idMatcher = PhoneNumberUtils.createIdMatcher(phoneNumber!!)
            })
        }
        return contacts
    }

    /** The phone's contact groups as conversations with all their members' numbers. */
    fun queryContactGroups(context: Context): List<Conversation> {
        // LinkedHashMap keeps the provider's group order, and a repeated group id overwrites the
        // earlier entry.
        val groups = LinkedHashMap<Long, Conversation>()
        query(context, ContactsContract.Groups.CONTENT_URI, arrayOf(ContactsContract.Groups._ID, ContactsContract.Groups.TITLE)) {
            groups[it.getLong(0)] = Conversation().apply { id = it.getLong(0); title = it.getString(1) }
        }
        // For each group, one query finds the member contacts, then one more query per member
        // finds that member's numbers, so the cost grows with the member count.
        groups.values.forEach { group ->
            val contactIds = ArrayList<String>()
            // Membership rows are the Data rows of the group-membership mimetype whose group row
            // id is this group's id.
            query(context, ContactsContract.Data.CONTENT_URI, arrayOf(ContactsContract.Data.CONTACT_ID),
                ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID + " = ?",
                arrayOf(ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE, group.id.toString())) {
                contactIds.add(it.getString(0))
            }
            val numbers = ArrayList<String>()
            contactIds.forEach { contactId ->
                query(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(contactId)) {
                    numbers.add(PhoneNumberUtils.clearFormatting(it.getString(0)))
                }
            }
            // The numbers of all members are joined, and a member with two numbers contributes
            // both.
            group.phoneNumbers = numbers.joinToString(", ")
        }
        // Groups whose member queries gave no numbers are dropped.
        return groups.values.filter { !it.phoneNumbers.isNullOrEmpty() }
    }

    /** The contact names of the numbers (comma separated), each number itself when unknown. */
    fun findContactNames(numbers: String?, context: Context): String =
        split(numbers).joinToString(", ") { number -> lookup(context, number, ContactsContract.PhoneLookup.DISPLAY_NAME) ?: number }

    /** The photo of the contact of a single number, else null. */
    fun findImageUri(numbers: String?, context: Context?): String? {
        val list = split(numbers)
        // With no context, no numbers or a group of several numbers, there is no photo.
        if (context == null || list.size != 1) return null
        return lookup(context, list[0], ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI)
    }

    /** The id of the contact of the first number; NoSuchElementException when there is none. */
    fun findContactId(numbers: String?, context: Context): Int =
        split(numbers).firstNotNullOfOrNull { lookup(context, it, ContactsContract.PhoneLookup._ID) }?.toInt()
            ?: throw NoSuchElementException("no contact for $numbers")

    /** A letter avatar suits a single contact whose name starts with a letter. */
    fun shouldDisplayContactLetter(conversation: Conversation): Boolean {
        // An empty or null title returns false before isGroup is checked.
        val first = conversation.title?.firstOrNull() ?: return false
        return !conversation.isGroup && first.isLetter()
    }

    /**
     * Example: " 555-1, ,555-2 " splits into " 555-1", " " and "555-2 ", trims to "555-1", "" and
     * "555-2", and filters to "555-1" and "555-2". Null gives an empty list.
     */
    private fun split(numbers: String?) = numbers?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    private fun lookup(context: Context, number: String, column: String): String? {
        var value: String? = null
        query(context, Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), arrayOf(column)) {
            // Only the first matching row's value is kept, though the cursor is still read to its
            // end.
            if (value == null) value = it.getString(0)
        }
        return value
    }

    private fun query(
        context: Context, uri: Uri, projection: Array<String>, selection: String? = null,
        args: Array<String>? = null, row: (android.database.Cursor) -> Unit
    ) {
        try {
            // use closes the cursor even when the row callback throws, and a null cursor gives no
            // rows.
            context.contentResolver.query(uri, projection, selection, args, null)?.use { while (it.moveToNext()) row(it) }
        } catch (e: Exception) {
            // Swallowing the exception here is what turns a missing permission into the empty
            // results that every public method returns.
            e.printStackTrace()
        }
    }
}
