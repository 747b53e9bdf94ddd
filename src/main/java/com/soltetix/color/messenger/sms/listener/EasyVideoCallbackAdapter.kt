/*
 * Implements every EasyVideoCallback method with an empty body. An instance can be passed wherever
 * the player needs a callback but the caller ignores its events. The class is not open, so it is
 * used as is rather than subclassed.
 */
package com.soltetix.color.messenger.sms.listener

import android.net.Uri
import com.afollestad.easyvideoplayer.EasyVideoCallback
import com.afollestad.easyvideoplayer.EasyVideoPlayer

/**
 * Implementation of [EasyVideoCallback] where all the methods are empty
 */
class EasyVideoCallbackAdapter : EasyVideoCallback {
    override fun onStarted(player: EasyVideoPlayer) {}

    override fun onPaused(player: EasyVideoPlayer) {}

    override fun onPreparing(player: EasyVideoPlayer) {}

    override fun onPrepared(player: EasyVideoPlayer) {}

    /**
     * Gets only a percentage, without the player reference the other callbacks receive.
     */
    override fun onBuffering(percent: Int) {}

    override fun onError(player: EasyVideoPlayer, e: Exception) {}

    override fun onCompletion(player: EasyVideoPlayer) {}

    override fun onRetry(player: EasyVideoPlayer, source: Uri) {}

    override fun onSubmit(player: EasyVideoPlayer, source: Uri) {}

    /**
     * Unlike the other callbacks, this one takes a nullable player.
     */
    override fun onClickVideoFrame(player: EasyVideoPlayer?) {}
}
