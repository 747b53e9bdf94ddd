/*
 * Builds the screen where the user turns mute, driving, meeting and vacation modes on and off and
 * manages custom auto-replies. onViewCreated reads the preference keys and, if asked, tints the
 * text with theme colors. It then wires each mode switch so that turning one on turns the others
 * off and writes its state to shared preferences and AppSettings. Tapping a mode row opens
 * editMessage, whose saved text goes to preferences and then, through an OnTextChangeListener, to
 * updateDatabaseReply, which inserts, updates or deletes that mode's database reply. Keyword and
 * contact replies are created through dialogs, stored through DataSource and listed by
 * fillAutoRepliesList, which loads on the IO dispatcher and leaves out the three mode types.
 */
package com.soltetix.color.messenger.sms.fragment.mode

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.MultiAutoCompleteTextView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.android.ex.chips.BaseRecipientAdapter
import com.android.ex.chips.RecipientEditTextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.contact.DialogButtonHelper
import com.soltetix.color.messenger.sms.activity.main.SnoozeModeController
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.base.utils.SwitchCompatUtils
import com.soltetix.color.messenger.sms.base.utils.getLastClickTime
import com.soltetix.color.messenger.sms.base.utils.setLastClickTime
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.AutoReply
import com.soltetix.color.messenger.sms.databinding.FragmentSetModeBinding
import com.soltetix.color.messenger.sms.service.DrivingModeSettingTile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most methods and listeners here dereference mBinding with !!, so they must run only between
 * onCreateView and onDestroyView, while the view exists.
 */
class SetModeFragment : BaseFragment() {

    /**
     * Chosen in onViewCreated and also passed to each ReplyListLayout row, so list rows follow the
     * same coloring choice as the rest of the screen.
     */
    private var useThemeColor: Boolean = true
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views once they
     * are gone; the listeners' !! on it assume the view still exists when they fire.
     */
    private var mBinding: FragmentSetModeBinding? = null
    /**
     * The four preference keys stay null until onViewCreated reads them from string resources,
     * which it does before the init methods that use them run.
     */
    private var keyVacation: String? = null
    private var keyDriving: String? = null
    private var keyMeeting: String? = null
    private var keyMute: String? = null
    /**
     * Created in initMuteMode; onStart and the other switch listeners reach it with ?. so a call
     * made before setup is skipped.
     */
    private var snoozeModeController: SnoozeModeController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSetModeBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated, so the controller built in initMuteMode exists here; the icon
        // is refreshed each time the fragment comes back to the foreground.
        snoozeModeController?.updateSnoozeIcon()
    }
    override fun onStop() {
        super.onStop()
        // Hands the activity to AppSettings.forceUpdate each time the fragment stops, after the
        // switches have written their preferences.
        AppSettings.forceUpdate(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Only a missing arguments bundle gives true; a bundle without this key makes
        // Bundle.getBoolean return false, so the theme colors are skipped.
        useThemeColor = args?.getBoolean("use_theme_color") ?: true

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The keys must be set before the init calls below, which read and write the preferences
        // under them.
        keyMute = getString(R.string.pref_mute_mode)
        keyDriving = getString(R.string.pref_driving_mode)
        keyMeeting = getString(R.string.pref_meeting_mode)
        keyVacation = getString(R.string.pref_vacation_mode)
        if (useThemeColor) {
            // Titles and edit labels get the list title color, while content lines and saved
            // message lines get the summary color; without this branch the layout's own colors
            // stay.
            mBinding?.snooze?.imageTintList = ColorStateList.valueOf(ThemeColorUtils.listTitleColor())
            mBinding?.muteModeTitleTv?.setTextColor(ThemeColorUtils.listTitleColor())
            mBinding?.muteModeContentTv?.setTextColor(ThemeColorUtils.listSummeryColor())
            mBinding?.drivingModeTitleTv?.setTextColor(ThemeColorUtils.listTitleColor())
            mBinding?.drivingModeEditTv?.setTextColor(ThemeColorUtils.listTitleColor())
            mBinding?.meetingModeTitleTv?.setTextColor(ThemeColorUtils.listTitleColor())
            mBinding?.meetingModeEditTv?.setTextColor(ThemeColorUtils.listTitleColor())
            mBinding?.vacationModeTitleTv?.setTextColor(ThemeColorUtils.listTitleColor())
            mBinding?.vacationModeEditTv?.setTextColor(ThemeColorUtils.listTitleColor())
            mBinding?.autoRepliesTitleTv?.setTextColor(ThemeColorUtils.listTitleColor())
            mBinding?.autoRepliesCreateTv?.setTextColor(ThemeColorUtils.listTitleColor())
            mBinding?.drivingModeContentTv?.setTextColor(ThemeColorUtils.listSummeryColor())
            mBinding?.drivingModeEditContentTv?.setTextColor(ThemeColorUtils.listSummeryColor())
            mBinding?.meetingModeContentTv?.setTextColor(ThemeColorUtils.listSummeryColor())
            mBinding?.meetingModeEditContentTv?.setTextColor(ThemeColorUtils.listSummeryColor())
            mBinding?.vacationModeContentTv?.setTextColor(ThemeColorUtils.listSummeryColor())
            mBinding?.vacationModeEditContentTv?.setTextColor(ThemeColorUtils.listSummeryColor())
            mBinding?.autoRepliesContentTv?.setTextColor(ThemeColorUtils.listSummeryColor())
        }

        // Mute is set up first because it creates snoozeModeController, which the three other
        // switch listeners call closeSnooze on.
        initMuteMode(prefs!!)
        initDrivingMode(prefs)
        initMeetingMode(prefs)
        initVacationMode(prefs)
        fillAutoRepliesList()
    }

    private fun initMuteMode(prefs: SharedPreferences) {
        // When snooze turns on, the three mode switches are unchecked; each uncheck fires that
        // switch's own listener, which writes false to its preference and to AppSettings.
        snoozeModeController = SnoozeModeController(requireActivity(), mBinding!!.snooze, mBinding!!.muteModeSwitch, object : SnoozeModeController.OnSnoozeListener {
            override fun snoozeOn() {
                mBinding!!.drivingModeSwitch.isChecked = false
                mBinding!!.meetingModeSwitch.isChecked = false
                mBinding!!.vacationModeSwitch.isChecked = false
            }

            // Turning snooze off leaves the other modes as they are.
            override fun snoozeOff() {
            }
        })
        snoozeModeController!!.initSnooze()

        // Shows the stored mute flag, which is false when the key was never written.
        mBinding!!.muteModeSwitch.isChecked = prefs.getBoolean(keyMute, false)
        mBinding!!.muteModeSwitch.sharedPreferences = prefs
        // Mute reacts to clicks by opening the controller's menu anchored to the switch, while the
        // other three switches use checked-change listeners.
        mBinding!!.muteModeSwitch.setOnClickListener { snoozeModeController!!.showMenu(mBinding!!.muteModeSwitch) }
        SwitchCompatUtils.updateSwitchCompatColor(mBinding!!.muteModeSwitch, ThemeColorUtils.btnColor)
    }

    private fun initDrivingMode(prefs: SharedPreferences) {
        mBinding!!.drivingModeSwitch.isChecked = prefs.getBoolean(keyDriving, false)
        // Turning driving on unchecks the other three switches; each of them then runs its own
        // listener with false, which writes false and goes no further, since only a true value
        // unchecks others. Setting a switch to the state it already has does not fire its
        // listener.
        mBinding!!.drivingModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit().putBoolean(keyDriving, isChecked).apply()
            AppSettings.drivingMode = isChecked
            // The quick settings tile shows whether driving mode is on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) DrivingModeSettingTile.updateState(requireActivity())
            if (isChecked) {
                mBinding!!.muteModeSwitch.isChecked = false
                mBinding!!.meetingModeSwitch.isChecked = false
                mBinding!!.vacationModeSwitch.isChecked = false
                snoozeModeController?.closeSnooze()
            }
        }
        SwitchCompatUtils.updateSwitchCompatColor(mBinding!!.drivingModeSwitch, ThemeColorUtils.btnColor)
        // The saved driving message is shown under the switch and hidden when empty; "" is the
        // default when nothing was saved.
        val prefkey = getString(R.string.pref_driving_mode_editable)
        val defaultText = prefs.getString(prefkey, "")
        mBinding!!.drivingModeEditContentTv.text = defaultText
        if (TextUtils.isEmpty(defaultText)) {
            mBinding!!.drivingModeEditContentTv.visibility = View.GONE
        } else {
            mBinding!!.drivingModeEditContentTv.visibility = View.VISIBLE
        }

        // The key and text are read again at click time, so the dialog opens with the latest saved
        // text, not the text present when the view was built.
        mBinding!!.drivingModeCl.setOnClickListener {
            val prefkey = getString(R.string.pref_driving_mode_editable)
            val defaultText = prefs.getString(prefkey, "")
            defaultText?.let {
                editMessage("driving", prefkey, it, prefs, mBinding!!.drivingModeEditContentTv, object : OnTextChangeListener {
                    override fun onPreferenceChange(newValue: String) {
                        // Only driving refreshes the quick settings tile after a text change;
                        // meeting and vacation only update the database.
                        updateDatabaseReply("driving", newValue)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            DrivingModeSettingTile.updateState(activity!!)
                        }
                    }
                })
            }
        }
    }

    private fun initMeetingMode(prefs: SharedPreferences) {
        mBinding!!.meetingModeSwitch.isChecked = prefs.getBoolean(keyMeeting, false)
        // Same rules as driving: turning meeting on unchecks the other three switches and closes
        // snooze, and each uncheck writes false through that switch's own listener.
        mBinding!!.meetingModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit().putBoolean(keyMeeting, isChecked).apply()
            AppSettings.meetingMode = isChecked
            if (isChecked) {
                mBinding!!.muteModeSwitch.isChecked = false
                mBinding!!.vacationModeSwitch.isChecked = false
                mBinding!!.drivingModeSwitch.isChecked = false
                snoozeModeController?.closeSnooze()
            }
        }
        SwitchCompatUtils.updateSwitchCompatColor(mBinding!!.meetingModeSwitch, ThemeColorUtils.btnColor)

        val prefkey = getString(R.string.pref_meeting_mode_editable)
        val defaultText = prefs.getString(prefkey, "")
        // Shows the saved meeting message, or hides its line when nothing or an empty string is
        // stored.
        mBinding!!.meetingModeEditContentTv.text = defaultText
        if (TextUtils.isEmpty(defaultText)) {
            mBinding!!.meetingModeEditContentTv.visibility = View.GONE
        } else {
            mBinding!!.meetingModeEditContentTv.visibility = View.VISIBLE
        }
        mBinding!!.meetingModeCl.setOnClickListener {
            val prefkey = getString(R.string.pref_meeting_mode_editable)
            val defaultText = prefs.getString(prefkey, "")
            defaultText?.let {
                editMessage("meeting", prefkey, it, prefs, mBinding!!.meetingModeEditContentTv, object : OnTextChangeListener {
                    override fun onPreferenceChange(newValue: String) {
                        updateDatabaseReply("meeting", newValue)
                    }
                })
            }
        }
    }

    private fun initVacationMode(prefs: SharedPreferences) {
        mBinding!!.vacationModeSwitch.isChecked = prefs.getBoolean(keyVacation, false)
        // Same rules as driving and meeting: vacation on turns the others and snooze off, and
        // vacation off only stores false.
        mBinding!!.vacationModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit().putBoolean(keyVacation, isChecked).apply()
            AppSettings.vacationMode = isChecked
            if (isChecked) {
                mBinding!!.muteModeSwitch.isChecked = false
                mBinding!!.meetingModeSwitch.isChecked = false
                mBinding!!.drivingModeSwitch.isChecked = false
                snoozeModeController?.closeSnooze()
            }
        }
        SwitchCompatUtils.updateSwitchCompatColor(mBinding!!.vacationModeSwitch, ThemeColorUtils.btnColor)
        val prefkey = getString(R.string.pref_vacation_mode_editable)
        val defaultText = prefs.getString(prefkey, "")
        // Shows the saved vacation message, or hides its line when it is empty.
        mBinding!!.vacationModeEditContentTv.text = defaultText
        if (TextUtils.isEmpty(defaultText)) {
            mBinding!!.vacationModeEditContentTv.visibility = View.GONE
        } else {
            mBinding!!.vacationModeEditContentTv.visibility = View.VISIBLE
        }
        mBinding!!.vacationModeCl.setOnClickListener {
            val prefkey = getString(R.string.pref_vacation_mode_editable)
            val defaultText = prefs.getString(prefkey, "")
            defaultText?.let {
                editMessage("vacation", prefkey, it, prefs, mBinding!!.vacationModeEditContentTv, object : OnTextChangeListener {
                    override fun onPreferenceChange(newValue: String) {
                        updateDatabaseReply("vacation", newValue)
                    }
                })
            }
        }
    }

    /**
     * Shows a dialog to edit one mode's auto-reply. key picks the three suggestion hints, prefkey
     * is where the text is saved, defaultText fills the editor, changeText is the summary line to
     * update, and runnable hears of the new text only when it differs from defaultText.
     */
    private fun editMessage(key: String, prefkey: String, defaultText: String, prefs: SharedPreferences, changeText: TextView, runnable: OnTextChangeListener) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_mode_edit_text, null, false)
        val newEditText = rootView.findViewById<EditText>(R.id.edit_text)
        val hint1 = rootView.findViewById<TextView>(R.id.hint_tv1)
        val hint2 = rootView.findViewById<TextView>(R.id.hint_tv2)
        val hint3 = rootView.findViewById<TextView>(R.id.hint_tv3)
        // Each hint click copies its text without the "- " prefix; clicks within 500 ms are ignored
        hint1.setOnClickListener {
            // Compares now with the time last stored for this view: a click 300 ms after the
            // previous one is dropped, while one 600 ms after goes through and stores the new
            // time.
            if (System.currentTimeMillis() - getLastClickTime(hint1) > 500L) {
                setLastClickTime(hint1, System.currentTimeMillis())
                // For a hint shown as "- Busy now", substring(2) gives "Busy now", and trim
                // removes any spaces left around it.
                val text = hint1.text.toString().substring(2)
                updateEditableText(newEditText, text.trim())
            }
        }
        hint2.setOnClickListener {
            if (System.currentTimeMillis() - getLastClickTime(hint2) > 500L) {
                setLastClickTime(hint2, System.currentTimeMillis())
                val text = hint2.text.toString().substring(2)
                updateEditableText(newEditText, text.trim())
            }
        }
        hint3.setOnClickListener {
            if (System.currentTimeMillis() - getLastClickTime(hint3) > 500L) {
                setLastClickTime(hint3, System.currentTimeMillis())
                val text = hint3.text.toString().substring(2)
                updateEditableText(newEditText, text.trim())
            }
        }
        // The listeners read the hint text only when clicked, so filling it here after they are
        // set is fine; any other key leaves the layout's hint texts unchanged.
        when (key) {
            "vacation" -> {
                hint1.text = "- ${getString(R.string.auto_reply_mode_vacation_message_1)}"
                hint2.text = "- ${getString(R.string.auto_reply_mode_vacation_message_2)}"
                hint3.text = "- ${getString(R.string.auto_reply_mode_vacation_message_3)}"
            }
            "meeting" -> {
                hint1.text = "- ${getString(R.string.auto_reply_mode_meeting_message_1)}"
                hint2.text = "- ${getString(R.string.auto_reply_mode_meeting_message_2)}"
                hint3.text = "- ${getString(R.string.auto_reply_mode_meeting_message_3)}"
            }
            "driving" -> {
                hint1.text = "- ${getString(R.string.auto_reply_mode_drive_message_1)}"
                hint2.text = "- ${getString(R.string.auto_reply_mode_drive_message_2)}"
                hint3.text = "- ${getString(R.string.auto_reply_mode_drive_message_3)}"
            }
        }
        ThemeColorUtils.setCursorDrawable(requireContext(), newEditText)
        newEditText.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
        newEditText.requestFocus()
        newEditText.setText(defaultText)
        // The selection is set in a post so it runs after the text is in the view; for a saved
        // text of 12 characters the cursor lands at index 12, the end.
        newEditText.post {
            if (!TextUtils.isEmpty(defaultText)) {
                newEditText.setSelection(defaultText.length)
            }
        }
        MaterialDialog.Builder(requireContext())
                .title(R.string.reply_message_title)
                .customView(rootView, true)
                .backgroundColorRes(R.color.colorSurface)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
                .positiveColor(ThemeColorUtils.btnColor)
                .negativeColor(ThemeColorUtils.btnColor)
                .onPositive { _, _ ->
                    val newText = newEditText.text.toString()
                    // Pressing OK without edits saves and reports nothing. An empty result is
                    // saved as "", hides the summary line and still reaches the listener, where
                    // updateDatabaseReply deletes that mode's reply.
                    if (!TextUtils.equals(defaultText, newText)) {
                        prefs.edit().putString(prefkey, newText).apply()
                        changeText.text = newText
                        if (TextUtils.isEmpty(newText)) {
                            changeText.visibility = View.GONE
                        } else {
                            changeText.visibility = View.VISIBLE
                        }
                        runnable.onPreferenceChange(newText)
                    }
                }
                .show()
    }


    /**
     * Inserts a reply with a fresh id and appends its row to the list at once, without reloading
     * the whole list as deletion does.
     */
    private fun createAndShowReply(type: String, pattern: String, response: String) {
        val autoReply = AutoReply()
        autoReply.id = DataSource.generateId()
        autoReply.pattern = pattern
        autoReply.response = response
        autoReply.type = type
        DataSource.insertAutoReply(requireActivity(), autoReply, true)
        val preference = createPreference(autoReply, requireActivity())
        mBinding!!.autoReplyList.addView(preference)
    }

    /**
     * Asks for a contact and a response and saves them as a "contact" reply whose pattern is the
     * contact's destination.
     */
    private fun showContactCreator() {

        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_auto_reply, null, false)
        val contact = rootView.findViewById<RecipientEditTextView>(R.id.contact)
        contact.setHint(R.string.contact)
        val response = rootView.findViewById<EditText>(R.id.response)
        response.setHint(R.string.response)

        contact.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
        activity?.let {
            ThemeColorUtils.setCursorDrawable(it, contact)
        }
        response.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
        activity?.let {
            ThemeColorUtils.setCursorDrawable(it, response)
        }

        // The adapter lists only mobile numbers when AppSettings.mobileOnly is set.
        val adapter = BaseRecipientAdapter(1, activity)
        adapter.isShowMobileOnly = AppSettings.mobileOnly


        contact.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        contact.setHighlightColor(ThemeColorUtils.btnColor)
        contact.setAdapter(adapter)
        // Only one chip can be entered, and saving uses just the first recipient's destination as
        // the pattern.
        contact.setMaxChips(1)

        MaterialDialog.Builder(requireActivity())
                .title(R.string.create_contact)
                .customView(rootView, true)
                .backgroundColorRes(R.color.colorSurface)
                .positiveText(R.string.save)
                .negativeText(android.R.string.cancel)
                .positiveColor(ThemeColorUtils.btnColor)
                .negativeColor(ThemeColorUtils.btnColor)
                .onPositive { _, _ ->
                    if (contact.recipients.isNotEmpty() && response.text.isNotBlank()) {
                        // Saving needs at least one recipient and a response with a non-space
                        // character; otherwise the dialog closes and nothing is stored.
                        createAndShowReply("contact", contact.recipients[0].entry.destination!!, response.text.toString())
                    }
                }
                .show()
    }

    /**
     * Asks for a keyword and a response and saves them as a "keyword" reply.
     */
    private fun showKeywordCreator() {
        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_keyword_auto_reply, null, false)
        val keyword = rootView.findViewById<EditText>(R.id.keyword)
        keyword.setHint(R.string.keyword)
        val response = rootView.findViewById<EditText>(R.id.response)
        response.setHint(R.string.response)


        keyword.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
        ThemeColorUtils.setCursorDrawable(requireActivity(), keyword)
        response.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
        ThemeColorUtils.setCursorDrawable(requireActivity(), response)

        MaterialDialog.Builder(requireActivity())
                .title(R.string.create_keyword)
                .customView(rootView, true)
                .backgroundColorRes(R.color.colorSurface)
                .positiveText(R.string.save)
                .negativeText(android.R.string.cancel)
                .positiveColor(ThemeColorUtils.btnColor)
                .negativeColor(ThemeColorUtils.btnColor)
                .onPositive { _, _ ->
                    if (keyword.text.isNotEmpty() && response.text.isNotBlank()) {
                        // The keyword only has to be non-empty, so a keyword made of spaces
                        // passes, while the response needs a non-space character.
                        createAndShowReply("keyword", keyword.text.toString(), response.text.toString())
                    }
                }
                .show()
    }

    /**
     * Asks which kind of reply to create: the positive button opens the keyword dialog and the
     * negative button opens the contact dialog.
     */
    private fun createNewAutoReply() {
        val autoReplyTypeDialog = MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.create_auto_reply)
                .setMessage(R.string.which_auto_reply_type)
                .setPositiveButton(R.string.keyword) { _, _ ->
                    showKeywordCreator()
                }
                .setNegativeButton(R.string.contact) { _, _ ->
                    showContactCreator()
                }
                .create()
        // The buttons are recolored in the show listener because AlertDialog buttons can be
        // fetched only once the dialog is shown; the negative one gets btnColor.
        autoReplyTypeDialog.setOnShowListener {
            val positiveBtn = autoReplyTypeDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val negativeBtn = DialogButtonHelper.getButton(ThemeColorUtils, positiveBtn, autoReplyTypeDialog, DialogInterface.BUTTON_NEGATIVE)
            negativeBtn.setTextColor(ThemeColorUtils.btnColor)
        }
        autoReplyTypeDialog.show()
    }

    /**
     * Builds one list row titled with the type label and the pattern; a keyword reply with pattern
     * "hi" becomes "Keyword: hi" when the keyword string reads that way. Tapping the row offers to
     * delete the reply.
     */
    internal fun createPreference(data: AutoReply, context: Context): ReplyListLayout {
        val replyListLayout = ReplyListLayout(context)
        val title = "${getStringFromAutoReplyType(data)}: ${data.pattern}"
        replyListLayout.setItem(title, data.response, useThemeColor)
        replyListLayout.setOnClickListener {
            val deleteDialog = MaterialAlertDialogBuilder(context)
                    .setMessage(R.string.delete_auto_reply)
                    .setPositiveButton(android.R.string.yes) { _: DialogInterface, _: Int ->
                        DataSource.deleteAutoReply(context, data.id, true)
                        // After a delete the whole list is rebuilt from the database rather than
                        // only this row being removed.
                        fillAutoRepliesList()
                    }
                    .setNegativeButton(R.string.no, SetModeDialogClickListener())
                    .create()
            deleteDialog.setOnShowListener {
                val positiveBtn = deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                val negativeBtn = DialogButtonHelper.getButton(ThemeColorUtils, positiveBtn, deleteDialog, DialogInterface.BUTTON_NEGATIVE)
                negativeBtn.setTextColor(ThemeColorUtils.btnColor)
            }
            deleteDialog.show()
        }
        return replyListLayout
    }

    /**
     * Clears the list and reloads it. The database is read on the IO dispatcher and the rows are
     * built on the main thread, inside the view's lifecycle scope, so the work is cancelled when
     * the view is destroyed.
     */
    private fun fillAutoRepliesList() {
        mBinding!!.autoReplyLl.setOnClickListener { createNewAutoReply() }
        mBinding!!.autoReplyList.removeAllViews()
        // The context is captured before launching; if the fragment is detached it is null and the
        // list stays empty.
        val context: Context? = context

        if (context != null) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val autoRepliesAsList = DataSource.getAutoRepliesAsList(context)
                withContext(Dispatchers.Main) {
                    // Mode replies are left out here, since their text appears under the mode rows
                    // instead.
                    val autoReplies = autoRepliesAsList.filter { it.type != "driving" && it.type != "meeting" && it.type != "vacation" }
                    for (autoReply in autoReplies) {
                        val item = createPreference(autoReply, context)
                        mBinding!!.autoReplyList.addView(item)
                    }
                }
            }
        }
    }

    /**
     * Any type other than the five listed throws IllegalArgumentException, so every reply passed
     * to createPreference must carry one of these types.
     */
    private fun getStringFromAutoReplyType(data: AutoReply): String = when (data.type) {
        "contact" -> getString(R.string.contact)
        "keyword" -> getString(R.string.keyword)
        "vacation" -> getString(R.string.vacation_mode)
        "meeting" -> getString(R.string.meeting_mode)
        "driving" -> getString(R.string.driving_mode)
        else -> throw IllegalArgumentException("cannot get string for type: " + data.type)
    }

    /**
     * Keeps a mode's database reply in step with its text, using the first reply of that type.
     * Empty text deletes it, and other text replaces its response. With no reply yet, non-empty
     * text inserts one with an empty pattern, and empty text does nothing. The list is read on the
     * calling thread, the dialog's click handler here.
     */
    internal fun updateDatabaseReply(type: String, response: String) {
        // Update the message in the database
        val autoRepliesAsList = DataSource.getAutoRepliesAsList(requireActivity())
        val autoReply = autoRepliesAsList.firstOrNull { it.type == type }
        if (response.isEmpty() && autoReply != null) {
            DataSource.deleteAutoReply(requireActivity(), autoReply.id, true)
        } else if (autoReply != null) {
            autoReply.response = response
            DataSource.updateAutoReply(requireActivity(), autoReply, true)
        } else if (response.isNotEmpty()) {
            val newAutoReply = AutoReply()
            newAutoReply.pattern = ""
            newAutoReply.response = response
            newAutoReply.type = type
            DataSource.insertAutoReply(requireActivity(), newAutoReply, true)
        }
    }



    /**
     * Puts a chosen hint into the editor and then, in a post after the text is set, moves the
     * cursor to its end, the same steps editMessage uses for the starting text.
     */
    internal fun updateEditableText(newEditText: EditText, text: String) {
        newEditText.requestFocus()
        newEditText.setText(text)
        newEditText.post {
            if (!TextUtils.isEmpty(text)) {
                newEditText.setSelection(text.length)
            }
        }
    }
    /**
     * Callback editMessage uses to report saved text that differs from the earlier text; each mode
     * row passes its own to update the database.
     */
    interface OnTextChangeListener {
        fun onPreferenceChange(newValue: String)
    }

    companion object {
        /** The "no" button of the delete dialog: it only closes the dialog. */
        @JvmStatic
        fun onDeleteDialogCancel(dialog: DialogInterface?, which: Int) {
        }
    }
}
