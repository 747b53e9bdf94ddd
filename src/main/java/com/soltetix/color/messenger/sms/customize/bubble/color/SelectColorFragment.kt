/*
 * Bottom sheet with two tabs in a ViewPager2: a preset swatch grid (CommonColorFragment) and
 * AdvancedColorFragment. Above them, a title names the color target and the current tab. setFrom
 * and setColorListener store their value and forward it to any page already created, and
 * createFragment hands the stored values to each new page. initView runs initViews, then initTab,
 * then initTitle(true), and the title is rewritten on every page change. The close button only
 * calls the listener's close method.
 */
package com.soltetix.color.messenger.sms.customize.bubble.color

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.dialog.BaseBottomSheetDialog
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.databinding.FragmentBubbleColorSelectBinding
import com.soltetix.color.messenger.sms.listener.OnSelectColorListener

class SelectColorFragment : BaseBottomSheetDialog<FragmentBubbleColorSelectBinding>() {
    /**
     * Latest page instances built by the pager; they are null until createFragment runs, and the
     * setters use them to reach live pages.
     */
    private var mCommonColorFragment: CommonColorFragment? = null
    private var mAdvancedColorFragment: AdvancedColorFragment? = null
    private var mColorListener: OnSelectColorListener? = null
    /**
     * Mode forwarded to both pages; 0 and 1 choose the bubble title format, and any other value
     * the text title format.
     */
    private var mFrom = 0

    private fun initTab() {
        val tabTitles = ArrayList<String>()
        tabTitles.add(getString(R.string.custom_bubble_recommend_color_title))
        tabTitles.add(getString(R.string.custom_bubble_advance_color_title))
        // Page count follows tabTitles, so position 0 is the recommend grid and position 1 the
        // advanced page.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                var fragment: Fragment
                // Any position other than 0 builds the advanced page.
                fragment = if (position == 0) {
                    mCommonColorFragment = CommonColorFragment()
                    mCommonColorFragment!!.setColorListener(mColorListener)
                    mCommonColorFragment!!.setFrom(mFrom)
                    mCommonColorFragment!!
                } else {
                    mAdvancedColorFragment = AdvancedColorFragment()
                    mAdvancedColorFragment!!.setColorListener(mColorListener)
                    mAdvancedColorFragment!!.setFrom(mFrom)
                    mAdvancedColorFragment!!
                }
                // Each page gets an empty Bundle; the mode and listener reach it only through the
                // setter calls above.
                fragment.setArguments(Bundle())
                return fragment
            }
        }
        // With only two pages, this limit lets the pager create and keep both, so both references
        // get filled.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the title in step with the page; position 0 is the recommend tab.
                initTitle(position == 0)
            }
        })
        // autoRefresh is true, so titles refresh if the adapter changes; smoothScroll is false, so
        // tab taps jump without animation.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager,
            true,
            false
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text =
                tabTitles[position]
        }.attach()
        // Posted so the pager selects page 0 after it has been laid out.
        mBinding.viewPager.post { mBinding.viewPager.currentItem = 0 }
    }

    private fun initViews() {
        mBinding.close.setOnClickListener {
            mColorListener?.close()
        }
        // The indicator and selected tab text use the theme button color; unselected tabs use
        // primaryText.
        mBinding.tabLayout.setSelectedTabIndicatorColor(ThemeColorUtils.getBtnColor())
        mBinding.tabLayout.setTabTextColors(
            resources.getColor(R.color.primaryText),
            ThemeColorUtils.getBtnColor()
        )
    }

    /**
     * Picks the format string by mode and fills it with the tab name. Example: mFrom 2 on the
     * advanced tab uses custom_bubble_text_title with the advance title.
     */
    fun initTitle(isRecommend: Boolean) {
        if (mFrom == 0 || mFrom == 1) {
            if (isRecommend) {
                mBinding.colorTitle.text = getString(
                    R.string.custom_bubble_color_title,
                    getString(R.string.custom_bubble_recommend_color_title)
                )
            } else {
                mBinding.colorTitle.text = getString(
                    R.string.custom_bubble_color_title,
                    getString(R.string.custom_bubble_advance_color_title)
                )
            }
        } else if (isRecommend) {
            mBinding.colorTitle.text = getString(
                R.string.custom_bubble_text_title,
                getString(R.string.custom_bubble_recommend_color_title)
            )
        } else {
            mBinding.colorTitle.text = getString(
                R.string.custom_bubble_text_title,
                getString(R.string.custom_bubble_advance_color_title)
            )
        }
    }

    /**
     * Pages built later get the listener in createFragment. A grid already built keeps the
     * checkColor it read when created.
     */
    fun setColorListener(onSelectColorListener: OnSelectColorListener?) {
        mColorListener = onSelectColorListener
        if (mCommonColorFragment != null) {
            mCommonColorFragment!!.setColorListener(mColorListener)
        }
        if (mAdvancedColorFragment != null) {
            mAdvancedColorFragment!!.setColorListener(mColorListener)
        }
    }

    /**
     * The title starts on the recommend tab to match page 0, which initTab selects.
     */
    override fun initView() {
        initViews()
        initTab()
        initTitle(true)
    }

    override fun inflateBinding(): FragmentBubbleColorSelectBinding {
        return FragmentBubbleColorSelectBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Only pages already built are updated here. A CommonColorFragment whose view exists keeps the
     * list and adapter it chose from the earlier mode.
     */
    fun setFrom(from: Int) {
        mFrom = from
        if (mCommonColorFragment != null) {
            mCommonColorFragment!!.setFrom(mFrom)
        }
        if (mAdvancedColorFragment != null) {
            mAdvancedColorFragment!!.setFrom(mFrom)
        }
    }
}
