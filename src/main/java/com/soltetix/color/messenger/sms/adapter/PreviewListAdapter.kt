/*
 * Binds conversation preview rows through view binding, colouring each text and the unread dot
 * from the current theme colours. The avatar background path and an optional typeface are held in
 * the adapter and applied to every row. Because of this, updateAvatar and updateTypeface change
 * all rows at once by refreshing the whole list.
 */
package com.soltetix.color.messenger.sms.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseBindingAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingHolder
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.pojo.ListPreviewModel
import com.soltetix.color.messenger.sms.databinding.AdapterListPreviewBinding

class PreviewListAdapter(private var avatarUrl: String?) : BaseBindingAdapter<ListPreviewModel, AdapterListPreviewBinding>(null) {

    /**
     * When this is null, rows fall back to Typeface.DEFAULT.
     */
    private var typefaceByKey: Typeface? = null

    fun updateAvatar(url: String) {
        avatarUrl = url
        notifyDataSetChanged()
    }

    fun updateTypeface(typeface: Typeface?) {
        typefaceByKey = typeface
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<AdapterListPreviewBinding> {
        val mBinding = AdapterListPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindingHolder(mBinding)
    }

    override fun onBindViewHolder(
        holder: BaseBindingHolder<AdapterListPreviewBinding>,
        position: Int,
        binding: AdapterListPreviewBinding,
        bean: ListPreviewModel
    ) {
        binding.name.text = bean.name
        binding.summary.text = bean.summary
        binding.date.text = bean.date

        binding.name.setTextColor(ThemeColorUtils.listTitleColor())
        binding.summary.setTextColor(ThemeColorUtils.listSummeryColor())
        binding.date.setTextColor(ThemeColorUtils.listTimeColor())

        // All three texts get a typeface on every bind, even the default one, so a recycled row
        // does not keep a font from an earlier bind.
        binding.name.typeface = typefaceByKey ?: Typeface.DEFAULT
        binding.summary.typeface = typefaceByKey ?: Typeface.DEFAULT
        binding.date.typeface = typefaceByKey ?: Typeface.DEFAULT
        binding.unreadIndicator.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.unreadDotColor())

        // A non-empty letter shows the letter avatar. Otherwise the group or person icon, chosen
        // by isGroup, is shown with the same avatar foreground tint.
        if (!TextUtils.isEmpty(bean.letter)) {
            binding.imageLetter.text = bean.letter
            binding.imageLetter.setTextColor(ThemeColorUtils.avatarForeColor())
            binding.imageLetter.visibility = View.VISIBLE
            binding.groupIcon.visibility = View.GONE
        } else {
            binding.imageLetter.visibility = View.GONE
            binding.groupIcon.visibility = View.VISIBLE
            binding.groupIcon.imageTintList = ColorStateList.valueOf(ThemeColorUtils.avatarForeColor())
            // The icon is loaded through Glide into groupIcon, so the tint set above colours it.
            Glide.with(holder.itemView.context)
                .load(if (bean.isGroup) R.drawable.ic_group else R.drawable.ic_person)
                .into(binding.groupIcon)
        }

        // The background image is loaded for every row, whichever foreground, letter or icon, is
        // visible.
        Glide.with(binding.imageBg)
            .load("file:///android_asset/${avatarUrl}")
            .into(binding.imageBg)
    }

}
