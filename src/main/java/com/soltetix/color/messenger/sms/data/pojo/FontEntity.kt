/*
 * Mutable font record with key, name, and isLocal and isVip flags defaulting to false.
 */
package com.soltetix.color.messenger.sms.data.pojo

data class FontEntity(
    var key: String,
    var name: String,
    var isLocal: Boolean = false,
    var isVip: Boolean = false
)
