/*
 * onDataSetChanged replaces the conversation list, which getCount, getViewAt and getItemId then
 * read. The list starts empty, so nothing shows before the first load.
 */
package com.soltetix.color.messenger.sms.service.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation

/** The rows of [MessengerAppWidgetProvider]'s list: the inbox's newest conversations. */
class MessengerWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = Factory(applicationContext)

    private class Factory(private val context: Context) : RemoteViewsFactory {
        private var conversations: List<Conversation> = emptyList()

        override fun onDataSetChanged() {
            // This runs on a binder thread where synchronous database work is allowed; it keeps at
            // most 20 conversations, in the order DataSource returns them.
            conversations = DataSource.getUnarchivedConversationsAsList(context).take(MAX_ROWS)
        }

        override fun getViewAt(position: Int): RemoteViews {
            val conversation = conversations[position]
            val views = RemoteViews(context.packageName, R.layout.widget_item)
            views.setTextViewText(R.id.conversation_title, conversation.title)
            views.setTextViewText(R.id.conversation_summary, conversation.snippet)
            // Only the extra is set here; the provider's template supplies the activity and flags.
            views.setOnClickFillInIntent(R.id.widget_item, Intent().putExtra("conversation_id", conversation.id))
            return views
        }

        override fun getCount() = conversations.size
        override fun getItemId(position: Int) = conversations[position].id
        // Each row's id is its conversation id, matching getItemId.
        override fun hasStableIds() = true
        override fun getLoadingView(): RemoteViews? = null
        override fun getViewTypeCount() = 1
        override fun onCreate() {}
        override fun onDestroy() {}
    }

    private companion object {
        const val MAX_ROWS = 20
    }
}
