package com.soltetix.color.messenger.sms.fragment.message.attach

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.databinding.ViewAttachMenuBinding
import com.soltetix.color.messenger.sms.fragment.message.MessageListFragment
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils
import com.soltetix.color.messenger.sms.view.attach.TemplateManagerView
import com.vanniktech.emoji.Emoji
import java.lang.ref.WeakReference

/**
 * The attach button of a conversation's reply bar. Its first tap puts the attach menu in the stub
 * above the reply bar, a later tap hides or shows it. The menu's entries attach an image from the
 * gallery (once the permission to read pictures is granted) or a file to the reply, or put a
 * template in it. Each step hands on through a callback of this package, for the conversation
 * whose attach button was tapped last.
 */
object AttachmentInitializer {
    private var fragment = WeakReference<MessageListFragment>(null)

    /** The attach menu of that conversation, once it is in place (the attach button keeps it). */
    private fun menu() = (fragment.get()?.mViewBinding?.attach?.tag as View?)?.let(ViewAttachMenuBinding::bind)

    fun init(fragment: MessageListFragment) {
        val binding = fragment.mViewBinding ?: return
        binding.attach.visibility = View.VISIBLE
        binding.attachStub.layoutResource = R.layout.view_attach_menu
        binding.attachStub.setOnInflateListener { _, inflated ->
            binding.attach.tag = inflated
            AttachmentInitCallbackB().onDone()
        }
        binding.attach.setOnClickListener {
            this.fragment = WeakReference(fragment)
            val shown = binding.attach.tag as View?
            if (shown == null) binding.attachStub.inflate() else shown.isVisible = !shown.isVisible
        }
    }

    /** The attach menu is in place: each entry hands on its index. */
    @JvmStatic
    fun onAttachmentInitDone() {
        val menu = menu() ?: return
        listOf(menu.attachImage, menu.attachFile, menu.applyTemplate).forEachIndexed { index, entry ->
            entry.setOnClickListener { AttachmentInitCallbackWithIndex().onIndexSelected(index) }
        }
    }

    /** An entry of the attach menu: 0 an image of the gallery, 1 a file, 2 a template. */
    @JvmStatic
    fun onAttachmentIndexChosen(index: Int) {
        val fragment = fragment.get() ?: return
        when (index) {
            0 -> fragment.requestPermission({ granted -> if (granted) AttachmentInitCallbackA().onPermissionResult() },
                *PermissionsUtils.getImagePermissions())
            1 -> fragment.pickMedia("*/*")
            2 -> menu()?.attachHolder?.apply {
                removeAllViews()
                addView(TemplateManagerView(context, ThemeColorUtils.getBtnColor(), object : ISingleClickListener<String> {
                    override fun onSingleClicked(data: String) {
                        fragment.mViewBinding?.messageEntry?.setText(data)
                        menu()?.root?.isVisible = false
                    }
                }), ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.attach_menu_height))
            }
        }
    }

    /** The permission to read pictures was granted: the gallery opens. */
    @JvmStatic
    fun onAttachmentPermissionGranted() {
        fragment.get()?.pickMedia("image/*")
    }

    /** A picked emoji goes into the reply in place of the selection. */
    @JvmStatic
    fun onAttachmentVariantChosen(variant: Emoji) {
        val entry = fragment.get()?.mViewBinding?.messageEntry ?: return
        val (start, end) = listOf(entry.selectionStart, entry.selectionEnd).map { it.coerceAtLeast(0) }.sorted()
        entry.text?.replace(start, end, variant.unicode)
    }
}
