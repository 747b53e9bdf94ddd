/*
 * Each start brings the quick-compose notification in line with AppSettings.quickCompose and then
 * ends. start() launches the service, and onStartCommand either cancels or posts the notification
 * under the single id QUICK_COMPOSE_NOTIFICATION_ID before the service stops itself. Both paths
 * use that one id, so repeated starts replace the notification rather than add another, and
 * nothing is kept between starts.
 */
package com.soltetix.color.messenger.sms.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.service.notification.NotificationConstants

/**
 * Keeps the quick-compose notification (setting "quick compose"): a silent, ongoing notification
 * whose tap opens the app's compose screen (an SMSTO intent). With the setting off it is removed.
 */
class QuickComposeNotificationService : Service() {

    /**
     * Binding returns no interface; the work happens in onStartCommand.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!AppSettings.quickCompose) {
            manager.cancel(NotificationConstants.QUICK_COMPOSE_NOTIFICATION_ID)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8 and later need the channel before notify; making it again with the
                // same id keeps the importance it was first given.
                manager.createNotificationChannel(NotificationChannel(NotificationConstants.QUICK_COMPOSE_CHANNEL_ID,
                    getString(R.string.quick_text_channel), NotificationManager.IMPORTANCE_MIN))
            }
            // setPackage keeps the SENDTO intent to this app's own activities, so the tap doesn't
            // offer other SMS apps; the smsto: uri carries no recipient.
            val compose = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).setPackage(packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val notification = NotificationCompat.Builder(this, NotificationConstants.QUICK_COMPOSE_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notify_group)
                .setContentTitle(getString(R.string.quick_compose))
                .setContentText(getString(R.string.new_message))
                .setContentIntent(PendingIntent.getActivity(this, 0, compose, PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build()
            manager.notify(NotificationConstants.QUICK_COMPOSE_NOTIFICATION_ID, notification)
        }
        // stopSelf(startId) ends the service only if no newer start has arrived, and
        // START_NOT_STICKY keeps the system from restarting it after it is killed.
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        fun start(context: Context) {
            context.startService(Intent(context, QuickComposeNotificationService::class.java))
        }
    }
}
