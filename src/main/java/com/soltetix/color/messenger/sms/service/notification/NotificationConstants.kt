package com.soltetix.color.messenger.sms.service.notification

object NotificationConstants {
    /** The conversation open on screen (0 when none); its new messages are not notified. */
    var CONVERSATION_ID_OPEN = 0L

    const val DEFAULT_CHANNEL_ID = "default-notification-channel"
    const val QUICK_COMPOSE_CHANNEL_ID = "quick-text-channel"
    const val QUICK_COMPOSE_NOTIFICATION_ID = 1338
    const val GROUP_KEY_MESSAGES = "messenger_notification_group"
}
