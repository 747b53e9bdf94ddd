/*
 * Drives an editable list of templates whose rows can be dragged, tapped, long-pressed and
 * removed. The adapter wraps the caller's ArrayList directly, so removeData changes that same list
 * before notifying RecyclerView. updateData only signals a redraw after the caller has edited an
 * item in place. Drag handling is left to the listener, which receives the row position whenever
 * the handle is touched.
 */
package com.soltetix.color.messenger.sms.adapter.template

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.model.Template
import com.soltetix.color.messenger.sms.listener.TemplateClickListener
import java.util.ArrayList

class TemplateSettingAdapter(
    private val templates: ArrayList<Template>,
    private val listener: TemplateClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun getItem(position: Int): Template {
        return templates[position]
    }

    override fun getItemCount(): Int {
        return templates.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns a TemplateViewHolder; this check narrows the general
        // ViewHolder type so its views can be reached.
        if (holder is TemplateViewHolder) {
            val item = getItem(position)
            // The text and the drag handle share the theme's empty-title color, read from the
            // view's context on every bind.
            holder.text.setTextColor(ThemeColorUtils.getEmptyTitleColor(holder.text.context))
            holder.dragIv.imageTintList = ColorStateList.valueOf(
                ThemeColorUtils.getEmptyTitleColor(
                    holder.text.context
                )
            )
            // Every touch event on the handle calls onItemTouchDrag and is consumed, so the handle
            // never produces a click.
            holder.dragIv.setOnTouchListener { _, _ ->
                listener.onItemTouchDrag(holder.bindingAdapterPosition)
                return@setOnTouchListener true
            }
            holder.text.text = item.text

            if (position == templates.size - 1) {
                holder.divider.visibility = View.GONE
            } else {
                holder.divider.visibility = View.VISIBLE
            }

            // Click and long-click handlers pass the row's position at tap time, since rows are
            // removed and moved without being bound again.
            holder.text.setOnClickListener { listener.onClick(item, holder.bindingAdapterPosition) }
            holder.itemView.setOnClickListener { listener.onClick(item, holder.bindingAdapterPosition) }

            holder.text.setOnLongClickListener {
                listener.onLongClick(item, holder.bindingAdapterPosition)
                return@setOnLongClickListener true
            }
            holder.itemView.setOnLongClickListener {
                listener.onLongClick(item, holder.bindingAdapterPosition)
                return@setOnLongClickListener true
            }

        }

    }

    /**
     * The position must be within 0 until size or removeAt throws; removing index 1 from three
     * templates leaves two, and the row that was at 2 slides up to 1.
     */
    fun removeData(position: Int) {
        templates.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * No data changes here: the template at this position is expected to be edited already, and
     * the row is only rebound.
     */
    fun updateData(position: Int) {
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_template, parent, false)
        return TemplateViewHolder(view)
    }

    class TemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text = itemView.findViewById<TextView>(R.id.text)
        val dragIv = itemView.findViewById<ImageView>(R.id.drag_iv)
        val divider = itemView.findViewById<View>(R.id.action_divider)
    }
}
