/*
 * Shows a detail view for one starred message inside TransparentContainerActivity. show() packs
 * the message text, conversation id, timestamp and message id into FragmentArgs, and onViewCreated
 * reads them back. The text is shown at once, while the conversation's phone numbers and a
 * formatted date are loaded on an IO coroutine and then applied on the main thread. Copy and
 * locate buttons act on the same arguments.
 */
package com.soltetix.color.messenger.sms.fragment.star

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.base.FragmentArgs
import com.soltetix.color.messenger.sms.base.TransparentContainerActivity
import com.soltetix.color.messenger.sms.base.utils.ClipboardUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.databinding.FragmentStarDetailBinding
import com.soltetix.color.messenger.sms.util.time.TimeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StarDetailFragment : BaseFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView and is null outside that
     * span; the !! accesses below assume the view still exists.
     */
    var mBinding: FragmentStarDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FragmentStarDetailBinding.inflate(inflater, container, false)
        mBinding = root
        return root.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is bound, and the views keep their layout defaults.
        val args = arguments
        if (args != null) {
            val text = args.getString(KEY_DATA)
            // getLong returns 0 for any id or time key that was not supplied.
            val convId = args.getLong(KEY_ID)
            val timeTemp = args.getLong(KEY_TIME)
            val msgId = args.getLong(KEY_MSG_ID)
            context?.let {
                mBinding!!.run {
                    this.text.text = text
                    // The conversation lookup and date formatting run off the main thread, and the
                    // results are applied on Dispatchers.Main because views may only be touched
                    // there.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val conversation = DataSource.getConversation(it, convId)
                        val date = TimeUtils.formatTimestamp(it, timeTemp)
                        withContext(Dispatchers.Main) {
                            mBinding!!.run {
                                // A missing conversation leaves the number field empty.
                                number.text = conversation?.phoneNumbers;
                                this.date.text = date
                            }
                        }
                    }
                    copyIv.setOnClickListener { _ ->
                        if (text != null) {
                            ClipboardUtils.copy(it, text)
                            Toast.makeText(it.applicationContext, R.string.message_coped, Toast.LENGTH_SHORT).show()
                        }
                    }

                    locationIv.setOnClickListener {
                        if (text != null) {
                            // Opens the main messenger screen at this conversation and message id,
                            // and this also requires non-null text.
                            activity?.let { it1 -> MainMessengerActivity.start(it1, convId, msgId) }
                        }
                    }
                }
            }

        }
    }

    companion object {
        const val KEY_DATA = "key_data"
        const val KEY_ID = "key_id"
        const val KEY_TIME = "key_time"
        const val KEY_MSG_ID = "key_msg_id"

        /**
         * The keys written here must match the ones read in onViewCreated, and the container title
         * comes from the view_details string.
         */
        fun show(activity: Activity, message: Message) {
            val args = FragmentArgs()
            args.add(KEY_DATA, message.data)
            args.add(KEY_ID, message.conversationId)
            args.add(KEY_TIME, message.timestamp)
            args.add(KEY_MSG_ID, message.id)
            val title = activity.getString(R.string.view_details)
            TransparentContainerActivity.launch(activity, StarDetailFragment::class.java, args, title)
        }
    }
}
