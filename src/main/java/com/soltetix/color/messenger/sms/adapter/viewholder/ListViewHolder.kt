/*
 * Binds one conversation row. Views are looked up lazily on first access, and the init block
 * styles them once per holder from AppSettings, FontDataManager and theme colors. When the layout
 * has a checkbox, tapping the row flips the current conversation's isChecked flag, mirrors it on
 * the box and passes the conversation to the ContactSelectAdapter, so setConversation must be
 * called on bind before taps do anything. The show methods draw an avatar on the holder they are
 * given: a letter or placeholder icon, a loaded image, and a background from a generated color, a
 * custom asset or the theme's avatar list.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.getColorOrThrow
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.ContactSelectAdapter
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.base.utils.SwitchCompatUtils
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.customize.avatar.AvatarDataManager
import com.soltetix.color.messenger.sms.customize.font.FontDataManager
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.data.model.Conversation

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

import com.bumptech.glide.load.resource.bitmap.CircleCrop

class ListViewHolder(
    itemView: View,
    contactSelectAdapter: ContactSelectAdapter?
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Built on first use: each entry of random_colors becomes a color int (getColorOrThrow throws
     * on a non-color entry), and the TypedArray is recycled after mapping.
     */
    private val randomColors by lazy {
        with(itemView.context.resources.obtainTypedArray(R.array.random_colors)) {
            (0 until length()).map { getColorOrThrow(it) }.also { recycle() }
        }
    }
    /**
     * The setter is renamed on the JVM because the property's default setter would have the same
     * signature as setConversation below.
     */
    @set:JvmName("assignConversation")
    var conversation: Conversation? = null

    fun setConversation(conversation: Conversation?) {
        this.conversation = conversation
    }

    /**
     * These getters are renamed on the JVM so they do not clash with the explicit getName,
     * getSummary and similar functions below.
     */
    @get:JvmName("nameView")
    val name by lazy {
        itemView.findViewById<TextView>(R.id.name)
    }
    @get:JvmName("summaryView")
    val summary by lazy {
        itemView.findViewById<TextView>(R.id.summary)
    }
    val conversationImageHolder by lazy {
        itemView.findViewById<View>(R.id.image_holder)
    }
    @get:JvmName("avatarBgView")
    val avatarBg by lazy {
        itemView.findViewById<ImageView>(R.id.image_bg)
    }
    @get:JvmName("imageLetterView")
    val imageLetter by lazy {
        itemView.findViewById<TextView>(R.id.image_letter)
    }

    @get:JvmName("groupIconView")
    val groupIcon by lazy {
        itemView.findViewById<ImageView>(R.id.group_icon)
    }

    val image by lazy {
        itemView.findViewById<CircleImageView>(R.id.image)
    }

    @get:JvmName("checkBoxView")
    val checkBox by lazy {
        itemView.findViewById<CheckBox>(R.id.checkbox)
    }

    @get:JvmName("deleteView")
    val delete by lazy {
        itemView.findViewById<TextView?>(R.id.tv_unblock)
    }

    /** The same views in the getter form some adapters call. */
    fun getName() = name
    fun getSummary() = summary
    fun getAvatarBg() = avatarBg
    fun getImageLetter() = imageLetter
    fun getGroupIcon() = groupIcon
    fun getCheckBox() = checkBox
    fun getDelete() = delete

    init {
        name?.setTextSize(AppSettings.getLargeFont())
        summary?.setTextSize(AppSettings.getMediumFont())
        // Only when the small font setting equals 10 and an image holder exists: the avatar holder
        // becomes 40 by 40 and the row 66 high, each passed through DensityUtil.toDp first.
        if (AppSettings.getSmallFont() == 10 && conversationImageHolder != null) {
            val sizeIcon = DensityUtil.toDp(itemView.context, 40)
            conversationImageHolder?.apply {
                layoutParams.height = sizeIcon
                layoutParams.width = sizeIcon
                invalidate()
            }
            itemView.layoutParams.height = DensityUtil.toDp(itemView.context, 66)
            itemView.invalidate()
        }

        name?.setTypeface(FontDataManager.getMediumTypeface(itemView.context, false), Typeface.NORMAL)
        summary?.setTypeface(FontDataManager.getMediumTypeface(itemView.context, false), Typeface.NORMAL)

        checkBox?.let { box ->
            SwitchCompatUtils.setCheckBoxColor(box, ThemeColorUtils.getBtnColor())
            itemView.setOnClickListener {
                // Nothing happens until setConversation has supplied a conversation; the model
                // flag flips first, so the box and the adapter both see the new state.
                conversation?.apply {
                    isChecked = !isChecked
                    box.isChecked = isChecked
                    contactSelectAdapter?.selectItem(conversation)
                }
            }
            // A long press behaves like a tap
            itemView.setOnLongClickListener {
                itemView.performClick()
                true
            }
        }
    }

    private fun generateColor(recipient: Conversation): Int {
        // A given hash always maps to the same color; for example hashCode -7 with 5 colors gives
        // 7 % 5 = 2, the third color.
        val position = Math.abs(recipient.hashCode()) % randomColors.size
        return randomColors[position]
    }

    fun showContactLetter(holder: ListViewHolder, conversation: Conversation) {
        holder.imageLetter?.apply {
            // First character of the title, upper-cased with the default locale; a null title
            // leaves the letter text null.
            text = conversation.title?.substring(0, 1)?.uppercase(Locale.getDefault())
            setTextColor(ThemeColorUtils.avatarForeColor())
        }

        holder.groupIcon?.apply {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
    }

    fun showContactPlaceholderIcon(holder: ListViewHolder, conversation: Conversation) {
        holder.imageLetter?.apply {
            text = null
        }

        holder.groupIcon?.apply {
            imageTintList = ColorStateList.valueOf(ThemeColorUtils.avatarForeColor())
            // The tinted icon is the group or person drawable depending on isGroup; the letter was
            // cleared above, so only the icon shows.
            Glide.with(holder.itemView.context)
                .load(
                    if(conversation.isGroup)
                        R.drawable.ic_group
                    else
                        R.drawable.ic_person
                )
                .into(this)
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }
    }

    fun showImage(holder: ListViewHolder, conversation: Conversation) {
        // imageUri is parsed as a Uri; the !! throws if this layout has no image view.
        Glide.with(holder.itemView.context).load(Uri.parse(conversation.imageUri))
            .into(holder.image!!)
    }

    fun showImageColor(holder: ListViewHolder, conversation: Conversation) {
        // Background source in priority order: a circle-cropped generated color when auto color is
        // on, else a custom avatar asset, else a theme avatar.
        if (AppSettings.isAutoColor()) {
            holder.avatarBg?.let {
                Glide.with(holder.itemView.context)
                    .load(ColorDrawable(generateColor(conversation)))
                    .transform(CircleCrop())
                    .into(it)
            }
        } else if (AvatarDataManager.hasCustomAvatar()) {
            holder.avatarBg?.let {
                Glide.with(holder.itemView.context)
                    .load("file:///android_asset/" + AvatarDataManager.getAvatarUrl())
                    .into(it)
            }
        } else {
            val avatar = ThemeDataManager.currentThemeModel().avatar
            // The theme avatar is chosen by conversation id modulo the list size, so id 7 with 3
            // avatars always uses index 1.
            val urlAva = avatar[(conversation.id % (avatar.size)).toInt()]
            holder.avatarBg?.let {
                Glide.with(holder.itemView.context).load("file:///android_asset/${urlAva}").into(it)
            }
        }
    }
}
