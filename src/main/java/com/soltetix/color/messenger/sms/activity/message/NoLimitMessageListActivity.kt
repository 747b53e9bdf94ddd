/*
 * Opens a conversation screen for a conversation id, layered on top of a wallpaper image. onCreate
 * takes the id from an extra or, failing that, from the intent data URI. It closes the screen when
 * DataSource has no such conversation. Otherwise it loads the wallpaper, installs the message
 * fragment and labels the task. The overridden setContentView wraps every layout in a FrameLayout
 * whose bottom child is the WallpaperImageView. setWallpaper later paints that view, so the
 * content must be set before the wallpaper loads.
 */
package com.soltetix.color.messenger.sms.activity.message

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperDataManager
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperImageView
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.fragment.message.MessageInstanceManager
import com.soltetix.color.messenger.sms.util.ActivityUtils
import com.bumptech.glide.request.RequestOptions

/**
 * Shows a single conversation's message list over the wallpaper.
 */
open class NoLimitMessageListActivity : BaseActivity() {
    /**
     * Stays null until setContentView runs. The Glide callback writes to it with a safe call, so
     * an earlier load would have no effect.
     */
    private var imageWallpaper: WallpaperImageView? = null

    @Suppress("SameParameterValue")
    private fun setWallpaper(wallpaperUrl: String? = null) {
        // Skips the Glide request once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        var url = wallpaperUrl
        if (url == null) {
            url = WallpaperDataManager.getWallpaperUrl()
        }
        // Catches both a null and an empty stored URL. For example, with no saved wallpaper the
        // theme's wallpaper name is loaded from the bundled assets.
        if (TextUtils.isEmpty(url)) {
            url = "file:///android_asset/" +
                    ThemeDataManager.currentThemeModel().wallpaper
        }

        // Decodes at screen size, so a large wallpaper is not held in memory at full resolution.
        Glide.with(this)
                .load(url)
                .override(ScreenUtils.getScreenWidth(this),
                        ScreenUtils.getScreenHeight(this))
                .apply(RequestOptions().fitCenter())
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // The drawable is set as the view background rather than its image
                        // content.
                        imageWallpaper?.background = resource
                    }

                    // Load failures are ignored, which leaves the wallpaper view empty.
                    override fun onLoadFailed(errorDrawable: Drawable?) {}
                })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_full_conversation, null)
        setContentView(view)

        // A value of -1 means no extra was given. In that case a data URI ending in, for example,
        // "/42" yields id 42. A missing or non-numeric segment is swallowed, and the id stays -1.
        var conversationIdTemp = intent.getLongExtra(EXTRA_CONVERSATION_ID, -1L)
        if (conversationIdTemp == -1L) {
            try {
                conversationIdTemp = intent.data!!.lastPathSegment!!.toLong()
            } catch (ignored: Exception) {
            }
        }
        val conversationId = conversationIdTemp
        // When the lookup returns null, the activity finishes and returns before any wallpaper or
        // fragment work is done.
        val conversation = DataSource.getConversation(this, conversationId)
                ?: run {
                    finish()
                    return
                }
        setWallpaper()
        supportFragmentManager.beginTransaction()
                .replace(R.id.message_list_container, MessageInstanceManager.newInstance(conversation, -1, false))
                .commit()
        // Sets the recents entry to the conversation's title and colour.
        ActivityUtils.setTaskDescription(this, conversation.title!!, conversation.colors.color)
    }

    override fun setContentView(rootLayout: View) {
        val container: ViewGroup = FrameLayout(this)
        imageWallpaper = WallpaperImageView(this).also {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            container.addView(it, FrameLayout.LayoutParams(-1, -1))
        }
        // The content is added after the wallpaper, so it is drawn on top. Both children fill the
        // container.
        container.addView(rootLayout, FrameLayout.LayoutParams(-1, -1))
        super.setContentView(container)
    }

    companion object {
        private const val EXTRA_CONVERSATION_ID = "conversation_id"

        /**
         * Passes the id only as an extra. onCreate falls back to the data URI only when this extra
         * is absent.
         */
        fun start(context: Context?, conversationId: Long) {
            val intent = Intent(context, NoLimitMessageListActivity::class.java)
            intent.putExtra(EXTRA_CONVERSATION_ID, conversationId)
            context?.startActivity(intent)
        }
    }
}
