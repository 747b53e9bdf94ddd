/*
 * Guards an action behind biometric authentication or a pattern/PIN screen. Callers use show or
 * showFromFragment, which first tries a BiometricPrompt when fingerprint use is enabled and the
 * device can authenticate, and call onAuthenticated only on biometric success. Otherwise, or on a
 * biometric error, the Passcode button or a failed match, they start this activity for result with
 * REQUEST_CODE and the lock type in the "LOCK_TYPE" extra. The activity reads that extra, shows
 * the pattern or PIN view chosen in preferences for that lock type, and checks input against
 * stored values. On success it clears the error counters, returns RESULT_OK and finishes, so the
 * passcode path reaches the caller through onActivityResult, not onAuthenticated.
 */
package com.soltetix.color.messenger.sms.activity.passcode

import com.soltetix.color.messenger.sms.widget.lock.PatternLockView
import com.soltetix.color.messenger.sms.util.LockUtils
import android.app.Fragment
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.settings.SettingsActivity
import com.soltetix.color.messenger.sms.base.BaseBindingActivity
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.databinding.ActivityVerifiPasscodeBinding
import com.soltetix.color.messenger.sms.helper.VibratorHelper
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.util.appbar.immersive
import java.util.concurrent.Executor

class PasscodeVerificationActivity : BaseBindingActivity<ActivityVerifiPasscodeBinding>() {
    /**
     * Set in initialize from the "LOCK_TYPE" extra, or -1 when the extra is absent; checkLockView,
     * getListLock and initListener all read it, so it must be assigned before they run.
     */
    private var lockType: Int? = null

    private fun checkLockView() {
        // LOCK_TYPE_APP is the app lock; anything else uses the private conversations lock
        val typeLock = if (lockType == LockUtils.LOCK_TYPE_APP) {
            PreferencesUtils.getDefault().getString("KEY_LOCK_APP", "pattern")
        } else {
            PreferencesUtils.getDefault().getString("LOCK", "pattern")
        }
        // A stored value other than "pattern" or "pin", including null, matches neither branch and
        // leaves both views as the layout defines them.
        when (typeLock) {
            "pattern" -> {
                mViewBinding!!.patternLock.visibility = View.VISIBLE
                mViewBinding!!.pinLock.visibility = View.GONE
                mViewBinding!!.textLockTv.text = getString(R.string.enter_pattern)
            }

            "pin" -> {
                mViewBinding!!.pinLock.visibility = View.VISIBLE
                mViewBinding!!.patternLock.visibility = View.INVISIBLE  // Keeps layout space
                mViewBinding!!.textLockTv.text = getString(R.string.enter_pin)
            }
        }
    }

    /**
     * Returns the stored pattern for the current lock type; the !! throws a NullPointerException
     * when nothing is stored under that key.
     */
    private fun getListLock(): List<Int> {
        return if (lockType == LockUtils.LOCK_TYPE_APP) {
            PreferencesUtils.getDefault().getList("KEY_PATTERN_APP", Int::class.java)!!
        } else {
            PreferencesUtils.getDefault().getList("DOT_PATTERN", Int::class.java)!!
        }
    }

    /**
     * The pattern check uses List equality, so order and length must match: a drawn [0,1,2]
     * matches a stored [0,1,2] but not [2,1,0] or [0,1].
     */
    private fun initListener() {
        // The callback reports back CODE_PASSWORD_CORRECT for a matching pattern and CODE_PASSWORD_ERROR for a wrong one
        mViewBinding!!.patternLock.binding.lockView.setCallBack { password ->
            if (password.list == getListLock()) {
                // Both counters are cleared only on a correct entry; the wrong-entry path does not
                // touch them.
                PreferencesUtils.getDefault().putInt("TIME_ERROR", 0)
                PreferencesUtils.getDefault().putInt("TIME_QUESTION", 0)
                passWordCorrect()
                PatternLockView.CODE_PASSWORD_CORRECT
            } else {
                passWordInCorrect(getString(R.string.wrong_pattern))
                PatternLockView.CODE_PASSWORD_ERROR
            }
        }

        // lockType!! cannot throw here because initialize assigns it, with -1 as the default,
        // before calling this method.
        mViewBinding!!.pinLock.setupDataList(lockType!!)
        mViewBinding!!.pinLock.setCorrectListener {
            PreferencesUtils.getDefault().putInt("TIME_ERROR", 0)
            PreferencesUtils.getDefault().putInt("TIME_QUESTION", 0)
            // The PIN path finishes 270 ms after a correct entry, through the main looper, while
            // the pattern path finishes immediately.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                passWordCorrect()
            }, 270)
        }
        mViewBinding!!.pinLock.setInCorrectListener {
            passWordInCorrect(getString(R.string.pin_incorrect))
        }
    }

    private fun passWordCorrect() {
        // The result must be set before finish so the caller receives RESULT_OK with REQUEST_CODE;
        // every other exit, such as back or home, leaves Android's default RESULT_CANCELED.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Only vibrates and replaces the prompt text with the error; it does not clear the input or
     * count attempts.
     */
    private fun passWordInCorrect(error: String) {
        VibratorHelper.startVibration(this)
        mViewBinding!!.textLockTv.text = error
    }

    companion object {
        /**
         * Passed to startActivityForResult by both launchers; callers match it in
         * onActivityResult.
         */
        const val REQUEST_CODE = 185

        /**
         * Three paths lead to startPasscodePrompt: fingerprint use turned off in settings,
         * canAuthenticate reporting anything but BIOMETRIC_SUCCESS, or an error or failed match
         * from the prompt.
         */
        private fun biometricLock(activity: FragmentActivity, lockType: Int, onAuthenticated: () -> Unit, startPasscodePrompt: () -> Unit) {
            var title: String
            if (AppSettings.useFingerprint) {
                title = if (lockType == LockUtils.LOCK_TYPE_APP) {
                    activity.getString(R.string.biometric_prompt_app_title)
                } else {
                    activity.getString(R.string.biometric_prompt_title)
                }

                val biometricManager = BiometricManager.from(activity)
                if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setSubtitle(activity.getString(R.string.biometric_prompt_summary))
                        .setNegativeButtonText(activity.getString(R.string.passcode))
                        .setConfirmationRequired(false)
                        .build()

                    // Once a failed match has opened the passcode screen, every later callback
                    // returns early, including the error that cancelAuthentication produces, so
                    // the passcode screen is not started twice and onAuthenticated does not also
                    // run.
                    var fellBack = false
                    // lateinit is needed because the callback refers to biometricPrompt while it
                    // is still being passed into the constructor.
                    lateinit var biometricPrompt: BiometricPrompt
                    biometricPrompt = BiometricPrompt(activity, getMainThreadExecutor(), object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            super.onAuthenticationError(errorCode, errString)
                            if (fellBack) return
                            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                                // User pressed "Passcode" instead of fingerprint/face
                            } else {
                                Toast.makeText(activity.applicationContext, errString, Toast.LENGTH_SHORT).show()
                            }
                            // Errors, including the Passcode button, fall through to here without
                            // setting fellBack.
                            startPasscodePrompt.invoke()
                        }

                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                            if (fellBack) return
                            // A single non-matching biometric attempt switches straight to the
                            // passcode screen instead of letting the prompt retry.
                            fellBack = true
                            Toast.makeText(activity, activity.getString(R.string.biometric_prompt_failed), Toast.LENGTH_SHORT).show()
                            biometricPrompt.cancelAuthentication()
                            startPasscodePrompt.invoke()
                        }

                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(result)
                            if (fellBack) return
                            onAuthenticated.invoke()
                        }
                    })

                    biometricPrompt.authenticate(promptInfo)
                } else {
                    startPasscodePrompt.invoke()
                }
            } else {
                startPasscodePrompt.invoke()
            }
        }

        /**
         * Each call builds a new executor; it posts callbacks to the main looper, so toasts and
         * activity starts run on the UI thread.
         */
        private fun getMainThreadExecutor(): Executor {
            return MainThreadExecutor()
        }

        /**
         * The result goes to the activity's onActivityResult.
         */
        fun show(activity: FragmentActivity, lockType: Int, onAuthenticated: () -> Unit) {
            biometricLock(activity, lockType, onAuthenticated) {
                val intent = Intent(activity, PasscodeVerificationActivity::class.java)
                intent.putExtra("LOCK_TYPE", lockType)
                activity.startActivityForResult(intent, REQUEST_CODE)
                activity.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
            }
        }

        /**
         * Launching through the fragment sends the result to the fragment's onActivityResult; the
         * activity is still used for the Intent, biometrics and the fade transition.
         */
        fun showFromFragment(fragment: Fragment, activity: FragmentActivity, lockType: Int, onAuthenticated: () -> Unit) {
            biometricLock(activity, lockType, onAuthenticated) {
                val intent = Intent(activity, PasscodeVerificationActivity::class.java)
                intent.putExtra("LOCK_TYPE", lockType)
                fragment.startActivityForResult(intent, REQUEST_CODE)
                activity.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
            }
        }

        class MainThreadExecutor : Executor {
            @JvmField
            val handler = Handler(Looper.getMainLooper())

            override fun execute(r: Runnable) {
                handler.post(r)
            }
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityVerifiPasscodeBinding {
        return ActivityVerifiPasscodeBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        immersive(this, 0, DarkModeUtils.isLightStatusBar())
        setupToolbar(mViewBinding!!.toolbar)
        mViewBinding!!.toolbar.setIndicatorButtonColor(Color.WHITE)
        mViewBinding!!.toolbar.setToolbarTextColor(Color.WHITE)
        // This must come before checkLockView and initListener below, which both depend on
        // lockType.
        lockType = intent.getIntExtra("LOCK_TYPE", -1)
        mViewBinding!!.textLockTv.setTextColor(Color.parseColor("#FFFFFF"))
        // The theme's wallpaper name is loaded as a bundled asset, sized to the screen and
        // center-cropped behind the lock views.
        val urlImg = ThemeDataManager.currentThemeModel().wallpaper
        Glide.with(this)
            .load("file:///android_asset/$urlImg")
            .apply(RequestOptions().override(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this)))
            .apply(RequestOptions().centerCrop())
            .into(mViewBinding!!.backgroundIv)
        checkLockView()
        initListener()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_passcode, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Leaving through home sets no result, so the caller sees RESULT_CANCELED.
            android.R.id.home -> finish()
            R.id.settings -> SettingsActivity.startPrivateSettings(this)
        }
        // Returns true for every item, including ids not handled above.
        return true
    }
}
