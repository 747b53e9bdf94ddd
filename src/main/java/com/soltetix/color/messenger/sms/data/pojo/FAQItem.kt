/*
 * Question-and-answer pair whose mutable isExpanded flag starts out false.
 */
package com.soltetix.color.messenger.sms.data.pojo

data class FAQItem(
    val question: String,
    val answer: String,
    var isExpanded: Boolean = false
)
