/*
 * Hosts a color picker and reports every color change, together with the value set through
 * setFrom, to an optional listener.
 */
package com.soltetix.color.messenger.sms.customize.bubble.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaredrummler.android.colorpicker.ColorPickerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.listener.OnSelectColorListener

class AdvancedColorFragment : BaseFragment() {

    private var mColorPickerView: ColorPickerView? = null
    private var mColorListener: OnSelectColorListener? = null
    /**
     * Passed back unchanged with each color, and stays 0 until setFrom is called.
     */
    private var mFrom = 0

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? =
        layoutInflater.inflate(R.layout.fragment_bubble_color_advanced, viewGroup, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mColorPickerView = view.findViewById<ColorPickerView>(R.id.color_picker_view)
        // The listener is read when each change happens, so setColorListener may be called before
        // or after the view is created. A null listener drops the change.
        mColorPickerView!!.setOnColorChangedListener { color -> mColorListener?.change(mFrom, color) }
    }

    fun setColorListener(onSelectColorListener: OnSelectColorListener?) {
        mColorListener = onSelectColorListener
    }

    fun setFrom(i: Int) {
        mFrom = i
    }
}
