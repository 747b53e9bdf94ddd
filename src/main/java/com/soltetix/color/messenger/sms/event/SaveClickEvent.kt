/*
 * Holds only an optional fragment tag, which may be null.
 */
package com.soltetix.color.messenger.sms.event

class SaveClickEvent(val fragmentTag: String?)
