/*
 * Shows and dismisses one non-cancelable loading dialog for ads, with its spinner tinted by the
 * theme's button color. The dialog lives in a companion-object field, so all AdDialog instances
 * share it, and showing first dismisses any dialog already held.
 */
package com.soltetix.color.messenger.sms.business.ads.utils

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils

class AdDialog {
    /**
     * Returns quietly on a null activity; any exception while building or showing is caught and
     * ignored.
     */
    fun showLoadingWithMessage(context: Activity?) {
        try {
            if (context == null) {
                return
            }
            val builder = AlertDialog.Builder(context, R.style.ProgressAlertDialog)
            val layoutInflater = LayoutInflater.from(context)
            val view = layoutInflater.inflate(R.layout.dialog_loading_ads, null)
            view.findViewById<ProgressBar>(R.id.progress_circular).indeterminateTintList =
                ColorStateList.valueOf(ThemeColorUtils.getBtnColor())
            builder.setView(view)
            // Dismisses the held dialog before the shared reference is replaced, so the old one is
            // not left on screen.
            hideLoading()
            dialogLoading = builder.create()
            dialogLoading!!.setCancelable(false)
            dialogLoading!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogLoading!!.show()
        } catch (ignored: Exception) {
        }
    }

    fun hideLoading() {
        try {
            if (dialogLoading != null) {
                dialogLoading?.dismiss()
                dialogLoading = null
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    companion object {
        private var mSelf: AdDialog? = null
        private var dialogLoading: AlertDialog? = null
        /**
         * Creates the instance on first call and returns that same instance afterwards.
         */
        fun getInstance(): AdDialog {
            if (mSelf == null) {
                mSelf = AdDialog()
            }
            return mSelf!!
        }
    }
}
