package com.soltetix.color.messenger.sms.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.customize.font.FontDataManager

/**
 * A text view in the app's font: with `changeable` (the default) it takes the font chosen in the
 * store (FontDataManager) at the weight `typeface` names (0 regular, 1 medium, 2 semi-bold). A font
 * that can't be loaded leaves the view's own typeface.
 */
open class TypefacedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TypefacedTextView)
        val changeable = a.getBoolean(R.styleable.TypefacedTextView_changeable, true)
        val weight = a.getInt(R.styleable.TypefacedTextView_typeface, REGULAR)
        a.recycle()
        if (changeable && !isInEditMode) {
            try {
                when (weight) {
                    MEDIUM -> FontDataManager.getMediumTypeface(context, false)
                    SEMI_BOLD -> FontDataManager.getSemiBoldTypeface(context, false)
                    else -> FontDataManager.getRegularTypeface(context, false)
                }?.let { typeface = it }
            } catch (e: RuntimeException) {
                // No such font file: the view keeps its typeface.
            }
        }
    }

    companion object {
        const val REGULAR = 0
        const val MEDIUM = 1
        const val SEMI_BOLD = 2
    }
}
