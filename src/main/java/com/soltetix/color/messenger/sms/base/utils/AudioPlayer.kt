/*
 * Plays one audio Uri at a time through a MediaPlayer that is created on demand and released when
 * playback completes or release is called. playAudio resets any current playback before loading
 * the new source, and the completion callback notifies the registered listener, then frees the
 * player.
 */
package com.soltetix.color.messenger.sms.base.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log

/**
 * A class to handle the playback of audio files.
 */
public class AudioPlayer(private val context: Context) {
    private var mediaPlayer: MediaPlayer? = null
    public interface OnCompletionListener {
        public fun onCompletion()
    }
    private var onCompletionListener: OnCompletionListener? = null
    public fun playAudio(uri: Uri) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }

        try {
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(context, uri)
            // Blocks the calling thread until the source is ready to play.
            mediaPlayer?.prepare()
            mediaPlayer?.start()
            mediaPlayer?.setOnCompletionListener(MediaPlayer.OnCompletionListener { mp: MediaPlayer? ->
                onCompletionListener?.onCompletion()
                mediaPlayer?.release()
                // A released player cannot be reused; let the next playAudio create a new one.
                mediaPlayer = null
            })
        } catch (e: Exception) {
            // Failures such as an unreadable Uri are only logged; the caller gets no signal.
            Log.e("AudioPlayer", "Error playing audio: " + e.message)
        }
    }

    public fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    public fun setOnCompletionListener(listener: OnCompletionListener) {
        onCompletionListener = listener
    }

    public fun stopAudio() {
        // Does nothing after the player has been released and cleared.
        mediaPlayer?.stop()
    }
}
