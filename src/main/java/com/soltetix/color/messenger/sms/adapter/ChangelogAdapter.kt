/*
 * Shows an array of styled changelog lines in a list, one TextView per row. getView inflates a row
 * only when no view is offered for reuse, and it stores the row's TextView in a ViewHolder kept in
 * the view tag. Recycled rows get their holder back from that tag. The row count comes from the
 * constructor array, not from the ArrayAdapter's own item list.
 */
package com.soltetix.color.messenger.sms.adapter

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.soltetix.color.messenger.sms.R

class ChangelogAdapter(context: Context, private val items: Array<Spanned>) : ArrayAdapter<Spanned>(context, R.layout.item_changelog) {

    class ViewHolder {
        var text: TextView? = null
    }

    override fun getCount(): Int = items.size

    override fun getView(position: Int, cv: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        var view = cv

        if (view == null) {
            // The adapter must be built with an Activity context, because otherwise this cast
            // throws.
            val inflater = (context as Activity).layoutInflater
            view = inflater.inflate(R.layout.item_changelog, parent, false)
            holder = ViewHolder()
            // The layout's root view must itself be a TextView for this cast to succeed.
            holder.text = view as TextView
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        holder.text?.text = items[position]

        return view
    }
}
