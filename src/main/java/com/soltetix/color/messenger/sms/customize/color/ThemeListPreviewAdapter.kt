/*
 * Builds sample conversation rows for a theme colour preview, painting each row's name, summary,
 * date, unread dot and avatar with the colours in the given ColorsModel. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder fills it, then hands the avatar background to
 * setIconColor. That background follows AppSettings.isAutoColor. When it is on, the background is
 * a solid colour picked from the random_colors resource by the item's hash. When it is off, it is
 * a custom avatar asset from AvatarDataManager, or else the current theme's first avatar asset.
 */
package com.soltetix.color.messenger.sms.customize.color

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.res.getColorOrThrow

import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseBindingAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingHolder
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.avatar.AvatarDataManager
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.data.pojo.ColorsModel
import com.soltetix.color.messenger.sms.data.pojo.ListPreviewModel
import com.soltetix.color.messenger.sms.databinding.AdapterItemListPreviewBinding

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ThemeListPreviewAdapter(
    private val context: Context,
    private val colorsModel: ColorsModel
) : BaseBindingAdapter<ListPreviewModel, AdapterItemListPreviewBinding>(null) {

    /**
     * Read once, on first use, from the random_colors typed array; the finally block recycles the
     * array even when getColorOrThrow throws on an entry that is not a colour.
     */
    private val randomColors by lazy {
        val arr = context.resources.obtainTypedArray(R.array.random_colors)
        try {
            mutableListOf<Int>().apply {
                for (i in 0 until arr.length()) {
                    add(arr.getColorOrThrow(i))
                }
            }
        } finally {
            arr.recycle()
        }
    }

    override fun onBindViewHolder(
        holder: BaseBindingHolder<AdapterItemListPreviewBinding>,
        position: Int,
        binding: AdapterItemListPreviewBinding,
        bean: ListPreviewModel
    ) {
        binding.apply {
            name.text = bean.name
            summary.text = bean.summary
            date.text = bean.date

            name.setTextColor(colorsModel.titleColor)
            summary.setTextColor(colorsModel.subtitleColor)
            date.setTextColor(colorsModel.listTimeColor)
            unreadIndicator.backgroundTintList = ColorStateList.valueOf(colorsModel.unreadDotColor)

            // A non-empty letter shows the letter avatar and hides the icon; a null or empty
            // letter falls back to a group or person icon chosen by isGroup, tinted with the same
            // foreground colour.
            if (!TextUtils.isEmpty(bean.letter)) {
                imageLetter.text = bean.letter
                imageLetter.setTextColor(colorsModel.avatarForeColor)
                imageLetter.visibility = View.VISIBLE
                groupIcon.visibility = View.GONE
            } else {
                imageLetter.visibility = View.GONE
                groupIcon.visibility = View.VISIBLE
                groupIcon.imageTintList = ColorStateList.valueOf(colorsModel.avatarForeColor)
                Glide.with(holder.itemView.context)
                    .load(
                        if (bean.isGroup) R.drawable.ic_group else R.drawable.ic_person
                    )
                    .into(groupIcon)
            }

            // The background under the letter or icon is set in both branches.
            setIconColor(bean, imageBg)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<AdapterItemListPreviewBinding> {
        val binding = AdapterItemListPreviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseBindingHolder(binding)
    }

    private fun setIconColor(bean: ListPreviewModel, avatarBg: ImageView) {
        if (AppSettings.isAutoColor) {
            Glide.with(avatarBg.context)
                .load(ColorDrawable(generateColor(bean)))
                .transform(RoundedCorners(0))
                .into(avatarBg)
        } else {
            val avatarDataManager = AvatarDataManager
            // use custom avatar
            if (avatarDataManager.hasCustomAvatar()) {
                Glide.with(avatarBg.context)
                    .load("file:///android_asset/" + avatarDataManager.avatarUrl)
                    .into(avatarBg)
            } else {
                // use theme default avatar
                val assetPath = ThemeDataManager.currentThemeModel().avatar[0]
                Glide.with(avatarBg.context)
                    .load("file:///android_asset/$assetPath")
                    .into(avatarBg)
            }
        }
    }


    /**
     * Maps the item's hash onto the colour list, so equal items get the same colour on every bind;
     * for example, a hash of -7 with 5 colours gives abs 7 % 5 = 2, the third colour.
     */
    private fun generateColor(bean: ListPreviewModel): Int {
        val generatedInt = Math.abs(bean.hashCode()) % randomColors.size
        return randomColors[generatedInt]
    }

}
