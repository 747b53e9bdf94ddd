package com.soltetix.color.messenger.sms.data.model

/**
 * A contact read from the phone's contacts together with its photo's uri.
 */
class ImageContact : Contact() {
    var image: String? = null
}
