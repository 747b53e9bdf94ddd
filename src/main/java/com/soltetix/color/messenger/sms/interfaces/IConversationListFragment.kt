/*
 * Contract for a conversation list screen: its adapter, the expanded item's id, and state checks.
 */
package com.soltetix.color.messenger.sms.interfaces

interface IConversationListFragment {

    val adapter: IConversationListAdapter?

    val expandedId: Long

    fun checkEmptyViewDisplay()

    val isFragmentAdded: Boolean
}
