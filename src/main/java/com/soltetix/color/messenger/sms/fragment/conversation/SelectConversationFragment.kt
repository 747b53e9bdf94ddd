/*
 * Shows a conversation list where the user checks conversations and confirms with a toolbar
 * button. Confirming does one of three things: it returns one picked conversation id to the
 * caller, marks the checked conversations private, or blocks them. newInstance stores a flag in
 * the arguments, initView reads it, and select branches on that flag and on an extra in the
 * activity's intent. Database writes run in a coroutine on the IO dispatcher, and toasts are
 * posted back to the UI thread. After a 200 ms delay an AddBlockEvent is posted on the default
 * EventBus and the activity finishes.
 */
package com.soltetix.color.messenger.sms.fragment.conversation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.conversation.SelectConversationActivity
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Blacklist
import com.soltetix.color.messenger.sms.data.model.Private
import com.soltetix.color.messenger.sms.databinding.FragmentConversationSelectBinding
import com.soltetix.color.messenger.sms.event.AddBlockEvent
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.PrivateUtils
import com.soltetix.color.messenger.sms.util.appbar.statusPadding
import com.soltetix.color.messenger.sms.util.context.HandlerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SelectConversationFragment : ConversationListFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! accesses below are only valid
     * while the view exists.
     */
    private var mBinding: FragmentConversationSelectBinding? = null
    /**
     * Chooses the private branch over the block branch in select.
     */
    private var isFromPrivate: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentConversationSelectBinding.inflate(inflater, container, false)
        rootView = mBinding!!.root
        initView()
        return rootView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * Returns false; this fragment starts loading itself from initView instead.
     */
    override fun needLoadConversation(): Boolean {
        return false
    }

    private fun initView() {
        mBinding!!.toolbar.statusPadding()
        // Missing arguments or a missing key both give false, so blocking is the default action.
        isFromPrivate = arguments?.getBoolean(KEY_FROM_PRIVATE, false) ?: false
        mBinding!!.ivAchieve.imageTintList = ColorStateList.valueOf(ThemeColorUtils.toolbarColor())
        mBinding!!.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        mBinding!!.ivAchieve.setOnClickListener {
            activity?.let { select(it) }
        }
        recyclerManager.loadConversations()
    }

    private fun select(context: Context) {
        // Schedule mode takes precedence over private and block. Only the first checked
        // conversation is returned, and if none is checked the method returns without finishing
        // the activity.
        if (activity?.intent?.getBooleanExtra(SelectConversationActivity.KEY_FOR_SCHEDULE, false) == true) {
            val picked = recyclerManager.adapter?.conversations?.firstOrNull { it.isChecked } ?: return
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra(MainMessengerActivity.EXTRA_CONVERSATION_ID, picked.id))
            activity?.finish()
            return
        }
        // Runs on the IO dispatcher, so the DataSource calls below stay off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            recyclerManager.adapter?.conversations?.forEach { conversation ->
                if (conversation.isChecked) {
                    if (isFromPrivate) {
                        // The flag is set even when every number is already private, and it is
                        // persisted by the settings update below.
                        conversation.isPrivate = true
                        // Each comma-separated number is checked on its own. For "111,222" with
                        // 111 already private, one toast is shown and only 222 is inserted. Unlike
                        // the block branch, the numbers are stored without clearing formatting.
                        conversation.phoneNumbers?.split(",")?.forEach { number ->
                            if (PrivateUtils.isPrivateNumber(context, number)) {
                                HandlerUtils.runOnUiThread {
                                    Toast.makeText(
                                        context,
                                        R.string.already_private_contact,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                val private = Private()
                                private.phoneNumber = number
                                DataSource.insertPrivate(context, private)
                            }
                        }
                    } else {
                        val phoneNumbers = conversation.phoneNumbers
                        if (phoneNumbers != null) {
                            // Formatting is cleared before distinct, so numbers that differ only
                            // in formatting produce a single blacklist row.
                            phoneNumbers.split(",").map {
                                PhoneNumberUtils.clearFormatting(it)
                            }.distinct().forEach { number ->
                                val blacklist = Blacklist()
                                blacklist.phoneNumber = number
                                activity?.let { DataSource.insertBlacklist(it, blacklist) }
                            }
                            // Marked blocked only when the conversation has phone numbers; a null
                            // list leaves it unchanged.
                            conversation.isBlocked = true
                        }
                    }
                    // Runs for every checked conversation in either branch, but is skipped if the
                    // fragment is no longer attached to an activity.
                    activity?.let { DataSource.updateConversationSettings(it, conversation) }
                }
            }
            // Runs once after the loop, even when nothing was checked.
            HandlerUtils.postDelayed({
                EventBus.getDefault().post(AddBlockEvent())
                activity?.finish()
            }, 200L)
        }
    }

    companion object {
        const val KEY_FROM_PRIVATE = "key_from_private"
        /**
         * The flag travels in the arguments bundle, so it survives fragment recreation and is read
         * back in initView.
         */
        fun newInstance(fromPrivate: Boolean): SelectConversationFragment {
            val fragment = SelectConversationFragment()
            Bundle().apply {
                putBoolean(KEY_FROM_PRIVATE, fromPrivate)
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }
}
