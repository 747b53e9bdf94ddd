/*
 * Settings screen with one switch that controls whether the private icon is hidden. The switch
 * starts from AppSettings.hidePrivateIcon, and each change writes the default SharedPreferences
 * key named by R.string.pref_hide_the_icon and updates AppSettings, keeping both in step. The
 * screen is opened through start.
 */
package com.soltetix.color.messenger.sms.activity.passcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import androidx.core.content.edit
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseBindingActivity
import com.soltetix.color.messenger.sms.base.utils.SwitchCompatUtils
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.databinding.ActivityPrivateHideBinding
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.appbar.statusPadding
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil

class PrivateHideSettingActivity : BaseBindingActivity<ActivityPrivateHideBinding>() {
    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityPrivateHideBinding {
        return ActivityPrivateHideBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))
        mViewBinding!!.topContainer.statusPadding()
        mViewBinding!!.ivBack.setOnClickListener {
            onBackPressed()
        }

        SwitchCompatUtils.updateSwitchCompatColor(mViewBinding!!.toggleButton, ThemeColorUtils.btnColor)
        // The saved state is applied before the listener is attached, so setting it does not
        // trigger a write.
        mViewBinding!!.toggleButton.isChecked = AppSettings.hidePrivateIcon
        mViewBinding!!.toggleButton.setOnCheckedChangeListener { _, isChecked ->
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            // The core-ktx edit helper applies the change asynchronously unless commit is
            // requested.
            prefs.edit {
                putBoolean(getString(R.string.pref_hide_the_icon), isChecked)
            }
            // AppSettings is updated too because it is what the switch reads when the screen
            // opens.
            AppSettings.hidePrivateIcon = isChecked
        }
    }

    companion object {
        /**
         * Starts the screen with no extras and no result expected.
         */
        fun start(context: Context) {
            val intent = Intent(context, PrivateHideSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
