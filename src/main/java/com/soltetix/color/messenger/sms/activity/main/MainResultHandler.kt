package com.soltetix.color.messenger.sms.activity.main

import android.app.Activity
import android.content.Intent
import com.soltetix.color.messenger.sms.activity.passcode.PasscodeVerificationActivity

/** Results that come back to the main screen: the private box opens once its passcode was entered. */
class MainResultHandler(private val activity: MainMessengerActivity) {

    fun handle(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PasscodeVerificationActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            activity.navController.conversationActionDelegate.showPrivateList()
        }
    }
}
