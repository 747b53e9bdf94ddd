/*
 * Pairs each swipe direction with an action for the conversation list given to SwipeSetupBase.
 * Left-to-right swipes get a SwipeUnarchiveAction, and right-to-left swipes get a
 * SwipeTrashAction.
 */
package com.soltetix.color.messenger.sms.view.swipetodismiss.setup

import com.soltetix.color.messenger.sms.adapter.conversation.ConversationListAdapter
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.BaseSwipeAction
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.SwipeTrashAction
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.SwipeUnarchiveAction

class SwipeSetupUnarchive(adapter: ConversationListAdapter) : SwipeSetupBase(adapter) {
    /**
     * Each call builds a new action object; the instance is not cached.
     */
    override fun getLeftToRightAction(): BaseSwipeAction {
        return SwipeUnarchiveAction()
    }

    override fun getRightToLeftAction(): BaseSwipeAction {
        return SwipeTrashAction()
    }
}
