/*
 * Lays out keypad buttons whose images come from each LockNumberItem, tinted with color and sized
 * as squares derived from the screen width. A press reports the holder's adapter position through
 * listenerClickNumber, so a number counts on touch down rather than on release. During the press
 * the image switches to downDrawable, and it returns to defaultDrawable on release.
 */
package com.soltetix.color.messenger.sms.adapter.lock

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.data.pojo.lock.LockNumberItem
import com.soltetix.color.messenger.sms.databinding.AdapterItemNumberBinding
import com.soltetix.color.messenger.sms.ext.setTint

class LockNumberAdapter(
    val context: Context,
    var list: List<LockNumberItem>,
    val color: Int
) :
    RecyclerView.Adapter<LockNumberAdapter.ViewHolder>() {

    var listenerClickNumber: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        // An item numbered -2 is made invisible but still takes up its cell, so the grid keeps its
        // shape.
        if (item.number == -2) {
            holder.binding.numberIv.visibility = View.INVISIBLE
        }

        holder.binding.numberIv.setTint(color)

        Glide.with(context).load(item.defaultDrawable).into(holder.binding.numberIv)

        holder.binding.numberIv.layoutParams.apply {
            // Example: a screen 1080 pixels wide gives 1080 / 5.6 = 192.857, which truncates to
            // 192 pixels for both height and width.
            val itemHeight = (context.resources.displayMetrics.widthPixels / 5.6f).toInt()
            height = itemHeight
            width = itemHeight
        }

        holder.binding.numberIv.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The position is read from the holder at touch time, so it reflects any moves
                    // made after binding. The listener runs before the pressed image starts
                    // loading.
                    listenerClickNumber?.invoke(holder.adapterPosition)
                    Glide.with(context).load(item.downDrawable).into(holder.binding.numberIv)
                }
                MotionEvent.ACTION_UP -> {
                    Glide.with(context).load(item.defaultDrawable).into(holder.binding.numberIv)
                }
            }

            // Returning true consumes the gesture, so the matching ACTION_UP is delivered here
            // too. Actions other than down and up change nothing.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            AdapterItemNumberBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemBinding)
    }

    class ViewHolder(val binding: AdapterItemNumberBinding) : RecyclerView.ViewHolder(binding.root)
}
