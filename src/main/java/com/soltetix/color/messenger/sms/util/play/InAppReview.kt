/*
 * Asks the Play in-app review library for a review flow and shows it over the held activity.
 * launchReviewFlow creates one ReviewManager and requests a ReviewInfo asynchronously. It launches
 * the flow from the completion callback only when that request succeeded, so a failed request ends
 * silently.
 */
package com.soltetix.color.messenger.sms.util.play

import android.app.Activity

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReview(private val activity: Activity) {

    private fun requestReviewFlow(manager: ReviewManager, completion: (ReviewInfo?) -> Unit) {
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                completion(task.result)
            } else {
                completion(null)
            }
        }
    }

    fun launchReviewFlow() {
        val manager = ReviewManagerFactory.create(activity)

        requestReviewFlow(manager) { reviewInfo ->
            reviewInfo?.let {
                manager.launchReviewFlow(activity, reviewInfo)
            }
        }
    }
}
