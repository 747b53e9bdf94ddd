/*
 * Wraps Glide image loading for ImageViews with optional error and placeholder drawables. It
 * offers plain and GIF loads, rounded corners, a circle crop with a border, and a downscaled blur.
 * Each load into a view first calls checkCanLoad and returns without doing anything when the
 * view's Activity is destroyed or finishing, since Glide rejects requests for a destroyed
 * Activity. Sizes given in dp go through DensityUtil.toPx with the view's context before reaching
 * a transformation. download works apart from all of this: it fetches a URL into a File with no
 * view and reports the outcome through a callback.
 */
package com.soltetix.color.messenger.sms.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import java.io.File
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

object GlideLoader {

    // Sets the error and placeholder drawables when they are given
    private fun applyDefault(
        requestBuilder: RequestBuilder<*>,
        errorResId: Int?,
        placeholder: Int?
    ): RequestBuilder<*> {
        // A null argument leaves that setting of the builder untouched, and the same builder is
        // returned so that into() can follow.
        errorResId?.let {
            requestBuilder.error(it)
        }

        placeholder?.let {
            requestBuilder.placeholder(it)
        }
        return requestBuilder
    }

    // A load is skipped when the hosting screen is already gone
    fun checkCanLoad(imageView: ImageView): Boolean {
        val context = imageView.context
        if (context is Activity) {
            // A finishing Activity is rejected as well as a destroyed one, so loads started during
            // finish() are dropped.
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }

        if (context is Fragment) {
            if (context.isDetached || context.fragmentManager == null || context.context == null) {
                return false
            }
        }

        return true
    }

    fun load(resource: Any, imageView: ImageView, errorResId: Int?, placeholder: Int?) {
        if (!checkCanLoad(imageView)) {
            return
        }
        // applyDefault returns the builder it was given, so the error and placeholder drawables
        // belong to the request that into() starts.
        applyDefault(
            Glide.with(imageView.context)
                .load(resource),
            errorResId,
            placeholder
        ).into(imageView)
    }

    fun loadGif(resource: Any, imageView: ImageView) {
        if (!checkCanLoad(imageView)) {
            return
        }
        // asGif makes Glide decode the resource as an animated GIF, with no error or placeholder
        // drawables.
        Glide.with(imageView.context)
            .asGif()
            .load(resource)
            .into(imageView)
    }

    /**
     * The callback receives (false, null) on failure or (true, file) with the file Glide fetched.
     * No lifecycle check is made here, and preload starts the request without any target view.
     */
    fun download(context: Context, url: String, block: (success: Boolean, file: File?) -> Unit) {
        Glide.with(context)
            .asFile()
            .load(url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    block.invoke(false, null)
                    // Returning false from either listener method lets Glide go on with its own
                    // handling after the callback has run.
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    block.invoke(true, resource)
                    return false
                }
            }).preload()

    }

    fun loadRound(resource: Any, imageView: ImageView, radiusDp: Int?, errorResId: Int?, placeholder: Int?) {
        if (!checkCanLoad(imageView)) {
            return
        }
        // DiskCacheStrategy.ALL caches both the fetched data and the decoded result, and
        // dontAnimate skips any transition so the rounded drawable replaces the bitmap at once.
        Glide.with(imageView.context).asBitmap()
            .dontAnimate()
            .load(resource)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply { applyDefault(this, errorResId, placeholder) }
            .into(object : BitmapImageViewTarget(imageView) {
                override fun setResource(resource: Bitmap?) {
                    // The superclass sets the plain bitmap first, and it is then replaced with a
                    // rounded copy.
                    super.setResource(resource)
                    val roundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(imageView.context.resources, resource)
                    // A null radiusDp becomes 0, which gives square corners.
                    roundedBitmapDrawable.cornerRadius = DensityUtil.toPx(
                        imageView.context, radiusDp ?: 0
                    ).toFloat()
                    imageView.setImageDrawable(roundedBitmapDrawable)
                }
            })
    }

    fun loadCircle(
        resource: Any,
        imageView: ImageView,
        borderWidthDp: Int?,
        borderColor: Int?,
        errorResId: Int?,
        placeholder: Int?
    ) {
        if (!checkCanLoad(imageView)) {
            return
        }
        // A null border width becomes 0 px and a null color becomes transparent #00000000, so by
        // default this is a plain circle crop.
        applyDefault(
            Glide.with(imageView.context)
                .load(resource)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropCircleWithBorderTransformation(
                            DensityUtil.toPx(
                                imageView.context,
                                borderWidthDp ?: 0
                            ), borderColor ?: Color.parseColor("#00000000")
                        )
                    )
                ),
            errorResId,
            placeholder
        ).into(imageView)
    }

    fun loadBlur(resource: Any, imageView: ImageView, radius: Float?) {
        if (!checkCanLoad(imageView)) {
            return
        }
        // sizeMultiplier(0.2F) decodes at a fifth of the target size, so a 500x500 view gets a
        // 100x100 bitmap before blurring. The radius is truncated before conversion, so 2.7
        // becomes 2 and null becomes 0. The 1 passed to BlurTransformation is its sampling factor,
        // meaning no further downsampling.
        Glide.with(imageView.context)
            .load(resource)
            .sizeMultiplier(0.2F)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(
                        DensityUtil.toPx(imageView.context, radius?.toInt() ?: 0), 1
                    )
                )
            )
            .into(imageView)
    }
}
