/*
 * Shows the font list in a RecyclerView with two row kinds. The local-file entry asks the listener
 * to pick a file through selectFont. Every other font previews itself in its own typeface and
 * reports its key and position through clickFont. Both kinds show a check mark when their key
 * equals currentFont and a premium badge unless isPremium is set. Changing currentFont or fontList
 * does not notify the adapter, so the caller must trigger a rebind to redraw the rows.
 */
package com.soltetix.color.messenger.sms.customize.font

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.pojo.FontEntity
import com.soltetix.color.messenger.sms.listener.OnFontClickListener

class FontListAdapter(val isPremium: Boolean, private var currentFont: String?, var fontList: List<FontEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only stores the key; check marks move once the affected rows are rebound, for example after
     * notifyDataSetChanged.
     */
    fun setCurrentFont(font: String?) { currentFont = font }
    /**
     * Stays null until setOnFontClickListener is called, and until then clicks on either row kind
     * do nothing.
     */
    private var mOnFontClickListener: OnFontClickListener? = null

    override fun getItemCount(): Int {
        return fontList.size
    }

    // 1 = local font picker row, 2 = regular font row
    override fun getItemViewType(position: Int): Int {
        val fontEntity = fontList[position]
        return if (fontEntity.isLocal) {
            1
        } else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fontEntity = fontList[position]
        // Dispatches on the holder class built in onCreateViewHolder, so the row kind follows the
        // entry's isLocal flag through getItemViewType.
        when (holder) {
            is FontHolder -> {
                holder.bindView(fontEntity, position)
            }
            is LocalHolder -> {
                holder.bindView(fontEntity)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 1 from getItemViewType selects the local row layout; any other value gets the
        // regular font row.
        val viewHolder = if (viewType == 1) {
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_font_local, parent, false)
            LocalHolder(rootView)
        } else {
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_font, parent, false)
            FontHolder(rootView)
        }
        return viewHolder
    }

    fun setOnFontClickListener(listener: OnFontClickListener) {
        mOnFontClickListener = listener
    }

    inner class FontHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTv: TextView = itemView.findViewById(R.id.name)
        private val descTv: TextView = itemView.findViewById(R.id.desc)
        private val checkIv: ImageView = itemView.findViewById(R.id.check_mark_iv)
        private val vipIv: ImageView = itemView.findViewById(R.id.vip_iv)
        fun bindView(fontEntity: FontEntity, position: Int) {
            // Capitalizes only the first character, so "josefinsans" shows as "Josefinsans".
            nameTv.setText(fontEntity.name.replaceFirstChar { it.uppercaseChar() })
            // Both text views preview the font. FontDataManager caches each asset path, so
            // rebinding while scrolling reuses the loaded typeface.
            nameTv.setTypeface(FontDataManager.getTypefaceByKey(itemView.context, fontEntity.key))
            descTv.setTypeface(FontDataManager.getTypefaceByKey(itemView.context, fontEntity.key))
            // The listener is replaced on every bind and passes the position captured at that
            // bind.
            itemView.setOnClickListener {
                if (null != mOnFontClickListener) {
                    mOnFontClickListener!!.clickFont(fontEntity.key, position)
                }
            }
            if (fontEntity.key == currentFont) {
                checkIv.visibility = View.VISIBLE
            } else {
                checkIv.visibility = View.GONE
            }
            // Premium users never see the badge; other users see it only on entries flagged isVip.
            if (isPremium) {
                vipIv.visibility = View.GONE
            } else if (fontEntity.isVip) {
                vipIv.visibility = View.VISIBLE
            } else {
                vipIv.visibility = View.GONE
            }
        }
    }

    inner class LocalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val checkIv: ImageView = itemView.findViewById(R.id.check_mark_iv)
        private val vipIv: ImageView = itemView.findViewById(R.id.vip_iv)
        /**
         * The local row sets no name or typeface; its text comes from the item_font_local layout.
         */
        fun bindView(fontEntity: FontEntity) {
            itemView.setOnClickListener {
                if (null != mOnFontClickListener) {
                    mOnFontClickListener!!.selectFont()
                }
            }
            if (fontEntity.key == currentFont) {
                checkIv.visibility = View.VISIBLE
            } else {
                checkIv.visibility = View.GONE
            }
            // Unlike font rows, this badge ignores isVip and shows for every non-premium user.
            if (isPremium) {
                vipIv.visibility = View.GONE
            } else {
                vipIv.visibility = View.VISIBLE
            }
        }

    }
}
