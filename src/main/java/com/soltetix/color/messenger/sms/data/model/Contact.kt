package com.soltetix.color.messenger.sms.data.model

/**
 * A contact stored by the sync, to name the numbers of conversations.
 */
open class Contact {
    var id: Long = 0
    var name: String? = null
    var phoneNumber: String? = null
    var idMatcher: String? = null
}
