/*
 * Converts between Bitmap, Drawable and byte arrays, and decodes images from app assets, files and
 * streams. drawableToBitmap picks a rendering path by drawable type, while drawable2Bitmap renders
 * any non-null drawable through a canvas sized to its intrinsic dimensions. The asset loaders open
 * a stream, decode it and wrap the result in a drawable tied to the context's resources. The
 * wallpaper loader decodes twice, first for bounds only and then subsampled by
 * calculateInSampleSize, and the bubble loader turns the bitmap's nine-patch chunk into a padded
 * NinePatchDrawable.
 */
package com.soltetix.color.messenger.sms.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.VectorDrawable

import com.soltetix.color.messenger.sms.util.drawable.NinePatchChunk

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

object BitmapUtils {

    /**
     * Bitmap -> byte[]
     */
    fun bitmap2Bytes(
            bitmap: Bitmap?,
            quality: Int = 100
    ): ByteArray {
        val baos = ByteArrayOutputStream()

        if (bitmap != null) {
            // PNG is lossless, so the quality argument has no effect on the encoded bytes here.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos)
        }

        // A null bitmap yields an empty array rather than null.
        return baos.toByteArray()
    }

    /**
     * Bitmap -> Drawable
     */
    fun bitmap2Drawable(bitmap: Bitmap?): Drawable? {
        if (bitmap == null) {
            return null
        }

        val drawable = BitmapDrawable(bitmap)
        // Keeps the drawable's scaling consistent with the density recorded in the bitmap.
        drawable.setTargetDensity(bitmap.density)

        return drawable
    }

    /**
     * byte[] -> Bitmap
     */
    fun bytes2Bitmap(byteArray: ByteArray?): Bitmap? {
        // Null and empty input both give null; undecodable bytes also come back as null from
        // BitmapFactory.
        return if (byteArray != null && byteArray.isNotEmpty()) {
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        } else null
    }

    /**
     * Drawable -> Bitmap
     */
    fun drawable2Bitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }

        // Opaque drawables need no alpha channel, so they use the 2-byte RGB_565 format; anything
        // translucent or transparent gets ARGB_8888.
        val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565

        val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                config
        )

        val canvas = Canvas(bitmap)
        // Bounds must be set before draw, or the drawable renders into a zero-size area and the
        // bitmap stays blank.
        drawable.setBounds(Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight))
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Dispatches by type: vector drawables are rasterised at their intrinsic size, bitmap
     * drawables are rescaled from their backing bitmap, and everything else goes through toBitmap,
     * whose failures become null.
     */
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        return if (drawable == null) {
            null
        } else if (drawable is VectorDrawable) {
            vectorDrawableToBitmap(drawable)
        } else if (drawable is BitmapDrawable) {
            bitmapDrawableToBitmap(drawable)
        } else {
            toBitmap(drawable)
        }
    }


    //region HELPER METHODS

    fun getAvatarFromAsset(context: Context, name: String): BitmapDrawable? {
        try {
            val open = context.assets.open(name)
            // use closes the asset stream once decoding ends; an IOException from opening the
            // asset makes the method return null.
            val bitmap = open.use { BitmapFactory.decodeStream(it) }
            return BitmapDrawable(context.resources, bitmap)
        } catch (ignored: IOException) {
        }

        return null
    }

    fun getBubbleFromAsset(context: Context, filePath: String): Drawable? {
        return try {
            val inputStream = context.assets.open(filePath)
            val bitmap = loadBitmap(inputStream)
            inputStream.close()
            if (bitmap != null) {
                // The chunk is only present when the asset is a compiled nine-patch image.
                val ninePatch = bitmap.ninePatchChunk
                val chunk = NinePatchChunk.deserialize(ninePatch)
                // A missing or unparsable chunk throws here, and the surrounding catch turns that
                // into a null result.
                val padding = chunk!!.mPaddings

                NinePatchDrawable(context.resources, bitmap, ninePatch, padding, null)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getWallpaperFromAsset(
            context: Context,
            name: String,
            width: Int = 720,
            height: Int = 1080
    ): BitmapDrawable?  {
        var stream: InputStream? = null
        try {
            stream = context.assets.open(name)
            // Decode bitmap with inSampleSize set
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in; no pixel
            // memory is allocated.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(stream, null, options)
            // The bounds pass consumes the stream, so the asset is reopened below for the real
            // decode.
            stream!!.close()

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, width, height)

            // decode bitmap with calculated inSampleSize
            stream = context.assets.open(name)
            // Second pass decodes pixels, downsampled by the power of two computed above.
            options.inJustDecodeBounds = false
            return BitmapDrawable(context.resources, BitmapFactory.decodeStream(stream, null, options))
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            stream?.close()
        }
        
        return null
    }

    private fun bitmapDrawableToBitmap(drawable: BitmapDrawable): Bitmap {
        // The intrinsic size already reflects the drawable's target density, so the copy matches
        // the size the drawable would draw at.
        return Bitmap.createScaledBitmap(
                drawable.bitmap, drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                false
        )
    }

    private fun vectorDrawableToBitmap(vDrawable: VectorDrawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
                vDrawable.intrinsicWidth,
                vDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )

        Canvas(bitmap).let { canvas ->
            vDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vDrawable.draw(canvas)
        }

        return bitmap
    }

    private fun toBitmap(drawable: Drawable): Bitmap? {
        // Any exception during creation or drawing is printed and reported as null.
        return try {
            val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            bitmap
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    private fun calculateInSampleSize(
            options: BitmapFactory.Options,
            reqWidth: Int,
            reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Example with a 4000x3000 image and 720x1080 requested: halfWidth 2000 and halfHeight
        // 1500 pass at size 1, giving 2; then 1500/2 = 750 is below 1080, so 2 is returned and the
        // decode is 2000x1500. Images already within bounds keep 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                // Powers of two are kept because the decoder samples in power-of-two steps.
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }
    //endregion

    fun loadBitmap(file: File): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inScaled = true
            // The image is treated as authored for 480 dpi and scaled to the device density; on a
            // 240 dpi screen a 100-pixel-wide image decodes 50 pixels wide.
            options.inDensity = 480
            options.inTargetDensity = Resources.getSystem().displayMetrics.densityDpi

            bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        } catch (e: Exception) {
        }

        return bitmap
    }

    /**
     * Same density scaling as the file variant; the caller keeps ownership of the stream and must
     * close it, and any decode exception gives null.
     */
    fun loadBitmap(inputStream: InputStream?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inScaled = true
            options.inDensity = 480
            options.inTargetDensity = Resources.getSystem().displayMetrics.densityDpi

            bitmap = BitmapFactory.decodeStream(inputStream, null, options)
        } catch (e: Exception) {
        }

        return bitmap
    }
}
