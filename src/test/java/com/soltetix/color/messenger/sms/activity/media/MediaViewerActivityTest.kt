/*
 * Robolectric tests that check which of the viewer's three media views is shown for a MIME type,
 * and how the viewer is reached. One test opens a picture from a conversation's message list. It
 * checks the extras handed over, then builds the viewer from that same intent and closes it with
 * the back icon. The other test starts the viewer directly, once for a video type and once for an
 * audio type.
 */
package com.soltetix.color.messenger.sms.activity.media

import android.content.Intent
import android.view.View
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.message.NoLimitMessageListActivity
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.conversation
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.messageList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaViewerActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Filters a fixed photo, player, audio order, so the result can be compared with list literals
     * no matter how the layout orders the views. Any view that is not VISIBLE, INVISIBLE included,
     * is left out.
     */
    private fun visible(activity: MediaViewerActivity) = listOf(R.id.photo, R.id.player, R.id.audio)
        .filter { activity.findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun pictureOfAMessageOpensInTheZoomableViewer() {
        // The file gets real bytes so the cache path exists. Only its file URI string is checked,
        // never its content.
        val picture = uriOf(File(context.cacheDir, "cat.png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        val id = conversation(context, "5550105000", picture to 0, mimeType = "image/png")
        val host = Robolectric.buildActivity(NoLimitMessageListActivity::class.java,
            Intent(context, NoLimitMessageListActivity::class.java).putExtra("conversation_id", id)).setup().get()
        // Adapter position 0 is the conversation's only message. A click on its image view is what
        // starts the viewer.
        messageList(host, 1).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image).performClick()

        val opened = shadowOf(host).nextStartedActivity
        assertEquals(picture to "image/png", opened.getStringExtra("data_uri") to opened.getStringExtra("mime_type"))
        // The viewer is built from the very intent the list started, so its extras are the ones
        // just asserted.
        val viewer = Robolectric.buildActivity(MediaViewerActivity::class.java, opened).setup().get()
        assertEquals(listOf(R.id.photo), visible(viewer))
        viewer.findViewById<View>(R.id.back_iv).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun videoAndAudioPlayInThePlayerAudioWithItsIcon() {
        // Each start call queues one intent on the application's shadow, and it is popped at once,
        // so the two MIME types never mix.
        val shown = listOf("video/mp4", "audio/mpeg").map { mime ->
            MediaViewerActivity.start(context, "file:///sdcard/clip", mime)
            visible(Robolectric.buildActivity(MediaViewerActivity::class.java,
                shadowOf(context).nextStartedActivity).setup().get())
        }
        // Video shows only the player. Audio shows the player plus the audio view.
        assertEquals(listOf(listOf(R.id.player), listOf(R.id.player, R.id.audio)), shown)
    }

    private fun uriOf(file: File) = android.net.Uri.fromFile(file).toString()
}
