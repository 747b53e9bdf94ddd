/*
 * Holds one mutable flag, isRate, which defaults to true when omitted.
 */
package com.soltetix.color.messenger.sms.event

class RecreateEvent(var isRate: Boolean = true)
