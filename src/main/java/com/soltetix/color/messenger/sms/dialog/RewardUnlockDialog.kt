/*
 * Shows a dialog that offers two ways past a locked feature: open the premium screen, or watch a
 * rewarded ad. Tapping the reward area sets a loading flag, swaps the label for a progress bar,
 * and calls loadRewardAd, which loads a rewarded ad through AppAdManager and shows it as soon as
 * it loads. A load or show error ends in resetState, and closing the ad ends in successState. Both
 * clear the flag, and they restore the label only while the host activity is alive and the dialog
 * is visible. The listener from setOnRewardAdListener is called only when the reward callback
 * fired before the ad closed.
 */
package com.soltetix.color.messenger.sms.dialog

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.base.dialog.BaseDialogBindingFragment
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.base.utils.setOnSingleClickListener
import com.soltetix.color.messenger.sms.business.AppAdManager
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.LoadAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack
import com.soltetix.color.messenger.sms.business.ads.utils.AdUnitId
import com.soltetix.color.messenger.sms.databinding.DialogUnlockRewardBinding
import com.soltetix.color.messenger.sms.util.context.ContextHolder

class RewardUnlockDialog : BaseDialogBindingFragment<DialogUnlockRewardBinding>() {
    private var mListener: OnRewardAdListener? = null

    /**
     * True from the first reward tap until resetState or successState runs, and it blocks a second
     * request while an ad is loading or showing.
     */
    var isLoadingAd = false

    override fun getClassName(): String {
        return "RewardUnlockDialog"
    }

    override fun getDialogBuilder(): MaterialAlertDialogBuilder? {
        return null
    }

    override fun initContentView(): Int {
        return R.layout.dialog_unlock_reward
    }

    override fun initData() {
        super.initData()
        mBinding.actionClose.setOnClickListener {
            dismissDialog()
        }
        mBinding.removeAdContainer.setOnSingleClickListener {
            context?.let { PremiumActivity.start(it) }
            dismissDialog()
        }
        mBinding.rewardContainer.setOnSingleClickListener {
            // Repeated taps during a load are ignored, so at most one load and show cycle runs at
            // a time.
            if (!isLoadingAd) {
                isLoadingAd = true
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.adTv.visibility = View.INVISIBLE
                loadRewardAd()
            }
        }
    }

    /**
     * isEarned is a local captured by both callbacks, so each load has its own flag. onRewarded
     * sets it and onAdClosed passes its current value on. If the ad closes without a reward,
     * successState gets false.
     */
    internal fun loadRewardAd() {
        activity?.let { ctx ->
            var isEarned = false
            AppAdManager.loadRewardedAd(
                context = ctx,
                adUnitId = AdUnitId.settingReward,
                callback = LoadAdCallBack(
                    onAdLoaded = {
                        AppAdManager.showRewardedAd(
                            activity = ctx,
                            adUnitId = AdUnitId.settingReward,
                            callBack = ShowAdCallBack(
                                onAdClosed = {
                                    successState(isEarned)
                                },
                                onAdError = {
                                    resetState()
                                }
                            ),
                            onRewarded = {
                                isEarned = true
                            }
                        )
                    },
                    onAdFailedToLoad = {
                        resetState()
                    }
                )
            )
        }
    }

    internal fun resetState() {
        isLoadingAd = false
        val ctx = activity ?: return
        // The flag is cleared before this check, so a later tap can retry even when the dialog is
        // gone. The views and toast are touched only while the host and dialog are still showing,
        // because the ad callback may arrive after dismissal.
        if (!ctx.isFinishing && !ctx.isDestroyed && isVisible) {
            mBinding.progressBar.visibility = View.GONE
            mBinding.adTv.visibility = View.VISIBLE

            // The application context is used for the toast.
            Toast.makeText(context?.applicationContext, R.string.load_ads_try_again, Toast.LENGTH_SHORT).show()
        }
    }

    internal fun successState(isEarned: Boolean) {
        isLoadingAd = false
        activity?.let { host ->
            if (!host.isFinishing && !host.isDestroyed && isVisible) {
                mBinding.progressBar.visibility = View.GONE
                mBinding.adTv.visibility = View.VISIBLE
            }
        }
        // For example, when the user closes the ad early, isEarned is false and a failure toast
        // appears instead of onReward. The listener itself is called without any visibility check.
        if (isEarned) {
            mListener?.onReward()
        } else {
            val ctx = activity ?: return
            if (!ctx.isFinishing && !ctx.isDestroyed && isVisible) {
                Toast.makeText(
                    context,
                    R.string.failed_unlock_tip,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    fun setOnRewardAdListener(listener: OnRewardAdListener?) {
        mListener = listener
    }

    interface OnRewardAdListener {
        fun onReward()
    }

    companion object {
        /**
         * Sizes the dialog to 82% of the screen width, so 1080 px gives 885 after toInt truncates
         * 885.6. Back and outside taps can't cancel it, so only the close and remove-ads buttons
         * dismiss it. The flag is stored under "select".
         */
        fun getInstance(select: Boolean): RewardUnlockDialog {
            val dialog = RewardUnlockDialog()
            dialog.setAnimStyle(R.style.BaseDialogAnimation)
            val width = (ScreenUtils.getScreenWidth(ContextHolder.context()!!) * 0.82).toInt()
            dialog.setWidth(width)
            dialog.setDimAmount(0.8f)
            dialog.setTransparent(true)
            dialog.setIsCancelable(false)
            dialog.setIsCanceledOnTouchOutside(false)
            val args = Bundle()
            args.putBoolean("select", select)
            dialog.arguments = args
            return dialog
        }
    }
}
