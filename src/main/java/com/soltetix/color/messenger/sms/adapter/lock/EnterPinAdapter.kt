/*
 * Shows one circle for each entry in list. An entry whose isEnterPin is true gets the highlighted
 * drawable tinted with color, and any other entry gets the normal drawable. getItemCount and
 * onBindViewHolder read list directly, so after list is replaced the adapter must be notified
 * before the circles redraw.
 */
package com.soltetix.color.messenger.sms.adapter.lock

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.pojo.lock.EnterPinItem
import com.soltetix.color.messenger.sms.databinding.AdapterItemEnterPinBinding

class EnterPinAdapter(
    val context: Context,
    var list: List<EnterPinItem>,
    val color: Int
) :
    RecyclerView.Adapter<EnterPinAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        val normalDrawable = ContextCompat.getDrawable(context, R.drawable.pin_normal)
        val highLightDrawable = ContextCompat.getDrawable(context, R.drawable.pin_high_light)
        // Both drawables are fetched again on every bind. Only the highlighted one takes the tint,
        // and if it comes back null the safe call skips the tint.
        highLightDrawable?.setTint(color)
        holder.binding.circleIv.setImageDrawable(if (item.isEnterPin) highLightDrawable else normalDrawable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            AdapterItemEnterPinBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemBinding)
    }

    class ViewHolder(var binding: AdapterItemEnterPinBinding) :
        RecyclerView.ViewHolder(binding.root)
}
