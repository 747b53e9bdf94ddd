/*
 * Lets the user pick an avatar from a grid, preview it live and save the choice. onCreateView
 * inflates the binding, and onViewCreated then snapshots the stored avatar into originAvatar and
 * currentAvatar, builds the preview, the grid and the bottom sheet, and registers for EventBus
 * events. A grid tap goes through the premium and VIP check to updateAvatar, which changes the
 * preview and posts a SaveBtnEvent saying whether the choice differs from the original. A
 * SaveClickEvent carrying this fragment's TAG writes the avatar in the background and then posts
 * RecreateEvent.
 */
package com.soltetix.color.messenger.sms.customize.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.base.utils.setOnSingleClickListener
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.customize.BaseCustomizeFragment
import com.soltetix.color.messenger.sms.customize.font.FontDataManager
import com.soltetix.color.messenger.sms.data.pojo.AvatarEntity
import com.soltetix.color.messenger.sms.databinding.FragmentAvatarBinding
import com.soltetix.color.messenger.sms.dialog.RewardUnlockDialog
import com.soltetix.color.messenger.sms.event.BillingEvent
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.event.SaveBtnEvent
import com.soltetix.color.messenger.sms.event.SaveClickEvent
import com.soltetix.color.messenger.sms.listener.BackPressedListener
import com.soltetix.color.messenger.sms.widget.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AvatarFragment : BaseCustomizeFragment(), BackPressedListener {
    private var mBinding: FragmentAvatarBinding? = null
    /**
     * Mirrors whether the bottom sheet is expanded; only the sheet callback changes it.
     */
    internal var isPanelShow = false
    /**
     * Assigned in setBehavior, so calling onBackPressed before onViewCreated has run would throw
     * UninitializedPropertyAccessException.
     */
    internal lateinit var behavior: BottomSheetBehavior<*>

    private var isPremium = false
    private var currentAvatar: String? = null
    /**
     * The avatar stored when the view was created; isAvatarChanged compares currentAvatar against
     * it.
     */
    private var originAvatar: String? = null
    private var avatarListAdapter: AvatarListAdapter? = null

    /**
     * Positions reported by the adapter's click callback index into this list, which
     * showUnlockDialog relies on.
     */
    private val avatarList: MutableList<AvatarEntity> = ArrayList()

    companion object {
        val TAG: String = AvatarFragment::class.java.simpleName

        // Only key_from_store is put here; key_from_transparent, read in onViewCreated, stays
        // false unless a caller adds it to the arguments.
        fun newInstance(isStorePage: Boolean): AvatarFragment {
            return AvatarFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("key_from_store", isStorePage)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comparing with true turns missing arguments or a missing key into false.
        val isStorePage: Boolean = arguments?.getBoolean("key_from_store") == true
        val isTransparent = arguments?.getBoolean("key_from_transparent") == true

        // In store or transparent mode the grid gets 76dp of bottom padding, and clipToPadding
        // false lets items scroll through that padded area.
        if (isStorePage || isTransparent) {
            mBinding!!.apply {
                customizePreview.updateLayoutParams()
                recyclerView.setPadding(0, 0, 0, DensityUtil.dp2px(requireActivity(), 76f))
                recyclerView.clipToPadding = false
            }
        }
        setWallpaper(mBinding!!.wallpaperIv)
        isPremium = AppBillingManager.isPremium
        originAvatar = AvatarDataManager.avatarUrl
        currentAvatar = originAvatar
        setPreview()
        setAvatarList()
        setBehavior()

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Returning true means the press was consumed. An open panel is collapsed first; only with the
     * panel collapsed and an unsaved change does the save prompt appear.
     */
    override fun onBackPressed(): Boolean {
        if (isPanelShow) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return true
        } else if (isAvatarChanged()) {
            showSaveDialog()
            return true
        }
        return false
    }

    /**
     * Uses structural equality, so two null values count as unchanged.
     */
    private fun isAvatarChanged() = currentAvatar != originAvatar

    private fun setBehavior() {
        mBinding!!.apply {
            val layoutParams = bottomSheet.layoutParams
            val screenHeight = ScreenUtils.getScreenHeight(getFragmentActivity()!!)
            // Sheet height is 70% of the screen height, for example 2000px becomes 1400px.
            layoutParams.height = (screenHeight * 0.7).toInt()
            bottomSheet.layoutParams = layoutParams

            behavior = BottomSheetBehavior.from(bottomSheet).apply {
                isHideable = false
                // Peek height is three quarters of the screen width, multiplied before the integer
                // division, for example 1080px becomes 810px.
                peekHeight = ScreenUtils.getScreenWidth(getFragmentActivity()!!) * 3 / 4
                state = BottomSheetBehavior.STATE_COLLAPSED
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Only the collapsed and expanded states are handled; dragging or settling
                        // leave isPanelShow and the arrow as they were.
                        when (newState) {
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                isPanelShow = false
                                // Safe calls because the callback can still fire after
                                // onDestroyView has nulled the binding.
                                mBinding?.arrowDownIv?.rotation = 180f
                            }

                            BottomSheetBehavior.STATE_EXPANDED -> {
                                isPanelShow = true
                                mBinding?.arrowDownIv?.rotation = 0f
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }

            arrowDownIv.setOnSingleClickListener {
                if (isPanelShow) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun setPreview() {
        FontDataManager.run {
            val typeface = getTypefaceByKey(requireContext(), getCurrentFont()!!)
            mBinding!!.apply {
                customizePreview.updateTypeface(typeface)
                customizePreview.updateDescription(R.string.avatar_style_tip1, R.string.avatar_style_tip2)
                customizePreview.setViewVisibility(true)
            }
        }
    }

    private fun setAvatarList() {
        mBinding!!.run {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = GridLayoutManager(getFragmentActivity()!!, 4)
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DensityUtil.dp2px(getFragmentActivity()!!, 16f), true
                )
            )
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
            }

            // Premium users apply any item; other users get the unlock dialog only for VIP items.
            // isPremium is read at click time, so billing updates take effect at once.
            avatarListAdapter = AvatarListAdapter(getFragmentActivity()!!, isPremium) { avatarEntity, position ->
                if (isPremium) {
                    updateAvatar(avatarEntity)
                } else {
                    if (avatarEntity.isVip) {
                        showUnlockDialog(position)
                    } else {
                        updateAvatar(avatarEntity)
                    }
                }
            }
            avatarList.run {
                // Cleared first because the list is a fragment field that outlives the view and
                // this runs on every view creation.
                clear()
                addAll(AvatarDataManager.avatarList)
                avatarListAdapter!!.addListData(this)
            }
            recyclerView.adapter = avatarListAdapter
        }
    }

    private fun showSaveDialog() {
        AlertDialog.Builder(getFragmentActivity()!!).apply {
            setMessage(R.string.message_exit_bubble_style)
            setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            setPositiveButton(R.string.theme_apply) { dialog, _ ->
                onSaveClickEvent(SaveClickEvent(TAG))
                dialog.dismiss()
            }
            create().show()
        }
    }

    /**
     * A reward unlocks the item but does not apply it; the user must tap it again to select it.
     */
    private fun showUnlockDialog(position: Int) {
        RewardUnlockDialog.getInstance(false).apply {
            setOnRewardAdListener(object : RewardUnlockDialog.OnRewardAdListener {
                override fun onReward() {
                    val hostActivity = this@AvatarFragment.activity
                    // Skips the update when the host activity is gone or going away.
                    if (hostActivity == null || hostActivity.isFinishing || hostActivity.isDestroyed) {
                        return
                    }
                    // The unlock lives only on this entity object; nothing here persists it.
                    avatarList[position].isVip = false
                    avatarListAdapter?.notifyItemChanged(position)
                    dismissDialog()
                }
            })
            show(this@AvatarFragment.childFragmentManager, "RewardUnlockDialog")
        }
    }

    internal fun toggleToolbarBtn(show: Boolean) {
        // The TAG lets receivers tell which customize page wants the save button shown or hidden.
        EventBus.getDefault().post(SaveBtnEvent(show, TAG))
    }

    /**
     * 修改头像
     */
    private fun updateAvatar(avatarEntity: AvatarEntity) {
        // Type 0 maps to the avatars folder and any other type to themes, for example name a1.png
        // with type 0 gives avatars/a1.png.
        currentAvatar = if (avatarEntity.type == 0) {
            "avatars/${avatarEntity.name}"
        } else {
            "themes/${avatarEntity.name}"

        }
        mBinding!!.customizePreview.updateAvatar(currentAvatar!!)
        updateBtn()
    }

    //根据修改状态实时更新顶部按钮显示状态
    private fun updateBtn(): Boolean {
        // Choosing the original avatar again hides the button. The returned flag is ignored by the
        // only caller here.
        return if (isAvatarChanged()) {
            toggleToolbarBtn(true)
            true
        } else {
            toggleToolbarBtn(false)
            false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingEvent(event: BillingEvent?) {
        // The lock overlay for every cell depends on premium status, so the whole grid is redrawn.
        isPremium = AppBillingManager.isPremium
        avatarListAdapter!!.isPremium = isPremium
        avatarListAdapter!!.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentAvatarBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared and the subscription dropped so later events never touch a
        // destroyed view.
        mBinding = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveClickEvent(event: SaveClickEvent?) {
        // Events that are null or carry another fragment's tag are ignored.
        if (event?.fragmentTag == TAG) {
            // The write runs on IO inside lifecycleScope, so destroying the fragment first cancels
            // the follow-up. originAvatar is not updated here; the recreation that RecreateEvent
            // triggers rebuilds it.
            lifecycleScope.launch(Dispatchers.IO) {
                AvatarDataManager.avatarUrl = currentAvatar
                withContext(Dispatchers.Main) {
                    toggleToolbarBtn(false)
                    EventBus.getDefault().post(RecreateEvent())
                }
            }
        }
    }
}
