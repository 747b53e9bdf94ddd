/*
 * Holds one mutable flag reporting whether a restore succeeded, with no default.
 */
package com.soltetix.color.messenger.sms.event

class RestoreEvent(var isSuccess: Boolean)
