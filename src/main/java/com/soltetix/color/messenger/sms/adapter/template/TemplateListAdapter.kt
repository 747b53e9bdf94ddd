/*
 * Shows a read-only list of templates, one inflated row per entry, and hands taps and long taps
 * back to a TemplateClickListener along with the item and its position.
 */
package com.soltetix.color.messenger.sms.adapter.template

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.model.Template
import com.soltetix.color.messenger.sms.listener.TemplateClickListener

class TemplateListAdapter(
        private val templates: List<Template>,
        private val listener: TemplateClickListener
) : RecyclerView.Adapter<TemplateListAdapter.TemplateViewHolder>() {

    private fun getItem(position: Int): Template {
        return templates[position]
    }

    override fun getItemCount(): Int {
        return templates.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val item = getItem(position)

        // The last row has no divider; with three templates, only position 2 hides it.
        if (position == templates.size - 1) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }


        holder.text.text = item.text

        // The row and the text both report the position captured at bind time, which stays correct
        // only while the list is not changed without a rebind.
        holder.text.setOnClickListener { listener.onClick(item, position) }
        holder.itemView.setOnClickListener { listener.onClick(item, position) }

        // Long clicks return true so the event is consumed and no ordinary click follows.
        holder.text.setOnLongClickListener {
            listener.onLongClick(item, position)
            return@setOnLongClickListener true
        }
        holder.itemView.setOnLongClickListener {
            listener.onLongClick(item, position)
            return@setOnLongClickListener true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        // The row is inflated with attachToRoot set to false because RecyclerView attaches it
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_template, parent, false)
        return TemplateViewHolder(view)
    }

    class TemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text = itemView.findViewById<TextView>(R.id.text)
        val divider = itemView.findViewById<View>(R.id.action_divider)
    }
}
