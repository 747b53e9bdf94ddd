/*
 * Shows the conversation swipe settings as two tappable rows, one per swipe direction, each with
 * an icon and label for the current action. The right row mirrors AppSettings.leftToRightSwipe and
 * the left row mirrors AppSettings.rightToLeftSwipe. Tapping a row opens a single-choice dialog
 * built from two string arrays. The chosen value is saved through AppSettings, the row is redrawn
 * by updateRightState or updateLeftState, and after a short delay a RecreateEvent is posted on the
 * default EventBus. The views are found lazily through requireView, so they can only be read once
 * onCreateView has returned a view.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.pojo.SwipeOption
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.ext.setAnimateLayoutChanges
import com.soltetix.color.messenger.sms.ext.setBackgroundTint

import org.greenrobot.eventbus.EventBus

class SwipeActionFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_swipe_actions, container, false)
    }

    /**
     * Each lazy lookup calls requireView on first access, which throws if the fragment has no view
     * yet. That is why the first reads happen in onViewCreated.
     */
    private val rightContainer by lazy { requireView().findViewById<ConstraintLayout>(R.id.right_container) }
    private val leftContainer by lazy { requireView().findViewById<ConstraintLayout>(R.id.left_container) }
    private val rightIcon by lazy { requireView().findViewById<ImageView>(R.id.rightIcon) }
    private val leftIcon by lazy { requireView().findViewById<ImageView>(R.id.leftIcon) }
    private val rightLabel by lazy { requireView().findViewById<TextView>(R.id.rightLabel) }
    private val leftLabel by lazy { requireView().findViewById<TextView>(R.id.leftLabel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rightContainer.setOnClickListener {
            showDialog(true)
        }

        leftContainer.setOnClickListener {
            showDialog(false)
        }

        // Layout animation is switched on about 100 ms later. The initial updateRightState and
        // updateLeftState calls below run before then, so the first fill of icon and label is not
        // animated.
        rightContainer.postDelayed({
            rightContainer.setAnimateLayoutChanges(true)
        }, 100)

        leftContainer.postDelayed({
            leftContainer.setAnimateLayoutChanges(true)
        }, 100)

        // Icons are tinted white; the per-action color is applied to the icon background through
        // setBackgroundTint in the update methods.
        leftIcon.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        rightIcon.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))

        updateRightState(AppSettings.leftToRightSwipe)
        updateLeftState(AppSettings.rightToLeftSwipe)
    }

    /**
     * The isRight flag selects both the row to redraw and the preference key to write: true means
     * the right row and the left-to-right swipe setting.
     */
    private fun showDialog(isRight: Boolean) {
        val array = resources.getStringArray(R.array.swipe_actions_values)

        // The current option's rep string is looked up in the values array to preselect it. If it
        // is not found, indexOf returns -1 and the dialog opens with no item checked.
        var checked = if (isRight) array.indexOf(AppSettings.leftToRightSwipe.rep) else array.indexOf(
            AppSettings.rightToLeftSwipe.rep
        )

        // The !! throws if the fragment is not attached to an activity when the row is tapped.
        val context = fragmentActivity!!

        MaterialAlertDialogBuilder(context).apply {
            setTitle(R.string.swipe_actions)
            // Labels shown come from R.array.swipe_actions, while the saved value comes from
            // R.array.swipe_actions_values at the same index, so both arrays must list options in
            // the same order. For example, which = 2 saves array[2] and redraws the row as BLOCK.
            setSingleChoiceItems(R.array.swipe_actions, checked) { dialog, which ->

                val value = array[which]

                if (isRight) {

                    AppSettings.setValue(
                        fragmentActivity!!,
                        getString(R.string.pref_left_to_right_swipe),
                        value
                    )

                    // This mapping assumes the values array is ordered archive, delete, block,
                    // private, none. For an index above 4 the value is still saved, but the row is
                    // not redrawn.
                    when (which) {
                        0 -> updateRightState(SwipeOption.ARCHIVE)
                        1 -> updateRightState(SwipeOption.DELETE)
                        2 -> updateRightState(SwipeOption.BLOCK)
                        3 -> updateRightState(SwipeOption.PRIVATE)
                        4 -> updateRightState(SwipeOption.NONE)
                    }

                } else {

                    AppSettings.setValue(
                        fragmentActivity!!,
                        getString(R.string.pref_right_to_left_swipe),
                        value
                    )

                    when (which) {
                        0 -> updateLeftState(SwipeOption.ARCHIVE)
                        1 -> updateLeftState(SwipeOption.DELETE)
                        2 -> updateLeftState(SwipeOption.BLOCK)
                        3 -> updateLeftState(SwipeOption.PRIVATE)
                        4 -> updateLeftState(SwipeOption.NONE)
                    }

                }

                // The recreate event is posted 300 ms later on the main looper, so it arrives
                // after dismiss below has run and the row has been updated.
                Handler(Looper.getMainLooper()).postDelayed(
                    { postRecreateEvent() },
                    300
                )

                dialog.dismiss()
            }

            show()
        }
    }

    /**
     * Sets the left row's icon, label and icon background color for one option. NONE hides the
     * icon, clears its image and shows the no-swipe label, but leaves the background tint as it
     * was. Any option not listed falls to else, which leaves the row unchanged.
     */
    private fun updateLeftState(option: SwipeOption) {
        when (option) {
            SwipeOption.ARCHIVE -> {
                leftIcon.isVisible = true
                leftIcon.setImageResource(R.drawable.ic_header_archived)
                leftLabel.text = getString(R.string.menu_archive_conversation)
                leftIcon.setBackgroundTint(resources.getColor(R.color.swipe_color_archive))
            }

            // TRASH is never produced by the dialog's index mapping. It can only reach this method
            // from the saved AppSettings.rightToLeftSwipe value when the row is first drawn.
            SwipeOption.TRASH -> {
                leftIcon.isVisible = true
                leftIcon.setImageResource(R.drawable.ic_delete_sweep)
                leftLabel.text = getString(R.string.menu_move_to_trash)
                leftIcon.setBackgroundTint(resources.getColor(R.color.swipe_color_trash))
            }

            SwipeOption.DELETE -> {
                leftIcon.isVisible = true
                leftIcon.setImageResource(R.drawable.ic_delete)
                leftLabel.text = getString(R.string.menu_delete_conversation)
                leftIcon.setBackgroundTint(resources.getColor(R.color.swipe_color_delete))
            }

            SwipeOption.BLOCK -> {
                leftIcon.isVisible = true
                leftIcon.setImageResource(R.drawable.ic_black_list)
                leftLabel.text = getString(R.string.menu_conversation_blacklist)
                leftIcon.setBackgroundTint(resources.getColor(R.color.swipe_color_block))
            }

            SwipeOption.PRIVATE -> {
                leftIcon.isVisible = true
                leftIcon.setImageResource(R.drawable.ic_chat_private)
                leftLabel.text = getString(R.string.add_to_private)
                leftIcon.setBackgroundTint(resources.getColor(R.color.swipe_color_private))
            }

            SwipeOption.NONE -> {
                leftIcon.isVisible = false
                // A resource id of 0 leaves the ImageView with no drawable.
                leftIcon.setImageResource(0)
                leftLabel.text = getString(R.string.no_swipe)
            }

            else -> Unit
        }
    }

    /**
     * Works the same way as updateLeftState, but for the right row. The one difference is that
     * TRASH here uses the ic_move_trash drawable.
     */
    private fun updateRightState(option: SwipeOption) {
        when (option) {
            SwipeOption.ARCHIVE -> {
                rightIcon.isVisible = true
                rightIcon.setImageResource(R.drawable.ic_header_archived)
                rightLabel.text = getString(R.string.menu_archive_conversation)
                rightIcon.setBackgroundTint(resources.getColor(R.color.swipe_color_archive))
            }

            SwipeOption.TRASH -> {
                rightIcon.isVisible = true
                rightIcon.setImageResource(R.drawable.ic_move_trash)
                rightLabel.text = getString(R.string.menu_move_to_trash)
                rightIcon.setBackgroundTint(resources.getColor(R.color.swipe_color_trash))
            }

            SwipeOption.DELETE -> {
                rightIcon.isVisible = true
                rightIcon.setImageResource(R.drawable.ic_delete)
                rightLabel.text = getString(R.string.menu_delete_conversation)
                rightIcon.setBackgroundTint(resources.getColor(R.color.swipe_color_delete))
            }

            SwipeOption.BLOCK -> {
                rightIcon.isVisible = true
                rightIcon.setImageResource(R.drawable.ic_black_list)
                rightLabel.text = getString(R.string.menu_conversation_blacklist)
                rightIcon.setBackgroundTint(resources.getColor(R.color.swipe_color_block))
            }

            SwipeOption.PRIVATE -> {
                rightIcon.isVisible = true
                rightIcon.setImageResource(R.drawable.ic_chat_private)
                rightLabel.text = getString(R.string.add_to_private)
                rightIcon.setBackgroundTint(resources.getColor(R.color.swipe_color_private))
            }

            SwipeOption.NONE -> {
                rightIcon.isVisible = false
                rightIcon.setImageResource(0)
                rightLabel.text = getString(R.string.no_swipe)
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * Lives in the companion object so it can be called without a fragment instance. It posts
         * RecreateEvent(false) to the default EventBus, and whichever subscribers are registered
         * decide what gets recreated.
         */
        fun postRecreateEvent() {
            EventBus.getDefault().post(RecreateEvent(false))
        }
    }

}
