/*
 * Shows a screen that lists other apps, built from the app config. initialize styles the toolbar
 * and makes it the action bar. It then launches a coroutine that parses AppConfigManager.adAppList
 * on the IO dispatcher and switches to the main thread to attach an AppListAdapter filled with the
 * result. start opens the screen from another activity.
 */
package com.soltetix.color.messenger.sms.activity.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseBindingActivity
import com.soltetix.color.messenger.sms.base.BaseBindingAdapter
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.data.pojo.AppInfo
import com.soltetix.color.messenger.sms.databinding.ActivityAdAppBinding
import com.soltetix.color.messenger.sms.databinding.AdapterAppItemBinding
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import com.soltetix.color.messenger.sms.util.appbar.statusPadding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

class AdAppActivity : BaseBindingActivity<ActivityAdAppBinding>() {

    val jsonString = """
    [
        {"appName": "App1", "appIconUrl": "url1", "appDescription": "Description1", "appPackage": "Package1"},
        {"appName": "App2", "appIconUrl": "url2", "appDescription": "Description2", "appPackage": "Package2"}
    ]
    """

    /**
     * Null or empty input returns an empty list. Each array element must be an object with
     * appName, appIconUrl, appDescription and appPackage. A JSONException is printed and ends
     * parsing, but entries added before it are kept. For example, with two entries where the
     * second lacks appPackage, the result holds only the first.
     */
    private fun parseJson(jsonString: String?): List<AppInfo> {
        val appInfoList: MutableList<AppInfo> = ArrayList()
        if (TextUtils.isEmpty(jsonString)) {
            return appInfoList;
        }

        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val appName = jsonObject.getString("appName")
                val appIconUrl = jsonObject.getString("appIconUrl")
                val appDescription = jsonObject.getString("appDescription")
                val appPackage = jsonObject.getString("appPackage")
                appInfoList.add(AppInfo(appName, appIconUrl, appDescription, appPackage))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return appInfoList
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The status bar style depends on whether dark mode is currently on.
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))
        val toolbar = mViewBinding!!.toolbar
        toolbar.statusPadding()
        toolbar.setTitle(R.string.other_app)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mViewBinding!!.recyclerView.layoutManager = LinearLayoutManager(this)


        // Parsing runs off the main thread, and the RecyclerView is touched only after switching
        // back to Dispatchers.Main. lifecycleScope cancels this work when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val configList: List<AppInfo> = parseJson(AppConfigManager.adAppList)
            withContext(Dispatchers.Main) {
                // An empty result leaves the RecyclerView without an adapter, so no rows appear.
                if (configList.isNotEmpty()) {
                    val adapter: BaseBindingAdapter<AppInfo, AdapterAppItemBinding> = AppListAdapter(this@AdAppActivity)
                    adapter.addListData(configList)
                    mViewBinding!!.recyclerView.adapter = adapter
                }
            }
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityAdAppBinding {
        return ActivityAdAppBinding.inflate(layoutInflater)
    }


    companion object {
        /**
         * Taking an Activity lets the intent start without FLAG_ACTIVITY_NEW_TASK, which a
         * non-activity context would need.
         */
        fun start(context: Activity) {
            val intent = Intent(context, AdAppActivity::class.java)
            context.startActivity(intent)
        }
    }
}
