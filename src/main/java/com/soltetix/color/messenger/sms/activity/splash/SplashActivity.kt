/*
 * Launch screen that routes the user on. It goes to the main messenger screen when the app is the
 * default SMS app, and to the set-default screen otherwise, always with a from_splash extra. On
 * Android S and later it leaves at once; on older versions it shows its own logo for 1500 ms
 * before leaving. Creation also records an app entry through PrefManager.
 */
package com.soltetix.color.messenger.sms.activity.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.google.android.material.textview.MaterialTextView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.activity.setdefault.SetDefaultActivity
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.base.utils.AndroidVersionUtil
import com.soltetix.color.messenger.sms.base.utils.ThreadUtils
import com.soltetix.color.messenger.sms.data.pref.PrefManager
import com.soltetix.color.messenger.sms.util.ActivityUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils

class SplashActivity : BaseActivity() {
    private var prefManager: PrefManager? = null

    private val logoTv by lazy { findViewById<MaterialTextView>(R.id.logo_tv) }
    private val logoIv by lazy { findViewById<ImageView>(R.id.logo_iv) }

    private fun intView() {
        val isDefaultApp = PermissionsUtils.isDefaultSmsApp(this)
        // From S onward the system splash from installSplashScreen stands in for the logo views,
        // so navigation is immediate.
        if (AndroidVersionUtil.isAndroidS()) {
            if (isDefaultApp){
                val intent = Intent(this,MainMessengerActivity::class.java)
                intent.putExtra("from_splash",true)
                startActivity(intent)
            }else{
                val intent = Intent(this,SetDefaultActivity::class.java)
                intent.putExtra("from_splash",true)
                startActivity(intent)
            }
            // Finishing the splash removes it from the back stack, so Back from the next screen
            // does not return here.
            finish()
        } else {
            logoIv.visibility = View.VISIBLE
            logoTv.visibility = View.VISIBLE
            // The delayed runnable uses isDefaultApp as it was at creation, so a default-app
            // change during the 1.5 s wait is not seen.
            ThreadUtils.postOnMainThreadDelayed({
                if (isDefaultApp){
                    val intent = Intent(this,MainMessengerActivity::class.java)
                    intent.putExtra("from_splash",true)
                    startActivity(intent)
                }else{
                    val intent = Intent(this,SetDefaultActivity::class.java)
                    intent.putExtra("from_splash",true)
                    startActivity(intent)
                }
                finish()
            }, 1500)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash-screen library needs this call before super.onCreate so that the
        // splash theme is in place.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyTransparentStatusBar(this, false)
        setContentView(R.layout.activity_splash)
        // Navigation is started before PrefManager is built, but onCreate still runs to the end,
        // so enterApp is called even on the immediate-finish path.
        intView()
        prefManager = PrefManager(this)
        prefManager?.enterApp()
    }

    override fun onStart() {
        super.onStart()
        // This sits in onStart so the task description is reapplied each time the activity becomes
        // visible.
        ActivityUtils.setTaskDescription(this)
    }

}
