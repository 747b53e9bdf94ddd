package com.soltetix.color.messenger.sms.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter

import com.soltetix.color.messenger.sms.data.ColorSet
import com.soltetix.color.messenger.sms.ext.toDp

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The swatches of the colour picker's grid: one circle per colour set, tagged with its index in
 * the list, which the click listener reads.
 */
class ColorPickerAdapter(
    private val context: Context?,
    private val colors: List<ColorSet>,
    private val listener: View.OnClickListener
) : BaseAdapter() {

    override fun getCount() = colors.size

    override fun getItem(position: Int) = colors[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView as CircleImageView? ?: CircleImageView(context).apply {
            layoutParams = AbsListView.LayoutParams(48.toDp(), 48.toDp())
        }
        view.setImageDrawable(ColorDrawable(colors[position].color))
        view.tag = position
        view.setOnClickListener(listener)
        return view
    }
}
