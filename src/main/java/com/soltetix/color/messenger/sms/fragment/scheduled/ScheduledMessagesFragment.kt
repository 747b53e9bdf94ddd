/*
 * Lists the stored scheduled messages and lets each be edited or deleted in a bottom sheet, or a
 * new one made from a picked conversation. Every change goes the same way: DataSource is written
 * first, then ScheduledMessageReceiver sets or cancels the alarm, then loadMessages reads the
 * whole list again on an IO thread. The view binding exists only between onCreateView and
 * onDestroyView, so work that finishes later must check it first. pickTime and scheduleNew live in
 * the companion and need only a Context or Activity, so they do not depend on this fragment's
 * view.
 */
package com.soltetix.color.messenger.sms.fragment.scheduled

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.conversation.SelectConversationActivity
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.adapter.ScheduledMessagesAdapter
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.ScheduledMessage
import com.soltetix.color.messenger.sms.databinding.BottomSheetEditScheduledMessageBinding
import com.soltetix.color.messenger.sms.databinding.DialogScheduledMessageContentBinding
import com.soltetix.color.messenger.sms.databinding.FragmentScheduleMessagesBinding
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.receiver.ScheduledMessageReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * The scheduled messages, the next to go first. A tap opens the message to edit its text, time
 * and repeat, or to delete it. New ones are made from a conversation ("schedule new"), or with the
 * add button after picking a conversation.
 */
class ScheduledMessagesFragment : BaseFragment() {

    /**
     * Null outside the view's lifetime; code that runs after background work reads it with ?.
     * rather than !!.
     */
    private var mBinding: FragmentScheduleMessagesBinding? = null
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started.
     */
    private val conversationPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val id = result.data?.getLongExtra(MainMessengerActivity.EXTRA_CONVERSATION_ID, -1L) ?: return@registerForActivityResult
        // Once the new message is saved, the list is reloaded so it shows up.
        DataSource.getConversation(requireContext(), id)?.let { scheduleNew(requireActivity(), it) { loadMessages() } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentScheduleMessagesBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set once; loadMessages replaces only the adapter.
        mBinding!!.list.layoutManager = LinearLayoutManager(requireContext())
        mBinding!!.fab.setOnClickListener {
            conversationPicker.launch(Intent(requireContext(), SelectConversationActivity::class.java)
                .putExtra(SelectConversationActivity.KEY_FOR_SCHEDULE, true))
        }
        loadMessages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * Uses the fragment's lifecycleScope, not the view's, so the coroutine can end after the view
     * is gone; the mBinding check after the IO call handles that.
     */
    private fun loadMessages() {
        val context = context ?: return
        mBinding?.progress?.visibility = View.VISIBLE
        lifecycleScope.launch {
            val messages = withContext(Dispatchers.IO) { DataSource.getScheduledMessagesAsList(context) }
            // If the view was destroyed during the query, the result is dropped.
            val binding = mBinding ?: return@launch
            binding.progress.visibility = View.GONE
            binding.emptyView.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
            // A new adapter is built on every load rather than updating the old one.
            binding.list.adapter = ScheduledMessagesAdapter(messages, object : ISingleClickListener<ScheduledMessage> {
                override fun onSingleClicked(data: ScheduledMessage) = editMessage(data)
            })
        }
    }

    /**
     * The message object is changed in place only on Save; until then the chosen time is kept in
     * the local timestamp, so closing the sheet leaves the message as it was.
     */
    private fun editMessage(message: ScheduledMessage) {
        val context = context ?: return
        val binding = BottomSheetEditScheduledMessageBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(binding.root)
        val formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
        var timestamp = message.timestamp

        // A message without a title shows its recipients instead.
        binding.contactName.text = if (message.title.isNullOrEmpty()) message.to else message.title
        binding.sendTime.text = formatter.format(Date(timestamp))
        binding.message.setText(message.data)
        // repeat is stored as the spinner's position and written back the same way, so the stored
        // values follow the order of the spinner's entries.
        binding.repeatInterval.setSelection(message.repeat)
        binding.send.visibility = View.GONE
        binding.sendTime.setOnClickListener {
            // The picker opens at the last chosen time, so a second edit starts from the first
            // one.
            pickTime(context, timestamp) {
                timestamp = it
                binding.sendTime.text = formatter.format(Date(timestamp))
            }
        }
        binding.save.setOnClickListener {
            message.data = binding.message.text.toString()
            message.timestamp = timestamp
            message.repeat = binding.repeatInterval.selectedItemPosition
            // The row is updated before the alarm is set, and the alarm gets the new timestamp.
            DataSource.updateScheduledMessage(context, message)
            ScheduledMessageReceiver.schedule(context, message)
            dialog.dismiss()
            loadMessages()
        }
        binding.delete.setOnClickListener {
            // The sheet closes before the confirmation, so Cancel does not bring it back.
            dialog.dismiss()
            MaterialAlertDialogBuilder(context)
                .setMessage(R.string.delete_scheduled_message)
                .setPositiveButton(R.string.delete) { _: DialogInterface, _: Int ->
                    DataSource.deleteScheduledMessage(context, message.id)
                    // The row and its alarm are both removed by the message id.
                    ScheduledMessageReceiver.cancel(context, message.id)
                    loadMessages()
                }
                .setNegativeButton(android.R.string.cancel, ScheduledMessagesDialogClickListener())
                .show()
        }
        dialog.show()
    }

    companion object {
        /** The platform's date picker, then its time picker, from [timestamp]; [picked] gets the chosen time. */
        private fun pickTime(context: Context, timestamp: Long, picked: (Long) -> Unit) {
            // Seeded from timestamp: date and time pickers change only year, month, day, hour and
            // minute, so seconds and milliseconds stay those of timestamp.
            val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
            DatePickerDialog(context, { _, year, month, day ->
                calendar.set(year, month, day)
                // The time picker opens only after a date is set (24-hour clock); cancelling
                // either picker means picked is never called.
                TimePickerDialog(context, { _, hour, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    picked(calendar.timeInMillis)
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        /**
         * A new scheduled message to the [conversation]'s numbers: the user picks its date and time,
         * then writes its text and repeat; Save stores it, sets its alarm and calls [saved].
         */
        fun scheduleNew(activity: Activity, conversation: Conversation, saved: () -> Unit) = pickTime(activity, System.currentTimeMillis() / 60_000 * 60_000) { time ->
            val binding = DialogScheduledMessageContentBinding.inflate(activity.layoutInflater)
            // scheduleNew starts the pickers at now rounded down to the minute: 12:34:56.789
            // becomes 12:34:00.000, so the saved time has no seconds. The picked time then titles
            // this dialog.
            MaterialAlertDialogBuilder(activity)
                .setTitle(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(time)))
                .setView(binding.root)
                .setPositiveButton(R.string.save) { _: DialogInterface, _: Int ->
                    val message = ScheduledMessage().apply {
                        // The message goes to all of the conversation's numbers and, as set below,
                        // is sent as plain text.
                        to = conversation.phoneNumbers
                        title = conversation.title
                        data = binding.editText.text.toString()
                        mimeType = MimeType.TEXT_PLAIN
                        timestamp = time
                        repeat = binding.repeatInterval.selectedItemPosition
                    }
                    // Stored before its alarm is set, in the same order as an edit.
                    DataSource.insertScheduledMessage(activity, message)
                    ScheduledMessageReceiver.schedule(activity, message)
                    // Runs only on Save; Cancel leaves nothing stored.
                    saved()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        /** The "cancel" button of the delete dialog: it only closes the dialog. */
        @JvmStatic
        fun onScheduledDialogAction(dialog: DialogInterface?, which: Int) {
        }
    }
}
