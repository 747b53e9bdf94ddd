package emoji

import android.util.AttributeSet
import android.view.View

object StyleHelper {
    /** The dimension (px) at `index` of the styleable in the view's attributes, 0 when unset. */
    fun getDimension(view: View, attrs: AttributeSet?, styleable: IntArray, index: Int): Float {
        val a = view.context.obtainStyledAttributes(attrs, styleable)
        try {
            return a.getDimension(index, 0f)
        } finally {
            a.recycle()
        }
    }
}
