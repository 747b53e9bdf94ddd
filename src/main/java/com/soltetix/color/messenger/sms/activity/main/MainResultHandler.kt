package com.soltetix.color.messenger.sms.activity.main

import android.app.Activity
import android.content.Intent

/** Results that come back to the main screen: the private box opens once its passcode was entered. */
class MainResultHandler(private val activity: MainMessengerActivity) {

    fun handle(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_VERIFY_PASSCODE && resultCode == Activity.RESULT_OK) {
            activity.navController.conversationActionDelegate.showPrivateList()
        }
    }

    companion object {
        /** PasscodeVerificationActivity.REQUEST_CODE. */
        const val REQUEST_VERIFY_PASSCODE = 185
    }
}
