/*
 * Holds shared string constants naming a recipient-edit action and its two extra keys.
 */
package com.soltetix.color.messenger.sms.activity.compose

object ComposeConstants {
    val EXTRA_EDIT_RECIPIENTS_TITLE = "extra_edit_title"
    val EXTRA_EDIT_RECIPIENTS_NUMBERS = "extra_edit_numbers"
    val ACTION_EDIT_RECIPIENTS = "ACTION_EDIT_RECIPIENTS"
}
