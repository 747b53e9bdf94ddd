/*
 * Shows the bubble styles in a two-column grid and passes the style a user taps to a listener the
 * host sets. onViewCreated builds the adapter and grid, then loadData fills it off the main thread
 * and marks the current custom bubble as selected. While the view exists, a billing event
 * refreshes the adapter's premium flag and reloads the list.
 */
package com.soltetix.color.messenger.sms.customize.bubble

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.data.pojo.BubbleModel
import com.soltetix.color.messenger.sms.event.BillingEvent
import com.soltetix.color.messenger.sms.ext.toDp
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.widget.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BubbleStyleFragment : BaseFragment() {

    /**
     * Created in onViewCreated; loadData and onBillingEvent dereference it with !!, so they need
     * the view to have been created first.
     */
    internal var mBubbleStyleAdapter: BubbleStyleAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private var isPremium = false
    private var mSelectBubbleListener: ISingleClickListener<BubbleModel>? = null

    /**
     * Reads the premium flag and the bubble list on the IO dispatcher, then hands the list and the
     * preselected item to the adapter on the main thread.
     */
    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            isPremium = AppBillingManager.isPremium()
            val bubbleList: MutableList<BubbleModel> = mutableListOf()
            bubbleList.addAll(BubbleDataManager.customBubbleList())

            var selectBubble: BubbleModel? = null
            // The current bubble's id is matched only when a custom bubble is set. If no item
            // matches, selectBubble stays null and nothing is preselected. With duplicate ids the
            // last match wins, because the loop does not break.
            if (BubbleDataManager.hasCustomBubble()) {
                for (bubbleModel in bubbleList) {
                    if (BubbleDataManager.bubble!!.id == bubbleModel.id) {
                        selectBubble = bubbleModel
                    }
                }
            }

            withContext(Dispatchers.Main) {
                mBubbleStyleAdapter!!.setBubbleList(bubbleList, selectBubble)
            }
        }
    }

    /**
     * Delivered on the main thread only between registering in onViewCreated and unregistering in
     * onDestroyView. The adapter gets the new premium state before the reload, so the reloaded
     * items use it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingEvent(billingEvent: BillingEvent?) {
        isPremium = AppBillingManager.isPremium()
        mBubbleStyleAdapter!!.isPremium = isPremium
        loadData()
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? =
        layoutInflater.inflate(R.layout.fragment_bubble_tab_style, viewGroup, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The check keeps unregister from running when this fragment never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        mBubbleStyleAdapter = BubbleStyleAdapter(activity, AppBillingManager.isPremium())
        val gridLayoutManager = GridLayoutManager(context, 2)
        // Items of view type 3 span both columns, and every other type, including 0, takes one
        // cell. So two ordinary styles sit side by side, while a type-3 item fills a whole row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                val itemViewType = mBubbleStyleAdapter!!.getItemViewType(i)
                if (itemViewType == 0) {
                    return 1
                }
                return if (itemViewType == 3) 2 else 1
            }
        }
        mBubbleStyleAdapter!!.setStyleListener(object : ISingleClickListener<BubbleModel> {
            override fun onSingleClicked(data: BubbleModel) {
                // Clicks are dropped until setStyleListener has been called.
                mSelectBubbleListener?.onSingleClicked(data)
            }
        })
        mRecyclerView!!.layoutManager = gridLayoutManager
        mRecyclerView!!.addItemDecoration(SpaceItemDecoration(16.toDp(), true))
        mRecyclerView!!.adapter = mBubbleStyleAdapter
        loadData()
        // Registering in onViewCreated and unregistering in onDestroyView ties billing updates to
        // the view's lifetime. The guard prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun setStyleListener(sBubbleListener: ISingleClickListener<BubbleModel>) {
        this.mSelectBubbleListener = sBubbleListener
    }

    companion object {
        val TAG: String = BubbleStyleFragment::class.java.simpleName
        fun newInstance(): BubbleStyleFragment {
            return BubbleStyleFragment()
        }
    }
}
