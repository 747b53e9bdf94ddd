/*
 * Builds the drawer listener for the main screen, which reacts only to the drawer opening. It
 * decides from AppSettings.phoneNumber whether the header shows the number text or an image in its
 * place, and it asks the controller for the message counts.
 */
package com.soltetix.color.messenger.sms.activity.main

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.soltetix.color.messenger.sms.config.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Each time the drawer opens, the header's number and the folder counts are shown fresh. */
fun createDrawerListener(phoneNumTv: TextView, phoneNumIv: ImageView, controller: MainNavigationController): DrawerLayout.DrawerListener =
    object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) {
            // With no stored number, the text is hidden and the image is shown in its place.
            if (TextUtils.isEmpty(AppSettings.phoneNumber)) {
                phoneNumTv.visibility = View.GONE
                phoneNumIv.visibility = View.VISIBLE
            } else {
                phoneNumIv.visibility = View.GONE
                phoneNumTv.visibility = View.VISIBLE
                // showMyPhoneNumber runs on the Default dispatcher within the activity's lifecycle
                // scope, so the work is cancelled when the activity is destroyed.
                controller.activity.lifecycleScope.launch(Dispatchers.Default) { controller.showMyPhoneNumber(phoneNumTv) }
            }
            controller.displayMessageCount()
        }
    }
