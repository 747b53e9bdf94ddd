/*
 * Shows the list of conversations marked private, as a ConversationListFragment subclass that
 * supplies its own binding-inflated layout, empty text and drawer handling. When the view is
 * created with no private-conversations passcode set, a non-cancelable dialog sends the user to
 * passcode setup, and the window is marked secure only while the fragment is resumed. Between
 * onViewCreated and onDestroyView the fragment listens on EventBus for AddBlockEvent and reloads
 * the list through the shared recyclerManager. addPrivate lets the user pick a contact, a
 * conversation or a typed number, and addFromPhoneNumber stores a typed number as private off the
 * main thread before reloading.
 */
package com.soltetix.color.messenger.sms.fragment.conversation.category

import com.soltetix.color.messenger.sms.util.LockUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.contact.SelectContactListActivity
import com.soltetix.color.messenger.sms.activity.conversation.SelectConversationActivity
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.activity.passcode.PasscodeSetupActivity
import com.soltetix.color.messenger.sms.adapter.viewholder.ConversationViewHolder
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Private
import com.soltetix.color.messenger.sms.data.pojo.ImportModel
import com.soltetix.color.messenger.sms.data.pojo.InputType
import com.soltetix.color.messenger.sms.data.pojo.ViewType
import com.soltetix.color.messenger.sms.databinding.FragmentPrivateConversationsBinding
import com.soltetix.color.messenger.sms.dialog.AddContactDialog
import com.soltetix.color.messenger.sms.dialog.InputContentDialog
import com.soltetix.color.messenger.sms.event.AddBlockEvent
import com.soltetix.color.messenger.sms.fragment.conversation.ConversationListFragment
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.listener.OnAddContentListener
import com.soltetix.color.messenger.sms.util.PrivateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrivateConversationListFragment : ConversationListFragment() {

    /**
     * Holds the binding only while the view exists; it is set in onCreateView and nulled in
     * onDestroyView so the fragment does not keep a destroyed view hierarchy.
     */
    private var mBinding: FragmentPrivateConversationsBinding? = null

    companion object {

        @JvmStatic
        fun newInstance(): PrivateConversationListFragment {
            return PrivateConversationListFragment()
        }
    }

    override fun needLoadConversation(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Assigns the base class's rootView from the binding, then lets recyclerManager set up its
        // views before returning that same root.
        mBinding = FragmentPrivateConversationsBinding.inflate(inflater, container, false)
        rootView = mBinding!!.root
        recyclerManager.setupViews()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setEmptyType(2)

        activity?.let { a ->
            val privateConversationsPasscode = AppSettings.privateConversationsPasscode
            // Null and blank are both treated as no passcode, so an empty saved value still
            // triggers the setup prompt.
            if (privateConversationsPasscode.isNullOrBlank()) {
                val dialog = MaterialAlertDialogBuilder(a)
                    .setMessage(R.string.enable_passcode_disclaimer)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        if (AppSettings.privateConversationsPasscode.isNullOrBlank()) {
                            activity?.let { current -> PasscodeSetupActivity.start(current, LockUtils.LOCK_TYPE_CONVERSATION) }
                        }
                    }
                    .create()
                // The button is recolored in the show listener because an AlertDialog's buttons
                // only exist once the dialog is shown.
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ThemeColorUtils.btnColor)
                }
                dialog.show()
            }
        }

        // The isRegistered guard keeps a recreated view from registering twice, since EventBus
        // rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mBinding = null

        // Unregistering here pairs with the registration in onViewCreated, so no events reach the
        // fragment after its view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // Keep private conversations out of screenshots and the recent-apps preview.
    override fun onResume() {
        super.onResume()
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag on pause leaves later screens of the same activity capturable again.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun noConversationsText(): String {
        return getString(R.string.no_private_messages_description)
    }

    override fun onBackPressed(): Boolean {
        // If the base class does not consume back, this returns to the main conversation list,
        // re-checks its drawer item and restores the app title; either way it reports back as
        // handled, and it expects to be hosted by MainMessengerActivity.
        if (super.onBackPressed()) {
            return true
        } else {
            activity?.findViewById<NavigationView>(R.id.navigation_view)?.menu?.findItem(R.id.drawer_conversation)?.isChecked = true
            activity?.setTitle(getString(R.string.app_title))
            (activity as MainMessengerActivity).displayConversations()
            return true
        }
    }

    /**
     * Delivered on the main thread, so the reload runs where it can touch the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddBlockEvent(addBlockEvent: AddBlockEvent?) {
        recyclerManager.loadConversations()
    }

    override fun onConversationContracted(viewHolder: ConversationViewHolder) {
        super.onConversationContracted(viewHolder)
        // Puts the drawer check back on the private item after the base class handles the
        // contraction.
        activity?.findViewById<NavigationView>(R.id.navigation_view)?.menu?.findItem(R.id.drawer_private)?.isChecked = true
    }

    fun addPrivate() {
        activity?.let { a ->
            val dialog = AddContactDialog.newInstance(ViewType.THREE_OPTIONS)
            dialog.setListener(object : ISingleClickListener<ImportModel> {
                override fun onSingleClicked(data: ImportModel) {
                    // Contact opens the contact picker, Number opens the typed-number dialog, and
                    // any other option opens the conversation picker with true.
                    when (data) {
                        ImportModel.Contact -> {
                            SelectContactListActivity.start(a)
                        }
                        ImportModel.Number -> {
                            addFromPhoneNumber()
                        }
                        else -> {
                            SelectConversationActivity.start(a, true)
                        }
                    }
                }
            })
            dialog.showDialog(a, a.supportFragmentManager)
        }
    }

    fun addFromPhoneNumber() {
        // The try covers only creating and showing the dialog; the listener body runs later,
        // outside it.
        try {
            val dialog = InputContentDialog.getInstance(InputType.PRIVATE_BOX)
            dialog.addListener(object : OnAddContentListener {
                override fun addContent(content: String) {
                    // Nothing is saved if the fragment is no longer attached to a context when the
                    // user confirms.
                    this@PrivateConversationListFragment.context?.let {
                        // The database work runs on the IO dispatcher inside lifecycleScope, so it
                        // is cancelled when the fragment's lifecycle ends.
                        lifecycleScope.launch(Dispatchers.IO) {
                            // hasPrivate is true only when this call added the number; for
                            // example, entering a number that is already private leaves it false
                            // and shows only the already-private toast, with no reload.
                            var hasPrivate = false
                            if (!PrivateUtils.isPrivateNumber(it, content)) {
                                hasPrivate = true
                                val privateContact =
                                    Private().apply {
                                        phoneNumber = content
                                    }
                                DataSource.insertPrivate(it, privateContact)
                                // A conversation is marked private only if one already exists for
                                // the number; otherwise only the Private record is stored.
                                DataSource.findConversationId(it, content)?.let { id ->
                                    DataSource.getConversation(it, id)?.let { conversation ->
                                        conversation.isPrivate = true
                                        DataSource.updateConversationSettings(it, conversation)
                                    }
                                }
                            }
                            // Switches back to the main thread before showing toasts and reloading
                            // the list.
                            withContext(Dispatchers.Main) {
                                if (hasPrivate) {
                                    Toast.makeText(
                                        it,
                                        R.string.success_add_private_contact,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    recyclerManager.loadConversations()
                                } else {
                                    Toast.makeText(
                                        it,
                                        R.string.already_private_contact,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            })
            dialog.show(childFragmentManager, "InputContentDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
