/*
 * Holds PIN entry state as a flag and a number, defaulting to false and -1.
 */
package com.soltetix.color.messenger.sms.data.pojo.lock

data class EnterPinItem(var isEnterPin: Boolean = false, var numberPin: Int = -1)
