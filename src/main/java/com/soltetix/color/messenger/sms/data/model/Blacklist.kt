package com.soltetix.color.messenger.sms.data.model

/**
 * A blocked number, or a blocked phrase when phoneNumber is empty.
 */
class Blacklist {
    var id: Long = 0
    var phoneNumber: String? = null
    var phrase: String? = null
}
