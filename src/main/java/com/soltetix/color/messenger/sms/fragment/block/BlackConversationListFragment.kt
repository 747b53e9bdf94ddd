/*
 * Shows blacklisted conversations by reusing the conversation list base class, and offers three
 * ways to add blacklist entries. onCreateView inflates the binding and sets up the inset
 * controller and recycler manager. onViewCreated registers with EventBus and onDestroyView
 * unregisters, so events arrive only while a view exists. A typed phone number is checked and
 * stored on an IO coroutine, then the list reloads on the main thread. An AddBlockEvent on the
 * default bus also triggers a reload.
 */
package com.soltetix.color.messenger.sms.fragment.block

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.contact.SelectContactListActivity
import com.soltetix.color.messenger.sms.activity.conversation.SelectConversationActivity
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Blacklist
import com.soltetix.color.messenger.sms.data.pojo.ImportModel
import com.soltetix.color.messenger.sms.data.pojo.InputType
import com.soltetix.color.messenger.sms.data.pojo.SelectType
import com.soltetix.color.messenger.sms.data.pojo.ViewType
import com.soltetix.color.messenger.sms.databinding.FragmentBlacklistConversationBinding
import com.soltetix.color.messenger.sms.dialog.AddContactDialog
import com.soltetix.color.messenger.sms.dialog.InputContentDialog
import com.soltetix.color.messenger.sms.event.AddBlockEvent
import com.soltetix.color.messenger.sms.fragment.conversation.ConversationListFragment
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.listener.OnAddContentListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlackConversationListFragment : ConversationListFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var mBinding: FragmentBlacklistConversationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        mBinding = FragmentBlacklistConversationBinding.inflate(inflater, viewGroup, false)
        // rootView is assigned before iniView runs so that the setup works against the inflated
        // layout.
        rootView = mBinding!!.root
        iniView()
        return rootView!!
    }

    private fun iniView() {
        // Inset handling is applied only when the host is MainMessengerActivity; other hosts skip
        // it.
        if (fragmentActivity is MainMessengerActivity) {
            (fragmentActivity as MainMessengerActivity).insetController.modifyBlacklistElements(this)
        }
        recyclerManager.setupViews()
    }

    fun addBlacklist() {
        val activity: FragmentActivity? = this.activity
        // If the fragment is detached, nothing is shown.
        if (activity == null) return

        val dialog = AddContactDialog.newInstance(ViewType.THREE_OPTIONS)
        dialog.setListener(object : ISingleClickListener<ImportModel> {
            override fun onSingleClicked(data: ImportModel) {
                // Contact opens the contact picker and Number opens the input dialog; any other
                // choice falls back to the conversation picker.
                when(data) {
                    ImportModel.Contact -> addFromContact()
                    ImportModel.Number -> addFromPhoneNumber()
                    else -> addFromConversation()
                }
            }
        })
        dialog.showDialog(activity, activity.supportFragmentManager)

    }

    private fun addFromContact() {
        this.activity?.let {
            SelectContactListActivity.start(it, SelectType.BLACKLIST)
        }
    }

    private fun addFromConversation() {
        this.activity?.let {
            SelectConversationActivity.start(it, false)
        }
    }

    private fun addFromPhoneNumber() {
        val dialog = InputContentDialog.getInstance(InputType.BLACKLIST_CONTACT)
        dialog.addListener(object : OnAddContentListener {
            override fun addContent(content: String) {
                // The context is read when the text is submitted, so input given after the
                // fragment detaches is dropped.
                val context: Context = this@BlackConversationListFragment.context ?: return
                lifecycleScope.launch(Dispatchers.IO) {
                    var validate = false
                    // This is a duplicate check: if the number is already blacklisted, ever is
                    // true, nothing is inserted, validate stays false and the toast is shown.
                    val ever = BlacklistUtils.isSameBlacklistPhoneNumber(context, content)
                    if (!ever) {
                        val blacklist = Blacklist().apply { this.phoneNumber = content }
                        DataSource.insertBlacklist(context, blacklist, false)
                        validate = true
                    }
                    // The reload and the toast touch the UI, so they run back on the main
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        if (validate) {
                            recyclerManager.loadConversations()
                        } else {
                            Toast.makeText(context.applicationContext, R.string.ever_blacklist, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })
        dialog.show(childFragmentManager, "InputContentDialog")
    }

    /**
     * The event's content is ignored; any AddBlockEvent simply triggers a reload on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddBlockEvent(event: AddBlockEvent?) {
        recyclerManager.loadConversations()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // EventBus throws when unregistering a subscriber that was never registered, so the state
        // is checked first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyType = 6
        // The registration is tied to the view lifecycle and paired with onDestroyView; the check
        // prevents a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * This base class hook returns false here; the list is reloaded explicitly through
     * recyclerManager.loadConversations in this class.
     */
    override fun needLoadConversation(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(): BlackConversationListFragment {
            val fragment = BlackConversationListFragment()
            return fragment
        }
    }


}
