/*
 * Hook for back presses; each implementer returns a Boolean result to its caller.
 */
package com.soltetix.color.messenger.sms.listener

interface BackPressedListener {
    fun onBackPressed(): Boolean
}
