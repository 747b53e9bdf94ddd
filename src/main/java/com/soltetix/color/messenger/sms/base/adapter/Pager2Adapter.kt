/*
 * Feeds a ViewPager2 from a fixed list of fragment instances, hosted by either an activity or a
 * parent fragment; page n shows list element n.
 */
package com.soltetix.color.messenger.sms.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

public class Pager2Adapter : FragmentStateAdapter {
    var mFragmentList: List<Fragment>? = null

    constructor(fragmentActivity: FragmentActivity, fragmentList: List<Fragment>?) : super(
        fragmentActivity
    ) {
        mFragmentList = fragmentList
    }

    constructor(fragment: Fragment, fragmentList: List<Fragment>?) : super(fragment) {
        mFragmentList = fragmentList
    }

    override fun createFragment(position: Int): Fragment {
        // Called only for positions below getItemCount, so while the list is set the index stays
        // in range.
        return mFragmentList!![position]
    }

    override fun getItemCount(): Int {
        return if (mFragmentList != null) {
            mFragmentList!!.size
        } else {
            0
        }
    }
}
