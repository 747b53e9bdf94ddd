/*
 * Renders a small conversation screen that previews a ThemeModel: a wallpaper (a still image or a
 * looping video), two chat bubbles with dates, a toolbar, a status bar and an input row with
 * attach and send buttons. Child views are looked up once in onFinishInflate, so setTheme must
 * only run after inflation. setTheme picks a wallpaper path, then colors, tints and sets the
 * typeface on each child from the model's color groups, and can scale down the bubbles. The video
 * path falls back to the image path on a setup exception or a player error, and each wallpaper
 * path hides the other background view.
 */
package com.soltetix.color.messenger.sms.view.theme

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.initial.LoadMessagesActivity
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.base.video.widget.ScalableType
import com.soltetix.color.messenger.sms.base.video.widget.TextureVideoView
import com.soltetix.color.messenger.sms.customize.font.FontDataManager
import com.soltetix.color.messenger.sms.data.pojo.theme.ThemeModel
import com.soltetix.color.messenger.sms.ext.setTint
import com.soltetix.color.messenger.sms.util.BitmapUtils
import com.soltetix.color.messenger.sms.util.color.ColorUtils
import com.soltetix.color.messenger.sms.util.drawable.DrawableUtils

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * A null context passed to the constructor throws right away because of the non-null assertion in
 * the superclass call.
 */
class ThemePreviewView @JvmOverloads constructor(
        context: Context?, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context!!, attributeSet, defStyleAttr) {

    /**
     * Every view field stays null until onFinishInflate. setTheme uses !! on most of them, so a
     * layout without one of those ids makes it throw. The status bar views are used with ?. and
     * may be absent.
     */
    var bubble1: TextView? = null
    var bubble2: TextView? = null
    var date1: TextView? = null
    var date2: TextView? = null
    var title: TextView? = null
    var collapse: ImageView? = null
    var phone: ImageView? = null
    var overflow: ImageView? = null
    var previewBg: ImageView? = null
    var previewLiveBg: TextureVideoView? = null
    var message: TextView? = null

    var attach: ImageView? = null

    var signalIv: ImageView? = null
    var wifiIv: ImageView? = null
    var batterIv: ImageView? = null
    var timeTv: TextView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        bubble1 = findViewById<TextView>(R.id.bubble_1)
        bubble2 = findViewById<TextView>(R.id.bubble_2)
        date1 = findViewById<TextView>(R.id.date_1)
        date2 = findViewById<TextView>(R.id.date_2)
        title = findViewById<TextView>(R.id.title)
        collapse = findViewById<ImageView>(R.id.collapse)
        phone = findViewById<ImageView>(R.id.phone)
        overflow = findViewById<ImageView>(R.id.overflow)
        message = findViewById<TextView>(R.id.message)
        previewBg = findViewById<ImageView>(R.id.preview_bg)
        previewLiveBg = findViewById<TextureVideoView>(R.id.preview_live_bg)


        // The scale type is set once here, so any video loaded later by showLiveWallpaper fills
        // the frame and is cropped, not letterboxed.
        previewLiveBg?.apply {
            setScaleType(ScalableType.CENTER_CROP)
        }

        attach = findViewById<ImageView>(R.id.attach)

        signalIv = findViewById<ImageView>(R.id.signal_iv)
        wifiIv = findViewById<ImageView>(R.id.wifi_iv)
        batterIv = findViewById<ImageView>(R.id.battery_iv)
        timeTv = findViewById<TextView>(R.id.time_tv)
    }

    /**
     * The welcome flag is only passed on to the wallpaper loaders, where it picks a full-size
     * image load over a reduced one. The anim flag only sets the bubbles' starting transform.
     */
    fun setTheme(activity: Activity?, themeModel: ThemeModel, anim: Boolean, welcome: Boolean = false) {
        if (themeModel.isLiveWallpaper) {
            showLiveWallpaper(activity, themeModel, welcome)
        } else {
            showImageWallpaper(activity, themeModel, welcome)
        }
        // The three toolbar icons and the title share toolbarColor, so they always match.
        collapse!!.imageTintList = ColorStateList.valueOf(themeModel.contentColors.toolbarColor)
        phone!!.imageTintList = ColorStateList.valueOf(themeModel.contentColors.toolbarColor)
        overflow!!.imageTintList = ColorStateList.valueOf(themeModel.contentColors.toolbarColor)

        title!!.setTextColor(themeModel.contentColors.toolbarColor)
        bubble1!!.background = BitmapUtils.getBubbleFromAsset(context, themeModel.receiveBubble)
        bubble2!!.background = BitmapUtils.getBubbleFromAsset(context, themeModel.sendBubble)

        bubble1!!.setTextColor(themeModel.textColors.bubbleTextColorReceive)
        bubble2!!.setTextColor(themeModel.textColors.bubbleTextColorSend)
        date1!!.setTextColor(themeModel.textColors.timeColor)
        date2!!.setTextColor(themeModel.textColors.timeColor)

        message!!.setTextColor(themeModel.contentColors.editForeColor)

        // isLightBar picks 70% black status bar content, else 90% white, so the time, signal, wifi
        // and battery icons stay readable against the bar.
        if (themeModel.isLightBar) {
            timeTv?.setTextColor(context.resources.getColor(R.color.black_70p_color))
            signalIv?.setTint(context.resources.getColor(R.color.black_70p_color))
            wifiIv?.setTint(context.resources.getColor(R.color.black_70p_color))
            batterIv?.setTint(context.resources.getColor(R.color.black_70p_color))
        } else {
            timeTv?.setTextColor(context.resources.getColor(R.color.white_90p_color))
            signalIv?.setTint(context.resources.getColor(R.color.white_90p_color))
            wifiIv?.setTint(context.resources.getColor(R.color.white_90p_color))
            batterIv?.setTint(context.resources.getColor(R.color.white_90p_color))
        }

        // One typeface from fontKey is applied to every preview text view except the status bar
        // time.
        val typeface = FontDataManager.getTypefaceByKey(context, themeModel.fontKey)
        bubble1!!.typeface = typeface
        bubble2!!.typeface = typeface
        date1!!.typeface = typeface
        date2!!.typeface = typeface
        message!!.typeface = typeface
        title!!.typeface = typeface

        title!!.setText(themeModel.name)

        if (anim) {
            // Posted so it runs after layout, when the measured sizes are known. Each bubble
            // shrinks to 80% toward its bottom corner: left for the received bubble, right for the
            // sent one. bubble1 is also moved down by 20% of bubble2's height; for example, a
            // height of 100px gives 20px.
            bubble1!!.post {
                bubble1!!.pivotX = 0f
                bubble1!!.pivotY = bubble1!!.measuredHeight.toFloat()
                bubble1!!.scaleX = .8f
                bubble1!!.scaleY = .8f
                bubble1!!.translationY = .2f * bubble2!!.measuredHeight
                bubble2!!.pivotX = bubble2!!.measuredWidth.toFloat()
                bubble2!!.pivotY = bubble2!!.measuredHeight.toFloat()
                bubble2!!.scaleX = .8f
                bubble2!!.scaleY = .8f
            }
        }

        attach!!.imageTintList = ColorStateList.valueOf(themeModel.contentColors.attachForeColor)

        // Corner radius is 15dp when this view's context is LoadMessagesActivity, else 10dp. The
        // send button below uses the same rule.
        attach!!.background = DrawableUtils.createBackgroundDrawable(themeModel.contentColors.attachBgColor,
            DensityUtil.dp2px(context, if (context is LoadMessagesActivity) 15f else 10f), false)

        findViewById<View>(R.id.send).background =
            DrawableUtils.createBackgroundDrawable(themeModel.contentColors.sendBgColor,
                DensityUtil.dp2px(context, if (context is LoadMessagesActivity) 15f else 10f), false)

        // editBgColor is used as the color list of a left-to-right gradient, and its corner radius
        // is 4dp in LoadMessagesActivity, else 2dp.
        val gradientDrawableEdit = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, themeModel.contentColors.editBgColor)
        gradientDrawableEdit.cornerRadius = DensityUtil.dp2px(context,
            if (context is LoadMessagesActivity) 4f else 2f).toFloat()

        message!!.background = gradientDrawableEdit
        message!!.setTextColor(themeModel.contentColors.editForeColor)
        // The hint reuses the input text color at 70% alpha, so it reads as a dimmer version of
        // typed text.
        message!!.setHintTextColor(ColorUtils.colorWithAlpha(themeModel.contentColors.editForeColor, .7f))
    }

    /**
     * Shows the asset image named by themeModel.wallpaper. No load starts when the activity is
     * null, finishing or destroyed, because Glide cannot start a load for a destroyed activity;
     * the image view is then left as it was.
     */
    private fun showImageWallpaper(activity: Activity?, themeModel: ThemeModel, welcome: Boolean = false) {
        previewLiveBg?.visibility = View.GONE
        previewBg?.visibility = View.VISIBLE
        if (null != activity && !activity.isDestroyed && !activity.isFinishing) {
            // The welcome screen loads the image at full size. Other callers load a 240x360
            // override with a quarter-size thumbnail first, and cache both the source and the
            // resized result on disk.
            if (welcome) {
                Glide.with(activity).load("file:///android_asset/" + themeModel.wallpaper)
                    .into(previewBg!!)
            } else {
                Glide.with(activity)
                    .load("file:///android_asset/" + themeModel.wallpaper)
                    .thumbnail(0.25f)
                    .override(240, 360)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(previewBg!!)
            }
        }
    }

    /**
     * Plays the raw resource named by themeModel.liveWallpaper on repeat, through an
     * android.resource URI built from this app's package name.
     */
    private fun showLiveWallpaper(activity: Activity?, themeModel: ThemeModel, welcome: Boolean = false) {
        try {
            previewLiveBg?.visibility = View.VISIBLE
            previewBg?.visibility = View.GONE
            val uri =
                Uri.parse("android.resource://" + context.packageName + "/" + themeModel.liveWallpaper)
            previewLiveBg?.apply {
                setVideoURI(uri)
                setRepeatPlay(true)
                visibility = View.VISIBLE
                setMediaPlayerCallback(object : TextureVideoView.SimpleMediaPlayerCallback() {
                    // A playback error switches to the image wallpaper, then returns whatever the
                    // base callback returns.
                    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                        showImageWallpaper(activity, themeModel, welcome)
                        return super.onError(mp, what, extra)
                    }
                })
                play()
            }
        } catch (e: Exception) {
            showImageWallpaper(activity, themeModel, welcome)
        }
    }

}
