/*
 * onUpdate gives each placed widget a list bound to MessengerWidgetService, a row-tap template and
 * a header tap. Each row adds only its conversation_id as a fill-in intent, which is merged into
 * the template that opens MainMessengerActivity. Later changes go through refreshWidget, which
 * asks every widget's list to reload and so runs the service factory's onDataSetChanged.
 */
package com.soltetix.color.messenger.sms.service.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.soltetix.color.messenger.sms.R

/**
 * The home-screen widget: the inbox's latest conversations ([MessengerWidgetService]); a tap opens
 * the conversation on the main screen, a tap on the header opens the app.
 */
class MessengerAppWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { id ->
            val views = RemoteViews(context.packageName, R.layout.widget_shortcuts)
            val adapter = Intent(context, MessengerWidgetService::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            // Intent equality ignores extras, so without this data uri the adapter intents of two
            // widgets would compare equal and could share one list.
            adapter.data = Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME))
            @Suppress("DEPRECATION")
            views.setRemoteAdapter(R.id.widget_list, adapter)
            views.setEmptyView(R.id.widget_list, R.id.widget_empty)
            val main = Intent().setClassName(context, context.packageName + ".activity.main.MainMessengerActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The template is mutable so that each row's fill-in intent with conversation_id can
            // be merged in; its request code 0 differs from the header's 1.
            views.setPendingIntentTemplate(R.id.widget_list, PendingIntent.getActivity(context, 0, main,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE))
            // With no launch intent, the header gets no click action.
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                views.setOnClickPendingIntent(R.id.title,
                    PendingIntent.getActivity(context, 1, it, PendingIntent.FLAG_IMMUTABLE))
            }
            appWidgetManager.updateAppWidget(id, views)
        }
    }

    companion object {
        /** Reloads the conversations of every placed widget. */
        fun refreshWidget(context: Context) {
            val manager = AppWidgetManager.getInstance(context) ?: return
            val ids = manager.getAppWidgetIds(ComponentName(context, MessengerAppWidgetProvider::class.java))
            // This makes each widget's list factory run onDataSetChanged and reload its rows.
            if (ids.isNotEmpty()) manager.notifyAppWidgetViewDataChanged(ids, R.id.widget_list)
        }
    }
}
