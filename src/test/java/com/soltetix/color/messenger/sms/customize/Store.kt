package com.soltetix.color.messenger.sms.customize

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.dialog.RewardUnlockDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.skydoves.colorpickerview.ColorPickerView

/** Test helper: the store as the app opens it, its tabs, Save, and what the main screen does next. */
object Store {
    /** Lets the main thread and the screens' background work (IO coroutines, tasks) finish. */
    fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(60) }

    /** Launcher → main screen → drawer "customize" → the store. */
    fun fromDrawer(): Pair<MainMessengerActivity, ThemeStoreActivity> {
        val main = AppStart.mainScreen()
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.drawer_customize, 0)
        val store = AppStart.follow(main) as ThemeStoreActivity
        idle()
        return main to store
    }

    fun ThemeStoreActivity.tab(position: Int): Fragment {
        (screen().getChildAt(2) as TabLayout).getTabAt(position)!!.select()
        idle()
        return supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    // The store's own views: the tabs' screens hold views with the same ids.
    private fun ThemeStoreActivity.screen() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    fun ThemeStoreActivity.saveShown() = (screen().getChildAt(0) as Toolbar).menu.findItem(R.id.menu_save).isVisible

    /** Taps Save and waits (some tabs write in the background) until [done], by default until the app restarts a screen. */
    fun ThemeStoreActivity.save(done: () -> Boolean = { shadowOf(this).peekNextStartedActivity() != null }) {
        while (shadowOf(this).nextStartedActivity != null) continue
        (screen().getChildAt(0) as Toolbar).menu.performIdentifierAction(R.id.menu_save, 0)
        waitFor(done)
    }

    /** Idles until [done] (at most 10 s). */
    fun waitFor(done: () -> Boolean) {
        AppStart.waitFor(10_000, done)
    }

    /** Taps the positive button ("Apply", "OK") of the dialog on top. */
    fun tapPositive() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Taps row [position] of the list [id] in [root]. */
    fun tapItem(root: View, id: Int, position: Int) {
        val list = root.findViewById<RecyclerView>(id)
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The reward dialog on [host], or null. */
    fun rewardDialog(host: FragmentActivity): RewardUnlockDialog? = idle().let {
        (host.supportFragmentManager.fragments + host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<RewardUnlockDialog>().firstOrNull { it.isAdded }
    }

    /** Watches the rewarded ad in the open reward dialog to its end (the ads stand-in grants the reward). */
    fun watchRewardAd(host: FragmentActivity) {
        rewardDialog(host)!!.dialog!!.findViewById<View>(R.id.reward_container).performClick()
        idle()
    }

    /** The colour picker (skydoves) of the dialog on top, or null. */
    fun colorPicker(): ColorPickerView? {
        fun find(v: View): ColorPickerView? = v as? ColorPickerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { find(it) }
    }

    /** The activity [from] starts next (its intent), if it is of class [cls]. */
    fun <T : Activity> started(from: Activity, cls: Class<T>) = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == cls.name }
}
