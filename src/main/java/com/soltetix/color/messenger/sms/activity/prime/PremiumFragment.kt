/*
 * Shows a plan-picker screen with monthly, yearly and lifetime options, fills their prices from
 * billing LiveData, and starts the purchase flow that matches the chosen plan. The `type` field is
 * the shared state: the plan click handlers set it, the buy button reads it to pick the launch
 * call, and onBillingEvent reads it to lock the screen on the bought plan. Click listeners are
 * attached only once the billing connection LiveData reports true, and a click posted after 300 ms
 * selects the starting plan. The fragment registers with EventBus in onViewCreated and unregisters
 * in onDestroyView, and billing outcomes arrive as main-thread events that show toasts.
 */
package com.soltetix.color.messenger.sms.activity.prime

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.business.iap.DataWrappers
import com.soltetix.color.messenger.sms.databinding.ActivitySubscriptionBinding
import com.soltetix.color.messenger.sms.event.BillingEvent
import com.soltetix.color.messenger.sms.event.BillingExpiredEvent
import com.soltetix.color.messenger.sms.event.BillingFailEvent
import com.soltetix.color.messenger.sms.event.BillingRestoreEvent
import com.soltetix.color.messenger.sms.util.Presets
import com.soltetix.color.messenger.sms.util.analytic.AnalyticsUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PremiumFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every `!!` in this class relies on
     * being called inside that window.
     */
    private var mViewBinding: ActivitySubscriptionBinding? = null
    /**
     * Built by the subscription observer from the yearly product's price and shown by
     * onYearlySelected; it stays null until yearly details have arrived.
     */
    private var subscriptionTip: String? = null

    // 0 = monthly, 1 = yearly, 2 = lifetime
    private var type: Int = 1

    /**
     * Handles a successful purchase: plays confetti, shows a toast, hides the buy button, and
     * highlights the plan in `type` while disabling the other two, so no second plan can be
     * picked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingEvent(event: BillingEvent) {
        // Guards against an event that arrives while no view exists.
        if (mViewBinding == null) {
            return
        }

        mViewBinding!!.konfettiView.start(Presets.festive())
        Toast.makeText(
            fragmentActivity,
            R.string.purchase_successfully,
            Toast.LENGTH_SHORT
        ).show()

        mViewBinding!!.btn.visibility = View.GONE
        // Values other than 0, 1 or 2 match no branch, so the buy button is hidden but no card is
        // changed.
        when (type) {
            0 -> {
                mViewBinding!!.monthly.setBackgroundResource(R.drawable.bg_billing_selected)
                mViewBinding!!.yearly.setBackgroundResource(R.drawable.bg_billing_unselected)
                mViewBinding!!.lifetime.setBackgroundResource(R.drawable.bg_billing_unselected)

                mViewBinding!!.yearly.setEnabled(false)
                mViewBinding!!.lifetime.setEnabled(false)
            }

            1 -> {
                mViewBinding!!.monthly.setBackgroundResource(R.drawable.bg_billing_unselected)
                mViewBinding!!.yearly.setBackgroundResource(R.drawable.bg_billing_selected)
                mViewBinding!!.lifetime.setBackgroundResource(R.drawable.bg_billing_unselected)

                mViewBinding!!.monthly.setEnabled(false)
                mViewBinding!!.lifetime.setEnabled(false)
            }

            2 -> {
                mViewBinding!!.monthly.setBackgroundResource(R.drawable.bg_billing_unselected)
                mViewBinding!!.yearly.setBackgroundResource(R.drawable.bg_billing_unselected)
                mViewBinding!!.lifetime.setBackgroundResource(R.drawable.bg_billing_selected)

                mViewBinding!!.monthly.setEnabled(false)
                mViewBinding!!.yearly.setEnabled(false)
            }
        }
        AnalyticsUtils.logEvent(fragmentActivity, "iapSuccess")
    }

    /**
     * These three handlers only show a toast; they leave `type`, the cards and the buy button
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingExpiredEvent(event: BillingExpiredEvent) {
        Toast.makeText(fragmentActivity, R.string.vip_bill_restore_fail, Toast.LENGTH_SHORT).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingFailEvent(event: BillingFailEvent) {
        Toast.makeText(fragmentActivity, R.string.vip_bill_restart_app, Toast.LENGTH_SHORT).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingRestoreEvent(event: BillingRestoreEvent) {
        Toast.makeText(fragmentActivity, R.string.vip_bill_restore_success, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBinding = ActivitySubscriptionBinding.inflate(inflater, container, false)
        return mViewBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register call in onViewCreated; a recreated view registers again, and
        // EventBus rejects registering a subscriber that is still registered.
        EventBus.getDefault().unregister(this)
        mViewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setFlags replaces all paint flags, so only strike-through and anti-aliasing remain on
        // these two "old price" labels.
        mViewBinding!!.lifetimeSubtitleOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        mViewBinding!!.yearlyMonthlySubtitle.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // Observing with viewLifecycleOwner stops callbacks when the view is destroyed, which
        // keeps the `!!` on the binding inside the valid window.
        AppBillingManager.purchaseProductDetails.observe(
            viewLifecycleOwner
        ) { productDetailsMap: Map<String, List<DataWrappers.ProductDetails>>? ->
            if (productDetailsMap == null) return@observe

            for (entry in productDetailsMap.entries) {
                if (entry.key == AppBillingManager.PREMIUM_IAP_SKU) {
                    val productDetailsList = entry.value
                    for (productDetails in productDetailsList) {
                        // Each product in the list overwrites the same labels, so only the last
                        // one stays visible.
                        mViewBinding!!.lifetimeSubtitle.text = productDetails.price

                        val priceAmount = productDetails.priceAmount
                        if (priceAmount != null) {
                            val amount = priceAmount.toDouble()
                            // The struck-through price is twice the real amount, added as a raw
                            // Double with no formatting: an amount of 5 shows as "10.0" after the
                            // currency code.
                            val doubleOld = amount * 2

                            mViewBinding!!.lifetimeSubtitleOld.text =
                                productDetails.priceCurrencyCode
                                    .toString() + " " + doubleOld
                        }
                    }
                }
            }
        }

        AppBillingManager.subscriptionProductDetails.observe(
            viewLifecycleOwner
        ) { productDetailsMap: Map<String, List<DataWrappers.ProductDetails>>? ->
            if (productDetailsMap == null) return@observe

            for (entry in productDetailsMap.entries) {
                if (entry.key == AppBillingManager.PREMIUM_SUB_MONTH_NEW) {
                    val productDetailsList = entry.value
                    for (productDetails in productDetailsList) {
                        // The monthly price goes into both the monthly card and the struck-through
                        // line on the yearly card, so the yearly card can show it as the
                        // comparison price.
                        mViewBinding!!.monthlySubtitle.text = getString(
                            R.string.subscription_price_pre_month,
                            productDetails.price
                        )
                        mViewBinding!!.yearlyMonthlySubtitle.text = getString(
                            R.string.subscription_price_pre_month,
                            productDetails.price
                        )
                    }
                } else if (entry.key == AppBillingManager.PREMIUM_SUB_YEAR_NEW) {
                    val productDetailsList = entry.value
                    for (productDetails in productDetailsList) {
                        val priceAmount = productDetails.priceAmount
                        if (priceAmount != null) {
                            val amount = priceAmount.toDouble()
                            // Uses the default locale, so the decimal separator can be a comma;
                            // for example, 59.99 / 12 = 4.9991… is shown as "5.00".
                            val monthAvg =
                                String.format("%.2f", amount / 12)

                            val monthAvgText =
                                productDetails.priceCurrencyCode.toString() + " " + monthAvg

                            mViewBinding!!.yearlyMonthlyAvg.text =
                                getString(R.string.subscription_price_pre_month, monthAvgText)
                        }

                        mViewBinding!!.yearlyDeprecated.text =
                            getString(R.string.billed_year, productDetails.price)

                        val priceBefore = getString(R.string.subscription_trial_year)

                        // Stores a notice built from the yearly price and the trial text for
                        // onYearlySelected to show; it is not written to a view here.
                        subscriptionTip = getString(
                            R.string.subscription_trial_notice,
                            productDetails.price, priceBefore
                        )
                    }
                }
            }
        }

        // Wait until BillingClient is ready
        AppBillingManager.isBillingClientConnected.observe(
            viewLifecycleOwner
        ) { ready: Boolean? ->
            if (ready != true) {
                // Until the connection is ready no listeners exist, so taps on the buttons and
                // cards do nothing. Each later true value sets the listeners again, replacing the
                // previous ones.
                return@observe
            }
            // Each listener forwards to a companion helper, passing this fragment so the helper
            // can read and change its state.
            mViewBinding!!.btn.setOnClickListener { view: View ->
                onPurchaseClicked(this, view)
            }
            mViewBinding!!.cancelSubscription.setOnClickListener { view: View ->
                onCancelSubscriptionClicked(this, view)
            }
            mViewBinding!!.proRestore.setOnClickListener { view: View ->
                onRestoreClicked(view)
            }
            mViewBinding!!.proFaq.setOnClickListener { view: View ->
                onProFaqClicked(this, view)
            }

            // The plan cards only update `type` and the texts; nothing is bought until the buy
            // button is tapped.
            mViewBinding!!.monthly.setOnClickListener { view: View ->
                onMonthlySelected(this, view)
            }
            mViewBinding!!.yearly.setOnClickListener { view: View ->
                onYearlySelected(this, view)
            }
            mViewBinding!!.lifetime.setOnClickListener { view: View ->
                onLifetimeSelected(this, view)
            }
        }
        EventBus.getDefault().register(this)

        // An owner of a plan gets the buy button hidden, the owned plan preselected and the other
        // cards disabled; premiumType uses the same 0/1/2 meaning as `type`. Any other premiumType
        // value leaves the cards enabled and none selected.
        if (AppBillingManager.isPremium()) {
            mViewBinding?.btn?.visibility = View.GONE
            if (AppBillingManager.premiumType() == 0) {
                // The selection runs 300 ms later through performClick, which calls the card's
                // listener only if the billing observer has already attached one by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    selectMonthlyPlan(
                        this
                    )
                }, 300)
                // Disabled right away, before the delayed selection runs.
                mViewBinding?.yearly?.setEnabled(false)
                mViewBinding?.lifetime?.setEnabled(false)
            } else if (AppBillingManager.premiumType() == 1) {
                Handler(Looper.getMainLooper()).postDelayed({
                    selectYearlyPlan(
                        this
                    )
                }, 300)
                mViewBinding?.monthly?.setEnabled(false)
                mViewBinding?.lifetime?.setEnabled(false)
            } else if (AppBillingManager.premiumType() == 2) {
                Handler(Looper.getMainLooper()).postDelayed({
                    selectLifetimePlan(
                        this
                    )
                }, 300)
                mViewBinding?.monthly?.setEnabled(false)
                mViewBinding?.yearly?.setEnabled(false)
            }
        } else {
            // A non-owner starts on the yearly plan, matching the default `type` of 1.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    selectDefaultYearlyPlan(
                        this
                    )
                },
                300
            )
        }
    }

    companion object {
        /**
         * Helpers take the fragment as a parameter and reach its private fields through it,
         * because companion members have no instance of their own.
         */
        private fun selectMonthlyPlan(fragment: PremiumFragment) {
            // Select the plan programmatically without playing the click sound.
            fragment.mViewBinding?.monthly?.setSoundEffectsEnabled(false)
            // performClick runs the same listener as a real tap, so `type`, the backgrounds and
            // the texts all update in one place.
            fragment.mViewBinding?.monthly?.performClick()
            fragment.mViewBinding?.monthly?.setSoundEffectsEnabled(true)
        }

        private fun selectYearlyPlan(fragment: PremiumFragment) {
            fragment.mViewBinding?.yearly?.setSoundEffectsEnabled(false)
            fragment.mViewBinding?.yearly?.performClick()
            fragment.mViewBinding?.yearly?.setSoundEffectsEnabled(true)
        }

        private fun selectLifetimePlan(fragment: PremiumFragment) {
            fragment.mViewBinding?.lifetime?.setSoundEffectsEnabled(false)
            fragment.mViewBinding?.lifetime?.performClick()
            fragment.mViewBinding?.lifetime?.setSoundEffectsEnabled(true)
        }

        /**
         * Same steps as selectYearlyPlan; used only for the starting selection of a non-owner.
         */
        private fun selectDefaultYearlyPlan(fragment: PremiumFragment) {
            fragment.mViewBinding?.yearly?.setSoundEffectsEnabled(false)
            fragment.mViewBinding?.yearly?.performClick()
            fragment.mViewBinding?.yearly?.setSoundEffectsEnabled(true)
        }

        /**
         * Sets `type` to 1, highlights the yearly card and shows the stored trial notice.
         */
        private fun onYearlySelected(fragment: PremiumFragment, view: View) {
            fragment.type = 1
            val binding = fragment.mViewBinding!!
            binding.monthly.setBackgroundResource(R.drawable.bg_billing_unselected)
            binding.yearly.setBackgroundResource(R.drawable.bg_billing_selected)
            binding.lifetime.setBackgroundResource(R.drawable.bg_billing_unselected)
            binding.tips.setText(fragment.getString(R.string.subscription_notice))
            binding.btn.setText(fragment.getString(R.string.subscription_button))
            binding.subscriptionTip.setText(fragment.subscriptionTip)
            binding.subscriptionTip.visibility = View.VISIBLE
        }

        /**
         * INVISIBLE, unlike GONE, keeps the space of the notice, so the layout does not move when
         * switching plans.
         */
        private fun onLifetimeSelected(fragment: PremiumFragment, view: View) {
            fragment.type = 2
            val binding = fragment.mViewBinding!!
            binding.monthly.setBackgroundResource(R.drawable.bg_billing_unselected)
            binding.yearly.setBackgroundResource(R.drawable.bg_billing_unselected)
            binding.lifetime.setBackgroundResource(R.drawable.bg_billing_selected)
            binding.tips.setText(fragment.getString(R.string.subscription_notice_forever))
            binding.btn.setText(fragment.getString(R.string.subscription_button_forever))
            binding.subscriptionTip.visibility = View.INVISIBLE
        }

        /**
         * Chooses the launch call from `type`: 0 monthly subscription, 1 yearly subscription, 2
         * one-time purchase. If there is no activity, nothing is launched.
         */
        private fun onPurchaseClicked(fragment: PremiumFragment, view: View) {
            when (fragment.type) {
                0 -> {
                    val activity = fragment.fragmentActivity
                    if (activity != null) {
                        AppBillingManager.launchSubscribeMonth(activity)
                    }
                }

                1 -> {
                    val activity = fragment.fragmentActivity
                    if (activity != null) {
                        AppBillingManager.launchSubscribeYear(activity)
                    }
                }

                2 -> {
                    val activity = fragment.fragmentActivity
                    if (activity != null) {
                        AppBillingManager.launchVipPurchase(activity)
                    }
                }
            }
        }

        /**
         * Hands the user to the store's subscription management screen; it needs an activity and
         * does nothing without one.
         */
        private fun onCancelSubscriptionClicked(fragment: PremiumFragment, view: View) {
            val activity = fragment.fragmentActivity
            if (activity != null) {
                AppBillingManager.openGooglePlaySubscriptions(activity)
            }
        }

        /**
         * The result comes back later as a BillingRestoreEvent or BillingExpiredEvent, which the
         * handlers above show as a toast.
         */
        private fun onRestoreClicked(view: View) {
            AppBillingManager.restorePurchase()
        }

        /**
         * Opens the FAQ screen only when an activity is available.
         */
        private fun onProFaqClicked(fragment: PremiumFragment, view: View) {
            val activity = fragment.fragmentActivity
            if (activity != null) {
                ProFaqActivity.start(activity)
            }
        }

        /**
         * Sets `type` to 0 and shows the cancel-anytime text; the trial notice is hidden because
         * it describes the yearly plan.
         */
        private fun onMonthlySelected(fragment: PremiumFragment, view: View) {
            fragment.type = 0
            val binding = fragment.mViewBinding!!
            binding.monthly.setBackgroundResource(R.drawable.bg_billing_selected)
            binding.yearly.setBackgroundResource(R.drawable.bg_billing_unselected)
            binding.lifetime.setBackgroundResource(R.drawable.bg_billing_unselected)
            binding.tips.setText(fragment.getString(R.string.recurring_billing_cancel))
            binding.btn.setText(fragment.getString(R.string.billing_continue))
            binding.subscriptionTip.visibility = View.INVISIBLE
        }
    }
}
