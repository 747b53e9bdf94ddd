/*
 * Shows FAQ entries as numbered rows whose answers expand and collapse when tapped. selectedItem
 * holds the position of the last expanded row, and each bind sets the row's expanded state from it
 * without animation. A tap toggles the row and updates selectedItem. While a row is animating
 * open, the RecyclerView passed in scrolls toward it.
 */
package com.soltetix.color.messenger.sms.activity.prime

import com.soltetix.color.messenger.sms.widget.ExpandableLayout
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.base.BaseBindingAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingHolder
import com.soltetix.color.messenger.sms.data.pojo.FaqInfo
import com.soltetix.color.messenger.sms.databinding.AdapterFaqItemBinding

class FaqListAdapter(private val context: Context,
    private val recyclerView: RecyclerView) :
    BaseBindingAdapter<FaqInfo, AdapterFaqItemBinding>() {
    /**
     * -1 matches no adapter position, so no row starts expanded.
     */
    private var selectedItem: Int = -1

    override fun onBindViewHolder(
        holder: BaseBindingHolder<AdapterFaqItemBinding>,
        position: Int,
        binding: AdapterFaqItemBinding,
        bean: FaqInfo
    ) {
        val isSelected = position == selectedItem
        binding.expandableLayout.setInterpolator(OvershootInterpolator())
        // Passing false sets the state without animation, so recycled views show the right state
        // immediately.
        binding.expandableLayout.setExpanded(isSelected, false)
        // When the layout reports EXPANDING, the list scrolls to this row's bind-time position.
        binding.expandableLayout.setOnExpansionUpdateListener { _: Float, state: Int ->
            if(state == ExpandableLayout.EXPANDING){
                recyclerView.smoothScrollToPosition(position)
            }
        }

        // Numbering is one-based: position 0 shows "1. " before the title.
        binding.expandButton.text = "${position+1}. ${bean.title}"
        binding.expandButton.isSelected = isSelected
        binding.contentTv.text = bean.description
        // Collapses first, then either clears the selection or expands. With selectedItem 2,
        // tapping row 2 leaves it collapsed and sets -1; tapping row 0 expands row 0 and sets 0.
        holder.itemView.setOnClickListener {
            binding.expandButton.isSelected = false
            binding.expandableLayout.collapse()
            if (position == selectedItem) {
                selectedItem = -1
                return@setOnClickListener
            }
            binding.expandButton.isSelected = true
            binding.expandableLayout.expand()
            selectedItem = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<AdapterFaqItemBinding> {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return BaseBindingHolder(
            AdapterFaqItemBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }
}
