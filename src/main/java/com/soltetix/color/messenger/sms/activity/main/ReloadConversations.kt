/*
 * Reloads the conversation list, doing nothing if the fragment or its recycler manager is null.
 */
package com.soltetix.color.messenger.sms.activity.main

fun MainNavigationController.reloadConversations() {
    conversationListFragment?.recyclerManager?.loadConversations()
}
