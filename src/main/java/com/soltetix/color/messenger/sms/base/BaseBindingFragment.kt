/*
 * Fragment base that creates the subclass's binding in onCreateView, returns its root, and calls
 * initialize from onViewCreated once the view exists.
 */
package com.soltetix.color.messenger.sms.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {

    var mViewBinding: VB? = null


    abstract fun getViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): VB

    abstract fun initialize(view: View, savedInstanceState: Bundle?)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = getViewBinding(inflater, container)
        return mViewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and stays null until
        // the next onCreateView.
        mViewBinding = null
    }

}
