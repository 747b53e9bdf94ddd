/*
 * Lets the user recolour the app's conversation list and chat screens, and shows each edit live on
 * two preview views before it is saved. The previews sit in a ViewPager. A bottom sheet holds a
 * ViewPager2 with one colour-list fragment per preview, and the two pagers keep each other on the
 * same page. Picking an item opens a single-colour picker, a gradient dialog or a reward unlock
 * dialog. The chosen colour is written into a working copy of the colours and compared with the
 * starting snapshot to show or hide the save button through EventBus. Saving stores the working
 * copy with ColorDataManager and posts a RecreateEvent.
 */
package com.soltetix.color.messenger.sms.customize.color

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.base.utils.setOnSingleClickListener
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.customize.BaseCustomizeFragment
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.customize.wallpaper.color.GradientColorDialog
import com.soltetix.color.messenger.sms.data.pojo.ColorsModel
import com.soltetix.color.messenger.sms.data.pojo.ListColorModel
import com.soltetix.color.messenger.sms.data.pojo.theme.ThemeModel
import com.soltetix.color.messenger.sms.databinding.FragmentColorBinding
import com.soltetix.color.messenger.sms.dialog.RewardUnlockDialog
import com.soltetix.color.messenger.sms.event.BillingEvent
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.event.SaveBtnEvent
import com.soltetix.color.messenger.sms.event.SaveClickEvent
import com.soltetix.color.messenger.sms.listener.BackPressedListener
import com.soltetix.color.messenger.sms.listener.OnColorSelectedListener
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ColorFragment: BaseCustomizeFragment(), BackPressedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every `!!` access after the view is
     * destroyed throws.
     */
    private var mBinding: FragmentColorBinding? = null

    /**
     * Assigned only in initColorPanel, so toggleBottomSheet must not run before that or the
     * lateinit access throws.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    private var listColorsFragment: ConversationListColorsFragment? = null

    private var chatColorsFragment: ConversationChatColorsFragment? = null

    /**
     * Snapshot of the colours as they were when the screen opened, used only as the baseline for
     * isColorChanged.
     */
    private var mOriginColorsModel: ColorsModel? = null

    /**
     * Working copy that the picker, gradient and updateColor calls mutate, and the model that is
     * saved.
     */
    private var mCurrentColorsModel: ColorsModel? = null

    private var mThemeModel: ThemeModel? = null

    /**
     * Read by the item listeners at click time, not at creation, so a BillingEvent changes their
     * behaviour without rebuilding them.
     */
    private var isPremium = false

    /**
     * Mirrors the sheet only through the state callback, which handles just the expanded and
     * collapsed states, so during a drag or settle it still holds the previous value.
     */
    private var isPanelShow = false

    /**
     * A null result from getAppColors means no custom colours are stored, so the baseline is built
     * from the current theme instead; mThemeModel must be non-null on either path.
     */
    private fun initColorData() {
        mOriginColorsModel = ColorDataManager.getAppColors()
        mThemeModel = ThemeDataManager.currentThemeModel()

        if (mOriginColorsModel != null) {
            mBinding!!.themeListPreview.updateColors(mOriginColorsModel!!)
            mBinding!!.themeChatPreview.updateColors(mOriginColorsModel!!, mThemeModel!!)
        } else {
            // The theme has fewer distinct slots than ColorsModel, so titleColor fills both the
            // title and unread-dot slots and timeColor fills both the list-time and message-time
            // slots; copyOf gives the model its own editBg array instead of sharing the theme's.
            mOriginColorsModel = ColorsModel(mThemeModel!!.contentColors.toolbarColor,
                mThemeModel!!.contentColors.avatarForeColor, mThemeModel!!.textColors.titleColor,
                mThemeModel!!.textColors.subtitleColor, mThemeModel!!.textColors.timeColor,
                mThemeModel!!.contentColors.composeBtnColor, mThemeModel!!.textColors.titleColor,
                mThemeModel!!.contentColors.attachBgColor, mThemeModel!!.contentColors.attachForeColor,
                mThemeModel!!.contentColors.editBgColor.copyOf(), mThemeModel!!.contentColors.editForeColor,
                mThemeModel!!.textColors.timeColor, mThemeModel!!.contentColors.sendBgColor,
                mThemeModel!!.textColors.linkTextColor)

            mBinding!!.themeListPreview.updateColors(mOriginColorsModel!!)
            mBinding!!.themeChatPreview.updateColors(mOriginColorsModel!!, mThemeModel!!)
        }

        // Built field by field with a copied editBg array so edits never reach mOriginColorsModel;
        // if the copy shared the array or object, isColorChanged could never report a change.
        mCurrentColorsModel = ColorsModel(mOriginColorsModel!!.toolbarColor, mOriginColorsModel!!.avatarForeColor, mOriginColorsModel!!.titleColor, mOriginColorsModel!!.subtitleColor,
            mOriginColorsModel!!.listTimeColor, mOriginColorsModel!!.composeBtnColor, mOriginColorsModel!!.unreadDotColor, mOriginColorsModel!!.buttonBgColor, mOriginColorsModel!!.buttonForeColor, mOriginColorsModel!!.editBgColor.copyOf(),
            mOriginColorsModel!!.editForeColor, mOriginColorsModel!!.messageTimeColor, mOriginColorsModel!!.sendBgColor, mOriginColorsModel!!.linkTextColor)
    }

    /**
     * Depends on ColorsModel's equals; both references are null before initColorData, so the
     * result is false then.
     */
    private fun isColorChanged(): Boolean = mOriginColorsModel != mCurrentColorsModel

    /**
     * Bottom padding keeps the sheet content clear of the action bar: its height plus 32dp, for
     * example 56dp plus 32dp gives 88dp, which matches the fallback used when resolving throws. If
     * the attribute does not resolve, no padding is set.
     */
    private fun initColorPanel() {

        try {
            val typedValue = TypedValue()
            if (requireActivity()
                    .theme
                    .resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
            ) {
                val actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    typedValue.data,
                    resources.displayMetrics
                )
                mBinding!!.bottomSheet.setPadding(
                    0,
                    0,
                    0,
                    actionBarHeight + DensityUtil.dp2px(requireActivity(), 32f)
                )
            }
        } catch (ignored: Exception) {
            mBinding!!.bottomSheet.setPadding(
                0,
                0,
                0,
                DensityUtil.dp2px(requireActivity(), 88f)
            )
        }

        // Premium users may edit any item. Non-premium users get the unlock dialog for items still
        // marked isVip. The "editBgColor" key always goes to the gradient dialog and every other
        // key to the single-colour picker. The false flag marks the list preview as the one to
        // refresh.
        listColorsFragment = ConversationListColorsFragment.newInstance(isPremium)
        listColorsFragment!!.setOnColorSelectedListener(object : OnColorSelectedListener {
            override fun onColorSelected(model: ListColorModel, position: Int) {
                if (isPremium) {
                    if (model.key == "editBgColor") {
                        showGradientColorDialog(model, false)
                    } else {
                        showDialogPickerColor(model, false)
                    }
                } else {
                    if (model.isVip) {
                        showUnlockDialog(model, position, false)
                    } else {
                        if (model.key == "editBgColor") {
                            showGradientColorDialog(model, false)
                        } else {
                            showDialogPickerColor(model, false)
                        }
                    }
                }
            }
        })

        // Same routing as the list tab, except that true makes the dialogs refresh the chat
        // preview.
        chatColorsFragment = ConversationChatColorsFragment.newInstance(isPremium)
        chatColorsFragment!!.setOnColorSelectedListener(object : OnColorSelectedListener {
            override fun onColorSelected(model: ListColorModel, position: Int) {
                if (isPremium) {
                    if (model.key == "editBgColor") {
                        showGradientColorDialog(model, true)
                    } else {
                        showDialogPickerColor(model, true)
                    }
                } else {
                    if (model.isVip) {
                        showUnlockDialog(model, position, true)
                    } else {
                        if (model.key == "editBgColor") {
                            showGradientColorDialog(model, true)
                        } else {
                            showDialogPickerColor(model, true)
                        }
                    }
                }
            }
        })

        // Order matters: index 0 is the list tab and index 1 the chat tab, matching positions 0
        // and 1 of pagerPreview's adapter and the isChat flags above.
        val fragmentList = listOf<Fragment>(listColorsFragment!!, chatColorsFragment!!)
        val tabList = listOf(getString(R.string.color_title_list), getString(R.string.color_title_chat))
        val pagerAdapter = ColorSettingsPagerAdapter(fragmentList, this, tabList)

        // Each pager's selection listener sets the other's current item, keeping the settings tab
        // and the visible preview paired.
        mBinding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding!!.pagerPreview.currentItem = position
            }
        })
        mBinding!!.viewPager.adapter = pagerAdapter

        TabLayoutMediator(mBinding!!.tabLayout, mBinding!!.viewPager) { tab, position ->
            tab.text = tabList[position]
        }.attach()

        // Not hideable with a zero peek height, so the collapsed state shows nothing of the sheet
        // and it is opened only through toggleBottomSheet.
        behavior = BottomSheetBehavior.from(mBinding!!.bottomSheet)
        (behavior as BottomSheetBehavior<*>).apply {

            isHideable = false
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The arrow points up (0°) while expanded and is flipped (180°) while
                    // collapsed.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            isPanelShow = true
                            mBinding?.arrowDownIv?.rotation = 0f
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            isPanelShow = false
                            mBinding?.arrowDownIv?.rotation = 180f
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

            })
        }
    }

    /**
     * Must run before initColorPanel because it calls initColorData, which fills the models the
     * dialogs and the dot indicator read.
     */
    private fun initPreview() {

        // Pages are the two preview views already held by the binding, not newly inflated ones;
        // destroyItem does nothing, so they are never removed. The else branch is unreachable with
        // a count of 2.
        mBinding!!.pagerPreview.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return 2
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view === obj
            }

            override fun instantiateItem(collection: ViewGroup, position: Int): Any {
                return when (position) {
                    0 -> mBinding!!.themeListPreview
                    1 -> mBinding!!.themeChatPreview
                    else -> Unit
                }
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {}
        }
        mBinding!!.pagerPreview.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                mBinding!!.viewPager.currentItem = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Runs here so mOriginColorsModel is set before the selected dot colour below reads
        // composeBtnColor.
        initColorData()

        mBinding!!.themeListPreview.showWallpaper(activity)
        mBinding!!.themeChatPreview.showWallpaper(activity)

        // Taps on either preview open or close the colour panel, with a 500 ms guard against
        // repeated taps.
        mBinding!!.themeListPreview.setOnSingleClickListener(500) {
            toggleBottomSheet()
        }
        mBinding!!.themeChatPreview.setOnSingleClickListener(500) {
            toggleBottomSheet()
        }

        val pagerPreview = mBinding!!.pagerPreview
        mBinding!!.dotsIndicator.attachTo(pagerPreview)
        mBinding!!.dotsIndicator.dotsColor = resources.getColor(R.color.primaryText)
        mBinding!!.dotsIndicator.selectedDotColor = mOriginColorsModel!!.composeBtnColor

    }

    /**
     * The apply button calls onSaveClickEvent directly with this fragment's TAG, so it follows the
     * same save path as a SaveClickEvent from the toolbar.
     */
    private fun showSaveDialog() {
        AlertDialog.Builder(getFragmentActivity()!!)
            .setMessage(R.string.message_exit_bubble_style)
            .setNegativeButton(R.string.no) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            .setPositiveButton(R.string.theme_apply) { dialog: DialogInterface, which: Int ->
                onSaveClickEvent(SaveClickEvent(TAG))
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * The envelope's hex code is prefixed with "#" and parsed. A parse failure or any other
     * exception in the block is swallowed, so nothing changes and the sheet stays open.
     */
    private fun showDialogPickerColor(model: ListColorModel, isChat: Boolean) {

        val builder = ColorPickerDialog.Builder(getFragmentActivity(), R.style.DialogTheme)
            .setTitle(model.title)
            .setPositiveButton(
                getString(R.string.color_select),
                ColorEnvelopeListener { colorEnvelope: ColorEnvelope?, fromUser: Boolean ->
                if (colorEnvelope != null) {
                    try {
                        updateColor(model, Color.parseColor("#" + colorEnvelope.hexCode))
                        // toolbarColor appears in both previews, so both are redrawn; any other
                        // key redraws only the preview of the tab it came from.
                        if (model.key == "toolbarColor") {
                            mBinding!!.themeChatPreview.updateColors(mCurrentColorsModel!!, mThemeModel!!)
                            mBinding!!.themeListPreview.updateColors(mCurrentColorsModel!!)
                        } else {
                            if (isChat) {
                                mBinding!!.themeChatPreview.updateColors(mCurrentColorsModel!!, mThemeModel!!)
                            } else {
                                mBinding!!.themeListPreview.updateColors(mCurrentColorsModel!!)
                            }
                        }
                        // The sheet was open when the item was tapped, so this toggle closes it to
                        // reveal the refreshed preview.
                        toggleBottomSheet()
                        updateBtn()
                    } catch (e: Exception) {

                    }
                }
            })
            .setNegativeButton(
                getString(R.string.cancel)
            ) { dialogInterface, _ -> dialogInterface.dismiss() }
            .attachAlphaSlideBar(false)
            .attachBrightnessSlideBar(true)
            .setBottomSpace(12)

        // The picker always starts at white, not at the colour currently set for the item.
        builder.colorPickerView.setInitialColor(Color.parseColor("#FFFFFF"))

        builder.colorPickerView.flagView = BubbleFlag(getFragmentActivity())

        builder.show()
    }

    /**
     * Replaces editBgColor with a new two-element array of start colour then end colour, rather
     * than writing into the existing array.
     */
    private fun showGradientColorDialog(model: ListColorModel, isChat: Boolean) {
        val gradientColorDialog = GradientColorDialog.getInstance(model.title)
        gradientColorDialog.apply {
            setOnGradientListener(object : GradientColorDialog.OnGradientListener {
            override fun apply(startColor: String?, endColor: String?) {
                val intArrayColors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
                mCurrentColorsModel?.editBgColor = intArrayColors

                if (isChat) {
                    mBinding!!.themeChatPreview.updateColors(mCurrentColorsModel!!, mThemeModel!!)
                } else {
                    mBinding!!.themeListPreview.updateColors(mCurrentColorsModel!!)
                }
                toggleBottomSheet()
                updateBtn()
            }
            })
        }

        gradientColorDialog.showDialog(getFragmentActivity()!!, childFragmentManager)
    }

    /**
     * A reward clears isVip on the shared item model and redraws its row, so the next tap goes
     * straight to an editor. This unlock lives only in memory and is skipped if the activity is
     * finishing or gone.
     */
    private fun showUnlockDialog(model: ListColorModel, position: Int, isChat: Boolean) {
        val dialog = RewardUnlockDialog.getInstance(false)
        dialog.setOnRewardAdListener(object : RewardUnlockDialog.OnRewardAdListener {
            override fun onReward() {
                if (activity != null && activity?.isFinishing != true && activity?.isDestroyed != true) {
                    model.isVip = false
                    if (isChat) {
                        chatColorsFragment?.notifyItemChanged(position)
                    } else {
                        listColorsFragment?.notifyItemChanged(position)
                    }
                    dialog.dismissDialog()
                }
            }
        })
        dialog.show(childFragmentManager, "RewardUnlockDialog")
    }

    /**
     * Chooses the target from isPanelShow, so a call made mid-animation targets the state opposite
     * the last settled one.
     */
    fun toggleBottomSheet() {
        if (isPanelShow) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Returns true to consume the back press when unsaved changes exist and the save dialog is
     * shown; false lets the caller handle back normally.
     */
    override fun onBackPressed(): Boolean {
        return if (isColorChanged()) {
            showSaveDialog()
            true
        } else {
            false
        }
    }

    /**
     * TAG is sent so receivers can tell which customize screen the save-button visibility is for.
     */
    fun toggleToolbarBtn(addTheme: Boolean) {
        if (addTheme) {
            EventBus.getDefault().post(SaveBtnEvent(true, TAG))
        } else {
            EventBus.getDefault().post(SaveBtnEvent(false, TAG))
        }
    }

    /**
     * Maps an item key to its field on the working copy. "editBgColor" is set only by the gradient
     * dialog, and unknown keys are ignored without error.
     */
    private fun updateColor(model: ListColorModel, color: Int) {

        when (model.key) {

            "toolbarColor" -> mCurrentColorsModel?.toolbarColor = color

            "avatarForeColor" -> mCurrentColorsModel?.avatarForeColor = color

            "titleColor" -> mCurrentColorsModel?.titleColor = color

            "subtitleColor" -> mCurrentColorsModel?.subtitleColor = color

            "listTimeColor" -> mCurrentColorsModel?.listTimeColor = color

            "composeBtnColor" -> mCurrentColorsModel?.composeBtnColor = color

            "unreadDotColor" -> mCurrentColorsModel?.unreadDotColor = color

            "buttonBgColor" -> mCurrentColorsModel?.buttonBgColor = color

            "buttonForeColor" -> mCurrentColorsModel?.buttonForeColor = color

            "editForeColor" -> mCurrentColorsModel?.editForeColor = color

            "messageTimeColor" -> mCurrentColorsModel?.messageTimeColor = color

            "sendBgColor" -> mCurrentColorsModel?.sendBgColor = color

            "linkTextColor" -> mCurrentColorsModel?.linkTextColor = color
        }
    }

    /**
     * Re-reads premium status from AppBillingManager instead of the event, then lets both lists
     * redraw their locked or unlocked items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingEvent(event: BillingEvent?) {
        isPremium = AppBillingManager.isPremium()
        listColorsFragment?.updateColorList(isPremium)
        chatColorsFragment?.updateColorList(isPremium)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveClickEvent(event: SaveClickEvent?) {
        // Other screens post SaveClickEvent too, so only events carrying this fragment's TAG are
        // handled.
        if (event?.fragmentTag == TAG) {
            lifecycleScope.launch(Dispatchers.Main) {

                // The save runs on the main thread. Only the two posts move to IO, and EventBus
                // still delivers MAIN-mode subscribers on the main thread.
                mCurrentColorsModel?.let { ColorDataManager.setAppColors(it) }
                withContext(Dispatchers.IO) {
                    toggleToolbarBtn(false)
                    EventBus.getDefault().post(RecreateEvent())
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentColorBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    private fun updateBtn() : Boolean {
        return if (isColorChanged()) {
            toggleToolbarBtn(true)
            true
        } else {
            toggleToolbarBtn(false)
            false
        }
    }

    /**
     * Unregistering here pairs with registration in onViewCreated, because both subscriber methods
     * reach view-bound state.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        this.mBinding = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Either flag moves pagerPanel down by 112dp and adds a 76dp bottom margin.
        val fromStore = arguments?.getBoolean("key_from_store")
        val fromTransparent = arguments?.getBoolean("key_from_transparent")
        if (fromStore == true || fromTransparent == true) {
            context?.let {
                val params = mBinding!!.pagerPanel.layoutParams as CoordinatorLayout.LayoutParams
                params.setMargins(0, DensityUtil.dp2px(it, 112f), 0, DensityUtil.dp2px(requireActivity(), 76f))
                mBinding!!.pagerPanel.layoutParams = params
            }
        }

        // Read before initColorPanel because the child fragments receive it through newInstance.
        isPremium = AppBillingManager.isPremium()
        initPreview()
        initColorPanel()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    companion object {

        /**
         * Simple class name used to tag SaveBtnEvent and SaveClickEvent so this screen's events
         * can be told apart.
         */
        val TAG: String = ColorFragment::class.java.simpleName

        fun newInstance(fromStore: Boolean): ColorFragment {
            val args = Bundle()
            args.putBoolean("key_from_store", fromStore)
            val fragment = ColorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Hands back the prebuilt fragments in the list instead of creating new ones. The count comes
     * from tabs, so fragmentList needs at least as many entries.
     */
    class ColorSettingsPagerAdapter(private val fragmentList: List<Fragment>,
                                    private val fragment: Fragment,
                                    private val tabs: List<String>) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int) = fragmentList[position]
        override fun getItemCount() = tabs.size
    }
}
