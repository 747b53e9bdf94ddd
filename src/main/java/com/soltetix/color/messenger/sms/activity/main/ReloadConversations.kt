package com.soltetix.color.messenger.sms.activity.main

private fun MainNavigationController.reloadConversations() {
    // Does nothing if the fragment or its recycler manager is still null.
    conversationListFragment?.recyclerManager?.loadConversations()
}
