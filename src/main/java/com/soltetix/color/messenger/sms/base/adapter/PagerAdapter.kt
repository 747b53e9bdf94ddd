/*
 * Backs a classic ViewPager with a fixed fragment list and an optional list of tab titles, using
 * the state-saving pager so off-screen pages can be destroyed and restored.
 */
package com.soltetix.color.messenger.sms.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Only the visible page is moved to RESUMED; the others stay at most STARTED.
 */
public class PagerAdapter(
    fragmentManager: FragmentManager,
    mFragmentList: List<Fragment>,
    mTitles: ArrayList<String> = ArrayList()
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList = mFragmentList
    private val mTitles = mTitles

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // With no titles every page gets an empty title; otherwise titles are read at the same
        // index as the fragments.
        return if (mTitles.isEmpty()) {
            ""
        } else {
            mTitles[position]
        }
    }
}
