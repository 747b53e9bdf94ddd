/*
 * Stores a template's text with its id and list position.
 */
package com.soltetix.color.messenger.sms.data.model

class Template {
    var id: Long = 0
    var text: String? = null
    var position: Int = 0
}
