/*
 * Builds the share page from the incoming intent. The chips field gets a phone-number suggestion
 * adapter, the intent's type becomes mimeType, an EXTRA_STREAM uri becomes mediaData and is shown
 * in the preview, and EXTRA_TEXT fills the message field. The send menu item then passes the page
 * itself to ShareSender, finishing the page on success and showing a toast otherwise.
 */
package com.soltetix.color.messenger.sms.activity.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.MultiAutoCompleteTextView
import android.widget.Toast
import androidx.core.content.IntentCompat
import com.android.ex.chips.BaseRecipientAdapter
import com.android.ex.chips.RecipientEditTextView
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.databinding.LayoutPageQuickShareBinding
import recipient.Recipient

/**
 * What another app shares (ACTION_SEND: text, or a picture, video or audio) goes out from here to
 * the recipients typed or picked in the chips field, without opening a conversation: "send" hands
 * the page to ShareSender and closes it when the message went out.
 */
class QuickSharePage : BaseActivity() {

    /** The chips field; its chips read as Recipients. */
    class ContactEntry(private val view: RecipientEditTextView) {
        /**
         * Read afresh on each access, so it reflects the chips present at the moment send is
         * pressed.
         */
        val recipients: List<Recipient> get() = view.recipients.map { Recipient(it.entry) }
    }

    private lateinit var binding: LayoutPageQuickShareBinding
    lateinit var contactEntry: ContactEntry
    val messageEntry: EditText get() = binding.messageEntry
    /**
     * The shared stream's uri as a string; it stays null when the intent has no EXTRA_STREAM, as
     * for plain text.
     */
    var mediaData: String? = null
    var mimeType: String? = null
    val context: Context get() = this
    val activity: Activity get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutPageQuickShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.quick_share)

        val adapter = BaseRecipientAdapter(BaseRecipientAdapter.QUERY_TYPE_PHONE, this)
        adapter.setShowMobileOnly(AppSettings.mobileOnly)
        // The comma tokenizer lets several recipients be entered in one field, each one ending in
        // a comma.
        binding.contactEntry.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        binding.contactEntry.setAdapter(adapter)
        contactEntry = ContactEntry(binding.contactEntry)

        mimeType = intent.type
        val stream = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)
        if (stream != null) {
            mediaData = stream.toString()
            binding.attachedImage.visibility = View.VISIBLE
            Glide.with(this).load(stream).into(binding.attachedImage)
        }
        // Shared text goes into the editable field, so it can be changed before sending; it may
        // sit alongside a stream.
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let { binding.messageEntry.setText(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.send, Menu.NONE, R.string.send)
            .setIcon(R.drawable.ic_send)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.send) return super.onOptionsItemSelected(item)
        // On failure the page stays open with everything that was entered, so sending can be tried
        // again.
        if (ShareSender(this).sendMessage()) {
            finish()
        } else {
            Toast.makeText(this, R.string.message_sending_failed, Toast.LENGTH_SHORT).show()
        }
        return true
    }
}
