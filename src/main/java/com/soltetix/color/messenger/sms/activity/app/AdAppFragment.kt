/*
 * Shows the same list of other apps as AdAppActivity, but inside a fragment. The binding is
 * created in onCreateView and cleared in onDestroyView. Between those calls, onViewCreated sets up
 * the list and loads AppConfigManager.adAppList in a coroutine. The coroutine parses on the IO
 * dispatcher and attaches an AppListAdapter on the main thread only if any entries were parsed.
 */
package com.soltetix.color.messenger.sms.activity.app

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.color.messenger.sms.base.BaseBindingAdapter
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.data.pojo.AppInfo
import com.soltetix.color.messenger.sms.databinding.AdapterAppItemBinding
import com.soltetix.color.messenger.sms.databinding.FragmentAdAppBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

class AdAppFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var mBinding: FragmentAdAppBinding? = null
    /**
     * Null or empty input gives an empty list. A JSONException is printed rather than thrown, and
     * entries parsed before it are returned. For example, if the third element lacks a key, the
     * first two entries are still returned.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAdAppBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment lives on. It is
        // also how the loading coroutine detects that the view is gone.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a host activity, neither the layout manager nor the load is set up.
        if (fragmentActivity == null) {
            return
        }
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(fragmentActivity)
        lifecycleScope.launch(Dispatchers.IO) {
            val configList: List<AppInfo> = parseJson(AppConfigManager.adAppList)
            withContext(Dispatchers.Main) {
                if (configList.isNotEmpty()) {
                    // The view may have been destroyed while the list was loading
                    val binding = mBinding ?: return@withContext
                    val adapter: BaseBindingAdapter<AppInfo, AdapterAppItemBinding> = AppListAdapter(fragmentActivity!!)
                    adapter.addListData(configList)
                    binding.recyclerView.adapter = adapter
                }
            }
        }
    }
}
