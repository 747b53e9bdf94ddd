/*
 * Supplies a pager with one ImageViewerFragment per message, in list order, passing each fragment
 * that message's data and MIME type.
 */
package com.soltetix.color.messenger.sms.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.fragment.media.ImageViewerFragment

class ImageViewerAdapter(fm: FragmentManager, private val messages: List<Message>) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return messages.size
    }

    override fun getItem(position: Int): Fragment {
        val message = messages[position]
        // Both fields are force-unwrapped, so every message given to this adapter is expected to
        // carry data and a MIME type.
        return ImageViewerFragment.newInstance(message.data!!, message.mimeType!!)
    }

}
