/*
 * Declares an empty marker class whose type alone can serve as a signal.
 */
package com.soltetix.color.messenger.sms.event

class KeyboardEvent
