package com.soltetix.color.messenger.sms.service

import com.soltetix.color.messenger.sms.adapter.message.MessageListAdapter
import android.app.IntentService
import android.content.Intent
import android.telephony.TelephonyManager
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.messages.SendUtils

/**
 * Answers the phone's "respond via message" to an incoming call (RESPOND_VIA_MESSAGE, which a
 * default SMS app must handle): the text is stored in the caller's conversation and sent.
 */
@Suppress("DEPRECATION")
class HeadlessSmsSendService : IntentService("HeadlessSmsSendService") {

    @Deprecated("IntentService")
    override fun onHandleIntent(intent: Intent?) {
        if (intent?.action != TelephonyManager.ACTION_RESPOND_VIA_MESSAGE) return
        val text = intent.getStringExtra(Intent.EXTRA_TEXT)?.takeIf { it.isNotBlank() } ?: return
        val recipients = intent.data?.schemeSpecificPart?.replace(";", ",") ?: return
        val message = Message()
        message.type = MessageListAdapter.TYPE_SENT
        message.data = text
        message.mimeType = MimeType.TEXT_PLAIN
        message.timestamp = System.currentTimeMillis()
        message.read = true
        message.seen = true
        DataSource.insertMessage(message, recipients, this)
        SendUtils().send(this, text, recipients)
    }
}
