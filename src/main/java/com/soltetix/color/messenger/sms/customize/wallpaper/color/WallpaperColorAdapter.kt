/*
 * Lists color wallpaper choices in a RecyclerView. The first row is a color-wheel entry and every
 * other row is a plain color swatch. getItemViewType picks the layout by position,
 * onCreateViewHolder inflates it, and onBindViewHolder fills it and forwards taps to click with
 * the bound item.
 */
package com.soltetix.color.messenger.sms.customize.wallpaper.color

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseBindingAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingHolder
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.ColorProviderItem
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.ColorWallpaperItem
import com.soltetix.color.messenger.sms.databinding.ItemBackgroundPrefsBinding
import com.soltetix.color.messenger.sms.databinding.ItemWallpaperColorBinding

class WallpaperColorAdapter(
    private val context: Context,
    private val click: (item: ColorWallpaperItem) -> Unit
) : BaseBindingAdapter<ColorWallpaperItem, ViewBinding>() {

    override fun onBindViewHolder(holder: BaseBindingHolder<ViewBinding>,
                                  position: Int,
                                  binding: ViewBinding,
                                  item: ColorWallpaperItem) {
        // Provider items carry a color resource id, which ContextCompat resolves into the swatch
        // background. Every other case is drawn as the color-wheel icon.
        if (item is ColorProviderItem && holder.binding is ItemBackgroundPrefsBinding) {
            (holder.binding as ItemBackgroundPrefsBinding).thumbnail.setBackgroundColor(ContextCompat.getColor(context, item.color))
        } else {
            (holder.binding as ItemWallpaperColorBinding).thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_color_wheel))
        }

        // The listener is set again on each bind, so a recycled row reports the item it shows now.
        holder.itemView.setOnClickListener {
            click.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BaseBindingHolder<ViewBinding> {
        return if (viewType == 1) {
            BaseBindingHolder<ViewBinding>(
                ItemWallpaperColorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            BaseBindingHolder<ViewBinding>(
                ItemBackgroundPrefsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * Position 0 maps to type 1, the color-wheel layout, and every other position maps to type 2,
     * the swatch layout. These match the two branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }
}
