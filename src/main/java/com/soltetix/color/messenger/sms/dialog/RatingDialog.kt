/*
 * A bottom sheet where the user picks one to five stars and the star images, face image and
 * caption are redrawn for that level. The button then routes on the level: five opens the store
 * page for the app's own package, one to four opens the feedback screen, and zero does nothing.
 * The level lives in rateLevel, which only the star handlers write and only the button handler
 * reads. Any dismissal is passed on to the optional listener.
 */
package com.soltetix.color.messenger.sms.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.feedback.ActivityFeedback
import com.soltetix.color.messenger.sms.base.dialog.BaseBottomSheetDialog
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.databinding.DialogRatingBinding
import com.soltetix.color.messenger.sms.ext.toDp
import com.soltetix.color.messenger.sms.util.play.FeedbackUtils
import com.noober.background.drawable.DrawableCreator

class RatingDialog : BaseBottomSheetDialog<DialogRatingBinding>() {

    /**
     * Stays null until setOnDismissListener is called, and onDismiss then skips the callback.
     */
    private var listener: OnDismissListener? = null
    /**
     * 0 means no star has been tapped yet; each star handler sets it to that star's number from 1
     * to 5.
     */
    private var rateLevel = 0

    /**
     * The theme button colour is read once here, so the button keeps the colour it had when the
     * view was set up.
     */
    override fun initView() {
        // set btn background
        val drawable: Drawable = DrawableCreator.Builder()
            .setCornersRadius(24.toDp().toFloat())
            .setSolidColor(ThemeColorUtils.btnColor)
            .build()
        mBinding.button.background = drawable
        // Every star handler sets all five star images, not just the changed ones, so tapping star
        // 2 after star 4 turns stars 3 and 4 back to the default image.
        mBinding.star1.setOnClickListener {
            rateLevel = 1
            mBinding.star1.setImageResource(R.drawable.rating_star_low)
            mBinding.star2.setImageResource(R.drawable.rating_star_default)
            mBinding.star3.setImageResource(R.drawable.rating_star_default)
            mBinding.star4.setImageResource(R.drawable.rating_star_default)
            // For levels 1 to 4 the fifth star always shows default_fill; only level 5 gives it
            // its own image.
            mBinding.star5.setImageResource(R.drawable.rating_star_default_fill)
            mBinding.introStar.setImageResource(R.drawable.rating_face_angry)
            // Once any star is tapped, the prompt text stays hidden and the face caption stays
            // shown for the rest of the dialog.
            mBinding.rateText.visibility = View.INVISIBLE
            mBinding.faceText.visibility = View.VISIBLE
            mBinding.faceText.text = resources.getString(R.string.rating_1_star)
        }
        mBinding.star2.setOnClickListener {
            rateLevel = 2
            mBinding.star1.setImageResource(R.drawable.rating_star_low)
            mBinding.star2.setImageResource(R.drawable.rating_star_low)
            mBinding.star3.setImageResource(R.drawable.rating_star_default)
            mBinding.star4.setImageResource(R.drawable.rating_star_default)
            mBinding.star5.setImageResource(R.drawable.rating_star_default_fill)
            mBinding.introStar.setImageResource(R.drawable.rating_face_sad)
            mBinding.rateText.visibility = View.INVISIBLE
            mBinding.faceText.visibility = View.VISIBLE
            mBinding.faceText.text = resources.getString(R.string.rating_2_star)
        }
        mBinding.star3.setOnClickListener {
            rateLevel = 3
            mBinding.star1.setImageResource(R.drawable.rating_star_normal)
            mBinding.star2.setImageResource(R.drawable.rating_star_normal)
            mBinding.star3.setImageResource(R.drawable.rating_star_normal)
            mBinding.star4.setImageResource(R.drawable.rating_star_default)
            mBinding.star5.setImageResource(R.drawable.rating_star_default_fill)
            mBinding.introStar.setImageResource(R.drawable.rating_face_confused)
            mBinding.rateText.visibility = View.INVISIBLE
            mBinding.faceText.visibility = View.VISIBLE
            mBinding.faceText.text = resources.getString(R.string.rating_3_star)
        }
        mBinding.star4.setOnClickListener {
            rateLevel = 4
            mBinding.star1.setImageResource(R.drawable.rating_star_normal)
            mBinding.star2.setImageResource(R.drawable.rating_star_normal)
            mBinding.star3.setImageResource(R.drawable.rating_star_normal)
            mBinding.star4.setImageResource(R.drawable.rating_star_normal)
            mBinding.star5.setImageResource(R.drawable.rating_star_default_fill)
            mBinding.introStar.setImageResource(R.drawable.rating_face_happy)
            mBinding.rateText.visibility = View.INVISIBLE
            mBinding.faceText.visibility = View.VISIBLE
            mBinding.faceText.text = resources.getString(R.string.rating_4_star)
        }
        mBinding.star5.setOnClickListener {
            rateLevel = 5
            mBinding.star1.setImageResource(R.drawable.rating_star_normal)
            mBinding.star2.setImageResource(R.drawable.rating_star_normal)
            mBinding.star3.setImageResource(R.drawable.rating_star_normal)
            mBinding.star4.setImageResource(R.drawable.rating_star_normal)
            mBinding.star5.setImageResource(R.drawable.rating_intro_star)
            mBinding.introStar.setImageResource(R.drawable.rating_face_in_love)
            mBinding.rateText.visibility = View.INVISIBLE
            mBinding.faceText.visibility = View.VISIBLE
            mBinding.faceText.text = resources.getString(R.string.rating_5_star)
            // The scale is set to 2 on each five-star tap, right before the animation plays.
            mBinding.fireworks.scaleX = 2f
            mBinding.fireworks.scaleY = 2f
            mBinding.fireworks.playAnimation()
        }
        mBinding.button.setOnClickListener {
            // Without a context the click is ignored and the sheet stays open.
            val ctx: Context = context ?: return@setOnClickListener
            // If rateLevel is 5, the app's own package name goes to the store. If it is 3, the
            // feedback screen opens. If it is 0, nothing happens and the sheet stays open.
            if (rateLevel == 5) {
                FeedbackUtils.openPlay(ctx, ctx.packageName)
                // Allowing state loss means this dismissal does not fail if the host state has
                // already been saved.
                dismissAllowingStateLoss()
            } else if (rateLevel != 0) {
                ActivityFeedback.start(ctx)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Runs for every way the sheet closes, including the button paths above. The listener is told
     * only after the base class has handled the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        this.listener = listener
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * Inflates the layout from this fragment's layoutInflater with no parent view.
     */
    override fun inflateBinding(): DialogRatingBinding {
        return DialogRatingBinding.inflate(layoutInflater)
    }
}
