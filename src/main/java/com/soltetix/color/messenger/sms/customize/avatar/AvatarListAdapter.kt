/*
 * Binds each AvatarEntity to a list row: Glide loads its image URL, the premium badge is shown or
 * hidden, and a tap calls click with the entity and its position. Rows are inflated from the
 * avatar item layout and wrapped in a BaseBindingHolder.
 */
package com.soltetix.color.messenger.sms.customize.avatar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.base.BaseBindingAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingHolder
import com.soltetix.color.messenger.sms.data.pojo.AvatarEntity
import com.soltetix.color.messenger.sms.databinding.AdapterAvatarListItemBinding

/**
 * isPremium is set again when the premium status changes; the rows show it once rebound.
 */
class AvatarListAdapter(
    private val context: Context,
    var isPremium: Boolean,
    private val click: (bean: AvatarEntity, position: Int) -> Unit
) : BaseBindingAdapter<AvatarEntity, AdapterAvatarListItemBinding>() {

    override fun onBindViewHolder(
        holder: BaseBindingHolder<AdapterAvatarListItemBinding>,
        position: Int,
        binding: AdapterAvatarListItemBinding,
        bean: AvatarEntity
    ) {
        // A reused row gets a new Glide request on the same ImageView for its new entity.
        Glide.with(binding.avatarIv).load(bean.url)
            .into(binding.avatarIv)
        // position is captured at bind time, so the callback reports the row's position as of this
        // bind.
        holder.itemView.setOnClickListener { click.invoke(bean, position) }
        // The badge shows only when the user is not premium and the entity is VIP; while isPremium
        // is true, every row hides it.
        if (isPremium) {
            binding.vipIv.visibility = View.GONE
        } else {
            if (bean.isVip) {
                binding.vipIv.visibility = View.VISIBLE
            } else {
                binding.vipIv.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<AdapterAvatarListItemBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        val binding =
            AdapterAvatarListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(binding)
    }
}
