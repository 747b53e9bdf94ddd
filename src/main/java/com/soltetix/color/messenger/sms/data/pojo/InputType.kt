/*
 * Five kinds of text input, covering the private box, renaming and blacklist cases.
 */
package com.soltetix.color.messenger.sms.data.pojo

enum class InputType {
    PRIVATE_BOX,
    PRIVATE_TITLE_RENAME,
    PRIVATE_NOTIFY_RENAME,
    BLACKLIST_CONTACT,
    BLACKLIST_KEYWORD
}
