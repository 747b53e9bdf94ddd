package com.soltetix.color.messenger.sms.fragment.message.attach

import android.Manifest
import android.graphics.Bitmap
import android.media.MediaRecorder
import android.net.Uri
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.viewholder.AttachContactViewHolder
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Contact
import com.soltetix.color.messenger.sms.data.model.ImageContact
import com.soltetix.color.messenger.sms.databinding.FragmentFotoapparatBinding
import com.soltetix.color.messenger.sms.databinding.ItemAttachContactBinding
import com.soltetix.color.messenger.sms.databinding.ViewAttachContactBinding
import com.soltetix.color.messenger.sms.databinding.ViewAttachMenuBinding
import com.soltetix.color.messenger.sms.databinding.ViewGiphySearchBinding
import com.soltetix.color.messenger.sms.databinding.ViewRecordAudioBinding
import com.soltetix.color.messenger.sms.fragment.message.MessageListFragment
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.listener.AttachContactListener
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils
import com.soltetix.color.messenger.sms.view.attach.TemplateManagerView
import com.vanniktech.emoji.Emoji
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference

/**
 * The attach button of a conversation's reply bar. Its first tap puts the attach menu in the stub
 * above the reply bar, a later tap hides or shows it. The menu's entries attach an image from the
 * gallery (once the permission to read pictures is granted) or a file to the reply, or put a
 * template in it; the contacts, recorder, camera and GIF search open in the menu's frame and attach
 * a vCard, a recording or a photo. Each step hands on through a callback of this package, for the
 * conversation whose attach button was tapped last.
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
        listOf(menu.attachImage, menu.attachFile, menu.applyTemplate, menu.attachContact, menu.recordAudio, menu.captureImage,
            menu.attachGif).forEachIndexed { index, entry ->
            entry.setOnClickListener { AttachmentInitCallbackWithIndex().onIndexSelected(index) }
        }
    }

    /**
     * An entry of the attach menu: 0 an image of the gallery, 1 a file, 2 a template, 3 a contact, 4 a recording (once
     * the microphone may be used), 5 a photo, 6 a GIF.
     */
    @JvmStatic
    fun onAttachmentIndexChosen(index: Int) {
        val fragment = fragment.get() ?: return
        val context = fragment.requireContext()
        when (index) {
            0 -> fragment.requestPermission({ granted -> if (granted) AttachmentInitCallbackA().onPermissionResult() },
                *PermissionsUtils.getImagePermissions())
            1 -> fragment.pickMedia("*/*")
            2 -> show(TemplateManagerView(context, ThemeColorUtils.getBtnColor(), object : ISingleClickListener<String> {
                override fun onSingleClicked(data: String) {
                    fragment.mViewBinding?.messageEntry?.setText(data)
                    menu()?.root?.isVisible = false
                }
            }))
            3 -> show(contacts(fragment))
            4 -> fragment.requestPermission({ granted -> if (granted) show(recorder(fragment)) }, Manifest.permission.RECORD_AUDIO)
            5 -> show(camera(fragment))
            6 -> show(ViewGiphySearchBinding.inflate(LayoutInflater.from(context)).root)
        }
    }

    /** Puts [view] in the menu's frame, in place of the view an entry opened before. */
    private fun show(view: View) = menu()?.attachHolder?.apply {
        removeAllViews()
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.attach_menu_height))
    }

    /** [file] of [mimeType] is attached to the reply (sent with it as an MMS), and the menu closes back to its entries. */
    private fun attach(file: File, mimeType: String) {
        fragment.get()?.attach(Uri.fromFile(file), mimeType)
        menu()?.apply { root.isVisible = false; attachHolder.removeAllViews(); attachButtonHolder.isVisible = true }
    }

    /** The phone's contacts, narrowed by the typed name or number; a tapped one is attached as a vCard. */
    private fun contacts(fragment: MessageListFragment): View {
        val context = fragment.requireContext()
        val binding = ViewAttachContactBinding.inflate(LayoutInflater.from(context))
        val listener = object : AttachContactListener {
            override fun onContactAttached(firstName: String, lastName: String, phone: String) {
                val card = File(context.cacheDir, "contact.vcf")
                card.writeText("BEGIN:VCARD\r\nVERSION:3.0\r\nN:$lastName;$firstName;;;\r\nFN:${"$firstName $lastName".trim()}\r\n" +
                    "TEL:$phone\r\nEND:VCARD\r\n")
                attach(card, "text/x-vcard")
            }
        }
        var all = emptyList<Contact>()
        var shown = all
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<AttachContactViewHolder>() {
            override fun getItemCount() = shown.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                AttachContactViewHolder(ItemAttachContactBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
            override fun onBindViewHolder(holder: AttachContactViewHolder, position: Int) {
                val contact = shown[position]
                val name = contact.name.orEmpty()
                holder.name.text = name.ifEmpty { contact.phoneNumber }
                Glide.with(holder.picture).load((contact as? ImageContact)?.image).error(R.drawable.ic_contact_picture).into(holder.picture)
                holder.itemView.setOnClickListener {
                    listener.onContactAttached(name.substringBefore(' '), name.substringAfter(' ', ""), contact.phoneNumber.orEmpty())
                }
            }
        }
        val filter = { typed: String ->
            shown = all.filter { it.name.orEmpty().contains(typed, true) || it.phoneNumber.orEmpty().contains(typed) }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        binding.contactEntry.doAfterTextChanged { filter(it.toString()) }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            all = withContext(Dispatchers.IO) { ContactUtils.queryContacts(context, DataSource) }
            filter(binding.contactEntry.text.toString())
        }
        return binding.root
    }

    /**
     * The record button records through the platform's MediaRecorder while it is held, or from a tap to the next tap;
     * the recording is attached to the reply.
     */
    private fun recorder(fragment: MessageListFragment): View {
        val context = fragment.requireContext()
        val binding = ViewRecordAudioBinding.inflate(LayoutInflater.from(context))
        var recorder: MediaRecorder? = null
        var file: File? = null
        var started = 0L
        binding.record.setOnTouchListener { _, event ->
            when {
                event.actionMasked == MotionEvent.ACTION_DOWN && recorder == null -> try {
                    file = File.createTempFile("audio", ".3gp", context.cacheDir)
                    recorder = MediaRecorder().also { recorder = it }.apply {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                        setOutputFile(file!!.path)
                        prepare()
                        start()
                    }
                    started = event.eventTime
                } catch (e: Exception) {
                    recorder?.release()
                    recorder = null
                    Toast.makeText(context, R.string.audio_recording_error, Toast.LENGTH_SHORT).show()
                }
                // Released after a hold, or pressed again after a tap: the recording ends.
                event.actionMasked == MotionEvent.ACTION_DOWN ||
                    event.actionMasked == MotionEvent.ACTION_UP && recorder != null && event.eventTime - started > ViewConfiguration.getLongPressTimeout() -> {
                    // A recording stopped before it holds any sound fails to stop.
                    val recorded = runCatching { recorder?.stop() }.isSuccess
                    recorder?.release()
                    recorder = null
                    if (recorded) attach(file!!, "audio/3gpp")
                    else Toast.makeText(context, R.string.audio_recording_error, Toast.LENGTH_SHORT).show()
                }
            }
            true
        }
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                recorder?.release()
                recorder = null
            }
        })
        return binding.root
    }

    /**
     * The camera: its picture button attaches the photo (JPEG) to the reply, flip switches the lens, full screen gives
     * the camera the room of the messages (and back).
     */
    private fun camera(fragment: MessageListFragment): View {
        val context = fragment.requireContext()
        val binding = FragmentFotoapparatBinding.inflate(LayoutInflater.from(context))
        binding.picture.setOnClickListener {
            val photo = File.createTempFile("photo", ".jpg", context.cacheDir)
            photo.outputStream().use { binding.cameraView.takePicture().compress(Bitmap.CompressFormat.JPEG, 90, it) }
            attach(photo, "image/jpeg")
        }
        binding.flipPicture.setOnClickListener { binding.cameraView.flip() }
        binding.fullscreen.setOnClickListener {
            val entries = menu()?.attachButtonHolder ?: return@setOnClickListener
            // Full screen: the camera takes the room of the messages and of the menu's entries.
            binding.root.layoutParams.height = if (entries.isVisible) binding.root.height + entries.height + fragment.mViewBinding!!.messageStub.height
                else context.resources.getDimensionPixelSize(R.dimen.attach_menu_height)
            entries.isVisible = !entries.isVisible
            binding.root.requestLayout()
        }
        return binding.root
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
