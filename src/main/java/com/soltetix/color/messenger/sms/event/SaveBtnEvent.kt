/*
 * Holds a mutable show flag and an optional fragment tag, which may be null.
 */
package com.soltetix.color.messenger.sms.event

class SaveBtnEvent (var isShow: Boolean, val fragmentTag: String?)
