/*
 * Lists gradient wallpaper choices in a RecyclerView. Position 0 shows a color-wheel entry, and
 * each later row shows a two-color diagonal gradient thumbnail. getItemViewType and
 * onCreateViewHolder choose the layout by position, binding fills the thumbnail, and a tap on any
 * row passes its item to click.
 */
package com.soltetix.color.messenger.sms.customize.wallpaper.color

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseBindingAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingHolder
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.GradientProviderItem
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.GradientWallpaperItem
import com.soltetix.color.messenger.sms.databinding.ItemBackgroundPrefsBinding
import com.soltetix.color.messenger.sms.databinding.ItemWallpaperColorBinding

class WallpaperGradientAdapter(
    private val context: Context,
    private val click: (item: GradientWallpaperItem) -> Unit
) : BaseBindingAdapter<GradientWallpaperItem, ViewBinding>() {

    override fun onBindViewHolder(holder: BaseBindingHolder<ViewBinding>,
                                  position: Int,
                                  binding: ViewBinding,
                                  item: GradientWallpaperItem) {
        // Destructuring takes the provider's first two components as the start and end colors.
        // They go straight into GradientDrawable, so they are color ints, not resource ids.
        if (item is GradientProviderItem && holder.binding is ItemBackgroundPrefsBinding) {
            val (startColor, endColor) = item

            val background = intArrayOf(
                startColor,
                endColor
            )
            (holder.binding as ItemBackgroundPrefsBinding).thumbnail.background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                background
            )
        } else {
            (holder.binding as ItemWallpaperColorBinding).thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_color_wheel))
        }

        // The listener is reset on every bind, so a recycled row reports the item it shows now.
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
     * Position 0 gets type 1 and the color-wheel layout. All other positions get type 2 and the
     * gradient thumbnail layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }

}
