/*
 * Drives a wallpaper customization screen where the user picks a solid colour, a two-colour
 * gradient or a picture. The choice is previewed on an ImageView, and saving writes the rendered
 * preview to a PNG. Each chooser tile's click handler sets wallpaperType, swaps which list or
 * slider panel is visible and reruns the constraint animation. Colour and gradient choices go
 * through setHomeWallpaper, while picture choices arrive later as a WallpaperEvent. The *Old
 * fields hold the last saved state and the *Current fields hold the previewed state; hasChanged
 * compares them. Saving starts on a SaveClickEvent from EventBus, and on success copies Current
 * into Old and posts RecreateEvent.
 */
package com.soltetix.color.messenger.sms.customize.wallpaper

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.base.utils.ColorUtil
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.customize.font.FontDataManager
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.customize.wallpaper.color.GradientColorDialog
import com.soltetix.color.messenger.sms.customize.wallpaper.color.WallpaperColorAdapter
import com.soltetix.color.messenger.sms.customize.wallpaper.color.WallpaperGradientAdapter
import com.soltetix.color.messenger.sms.customize.wallpaper.list.WallpaperListActivity
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.ColorProviderItem
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.ColorWallpaperItem
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.GradientProviderItem
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.GradientWallpaperItem
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.WallpaperType
import com.soltetix.color.messenger.sms.databinding.FragmentBackgroundBinding
import com.soltetix.color.messenger.sms.dialog.RewardUnlockDialog
import com.soltetix.color.messenger.sms.event.ColorEvent
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.event.SaveBtnEvent
import com.soltetix.color.messenger.sms.event.SaveClickEvent
import com.soltetix.color.messenger.sms.event.WallpaperEvent
import com.soltetix.color.messenger.sms.ext.toDp
import com.soltetix.color.messenger.sms.listener.BackPressedListener
import com.soltetix.color.messenger.sms.util.BitmapUtils
import com.soltetix.color.messenger.sms.util.FileUtils
import com.soltetix.color.messenger.sms.util.ViewUtils
import com.noober.background.drawable.DrawableCreator
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

import com.blankj.utilcode.util.ThreadUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as a BackPressedListener: onBackPressed returns true to consume the press while
 * unsaved changes exist, and false to let the host handle it.
 */
class WallpaperFragment : BaseFragment(), BackPressedListener {

    //Animation
    private var constraintSet: ConstraintSet? = null
    /**
     * Whether the bottom panel is shown. Tapping the colour or gradient tile whose list is already
     * showing toggles it, and updateExpandStateUI applies it.
     */
    private var isExpand = false
    /**
     * Read from the arguments in onViewCreated and only used there, to decide whether the preview
     * layout params are updated.
     */
    private var fromTransparent = false

    /**
     * Set from the stored ordinal in initWallpaperData and by each chooser click. saveWallpaper
     * persists its ordinal and asserts it is non-null.
     */
    var wallpaperType: WallpaperType? = null
    /**
     * A new ChangeBounds is built on every read, so each updateExpandStateUI call animates with
     * its own 200 ms linear transition.
     */
    private val transition: Transition
        get() {
            val transition = ChangeBounds()
            transition.duration = 200
            transition.interpolator = LinearInterpolator()
            return transition
        }

    /**
     * Snapshot of the last successful save (uri, brightness, blur), which hasChanged compares
     * against the matching *Current fields.
     */
    private var uriBackgroundOld: String? = null
    private var brightnessBgOld = 0
    private var blurBgOld = 0
    /**
     * Previewed state. Brightness is the negated slider value (0 to -100), and blur is the slider
     * progress plus one (1 to 25).
     */
    private var uriBackgroundCurrent: String? = null
    private var brightnessCurrent = 0
    private var blurBgCurrent = 0
    /**
     * Set in onCreateView and set to null in onDestroyView.
     */
    private var mBinding: FragmentBackgroundBinding? = null
    /**
     * When true, initWallpaperData restores the sliders and reapplies blur and brightness for a
     * picture wallpaper, then clears this flag.
     */
    private var isFirstLoad = false
    /**
     * Set when the user declines to save in the exit dialog, so the next onBackPressed lets the
     * press through instead of reopening the dialog.
     */
    private var shouldLeaveFragment = false
    var isWallpaperSaved = false
    /**
     * Holds the last value passed to toggleToolbarBtn. It makes hasChanged true even when uri,
     * brightness and blur all match, as after picking a colour.
     */
    private var hasChangeWallpaper = false
    /**
     * Unlock flags for the custom colour and gradient pickers, set once a reward is granted. They
     * live only as long as this fragment instance, and premium users skip the check.
     */
    var isUnLockSolidColor = false
    var isUnLockGradientColor = false


    /**
     * Reloads the image at uriBackground through a blur transformation (radius blur, sampling 1)
     * and puts the result into the preview. The load is skipped if the host activity is finishing
     * or destroyed, since Glide refuses to start a load for a destroyed activity.
     */
    private fun handleBlurBackground(blur: Int, uriBackground: String) {
        if (!fragmentActivity!!.isDestroyed && !fragmentActivity!!.isFinishing) {
            Glide.with(fragmentActivity!!).asBitmap().load(uriBackground)
                .apply(
                    RequestOptions.bitmapTransform(BlurTransformation(blur, 1))
                ).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                    ) {
                        // Uses ?. because the load can finish after onDestroyView has cleared the
                        // binding.
                        mBinding?.wallpaperIv?.setImageBitmap(resource)
                    }

                    // Nothing to release here: the bitmap is handed to the ImageView, not kept by
                    // this target.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Applies WallpaperUtils.brightIt(brightness) as a colour filter on the view rather than on
     * the image. As a result, a blur reload that swaps the bitmap keeps the same brightness.
     */
    private fun handleBrightnessBackground(brightness: Int) {
        mBinding!!.wallpaperIv.setColorFilter(WallpaperUtils.brightIt(brightness))
    }

    /**
     * True when any previewed value differs from the saved snapshot, or when toggleToolbarBtn last
     * passed true. Example: saved blur is 1 and the slider is released at progress 4, so
     * blurBgCurrent is 5 and the result is true.
     */
    private fun hasChanged(): Boolean {
        return uriBackgroundOld != uriBackgroundCurrent || brightnessBgOld != brightnessCurrent || blurBgCurrent != blurBgOld || hasChangeWallpaper
    }

    /**
     * Rebuilds the screen from WallpaperDataManager. It maps the stored ordinal to a type, picks
     * the saved file or the theme's bundled wallpaper, and shows it. Then it copies the saved
     * state into the current state and opens the panel that matches the type.
     */
    private fun initWallpaperData() {
        // Any ordinal other than picture or gradient, including an unknown one, falls back to
        // TYPE_COLOR.
        wallpaperType =
            if (WallpaperDataManager.wallpaperType == WallpaperType.TYPE_PICTURE.ordinal) {
                WallpaperType.TYPE_PICTURE
            } else if (WallpaperDataManager.wallpaperType == WallpaperType.TYPE_GRADIENT.ordinal) {
                WallpaperType.TYPE_GRADIENT
            } else {
                WallpaperType.TYPE_COLOR
            }

        uriBackgroundOld = if (TextUtils.isEmpty(WallpaperDataManager.wallpaperUrl)) {
            "file:///android_asset/" + ThemeDataManager.currentThemeModel().wallpaper
        } else {
            WallpaperDataManager.wallpaperUrl
        }

        Glide.with(fragmentActivity!!).load(uriBackgroundOld).into(mBinding!!.wallpaperIv)

        // Current starts equal to Old, so hasChanged stays false until the user edits something.
        uriBackgroundCurrent = uriBackgroundOld
        brightnessCurrent = brightnessBgOld
        blurBgCurrent = blurBgOld

        // Each type opens its own panel: the colour list, the gradient list, or the brightness and
        // blur sliders.
        if (wallpaperType == WallpaperType.TYPE_COLOR) {
            setEventClickColor()
            mBinding!!.rcColor.setVisibility(View.VISIBLE)
            mBinding!!.rcGradient.setVisibility(View.GONE)
            mBinding!!.llContainerAdjust.setVisibility(View.GONE)

        } else if (wallpaperType == WallpaperType.TYPE_GRADIENT) {
            setEventClickGradient()
            mBinding!!.rcColor.setVisibility(View.GONE)
            mBinding!!.rcGradient.setVisibility(View.VISIBLE)
            mBinding!!.llContainerAdjust.setVisibility(View.GONE)

        } else if (wallpaperType == WallpaperType.TYPE_PICTURE) {
            setEventClickPicture()
            mBinding!!.rcColor.setVisibility(View.GONE)
            mBinding!!.rcGradient.setVisibility(View.GONE)
            mBinding!!.llContainerAdjust.visibility = View.VISIBLE

            // Slider positions invert the mappings set in setWallpaperList: blur progress is the
            // value minus one, and brightness progress is the negated value. For example, stored
            // brightness -30 puts the slider at 30. setProgress also fires the brightness
            // listener, which sets brightnessCurrent, so setWallpaperList must already have run.
            if (isFirstLoad) {
                mBinding!!.seekBarBlur.setProgress(blurBgOld - 1)
                mBinding!!.seekBarBrightness.setProgress(0 - brightnessBgOld)
                handleBlurBackground(blurBgOld, uriBackgroundOld!!)
                handleBrightnessBackground(brightnessBgOld)
                isFirstLoad = false
            }
        }
    }

    /**
     * Styles the apply button with a rounded background in the theme button colour, applies the
     * current font and description texts to the preview, and starts expanded. It creates
     * constraintSet, so it must run before any other updateExpandStateUI call.
     */
    private fun initWallpaperView() {
        mBinding!!.customizePreview.setViewVisibility(true)

        val buttonBackground = DrawableCreator.Builder().setCornersRadius(50.toDp().toFloat())
            .setSolidColor(ThemeColorUtils.btnColor).build()

        mBinding!!.btnApply.background = buttonBackground

        constraintSet = ConstraintSet()
        mBinding!!.layoutProgressBar.tvMessageApply.text =
            getString(R.string.background_apply)

        // The !! throws if FontDataManager has no current font.
        val currentFont = FontDataManager.currentFont!!
        val typeFace = FontDataManager.getTypefaceByKey(requireContext(), currentFont)
        mBinding!!.customizePreview.updateTypeface(typeFace)

        mBinding!!.customizePreview.updateDescription(
            R.string.wallpaper_size_like, R.string.wallpaper_style_des
        )

        isExpand = true
        updateExpandStateUI(true)
    }

    /**
     * Renders the preview to a bitmap, writes it as a timestamped PNG under filesDir/wallpaper on
     * an IO thread, then stores the new path and type. The task callbacks use the binding captured
     * when the post ran, not mBinding.
     */
    private fun saveWallpaper() {
        if (mBinding != null && mBinding!!.wallpaperIv != null) {

            // post runs the capture on the UI thread after pending layout. mBinding is re-read
            // inside because the view may have been destroyed in between.
            mBinding!!.wallpaperIv.post{
                val binding = mBinding
                if (binding != null) {
                    // The bitmap is taken from the view on the UI thread; only the file write
                    // moves to the IO thread.
                    val bitmap = WallpaperUtils.createBitmap(binding.wallpaperIv)
                    ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
                        // An exception in doInBackground hides the whole progress overlay and
                        // re-enables saving so the user can retry.
                        override fun onFail(throwable: Throwable?) {
                            super.onFail(throwable)
                            binding.layoutProgressBar.root.setVisibility(View.GONE)
                            toggleToolbarBtn(true)
                        }

                        // A false result, from a null bitmap or a failed write, keeps the old
                        // snapshot and re-enables saving.
                        override fun onSuccess(result: Boolean) {
                            binding.layoutProgressBar.llProgressbar.setVisibility(View.GONE)
                            if (result) {
                                // Success moves the previewed values into the saved snapshot and
                                // clears the change flag through toggleToolbarBtn(false), so
                                // hasChanged turns false. RecreateEvent is then broadcast.
                                isWallpaperSaved = true
                                uriBackgroundOld = uriBackgroundCurrent
                                brightnessBgOld = brightnessCurrent
                                blurBgOld = blurBgCurrent
                                toggleToolbarBtn(false)
                                EventBus.getDefault().post(RecreateEvent())
                            } else {
                                Toast.makeText(fragmentActivity!!, R.string.failed, 0).show()
                                toggleToolbarBtn(true)
                            }
                        }

                        override fun doInBackground(): Boolean {
                            if (bitmap == null) return false
                            // The millisecond timestamp gives every save its own file name, so the
                            // new file never overwrites the one still in use.
                            val path =
                                fragmentActivity!!.filesDir
                                    .absolutePath + "/wallpaper/" + System.currentTimeMillis() + ".png"
                            val file = File(path)
                            if (FileUtils.writeBitmap(file, bitmap)) {
                                // The previous file is deleted only after the new one has been
                                // written, so a failed write leaves the stored wallpaper in place.
                                val old = File(WallpaperDataManager.wallpaperUrl)
                                if (old.exists()) {
                                    old.delete()
                                }
                                // The type and path are stored only after a successful write, type
                                // first.
                                WallpaperDataManager.wallpaperType = wallpaperType!!.ordinal
                                // success
                                WallpaperDataManager.setWallpaperUrl(file.absolutePath)
                                return true
                            }
                            return false
                        }
                    })
                }
            }
        }
    }

    /**
     * Treats colorRes as a colour resource id, resolves it to an ARGB value and previews it as a
     * ColorDrawable.
     */
    private fun setBgFromColor(colorRes: Int) {
        val color = fragmentActivity!!.resources.getColor(colorRes)
        setHomeWallpaper(ColorDrawable(color))
    }

    /**
     * Builds the horizontal colour list. A ColorProviderItem previews its colour directly; any
     * other item opens the custom colour picker, gated by premium or a reward unlock. Also wires
     * the colour chooser tile.
     */
    private fun setColorList() {
        mBinding!!.rcColor.setLayoutManager(
            LinearLayoutManager(
                fragmentActivity!!,
                RecyclerView.HORIZONTAL, false
            )
        )
        val baseBindingAdapter =
            WallpaperColorAdapter(fragmentActivity!!) { item: ColorWallpaperItem ->
                if (item is ColorProviderItem) {
                    setBgFromColor(item.color)
                } else {
                    if (AppBillingManager.isPremium || isUnLockSolidColor) {
                        showDialogPickerColor()
                    } else {
                        showUnlockDialog {
                            isUnLockSolidColor = true
                            showDialogPickerColor()
                        }

                    }
                }
            }
        baseBindingAdapter.addListData(WallpaperDataManager.listColor)
        mBinding!!.rcColor.setAdapter(baseBindingAdapter)

        // Tapping the colour tile while its list is already visible flips the panel between
        // expanded and collapsed. Tapping it from another mode always opens the panel expanded on
        // the colour list.
        mBinding!!.itemColorSelect.setOnClickListener{
            wallpaperType = WallpaperType.TYPE_COLOR
            if (mBinding!!.rcColor.getVisibility() == View.VISIBLE) {
                isExpand = !isExpand
            } else {
                isExpand = true
                mBinding!!.rcColor.setVisibility(View.VISIBLE)
            }
            mBinding!!.rcGradient.setVisibility(View.GONE)
            mBinding!!.llContainerAdjust.visibility = View.GONE
            setEventClickColor()
            updateExpandStateUI(isExpand)
        }
    }

    /**
     * Resets all three chooser tiles to their backgrounds. Each setEventClick* method calls this
     * first and then sets its own tile.
     */
    private fun setEnableClick() {
        mBinding!!.itemPictureSelect.background =
            ContextCompat.getDrawable(fragmentActivity!!, R.drawable.wallpaper_bg_photo)
        mBinding!!.itemGradientSelect.background =
            ContextCompat.getDrawable(fragmentActivity!!, R.drawable.wallpaper_bg_gradient)
        mBinding!!.itemColorSelect.background =
            ContextCompat.getDrawable(fragmentActivity!!, R.drawable.wallpaper_bg_color)
    }

    private fun setEventClickColor() {
        setEnableClick()
        mBinding!!.itemColorSelect.background =
            ContextCompat.getDrawable(fragmentActivity!!, R.drawable.wallpaper_bg_color)
    }

    private fun setEventClickGradient() {
        setEnableClick()
        mBinding!!.itemGradientSelect.background =
            ContextCompat.getDrawable(fragmentActivity!!, R.drawable.wallpaper_bg_gradient)
    }

    private fun setEventClickPicture() {
        setEnableClick()
        mBinding!!.itemPictureSelect.background =
            ContextCompat.getDrawable(fragmentActivity!!, R.drawable.wallpaper_bg_photo)
    }

    /**
     * Follows the same pattern as setColorList for gradients. A GradientProviderItem previews its
     * two colours; other items open the gradient dialog behind the same premium or reward gate.
     */
    private fun setGradientList() {
        mBinding!!.rcGradient.setLayoutManager(
            LinearLayoutManager(
                fragmentActivity!!,
                RecyclerView.HORIZONTAL, false
            )
        )
        val baseBindingAdapter =
            WallpaperGradientAdapter(fragmentActivity!!) { item: GradientWallpaperItem ->
                if (item is GradientProviderItem) {
                    setBgFromGradient(item.startColor, item.endColor)
                } else {
                    if (AppBillingManager.isPremium || isUnLockGradientColor) {
                        showGradientColorDialog()
                    } else {
                        showUnlockDialog {
                            isUnLockGradientColor = true
                            showGradientColorDialog()
                        }
                    }
                }
            }
        baseBindingAdapter.addListData(WallpaperDataManager.listGradient)
        mBinding!!.rcGradient.setAdapter(baseBindingAdapter)

        // Uses the same toggle rule as the colour tile. The visibility lines that follow leave
        // only the gradient list shown.
        mBinding!!.itemGradientSelect.setOnClickListener{
            wallpaperType = WallpaperType.TYPE_GRADIENT
            if (mBinding!!.rcGradient.getVisibility() == View.VISIBLE) {
                isExpand = !isExpand
            } else {
                isExpand = true
                mBinding!!.rcColor.setVisibility(View.VISIBLE)
            }
            mBinding!!.rcColor.setVisibility(View.GONE)
            mBinding!!.rcGradient.setVisibility(View.VISIBLE)
            mBinding!!.llContainerAdjust.visibility = View.GONE
            setEventClickGradient()
            updateExpandStateUI(isExpand)
        }
    }

    /**
     * The gradient runs from startColor at the top-left to endColor at the bottom-right.
     */
    private fun setBgFromGradient(startColor: Int, endColor: Int) {
        val gd = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(startColor, endColor))
        setHomeWallpaper(gd)
    }

    /**
     * Shows a colour or gradient in the preview, samples it for darkness and marks a change. It
     * leaves uriBackgroundCurrent alone; the change is tracked by the flag that
     * toggleToolbarBtn(true) sets.
     */
    private fun setHomeWallpaper(drawable: Drawable) {
        // The picture's brightness filter does not apply to a colour or gradient (its slider is hidden).
        mBinding!!.wallpaperIv.clearColorFilter()
        Glide.with(fragmentActivity!!).load(drawable)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide continue its normal handling of the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // A colour or gradient has no size of its own: it is drawn at the preview's.
                    val preview = mBinding!!.wallpaperIv
                    // coerceAtLeast(1) guards against a zero size before the preview is laid out,
                    // since toBitmap cannot create a 0-pixel bitmap. An unmeasured view yields a
                    // 1×1 sample.
                    getWallpaperPalette(resource.toBitmap(preview.width.coerceAtLeast(1), preview.height.coerceAtLeast(1)))
                    return false
                }
            }).into(mBinding!!.wallpaperIv)

        // This marks a change even when the same colour is picked again.
        toggleToolbarBtn(true)
    }

    /**
     * Loads a picture file into the preview and runs endRunnable whether the load fails or
     * succeeds, so the progress bar from onWallpaperEvent is hidden. On success it also samples
     * the picture for darkness.
     */
    private fun setWallpaper(wallpaperFile: File, endRunnable: Runnable) {
        Glide.with(this).load(wallpaperFile).listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                endRunnable.run()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?, dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                endRunnable.run()

                // drawableToBitmap may return null, in which case the darkness flags are left
                // unchanged.
                val bitmap: Bitmap? = BitmapUtils.drawableToBitmap(resource)
                bitmap?.let {
                    getWallpaperPalette(it)
                }
                return false
            }
        }).into(mBinding!!.wallpaperIv)
    }

    /**
     * Wires the picture tile and the two adjustment sliders. The tile only switches to picture
     * mode and opens WallpaperListActivity; the chosen file comes back later as a WallpaperEvent.
     */
    private fun setWallpaperList() {
        mBinding!!.itemPictureSelect.setOnClickListener {
            wallpaperType = WallpaperType.TYPE_PICTURE
            mBinding!!.llContainerAdjust.visibility = View.VISIBLE
            mBinding!!.rcColor.setVisibility(View.GONE)
            mBinding!!.rcGradient.setVisibility(View.GONE)
            setEventClickPicture()
            startActivity(Intent(fragmentActivity, WallpaperListActivity::class.java))
        }

        // The brightness slider range 0..100 maps to brightnessCurrent 0..-100; for example,
        // progress 40 gives -40. It is applied live on every change, but the save button is
        // re-checked only when the drag ends.
        mBinding!!.seekBarBrightness.setMax(100)
        mBinding!!.seekBarBrightness.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                i: Int,
                b: Boolean
            ) {
                brightnessCurrent = 0 - i
                handleBrightnessBackground(brightnessCurrent)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                toggleToolbarBtn(hasChanged())
            }
        })

        // The blur slider range 0..24 maps to radius 1..25; for example, progress 9 gives radius
        // 10. Blur is applied only on release, because each change reloads and reblurs the image.
        mBinding!!.seekBarBlur.setMax(24)
        mBinding!!.seekBarBlur.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                blurBgCurrent = seekBar.getProgress() + 1
                // uriBackgroundCurrent is asserted non-null. It holds the picture shown, set by
                // initWallpaperData or by the last WallpaperEvent.
                handleBlurBackground(blurBgCurrent, uriBackgroundCurrent!!)
                toggleToolbarBtn(hasChanged())
            }
        })
    }

    /**
     * Asks whether to apply unsaved changes. Apply saves and stays on the screen. No sets
     * shouldLeaveFragment and re-sends the back press, which onBackPressed now lets through.
     */
    private fun showDialogExit() {
        val currentFont = FontDataManager.currentFont!!
        val typeface = FontDataManager.getTypefaceByKey(fragmentActivity!!, currentFont)
        val builder = AlertDialog.Builder(
            fragmentActivity!!,
            R.style.DialogTheme
        )
        builder.setMessage(getString(R.string.message_exit_bubble_style))
            .setPositiveButton(getString(R.string.theme_apply), DialogInterface.OnClickListener
            { dialog, id ->
                saveWallpaper()
                dialog.dismiss()
            }
            )
            .setNegativeButton(
                getString(R.string.no),
                DialogInterface.OnClickListener
                { dialog, which ->
                    shouldLeaveFragment = true
                    dialog.dismiss()
                    fragmentActivity!!.onBackPressed()
                }
            )
        val createdAlertDialog: AlertDialog = builder.show()
        // The font is applied after show because the dialog's text views exist only once it is
        // shown.
        ViewUtils.setFontAlertDialog(createdAlertDialog, typeface)
    }

    /**
     * Opens a colour picker that starts at white, with a brightness bar and no alpha bar. The
     * chosen hex code is prefixed with # and previewed as a solid colour.
     */
    fun showDialogPickerColor() {
        val builder: ColorPickerDialog.Builder =
            ColorPickerDialog.Builder(fragmentActivity, R.style.DialogTheme)
        builder.setTitle(getString(R.string.select_bubble_color))
        builder.setPositiveButton(getString(R.string.color_select),
            ColorEnvelopeListener { envelope: ColorEnvelope?, _ ->
                try {
                    if (envelope != null) {
                        val hexColor = "#" + envelope.hexCode
                        val getColorFromInput = Color.parseColor(hexColor)
                        setHomeWallpaper(ColorDrawable(getColorFromInput))
                    }
                } catch (e: Exception) {
                }
            })

        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog, _ ->
            dialog.dismiss()
        }

        builder.attachAlphaSlideBar(false)
        builder.attachBrightnessSlideBar(true)
        builder.setBottomSpace(12)
        builder.getColorPickerView().setInitialColor(Color.parseColor("#FFFFFF"))
        builder.getColorPickerView().setFlagView(BubbleFlag(fragmentActivity))
        builder.show()
    }

    /**
     * Shows GradientColorDialog and previews the two returned colour strings as a top-left to
     * bottom-right gradient through setHomeWallpaper.
     */
    fun showGradientColorDialog() {
        val title = getString(R.string.choose_color_gradient)
        val dialog: GradientColorDialog =
            GradientColorDialog.getInstance(title)
        dialog.setOnGradientListener(object : GradientColorDialog.OnGradientListener {
            override fun apply(colorFrom: String?, colorTo: String?) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR, intArrayOf(
                        Color.parseColor(colorFrom),
                        Color.parseColor(colorTo)
                    )
                )
                setHomeWallpaper(gradientDrawable)
            }
        })
        dialog.showDialog(fragmentActivity!!, childFragmentManager)
    }

    /**
     * Shows the reward dialog. When a reward arrives while the host activity is alive, it runs
     * action and closes the dialog. If the activity is finishing or gone, state becomes -1, so
     * action is skipped and the dialog is not dismissed here.
     */
    private fun showUnlockDialog(action: () -> Unit) {
        val dialogRewardAd = RewardUnlockDialog.getInstance(false)
        dialogRewardAd.setOnRewardAdListener(object : RewardUnlockDialog.OnRewardAdListener {
            override fun onReward() {
                var state = 0
                if (activity == null || activity!!.isFinishing || activity!!.isDestroyed) {
                    state = -1
                }
                if (state == 0) {
                    action.invoke()
                    dialogRewardAd.dismissDialog()
                }
            }
        })
        dialogRewardAd.show(childFragmentManager, "RewardUnlockDialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and released in onDestroyView.
        mBinding = FragmentBackgroundBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering from EventBus here stops onWallpaperEvent and onSaveClickEvent, which
        // dereference mBinding, from running after it is cleared.
        mBinding = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Save requests are broadcast to everyone; only an event whose fragmentTag equals TAG is
     * handled. It hides the save button and shows progress, and saveWallpaper's callbacks later
     * restore both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveClickEvent(event: SaveClickEvent?) {
        if (event?.fragmentTag == TAG) {
            toggleToolbarBtn(false)
            mBinding!!.layoutProgressBar.llProgressbar.setVisibility(View.VISIBLE)
            saveWallpaper()
        }
    }

    /**
     * Applies layout tweaks for the store and transparent entry points, then wires the lists and
     * sliders. initWallpaperData must follow, because it relies on those listeners, and
     * initWallpaperView creates constraintSet. EventBus registration comes last, so events arrive
     * only once the views are ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or keys read as false; newInstance sets only key_from_store.
        fromTransparent = (arguments?.getBoolean("key_from_transparent") == true)
        val fromStore = arguments?.getBoolean("key_from_store")
        if ((fromStore == true) || fromTransparent) {
            mBinding!!.customizePreview.updateLayoutParams()
            if (fromStore == true) {
                // For the store entry point, the picture tile gets 16dp left, 8dp right and 94dp
                // bottom margins, converted to pixels.
                var layoutParams = mBinding!!.itemPictureSelect.layoutParams
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    DensityUtil.dp2px(requireActivity(), 16f), 0,
                    DensityUtil.dp2px(requireActivity(), 8f), DensityUtil.dp2px(requireActivity(), 94f)
                )
                mBinding!!.itemPictureSelect.layoutParams = params
            }
        }
        setWallpaperList()
        setColorList()
        setGradientList()
        initWallpaperData()
        initWallpaperView()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Posts SaveBtnEvent to show or hide the host's save button for this TAG, and records the same
     * value in hasChangeWallpaper. Hiding the button therefore also clears that part of
     * hasChanged.
     */
    fun toggleToolbarBtn(show: Boolean) {
        hasChangeWallpaper = show
        EventBus.getDefault()
            .post(
                SaveBtnEvent(
                    show,
                    TAG
                )
            )
    }

    /**
     * Receives a picture picked in WallpaperListActivity. It records the file path as the current
     * background, switches to the slider panel expanded, marks a change, and shows progress until
     * setWallpaper's load ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWallpaperEvent(event: WallpaperEvent) {
        uriBackgroundCurrent = event.wallpaperFile.getAbsolutePath()
        mBinding!!.layoutProgressBar.llProgressbar.setVisibility(View.VISIBLE)
        mBinding!!.rcColor.setVisibility(View.GONE)
        mBinding!!.rcGradient.setVisibility(View.GONE)
        mBinding!!.llContainerAdjust.visibility = View.VISIBLE
        toggleToolbarBtn(true)
        updateExpandStateUI(true)

        setWallpaper(event.wallpaperFile) {
            mBinding!!.layoutProgressBar.llProgressbar.setVisibility(View.GONE)
        }
    }

    /**
     * Moves the bottom container by rewriting one vertical constraint. Expanded pins its bottom to
     * the parent's bottom so it sits on screen; collapsed pins its top to the parent's bottom so
     * it slides just out of view. Cloning first keeps all other constraints, and
     * beginDelayedTransition must come before applyTo so the change animates.
     */
    private fun updateExpandStateUI(expand: Boolean) {
        constraintSet!!.clone(mBinding!!.clContainerBg)
        if (expand) {
            constraintSet!!.clear(mBinding!!.flContainerBg.id, ConstraintSet.TOP)
            constraintSet!!.connect(
                mBinding!!.flContainerBg.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        } else {
            constraintSet!!.clear(
                mBinding!!.flContainerBg.id,
                ConstraintSet.BOTTOM
            )
            constraintSet!!.connect(
                mBinding!!.flContainerBg.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        }
        TransitionManager.beginDelayedTransition(mBinding!!.clContainerBg, transition)

        constraintSet!!.applyTo(mBinding!!.clContainerBg)
    }


    /**
     * Samples at most three colours from a strip along the top of the bitmap, 100dp tall, and asks
     * ColorUtil whether the result is dark. The answer is stored in both ThemeDataManager and
     * WallpaperDataManager, then ColorEvent is posted. Palette generation is asynchronous, so the
     * result arrives in the lambda.
     */
    fun getWallpaperPalette(bitmap: Bitmap) {
        val wallpaperWidth = bitmap.width
        val wallpaperHeight = bitmap.height
        // A bitmap with zero width or height is skipped, leaving the darkness flags unchanged.
        if (wallpaperWidth > 0 && wallpaperHeight > 0) {
            val maxHeightPalette = 100.toDp()
            Palette.from(bitmap)
                .maximumColorCount(3)
                .clearFilters()
                .setRegion(0, 0, wallpaperWidth, maxHeightPalette)
                .generate { palette: Palette? ->
                    val isWallDark: Boolean = ColorUtil.isBitmapDark(palette, bitmap)

                    ThemeDataManager.darkWallpaper = isWallDark
                    WallpaperDataManager.setDarkWallpaper(isWallDark)
                    EventBus.getDefault().post(ColorEvent())
                }
        }
    }

    /**
     * Returns true to consume the press and show the save prompt while changes are unsaved. Once
     * No has been chosen in that prompt, shouldLeaveFragment makes this return false.
     */
    override fun onBackPressed(): Boolean {
        if (hasChanged() && !shouldLeaveFragment) {
            showDialogExit()
            return true
        } else {
            return false
        }
    }

    companion object {
        /**
         * SaveClickEvent and SaveBtnEvent carry this value to target this fragment.
         */
        val TAG = WallpaperFragment::class.java.simpleName

        /**
         * Passes fromStore under key_from_store, which onViewCreated reads to adjust the layout.
         */
        fun newInstance(fromStore: Boolean): WallpaperFragment {
            val bundle = Bundle()
            bundle.putBoolean("key_from_store", fromStore)
            val fragment = WallpaperFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
