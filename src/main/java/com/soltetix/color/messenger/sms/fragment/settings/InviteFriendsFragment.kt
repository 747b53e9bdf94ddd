/*
 * Lets the user pick phone contacts and send each one an invite SMS, or share the invite text
 * instead. Contacts are read from the phone data table on an IO coroutine, sorted by display name,
 * and turned into Conversation objects. They are then handed on the main thread to an adapter that
 * shares the phoneNumbers list with this fragment. Taps come back through onClicked, which toggles
 * a number in that shared list and swaps which floating button is visible. The send button texts
 * every selected number and then leaves the screen.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.content.res.ColorStateList
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.InviteFriendsAdapter
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.ext.closeSilent
import com.soltetix.color.messenger.sms.listener.ContactClickedListener
import com.soltetix.color.messenger.sms.messages.SendUtils
import com.soltetix.color.messenger.sms.util.ImageUtils
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import com.soltetix.color.messenger.sms.util.play.ShareUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteFriendsFragment : BaseFragment(), ContactClickedListener {

    /**
     * Each view is found on first access through requireView, so none may be touched before the
     * layout is inflated in onCreateView.
     */
    private val list: RecyclerView by lazy { requireView().findViewById(R.id.list) }
    private val fab: FloatingActionButton by lazy { requireView().findViewById(R.id.fab) }
    private val fabShare: FloatingActionButton by lazy { requireView().findViewById(R.id.fab_share) }
    private val progress: ProgressBar by lazy { requireView().findViewById(R.id.progress) }
    private var friendsAdapter: InviteFriendsAdapter? = null

    /**
     * Selected numbers, held in unformatted form. The same list object is passed to the adapter in
     * setContacts, so the adapter sees every change onClicked makes.
     */
    private val phoneNumbers = ArrayList<String>()

    private fun loadContacts() {


        lifecycleScope.launch(Dispatchers.IO) {

            // A SecurityException, such as missing contacts permission, gives a null cursor. The
            // loop is then skipped and an empty list reaches setContacts.
            val cursor: Cursor? = try {
                getActivity()?.contentResolver?.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(
                        ContactsContract.CommonDataKinds.Phone._ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    ),
                    null,
                    null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
                )
            } catch (e: SecurityException) {
                null
            }

            val contacts = ArrayList<Conversation>()

            // moveToFirst is false for an empty result. A null mContext means the fragment is
            // detached; in either case no rows are read.
            if (cursor != null && cursor.moveToFirst() && mContext != null) {

                try {

                    do {

                        val contact = Conversation()
                        // Column indexes follow the projection above: 1 is the display name and 2
                        // is the number.
                        contact.title = cursor.getString(1)
                        // This stripped form is the value that onClicked compares and that
                        // sendMessage texts.
                        contact.phoneNumbers =
                            PhoneNumberUtils.clearFormatting(cursor.getString(2))
                        contact.imageUri =
                            ContactUtils.findImageUri(contact.phoneNumbers, mContext)

                        contact.simSubscriptionId =
                            -1
                        contact.folderId =
                            -1L

                        // The image URI is kept only when ImageUtils can actually load an image
                        // from it.
                        if (ImageUtils.getContactImage(
                                contact.imageUri,
                                mContext
                            ) == null
                        ) {
                            contact.imageUri =
                                null
                        }

                        // consecutive rows with the same name are collapsed into one entry
                        if (contacts.size == 0) {
                            contacts.add(contact)
                        } else {
                            // Rows arrive sorted by name, so a contact with two numbers gives
                            // adjacent rows. For example, two "Ann" rows become one entry holding
                            // the number from the first row.
                            if (contact.title !=
                                contacts[contacts.size - 1].title
                            ) {
                                contacts.add(contact)
                            }
                        }

                    } while (cursor.moveToNext())

                } catch (_ : NullPointerException) {
                    // On a NullPointerException the coroutine ends without calling setContacts, so
                    // the progress bar stays visible and no list is shown.
                    closeSilent(cursor)
                    return@launch
                }
            }
            closeSilent(cursor)

            // setContacts touches views, so it must run on the main thread. mContext is checked
            // again because the fragment may have detached during the query.
            withContext(Dispatchers.Main) {
                if (mContext != null) {
                    setContacts(contacts)
                }
            }

        }

    }

    /**
     * Hides the progress bar and builds a new adapter on each call, giving it this fragment as the
     * click listener and the shared selection list.
     */
    fun setContacts(contacts: List<Conversation>) {
        progress.visibility = View.GONE
        friendsAdapter = InviteFriendsAdapter(contacts, this, phoneNumbers)
        list.adapter = friendsAdapter
    }

    /**
     * With more than 10 numbers selected, the share sheet also opens. The loop still texts every
     * selected number, and the back press then closes the screen.
     */
    private fun sendMessage() {
        if (activity == null) {
            return
        }
        if (phoneNumbers.size > 10) {
            shareApp()
        }
        for (i in phoneNumbers) {
            // A new SendUtils is created for each recipient, and every recipient gets the same
            // invite string.
            SendUtils().send(requireActivity(), getString(R.string.invite_friends_sms), i)
        }
        requireActivity().onBackPressed()
    }

    private fun shareApp() {
        // Uses the app name as the share title and the same invite text as the SMS.
        ShareUtils.shareText(requireActivity(), getString(R.string.app_name), getString(R.string.invite_friends_sms))

    }

    override fun onClicked(conversation: Conversation) {
        // The !! throws if the tapped conversation has no number. Because of string equality, a
        // second tap on the same number removes it.
        val numbers = conversation.phoneNumbers!!
        if (phoneNumbers.contains(numbers)) {
            phoneNumbers.remove(numbers)
        } else {
            phoneNumbers.add(numbers)
        }
        // Redraws every row so the adapter can show selection from the shared list.
        friendsAdapter?.notifyDataSetChanged()
        // The send button shows while at least one number is selected; otherwise only the share
        // button shows.
        if (phoneNumbers.size > 0) {
            fab.show()
            fabShare.hide()
        } else {
            fab.hide()
            fabShare.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_invite_friends, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        list.setHasFixedSize(true)
        list.layoutManager = LinearLayoutManager(activity)

        fab.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
        // The corner size is a fraction of the button's size: 0.5 gives a full circle, and any
        // other buttonShape value gives 0.3, a rounded square.
        val cornerSize = if (AppSettings.buttonShape == "circle") {
            0.5f
        } else {
            0.3f
        }
        val shapeAppearanceModel = ShapeAppearanceModel
            .builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(RelativeCornerSize(cornerSize))
            .build()
        fab.shapeAppearanceModel = shapeAppearanceModel
        // Hidden at start because nothing is selected yet; onClicked shows it later.
        fab.hide()
        fab.setOnClickListener { sendMessage() }

        fabShare.setOnClickListener { shareApp() }
        fabShare.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)

        // Called last, after the list has its layout manager, so setContacts can attach the
        // adapter.
        loadContacts()
    }
}
