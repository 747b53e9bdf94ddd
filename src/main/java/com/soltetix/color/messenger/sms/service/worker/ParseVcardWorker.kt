/*
 * Runs a background job that loads one stored message, hands it to vcard parsers and saves each
 * parsed result as a new message in the same conversation. Callers use enqueueWork, which puts the
 * message id into the work input. doWork first promotes itself to a foreground job with a
 * low-priority progress notification, then reloads the message, builds its parsers, and for each
 * non-null parse result inserts it and broadcasts a list update. A missing id, a missing message
 * or an empty parser list ends the work with failure.
 */
package com.soltetix.color.messenger.sms.service.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.ColorSet
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.receiver.MessageListUpdatedReceiver
import com.soltetix.color.messenger.sms.util.vcard.VcardParser
import com.soltetix.color.messenger.sms.util.vcard.VcardParserFactory

class ParseVcardWorker(context: Context, params: WorkerParameters) :
  CoroutineWorker(context, params) {

  private fun createForegroundInfo(): ForegroundInfo {
    // On Android O and later a notification needs a channel, and this id must match the one the
    // builder uses below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel("silent-background-services", "Parse Vcard Channel",
        NotificationManager.IMPORTANCE_LOW
      )
      (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
        channel
      )
    }

    val notificationBuilder = NotificationCompat.Builder(applicationContext, "silent-background-services")
      .setContentTitle(applicationContext.getString(R.string.media_parse_text))
      .setSmallIcon(R.drawable.ic_stat_notify_group)
      .setProgress(0, 0, true)
      .setLocalOnly(true)
      .setColor(
        ColorSet.DEFAULT(applicationContext).color)
      .setOngoing(true)
      .setPriority(NotificationCompat.PRIORITY_MIN)
      .build()

    // From Android 14, foreground work must declare a service type, so the short-service type is
    // passed there and omitted on older versions.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      ForegroundInfo(NOTIFICATION_ID, notificationBuilder,
        ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
      )
    } else {
      ForegroundInfo(NOTIFICATION_ID, notificationBuilder)
    }
  }

  companion object {
    const val EXTRA_MESSAGE_ID = "message_id"
    private const val NOTIFICATION_ID = 1337
    fun enqueueWork(context: Context, message: Message) {
      val parseWork = createWorkRequest(message.id)
      WorkManager.getInstance(context).enqueue(parseWork)
    }

    private fun createWorkRequest(messageId: Long): OneTimeWorkRequest {
      val data = workDataOf(EXTRA_MESSAGE_ID to messageId)

      return OneTimeWorkRequestBuilder<ParseVcardWorker>()
        .setInputData(data)
        .build()
    }

    fun createParsers(context: Context, message: Message): List<VcardParser> =
      VcardParserFactory().getInstances(context, message)
  }

  override suspend fun doWork(): Result {
    setForeground(createForegroundInfo())
    // -1 is the default when the input has no id, so it marks a request built without one.
    val messageId = inputData.getLong(EXTRA_MESSAGE_ID, -1)

    if (messageId == -1L) return Result.failure()

    val message = DataSource.getMessage(applicationContext, messageId)

    // If the message is not found, the elvis branch returns failure from doWork itself before any
    // parser is built.
    val parsers = createParsers(applicationContext, message ?: return Result.failure())

    if (parsers.isEmpty()) return Result.failure()

    parsers.forEach { parser ->
      parser.parse(message)?.also {
        // The parsed message is stored in the conversation of the message it came from.
        DataSource.insertMessage(applicationContext, it, message.conversationId, true)
        // The broadcast follows the insert so listeners are told about data that is already
        // stored, carrying the new message's data and type.
        MessageListUpdatedReceiver.sendBroadcast(
          applicationContext,
          message.conversationId,
          it.data,
          it.type
        )
      }
    }

    return Result.success()
  }
}
