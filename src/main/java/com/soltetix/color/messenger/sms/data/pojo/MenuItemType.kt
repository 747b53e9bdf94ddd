/*
 * Four menu categories: INBOX, BLOCK, PRIVATE and NONE.
 */
package com.soltetix.color.messenger.sms.data.pojo

enum class MenuItemType { INBOX, BLOCK, PRIVATE, NONE }
