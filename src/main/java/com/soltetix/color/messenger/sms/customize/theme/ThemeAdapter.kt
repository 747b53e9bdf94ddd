/*
 * Shows a list of theme cards, each with a preview and a name, and marks the theme that was
 * current when the adapter was created. Tapping a plain card selects it by showing its mask, and
 * tapping a VIP card opens a reward dialog instead. A reward sets the model's themeType to 1 and
 * adds it to unlockList, and releaseUnlock later sets every listed model back to 2. Applying a
 * theme may first show an interstitial ad, then saves the theme in the background and finishes the
 * activity.
 */
package com.soltetix.color.messenger.sms.customize.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.business.AppAdManager
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack
import com.soltetix.color.messenger.sms.business.ads.utils.AdUnitId
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.pojo.theme.ThemeModel
import com.soltetix.color.messenger.sms.dialog.RewardUnlockDialog
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.ViewUtils
import com.soltetix.color.messenger.sms.view.theme.ThemePreviewView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ThemeAdapter(
    val activity: FragmentActivity?, sortedThemeList: List<ThemeModel>
) :
    RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder>() {

    /**
     * Keyed by the mask view's hashCode, so it gains one entry per distinct recycled mask view,
     * not per position. Tapping a card hides every tracked mask, so at most one bound card looks
     * selected.
     */
    private var maskMap = HashMap<Int, View>()
    private val sortedThemeList = sortedThemeList
    /**
     * Read once at construction, so the check mark does not move if the current theme changes
     * while this adapter lives.
     */
    private val index = ThemeDataManager.getCurrentIndex()
    /**
     * Holds models unlocked by reward during this adapter's lifetime so that releaseUnlock can
     * lock them again.
     */
    private val unlockList = ArrayList<ThemeModel>()

    class ThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var previewRoot: ThemePreviewView = view.findViewById<ThemePreviewView>(R.id.preview_root)
        var name: TextView = view.findViewById<TextView>(R.id.name)
        var mask: View = view.findViewById(R.id.mask)
        var strokeDefault: View = view.findViewById(R.id.stroke_default)

        var set: View = view.findViewById(R.id.set)
        var vip: View = view.findViewById(R.id.vip)
        var checkIv: ImageView = view.findViewById(R.id.check_mark)
    }

    override fun getItemCount(): Int = sortedThemeList.size
    //重新锁定ADS theme
    fun releaseUnlock() {
        // No notify call follows here, so cards already bound keep their current look until they
        // are rebound.
        for (model in unlockList) model.themeType = 2
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        // The holder may be recycled from another position, so a selection mask left visible there
        // is cleared first.
        holder.mask.visibility = View.GONE

        val model = sortedThemeList[position]
        if (!maskMap.containsKey(holder.mask.hashCode())) {
            maskMap[holder.mask.hashCode()] = holder.mask
        }

        holder.vip.visibility = if (model.isVip) View.VISIBLE else View.GONE

        if (model.id == index) {
            holder.checkIv.visibility = View.VISIBLE
        } else {
            holder.checkIv.visibility = View.GONE
        }
        holder.previewRoot.setTheme(activity, model, false)
        holder.name.text = ViewUtils.getString(model.name)
        // Both listeners capture this bind's model and position, and a VIP card's tap goes to the
        // unlock dialog rather than to mask selection.
        holder.itemView.setOnClickListener {
            if (model.isVip) {
                showUnlockDialog(position)
            } else {
                for (entry in maskMap.entries) {
                    val value = entry.value
                    value.visibility = View.GONE
                }
                holder.mask.visibility = View.VISIBLE
            }
        }
        holder.set.setOnClickListener {
            unlockTheme(model)
        }
    }

    private fun unlockTheme(model: ThemeModel) {
        // The ad is shown only when every condition holds: the user is not premium, the config
        // flag is on, ads can load, the theme is VIP and an interstitial is ready. Any other case
        // applies the theme at once.
        if (!AppBillingManager.isPremium && AppConfigManager.isShowApplyInter && AppAdManager.canLoadAds() && model.isVip
            && AppAdManager.hasInterstitialAd(AdUnitId.settingInter)
        ) {
            // Closing the ad and an ad error both apply the theme, so a failed ad still applies
            // it. With a null activity this branch does nothing.
            activity?.let { it ->
                AppAdManager.showInterstitialAd(
                    it,
                    AdUnitId.settingInter,
                    ShowAdCallBack(onAdClosed = {
                        applyAdTheme(model)
                    }, onAdError = {
                        applyAdTheme(model)
                    }, onAdShow = {
                        AppConfigManager.onApplyInterShow()
                    })
                )
            }
        } else {
            applyAdTheme(model)
        }
    }

    /**
     * Saving the theme and forcing the settings update run on the IO dispatcher. Updating the app
     * theme, posting RecreateEvent and finishing the activity then run on the main thread, in that
     * order.
     */
    private fun applyAdTheme(model: ThemeModel?) {
        activity?.let {
            // Skips the work if the activity is already closing, which avoids launching on a dead
            // lifecycle.
            if (!it.isFinishing && !it.isDestroyed) {
                it.lifecycleScope.launch(Dispatchers.IO) {
                    ThemeDataManager.applyTheme(model!!)
                    AppSettings.forceUpdate(it)
                    withContext(Dispatchers.Main){
                        DarkModeUtils.setupAppTheme()
                        EventBus.getDefault().post(RecreateEvent())
                        it.finish()
                    }
                }
            }
        }
    }

    private fun showUnlockDialog(position: Int) {
        val unlockDialog = RewardUnlockDialog.getInstance(false)
        unlockDialog.setOnRewardAdListener(object : RewardUnlockDialog.OnRewardAdListener {
            override fun onReward() {
                activity?.let {
                    if (!it.isFinishing && !it.isDestroyed) {
                        // Sets themeType to 1 and calls notifyItemChanged, so only this card
                        // rebinds with the new state.
                        sortedThemeList[position].themeType = 1
                        notifyItemChanged(position)
                        unlockList.add(sortedThemeList[position])
                        unlockDialog.dismissDialog()
                    }
                }
            }
        })
        activity?.let {
            unlockDialog.show(it.supportFragmentManager, "RewardUnlockDialog")
        }

    }

    /**
     * Inflated without attaching to the parent, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_theme_center, parent, false)
        return ThemeViewHolder(view)
    }
}
