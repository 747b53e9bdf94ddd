/*
 * Shows a single-choice list of import options, each row being a checkbox with a text. The chosen
 * row's position is kept in mCurrentPosition. Tapping a row or its checkbox updates that position,
 * reports the row's model to the listener and redraws every row, so only that position stays
 * checked.
 */
package com.soltetix.color.messenger.sms.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.utils.SwitchCompatUtils
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.pojo.ImportModel

class PrivateSelectPatternAdapter : RecyclerView.Adapter<PrivateSelectPatternAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(importModel: ImportModel)
    }

    private val modelList = mutableListOf<ImportModel>()
    /**
     * This starts at 0, so the first row shows as checked before any tap. setData does not reset
     * it.
     */
    private var mCurrentPosition: Int = 0

    private var listener: OnItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ImportModel>) {
        // The list is copied into the adapter's own list, so later changes to the caller's list do
        // not show until setData is called again.
        modelList.clear()
        modelList.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(onItemClickListener: OnItemClickListener?) {
        this.listener = onItemClickListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_choose_pattern, viewGroup, false))
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val model = modelList[position]
        viewHolder.checkBox.isChecked = mCurrentPosition == position
        viewHolder.tvContent.setText(model.stringRes)
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById(R.id.checkbox)
        val tvContent: TextView = view.findViewById(R.id.tv_content)

        init {
            view.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION means the holder is no longer tied to an item, for example while it
                // is being removed, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                mCurrentPosition = position
                listener?.onItemClick(modelList[mCurrentPosition])
                // The whole list is refreshed so that both the previously checked row and the new
                // one redraw.
                notifyDataSetChanged()
            }
            SwitchCompatUtils.setCheckBoxColor(checkBox, ThemeColorUtils.btnColor)
            // The checkbox hands its click to the row, so both paths run one handler. The
            // checkbox's own toggle is then replaced by the rebind.
            checkBox.setOnClickListener { view.performClick() }
        }
    }
}
