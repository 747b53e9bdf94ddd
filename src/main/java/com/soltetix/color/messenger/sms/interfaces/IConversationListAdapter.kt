package com.soltetix.color.messenger.sms.interfaces

/** The adapter a conversation list fragment shows its conversations with. */
interface IConversationListAdapter
