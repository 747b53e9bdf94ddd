/*
 * Immutable pair of a title string and a description string.
 */
package com.soltetix.color.messenger.sms.data.pojo

data class FaqInfo(
    val title: String,
    val description: String
)
