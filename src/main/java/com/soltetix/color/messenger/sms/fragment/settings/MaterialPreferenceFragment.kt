/*
 * Base for the android.preference settings screens: once the view exists it restyles the
 * fragment's list with the app's background colour, a divider colour and a divider height from
 * DensityUtil.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceFragment
import android.view.View
import android.widget.ListView

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.utils.DensityUtil

abstract class MaterialPreferenceFragment : PreferenceFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // android.R.id.list is the id of the list in PreferenceFragment's layout, which is only
        // present after super.onViewCreated.
        var listView = view.findViewById<ListView>(android.R.id.list)
        listView.setBackgroundColor(resources.getColor(R.color.background))
        listView.setDivider(ColorDrawable(resources.getColor(R.color.divider)))
        listView.dividerHeight = DensityUtil.toDp(activity, 1)
    }

}
