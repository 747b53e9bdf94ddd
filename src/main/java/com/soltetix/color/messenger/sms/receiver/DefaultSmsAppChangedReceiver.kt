package com.soltetix.color.messenger.sms.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import com.soltetix.color.messenger.sms.activity.setdefault.ResetDefaultActivity

/**
 * Told by the system when the app becomes or stops being the default SMS app; when it stops,
 * [ResetDefaultActivity] offers to take the role back.
 */
class DefaultSmsAppChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Telephony.Sms.Intents.ACTION_DEFAULT_SMS_PACKAGE_CHANGED &&
            !intent.getBooleanExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, true)) {
            ResetDefaultActivity.startActivity(context, intent.action)
        }
    }
}
