/*
 * A PIN-entry view with a three-column keypad and a row of PIN slots, whose color comes from the
 * lockPinColor attribute (white by default). The constructor runs initData, initView and
 * initListener in that order. setupDataList must then be called to create the slots. Each keypad
 * tap either fills the next empty slot or clears the last filled one. When the final slot fills,
 * the entry is compared with the stored PIN, the correct or incorrect listener fires, and all
 * slots are reset 500 ms later on the main looper.
 */
package com.soltetix.color.messenger.sms.view.lock

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Handler
import android.os.Looper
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
import com.soltetix.color.messenger.sms.util.PreferencesUtils

class LockPinWindow : ConstraintLayout {
    lateinit var binding: LayoutPinLockBinding
    private lateinit var context: Context
    private var attrs: AttributeSet? = null
    /**
     * One EnterPinItem per PIN digit; the same list instance is shared with pinAdapter, so changes
     * made here show after a notify call.
     */
    private val enterPinList: MutableList<EnterPinItem> = arrayListOf()
    private lateinit var lockNumberList: MutableList<LockNumberItem>
    private lateinit var pinAdapter: EnterPinAdapter
    private lateinit var numberAdapter: LockNumberAdapter
    /**
     * Slot count chosen in setupDataList: the stored PIN's length, or 8 when none is stored.
     */
    private var size: Int = 0

    /**
     * Picks the stored PIN: LockUtils.LOCK_TYPE_APP reads KEY_PIN_APP, any other value (or null)
     * reads KEY_PIN.
     */
    private var lockType: Int? = null
    private var correctListener: (() -> Unit)? = null
    private var inCorrectListener: (() -> Unit)? = null

    fun setCorrectListener(listener: () -> Unit) {
        correctListener = listener
    }

    fun setInCorrectListener(listener: () -> Unit) {
        inCorrectListener = listener
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        this.attrs = attrs
        initData()
        initView()
        initListener()

    }

    private fun getLockList(): List<EnterPinItem> {
        return if (lockType != null && lockType == LockUtils.LOCK_TYPE_APP) {
            // The non-null assertion throws if the preference list comes back null.
            PreferencesUtils.getDefault().getList("KEY_PIN_APP", EnterPinItem::class.java)!!
        } else {
            PreferencesUtils.getDefault().getList("KEY_PIN", EnterPinItem::class.java)!!
        }
    }

    private fun initData() {
        enterPinList.clear()
        lockNumberList = ArrayList()
        // Must run before initView, which hands this list to LockNumberAdapter.
        lockNumberList.addAll(LockUtils.listNumberDrawable(context))
    }

    private fun initListener() {

        // The callback's value is used as an index into lockNumberList, and that same value is
        // what gets stored into a slot's numberPin.
        numberAdapter.listenerClickNumber = { number ->
            /*
            * Add number to list for check
            * -2 is ignored, -1 removes the last entered pin
            * */
            if (lockNumberList[number].number != -2) {
                var position = 0
                var allFull = false
                if (lockNumberList[number].number == -1) {
                    // Scans from the end, so the most recently filled slot is the one cleared;
                    // with no filled slots nothing changes.
                    for (index in enterPinList.size - 1 downTo 0) {
                        val enterPin = enterPinList[index]
                        if (enterPin.isEnterPin) {
                            position = index
                            enterPinList[position].isEnterPin = false
                            enterPinList[position].numberPin = -1
                            pinAdapter.notifyItemChanged(position)
                            break
                        }
                    }
                } else {
                    // Counts filled slots until the first empty one, which receives the value.
                    // Example: with 4 slots and 3 filled, position ends at 3, index 3 equals
                    // size-1, so allFull becomes true.
                    for (pin in enterPinList) {
                        if (pin.isEnterPin) {
                            position++
                        } else {
                            if (enterPinList.indexOf(pin) == enterPinList.size - 1) {
                                allFull = true
                            }

                            pin.isEnterPin = true
                            pin.numberPin = number
                            pinAdapter.notifyItemChanged(position)
                            break
                        }
                    }
                    // Every pin was already entered
                    if (position == enterPinList.size) {
                        allFull = false
                    }

                    val mLockList = getLockList()
                    /*Check full pin*/
                    if (allFull && mLockList.isNotEmpty()) {
                        // Uses list equality, so the match depends on EnterPinItem's equals.
                        if (enterPinList == mLockList) {
                            correctListener?.invoke()
                        } else {
                            inCorrectListener?.invoke()
                        }

                        val handler = Handler(Looper.getMainLooper())
                        // The reset is delayed so the final digit stays visible briefly; during
                        // the delay the slots remain full and further digit taps fill nothing.
                        handler.postDelayed({
                            clearEnterPin()
                        }, 500)
                    }
                }
            }

        }
    }


    private fun initView() {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.LockPinWindow)

        val mainColor: Int = typedArray.getColor(R.styleable.LockPinWindow_lockPinColor, Color.WHITE)

        typedArray.recycle()

        // Inflates the layout attached to this view and binds it; the adapters are created after
        // this.
        binding = LayoutPinLockBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_pin_lock, this, true))

        pinAdapter = EnterPinAdapter(context, enterPinList, mainColor)
        binding.pinRcl.adapter = pinAdapter

        numberAdapter = LockNumberAdapter(context, lockNumberList, mainColor)

        // Three columns with scrolling disabled in both directions, so the keypad stays fixed.
        binding.numberRcl.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        binding.numberRcl.adapter = numberAdapter
    }

    private fun clearEnterPin() {
        for (item in enterPinList) {
            item.isEnterPin = false
            item.numberPin = -1
        }

        pinAdapter.notifyDataSetChanged()
    }

    fun setupDataList(type: Int) {
        lockType = type
        val mLockList = getLockList()
        size = if (mLockList.isEmpty()) {
            8
        } else {
            mLockList.size
        }

        // Appends new slots without removing existing ones, so each call adds size more items.
        for (item in 1..size) {
            enterPinList.add(EnterPinItem())
        }

        pinAdapter.notifyDataSetChanged()
    }
}
