package com.soltetix.color.messenger.sms.activity.main

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/**
 * The main screen draws under the system bars (immersive): the drawer header keeps clear of the
 * status bar, and the lists and pages shown in the main screen keep clear of the navigation bar.
 */
class MainInsetController(private val activity: MainMessengerActivity) {

    fun overrideDrawerInsets() {
        val header = activity.navController.navigationView.getHeaderView(0) ?: return
        val top = header.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(header) { view, insets ->
            view.updatePadding(top = top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
    }

    fun modifyBlacklistElements(fragment: Fragment) = keepClearOfNavigationBar(fragment.view)

    fun modifyPreferenceFragmentElements(fragment: Fragment) = keepClearOfNavigationBar(fragment.view)

    private fun keepClearOfNavigationBar(view: View?) {
        view ?: return
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(bottom = bottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
