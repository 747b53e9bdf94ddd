/*
 * Fragment base that keeps the attached context between onAttach and onDetach, opens BaseActivity
 * screens, and asks for permissions through its host activity. It also offers a click listener
 * that drops repeat taps.
 */
package com.soltetix.color.messenger.sms.base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils

open class BaseFragment : Fragment() {

    var mContext: Context? = null


    var permissionComplete: ((Boolean) -> Unit)? = null




    @get:JvmName("fragmentActivityValue")
    val fragmentActivity: FragmentActivity? by lazy { activity }
    fun getFragmentActivity() = fragmentActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }


    fun toClass(context: Context, clazz: Class<out BaseActivity>?, bundle: Bundle? = null) {
        val intent = Intent(context, clazz)
        // Extras are copied flat into the intent, unlike BaseActivity.startActivity, which nests
        // them under DATA_BUNDLE.
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    fun toClass(context: Context?, clazz: Class<out BaseActivity>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(context, clazz)
        intent.putExtras(bundle!!)
        // Because the activity starts it, the result reaches the activity's onActivityResult with
        // this requestCode.
        requireActivity().startActivityForResult(intent, requestCode)
    }


    abstract inner class OnSingleClickListener : View.OnClickListener {
        private val mMIN_CLICK_DELAY_TIME = 1000
        private var mLastClickTime: Long = 0

        override fun onClick(view: View) {
            //preventing double, using threshold of 1000 ms
            val currentTime = System.currentTimeMillis()
            // A tap 400 ms after an accepted one is dropped and one 1000 ms after passes; each
            // listener instance keeps its own time.
            if (currentTime - mLastClickTime >= mMIN_CLICK_DELAY_TIME) {
                mLastClickTime = currentTime
                onSingleClick(view)
            }
        }

        abstract fun onSingleClick(view: View?)
    }


    open fun requestPermission(complete: (Boolean) -> Unit, vararg permissions: String) {
        permissionComplete = complete
        if (Build.VERSION.SDK_INT >= 23) {
            if (!PermissionsUtils.checkPermissonAccept(mContext, *permissions)) {  //request permisson
                // The answer reaches this callback only through
                // BaseActivity.onRequestPermissionsResult, which calls it and clears it, so the
                // host must be a BaseActivity.
                PermissionsUtils.requestRuntimePermission(activity, *permissions)
            } else permissionComplete!!(true)
        } else permissionComplete!!(true)
    }

}
