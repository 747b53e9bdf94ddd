/*
 * Shows the conversation-picker fragment over a full-screen wallpaper image. onCreate inflates the
 * binding and passes its root to the overridden setContentView. That override stacks a
 * WallpaperImageView underneath the content inside a FrameLayout. setWallpaper then loads an image
 * with Glide into that view's background, so imageWallpaper must exist before the load finishes,
 * and onCreate ensures this by calling setContentView first. The fromPrivate flag goes from the
 * start intent into the fragment's factory.
 */
package com.soltetix.color.messenger.sms.activity.conversation

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperDataManager
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperImageView
import com.soltetix.color.messenger.sms.databinding.ActivityConversationSelectBinding
import com.soltetix.color.messenger.sms.fragment.conversation.SelectConversationFragment
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil

class SelectConversationActivity : BaseActivity() {
    private var mBinding: ActivityConversationSelectBinding? = null
    private var imageWallpaper: WallpaperImageView? = null

    /**
     * Glide refuses to start a load for a destroyed activity, so a late call here returns without
     * loading anything.
     */
    private fun setWallpaper(wallpaperUrl: String? = null) {
        if (isFinishing || isDestroyed) {
            return
        }
        // An explicit argument takes priority over the stored URL. TextUtils.isEmpty below treats
        // both null and "" as unset, so either one falls back to the asset path.
        val url = wallpaperUrl ?: WallpaperDataManager.wallpaperUrl
        // Fall back to the current theme's bundled wallpaper when no URL is set
        val loadingUrl = if (TextUtils.isEmpty(url)) {
            "file:///android_asset/" + ThemeDataManager.currentThemeModel().getWallpaper()
        } else {
            url
        }
        Glide.with(this)
            .load(loadingUrl)
            .override(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
            .apply(RequestOptions().centerCrop())
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    imageWallpaper?.background = resource
                }

                // A failed load leaves the wallpaper view without a background, so only the
                // content shows.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))

        mBinding = ActivityConversationSelectBinding.inflate(layoutInflater)
        // This goes through the override below, which wraps the root before handing it to the
        // superclass.
        setContentView(mBinding!!.root)

        // The flag defaults to false when the starting intent did not set it.
        val fromPrivate = intent.getBooleanExtra(KEY_FROM_PRIVATE, false)
        setWallpaper()

        // After recreation the fragment manager restores the existing fragment, so one is added
        // only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, SelectConversationFragment.newInstance(fromPrivate))
                .commit()
        }
    }

    override fun setContentView(rootLayout: View) {
        val root = FrameLayout(this)

        imageWallpaper = WallpaperImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Later children draw on top of earlier ones, so adding the wallpaper first keeps it
        // behind the content.
        root.addView(imageWallpaper, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(rootLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        super.setContentView(root)
    }

    companion object {
        const val KEY_FROM_PRIVATE = "KEY_FROM_PRIVATE"
        /** Started for a result by a new scheduled message: the picked conversation's id is handed back. */
        const val KEY_FOR_SCHEDULE = "KEY_FOR_SCHEDULE"

        /**
         * This always sends the private flag and never sets KEY_FOR_SCHEDULE.
         */
        @JvmStatic
        fun start(context: Context, fromPrivate: Boolean) {
            val intent = Intent(context, SelectConversationActivity::class.java)
            intent.putExtra(KEY_FROM_PRIVATE, fromPrivate)
            context.startActivity(intent)
        }
    }
}
