/*
 * Draws a non-interactive mock of the conversation list so a theme can be previewed. The layout
 * binding is inflated when the view is built, and every touch is intercepted before it reaches the
 * child views. showWallpaper loads a background image into previewBg. updateColors tints the
 * toolbar and compose button and rebuilds the list of fixed sample messages with the given colors,
 * so it can be called again whenever the colors change.
 */
package com.soltetix.color.messenger.sms.view.theme

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.color.ThemeListPreviewAdapter
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperDataManager
import com.soltetix.color.messenger.sms.data.pojo.ColorsModel
import com.soltetix.color.messenger.sms.data.pojo.ListPreviewModel
import com.soltetix.color.messenger.sms.databinding.LayoutThemeListPreviewBinding
import com.soltetix.color.messenger.sms.ext.toDp
import com.noober.background.drawable.DrawableCreator
import kotlin.jvm.JvmOverloads

class ThemeListPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Fixed sample rows that every adapter built by updateColors shows; nothing here modifies
     * them.
     */
    val messageList: List<ListPreviewModel> = listOf(
        ListPreviewModel("Alice", "Hey! How's it going?", "2024-12-01", "A", false),
        ListPreviewModel("Bob", "Good morning! Ready for the meeting?", "2024-12-01", "B", false),
        ListPreviewModel("Charlie", "Just checking in. Hope all is well!", "2024-12-02", "C", false),
        ListPreviewModel("Diana", "Happy Friday! Any plans for the weekend?", "2024-12-02", "D", false),
        ListPreviewModel("Ethan", "Hi there! Let’s catch up soon.", "2024-12-01", "E", false),
        ListPreviewModel("Fiona", "Long time no see! How have you been?", "2024-12-03", "F", false),
        ListPreviewModel("George", "Just wanted to say hello!", "2024-12-02", "G", false),
        ListPreviewModel("Hannah", "What’s up? Let’s grab coffee!", "2024-12-03", "H", false),
        ListPreviewModel("Ian", "Hey! How was your weekend?", "2024-12-01", "I", false),
        ListPreviewModel("Jasmine", "It’s been a while! Let’s chat soon.", "2024-12-02", "J", false)
    )

    /**
     * With attachToRoot true, the inflated views become children of this FrameLayout at
     * construction, so the other methods can use binding right away.
     */
    var binding: LayoutThemeListPreviewBinding =
        LayoutThemeListPreviewBinding.inflate(LayoutInflater.from(context),
            this, true)

    // Consume all touches so the preview cannot be interacted with
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    fun showWallpaper(activity: Activity?) {
        val url = if (TextUtils.isEmpty(WallpaperDataManager.wallpaperUrl))
            "file:///android_asset/${ThemeDataManager.currentThemeModel().wallpaper}"
        else WallpaperDataManager.wallpaperUrl
        // Glide rejects loads for a destroyed activity, so a null, destroyed or finishing activity
        // just leaves the background unchanged.
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            // A quarter-size thumbnail shows first while the full image decodes at 240x360 pixels,
            // and both the source and the resized result are cached on disk.
            Glide
                .with(activity)
                .load(url)
                .thumbnail(0.25f)
                .override(240, 360)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.previewBg)
        }
    }

    fun updateColors(colorsModel: ColorsModel) {
        binding.also {
            it.collapse.imageTintList = ColorStateList.valueOf(colorsModel.toolbarColor)
            it.phone.imageTintList = ColorStateList.valueOf(colorsModel.toolbarColor)
            it.overflow.imageTintList = ColorStateList.valueOf(colorsModel.toolbarColor)
            it.title.setTextColor(colorsModel.toolbarColor)
            // Only the exact setting "circle" gives 18dp corners; any other value gives 6dp. Both
            // shapes are filled with composeBtnColor.
            it.fab.background = if (AppSettings.buttonShape == "circle") {
                DrawableCreator.Builder()
                    .setCornersRadius(18.toDp().toFloat())
                    .setSolidColor(colorsModel.composeBtnColor)
                    .build()
            } else {
                DrawableCreator.Builder()
                    .setCornersRadius(6.toDp().toFloat())
                    .setSolidColor(colorsModel.composeBtnColor)
                    .build()
            }
            it.fab.imageTintList = ColorStateList.valueOf(colorsModel.buttonForeColor)
            // Each call replaces the layout manager and adapter, because the adapter takes
            // colorsModel at construction and needs rebuilding to show new colors.
            it.previewList.setHasFixedSize(true)
            it.previewList.layoutManager = LinearLayoutManager(context)
            val adapter = ThemeListPreviewAdapter(context, colorsModel)
            adapter.addListData(messageList)
            it.previewList.adapter = adapter
            it.previewList.isEnabled = false
        }
    }

}
