package com.soltetix.color.messenger.sms.business.ads.ump

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.soltetix.color.messenger.sms.business.ads.logging.Logger

/**
 * Ad consent through the User Messaging Platform: asks for the consent information, shows the
 * consent form where it is required, and offers the privacy options form where the user must be
 * able to change their choice.
 */
object ConsentManager {
    private const val TAG = "ConsentManager"

    private var consentInformation: ConsentInformation? = null

    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation?.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /** Calls [onDone] on the main thread with whether ads may be requested once consent is settled. */
    fun gatherConsent(activity: Activity, onDone: (canRequestAds: Boolean) -> Unit) {
        val information = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation = information
        information.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                formError?.let { Logger.e(TAG, "Consent form: ${it.message}") }
                onDone(information.canRequestAds())
            }
        }, { requestError ->
            Logger.e(TAG, "Consent information: ${requestError.message}")
            onDone(information.canRequestAds())
        })
    }

    fun showPrivacyOptionsRequired(activity: Activity?) {
        activity ?: return
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
            formError?.let { Logger.e(TAG, "Privacy options form: ${it.message}") }
        }
    }
}
