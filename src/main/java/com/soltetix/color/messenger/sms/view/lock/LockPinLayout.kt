/*
 * A PIN entry layout that shows a row of digit slots above a three-column keypad, both backed by
 * RecyclerView adapters. The init block reads the slot count and color, then builds the data, then
 * the views, then the listener, and that order matters because each step uses what the previous
 * one made. A key press edits enterPinList in place, refreshes the changed slot and reports the
 * whole list to enterListener. When the last slot is filled, enterCompleteListener gets the same
 * list after a 500 ms delay. clearEnterPin empties every slot so entry can start again.
 */
package com.soltetix.color.messenger.sms.view.lock

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.lock.EnterPinAdapter
import com.soltetix.color.messenger.sms.adapter.lock.LockNumberAdapter
import com.soltetix.color.messenger.sms.data.pojo.lock.EnterPinItem
import com.soltetix.color.messenger.sms.data.pojo.lock.LockNumberItem
import com.soltetix.color.messenger.sms.databinding.LayoutPinLockBinding
import com.soltetix.color.messenger.sms.util.LockUtils

class LockPinLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    lateinit var binding: LayoutPinLockBinding
    private var lockNumberList: MutableList<LockNumberItem>? = null
    /**
     * One EnterPinItem per slot, filled from the front and emptied from the back; pinAdapter
     * shares this same list.
     */
    val enterPinList: MutableList<EnterPinItem> = ArrayList()
    lateinit var pinAdapter: EnterPinAdapter
    private lateinit var numberAdapter: LockNumberAdapter
    var color = 0
    /**
     * Number of PIN slots, taken from the attributes before initData uses it.
     */
    var size = 0
    private var enterCompleteListener: ((enterPinList: List<EnterPinItem>) -> Unit)? = null
    private var enterListener: ((enterPinList: List<EnterPinItem>) -> Unit)? = null

    fun setEnterCompleteListener(listener: (enterPinList: List<EnterPinItem>) -> Unit) {
        enterCompleteListener = listener
    }

    fun setEnterListener(listener: (enterPinList: List<EnterPinItem>) -> Unit) {
        enterListener = listener
    }

    init {
        val customAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.LockPinLayout)
        // Index 1 of the styleable is the slot count and defaults to 8, while index 0 is the color
        // and defaults to white.
        size = customAttrs.getInt(1, 8)
        color = customAttrs.getColor(0, Color.WHITE)
        customAttrs.recycle()
        initData()
        initView()
        initListener()
    }

    private fun initData() {
        enterPinList.clear()
        for (i in 1..size) {
            enterPinList.add(EnterPinItem())
        }
        lockNumberList = ArrayList()
        // The !! throws if LockUtils returns null. Each item's number field is used by the key
        // listener, where -1 means delete and -2 does nothing.
        lockNumberList!!.addAll(LockUtils.listNumberDrawable(context)!!)
    }

    private fun callEnterComplete(customView: LockPinLayout) {
        // The no-argument Handler posts to the calling thread's looper, and the completion
        // listener runs 500 ms later.
        Handler().postDelayed({ notifyEnterComplete(customView) }, 500)
    }

    private fun notifyEnterComplete(customView: LockPinLayout) {
        // Passes the live list, so a clearEnterPin call before the listener reads it would show
        // empty slots.
        customView.enterCompleteListener?.invoke(customView.enterPinList)
    }

    private fun initListener() {
        // position indexes lockNumberList, which is the same list numberAdapter shows.
        numberAdapter.listenerClickNumber = { position ->
            val number = lockNumberList!![position].number
            // Set only when a digit fills the last slot; delete and the blank key never complete.
            var isPinFull = false
            when (number) {
                // -1 removes the last entered digit
                -1 -> {
                    // Walks back from the end to the last filled slot, and when no slot is filled
                    // nothing changes.
                    var i = enterPinList.size - 1
                    while (i >= 0) {
                        if (enterPinList[i].isEnterPin) {
                            enterPinList[i].isEnterPin = false
                            enterPinList[i].numberPin = -1
                            pinAdapter.notifyItemChanged(i)
                            break
                        }
                        i--
                    }
                }

                -2 -> {}
                else -> {
                    // Walks forward to the first empty slot; the local size hides the class's size
                    // property here.
                    var i = 0
                    val size = enterPinList.size
                    while (i < size) {
                        val data = enterPinList[i]
                        if (!data.isEnterPin) {
                            // isPinFull is true only when the slot just filled is the last one, so
                            // with 4 slots, filling index 3 completes the PIN. When every slot is
                            // already full, no slot changes and nothing is completed again.
                            isPinFull = i == enterPinList.size - 1
                            data.isEnterPin = true
                            // Stores the key's position in the keypad list in the slot.
                            data.numberPin = position
                            pinAdapter.notifyItemChanged(i)
                            break
                        }
                        i++
                    }
                }
            }
            enterListener?.invoke(enterPinList)
            if (isPinFull) callEnterComplete(this@LockPinLayout)
        }
    }

    private fun initView() {
        binding = LayoutPinLockBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_pin_lock,
                this, true)
        )
        // color is passed into both adapters at construction, so changing the color property later
        // does not restyle them.
        pinAdapter = EnterPinAdapter(context, enterPinList, color)
        binding.pinRcl.adapter = pinAdapter
        numberAdapter = LockNumberAdapter(context, lockNumberList!!, color)
        // A fixed three-column grid that cannot scroll, so every key stays in place.
        binding.numberRcl.layoutManager =
            object : GridLayoutManager(context, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        binding.numberRcl.adapter = numberAdapter
    }

    /**
     * Resets every slot and redraws the whole row, and it calls neither listener.
     */
    fun clearEnterPin() {
        for (item in enterPinList) {
            item.isEnterPin = false
            item.numberPin = -1
        }
        pinAdapter.notifyDataSetChanged()
    }
}
