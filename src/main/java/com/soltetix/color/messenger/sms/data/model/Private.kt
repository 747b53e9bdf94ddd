package com.soltetix.color.messenger.sms.data.model

/**
 * A number whose conversations go to the private box.
 */
class Private {
    var id: Long = 0
    var phoneNumber: String? = null
}
