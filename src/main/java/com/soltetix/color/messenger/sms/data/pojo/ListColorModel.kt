/*
 * Color entry with a fixed key and title, a mutable color int and a vip flag.
 */
package com.soltetix.color.messenger.sms.data.pojo

data class ListColorModel(val key: String, var color: Int, val title: String, var isVip: Boolean = false)
