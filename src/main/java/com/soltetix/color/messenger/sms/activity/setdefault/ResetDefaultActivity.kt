/*
 * Asks the user to make this app the default SMS app again. Cancel closes the screen with a fade,
 * and OK calls PermissionsUtils.setDefaultSmsApp. When a result with REQUEST_DEFAULT_SMS comes
 * back, the default status is checked again. If the app now holds it, the main messenger screen
 * opens as a launcher-style entry and this screen finishes. Otherwise a toast asks for the change.
 */
package com.soltetix.color.messenger.sms.activity.setdefault

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils
import kotlin.jvm.JvmStatic

class ResetDefaultActivity : Activity() {

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only REQUEST_DEFAULT_SMS is acted on here; any other result is left to super.
    if (requestCode == PermissionsUtils.REQUEST_DEFAULT_SMS) {
      if (PermissionsUtils.isDefaultSmsApp(this)) { // we are the new default, so lets go!
        // resultCode is never consulted, so the decision rests only on isDefaultSmsApp. MAIN plus
        // LAUNCHER with NEW_TASK and RESET_TASK_IF_NEEDED opens MainMessengerActivity the way the
        // launcher icon would.
        startActivity(Intent(Intent.ACTION_MAIN)
          .addCategory(Intent.CATEGORY_LAUNCHER)
          .setComponent(ComponentName(this, MainMessengerActivity::class.java))
          .setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
            Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
      } else {
        Toast.makeText(this, R.string.reset_toast_set_change, Toast.LENGTH_LONG).show()
      }
    }
  }

  override fun onBackPressed() {
    finish()
    // There is no enter animation, and this screen leaves with the fade animation, the same exit
    // the cancel button uses.
    overridePendingTransition(0, R.anim.fade)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_reset_defaut)
    val window = getWindow()
    // Turns off translucent bars and draws transparent system bar backgrounds. The layout flags
    // let the content extend behind the status and navigation bars.
    window.clearFlags(
      WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
    )
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
      View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    val rightBtn: TextView = findViewById(R.id.set_as_default_ok_btn)
    val title: TextView = findViewById(R.id.set_as_default_title)
    val content: TextView = findViewById(R.id.set_as_default_content)

    title.setText(R.string.reset_title_default_change)
    content.setText(R.string.reset_description_default_change)
    rightBtn.setText(R.string.reset_button_ok_default_change)
    findViewById<View>(R.id.set_as_default_cancel_btn).setOnClickListener {
      finish()
      overridePendingTransition(0, R.anim.fade)
    }
    rightBtn.setOnClickListener { PermissionsUtils.setDefaultSmsApp(this) }
  }

  companion object {
    private const val REQUEST_SET_DEFAULT_SMS_APP = 3012

    @JvmStatic
    fun startActivity(context: Context, from: String?) {
      val intent = Intent(context, ResetDefaultActivity::class.java)
      intent.putExtra("from", from)
      // NEW_TASK lets callers pass a context that is not an activity, such as an application or
      // service context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }
  }
}
