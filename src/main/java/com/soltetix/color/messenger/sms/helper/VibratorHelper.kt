package com.soltetix.color.messenger.sms.helper

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.soltetix.color.messenger.sms.app.MessageApplication

object VibratorHelper {

    /**
     * Looked up from the application context on first use only.
     */
    private val mVibrator: Vibrator by lazy {
        MessageApplication.sContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Vibrates the device once with a short pattern.
     */
    fun start() {
        // Waits 50 ms, vibrates 50 ms. A repeat index of -1 plays it once.
        mVibrator.vibrate(longArrayOf(50, 50), -1)
    }

    /**
     * Cancel any ongoing vibration
     */
    fun cancel() {
        mVibrator.cancel()
    }

    /**
     * Start the vibration with specific context
     *
     * @param context The context that use to get the Vibrator Service
     */
    fun startVibration(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(350)
        }
    }
}
