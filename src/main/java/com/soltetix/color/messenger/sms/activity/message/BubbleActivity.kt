/*
 * Adds nothing to NoLimitMessageListActivity and reuses all of its behaviour.
 */
package com.soltetix.color.messenger.sms.activity.message

class BubbleActivity : NoLimitMessageListActivity()
