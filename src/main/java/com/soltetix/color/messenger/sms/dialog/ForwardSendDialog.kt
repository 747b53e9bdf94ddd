/*
 * Shows a confirmation dialog before content is forwarded to one conversation. getInstance stores
 * the content, its MIME type and a conversation id in the arguments, and onViewCreated reads them
 * back. It then loads the conversation on the IO dispatcher and switches to the main thread to
 * fill in the title, the preview and the avatar. Send hands the loaded conversation to the
 * listener registered through setForwardSendDialogClickListener and dismisses. Until the load
 * finishes, conversation is null, so Send only dismisses and the contact row does nothing.
 */
package com.soltetix.color.messenger.sms.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.dialog.BaseDialogBindingFragment
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.customize.avatar.AvatarDataManager
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.databinding.DialogForwardSendBinding
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import com.soltetix.color.messenger.sms.util.context.ContextHolder

import java.util.NoSuchElementException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForwardSendDialog : BaseDialogBindingFragment<DialogForwardSendBinding>() {

    /**
     * Holds the raw payload from the arguments. It is shown as text for plain and unrecognised
     * types, and it is the load source Glide uses for static images and GIFs.
     */
    private var data: String? = null
    private var type: String? = null
    /**
     * Written by the IO coroutine and read later by the click handlers; every reader goes through
     * ?. because it stays null until the lookup returns.
     */
    private var conversation: Conversation? = null

    private var forwardSendDialogClickListener: ISingleClickListener<Conversation>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            data = it.getString("key_data")
            type = it.getString("key_type")
            // Bundle.getLong returns 0 when the key is absent, so arguments without an id still
            // run a lookup with id 0.
            val id = it.getLong("key_id")

            // Make db call to get conversation
            lifecycleScope.launch(Dispatchers.IO) {
                // The !! throws if ContextHolder has no context at this point.
                conversation = DataSource.getConversation(ContextHolder.context()!!, id)

                // Switch to main thread to update conversation on ui
                withContext(Dispatchers.Main) {
                    // The title falls back to the phone numbers only when the title is null; an
                    // empty title is kept as it is.
                    mBinding.tvForwardSendTitle.text = (conversation?.title ?: conversation?.phoneNumbers)
                    if (data != null && type != null) {
                        // The first matching branch wins, so the IMAGE_GIF branch runs only when
                        // isStaticImage, isVideo and isAudio all reject the type.
                        when {
                            MimeType.TEXT_PLAIN == type -> {
                                mBinding.tvForwardSendContent.text = data
                                mBinding.tvForwardSendImage.visibility = View.GONE
                            }
                            MimeType.isStaticImage(type) -> {
                                showStaticImage()
                            }
                            MimeType.isVideo(type!!) -> {
                                showForwardVideo()
                            }
                            MimeType.isAudio(type!!) -> {
                                audio()
                            }
                            MimeType.IMAGE_GIF == type -> {
                                showAnimateGif()
                            }
                            else -> {
                                // An unrecognised type falls back to showing the payload as text
                                // and leaves the image view's visibility as the layout set it.
                                mBinding.tvForwardSendContent.text = data
                            }
                        }
                    }

                    // Runs even when data or type is missing, but does nothing if the lookup
                    // returned no conversation.
                    setAvatar()
                }
            }
        }
        mBinding.tvForwardSendCancelBtn.setOnClickListener { dismiss() }
        // The listener is notified only once the conversation has loaded; the dialog is dismissed
        // either way.
        mBinding.tvForwardSendSendBtn.setOnClickListener {
            conversation?.let { con ->
                forwardSendDialogClickListener?.onSingleClicked(con)
            }
            dismiss()
        }
        mBinding.rlForwardSendContactContainer.setOnClickListener {
            viewContact()
        }
    }

    /**
     * Shows the stored photo when imageUri is non-empty. Otherwise it paints a background and then
     * either the title's first letter or a person/group placeholder, as
     * ContactUtils.shouldDisplayContactLetter decides.
     */
    internal fun setAvatar() {
        conversation?.let { conversation ->
            if (conversation.imageUri.isNullOrEmpty()) {
                setIconColor(conversation)

                if (ContactUtils.shouldDisplayContactLetter(conversation)) {
                    showContactLetter(conversation)
                } else {
                    showContactPlaceholderImage(conversation)
                }
            } else {
                showContactImage(conversation)
            }
        }
    }

    private fun setIconColor(conversation: Conversation) {
        // With auto colour on, the background is the conversation's own colour cropped to a
        // circle. With it off, the background is an asset image: the custom avatar if one is set,
        // else one picked from the current theme.
        if (AppSettings.isAutoColor) {
            Glide.with(mBinding.civForwardSendColor)
                .load(ColorDrawable(conversation.colors.color))
                .transform(CircleCrop())
                .into(mBinding.civForwardSendColor)
        } else {
            if (AvatarDataManager.hasCustomAvatar()) {
                Glide.with(mBinding.civForwardSendColor)
                    .load("file:///android_asset/" + AvatarDataManager.getAvatarUrl())
                    .into(mBinding.civForwardSendColor)
            } else {
                val avatars = ThemeDataManager.currentThemeModel().avatar
                // Picks a theme avatar from the conversation id, so a conversation always gets the
                // same one. For example, with 5 avatars, id 12 gives 12 % 5 = 2. The avatar list
                // must be non-empty.
                val idx: Int = (conversation.id % avatars.size).toInt()
                Glide.with(mBinding.civForwardSendColor)
                    .load("file:///android_asset/${avatars[idx]}")
                    .into(mBinding.civForwardSendColor)
            }
        }
    }

    private fun showContactImage(conversation: Conversation) {
        // Adds the /photo suffix only once, so repeated calls don't double it. The change is
        // written back into conversation.imageUri itself.
        if (!conversation.imageUri!!.endsWith("/photo")) {
            conversation.imageUri += "/photo"
        }
        // Clears any letter and hides the placeholder icon so that only the photo shows.
        mBinding.tvForwardSendImageLetter.text = null
        if (mBinding.ivForwardSendGroupIcon.visibility != View.GONE) {
            mBinding.ivForwardSendGroupIcon.visibility = View.GONE
        }

        // Any exception thrown while the Glide request is built is swallowed, and the photo view
        // keeps whatever it showed before.
        try {
            Glide.with(mBinding.civForwardSendImage)
                .load(Uri.parse(conversation.imageUri))
                .into(mBinding.civForwardSendImage)
        } catch (e: Exception) {

        }
    }

    private fun showContactLetter(conversation: Conversation) {
        // The !! and substring(0, 1) need a title that is non-null and non-empty.
        mBinding.tvForwardSendImageLetter.text = conversation.title!!.substring(0, 1)
        if (mBinding.ivForwardSendGroupIcon.visibility != View.GONE) {
            mBinding.ivForwardSendGroupIcon.visibility = View.GONE
        }
        mBinding.tvForwardSendImageLetter.setTextColor(ThemeColorUtils.avatarForeColor())
    }

    private fun showContactPlaceholderImage(conversation: Conversation) {
        mBinding.tvForwardSendImageLetter.text = null
        if (mBinding.ivForwardSendGroupIcon.visibility != View.VISIBLE) {
            mBinding.ivForwardSendGroupIcon.visibility = View.VISIBLE
        }
        // A comma in phoneNumbers marks several recipients. For example, "123,456" selects
        // ic_group and "123" selects ic_person; the !! needs phoneNumbers to be non-null.
        val groupIcon = if (conversation.phoneNumbers!!.contains(","))
            R.drawable.ic_group
        else
            R.drawable.ic_person
        Glide.with(mBinding.ivForwardSendGroupIcon)
            .load(groupIcon)
            .into(mBinding.ivForwardSendGroupIcon)

        // The tint uses the same foreground colour as the letter avatar, so both placeholder
        // styles match.
        mBinding.ivForwardSendGroupIcon.imageTintList = ColorStateList.valueOf(ThemeColorUtils.avatarForeColor())
    }

    internal fun showAnimateGif() {
        mBinding.tvForwardSendImage.visibility = View.VISIBLE
        // dontAnimate makes Glide decode a non-animated resource, so the GIF preview shows as a
        // still frame. The DATA strategy caches the source data as it was retrieved.
        Glide.with(mBinding.tvForwardSendImage)
            .load(data)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate())
            .into(mBinding.tvForwardSendImage)
    }

    /**
     * The video itself is not decoded; a fixed play icon is shown as the preview.
     */
    internal fun showForwardVideo() {
        mBinding.tvForwardSendImage.visibility = View.VISIBLE
        Glide.with(mBinding.tvForwardSendImage)
            .load(R.drawable.ic_play_sent)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate())
            .into(mBinding.tvForwardSendImage)
    }

    internal fun showStaticImage() {
        mBinding.tvForwardSendImage.visibility = View.VISIBLE
        Glide.with(mBinding.tvForwardSendImage)
            .load(data)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate())
            .into(mBinding.tvForwardSendImage)
    }

    /**
     * Opens the matching contact when ContactUtils.findContactId finds one. If it throws
     * NoSuchElementException, an insert screen opens instead, prefilled with the numbers. Nothing
     * happens when the fragment has no activity or the numbers are null.
     */
    private fun viewContact() {
        (activity ?: return).also { activity ->
            conversation?.phoneNumbers?.let { addrs ->
                var intent: Intent? = null
                try {
                    val id: Int = ContactUtils.findContactId(
                        addrs,
                        activity
                    )
                    intent = Intent(Intent.ACTION_VIEW)
                    val uri: Uri =
                        Uri.withAppendedPath(
                            ContactsContract.Contacts.CONTENT_URI,
                            id.toString()
                        )
                    intent.data = uri
                } catch (e: NoSuchElementException) {
                    // no such contact found, show create dialog
                    intent = Intent(Intent.ACTION_INSERT)
                    intent.type = ContactsContract.Contacts.CONTENT_TYPE
                    // The whole phoneNumbers string is passed as the phone extra, commas included.
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, addrs)
                } catch (e: ActivityNotFoundException) {
                    intent = null
                }
                if (intent != null) {
                    try {
                        // If starting the activity fails, for example because no app handles the
                        // intent, a short toast appears instead of an exception reaching the
                        // caller.
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            activity.applicationContext,
                            R.string.no_apps_found,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Audio gets a fixed icon as its preview; the payload itself is not loaded.
     */
    fun audio() {
        mBinding.tvForwardSendImage.visibility = View.VISIBLE
        Glide.with(mBinding.tvForwardSendImage)
            .load(R.drawable.ic_audio_sent)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate())
            .into(mBinding.tvForwardSendImage)
    }

    /**
     * Only one listener is kept, and a later call replaces it. It is not stored in the arguments,
     * so a recreated instance starts without one.
     */
    fun setForwardSendDialogClickListener(listener: ISingleClickListener<Conversation>) {
        forwardSendDialogClickListener = listener
    }

    override fun getDialogBuilder(): MaterialAlertDialogBuilder? = null

    override fun initContentView(): Int = R.layout.dialog_forward_send

    override fun getClassName(): String = "ForwardSendDialog"

    companion object {
        fun getInstance(
            data: String,
            type: String,
            conversationId: Long
        ): ForwardSendDialog {
            val dialog = ForwardSendDialog()

            val bundle = Bundle()
            bundle.putString("key_data", data)
            bundle.putString("key_type", type)
            // These keys must match the ones read in onViewCreated.
            bundle.putLong("key_id", conversationId)

            dialog.arguments = bundle
            dialog.setAnimStyle(R.style.BaseDialogAnimation)
            // The dialog width is 82% of the screen width, truncated. For example, a 1080 px
            // screen gives 1080 * 0.82 = 885.6, which becomes 885.
            dialog.width = (ScreenUtils.getScreenWidth(ContextHolder.context()!!) * 0.82).toInt()
            dialog.setDimAmount(0.8f)
            dialog.isTransparent = true
            // Both cancel flags are turned off, leaving the Cancel and Send buttons to close the
            // dialog.
            dialog.setIsCancelable(false)
            dialog.setIsCanceledOnTouchOutside(false)

            return dialog
        }
    }
}
