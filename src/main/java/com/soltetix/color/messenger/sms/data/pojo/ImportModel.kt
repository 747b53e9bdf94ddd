/*
 * Import sources with string labels; the companion returns either all three sources or only
 * Contact and Number.
 */
package com.soltetix.color.messenger.sms.data.pojo

import androidx.annotation.StringRes
import com.soltetix.color.messenger.sms.R

/**
 * Enum constants are singletons, so setting isCheck through one list is seen by every list that
 * holds that constant.
 */
enum class ImportModel(@StringRes val stringRes: Int, var isCheck: Boolean) {
    Conversation(R.string.tv_from_conversation, false),
    Contact(R.string.tv_from_contact, false),
    Number(R.string.tv_from_number, false);

    companion object {
        fun initThreePatten(): List<ImportModel> =
            listOf(Conversation, Contact, Number)

        fun initTwoPatten(): List<ImportModel> =
            listOf(Contact, Number)
    }
}
