/*
 * Shows a fixed list of ScheduledMessage items in a RecyclerView, one row per list entry.
 * onCreateViewHolder inflates item_scheduled_message. onBindViewHolder builds a header from the
 * recipient or title, the send time and any repeat label, then shows either an image loaded by
 * Glide or the message text. Every tap or long press on the row or its parts sends that row's
 * message to the optional listener.
 */
package com.soltetix.color.messenger.sms.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.viewholder.ScheduledMessageViewHolder
import com.soltetix.color.messenger.sms.customize.BubbleUtils
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.ScheduledMessage
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.bumptech.glide.request.RequestOptions
import java.text.DateFormat
import java.util.Date

class ScheduledMessagesAdapter(private val scheduledMessages: List<ScheduledMessage>,
                               private val listener: ISingleClickListener<ScheduledMessage>?)
    : RecyclerView.Adapter<ScheduledMessageViewHolder>() {

    /**
     * Built once per adapter and reused for every row: SHORT style for both date and time, in the
     * default locale.
     */
    private val formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

    private fun getItem(position: Int): ScheduledMessage {
        return scheduledMessages[position]
    }

    override fun getItemCount(): Int {
        return scheduledMessages.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ScheduledMessageViewHolder, position: Int) {
        val message = getItem(position)
        // With no title the recipient field is used instead; either way the header reads "<name> -
        // <formatted time>", with the timestamp taken by Date as epoch milliseconds.
        if (message.title.isNullOrEmpty()) {
            holder.titleDate.text = message.to + " - " + formatter.format(Date(message.timestamp))
        } else {
            holder.titleDate.text = message.title + " - " + formatter.format(Date(message.timestamp))
        }
        // Appends a label in parentheses to the header just set: 1 gives daily, 2 weekly and 3
        // monthly, and any other non-zero value, such as 4 or -1, gives yearly.
        if (message.repeat != 0) {
            val titleDate = holder.titleDate.text.toString()
            holder.titleDate.text = titleDate + " (" + when (message.repeat) {
                1 -> holder.titleDate.context.getString(R.string.scheduled_repeat_daily)
                2 -> holder.titleDate.context.getString(R.string.scheduled_repeat_weekly)
                3 -> holder.titleDate.context.getString(R.string.scheduled_repeat_monthly)
                else -> holder.titleDate.context.getString(R.string.scheduled_repeat_yearly)
            } + ")"
        }
        // Each branch sets the visibility of both the image and the text, because a recycled
        // holder may still show the state of its previous row.
        if (MimeType.isStaticImage(message.mimeType)) {

            Glide.with(holder.itemView.context)
                    .load(message.data!!)
                    .apply(RequestOptions())
                    .into(holder.image)

            holder.image.visibility = View.VISIBLE
            holder.message.visibility = View.GONE
        } else if (message.mimeType == MimeType.IMAGE_GIF) {
            Glide.with(holder.itemView.context)
                    .asGif()
                    .load(message.data!!).into(holder.image)
            holder.image.visibility = View.VISIBLE
            holder.message.visibility = View.GONE
        } else {
            holder.message.text = message.data
            holder.image.visibility = View.GONE
            holder.message.visibility = View.VISIBLE
        }
        holder.message.setTextColor(ThemeColorUtils.bubbleSendColor())
        holder.messageHolder.background = BubbleUtils.sendBubbleBg(holder.itemView.context)

        // All four views report the same message; with a null listener the taps do nothing.
        holder.image.setOnClickListener {
            listener?.onSingleClicked(message)
        }
        holder.message.setOnClickListener {
            listener?.onSingleClicked(message)
        }
        holder.messageHolder.setOnClickListener {
            listener?.onSingleClicked(message)
        }
        holder.itemView.setOnClickListener {
            listener?.onSingleClicked(message)
        }

        // Returning true consumes the long press, so the plain click handler does not also fire
        // for it.
        holder.message.setOnLongClickListener {
            listener?.onSingleClicked(message)
            return@setOnLongClickListener true
        }
        holder.messageHolder.setOnLongClickListener {
            listener?.onSingleClicked(message)
            return@setOnLongClickListener true
        }
        holder.itemView.setOnLongClickListener {
            listener?.onSingleClicked(message)
            return@setOnLongClickListener true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledMessageViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so its layout params are resolved.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_scheduled_message, parent, false)
        return ScheduledMessageViewHolder(view)
    }
}
