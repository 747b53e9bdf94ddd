/*
 * Renders a mock of the app's look with two screens, a conversation list and a chat view, whose
 * visibility is switched by alpha. At construction they are styled from the current theme, avatar,
 * bubble and button settings. The init block reads the clickable flag, then styles the button,
 * fills the list from messageList, and styles the bubbles and avatar. onFinishInflate can later
 * wire a tap that cross-fades between the screens, with the shown screen tracked in
 * currentViewIndex. The public update methods let a caller push a new avatar, bubbles, font, size
 * or text onto the existing views without rebuilding them.
 */
package com.soltetix.color.messenger.sms.view.theme

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.PreviewListAdapter
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.customize.avatar.AvatarDataManager
import com.soltetix.color.messenger.sms.customize.bubble.BubbleDataManager
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.data.pojo.ListPreviewModel
import com.soltetix.color.messenger.sms.databinding.LayoutCustomizePreviewBinding
import com.soltetix.color.messenger.sms.ext.toDp
import com.noober.background.drawable.DrawableCreator

class CustomizePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read once from the layout attribute in init and checked in onFinishInflate; false means taps
     * never toggle between the list and chat screens.
     */
    private var isClickable: Boolean = false
    private val mBinding = LayoutCustomizePreviewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private var listAdapter: PreviewListAdapter? = null
    /**
     * Holds 0 while the list screen is faded in and 1 while the chat screen is; toggleViews flips
     * it after starting each fade.
     */
    private var currentViewIndex = 0
    /**
     * Five fixed sample rows handed to PreviewListAdapter in setList.
     */
    val messageList = listOf(
        ListPreviewModel("Alice", "Hey! How's it going?", "2024-12-01", "A", false),
        ListPreviewModel("Bob", "Good morning! Ready for the meeting?", "2024-12-01", "B", false),
        ListPreviewModel("Charlie", "Just checking in. Hope all is well!", "2024-12-02", "C", false),
        ListPreviewModel("Diana", "Happy Friday! Any plans for the weekend?", "2024-12-02", "D", false),
        ListPreviewModel("Ethan", "Hi there! Let\u2019s catch up soon.", "2024-12-01", "E", false)
    )
    init {
        // Reads the attribute at index 0 of the CustomizePreview styleable, defaulting to false;
        // the finally block recycles the TypedArray even if reading throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CustomizePreview, 0, 0).apply {
            try {
                isClickable = getBoolean(0, false)
            } finally {
                recycle()
            }
        }
        // These calls run before onFinishInflate, so every view is styled from the current
        // settings before any click listener exists.
        setFab()
        setList()
        setBubble()
        setAvatar()
    }

    private fun setAvatar() {
        // A custom avatar takes priority over the theme's first avatar; both are paths inside the
        // app's assets, hence the android_asset prefix.
        if (AvatarDataManager.hasCustomAvatar()) {
            Glide.with(context).load("file:///android_asset/${AvatarDataManager.avatarUrl}")
                .into(mBinding.image)
        } else {
            val url = ThemeDataManager.currentThemeModel().avatar[0]
            Glide.with(context).load("file:///android_asset/$url").into(mBinding.image)
        }
    }

    private fun setBubble() {
        // With a custom bubble, backgrounds and text colors come from BubbleDataManager, and
        // BubbleDataManager.bubble must be non-null or the !! throws. Otherwise the theme's
        // bubbles and text colors are used; bubble1 is the receive side and bubble2 the send side.
        if (BubbleDataManager.hasCustomBubble()) {
            mBinding.bubble1.background = BubbleDataManager.customBubbleIn
            mBinding.bubble1.setTextColor(BubbleDataManager.bubble!!.receiveTextColor)
            mBinding.bubble2.background = BubbleDataManager.customBubbleOut
            mBinding.bubble2.setTextColor(BubbleDataManager.bubble!!.sendTextColor)
        } else {
            mBinding.bubble1.background = ThemeDataManager.themeBubbleIn
            mBinding.bubble2.background = ThemeDataManager.themeBubbleOut
            mBinding.bubble1.setTextColor(ThemeDataManager.currentThemeModel().textColors.bubbleTextColorReceive)
            mBinding.bubble2.setTextColor(ThemeDataManager.currentThemeModel().textColors.bubbleTextColorSend)

        }
        // Both time labels use the theme time color whichever bubble branch ran.
        mBinding.date1.setTextColor(ThemeColorUtils.messageTimeColor())
        mBinding.date2.setTextColor(ThemeColorUtils.messageTimeColor())
    }

    private fun setFab() {
        // A "circle" button shape gets 18dp corners and any other value gets 6dp; both fill with
        // the theme button color.
        val drawable = if (AppSettings.getButtonShape() == "circle") {
            DrawableCreator.Builder().setCornersRadius(18.toDp().toFloat())
                .setSolidColor(ThemeColorUtils.getBtnColor()).build()
        } else {
            DrawableCreator.Builder().setCornersRadius(6.toDp().toFloat())
                .setSolidColor(ThemeColorUtils.getBtnColor()).build()
        }
        mBinding.fab.background = drawable
        mBinding.fab.imageTintList = ColorStateList.valueOf(ThemeColorUtils.buttonForeColor())
    }

    private fun setList() {
        mBinding.previewList.setHasFixedSize(true)
        mBinding.previewList.layoutManager = LinearLayoutManager(context)

        // Uses the same avatar choice as setAvatar, so the list rows and the chat avatar show the
        // same image.
        val avatar = if (AvatarDataManager.hasCustomAvatar()) {
            AvatarDataManager.avatarUrl
        } else {
            ThemeDataManager.currentThemeModel().avatar[0]
        }
        listAdapter = PreviewListAdapter(avatar)
        listAdapter?.updateData(messageList)
        mBinding.previewList.adapter = listAdapter
        // Marks the list disabled; touches are already kept from it by onInterceptTouchEvent.
        mBinding.previewList.isEnabled = false
    }

    private fun toggleViews() {
        // For example, with currentViewIndex 0 the list root fades from 1 to 0 while the chat root
        // fades from 0 to 1 over 500 ms, and the index becomes 1. The next tap reverses this.
        val toHide = if (currentViewIndex == 0) mBinding.listPreviewRoot else mBinding.chatPreviewRoot
        val toShow = if (currentViewIndex == 0) mBinding.chatPreviewRoot else mBinding.listPreviewRoot
        val fadeOut = ObjectAnimator.ofFloat(toHide, "alpha", 1f, 0f)
        val fadeIn = ObjectAnimator.ofFloat(toShow, "alpha", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(fadeOut, fadeIn)
        animatorSet.duration = 500
        animatorSet.start()
        currentViewIndex = if (currentViewIndex == 0) 1 else 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when the view is inflated from XML, so an instance built in
        // code never gets the tap toggle.
        if (isClickable) {
            setOnClickListener { toggleViews() }
        }
    }

    /**
     * true shows the list and hides the chat screen, and false does the reverse, by alpha alone
     * and without animation. currentViewIndex is left unchanged, so the next tap fades according
     * to its existing value.
     */
    fun setViewVisibility(visible: Boolean) {
        mBinding.listPreviewRoot.alpha = if (visible) 1f else 0f
        mBinding.chatPreviewRoot.alpha = if (visible) 0f else 1f
    }

    fun updateAvatar(url: String){
        // Loads the chat avatar from assets and passes the same path to the list adapter, so both
        // screens show it.
        Glide.with(context).load("file:///android_asset/$url").into(mBinding.image)
        if(listAdapter!=null){
            listAdapter?.updateAvatar(url)
        }
    }

    /**
     * A null drawable clears that bubble's background.
     */
    fun updateBubbleBg(inRes: Drawable?, outRes: Drawable?){
        mBinding.bubble1.background = inRes
        mBinding.bubble2.background = outRes
    }

    fun updateBubbleTextColor(receiveTextColor: Int, sendTextColor: Int){
        mBinding.bubble1.setTextColor(receiveTextColor)
        mBinding.bubble2.setTextColor(sendTextColor)
    }

    fun updateBubbleTimeColor(timeColor: Int){
        mBinding.date1.setTextColor(timeColor)
        mBinding.date2.setTextColor(timeColor)
    }

    fun updateLayoutParams(){
        // The casts assume both views sit directly in a ConstraintLayout. Margins are converted
        // from dp: the image gets 12dp left and 112dp top, the list 12dp left and 100dp top, with
        // right and bottom at 0. Reassigning layoutParams requests a new layout.
        var params = mBinding.image.layoutParams as LayoutParams
        params.setMargins(DensityUtil.dp2px(context, 12f), DensityUtil.dp2px(context, 112f), 0, 0)
        mBinding.image.layoutParams = params
        params = mBinding.previewList.layoutParams as LayoutParams
        params.setMargins(DensityUtil.dp2px(context, 12f), DensityUtil.dp2px(context, 100f), 0, 0)
        mBinding.previewList.layoutParams = params
    }

    fun updateTypeface(typefaceByKey: Typeface?){
        // Applies to both bubbles and both time labels, then forwards to the adapter so the list
        // rows match.
        mBinding.bubble1.typeface = typefaceByKey
        mBinding.bubble2.typeface = typefaceByKey
        mBinding.date1.typeface = typefaceByKey
        mBinding.date2.typeface = typefaceByKey
        listAdapter?.updateTypeface(typefaceByKey)
    }

    fun updateTextSize(size: Int){
        // TextView.textSize is read as sp, so 16 gives 16sp; only the two bubbles change, not the
        // time labels.
        mBinding.bubble1.textSize = size.toFloat()
        mBinding.bubble2.textSize = size.toFloat()
    }

    fun updateDescription(text1: Int, text2: Int){
        // Both arguments are string resource ids, not literal text.
        mBinding.bubble1.setText(text1)
        mBinding.bubble2.setText(text2)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true sends every touch to this container first, so child views never receive
        // one and a tap reaches the toggle listener.
        return true
    }

}
