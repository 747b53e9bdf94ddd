/*
 * Eight notification actions, with EMPTY alongside reply, call, read and the others.
 */
package com.soltetix.color.messenger.sms.data.pojo

enum class NotificationAction { REPLY, CALL, READ, DELETE, MUTE, ARCHIVE, SMART_REPLY, EMPTY }
