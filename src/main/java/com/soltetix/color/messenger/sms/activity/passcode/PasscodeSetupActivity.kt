/*
 * Lets the user create a pattern or PIN lock, for the app or for conversations depending on the
 * LOCK_TYPE extra passed by start. initialize reads the saved style, checkLockView shows the
 * matching input, and initListener wires the pattern callback, the PIN pad and the style toggle. A
 * pattern must be drawn twice and match before the create button appears, while a PIN is entered
 * once and the create button then starts a confirmation pass. saveLockPass and createSuccessful
 * write the secret and the style under preference keys chosen by the lock type, then close the
 * screen. patternPassword, enterLockList and isPinAgain carry the state between these steps.
 */
package com.soltetix.color.messenger.sms.activity.passcode

import com.soltetix.color.messenger.sms.util.LockUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseBindingActivity
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.base.utils.SwitchCompatUtils
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.data.pojo.lock.EnterPinItem
import com.soltetix.color.messenger.sms.databinding.ActivitySetupPasscodeBinding
import com.soltetix.color.messenger.sms.helper.VibratorHelper
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.util.appbar.immersive
import com.soltetix.color.messenger.sms.widget.lock.PatternLockView

import com.bumptech.glide.request.RequestOptions

class PasscodeSetupActivity : BaseBindingActivity<ActivitySetupPasscodeBinding>() {

    /**
     * First valid pattern drawn; null until then, and every later drawing is compared against it.
     */
    private var patternPassword: PatternLockView.Password? = null
    private var lockType: Int? = null
    private var lockStyle: String? = null
    /**
     * Becomes true when the create button is pressed for a PIN; from then on the enter listener
     * stops refilling enterLockList and the complete listener checks the confirmation.
     */
    private var isPinAgain = false
    /**
     * Entered items of the first PIN, rebuilt on each change of the pad until confirmation starts.
     */
    private var enterLockList: MutableList<EnterPinItem> = ArrayList()

    companion object {
        // Opens the setup screen for the given lock type with a fast fade instead of the default
        // transition.
        fun start(context: Activity, type: Int) {
            val intent = Intent(context, PasscodeSetupActivity::class.java)
            intent.putExtra("LOCK_TYPE", type)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivitySetupPasscodeBinding {
        return ActivitySetupPasscodeBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        immersive(this, Color.TRANSPARENT, DarkModeUtils.isLightStatusBar())
        mViewBinding!!.apply {
            setupToolbar(toolbar)
            setIndicatorButtonColor(toolbar, Color.WHITE)
            setToolbarTextColor(toolbar, Color.WHITE)

            // With no extra the type is -1, which takes the conversation branch below like any
            // value other than LOCK_TYPE_APP.
            lockType = intent.getIntExtra("LOCK_TYPE", -1)
            // App and conversation locks keep their style under separate keys, both falling back
            // to pattern when nothing is saved.
            lockStyle = if (lockType == LockUtils.LOCK_TYPE_APP) {
                PreferencesUtils.getDefault().getString("KEY_LOCK_APP", "pattern")
            } else {
                PreferencesUtils.getDefault().getString("LOCK", "pattern")
            }
            checkLockView()
            setBackground()
            initListener()
        }
    }

    private fun checkLockView() {
        mViewBinding!!.apply {
            // The create button stays hidden until a valid entry makes the input callbacks show
            // it.
            createBtn.visibility = View.INVISIBLE
            SwitchCompatUtils.updateSwitchCompatColor(lockSwitch, ThemeColorUtils.getBtnColor())

            if (lockType == LockUtils.LOCK_TYPE_APP) {
                lockSwitch.visibility = View.VISIBLE
                lockSwitch.isChecked = AppSettings.isAppProtectionOn
                // The protection switch is saved at once, independent of whether a lock is
                // created.
                lockSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                    AppSettings.isAppProtectionOn = isChecked
                    AppSettings.setValue(this@PasscodeSetupActivity,
                        getString(R.string.pref_secure_private_app_switch),
                        isChecked)
                }
            } else {
                lockSwitch.visibility = View.GONE
            }
            if (lockStyle == "pattern") {

                // pinLock.isShown is true only while the PIN pad is on screen, so this runs when
                // switching from PIN to pattern and drops any first pattern already drawn.
                if (pinLock.isShown) {
                    patternPassword = null
                    createBtn.visibility = View.INVISIBLE
                }

                selectLockTv.text = getString(R.string.lock_pattern)
                selectLockIv.setImageResource(R.drawable.ic_pattern_lock)
                patternLock.visibility = View.VISIBLE
                pinLock.visibility = View.INVISIBLE
                textLockTv.text = getString(R.string.content_pattern)
            } else if (lockStyle == "pin") {

                // Likewise, switching from pattern to PIN discards a partly entered PIN and leaves
                // confirmation mode.
                if (patternLock.isShown) {
                    enterLockList.clear()
                    isPinAgain = false
                    createBtn.visibility = View.INVISIBLE
                }

                selectLockTv.text = getString(R.string.lock_pin)
                selectLockIv.setImageResource(R.drawable.ic_number_lock)
                pinLock.visibility = View.VISIBLE
                patternLock.visibility = View.INVISIBLE
                textLockTv.text = getString(R.string.content_create_pin)
            }
        }
    }

    /**
     * Persists the chosen style under the key for the lock type, shows a toast and closes; if
     * lockStyle is empty the style is not written but the screen still closes.
     */
    private fun createSuccessful() {
        if (!TextUtils.isEmpty(lockStyle)) {
            if (lockType == LockUtils.LOCK_TYPE_APP) {
                PreferencesUtils.getDefault().putString("KEY_LOCK_APP", lockStyle)
                AppSettings.setValue(this@PasscodeSetupActivity,
                    getString(R.string.pref_secure_private_app),
                    lockStyle!!)

            } else {
                PreferencesUtils.getDefault().putString("LOCK", lockStyle)
                AppSettings.setValue(this@PasscodeSetupActivity,
                    getString(R.string.pref_secure_private_conversations),
                    lockStyle!!)
            }
        }
        Toast.makeText(this, R.string.create_successful, Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun initListener() {
        mViewBinding!!.apply {
            // The callback returns CODE_PASSWORD_CORRECT or CODE_PASSWORD_ERROR to the lock view
            // after each drawing.
            patternLock.binding.lockView.setCallBack { password ->
                if (password.list.size > 3) {
                    // First drawing is stored and the view cleared after a delay, then the code
                    // falls through and returns CORRECT while asking for the pattern again.
                    if (null == patternPassword) {
                        patternPassword = password
                        resetPattern()
                        textLockTv.setTextColor(Color.parseColor("#FFFFFF"))
                        textLockTv.text = resources.getString(R.string.make_pass_again)
                    } else if (patternPassword != null && password == patternPassword) {
                        textLockTv.setTextColor(Color.parseColor("#FFFFFF"))
                        textLockTv.text = resources.getString(R.string.click_create_password)
                        createBtn.visibility = View.VISIBLE

                        patternLock.binding.lockView.showPasswordWithAnim(password.list)
                        return@setCallBack PatternLockView.CODE_PASSWORD_CORRECT
                    } else if (patternPassword != null && password != patternPassword) {
                        VibratorHelper.startVibration(this@PasscodeSetupActivity)
                        textLockTv.setTextColor(resources.getColor(R.color.primaryText))
                        textLockTv.text = resources.getString(R.string.make_pass_again)
                        return@setCallBack PatternLockView.CODE_PASSWORD_ERROR
                    }
                    return@setCallBack PatternLockView.CODE_PASSWORD_CORRECT
                } else {
                    VibratorHelper.startVibration(this@PasscodeSetupActivity)
                    textLockTv.setTextColor(resources.getColor(R.color.primaryText))
                    resetPattern()
                }
                return@setCallBack PatternLockView.CODE_PASSWORD_ERROR
            }

            createBtn.setOnClickListener {
                saveLockPass()
            }
            // Toggles the style in memory only; it reaches preferences just when createSuccessful
            // runs.
            layoutSelectLock.setOnClickListener {
                if (TextUtils.isEmpty(lockStyle) || "pattern" == lockStyle) {
                    lockStyle = "pin"
                    selectLockIv.setImageResource(R.drawable.ic_number_lock)
                    selectLockTv.text = getString(R.string.lock_pin)
                } else if ("pin" == lockStyle) {
                    lockStyle = "pattern"
                    selectLockIv.setImageResource(R.drawable.ic_pattern_lock)
                    selectLockTv.text = getString(R.string.lock_pattern)
                }

                checkLockView()
            }

            pinLock.setEnterListener { enterPinList ->
                // The confirmation is compared with the first PIN, so that one is kept.
                if (isPinAgain) return@setEnterListener
                // Counts entered items, for example four entered shows the create button and three
                // hides it.
                var count = 0
                enterLockList.clear()
                for (item in enterPinList) {
                    if (item.isEnterPin) {
                        enterLockList.add(item)
                        count++
                    }
                }
                if (count > 3 && !isPinAgain) {
                    createBtn.visibility = View.VISIBLE
                } else {
                    createBtn.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Refills the pad with one blank item per entered digit, so it shows the same number of empty
     * slots for the confirmation while enterLockList keeps the first PIN.
     */
    private fun resetEnterAgain() {
        mViewBinding!!.apply {
            pinLock.enterPinList.clear()
            for (enterLockItem in enterLockList) {
                if (enterLockItem.isEnterPin) {
                    pinLock.enterPinList.add(EnterPinItem())
                }
            }
            pinLock.pinAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The lock view is captured now and cleared 400 ms later, so the drawn pattern stays visible
     * briefly before reset.
     */
    private fun resetPattern() {
        mViewBinding!!.apply {
            val lockView = patternLock.binding.lockView
            patternLock.postDelayed({
                lockView.reset()
            }, 400L)
        }
    }

    /**
     * A pattern is already confirmed by the time the button shows, so it is saved directly; a PIN
     * still needs its confirmation pass.
     */
    private fun saveLockPass() {
        if ("pattern" == lockStyle) {
            var patternData: List<Int?>? = null
            if (patternPassword != null) {
                patternData = patternPassword?.list
            }

            // Pattern keys follow the same app or conversation split as the style keys.
            if (lockType == LockUtils.LOCK_TYPE_APP) {
                PreferencesUtils.getDefault().putList("KEY_PATTERN_APP", patternData)
            } else {
                PreferencesUtils.getDefault().putList("DOT_PATTERN", patternData)
            }
            createSuccessful()
        } else {
            isPinAgain = true
            mViewBinding!!.apply {
                // Confirmation finishes through the enter-complete listener, so the button is not
                // needed again.
                createBtn.visibility = View.INVISIBLE
                textLockTv.text = getString(R.string.make_pass_again)
                textLockTv.setTextColor(Color.parseColor("#FFFFFF"))
                resetEnterAgain()
                // The second entry must equal the first, digit by digit, then the PIN pad
                // is cleared on every outcome. isPinAgain stays true, so after a wrong attempt the
                // user confirms again instead of starting a new PIN.
                pinLock.setEnterCompleteListener { pinList ->
                    if (!isPinAgain) return@setEnterCompleteListener
                    if (enterLockList == pinList) {
                        // The first PIN is stored under KEY_PIN_APP or KEY_PIN depending on the
                        // lock type.
                        if (lockType == LockUtils.LOCK_TYPE_APP) {
                            PreferencesUtils.getDefault().putList("KEY_PIN_APP", enterLockList)
                        } else {
                            PreferencesUtils.getDefault().putList("KEY_PIN", enterLockList)
                        }
                        createSuccessful()
                    } else {
                        // A wrong confirmation vibrates and shows an error.
                        VibratorHelper.startVibration(this@PasscodeSetupActivity)
                        textLockTv.setTextColor(resources.getColor(R.color.primaryText))
                        textLockTv.text = getString(R.string.pin_incorrect)
                    }
                    pinLock.clearEnterPin()
                }
            }
        }
    }

    /**
     * Loads the current theme's wallpaper from the assets folder, decoded at screen width and
     * height and center-cropped into backgroundIv.
     */
    private fun setBackground() {
        mViewBinding!!.apply {
            val requestBuilder = Glide.with(this@PasscodeSetupActivity)
                .load("file:///android_asset/" + ThemeDataManager.currentThemeModel().wallpaper)
                .apply(RequestOptions().override(ScreenUtils.getScreenWidth(this@PasscodeSetupActivity),
                    ScreenUtils.getScreenHeight(this@PasscodeSetupActivity)))
                .apply(RequestOptions().centerCrop())
            requestBuilder.into(backgroundIv)
        }

    }
}
