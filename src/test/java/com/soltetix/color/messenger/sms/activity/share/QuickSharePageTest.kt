/*
 * Robolectric tests for QuickSharePage as the target of another app's share sheet. shareWith
 * resolves a share intent through the package manager, checks that it lands on QuickSharePage
 * alone, and launches that activity with the intent. Each test then enters a recipient in the
 * chips field and clicks the send menu item. It checks whether the page finishes, what DataSource
 * stores for that number, and what the SmsManager shadow records as the last sent SMS or MMS.
 */
package com.soltetix.color.messenger.sms.activity.share

import android.content.Intent
import android.net.Uri
import android.telephony.SmsManager
import com.android.ex.chips.RecipientEditTextView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import com.soltetix.color.messenger.sms.messages.MmsPdu
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuickSharePageTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Installed when each test instance is built, before the share screen opens.
     */
    private val phone = FakeTelephonyProvider.install()

    /** The screen that takes [share] from another app's share sheet. */
    private fun shareWith(share: Intent): QuickSharePage {
        // single() fails if the manifest lets no activity, or more than one, take this share
        // intent.
        val target = context.packageManager.queryIntentActivities(share, 0).single().activityInfo
        assertEquals(QuickSharePage::class.java.name, target.name)
        // Setting the class name makes the intent explicit for the resolved activity, keeping its
        // action, type and extras.
        return Robolectric.buildActivity(QuickSharePage::class.java, share.setClassName(context, target.name)).setup().get()
    }

    @Test
    fun sharedTextIsSentToThePickedRecipientAndStored() {
        val page = shareWith(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this"))
        // The number is entered with dashes, but the conversation is found by the digits alone, so
        // the stored address keeps only the digits.
        page.findViewById<RecipientEditTextView>(R.id.contact_entry).submitItem("Ann", "555-010-6000")
        shadowOf(page).clickMenuItem(R.id.send)

        assertTrue(page.isFinishing)
        val conversation = DataSource.getConversation(context, DataSource.findConversationId(context, "5550106000")!!)!!
        val stored = DataSource.getMessages(context, conversation.id, 10).single()
        // Checks one stored message holding the shared text, with type 2, in a conversation marked
        // read.
        assertEquals(Triple("Look at this", 2, true), Triple(stored.data, stored.type, conversation.read))
        @Suppress("DEPRECATION")
        assertEquals("5550106000" to "Look at this", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
            .let { it.destinationAddress to it.text })
    }

    @Test
    fun sharedImageWithTextIsStoredAsTwoMessagesAndSentAsOneMms() {
        // A two-byte file in the cache directory, shared as a file Uri.
        val image = File(context.cacheDir, "shared.png").apply { writeBytes(byteArrayOf(7, 8)) }
        val page = shareWith(Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image)).putExtra(Intent.EXTRA_TEXT, "Our dog"))
        page.findViewById<RecipientEditTextView>(R.id.contact_entry).submitItem("Ann", "5550106002")
        shadowOf(page).clickMenuItem(R.id.send)

        assertTrue(page.isFinishing)
        val stored = DataSource.getMessages(context, DataSource.findConversationId(context, "5550106002")!!, 10)
        // Text and image are stored as separate messages, text first, each with its own MIME type.
        assertEquals(listOf("Our dog" to "text/plain", Uri.fromFile(image).toString() to "image/png"), stored.map { it.data to it.mimeType })
        @Suppress("DEPRECATION")
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultimediaMessageParams.contentUri
        // Reads the bytes behind the MMS content Uri and parses them. The one message has a text
        // part followed by an image part.
        val pdu = MmsPdu.parse(context.contentResolver.openInputStream(sent)!!.use { it.readBytes() })!!
        assertEquals(listOf("text/plain", "image/png"), pdu.parts.map { it.contentType })
    }

    @Test
    fun nothingToShareStaysOnThePage() {
        // A text share with no EXTRA_TEXT and no stream, so there is nothing to send.
        val page = shareWith(Intent(Intent.ACTION_SEND).setType("text/plain"))
        page.findViewById<RecipientEditTextView>(R.id.contact_entry).submitItem("Ann", "5550106001")
        shadowOf(page).clickMenuItem(R.id.send)

        // The page stays open and shows the failure toast, and no conversation is created for the
        // number.
        assertFalse(page.isFinishing)
        assertEquals(context.getString(R.string.message_sending_failed), ShadowToast.getTextOfLatestToast())
        assertNull(DataSource.findConversationId(context, "5550106001"))
    }
}
