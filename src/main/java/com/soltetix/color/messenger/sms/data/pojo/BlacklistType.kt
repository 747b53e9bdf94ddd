package com.soltetix.color.messenger.sms.data.pojo

/**
 * What BlacklistContactActivity lists: blocked numbers or blocked keywords.
 */
enum class BlacklistType {
    CONTACTS,
    KEYWORDS
}
