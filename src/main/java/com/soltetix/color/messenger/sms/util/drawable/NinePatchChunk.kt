package com.soltetix.color.messenger.sms.util.drawable

import android.graphics.Rect
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The padding of a nine-patch bitmap, read from its compiled chunk (Bitmap.getNinePatchChunk):
 * a flag byte, the counts of x divs, y divs and colours, two offsets, then the paddings left,
 * right, top and bottom.
 */
class NinePatchChunk(@JvmField val mPaddings: Rect) {

    companion object {
        fun deserialize(data: ByteArray?): NinePatchChunk? {
            if (data == null || data.size < 28 || data[0].toInt() == 0) return null
            val buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder())
            buffer.position(12)
            val left = buffer.int
            val right = buffer.int
            val top = buffer.int
            val bottom = buffer.int
            return NinePatchChunk(Rect(left, top, right, bottom))
        }
    }
}
