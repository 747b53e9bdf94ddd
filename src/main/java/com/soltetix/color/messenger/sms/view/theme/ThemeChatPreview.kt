/*
 * Shows a static mock of a chat screen with a toolbar, two message bubbles, an input field, and
 * attach and send buttons, inflated once in init. showWallpaper loads the current wallpaper as the
 * background. updateColors restyles the elements from a ColorsModel and a ThemeModel and can be
 * called again whenever the chosen theme changes. Touches are intercepted, so the mock's children
 * never react.
 */
package com.soltetix.color.messenger.sms.view.theme

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperDataManager
import com.soltetix.color.messenger.sms.data.pojo.ColorsModel
import com.soltetix.color.messenger.sms.data.pojo.theme.ThemeModel
import com.soltetix.color.messenger.sms.databinding.LayoutThemeChatPreviewBinding
import com.soltetix.color.messenger.sms.util.BitmapUtils
import com.soltetix.color.messenger.sms.util.color.ColorUtils
import com.soltetix.color.messenger.sms.util.drawable.DrawableUtils

class ThemeChatPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init, so it is set before any other method can run.
     */
    lateinit var binding: LayoutThemeChatPreviewBinding
    init {
        binding = LayoutThemeChatPreviewBinding.inflate(LayoutInflater.from(context),this,true)
    }


    fun showWallpaper(activity: Activity?){
        // Glide.with fails on a destroyed activity, so loading stops early when the activity is
        // gone or finishing.
        if(activity==null || activity.isDestroyed || activity.isFinishing) return
        // An empty or null user wallpaper falls back to the current theme's wallpaper from assets.
        val url = if(TextUtils.isEmpty(WallpaperDataManager.wallpaperUrl)){
            "file:///android_asset/${ThemeDataManager.currentThemeModel().wallpaper}"
        } else{
            WallpaperDataManager.wallpaperUrl
        }
        // Loads a quarter-size thumbnail first, decodes the image at 240 by 360 pixels, and caches
        // both the source and resized results on disk.
        Glide.with(activity).load(url).thumbnail(0.25f)
            .override(240, 360).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(binding.previewBg)
    }

    /**
     * Toolbar icons, title and time labels use colorsModel, and bubble backgrounds come from
     * themeModel's asset names. Bubble text colors come from ThemeColorUtils, so they follow the
     * active theme rather than the passed colorsModel.
     */
    fun updateColors(colorsModel: ColorsModel, themeModel: ThemeModel){
        binding.collapse.imageTintList = ColorStateList.valueOf(colorsModel.toolbarColor)
        binding.phone.imageTintList = ColorStateList.valueOf(colorsModel.toolbarColor)
        binding.overflow.imageTintList = ColorStateList.valueOf(colorsModel.toolbarColor)
        binding.title.setTextColor(colorsModel.toolbarColor)
        binding.date1.setTextColor(colorsModel.messageTimeColor)
        binding.date2.setTextColor(colorsModel.messageTimeColor)
        binding.bubble1.background = BitmapUtils.getBubbleFromAsset(context, themeModel.receiveBubble)
        binding.bubble2.background = BitmapUtils.getBubbleFromAsset(context, themeModel.sendBubble)
        binding.bubble1.setTextColor(ThemeColorUtils.bubbleReceiveColor())
        binding.bubble2.setTextColor(ThemeColorUtils.bubbleSendColor())
        binding.message.setTextColor(colorsModel.editForeColor)
        binding.title.text = "Messages"
        binding.attach.imageTintList = ColorStateList.valueOf(colorsModel.buttonForeColor)
        // The attach and send buttons get 16dp rounded backgrounds from the button and send
        // colors, and their icons are tinted with buttonForeColor.
        binding.attach.background = DrawableUtils.createBackgroundDrawable(
            colorsModel.buttonBgColor, DensityUtil.dp2px(context, 16f), false)
        binding.send.background = DrawableUtils.createBackgroundDrawable(
            colorsModel.sendBgColor, DensityUtil.dp2px(context, 16f), false)
        binding.send.imageTintList = ColorStateList.valueOf(colorsModel.buttonForeColor)

        // editBgColor serves as the gradient's color array, drawn left to right with 4dp corners.
        val mMessageBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorsModel.editBgColor)
        mMessageBackground.cornerRadius = DensityUtil.dp2px(context, 4f).toFloat()
        binding.message.background = mMessageBackground
        binding.message.setTextColor(colorsModel.editForeColor)
        // The hint uses the input text color with alpha factor 0.7, so it appears fainter than
        // typed text.
        binding.message.setHintTextColor(ColorUtils.colorWithAlpha(colorsModel.editForeColor, 0.7f))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returns true so every touch stops at this container and the mock's buttons never
        // respond.
        return true
    }
}
