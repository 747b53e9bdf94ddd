package com.soltetix.color.messenger.sms.view.swipetodismiss.setup

import androidx.recyclerview.widget.ItemTouchHelper
import com.soltetix.color.messenger.sms.adapter.conversation.ConversationListAdapter
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.BaseSwipeAction

/**
 * The swipe actions of a list: the inbox and its likes use the ones chosen in the swipe settings;
 * the archived, blocked, private and trash lists override both directions.
 */
open class SwipeSetupBase(val adapter: ConversationListAdapter) {
    open fun getLeftToRightAction(): BaseSwipeAction? = BaseSwipeAction.of(AppSettings.leftToRightSwipe)

    open fun getRightToLeftAction(): BaseSwipeAction? = BaseSwipeAction.of(AppSettings.rightToLeftSwipe)

    fun getSwipeDirections(): Int =
        (if (getLeftToRightAction() != null) ItemTouchHelper.RIGHT else 0) or
            (if (getRightToLeftAction() != null) ItemTouchHelper.LEFT else 0)
}
