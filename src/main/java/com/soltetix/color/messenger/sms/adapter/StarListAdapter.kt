/*
 * Lists starred messages, one row per Message held by the BaseAdapter. The message text shows at
 * once, and the name and avatar are filled in after a conversation lookup. Each bind starts a
 * coroutine on the given lifecycle scope that reads the conversation on the IO dispatcher. It then
 * shows one of three avatar styles: the contact photo, a letter over a colored or themed
 * background, or a person or group icon. Row taps and star taps go to the StarClickedListener set
 * through setStarListener.
 */
package com.soltetix.color.messenger.sms.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseAdapter
import com.soltetix.color.messenger.sms.base.BaseViewHolder
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.customize.avatar.AvatarDataManager
import com.soltetix.color.messenger.sms.customize.font.FontDataManager
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.databinding.ItemStarListViewBinding
import com.soltetix.color.messenger.sms.listener.StarClickedListener
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StarListAdapter(val context: Context, private val lifecycleScope: LifecycleCoroutineScope) : BaseAdapter<Message, StarListAdapter.MyViewHolder>() {

    /**
     * Stays null until setStarListener is called; taps before then are ignored.
     */
    private var starClickedListener: StarClickedListener? = null

    private fun setIconColor(conversation: Conversation, holder: MyViewHolder) {
        // Background behind the letter or icon: with auto color on, a circle of the conversation's
        // color; otherwise the custom avatar asset if one is set, else a theme avatar.
        if (AppSettings.isAutoColor) {
            Glide.with(holder.itemView.context)
                .load(ColorDrawable(conversation.colors.color))
                .transform(CircleCrop())
                .into(holder.viewBinding.imageBg)
        } else {
            if (AvatarDataManager.hasCustomAvatar()) {
                Glide.with(holder.itemView.context)
                    .load("file:///android_asset/" + AvatarDataManager.avatarUrl)
                    .into(holder.viewBinding.imageBg)
            } else {
                // Pick a theme avatar deterministically from the conversation id
                val avatar = ThemeDataManager.currentThemeModel().avatar
                val size = avatar.size
                // Example: id 7 with 3 theme avatars gives 7 % 3 = 1, the second avatar.
                val index = (conversation.id % size).toInt()
                Glide.with(holder.itemView.context)
                    .load("file:///android_asset/" + avatar[index])
                    .into(holder.viewBinding.imageBg)
            }
        }
    }

    private fun showContactImage(conversation: Conversation, holder: StarListAdapter.MyViewHolder) {
        // Adds the "/photo" suffix only once and writes it back into the conversation, so a later
        // call on the same object leaves the URI as it is.
        if (!conversation.imageUri!!.endsWith("/photo")) {
            conversation.imageUri += "/photo"
        }
        // Clears the letter and hides the group icon, so a reused holder shows only the loaded
        // photo.
        holder.viewBinding.imageLetter.text = null
        if (holder.viewBinding.groupIcon.visibility != View.GONE) {
            holder.viewBinding.groupIcon.visibility = View.GONE
        }
        try {
            Glide.with(holder.itemView.context)
                .load(Uri.parse(conversation.imageUri))
                .into(holder.viewBinding.image)
        } catch (ignore: Exception) {
        }
    }

    private fun showContactLetter(conversation: Conversation, holder: StarListAdapter.MyViewHolder) {
        // Shows the first character of the title; for example "Team" shows "T".
        holder.viewBinding.imageLetter.text = conversation.title!!.substring(0, 1)
        if (holder.viewBinding.groupIcon.visibility != View.GONE) {
            holder.viewBinding.groupIcon.visibility = View.GONE
        }
        holder.viewBinding.imageLetter.setTextColor(ThemeColorUtils.avatarForeColor())
    }

    private fun showContactPlaceholderImage(conversation: Conversation, holder: StarListAdapter.MyViewHolder) {
        holder.viewBinding.imageLetter.text = null
        if (holder.viewBinding.groupIcon.visibility != View.VISIBLE) {
            holder.viewBinding.groupIcon.visibility = View.VISIBLE
        }
        val resId = R.drawable.ic_person
        // A comma in phoneNumbers marks a group, so "123,456" loads ic_group and a single number
        // loads ic_person; the icon is then tinted to the avatar foreground color.
        Glide.with(holder.itemView.context)
            .load(if (conversation.phoneNumbers!!.contains(",")) R.drawable.ic_group else resId)
            .into(holder.viewBinding.groupIcon)
        holder.viewBinding.groupIcon.imageTintList = ColorStateList.valueOf(ThemeColorUtils.avatarForeColor())
    }

    fun setStarListener(starClickedListener: StarClickedListener) {
        this.starClickedListener = starClickedListener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val message: Message = getItem(position)

        holder.viewBinding.summary.text = message.data

        // Cancels the lookup from this holder's previous bind, so a slower result for an earlier
        // message cannot overwrite this row after recycling.
        holder.lookupJob?.cancel()
        holder.lookupJob = lifecycleScope.launch {
            // Only the read runs on the IO dispatcher; the view updates below run back on the
            // scope's own dispatcher, which is the main thread for a LifecycleCoroutineScope.
            val conversation = withContext(Dispatchers.IO) {
                DataSource.getConversation(context, message.conversationId)
            }
            // A null conversation leaves the name and avatar views as they were.
            conversation?.let { conversationItem ->
                holder.viewBinding.name.text = conversationItem.title

                // A stored photo URI comes first. Otherwise the background is drawn, and
                // ContactUtils then chooses between a letter and a placeholder icon.
                if (!conversationItem.imageUri.isNullOrEmpty()) {
                    showContactImage(conversationItem, holder)
                } else {
                    setIconColor(conversationItem, holder)
                    if (ContactUtils.shouldDisplayContactLetter(conversationItem)) {
                        showContactLetter(conversationItem, holder)
                    } else {
                        showContactPlaceholderImage(conversationItem, holder)
                    }
                }
            }
        }

        holder.viewBinding.root.setOnClickListener {
            starClickedListener?.onStarClicked(message)
        }

        holder.viewBinding.starIv.setOnClickListener {
            // The holder's current position: rows after a removed one are not bound again.
            starClickedListener?.onStarDelete(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewBinding = ItemStarListViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(viewBinding)
    }

    class MyViewHolder(viewBinding: ItemStarListViewBinding) : BaseViewHolder<ItemStarListViewBinding>(viewBinding) {
        /**
         * Job of this holder's latest conversation lookup, replaced on each bind.
         */
        var lookupJob: Job? = null
        init {
            // Sizes, typefaces and the compact layout are read from AppSettings once, when the
            // holder is created, so later changes to those settings reach only newly created
            // holders.
            viewBinding.name.textSize = AppSettings.largeFont
            viewBinding.summary.textSize = AppSettings.mediumFont

            viewBinding.name.setTypeface(FontDataManager.getMediumTypeface(itemView.context, false), Typeface.NORMAL)
            viewBinding.summary.setTypeface(FontDataManager.getMediumTypeface(itemView.context, false), Typeface.NORMAL)

            // When smallFont is 10, the avatar holder is set to 40 and the row height to 66, both
            // passed through DensityUtil.toDp.
            if (AppSettings.smallFont == 10) {
                val size = DensityUtil.toDp(itemView.context, 40)
                viewBinding.imageHolder.layoutParams.height = size
                viewBinding.imageHolder.layoutParams.width = size
                viewBinding.imageHolder.invalidate()

                itemView.layoutParams.height = DensityUtil.toDp(itemView.context, 66)
                itemView.invalidate()
            }
        }
    }

    override fun onViewRecycled(holder: MyViewHolder) {
        // Clears the Glide request on the photo view, so a pending or finished load for the old
        // row does not appear in the reused one.
        super.onViewRecycled(holder)
        try {
            Glide.with(holder.itemView.context).clear(holder.viewBinding.image)
        } catch (ignored: Throwable) {
        }
    }

}
