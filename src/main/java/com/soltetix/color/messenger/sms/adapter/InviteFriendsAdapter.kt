/*
 * Reuses the contact list rows with an invite layout, adding a radio-style selection icon and a
 * themed avatar background to each row. Whether a row is selected comes from the phoneNumbers list
 * given at construction. The adapter never changes that list, so a caller that changes the
 * selection must rebind the rows to show it.
 */
package com.soltetix.color.messenger.sms.adapter

import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.viewholder.ConversationViewHolder
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.customize.avatar.AvatarDataManager
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.ext.setTint
import com.soltetix.color.messenger.sms.listener.ContactClickedListener

class InviteFriendsAdapter(conversations: List<Conversation>, listener: ContactClickedListener, private val phoneNumbers: List<String>) : ContactAdapter(conversations, listener) {

    override fun getLayoutId(): Int {
        return R.layout.item_invite_list
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val conversation = conversations[position]
        // A row counts as selected when the conversation's phoneNumbers value appears as an entry
        // in the list.
        val selected = phoneNumbers.contains(conversation.phoneNumbers)
        holder.selectIcon?.setImageResource(if (selected) R.drawable.ic_setting_radio_button_checked else R.drawable.ic_settings_radio_button_unchecked)
        holder.selectIcon?.setTint(ThemeColorUtils.btnColor)

        holder.imageLetter?.setTextColor(ThemeColorUtils.avatarForeColor())
        // If a custom avatar is set, every row shows it. Otherwise the current theme's avatar
        // array is indexed by conversation id.
        holder.avatarBg?.let { avatarBg ->
            if (AvatarDataManager.hasCustomAvatar()) {
                Glide.with(holder.itemView.context)
                    .load("file:///android_asset/${AvatarDataManager.getAvatarUrl()}")
                    .into(avatarBg)
            } else {
                val avatar: Array<String> = ThemeDataManager.currentThemeModel().avatar
                // Taking the id modulo the array size spreads the theme avatars across rows and
                // keeps each conversation's image the same between binds. With three avatars, id 7
                // uses index 7 % 3 = 1.
                Glide.with(holder.itemView.context)
                    .load("file:///android_asset/${avatar[(conversation.id % avatar.size).toInt()]}")
                    .into(avatarBg)
            }
        }
    }

}
