/*
 * Puts becoming the default SMS app behind acceptance of the privacy terms. isSelect mirrors
 * PrefManager.isAgreePrivacy and drives the checkbox and the look of the main button. With
 * consent, the button calls PermissionsUtils.setDefaultSmsApp; without it, the button opens
 * TermsDialog, whose callback saves consent and, on acceptance, requests default status after a
 * delay. onActivityResult re-checks default status and moves to MainMessengerActivity, starting a
 * database sync for returning users.
 */
package com.soltetix.color.messenger.sms.activity.setdefault

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.base.utils.isFastClick
import com.soltetix.color.messenger.sms.base.utils.ThreadUtils
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.pref.PrefManager
import com.soltetix.color.messenger.sms.databinding.ActivitySetAsDefaultMessageBinding
import com.soltetix.color.messenger.sms.dialog.TermsDialog
import com.soltetix.color.messenger.sms.messages.MessagesSyncUtils
import com.soltetix.color.messenger.sms.util.ActivityUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils

class SetDefaultActivity : BaseActivity() {
  private var mBinding: ActivitySetAsDefaultMessageBinding? = null
  private var isFromSplash = false
  private var isDefaultSmsApp = false
  private var isSelect = false
  private var prefManager: PrefManager? = null

  override fun onStart() {
    super.onStart()
    ActivityUtils.setTaskDescription(this)
  }

  /**
   * Passes isFirstStart as extra_is_select_theme, along with whether the flow began at the splash.
   * It then finishes so that back does not return here.
   */
  private fun openMainActivity(isFirstStart: Boolean) {
    startActivity(
      Intent(this, MainMessengerActivity::class.java)
        .putExtra("extra_is_select_theme", isFirstStart)
        .putExtra("from_splash", isFromSplash)
    )
    finish()
  }

  private fun requestPermissions() {
    PermissionsUtils.setDefaultSmsApp(this)
  }

  private fun openWebsite(url: String) {
    try {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(url)
      startActivity(intent)
    } catch (e: Exception) {
      Toast.makeText(this, R.string.mcam_error, Toast.LENGTH_SHORT).show()
    }
  }

  private fun showDialog() {
    val dialog = TermsDialog.getInstance(this, isSelect)
    dialog.setOnAcceptListener(object : TermsDialog.OnAcceptListener {
      // isCheck becomes the new consent and is saved. isDecline only adds a toast reminding the
      // user that the policy must be agreed to.
      override fun accept(isCheck: Boolean, isDecline: Boolean) {
        isSelect = isCheck
        if (isSelect) {
          mBinding!!.setAsDefault.setBackgroundResource(R.drawable.bg_round_corner_color_primary)
          mBinding!!.setAsDefault.setTextColor(Color.WHITE)
          mBinding!!.checkbox.isChecked = true
          // Accepting in the dialog goes on to the default request without a second button press.
          // The request is posted to the main thread with a delay of 350.
          ThreadUtils.postOnMainThreadDelayed({ requestPermissions() }, 350)
        } else {
          mBinding!!.setAsDefault.setBackgroundResource(R.drawable.bg_rounded_corner_light_color_primary)
          mBinding!!.setAsDefault.setTextColor(Color.parseColor("#FFFFFF"))
          mBinding!!.checkbox.isChecked = false
        }
        prefManager!!.isAgreePrivacy = isSelect
        if (isDecline) {
          showToast()
        }
      }
    })
    dialog.show(supportFragmentManager, "TermsDialog")
  }

  private fun showToast() {
    Toast.makeText(this, R.string.set_default_agree_privacy_policy, Toast.LENGTH_SHORT).show()
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == PermissionsUtils.REQUEST_DEFAULT_SMS) {
      if (PermissionsUtils.isDefaultSmsApp(this)) {
        // pref_first_start defaults to true when it has never been written, so a fresh install
        // counts as a first start.
        val isFirstStart: Boolean = AppSettings.getSharedPrefs(this).getBoolean(getString(R.string.pref_first_start), true)
        openMainActivity(isFirstStart)
        // Only returning users trigger startDatabaseSync here, with the arguments false and true.
        if (!isFirstStart) {
          MessagesSyncUtils.startDatabaseSync(this, false, true)
        }
      } else Toast.makeText(this, R.string.reset_description_default_change, Toast.LENGTH_SHORT).show()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    StatusBarUtil.applyTransparentStatusBar(this, false)

    mBinding = ActivitySetAsDefaultMessageBinding.inflate(layoutInflater)
    setContentView(mBinding!!.root)

    // A missing intent and a missing extra both count as not coming from the splash.
    isFromSplash = intent != null && intent.getBooleanExtra("from_splash", false)
    isDefaultSmsApp = PermissionsUtils.isDefaultSmsApp(this)

    prefManager = PrefManager(this)

    mBinding!!.setAsDefault.setOnClickListener {
      if (!isFastClick(mBinding!!.setAsDefault, 500)) {
        if (isSelect) {
          requestPermissions()
          // isFirstTimeLaunch is set when the request is made, not when it succeeds.
          prefManager!!.isFirstTimeLaunch = true
        } else {
          showDialog()
        }
      }
    }
    isSelect = prefManager!!.isAgreePrivacy
    // Without consent the button gets the light background. With consent it keeps the background
    // set in the layout.
    if (!isSelect) {
      mBinding!!.setAsDefault.setBackgroundResource(R.drawable.bg_rounded_corner_light_color_primary)
    }
    mBinding!!.checkbox.isChecked = prefManager!!.isAgreePrivacy
    mBinding!!.checkbox.setOnClickListener {
      // Clicking a checked box revokes consent at once and restores the light button. Clicking an
      // unchecked box defers to the dialog, whose callback sets the box state.
      if (isSelect) {
        mBinding!!.checkbox.isChecked = false
        isSelect = false
        prefManager!!.isAgreePrivacy = isSelect
        mBinding!!.setAsDefault.setBackgroundResource(R.drawable.bg_rounded_corner_light_color_primary)
        mBinding!!.setAsDefault.setTextColor(Color.parseColor("#FFFFFF"))
      } else showDialog()
    }

    mBinding!!.privacyTxt.setOnClickListener {
      if (!isFastClick(mBinding!!.privacyTxt, 500)) openWebsite("https://app.example/privacy")
    }
    mBinding!!.termsTxt.setOnClickListener {
      if (!isFastClick(mBinding!!.termsTxt, 500)) openWebsite("https://app.example/terms")
    }
  }
}
