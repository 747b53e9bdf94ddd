/*
 * Callback that receives a contact's first name, last name and phone number as separate strings.
 */
package com.soltetix.color.messenger.sms.listener

interface AttachContactListener {

    fun onContactAttached(firstName: String, lastName: String, phone: String)
}
