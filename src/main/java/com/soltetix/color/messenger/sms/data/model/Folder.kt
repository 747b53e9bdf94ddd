package com.soltetix.color.messenger.sms.data.model

/**
 * A user folder of conversations, listed in the drawer.
 */
class Folder {
    var id: Long = 0
    var name: String? = null
}
