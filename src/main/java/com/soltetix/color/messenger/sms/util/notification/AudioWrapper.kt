package com.soltetix.color.messenger.sms.util.notification

import android.content.Context
import android.media.MediaPlayer

/** Plays a short sound from the app's raw resources once. */
class AudioWrapper(private val context: Context, private val rawResource: Int) {

    fun play() {
        val player = MediaPlayer.create(context, rawResource) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
