/*
 * Delivers hand-built MMS PDUs to the receivers. In the first test a WAP push makes
 * MmsReceivedReceiver ask SmsManager for a download. The test writes a retrieve-conf into the file
 * behind the download URI and hands the download's saved intent to MmsDownloadedReceiver, then
 * checks the stored messages, the stored picture and the single notification. The second test goes
 * through the settings screens to turn on auto-save and pick a folder, then passes a retrieve-conf
 * straight to receiveMessage and looks for the picture in that folder.
 */
package com.soltetix.color.messenger.sms.receiver

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.preference.PreferenceFragment
import android.provider.Telephony
import android.telephony.SmsManager
import android.widget.ListView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MmsReceivedReceiverTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each Int is cut to its low byte, so values from 128 up fit as negative bytes with the same
     * bits.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
    /**
     * The string's bytes followed by a 0 terminator.
     */
    private fun text(value: String) = value.toByteArray() + 0
    /**
     * The length byte counts the terminated text plus the byte written before it: a 20-character
     * address text gives 21 bytes and a length of 22.
     */
    private fun from(number: String) = text("$number/TYPE=PLMN").let { bytes(0x89, it.size + 1, 0x80) + it }

    /** The m-retrieve-conf the MMS centre would send: a SMIL part, a text and a PNG. */
    private fun retrieveConf(number: String, image: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(bytes(0x8C, 0x84) + from(number) + bytes(0x84, 0xA3, 3))
        // Each part is written as two single-byte lengths, type then data, followed by the type
        // and the data, so both must stay under 256 bytes.
        fun part(type: ByteArray, data: ByteArray) {
            out.write(bytes(type.size, data.size)); out.write(type); out.write(data)
        }
        // Only two messages are expected from these three parts, so the SMIL part must not be
        // stored as a message.
        part(text("application/smil"), "<smil/>".toByteArray())
        part(bytes(0x83), "Look at this".toByteArray())
        part(bytes(0xA0), image)
        return out.toByteArray()
    }

    @Test
    fun wapPushIsDownloadedAndItsPartsStoredInTheSendersConversation() {
        FakeTelephonyProvider.install()
        val notificationInd = bytes(0x8C, 0x82, 0x98) + text("T1") + bytes(0x8D, 0x92) + from("5550111000") +
            bytes(0x83) + text("http://mmsc.invalid/m1")
        MmsReceivedReceiver().onReceive(context, Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION)
            .putExtra("data", notificationInd))

        @Suppress("DEPRECATION")
        val download = shadowOf(SmsManager.getDefault()).lastDownloadedMultimediaMessageParams
        assertEquals("http://mmsc.invalid/m1", download.locationUrl)
        val image = bytes(0x89, 0x50, 0x4E, 0x47)
        // The file is filled only after the download request, at the URI the receiver handed to
        // SmsManager.
        context.contentResolver.openOutputStream(download.contentUri)!!.use { it.write(retrieveConf("5550111000", image)) }
        // The saved intent is the one the receiver wrapped for the download to deliver when done.
        MmsDownloadedReceiver().onReceive(context, shadowOf(download.downloadedIntent).savedIntent)

        val conversationId = DataSource.findConversationId(context, "5550111000")!!
        val messages = DataSource.getMessages(context, conversationId, 10)
        assertEquals(listOf("text/plain", "image/png"), messages.map { it.mimeType })
        assertEquals("Look at this", messages[0].data)
        // The picture's message data holds a content URI, whose stream must give back the original
        // bytes.
        assertArrayEquals(image, context.contentResolver.openInputStream(Uri.parse(messages[1].data))!!.use { it.readBytes() })
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
    }

    /** Auto-save on and a folder picked in the MMS settings' storage chooser: a received picture is saved into it. */
    @Test
    fun receivedPictureIsSavedIntoTheFolderPickedInMmsSettings() {
        FakeTelephonyProvider.install()
        File(Environment.getExternalStorageDirectory(), "Music").mkdirs()
        val folder = File(Environment.getExternalStorageDirectory(), "Saved MMS").apply { mkdirs() }
        // Launcher → main menu's settings → Messaging → MMS settings.
        val main = AppStart.mainScreen()
        main.onOptionsItemSelected(shadowOf(main).optionsMenu.findItem(R.id.menu_settings))
        // Finds the list row whose item is the very Preference object for the key and clicks it
        // like a user tap. It then runs the looper and returns whatever AppStart.follow gives for
        // this activity, which may be null.
        fun Activity.tap(key: Int): Activity? {
            val screen = fragmentManager.findFragmentById(R.id.settings_content) as PreferenceFragment
            val rows = screen.view!!.findViewById<ListView>(android.R.id.list)
            val position = (0 until rows.adapter.count).first { rows.adapter.getItem(it) === screen.findPreference(context.getString(key)) }
            rows.performItemClick(rows.adapter.getView(position, null, rows), position, 0)
            shadowOf(Looper.getMainLooper()).idle()
            return AppStart.follow(this)
        }
        // Each navigating tap must lead to a new screen, hence the !!; the two taps below act on
        // the MMS settings screen itself.
        val mms = AppStart.follow(main)!!.tap(R.string.pref_messaging_category)!!.tap(R.string.pref_mms_configuration)!!
        mms.tap(R.string.pref_auto_save_media)
        mms.tap(R.string.pref_mms_save_location)
        val chooser = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The chooser row is found by its label and clicked without a view.
        chooser.performItemClick(null, (0 until chooser.adapter.count).first { chooser.adapter.getItem(it) == "Saved MMS" }, 0)

        val image = bytes(0x89, 0x50, 0x4E, 0x47)
        // Calls receiveMessage directly with the retrieve-conf, skipping the push and download
        // steps of the first test.
        MmsReceivedReceiver.receiveMessage(context, retrieveConf("5550111001", image))
        // single() requires exactly one file in the folder, and it must hold the picture's bytes.
        assertArrayEquals(image, folder.listFiles()!!.single().readBytes())
    }
}
