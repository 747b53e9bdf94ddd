/*
 * Rendering helpers: brightIt builds a filter that shifts the red, green and blue channels by a
 * fixed amount, and createBitmap copies a laid-out view into a new ARGB_8888 bitmap.
 */
package com.soltetix.color.messenger.sms.customize.wallpaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View

object WallpaperUtils {
    /**
     * Adds brightness to the R, G and B offsets and leaves alpha untouched; 40 turns a red of 100
     * into 140, and ColorMatrix clamps results to 0–255.
     */
    fun brightIt(brightness: Int): ColorMatrixColorFilter {
        val cmB = ColorMatrix()
        cmB.set(
            floatArrayOf(
                1f, 0f, 0f, 0f, brightness.toFloat(), 0f, 1f, 0f, 0f, brightness.toFloat(), 0f, 0f,
                1f, 0f, brightness.toFloat(), 0f, 0f, 0f, 1f, 0f
            )
        )
        val result = ColorMatrix()
        result.set(cmB)
        return ColorMatrixColorFilter(result)
    }

    fun createBitmap(view: View): Bitmap? {
        if (view.width == 0 || view.height == 0) {
            return null
        }
        view.invalidate()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
