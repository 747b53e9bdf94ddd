package com.soltetix.color.messenger.sms.data.pojo

/**
 * An avatar picture: name is its file under the asset folder of its type (0 avatars/, 1 themes/).
 */
data class AvatarEntity(
    val id: String,
    val name: String,
    val url: String,
    val type: Int = 0,
    var isVip: Boolean = false
)
