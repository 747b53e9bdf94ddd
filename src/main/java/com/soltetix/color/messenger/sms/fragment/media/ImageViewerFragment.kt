/*
 * One page of the media viewer, built from a data string and a MIME type stored in its arguments.
 * Video and audio play in the embedded player, and anything else loads through Glide into the
 * zoomable photo view. Playback pauses when the page pauses.
 */
package com.soltetix.color.messenger.sms.fragment.media

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.databinding.FragmentImageViewerBinding
import com.soltetix.color.messenger.sms.listener.EasyVideoCallbackAdapter

/** One page of the media pager (ImageViewerAdapter): a picture to zoom, or a video or audio in the player. */
class ImageViewerFragment : Fragment() {

    /**
     * Kept beyond onCreateView so onPause can reach the player.
     */
    private var binding: FragmentImageViewerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentImageViewerBinding.inflate(inflater, container, false)
        this.binding = binding
        // Missing arguments become empty strings and are still parsed as a Uri.
        val data = requireArguments().getString(ARG_DATA) ?: ""
        val mimeType = requireArguments().getString(ARG_MIME_TYPE) ?: ""
        // Audio uses the same player as video; the photo view is hidden for both.
        if (MimeType.isVideo(mimeType) || MimeType.isAudio(mimeType)) {
            binding.photo.visibility = View.GONE
            binding.player.visibility = View.VISIBLE
            binding.player.setCallback(EasyVideoCallbackAdapter())
            binding.player.setSource(Uri.parse(data))
            // For audio the audio view is shown and the controls stay visible during playback.
            if (MimeType.isAudio(mimeType)) {
                binding.audio.visibility = View.VISIBLE
                binding.player.setHideControlsOnPlay(false)
            }
        } else {
            // Glide is bound to this fragment, so the load stops with the fragment's lifecycle.
            Glide.with(this).load(Uri.parse(data)).into(binding.photo)
        }
        return binding.root
    }

    /** Playback stops when the page is left. */
    override fun onPause() {
        super.onPause()
        binding?.player?.pause()
    }

    companion object {
        private const val ARG_DATA = "data"
        private const val ARG_MIME_TYPE = "mime_type"

        /**
         * The data string is parsed with Uri.parse, so it should be a uri string such as a content
         * or file uri.
         */
        fun newInstance(data: String, mimeType: String) = ImageViewerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_DATA, data)
                putString(ARG_MIME_TYPE, mimeType)
            }
        }
    }
}
