/*
 * Base activity that wraps the base context, registers with ActivityManager in onCreate and
 * unregisters in onDestroy, and applies the screen-capture setting on each creation. setupToolbar
 * turns on the up arrow, and onOptionsItemSelected answers it by finishing. requestPermission
 * keeps one callback and asks the system only when a permission is missing.
 * onRequestPermissionsResult then passes the answer to that callback and to the callbacks of
 * top-level BaseFragment children, and clears them all.
 */
package com.soltetix.color.messenger.sms.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.soltetix.color.messenger.sms.base.utils.ActivityManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.event.UpdateListEvent
import com.soltetix.color.messenger.sms.ext.isAllowScreenCapture
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils
import wrapper.ContextWrapperUtils
import org.greenrobot.eventbus.EventBus

open class BaseActivity : AppCompatActivity() {

    /**
     * startActivity nests the caller's bundle under this extra key, so the started screen must
     * read it with getBundleExtra on this key.
     */
    var DATA_BUNDLE = "data_bundle"

    /**
     * Holds a single pending callback, so a second requestPermission before the answer replaces
     * the first.
     */
    private var permissionComplete: ((Boolean) -> Unit)? = null

    /**
     * Registering in a property initializer happens during construction, before the activity
     * reaches STARTED, as the Activity Result API requires.
     */
    var requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(
                it
            )
        }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextWrapperUtils.wrap(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.addActivity(this)
        isAllowScreenCapture(
            AppSettings.isScreenSecurity
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.removeActivity(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    open fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }


    open fun setupToolbar(toolbar: Toolbar, title: String) {
        toolbar.title = title
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    open fun setToolbarTextColor(toolbar: Toolbar, color: Int) {
        toolbar.setTitleTextColor(color)
    }

    open fun setIndicatorButtonColor(toolbar: Toolbar, color: Int) {
        toolbar.navigationIcon?.let {
            val wrapDrawable: Drawable = DrawableCompat.wrap(it)
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables from the same resource; with no icon set, nothing happens.
            DrawableCompat.setTint(wrapDrawable.mutate(), color)
            toolbar.navigationIcon = wrapDrawable
        }
    }

    open fun setOverflowButtonColor(toolbar: Toolbar, color: Int) {
        toolbar.overflowIcon?.let {
            val wrapDrawable: Drawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrapDrawable.mutate(), color)
            toolbar.overflowIcon = wrapDrawable
        }
    }

    open fun setMenuItemTextColor(menuItem: MenuItem, color: Int) {
        val title = SpannableString(menuItem.title)
        title.setSpan(ForegroundColorSpan(color), 0, title.length, 0)
        menuItem.title = title
    }

    fun startActivity(aClass: Class<BaseActivity>?, finish: Boolean, vararg bundle: Bundle) {
        val intent = Intent(this, aClass)
        // Only the first bundle is used, and it is stored whole under DATA_BUNDLE; any further
        // bundles are ignored.
        if (bundle.isNotEmpty())
            intent.putExtra(DATA_BUNDLE, bundle[0])
        startActivity(intent)
        if (finish)
            finish()
    }


    open fun requestPermission(complete: (Boolean) -> Unit, vararg permissions: String) {
        permissionComplete = complete
        // Below API 23 the callback gets true at once; it also runs before this method returns
        // when every permission is already held.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!PermissionsUtils.checkPermissonAccept(this@BaseActivity, *permissions)) {  //request permisson
                PermissionsUtils.requestRuntimePermission(this@BaseActivity, *permissions)
            } else permissionComplete!!(true)
        } else permissionComplete!!(true)
    }

    /** The answer to requestPermission, of this screen or of one of its fragments, goes to the kept callback. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PermissionsUtils.REQUEST_PERMISSIONS) return
        // Results with another request code are ignored; granted is false for an empty result, as
        // when the dialog is dismissed, and for a mixed one such as GRANTED, DENIED.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        permissionComplete?.invoke(granted)
        permissionComplete = null
        // Only fragments directly in this manager are reached, not nested child fragments.
        supportFragmentManager.fragments.filterIsInstance<BaseFragment>().forEach { fragment ->
            fragment.permissionComplete?.invoke(granted)
            fragment.permissionComplete = null
        }
    }


    companion object {
        /**
         * A granted launcher result posts an UpdateListEvent on the default EventBus; a denied one
         * posts nothing.
         */
        private fun onPermissionResult(isGranted: Boolean) {
            if (isGranted) {
                EventBus.getDefault().post(UpdateListEvent())
            }
        }
    }
}
