/*
 * Holds the chosen message bubble style for the whole app: it persists a BubbleModel as JSON in
 * the default preferences, caches it in memory, and turns it into receive and send drawables
 * loaded from assets. The bubble getter lazily reads and caches the stored model, and setBubble
 * writes the preference and replaces the cache. Drawables come from getBubbleDrawable, which picks
 * a theme or custom asset path and, except for types 1 and 2, tints the image with the model's
 * send or receive background color. init and updateCustomBubble precompute customBubbleIn and
 * customBubbleOut; setBubble does not refresh them, so callers must call updateCustomBubble after
 * changing the bubble.
 */
package com.soltetix.color.messenger.sms.customize.bubble

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.soltetix.color.messenger.sms.data.pojo.BubbleModel
import com.soltetix.color.messenger.sms.util.BitmapUtils
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.util.context.ContextHolder

object BubbleDataManager {
    /**
     * ARGB ints: -0x1000000 is 0xFF000000, opaque black, and -0x1 is 0xFFFFFFFF, opaque white.
     */
    const val black = -0x1000000
    const val white = -0x1
    /**
     * In-memory copy of the stored model; null means it is not yet loaded or nothing is stored.
     */
    private var mBubbleModel: BubbleModel? = null

    /**
     * Used by getBubbleDrawable(isMe) when nothing is stored. BUBBLE_SYSTEM_1 is a const, inlined
     * at compile time, so declaring it further down does not leave this uninitialised.
     */
    private var defaultBubbleModel: BubbleModel = BubbleModel(BUBBLE_SYSTEM_1)

    private const val PREF_BUBBLE_NEW_KEY = "preferences_customize_bubble_key"
    private const val PREF_BUBBLE_DEFAULT_NEW_VALUE = ""
    private const val BUBBLE_SYSTEM_1 = "system1"

    /**
     * Precomputed receive and send drawables, set only by updateCustomBubble. They stay unchanged
     * when the model is null or is changed through setBubble alone.
     */
    var customBubbleIn: Drawable? = null
    var customBubbleOut: Drawable? = null

    /**
     * Both asset loaders need ContextHolder.context to be set, or the !! throws. For id "sea", a
     * receive bubble resolves to themes/sea/theme_sea_bubble_receive.9.png and a send bubble to
     * themes/sea/theme_sea_bubble_send.9.png.
     */
    private fun getThemeDrawable(type: String, isIn: Boolean): Drawable? {
        val context = ContextHolder.context!!
        return if (isIn) BitmapUtils.getBubbleFromAsset(
            context,
            "themes/${type}/theme_${type}_bubble_receive.9.png"
        ) else BitmapUtils.getBubbleFromAsset(
            context,
            "themes/${type}/theme_${type}_bubble_send.9.png"
        )
    }

    /**
     * Custom bubbles live in one flat folder: id "sea" gives bubbles/bubble_custom_sea_in.9.png
     * for incoming and bubbles/bubble_custom_sea_out.9.png for outgoing.
     */
    private fun getCustomDrawable(type: String, isIn: Boolean): Drawable? {
        val context = ContextHolder.context!!
        return if (isIn) BitmapUtils.getBubbleFromAsset(
            context,
            "bubbles/bubble_custom_${type}_in.9.png"
        ) else BitmapUtils.getBubbleFromAsset(
            context,
            "bubbles/bubble_custom_${type}_out.9.png"
        )
    }

    /**
     * Renames the JVM getter to bubbleValue so it does not clash with the explicit getBubble()
     * function below, which would otherwise compile to the same signature.
     */
    @get:JvmName("bubbleValue")
    val bubble: BubbleModel?
        get() {
            if (mBubbleModel == null) {
                val preferences: String? = PreferencesUtils.default.getString(
                    PREF_BUBBLE_NEW_KEY,
                    PREF_BUBBLE_DEFAULT_NEW_VALUE
                )
                // A missing or empty preference returns null without caching, so every later read
                // queries preferences again until a bubble is saved.
                if (TextUtils.isEmpty(preferences)) {
                    return null
                }
                // Only a non-empty string reaches the parser, and whatever jsonToBubble returns
                // becomes the cache.
                mBubbleModel = BubbleModel.jsonToBubble(preferences!!)
            }
            return mBubbleModel
        }

    fun getBubble() = bubble

    fun getBubbleDrawable(id: String, isTheme: Boolean, income: Boolean): Drawable? {
        return if (isTheme) {
            getThemeDrawable(id, income)
        } else {
            getCustomDrawable(id, income)
        }
    }

    /**
     * Falls back to the system1 default when nothing is stored. income is the inverse of isMe, so
     * own messages use the send asset and sendBgColor, and other messages use the receive asset
     * and receiveBgColor.
     */
    fun getBubbleDrawable(isMe: Boolean): Drawable? {
        var bubbleModel = bubble
        if (bubbleModel == null) {
            bubbleModel = defaultBubbleModel
        }
        val drawable =
            getBubbleDrawable(bubbleModel.id, bubbleModel.isThemeBubble(), !isMe)
        // types 1 and 2 are used as drawn, other bubbles are tinted
        return if (bubbleModel.type == 1 || bubbleModel.type == 2) drawable else getTintBubbleDrawable(
            if (isMe) bubbleModel.sendBgColor else bubbleModel.receiveBgColor,
            drawable
        )
    }

    fun getTintBubbleDrawable(color: Int, drawable: Drawable?): Drawable? {
        // MULTIPLY tints in place: white pixels take on the given color and black stays black. The
        // same drawable object is returned already changed, and a null drawable passes straight
        // through.
        drawable?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        return drawable
    }

    /**
     * Builds a new array on each call. BubbleModel(3) appears at both index 0 and index 10. Names
     * such as cat, love, neon, sea, snow and christmas appear once with a 2 argument and once
     * without, so a name alone does not single out one entry and its position in this order does.
     */
    fun customBubbleList(): Array<BubbleModel> {
        return arrayOf(
            BubbleModel(3),
            BubbleModel(BUBBLE_SYSTEM_1),
            BubbleModel("system2"),
            BubbleModel("system3"),
            BubbleModel("system4"),
            BubbleModel("system5"),
            BubbleModel("system6"),
            BubbleModel("system7"),
            BubbleModel("system8"),
            BubbleModel("system9"),
            BubbleModel(3),
            BubbleModel(
                "football", Color.WHITE,
                Color.WHITE
            ),
            BubbleModel("love", Color.WHITE, Color.WHITE),
            BubbleModel("honey", Color.WHITE, Color.WHITE),
            BubbleModel("neon", Color.WHITE, Color.WHITE),
            BubbleModel("quill", Color.WHITE, Color.WHITE),
            BubbleModel(
                "sea", Color.WHITE, Color
                    .WHITE, true
            ),
            BubbleModel(
                "christmas",
                Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "basketball",
                Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "nature", Color.WHITE,
                Color.WHITE, true
            ),
            BubbleModel(
                "snow", Color
                    .parseColor("#0B64B0"), Color.parseColor("#0B64B0")
            ),
            BubbleModel("cat", Color.WHITE, Color.WHITE),
            BubbleModel(
                "rose_dream", Color
                    .WHITE, Color.WHITE
            ),
            BubbleModel(
                "unicorn_neon",
                Color.WHITE, Color.WHITE
            ),
            BubbleModel(
                "bear", Color.WHITE,
                Color.WHITE
            ),
            BubbleModel(
                "candies",
                2,
                Color.WHITE, Color.WHITE,
                true
            ),
            BubbleModel("car", 2, Color.WHITE, Color.WHITE, false),
            BubbleModel(
                "cat",
                2,
                Color.parseColor("#02070C"), Color.WHITE
            ),
            BubbleModel(
                "feather", 2,
                Color.WHITE, Color.WHITE
            ),
            BubbleModel("flower", 2, Color.WHITE, Color.WHITE),
            BubbleModel(
                "glass", 2, Color.WHITE,
                Color.WHITE, true
            ),
            BubbleModel(
                "graffiti", 2,
                Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "ice", 2, Color.WHITE, Color
                    .WHITE, true
            ),
            BubbleModel(
                "ios", 2, Color.parseColor("#000000"),
                Color.WHITE, false
            ),
            BubbleModel(
                "kitty", 2,
                Color.parseColor("#02070C"), Color.WHITE, true
            ),
            BubbleModel(
                "lake", 2,
                Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "lemon", 2,
                Color.parseColor("#0056B8"), Color.parseColor("#139BFA"), true
            ),
            BubbleModel(
                "love", 2,
                Color.WHITE, Color.WHITE,
                false
            ),
            BubbleModel(
                "music",
                2, Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "neon", 2, Color.WHITE, Color.WHITE,
                false
            ),
            BubbleModel(
                "night", 2,
                Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "ocean", 2,
                Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "retro", 2,
                Color.WHITE, Color.WHITE, false
            ),
            BubbleModel(
                "rose", 2,
                Color.WHITE, Color.WHITE, false
            ),
            BubbleModel(
                "starry",
                2, Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "sunrise", 2,
                Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "technology",
                2, Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "tiktok", 2,
                Color.WHITE, Color.WHITE, false
            ),
            BubbleModel(
                "unicorn", 2,
                Color.BLACK, Color.BLACK, false
            ),
            BubbleModel(
                "water", 2,
                Color.WHITE, Color.WHITE, false
            ),
            BubbleModel(
                "whatsapp",
                2, Color.parseColor("#111B21"),
                Color.parseColor("#111B21"), false
            ),
            BubbleModel(
                "halloween",
                2, Color.WHITE, Color.WHITE, false
            ),
            BubbleModel(
                "aurora", 2,
                Color.WHITE, Color.WHITE, false
            ),
            BubbleModel(
                "lavender",
                2, Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "snow", 2,
                Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "christmas",
                2, Color.WHITE, Color.WHITE, false
            ),
            BubbleModel(
                "fish", 2, Color.WHITE,
                Color.WHITE, false
            ),
            BubbleModel(
                "raindrop", 2,
                Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "sea", 2, Color.WHITE, Color.WHITE,
                true
            ),
            BubbleModel(
                "future", 2,
                Color.WHITE, Color.WHITE, true
            ),
            BubbleModel(
                "strawberry",
                2, Color.WHITE, Color.WHITE, false
            )
        )
    }

    fun hasCustomBubble(): Boolean {
        // Reading bubble here also loads the cache as a side effect.
        return bubble != null
    }

    fun init() {
        // Read only for its side effect of loading mBubbleModel from preferences. If nothing is
        // stored, the cache stays null and the update below returns at once.
        bubble
        updateCustomBubble(mBubbleModel)
    }

    /**
     * Persists and caches the model. Passing null clears the saved bubble by storing the same
     * default the getter falls back to, so it later reads back as no bubble.
     */
    fun setBubble(bubbleModel: BubbleModel?) {
        if (bubbleModel == null) {
            PreferencesUtils.default.putString(
                PREF_BUBBLE_NEW_KEY,
                PREF_BUBBLE_DEFAULT_NEW_VALUE
            )
        } else {
            PreferencesUtils.default.putString(
                PREF_BUBBLE_NEW_KEY, BubbleModel.bubbleToJson(
                    bubbleModel
                )
            )
        }
        mBubbleModel = bubbleModel
    }

    fun updateCustomBubble(customBubbleModel: BubbleModel?) {
        if (customBubbleModel == null) {
            return
        }
        val drawableIn = getBubbleDrawable(
            customBubbleModel.id,
            customBubbleModel.isThemeBubble(),
            true
        )
        val drawableSend = getBubbleDrawable(
            customBubbleModel.id,
            customBubbleModel.isThemeBubble(),
            false
        )
        // Same rule as getBubbleDrawable(isMe): types 1 and 2 keep their own artwork, and the
        // others are tinted with receiveBgColor for incoming and sendBgColor for outgoing.
        if (customBubbleModel.type == 1 || customBubbleModel.type == 2) {
            customBubbleIn = drawableIn
            customBubbleOut = drawableSend
        } else {
            customBubbleIn = getTintBubbleDrawable(customBubbleModel.receiveBgColor, drawableIn)
            customBubbleOut = getTintBubbleDrawable(customBubbleModel.sendBgColor, drawableSend)
        }
    }
}
