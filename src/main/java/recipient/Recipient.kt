package recipient

import com.android.ex.chips.RecipientEntry
import com.soltetix.color.messenger.sms.data.model.Contact

/** A recipient picked in a chips field: the contact (name and number) of its chip. */
class Recipient(entry: RecipientEntry) {
    val contact: Contact = Contact().apply {
        name = entry.displayName
        phoneNumber = entry.destination
    }
}
