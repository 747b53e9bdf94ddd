/*
 * Lists open source notices, where each item string holds a title and a license text separated by
 * a double HTML line break. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.soltetix.color.messenger.sms.adapter

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.soltetix.color.messenger.sms.R

class OpenSourceAdapter(context: Context, private val items: Array<String>) : ArrayAdapter<String>(context, R.layout.item_open_source) {

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A holder is created only when a new row is inflated. Recycled views already carry one in
        // their tag.
        if (view == null) {
            view = (context as Activity).layoutInflater.inflate(R.layout.item_open_source, parent, false)
            val holder = ViewHolder()
            holder.title = view!!.findViewById<TextView>(R.id.title)
            holder.license = view.findViewById<TextView>(R.id.license)
            view.tag = holder
        }
        // "Lib<br/><br/>License text" splits into ["Lib", "License text"], and any empty pieces at
        // the end are dropped.
        val parts = items[position].split("<br/><br/>").dropLastWhile { it.isEmpty() }.toTypedArray()
        val holder = view.tag as ViewHolder
        // The title part is rendered as HTML, while the license part is set as plain text.
        holder.title?.text = (Html.fromHtml(parts[0]))
        holder.license?.text = (parts[1])
        return view
    }

    class ViewHolder {
        var title: TextView? = null
        var license: TextView? = null
    }

}
