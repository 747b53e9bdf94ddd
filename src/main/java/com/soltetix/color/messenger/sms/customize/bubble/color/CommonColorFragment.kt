/*
 * Shows a four-column grid of preset color swatches and reports the one the user taps to an
 * OnSelectColorListener. The owner must call setColorListener and setFrom before the view is
 * created, because onViewCreated reads mFrom once to pick the color list and build ColorAdapter.
 * ColorAdapter's init then reads the color already in use from the listener's bubble. Modes 0 and
 * 1 use one list, and any other mode uses the list that starts with white. Each tap stores the
 * tapped color as checkColor, sends it to the listener with mFrom, and rebinds every cell so the
 * check mark moves.
 */
package com.soltetix.color.messenger.sms.customize.bubble.color

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.ext.toDp
import com.soltetix.color.messenger.sms.listener.OnSelectColorListener
import com.soltetix.color.messenger.sms.util.ViewUtils
import com.soltetix.color.messenger.sms.util.drawable.ResourceUtil

class CommonColorFragment : BaseFragment() {
    /**
     * Receives each newly chosen color; also read once in ColorAdapter's init to find the color
     * currently in use.
     */
    private var mColorListener: OnSelectColorListener? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Mode number sent back with every change; it also selects the color list and which bubble
     * field marks the current color. It stays 0 if setFrom is never called.
     */
    private var mFrom = 0

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        return layoutInflater.inflate(
            R.layout.fragment_bubble_color_common, viewGroup, false
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Four columns match the quarter-screen cell width that ViewHolder sets.
        mRecyclerView!!.layoutManager = GridLayoutManager(context, 4)
        // The adapter captures mFrom and a fresh list now, so a later setFrom does not change a
        // grid that already exists.
        mRecyclerView!!.adapter = ColorAdapter(mFrom, colors)
    }

    fun setColorListener(onSelectColorListener: OnSelectColorListener?) {
        mColorListener = onSelectColorListener
    }

    fun setFrom(from: Int) {
        mFrom = from
    }

    /**
     * Example: mFrom 0 or 1 gives bubbleColors; 2, 3 or any other value gives bubbleTextColors.
     */
    private val colors: List<Int>
        get() = when (mFrom) {
            0, 1 -> bubbleColors
            else -> bubbleTextColors
        }

    /**
     * Twelve color resource ids, built as a new list on each read.
     */
    private val bubbleColors: List<Int>
        get() {
            val colors: MutableList<Int> = ArrayList()
            colors.add(R.color.bubble_text_color_1)
            colors.add(R.color.bubble_text_color_2)
            colors.add(R.color.bubble_text_color_3)
            colors.add(R.color.bubble_text_color_4)
            colors.add(R.color.bubble_text_color_5)
            colors.add(R.color.bubble_text_color_6)
            colors.add(R.color.bubble_text_color_7)
            colors.add(R.color.bubble_text_color_8)
            colors.add(R.color.bubble_text_color_9)
            colors.add(R.color.bubble_text_color_10)
            colors.add(R.color.bubble_text_color_11)
            colors.add(R.color.bubble_text_color_12)
            return colors
        }

    /**
     * Holds the same ids as bubbleColors, except that the first entry is white in place of the
     * first bubble text color.
     */
    private val bubbleTextColors: List<Int>
        get() {
            val colors: MutableList<Int> = ArrayList()
            colors.add(R.color.white)
            colors.add(R.color.bubble_text_color_2)
            colors.add(R.color.bubble_text_color_3)
            colors.add(R.color.bubble_text_color_4)
            colors.add(R.color.bubble_text_color_5)
            colors.add(R.color.bubble_text_color_6)
            colors.add(R.color.bubble_text_color_7)
            colors.add(R.color.bubble_text_color_8)
            colors.add(R.color.bubble_text_color_9)
            colors.add(R.color.bubble_text_color_10)
            colors.add(R.color.bubble_text_color_11)
            colors.add(R.color.bubble_text_color_12)
            return colors
        }

    /**
     * Stores resource ids but compares resolved color ints, so checkColor holds a color value
     * rather than an id.
     */
    inner class ColorAdapter constructor(from: Int, list: List<Int>?) :
        RecyclerView.Adapter<ViewHolder>() {
        private val colors: MutableList<Int> = ArrayList()
        /**
         * Resolved color currently marked; it stays 0 until init sets it from the listener's
         * bubble.
         */
        private var checkColor = 0
        override fun getItemCount(): Int {
            return colors.size
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val view = LayoutInflater.from(context).inflate(
                R.layout.adapter_item_color_select, viewGroup, false
            )
            return ViewHolder(this@CommonColorFragment, view)
        }

        override fun onBindViewHolder(
            viewHolder: ViewHolder,
            @SuppressLint("RecyclerView") position: Int
        ) {
            // Turns the resource id into an ARGB int; checkColor and the comparisons below all use
            // this resolved value.
            val color: Int = resources.getColor(colors[position])
            // -0x1 is 0xFFFFFFFF, opaque white. A white swatch gets a border of width 1 and an
            // accent-tinted check so both stay visible. Every other swatch gets no border and a
            // white check.
            val drawable: Drawable?
            drawable = if (color == -0x1) {
                viewHolder.colorImage.setBorderWidth(1f)
                ViewUtils.tintDrawable(
                    requireContext().resources.getDrawable(
                        R.drawable.ic_custom_check
                    ), ColorStateList.valueOf(
                        ResourceUtil.getColor(
                            context, androidx.biometric.R.attr.colorAccent
                        )
                    )
                )
            } else {
                // Resetting the border to 0 is needed because holders are recycled, and one may
                // last have shown the white swatch.
                viewHolder.colorImage.setBorderWidth(0f)
                ViewUtils.tintDrawable(
                    requireContext().resources.getDrawable(
                        R.drawable.ic_custom_check
                    ), ColorStateList.valueOf(-0x1)
                )
            }
            viewHolder.check.setImageDrawable(drawable)
            viewHolder.colorImage.setImageDrawable(ColorDrawable(color))
            // Visibility is set on every bind for the same recycling reason. Example: if
            // checkColor equals the third swatch's int, only cells resolving to that int show the
            // check.
            viewHolder.check.setVisibility(if (color == checkColor) View.VISIBLE else View.GONE)
            viewHolder.itemView.setOnClickListener {
                // Tapping the color already marked does nothing, so the listener is not told
                // twice.
                if (checkColor == color) {
                    return@setOnClickListener
                }
                checkColor = color
                if (mColorListener != null) {
                    mColorListener!!.change(mFrom, checkColor)
                }
                // Rebinds all cells so the old check mark hides and the new one shows.
                notifyDataSetChanged()
            }
        }

        /**
         * The list must be non-null; it is copied here. A null listener in modes 0 to 2 leaves
         * checkColor at 0.
         */
        init {
            this.colors.clear()
            this.colors.addAll(list!!)
            // 0: received bubble, 1: sent bubble, 2: received text, other: sent text
            when (from) {
                0 -> mColorListener?.let { checkColor = mColorListener!!.getBubble()!!.receiveBgColor }
                1 -> mColorListener?.let { checkColor = mColorListener!!.getBubble()!!.sendBgColor }
                2 -> mColorListener?.let { checkColor = mColorListener!!.getBubble()!!.receiveTextColor }
                else -> checkColor = mColorListener!!.getBubble()!!.sendTextColor
            }
        }
    }

    /**
     * The fragment is used only to reach its context for the screen width.
     */
    class ViewHolder constructor(selectFragment: CommonColorFragment, view: View) :
        RecyclerView.ViewHolder(view) {
        var colorImage: RoundedImageView
        var check: ImageView

        init {
            colorImage = view.findViewById(R.id.color_image)
            check = view.findViewById(R.id.check)
            val layoutParams = view.layoutParams
            // Cell width is a quarter of the screen width after subtracting mSpace, using integer
            // division. Example: width 1080 and mSpace 90 give (1080 - 90) / 4 = 247.
            val mSpace: Int = 30.toDp()
            layoutParams.width = (ScreenUtils.getScreenWidth(
                selectFragment.requireContext()
            ) - mSpace) / 4
            // Reassigning the params applies the new width to the item view.
            view.layoutParams = layoutParams
        }
    }
}
