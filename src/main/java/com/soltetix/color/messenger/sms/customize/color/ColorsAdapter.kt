/*
 * Binds ListColorModel rows into inflated item bindings, showing each title and a VIP badge, and
 * passes each tap to the click callback along with the row's bean and bound position.
 */
package com.soltetix.color.messenger.sms.customize.color

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.soltetix.color.messenger.sms.base.BaseBindingAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingHolder
import com.soltetix.color.messenger.sms.data.pojo.ListColorModel
import com.soltetix.color.messenger.sms.databinding.AdapterItemColorsBinding

class ColorsAdapter(var isPremium: Boolean, private val click: (ListColorModel, Int) -> Unit) :
    BaseBindingAdapter<ListColorModel, AdapterItemColorsBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<AdapterItemColorsBinding> {
        return BaseBindingHolder(
            AdapterItemColorsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseBindingHolder<AdapterItemColorsBinding>, position: Int, binding: AdapterItemColorsBinding, bean: ListColorModel) {
        binding.text.setText(bean.title)
        // Premium users never see the badge. Otherwise it shows only for rows whose isVip is true.
        // isPremium is a var so owners can change it and rebind the list.
        if(isPremium){
            binding.vipIv.visibility=View.GONE
        }else{
            if (bean.isVip){
                binding.vipIv.visibility=View.VISIBLE
            } else {
                binding.vipIv.visibility=View.GONE
            }
        }
        // The listener is set again on every bind, so a tap reports the bean and position from
        // this holder's latest bind.
        holder.itemView.setOnClickListener{
            click.invoke(bean, position)
        }
    }
}
