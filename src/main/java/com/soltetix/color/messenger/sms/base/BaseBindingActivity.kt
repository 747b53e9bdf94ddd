/*
 * Inflates the subclass's view binding in onCreate, sets its root as the content view, then calls
 * initialize, so mViewBinding is ready there.
 */
package com.soltetix.color.messenger.sms.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var mViewBinding: VB


    abstract fun getViewBinding(layoutInflater: LayoutInflater): VB

    abstract fun initialize(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = getViewBinding(layoutInflater)
        setContentView(mViewBinding!!.root)
        initialize(savedInstanceState)
    }

}
