/*
 * Binds WallpaperListModel entries to item views and forwards taps to a callback that the activity
 * supplies. The add entry shows a fixed custom drawable, with a VIP badge only for non-premium
 * users. Every other entry loads its URL behind a random-colour placeholder, records in the model
 * whether loading succeeded, and shows a check mark from its selected flag.
 */
package com.soltetix.color.messenger.sms.customize.wallpaper.list

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.WallpaperListModel
import com.soltetix.color.messenger.sms.databinding.LayoutItemWallpaperBinding
import com.soltetix.color.messenger.sms.util.color.ColorUtils

class WallpaperListAdapter(
    var context: Context,
    val list: List<WallpaperListModel>
) : RecyclerView.Adapter<WallpaperListAdapter.ViewHolder>() {

    /**
     * The activity assigns this after creating the adapter; while it is null, taps do nothing.
     */
    var listenerOnClick: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
        // adapterPosition is read at tap time rather than captured at bind, so the position stays
        // correct after rows move. It can be NO_POSITION (-1) while the holder is being removed.
        holder.itemView.setOnClickListener { listenerOnClick?.invoke(holder.adapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemWallpaperBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Declared inner so that binding can use the adapter's context for Glide and colours.
     */
    inner class ViewHolder(var binding: LayoutItemWallpaperBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: WallpaperListModel) {
            if (data.isAdd) {
                if (AppBillingManager.isPremium()) {
                    binding.vipIv.visibility = View.GONE
                } else {
                    binding.vipIv.visibility = View.VISIBLE
                }
                binding.nameTv.visibility = View.VISIBLE
                binding.layoutCheck.visibility = View.INVISIBLE
                // The request is sized to the ImageView's current width and height.
                Glide.with(context)
                    .load(com.soltetix.color.messenger.sms.R.drawable.custom_bg)
                    .apply(
                        RequestOptions().override(
                            binding.imgScreen.width,
                            binding.imgScreen.height
                        )
                    )
                    .into(binding.imgScreen)
            } else {
                binding.vipIv.visibility = View.GONE
                binding.nameTv.visibility = View.GONE

                val colorIcon =
                    ColorUtils.getRandomMaterialColor(context)
                val color = ColorDrawable(colorIcon.colorAccent)
                Glide.with(context)
                    .load(data.url)
                    .placeholder(color)
                    .apply(
                        RequestOptions().override(
                            binding.imgScreen.width,
                            binding.imgScreen.height
                        )
                    ).listener(object : RequestListener<Drawable> {
                        // Returning false in both callbacks leaves Glide's normal display handling
                        // in place. The flag only gates whether the activity accepts a tap on this
                        // entry.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            data.loaded = false
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            data.loaded = true
                            return false
                        }

                    })

                    .into(binding.imgScreen)

                // Mirrors the selected flag that the activity's click handler sets before calling
                // notifyItemChanged.
                if(data.selected){
                    binding.layoutCheck.visibility = View.VISIBLE
                }else{
                    binding.layoutCheck.visibility = View.INVISIBLE
                }
            }
        }

    }


}
