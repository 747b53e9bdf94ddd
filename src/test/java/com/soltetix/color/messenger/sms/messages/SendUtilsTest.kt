/*
 * Sends through SendUtils against Robolectric's SmsManager shadow and the fake SMS store. Plain
 * text goes out as one SMS per recipient and is written as sent, and media goes as an MMS built
 * from a copy the app keeps. The signature setting, the no-signature switch, multipart splitting
 * and the switch to MMS for long text are each checked. MMS content is read back by parsing the
 * PDU file handed to SmsManager.
 */
package com.soltetix.color.messenger.sms.messages

import android.net.Uri
import android.telephony.SmsManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.MmsSettings
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SendUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    @Suppress("DEPRECATION")
    private val sms = shadowOf(SmsManager.getDefault())
    private val phone = FakeTelephonyProvider.install()

    @After
    fun tearDown() {
        // The signature is a setting shared across tests, so it is reset after each one.
        AppSettings.signature = null
    }

    /** The parts of the MMS last handed to SmsManager, read back from its file. */
    private fun sentMmsParts(manager: SmsManager = SmsManager.getDefault()): List<MmsPdu.Part> {
        val uri = shadowOf(manager).lastSentMultimediaMessageParams.contentUri
        val pdu = MmsPdu.parse(context.contentResolver.openInputStream(uri)!!.use { it.readBytes() })!!
        assertEquals(MmsPdu.TYPE_SEND_REQ, pdu.type)
        return pdu.parts
    }

    @Test
    fun textIsSentAsSmsToEachRecipientAndWrittenToTheSentBox() {
        // Recipients are split at the comma and dashes removed, so both are stored as digits only;
        // the shadow keeps just the last send, which is to the second recipient.
        SendUtils().send(context, "See you at six", "555-010-9000, 5550109001")

        assertEquals("5550109001", sms.lastSentTextMessageParams.destinationAddress)
        assertEquals("See you at six", sms.lastSentTextMessageParams.text)
        assertEquals(listOf("5550109000" to "See you at six", "5550109001" to "See you at six"), phone.sentSms())
    }

    @Test
    fun mediaIsSentAsMmsFromTheAppsOwnCopy() {
        val image = File(context.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The constructor argument picks the subscription whose SmsManager is inspected below; the
        // returned URI is the app's copy.
        val copy = SendUtils(1).send(context, "Look", "5550109000", Uri.fromFile(image), "image/png")!!

        // Deleting the picked file first shows the copy holds the bytes on its own.
        image.delete()
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), context.contentResolver.openInputStream(copy)!!.use { it.readBytes() })
        @Suppress("DEPRECATION")
        val parts = sentMmsParts(SmsManager.getSmsManagerForSubscriptionId(1))
        assertEquals(listOf("text/plain", "image/png"), parts.map { it.contentType })
        assertEquals("Look", String(parts[0].data))
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), parts[1].data)
    }

    @Test
    fun signatureAndLongTextRules() {
        AppSettings.signature = "-- Ann"
        SendUtils().send(context, "Hi", "5550109000")
        // The signature follows the text after a newline.
        assertEquals("Hi\n-- Ann", sms.lastSentTextMessageParams.text)

        val forward = SendUtils()
        forward.forceNoSignature = true
        forward.send(context, "Hi again", "5550109000")
        assertEquals("Hi again", sms.lastSentTextMessageParams.text)

        // A brace takes two units of the GSM alphabet, so 160 characters with one go in two parts.
        forward.send(context, "{" + "x".repeat(159), "5550109000")
        // One brace plus 159 x is 161 units against 160 per SMS; the parts hold 152 and 8
        // characters, 160 in all.
        assertEquals(listOf(152, 8), sms.lastSentMultipartTextMessageParams.parts.map { it.length })

        // Text longer than the settings' number of SMS goes as one MMS.
        sms.clearLastSentTextMessageParams()
        // With a setting of 3, for example, this is 640 characters; the send returns null and no
        // SMS params are recorded.
        val long = "x".repeat(160 * (MmsSettings.numberOfMessagesBeforeMms + 1))
        assertNull(forward.send(context, long, "5550109000"))
        assertNull(sms.lastSentTextMessageParams)
        assertEquals(long, String(sentMmsParts().single().data))
    }
}
