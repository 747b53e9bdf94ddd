/*
 * Swipe actions, each paired with a lowercase rep string that matches its constant name.
 */
package com.soltetix.color.messenger.sms.data.pojo

enum class SwipeOption(val rep: String) {
    DELETE("delete"),
    ARCHIVE("archive"),
    BLOCK("block"),
    PRIVATE("private"),
    TRASH("trash"),
    NONE("none")
}
