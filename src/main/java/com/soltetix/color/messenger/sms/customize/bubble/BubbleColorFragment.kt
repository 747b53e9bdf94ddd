/*
 * Shows the four current bubble and text colors as swatches and forwards taps on them to an
 * OnSelectColorListener, which both supplies the saved bubble settings and opens the picker. The
 * view binding exists only between onCreateView and onDestroyView, and every public setter checks
 * it, so calls outside that window do nothing. setColorListener should run before the view is
 * created, because onViewCreated calls loadImageColor to paint the initial swatches from the
 * listener's bubble. The host switches between the bubble-background and text-color groups with
 * showBubbleBgColor, or hides both with hideBubbleColor.
 */
package com.soltetix.color.messenger.sms.customize.bubble

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.databinding.FragmentBubbleTabColorBinding
import com.soltetix.color.messenger.sms.listener.OnSelectColorListener
import com.soltetix.color.messenger.sms.util.ViewUtils

class BubbleColorFragment : BaseFragment(), View.OnClickListener {
    companion object {
        val TAG: String = BubbleColorFragment::class.java.simpleName
        fun newInstance(): BubbleColorFragment {
            return BubbleColorFragment()
        }
    }

    /**
     * Null outside the view's lifetime. It is cleared in onDestroyView so the fragment does not
     * keep the destroyed view tree.
     */
    private var binding: FragmentBubbleTabColorBinding? = null
    private var colorListener: OnSelectColorListener? = null

    /**
     * Pulls the saved settings from the listener and pushes each color into its swatch. If there
     * is no listener or no bubble, the swatches keep whatever they showed before.
     */
    fun loadImageColor() {
        if (colorListener != null) {
            val bubbleSetting = colorListener!!.getBubble()
            if (bubbleSetting != null) {
                setBubbleReceivedImageColor(bubbleSetting.receiveBgColor)
                setBubbleSentImageColor(bubbleSetting.sendBgColor)
                setTextReceivedImageColor(bubbleSetting.receiveTextColor)
                setTextSentImageColor(bubbleSetting.sendTextColor)
            }
        }
    }

    /**
     * Text color swatches come in pairs, a main image and a Temp copy, and both are painted so
     * they stay in sync.
     */
    fun setTextReceivedImageColor(color: Int) {
        if (binding != null) {
            binding!!.textColorReceivedImage.setImageDrawable(ColorDrawable(color))
            binding!!.textColorReceivedImageTemp.setImageDrawable(ColorDrawable(color))
        }
    }

    fun setTextSentImageColor(color: Int) {
        if (binding != null) {
            binding!!.textColorSentImage.setImageDrawable(ColorDrawable(color))
            binding!!.textColorSentImageTemp.setImageDrawable(ColorDrawable(color))
        }
    }

    fun setBubbleReceivedImageColor(color: Int) {
        if (binding != null) {
            binding!!.bubbleColorReceivedImage.setImageDrawable(ColorDrawable(color))
        }
    }

    fun setBubbleSentImageColor(color: Int) {
        if (binding != null) {
            binding!!.bubbleColorSentImage.setImageDrawable(ColorDrawable(color))
        }
    }

    fun setColorListener(listener: OnSelectColorListener) {
        colorListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBubbleTabColorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Temp views get the same click handling as their main counterparts; see onClick.
        binding!!.textColorReceivedTemp.setOnClickListener(this)
        binding!!.textColorSentTemp.setOnClickListener(this)
        binding!!.bubbleColorReceived.setOnClickListener(this)
        binding!!.bubbleColorSent.setOnClickListener(this)
        binding!!.textColorReceived.setOnClickListener(this)
        binding!!.textColorSent.setOnClickListener(this)
        ViewUtils.setRippleColor(requireContext(), binding!!.bubbleColorReceived)
        ViewUtils.setRippleColor(requireContext(), binding!!.bubbleColorSent)
        ViewUtils.setRippleColor(requireContext(), binding!!.textColorReceived)
        ViewUtils.setRippleColor(requireContext(), binding!!.textColorSent)
        ViewUtils.setRippleColor(requireContext(), binding!!.textColorReceivedTemp)
        ViewUtils.setRippleColor(requireContext(), binding!!.textColorSentTemp)
        loadImageColor()
    }

    fun showBubbleBgColor(show: Boolean) {
        if (binding != null) {
            // The two groups are mutually exclusive: true shows the bubble background colors and
            // false shows the text colors.
            binding!!.bubbleColorGroup.visibility = if (show) View.VISIBLE else View.GONE
            binding!!.textColorGroup.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    fun hideBubbleColor() {
        if (binding != null) {
            binding!!.bubbleColorGroup.visibility = View.GONE
            binding!!.textColorGroup.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Maps each tapped view to a picker code: 0 for received bubble, 1 for sent bubble, 2 for
     * received text and 3 for sent text. Requires setColorListener to have been called first,
     * because colorListener is dereferenced with !!.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bubble_color_received -> colorListener!!.open(0)
            R.id.bubble_color_sent -> colorListener!!.open(1)
            R.id.text_color_sent, R.id.text_color_sent_temp -> colorListener!!.open(3)
            R.id.text_color_received, R.id.text_color_received_temp -> colorListener!!.open(2)
        }
    }
}
