/*
 * Declares an empty marker class whose type alone can serve as a signal.
 */
package com.soltetix.color.messenger.sms.event

class ConversationEvent {
    var isTitleChange = false
    var isPinChange = false
    var isMuteChange = false
    var isPrivateChange = false
    var isFolderChange = false

    /**
     * True when at least one of the five flags has been set.
     */
    val isChange get() = isTitleChange || isPinChange || isMuteChange || isPrivateChange || isFolderChange
}
