/*
 * Binds AppInfo entries to rows that show the app icon, name and description. Tapping a row passes
 * the entry's package to FeedbackUtils.openPlay.
 */
package com.soltetix.color.messenger.sms.activity.app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.base.BaseBindingAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingHolder
import com.soltetix.color.messenger.sms.data.pojo.AppInfo
import com.soltetix.color.messenger.sms.databinding.AdapterAppItemBinding
import com.soltetix.color.messenger.sms.util.play.FeedbackUtils

class AppListAdapter(private val context: Context) :
    BaseBindingAdapter<AppInfo, AdapterAppItemBinding>() {

    override fun onBindViewHolder(
        holder: BaseBindingHolder<AdapterAppItemBinding>,
        position: Int,
        binding: AdapterAppItemBinding,
        bean: AppInfo) {
        // Glide loads the icon asynchronously, and a new load into the same image view replaces
        // one still pending from a recycled row.
        Glide.with(context)
            .load(bean.appIconUrl).into(binding.appIcon)
        binding.appTitleTv.text = bean.appName
        binding.appContentTv.text = bean.appDescription
        // Setting the listener on every bind replaces the one from the row's previous entry, so a
        // recycled row opens the package it now shows.
        holder.itemView.setOnClickListener {
            FeedbackUtils.openPlay(context, bean.appPackage)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<AdapterAppItemBinding> {
        // attachToRoot is false because RecyclerView adds the row itself.
        val binding = AdapterAppItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(binding)
    }
}
