/*
 * A preference row that shows a title, a hex summary and a round swatch of a stored color, and
 * opens a dialog for picking a new one. init inflates the row, reads the styled attributes, then
 * loads the saved int from the default shared preferences under key, using a default-set color
 * when the stored value is 0 and the key is one of four global color keys. Clicking the row opens
 * displayPicker. Its wheel, grid swatches and OK button all route through setColor, which redraws
 * the preview and notifies the change listener. Nothing here writes the color back to preferences.
 */
package com.soltetix.color.messenger.sms.view.preference.colorpicker

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.ColorPickerAdapter
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.ColorSet
import com.soltetix.color.messenger.sms.ext.resolveThemeAttribute
import com.soltetix.color.messenger.sms.ext.resolveThemeColorStateList
import com.soltetix.color.messenger.sms.ext.setVisible
import com.soltetix.color.messenger.sms.listener.ColorSelectedListener
import com.soltetix.color.messenger.sms.util.color.ColorUtils
import com.soltetix.color.messenger.sms.view.TypefacedTextView
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorListener

import de.hdodenhof.circleimageview.CircleImageView

/**
 * A custom preference view for color picker.
 */
class ColorPreferenceView : LinearLayout {
    private var color: Int = 0

    /**
     * In the layout editor the text view is found on each call; otherwise the lazily cached
     * titleView is used. Both paths need the layout that init inflates first.
     */
    var title: String? = null
        set(title) {
            field = title

            if (isInEditMode) {
                findViewById<TypefacedTextView>(R.id.titleView).text = title
            } else {
                titleView!!.text = title
            }
        }

    /**
     * The parameter holds the new text; the view is hidden when it is null or empty and shown
     * otherwise.
     */
    var summary: String? = null
        set(quantity) {
            field = quantity

            if (isInEditMode) {
                val summaryView = findViewById<TypefacedTextView>(R.id.summaryView)
                summaryView!!.text = summary
                summaryView.setVisible(quantity != null && quantity.isNotEmpty())
            } else {
                summaryView!!.text = summary
                summaryView!!.setVisible(quantity != null && quantity.isNotEmpty())
            }
        }

    /**
     * Replaced on every displayPicker call; the swatch click listener dismisses it and the show
     * listener colors its buttons.
     */
    private var dialog: AlertDialog? = null
    /**
     * Also compared in init against four global color keys to choose a default.
     */
    private var key: String? = null

    // Views
    val titleView: TypefacedTextView? by lazy { findViewById<TypefacedTextView>(R.id.titleView) }
    val summaryView: TypefacedTextView? by lazy { findViewById<TypefacedTextView>(R.id.summaryView) }
    val icon: ImageView? by lazy { findViewById<ImageView>(R.id.icon) }
    val widgetFrame: FrameLayout? by lazy { findViewById<FrameLayout>(R.id.widgetFrame) }

    // Listeners
    private var colorChangedListener: OnColorChangeListener? = null
    private var colorSelectedListener: ColorSelectedListener? = null

    constructor(context: Context) : super(context) {
        this.init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Init Layout
        inflate(context, R.layout.preference_view, this)
        // The ripple background gives touch feedback for the row's click listener.
        setBackgroundResource(context.resolveThemeAttribute(android.R.attr.selectableItemBackground))
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Setup icon view
        icon!!.imageTintList = context.resolveThemeColorStateList(android.R.attr.textColorSecondary)
        icon!!.setVisibility(GONE)

        // Attributes are read by position: 0 icon, 1 key, 2 summary, 3 title, 4 preview layout, so
        // these indices must follow the order of the PreferenceView styleable.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.PreferenceView)

        title = arr.getString(3)
        // This summary is replaced by the hex string later in init.
        summary = arr.getString(2)
        key = arr.getString(1)

        val previewResourceId = arr.getResourceId(4, -1).takeIf { it != -1 }
        if (previewResourceId != null) {
            // Any preview inflated here is removed again when setPreviewView clears widgetFrame at
            // the end of init.
            View.inflate(context, previewResourceId, widgetFrame)
        }

        // Show icon if set
        val iconResId = arr.getResourceId(0, -1).takeIf { it != -1 }
        if (iconResId != null) {
            icon!!.setVisible(true)
            icon!!.setImageResource(iconResId)
        }
        arr.recycle()

        // Load the saved color, falling back to the default color set
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        // A stored 0 is treated as unset. For example, with nothing saved under the accent key,
        // color becomes the default set's colorAccent. Other keys keep 0.
        color = pref.getInt(key, 0)

        if (color == 0 && key == context.getString(R.string.pref_global_primary_color)) {
            color = ColorSet.DEFAULT(context).color
        } else if (color == 0 && key == context.getString(R.string.pref_global_primary_dark_color)) {
            color = ColorSet.DEFAULT(context).colorDark
        } else if (color == 0 && key == context.getString(R.string.pref_global_primary_light_color)) {
            color = ColorSet.DEFAULT(context).colorLight
        } else if (color == 0 && key == context.getString(R.string.pref_global_accent_color)) {
            color = ColorSet.DEFAULT(context).colorAccent
        }

        summary = ColorUtils.convertToHex(color)
        setOnClickListener { displayPicker() }
        setPreviewView()
    }

    private fun displayPicker() {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.dialog_color_preference, null, false) as NestedScrollView
        val view = root.findViewById<ColorPickerView>(R.id.colorPickerView)
        val gridView = root.findViewById<GridView>(R.id.color_picker)

        // Every wheel change is applied at once through setColor, so the preview and the change
        // listener update while the user drags, before OK is pressed.
        view.setColorListener(ColorListener { color, _ ->
            setColor(color)
        })

        val colors = ColorUtils.getColors(context!!)
        val c = context

        // The tag is read as the index into colors. The dialog is dismissed first, then the swatch is
        // updated, and the full set is passed to the selected listener if one exists.
        val listener = View.OnClickListener { v ->
            dialog?.dismiss()
            val index = v!!.tag as Int
            val set = colors[index]
            setColor(set.color)

            if (colorSelectedListener != null) {
                colorSelectedListener!!.onColorSelected(set)
            }
        }

        gridView.adapter = ColorPickerAdapter(c, colors, listener)

        // OK applies the wheel's current color again. Cancel has no handler, so any colors the
        // wheel listener already applied stay in place.
        dialog = MaterialAlertDialogBuilder(context).setView(root)
            .setTitle(R.string.color_picker_title)
            .setPositiveButton(android.R.string.ok) { _, _ -> setColor(view.color) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        // The buttons are styled in the show listener because getButton returns them only once the
        // dialog has been shown.
        dialog!!.setOnShowListener {
            dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ThemeColorUtils.btnColor)
            dialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ThemeColorUtils.btnColor)
        }

        dialog!!.show()

        // The dialog opens with the normalize view hidden, and the scroll is posted so it runs
        // after layout, leaving the content at the top.
        root.findViewById<View>(R.id.normalize).visibility = View.GONE
        root.post { root.scrollTo(0, 0) }
    }

    private fun setPreviewView() {
        // Clearing first keeps exactly one swatch in the frame; without it each setColor would add
        // another.
        widgetFrame!!.removeAllViews()
        widgetFrame!!.visibility = View.VISIBLE
        val container = LayoutInflater.from(context).inflate(R.layout.preference_color, widgetFrame!!, true)
        val colorImage = container.findViewById<CircleImageView>(R.id.color)
        colorImage.setImageDrawable(ColorDrawable(color))
        summary = ColorUtils.convertToHex(color)
    }

    fun setColor(color: Int) {
        this.color = color
        setPreviewView()
        // The !! throws when no change listener is set, so setColorChangedListener must be called
        // before any color is applied, including from the dialog.
        colorChangedListener!!.onColorChange(color)
    }

    fun setColorChangedListener(listener: OnColorChangeListener) {
        colorChangedListener = listener
    }

    fun setColorSelectedListener(listener: ColorSelectedListener) {
        colorSelectedListener = listener
    }

    /**
     * Called for each applied color, whether it comes from the wheel, a grid swatch or the OK
     * button.
     */
    interface OnColorChangeListener {
        fun onColorChange(color: Int)
    }
}
