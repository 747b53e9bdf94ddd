/*
 * Displays one media item whose URI and mime type arrive as intent extras, using the same keys
 * that start writes. Static images go into a zoomable PhotoView through Glide, video and audio
 * play in an EasyVideoPlayer, and any other type falls back to a plain Glide load into the same
 * PhotoView. The player reference found in onCreate is kept in a field so that onPause can pause
 * playback when the screen leaves the foreground.
 */
package com.soltetix.color.messenger.sms.activity.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.afollestad.easyvideoplayer.EasyVideoPlayer
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.listener.EasyVideoCallbackAdapter
import com.soltetix.color.messenger.sms.util.ViewUtils
import com.bumptech.glide.request.RequestOptions
import uk.co.senab.photoview.PhotoView

class MediaViewerActivity : BaseActivity() {
    private var player: EasyVideoPlayer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_viewer)
        // Looked up before any branch so that onPause has a reference to pause whichever media
        // type was shown.
        player = findViewById(R.id.player)
        val photo = findViewById<PhotoView>(R.id.photo)
        val backIv = findViewById<View>(R.id.back_iv)
        ViewUtils.expendTouchArea(backIv, 20)
        backIv.setOnClickListener { finish() }
        if (intent != null) {
            val uri = intent?.extras?.getString(ARG_DATA_URI)
            val mimeType = intent?.extras?.getString(ARG_DATA_MIME_TYPE)
            // Static images are tested first and center-cropped. The video and audio checks only
            // run when this test fails.
            if (MimeType.isStaticImage(mimeType)) {
                Glide.with(this)
                        .load(Uri.parse(uri))
                        .apply(RequestOptions().centerCrop())
                        .into(photo)
            } else if (MimeType.isVideo(mimeType!!) || MimeType.isAudio(mimeType)) {
                // The layout starts with the photo visible, so video and audio swap it out for the
                // player here.
                photo.visibility = View.GONE
                player?.visibility = View.VISIBLE
                player?.setCallback(EasyVideoCallbackAdapter())
                player?.setLeftAction(EasyVideoPlayer.LEFT_ACTION_NONE)
                player?.setRightAction(EasyVideoPlayer.RIGHT_ACTION_NONE)
                player?.setSource(Uri.parse(uri))
                player?.setThemeColor(AppSettings.getMainColorSet()!!.color)
                // Audio has no picture, so the separate audio view is revealed and the controls
                // stay on screen during playback.
                if (MimeType.isAudio(mimeType)) {
                    findViewById<View>(R.id.audio).visibility = View.VISIBLE
                    player?.setHideControlsOnPlay(false)
                }
            } else {
                // Unrecognised types still get an image load, without the center crop used for
                // static images.
                Glide.with(this).load(Uri.parse(uri)).into(photo)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.pause()
        }
    }

    companion object {
        private const val ARG_DATA_URI = "data_uri"
        private const val ARG_DATA_MIME_TYPE = "mime_type"
        /**
         * Packs both strings into a Bundle under the private keys, so callers cannot drift from
         * the keys that onCreate reads.
         */
        fun start(context: Context, uri: String, mimeType: String) {
            val args = Bundle()
            args.putString(ARG_DATA_URI, uri)
            args.putString(ARG_DATA_MIME_TYPE, mimeType)
            val intent = Intent(context, MediaViewerActivity::class.java)
            intent.putExtras(args)
            context.startActivity(intent)
        }
    }
}
