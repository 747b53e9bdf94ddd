/*
 * Hosts a fragment picked at runtime by class name, under a toolbar that carries an optional save
 * button. The companion launch helpers put the class name, an optional title and optional
 * FragmentArgs into the intent. onCreate reads these extras, builds the fragment by reflection,
 * sets its arguments, colours the toolbar to suit the wallpaper and adds the fragment. The save
 * button is shown or hidden by SaveBtnEvent posts on EventBus. Each tap is posted back as a
 * SaveClickEvent that names the hosted fragment. EventBus registration happens at the end of
 * onCreate and is undone in onDestroy.
 */
package com.soltetix.color.messenger.sms.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.appbar.MaterialToolbar
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.utils.isFastClick
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.event.SaveBtnEvent
import com.soltetix.color.messenger.sms.event.SaveClickEvent
import com.soltetix.color.messenger.sms.listener.BackPressedListener
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.appbar.statusPadding
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TransparentContainerActivity : BaseActivity() {
    /**
     * Looked up on first use. Within this class it is first read only after setContentView, either
     * by the click listener set in onCreate or by events that arrive after registration, so the
     * view exists by then.
     */
    val saveView by lazy { findViewById<TextView>(R.id.save_btn) }

    private fun toggleToolbarBtn(isShow: Boolean) {
        if (isShow) {
            saveView.visibility = View.VISIBLE
        } else {
            saveView.visibility = View.GONE
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * EventBus delivers this on the main thread, so a SaveBtnEvent may be posted from any thread
     * and still change the view safely.
     */
    fun onBackupEvent(showSaveBtnEvent: SaveBtnEvent?) {
        toggleToolbarBtn(showSaveBtnEvent!!.isShow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // "className" is required; "title" may be absent, which leaves the toolbar title null.
        val className = intent.getStringExtra("className")
        val title = intent.getStringExtra("title")
        // super.onCreate must still run before finish(), because an Activity that returns from
        // onCreate without calling super throws.
        if (TextUtils.isEmpty(className)) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        val args = intent.getSerializableExtra("args") as FragmentArgs?
        var fragment: Fragment? = null
        // Only on first creation. On recreation, fragment stays null and the fragment manager
        // restores the previously added fragment during super.onCreate, so adding it again here
        // would duplicate it.
        if (savedInstanceState == null) {
            var clazz: Class<*>?
            try {
                // The class needs a public no-argument constructor; an unknown class, a failed
                // construction or a non-Fragment type all end in finish().
                clazz = Class.forName(className!!)
                fragment = clazz.newInstance() as Fragment
            } catch (e: Exception) {
                e.printStackTrace()
                super.onCreate(savedInstanceState)
                finish()
                return
            }

            if (args != null) {
                try {
                    // setArguments receives the Bundle built by FragmentArgs.transToBundle; if the
                    // lookup or the call throws, the fragment is still shown, with no arguments.
                    val method = clazz!!.getMethod("setArguments", Bundle::class.java)
                    method.invoke(fragment, FragmentArgs.transToBundle(args))
                } catch (e: Exception) {
                }

            }
        }

        super.onCreate(savedInstanceState)
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDarkTheme(this))
        setContentView(R.layout.activity_transparent_container)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        val saveBtn = findViewById<TextView>(R.id.save_btn)
        statusPadding(toolbar)

        toolbar.title = title
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // With a dark wallpaper, the title, overflow icon, navigation icon and save text all turn
        // white; otherwise they turn black.
        if (ThemeDataManager.isDarkWallpaper()) {
            setToolbarTextColor(toolbar, Color.WHITE)
            setOverflowButtonColor(toolbar, Color.WHITE)
            setIndicatorButtonColor(toolbar, Color.WHITE)
            saveBtn.setTextColor(Color.WHITE)
        } else {
            setToolbarTextColor(toolbar, Color.BLACK)
            setOverflowButtonColor(toolbar, Color.BLACK)
            setIndicatorButtonColor(toolbar, Color.BLACK)
            saveBtn.setTextColor(Color.BLACK)
        }
        saveView.setOnClickListener {
            // Taps for which isFastClick returns true are dropped. Other taps post the hosted
            // fragment's simple class name, or null when no fragment was created in this onCreate.
            if (!isFastClick(saveView)) {
                EventBus.getDefault().post(SaveClickEvent(fragment?.javaClass?.simpleName))
            }
        }
        if (fragment != null) {
            // The fragment is tagged with its class name, so it can be found again by that tag.
            supportFragmentManager.beginTransaction().add(
                R.id.fragmentContainer, fragment, className
            ).commit()
        }
        // Registration comes last, so any SaveBtnEvent delivered afterwards finds the views
        // already in place.
        EventBus.getDefault().register(this)
    }

    /**
     * none() stops at the first BackPressedListener that returns true; fragments that don't
     * implement the interface are skipped.
     */
    override fun onBackPressed() {
        // The hosted page may keep the press (to close its panel or offer to save its changes).
        if (supportFragmentManager.fragments.none { it is BackPressedListener && it.onBackPressed() }) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun initViews() {

    }

    fun initEvents() {
    }

    fun initDatas() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow closes the page, but super still runs and its result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun launch(activity: Activity, clazz: Class<out Fragment?>, args: FragmentArgs?) {
            val intent = Intent(activity, TransparentContainerActivity::class.java)
            intent.putExtra("className", clazz.name)
            if (args != null) {
                intent.putExtra("args", args)
            }
            activity.startActivity(intent)
        }

        fun launchForResult(
            fragment: Fragment, clazz: Class<out Fragment?>,
            args: FragmentArgs?, requestCode: Int
        ) {
            // A fragment with no activity attached launches nothing, and nothing is reported.
            if (fragment.activity == null) {
                return
            }
            val activity: Activity = fragment.activity!!
            val intent = Intent(activity, TransparentContainerActivity::class.java)
            intent.putExtra("className", clazz.name)
            if (args != null) {
                intent.putExtra("args", args)
            }
            // Starting through the fragment delivers the result to that fragment's
            // onActivityResult, with requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }

        fun launch(
            activity: Activity,
            clazz: Class<out Fragment?>,
            args: FragmentArgs?,
            title: String?
        ) {
            val intent = Intent(activity, TransparentContainerActivity::class.java)
            intent.putExtra("className", clazz.name)
            intent.putExtra("title", title)

            if (args != null) {
                intent.putExtra("args", args)
            }
            activity.startActivity(intent)
        }
    }
}
