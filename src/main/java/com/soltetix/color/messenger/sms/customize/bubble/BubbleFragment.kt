/*
 * Lets the user pick a message bubble style and its four colors, shows them on a live preview, and
 * saves the result. initBubbleData loads the stored bubble into a working model plus a comparison
 * model; two tab pages (style and color) then call back into this fragment through
 * onSingleClicked, open, change and close. Each edit changes the working model and calls refresh,
 * which redraws the preview and shows the save button only while the two models differ. Saving
 * arrives as an EventBus SaveClickEvent carrying TAG, and back presses first close the color panel
 * and then offer to apply unsaved edits.
 */
package com.soltetix.color.messenger.sms.customize.bubble

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.BaseCustomizeFragment
import com.soltetix.color.messenger.sms.customize.bubble.color.SelectColorFragment
import com.soltetix.color.messenger.sms.customize.font.FontDataManager
import com.soltetix.color.messenger.sms.data.pojo.BubbleModel
import com.soltetix.color.messenger.sms.databinding.FragmentCustomizeBubbleBinding
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.event.SaveBtnEvent
import com.soltetix.color.messenger.sms.event.SaveClickEvent
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.listener.BackPressedListener
import com.soltetix.color.messenger.sms.listener.OnSelectColorListener
import com.soltetix.color.messenger.sms.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BubbleFragment : BaseCustomizeFragment(), ISingleClickListener<BubbleModel>, OnSelectColorListener, BackPressedListener {
    private var binding: FragmentCustomizeBubbleBinding? = null
    /**
     * Set when the user declines the exit dialog, so the back press that follows falls through to
     * default handling instead of reopening the dialog.
     */
    private var shouldLeaveFragment = false

    private var mSelectColorFragment: SelectColorFragment? = null
    private var mBubbleStyleFragment: BubbleStyleFragment? = null
    private var mBubbleColorFragment: BubbleColorFragment? = null

    /**
     * Working model that every callback edits; refresh and the save path both read it.
     */
    private var mBubble: BubbleModel? = null
    /**
     * Built from mBubble before any edit and never changed afterwards; refresh and onBackPressed
     * compare against it with != to detect unsaved changes.
     */
    private var mOriginBubble: BubbleModel? = null
    /**
     * True while the color picker is shown, so a back press closes the picker before anything
     * else.
     */
    private var isColorPanelShow = false
    private var fromTransparent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomizeBubbleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags are false when arguments are null or the key is absent; newInstance never
        // sets key_from_transparent.
        val fromStore = arguments?.getBoolean("key_from_store") ?: false
        fromTransparent = arguments?.getBoolean("key_from_transparent") == true
        // Either flag adjusts the preview layout, and only the store case adds 76dp of bottom
        // padding.
        if (fromStore || fromTransparent) {
            binding!!.customizePreview.updateLayoutParams()
            if (fromStore) {
                binding!!.bottomLayout.setPadding(0, 0, 0, DensityUtil.dp2px(requireActivity(), 76f))
            }
        }

        setWallpaper(binding!!.wallpaperIv)

        // initBubbleData must run before setBubbleTab, because the page callback and the child
        // callbacks dereference mBubble with !!.
        initBubbleData()
        setPreview()
        setBubbleTab()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Pairs with the guarded register in setBubbleTab, so a recreated view does not leave a
        // second registration behind.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun initBubbleData() {
        mBubble = BubbleDataManager.getBubble()
        // With no stored bubble, a default model of type 2 is used.
        if (mBubble == null) {
            mBubble = BubbleModel().apply {
                type = 2
            }
        }
        mOriginBubble = BubbleModel(mBubble!!)
    }

    private fun setPreview() {
        // Assumes a current font key is always set; a null key throws here.
        val typeface = FontDataManager.getTypefaceByKey(requireContext(), FontDataManager.getCurrentFont()!!)
        binding!!.customizePreview.apply {
            updateTypeface(typeface)
            updateTextSize(AppSettings.getLargeFont().toInt())
            updateDescription(R.string.bubble_style_tip1, R.string.bubble_style_tip2)
            setViewVisibility(false)
        }
    }

    private fun setBubbleTab() {
        val tabTitles = ArrayList<String>()
        tabTitles.add(getString(R.string.custom_bubble_style))
        tabTitles.add(getString(R.string.custom_bubble_color))
        binding!!.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size
            // Position 0 is the style page and any other position is the color page; each call
            // replaces the stored reference, so callbacks always reach the latest page instance.
            override fun createFragment(position: Int): Fragment {
                val fragment: Fragment
                if (position == 0) {
                    mBubbleStyleFragment = BubbleStyleFragment.newInstance()
                    mBubbleStyleFragment!!.setStyleListener(this@BubbleFragment)
                    fragment = mBubbleStyleFragment!!
                } else {
                    mBubbleColorFragment = BubbleColorFragment.newInstance()
                    mBubbleColorFragment!!.setColorListener(this@BubbleFragment)
                    fragment = mBubbleColorFragment!!
                }
                fragment.arguments = Bundle()
                return fragment
            }
        }
        // With only two pages, this limit keeps both pages alive, so mBubbleColorFragment can
        // exist while the style tab is showing.
        binding!!.viewPager.offscreenPageLimit = 2
        // Swiping is disabled, so pages change only through the tabs.
        binding!!.viewPager.isUserInputEnabled = false
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Type 2 hides the color controls. Type 0 shows the bubble background controls,
                // and any other type calls showBubbleBgColor(false).
                if (mBubble!!.type == 2) {
                    mBubbleColorFragment?.hideBubbleColor()

                } else {
                    mBubbleColorFragment?.showBubbleBgColor(mBubble!!.type == 0)
                }
            }
        })
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, true, false) { tab: TabLayout.Tab, position: Int -> tab.text = tabTitles[position] }.attach()
        // Guarded so that calling setBubbleTab again cannot register twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveClickEvent(event: SaveClickEvent?) {
        // Ignores save requests meant for other customize screens; showDialogExit calls this
        // directly with a matching event.
        if (event?.fragmentTag != TAG) return
        // Both writes run on the IO dispatcher; hiding the save button and posting RecreateEvent
        // then switch back to the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            BubbleDataManager.setBubble(getBubble())
            BubbleDataManager.updateCustomBubble(getBubble())
            withContext(Dispatchers.Main) {
                toggleToolbarBtn(false)
                EventBus.getDefault().post(RecreateEvent(false))
            }
        }
    }

    override fun close() {
        hideColorPanel()
    }

    override fun open(from: Int) {
        showColorPanel(from)
    }

    /**
     * The from codes are 0 for received background, 1 for sent background, 2 for received text and
     * 3 for sent text. For example, change(1, c) sets sendBgColor to c and updates the sent bubble
     * swatch, while an unknown code changes nothing but still refreshes.
     */
    override fun change(from: Int, checkColor: Int) {
        when (from) {
            0 -> {
                mBubble!!.receiveBgColor = checkColor
                mBubbleColorFragment?.setBubbleReceivedImageColor(checkColor)
            }

            2 -> {
                mBubble!!.receiveTextColor = checkColor
                mBubbleColorFragment?.setTextReceivedImageColor(checkColor)
            }

            1 -> {
                mBubble!!.sendBgColor = checkColor
                mBubbleColorFragment?.setBubbleSentImageColor(checkColor)
            }

            3 -> {
                mBubble!!.sendTextColor = checkColor
                mBubbleColorFragment?.setTextSentImageColor(checkColor)
            }
        }
        refresh()
    }

    override fun onSingleClicked(data: BubbleModel) {
        // Selecting the style that is already active changes nothing and skips the refresh.
        if (mBubble!!.id == data.id) return
        // Fields are copied into the existing working model rather than replacing it, so the model
        // returned by getBubble keeps its identity.
        mBubble!!.apply {
            id = data.id
            type = data.type
            receiveTextColor = data.receiveTextColor
            receiveBgColor = data.receiveBgColor
            sendTextColor = data.sendTextColor
            sendBgColor = data.sendBgColor
        }
        mBubbleColorFragment?.loadImageColor()
        refresh()
    }

    private fun showColorPanel(from: Int) {
        isColorPanelShow = true
        // A new picker is built on each open; setFrom passes the slot code that change later
        // receives back.
        mSelectColorFragment = SelectColorFragment()
        mSelectColorFragment!!.setColorListener(this)
        mSelectColorFragment!!.setFrom(from)
        mSelectColorFragment!!.show(childFragmentManager, "SelectColorFragment")
    }

    private fun hideColorPanel() {
        isColorPanelShow = false
        // Dismissing with state loss allowed avoids an exception when this runs after the
        // fragment's state has been saved.
        mSelectColorFragment?.dismissAllowingStateLoss()
    }

    private fun refresh() {
        // The true flag asks for the received bubble drawable and false for the sent one.
        val bubbleReceivedDrawable = BubbleDataManager.getBubbleDrawable(mBubble!!.id, mBubble!!.isThemeBubble, true)
        val bubbleSentDrawable = BubbleDataManager.getBubbleDrawable(mBubble!!.id, mBubble!!.isThemeBubble, false)
        // Types 1 and 2 show the drawables as they are; other types tint them with the chosen colors
        when (mBubble!!.type) {
            1 -> binding!!.customizePreview.updateBubbleBg(bubbleReceivedDrawable, bubbleSentDrawable)
            2 -> binding!!.customizePreview.updateBubbleBg(bubbleReceivedDrawable, bubbleSentDrawable)
            else -> {
                binding!!.customizePreview.updateBubbleBg(
                    BubbleDataManager.getTintBubbleDrawable(mBubble!!.receiveBgColor, bubbleReceivedDrawable),
                    BubbleDataManager.getTintBubbleDrawable(mBubble!!.sendBgColor, bubbleSentDrawable)
                )
            }
        }
        binding!!.customizePreview.updateBubbleTextColor(mBubble!!.receiveTextColor, mBubble!!.sendTextColor)
        // The save button shows only while the working model differs from the one loaded at start.
        toggleToolbarBtn(mBubble != mOriginBubble)
    }

    private fun showDialogExit() {
        val typeface = FontDataManager.getTypefaceByKey(mContext!!, FontDataManager.getCurrentFont()!!)
        // Apply saves through the same path as the toolbar button but does not leave the screen.
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext!!, R.style.DialogTheme).setMessage(getString(R.string.message_exit_bubble_style)).setPositiveButton(getString(R.string.theme_apply)) { dialog: DialogInterface, _: Int ->
            onSaveClickEvent(SaveClickEvent(TAG))
            dialog.dismiss()
        }.setNegativeButton(getString(R.string.no)) { dialog: DialogInterface, _: Int ->
            shouldLeaveFragment = true
            dialog.dismiss()
            fragmentActivity!!.onBackPressed()
        }
        val dialog = builder.show()
        ViewUtils.setFontAlertDialog(dialog, typeface)
    }

    override fun onBackPressed(): Boolean {
        // Order matters: an open color panel is closed first, then unsaved changes prompt the
        // dialog. Returning false lets the caller run its default back handling.
        return when {
            isColorPanelShow -> {
                hideColorPanel()
                true
            }

            mBubble != mOriginBubble && !shouldLeaveFragment -> {
                showDialogExit()
                true
            }

            else -> false
        }
    }

    override fun getBubble(): BubbleModel? {
        return mBubble
    }

    fun toggleToolbarBtn(show: Boolean) {
        // The event carries TAG so that receivers can tell which screen the save button state
        // belongs to.
        EventBus.getDefault().post(SaveBtnEvent(show, TAG))
    }

    companion object {
        /**
         * The simple class name is used to match SaveClickEvent and to tag SaveBtnEvent.
         */
        val TAG: String = BubbleFragment::class.java.simpleName

        /**
         * Only key_from_store is set here, so key_from_transparent reads as false for fragments
         * built this way.
         */
        fun newInstance(fromStore: Boolean): BubbleFragment {
            val args = Bundle()
            args.putBoolean("key_from_store", fromStore)
            val fragment = BubbleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
