/*
 * Six constants naming conversation actions; their declaration order fixes each constant's ordinal
 * value.
 */
package com.soltetix.color.messenger.sms.data.pojo

enum class ReorderType {
    DELETE,
    ARCHIVE,
    BLOCK,
    PRIVATE,
    NEITHER,
    TRASH
}
