/*
 * Shows chat bubble styles in a RecyclerView, picking each row's layout from the model's type:
 * type 0 gives a system bubble row, 1 and 2 a theme bubble row with a check box and lock badge,
 * and any other type a section title row. setBubbleList fills the shared list and sets the current
 * selection, and every bind reads both to decide which row is drawn as selected. A tap on a
 * selectable row stores that model as the selection, reports it to the listener given to
 * setStyleListener, and redraws every row. For non-premium users, a tap on a locked theme bubble
 * opens a rewarded-ad dialog instead, which unlocks just that row.
 */
package com.soltetix.color.messenger.sms.customize.bubble

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.pojo.BubbleModel
import com.soltetix.color.messenger.sms.dialog.RewardUnlockDialog
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.view.TypefacedTextView
import com.soltetix.color.messenger.sms.view.checkbox.SmoothCheckBox

/**
 * isPremium is read at every bind and click, so a change shows only once the rows are bound again.
 */
class BubbleStyleAdapter(
    private val context: FragmentActivity?,
    var isPremium: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mBubbleList: MutableList<BubbleModel> = ArrayList()
    /**
     * Compared with == against each model, so a match follows BubbleModel's equals; null leaves no
     * row selected unless a model's own isSelect flag marks it.
     */
    private var mSelectedBubble: BubbleModel? = null
    private var mSelectBubbleListener: ISingleClickListener<BubbleModel>? = null

    /**
     * position is the adapter index captured when the row was bound. On reward, that item's VIP
     * flag is cleared and only that row is rebound, which hides its badge; the bubble is not
     * selected, so the user has to tap it again. Nothing changes if the activity is finishing or
     * destroyed.
     */
    private fun showUnlockDialog(position: Int) {
        val dialog: RewardUnlockDialog = RewardUnlockDialog.Companion.getInstance(false)
        dialog.setOnRewardAdListener(object : RewardUnlockDialog.OnRewardAdListener {
            override fun onReward() {
                if (context != null && !context.isFinishing() && !context.isDestroyed()) {
                    mBubbleList[position].setVip(false)
                    notifyItemChanged(position)
                    dialog.dismissDialog()
                }
            }
        })
        // The fragment manager comes from the activity, so without one the dialog is never shown.
        if (context != null) {
            dialog.show(context.getSupportFragmentManager(), "RewardUnlockDialog")
        }
    }

    override fun getItemCount(): Int {
        return mBubbleList.size
    }

    /**
     * The value returned here is the i that onCreateViewHolder receives to choose a layout.
     */
    override fun getItemViewType(i: Int): Int {
        return mBubbleList.get(index = i).getType()
    }

    /**
     * Returns the adapter's own list object, so later setBubbleList calls change what a caller
     * already holds.
     */
    fun getMBubbleList(): List<BubbleModel> {
        return mBubbleList
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val bubbleModel: BubbleModel = mBubbleList.get(index = i)
        // The current selection shows as selected, as does a model flagged isSelect (none is: the
        // flag stays false), so one row at most shows as selected.
        val isSelected: Boolean =
            mSelectedBubble == bubbleModel || bubbleModel.isSelect != false
        if (viewHolder is SystemViewHolder) {
            viewHolder.textIn.setBackground(
                BubbleDataManager.getBubbleDrawable(
                    bubbleModel.getId(),
                    bubbleModel.isThemeBubble(),
                    true
                )
            )
            viewHolder.selectImage.setVisibility(if (isSelected) View.VISIBLE else View.GONE)
            // Selected rows take the theme button color and the rest take secondaryText; with no
            // activity the value is null, which clears the tint.
            val tintColor: Int? =
                if (isSelected) ThemeColorUtils.btnColor else (if (context != null) {
                    context.getResources()?.getColor(R.color.secondaryText)
                } else {
                    null
                })
            viewHolder.textIn.setBackgroundTintList(
                if (tintColor != null) ColorStateList.valueOf(tintColor) else null
            )
            // System rows need no premium check; the full redraw is what removes the mark from the
            // previously selected row.
            viewHolder.itemView.setOnClickListener { view: View? ->
                mSelectedBubble = bubbleModel
                if (mSelectBubbleListener != null) {
                    mSelectBubbleListener!!.onSingleClicked(bubbleModel)
                }
                notifyDataSetChanged()
            }
        } else if (viewHolder is ThemeViewHolder) {
            viewHolder.nameTv.setTextColor(bubbleModel.getSendTextColor())
            viewHolder.nameTv.setBackground(
                BubbleDataManager.getBubbleDrawable(
                    bubbleModel.getId(),
                    bubbleModel.isThemeBubble(),
                    false
                )
            )
            viewHolder.checkBox.setChecked(isSelected)
            // Premium users see no badge on any row; otherwise isVip != false counts a null flag
            // as locked too.
            if (isPremium) {
                viewHolder.proIv.setVisibility(View.GONE)
            } else if (bubbleModel.isVip != false) {
                viewHolder.proIv.setVisibility(View.VISIBLE)
            } else {
                viewHolder.proIv.setVisibility(View.GONE)
            }
            viewHolder.itemView.setOnClickListener { view: View? ->
                if (mSelectedBubble != bubbleModel && !viewHolder.checkBox.isChecked()) {
                    if (isPremium) {
                        mSelectedBubble = bubbleModel
                        // The check is animated at once, before the full redraw rebinds every row.
                        viewHolder.checkBox.setChecked(true, true)
                        if (mSelectBubbleListener != null) {
                            mSelectBubbleListener!!.onSingleClicked(bubbleModel)
                        }
                        notifyDataSetChanged()
                    } else if (bubbleModel.isVip != false) {
                        // Locked bubbles must be unlocked through a rewarded ad first
                        showUnlockDialog(i)
                    } else {
                        mSelectedBubble = bubbleModel
                        viewHolder.checkBox.setChecked(true, true)
                        if (mSelectBubbleListener != null) {
                            mSelectBubbleListener!!.onSingleClicked(bubbleModel)
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        } else {
            // onCreateViewHolder builds a LineViewHolder for every type other than 0, 1 and 2, so
            // this cast holds for the rows reaching this branch.
            viewHolder as LineViewHolder
            // A title row at position 0 reads as solid bubbles; a title row anywhere else, say
            // position 5, reads as custom bubbles.
            if (i == 0) {
                viewHolder.titleTv.setText(R.string.solid_bubble)
            } else {
                viewHolder.titleTv.setText(R.string.custom_bubble)
            }
        }
    }

    /**
     * Examples: type 0 inflates the system layout, 1 or 2 the theme layout, and 3 or a negative
     * type the title layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        if (i != 0) {
            if (i == 1 || i == 2) {
                val inflate: View = LayoutInflater.from(context).inflate(
                    R.layout.adapter_item_bubble_style_theme,
                    viewGroup,
                    false
                )
                return ThemeViewHolder(inflate)
            }
            val inflate2: View = LayoutInflater.from(context).inflate(
                R.layout.adapter_item_bubble_style_line,
                viewGroup,
                false
            )
            return LineViewHolder(inflate2)
        }
        val inflate3: View = LayoutInflater.from(context).inflate(
            R.layout.adapter_item_bubble_style_system,
            viewGroup,
            false
        )
        return SystemViewHolder(inflate3)
    }

    /**
     * Clears and refills the same list rather than swapping it, so the object returned by
     * getMBubbleList stays current.
     */
    fun setBubbleList(list: List<BubbleModel>, selectBubble: BubbleModel?) {
        mBubbleList.clear()
        mBubbleList.addAll(list)
        mSelectedBubble = selectBubble
        notifyDataSetChanged()
    }

    fun setStyleListener(listener: ISingleClickListener<BubbleModel>) {
        mSelectBubbleListener = listener
    }

    class SystemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var textIn: TextView = itemView.findViewById(R.id.text_in)
        var selectImage: View = itemView.findViewById(R.id.select_image)
    }

    class ThemeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var nameTv: TypefacedTextView = itemView.findViewById(R.id.name_tv)
        var checkBox: SmoothCheckBox = itemView.findViewById(R.id.check_box)
        var proIv: ImageView = itemView.findViewById(R.id.vip_iv)

        /**
         * The check box is disabled and not clickable so taps reach the row's click listener,
         * which alone changes the selection.
         */
        init {
            checkBox.setClickable(false)
            checkBox.setEnabled(false)
        }
    }

    class LineViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var titleTv: TextView

        init {
            titleTv = itemView.findViewById(R.id.title_tv)
        }
    }
}
