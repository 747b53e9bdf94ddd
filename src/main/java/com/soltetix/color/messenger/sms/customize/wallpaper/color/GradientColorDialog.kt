/*
 * Shows a non-cancelable dialog where the user picks a start color and an end color and sees them
 * as a diagonal gradient preview. Both colors are kept as hex strings. Tapping a swatch opens a
 * color picker seeded with that swatch's value, and a picked color updates the field, the swatch
 * and the preview together. The apply button passes both strings to the registered
 * OnGradientListener and closes the dialog, so setOnGradientListener must be called before the
 * user confirms.
 */
package com.soltetix.color.messenger.sms.customize.wallpaper.color

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.dialog.BaseDialogBindingFragment
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.ColorGradientType
import com.soltetix.color.messenger.sms.databinding.DialogGradientColorBinding
import com.soltetix.color.messenger.sms.util.context.ContextHolder
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class GradientColorDialog : BaseDialogBindingFragment<DialogGradientColorBinding>() {

    /**
     * Hex strings such as "#fad0c4". Both must parse with Color.parseColor whenever the preview is
     * rebuilt.
     */
    private var startColor: String? = null
    private var endColor: String? = null
    private var mOnGradientListener: OnGradientListener? = null
    /**
     * Set by updatePreviewGradient. The apply button checks it as a sign that a preview exists.
     */
    private var mGradientDrawable: GradientDrawable? = null

    companion object {
        /**
         * The title is stored in the arguments and later reused as the picker's title. The width
         * is 82% of the screen, truncated, so a 1080 px screen gives 885. ContextHolder.context()
         * must be non-null here, or the !! throws.
         */
        fun getInstance(title: String): GradientColorDialog {
            val dialog = GradientColorDialog()
            val bundle = Bundle()
            bundle.putString("key_title", title)
            dialog.arguments = bundle
            dialog.setAnimStyle(R.style.BaseDialogAnimation)
            dialog.setWidth((ScreenUtils.getScreenWidth(ContextHolder.context()!!) * 0.82).toInt())
            dialog.setDimAmount(0.8f)
            dialog.setTransparent(true)
            dialog.setIsCancelable(false)
            dialog.setIsCanceledOnTouchOutside(false)
            return dialog
        }

        /**
         * Passed by reference as the picker's negative-button listener. It only closes the picker
         * and leaves the current color as it was.
         */
        private fun onDismissClick(di: DialogInterface, i: Int) = di.dismiss()

    }

    override fun getClassName() = "GradientColorDialog"

    override fun getDialogBuilder(): MaterialAlertDialogBuilder? = null

    override fun initContentView() = R.layout.dialog_gradient_color

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("key_title")

        // Both defaults are assigned before updatePreviewGradient runs, because that method parses
        // startColor and endColor and cannot work with a null field.
        endColor = "#ff9a9e"
        startColor = "#fad0c4"
        mBinding.endColor.setBackgroundColor(Color.parseColor("#ff9a9e"))
        mBinding.startColor.setBackgroundColor(Color.parseColor(startColor))
        updatePreviewGradient()

        mBinding.apply.setOnClickListener {
            // With no listener registered, the click does nothing and the dialog stays open.
            if (mOnGradientListener != null && mGradientDrawable != null) {
                mOnGradientListener!!.apply(startColor, endColor)
                dismiss()
            }
        }

        mBinding.cancel.setOnClickListener {
            dismiss()
        }

        mBinding.endColor.setOnClickListener {
            showDialogPickerColor(title, endColor, ColorGradientType.END_COLOR)
        }

        mBinding.startColor.setOnClickListener {
            showDialogPickerColor(title, startColor, ColorGradientType.START_COLOR)
        }
    }

    fun setOnGradientListener(listener: OnGradientListener) {
        mOnGradientListener = listener
    }

    private fun setEndColor(end: String) {
        endColor = end
        mBinding.endColor.setBackgroundColor(Color.parseColor(end))
        updatePreviewGradient()
    }

    /**
     * Does the same as setEndColor for the start field: it stores the value, repaints the swatch
     * and rebuilds the preview.
     */
    private fun setStartColor(end: String) {
        startColor = end
        mBinding.startColor.setBackgroundColor(Color.parseColor(end))
        updatePreviewGradient()
    }

    private fun showDialogPickerColor(
        title: String?,
        color: String?,
        colorGradientType: ColorGradientType
    ) {
        val builder = ColorPickerDialog.Builder(context, R.style.DialogTheme)
        builder.setTitle(title)
        // The picked envelope's hex code is prefixed with "#" and sent by colorGradientType to the
        // matching setter. Any exception, such as a parse failure, is swallowed, so the previous
        // color stays.
        builder.setPositiveButton(getString(R.string.color_select), ColorEnvelopeListener { envelope: ColorEnvelope?, _: Boolean ->
            try {
                if (envelope != null) {
                    val hexColor = "#" + envelope.hexCode
                    if (colorGradientType == ColorGradientType.END_COLOR) {
                        setEndColor(hexColor)
                    } else if (colorGradientType == ColorGradientType.START_COLOR) {
                        setStartColor(hexColor)
                    }
                }
            } catch (ignored: Exception) {
            }
        })
        builder.setNegativeButton(getString(R.string.cancel), ::onDismissClick)
        builder.attachAlphaSlideBar(false)
        builder.attachBrightnessSlideBar(true)
        builder.setBottomSpace(12)
        // The picker opens on the swatch's current color.
        builder.colorPickerView.setInitialColor(Color.parseColor(color))
        builder.colorPickerView.setFlagView(BubbleFlag(context))
        builder.show()
    }

    /**
     * Builds a new top-left to bottom-right drawable from the two current colors on every call,
     * rather than changing the old one.
     */
    private fun updatePreviewGradient() {
        val colours = intArrayOf(
            Color.parseColor(startColor),
            Color.parseColor(endColor)
        )
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR, colours
        )
        mBinding.viewPreview.background = drawable
        mGradientDrawable = drawable
    }

    interface OnGradientListener {
        fun apply(startColor: String?, endColor: String?)
    }
}
