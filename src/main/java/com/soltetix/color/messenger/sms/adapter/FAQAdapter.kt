/*
 * Lists FAQ questions whose answers stay hidden until the row is tapped. The expanded flag is
 * stored on each FAQItem in the list passed in, not on the view, so a recycled row shows the right
 * state after rebinding. A tap flips that flag and rebinds only that row, which then sets the
 * answer's visibility from the flag.
 */
package com.soltetix.color.messenger.sms.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.pojo.FAQItem

class FAQAdapter(private val faqList: List<FAQItem>) : RecyclerView.Adapter<FAQAdapter.FAQViewHolder>() {

    // ViewHolder class for each item
    inner class FAQViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionTextView: TextView = itemView.findViewById(R.id.questionTextView)
        val answerTextView: TextView = itemView.findViewById(R.id.answerTextView)
    }

    // Inflate the layout for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_help_faq, parent, false)
        return FAQViewHolder(view)
    }

    // Bind data to the view
    override fun onBindViewHolder(holder: FAQViewHolder, position: Int) {
        val faq = faqList[position]
        holder.questionTextView.text = faq.question
        holder.answerTextView.text = faq.answer
        // GONE, unlike INVISIBLE, takes the collapsed answer out of the layout, so the row shrinks
        // to the question.
        holder.answerTextView.visibility = if (faq.isExpanded) View.VISIBLE else View.GONE

        // Listen for clicks and toggle expansion
        holder.itemView.setOnClickListener {
            // Changes the caller's FAQItem object, so the expanded state is visible to anything
            // else holding the same list.
            faq.isExpanded = !faq.isExpanded
            notifyItemChanged(position)
        }
    }

    // Return item count
    override fun getItemCount(): Int {
        return faqList.size
    }
}
